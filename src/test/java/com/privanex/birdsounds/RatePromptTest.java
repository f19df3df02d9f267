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

    @Test
    public void laterSavesTheCountAndRateOpensTheStoreOnce() {
        AppRun.installStore();
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;

        a.promoHelper.start();
        app.waitFor(() -> app.dialog() != null, 1000);
        assertEquals("promoScene", a.currentScene);
        app.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        app.runFor(20);
        assertEquals(1, AppRun.prefs().getInt("alertShowen", 0));
        assertEquals("mainMenuScene", a.currentScene);

        a.promoHelper.start();
        app.waitFor(() -> app.dialog() != null, 1000);
        app.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.runFor(20);
        assertEquals("market://details?id=com.privanex.birdsounds", shadowOf(a).getNextStartedActivity().getDataString());
        assertTrue(AppRun.prefs().getBoolean("feedbackShown", false));
        assertEquals("mainMenuScene", a.currentScene);

        a.promoHelper.start();
        app.runFor(20);
        assertNull(app.dialog());
        app.finish();
    }
}
