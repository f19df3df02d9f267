/*
 * Drives the rate prompt over three runs that share stored preferences. Later stores a shown count
 * of 1 and returns to the main menu. Rate opens the store page for the app and stores
 * feedbackShown. A third run then passes startup with no dialog.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    /** Starts offline with a stored consent and waits for the startup timer's rate prompt. */
    private static AppRun startToPrompt() {
        AppRun app = AppRun.start(1);
        // Waits up to 10000 ms for any dialog; the scene check then ties that dialog to
        // promoScene.
        app.waitFor(() -> app.dialog() != null, 10000);
        assertEquals("promoScene", app.activity.currentScene);
        return app;
    }

    @Test
    public void laterSavesTheCountAndRateOpensTheStoreOnce() {
        AppRun.installStore();
        AppRun.setOnline(false);

        AppRun app = startToPrompt();
        app.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.runFor(20);
        assertEquals(1, AppRun.prefs().getInt("alertShowen", 0));
        assertEquals("mainMenuScene", app.activity.currentScene);
        app.finish();

        app = startToPrompt();
        app.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.runFor(20);
        // The next started activity must be the market link for this package, so Rate launched the
        // store intent.
        assertEquals("market://details?id=com.privanex.birdsounds", shadowOf(app.activity).getNextStartedActivity().getDataString());
        assertTrue(AppRun.prefs().getBoolean("feedbackShown", false));
        assertEquals("mainMenuScene", app.activity.currentScene);
        app.finish();

        AppRun next = AppRun.startToMenu(1);
        // 3500 ms lets startup finish; with feedbackShown stored, no prompt may appear.
        next.runFor(3500);
        assertTrue(next.activity.startupDone);
        assertNull(next.dialog());
        next.finish();
    }
}
