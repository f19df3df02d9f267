/*
 * Opens the menu's info dialog under stored mode 1 and checks the status line, the consent buttons
 * offered, what each stores, and the two links.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentInfoTest {

    @Test
    public void infoDialogShowsTheStatusAndChangesTheConsent() {
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;

        LinearLayout lines = open(app);
        assertEquals("alertDialogScene", a.currentScene);
        // The second line ends with the status: Personalized under mode 1, Non-personalized under
        // mode 2.
        assertTrue(((TextView) lines.getChildAt(1)).getText().toString().endsWith("Ads status: Personalized"));
        // Only the button for the choice not in force is listed.
        assertNull(find(lines, "Give Consent"));
        find(lines, "Withdraw Consent").performClick();
        app.runFor(20);
        assertEquals(2, AppRun.prefs().getInt("consentMode", 0));
        assertTrue(AppRun.prefs().getString("consentResult", "").contains("Chosen_option: " + a.getString(R.string.if_you_dont_want)));
        // Withdrawing also closes the dialog and puts currentScene back to the menu.
        assertNull(app.dialog());
        assertEquals("mainMenuScene", a.currentScene);

        lines = open(app);
        assertTrue(((TextView) lines.getChildAt(1)).getText().toString().endsWith("Ads status: Non-personalized"));
        assertNull(find(lines, "Withdraw Consent"));
        find(lines, "Give Consent").performClick();
        app.runFor(20);
        // Giving consent stores mode 1 again.
        assertEquals(1, AppRun.prefs().getInt("consentMode", 0));

        lines = open(app);
        find(lines, "Privacy Policy").performClick();
        // getNextStartedActivity takes each started intent off the queue, so each check reads the
        // link just clicked.
        assertEquals("https://www.example.com/privacy-policy", shadowOf(a).getNextStartedActivity().getDataString());
        find(lines, "EULA").performClick();
        assertEquals("https://www.example.com/eula", shadowOf(a).getNextStartedActivity().getDataString());
        // The positive button closes the dialog.
        app.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.runFor(20);
        assertNull(app.dialog());
        app.finish();
    }

    private static LinearLayout open(AppRun app) {
        // 30, 545 is the info button's place in camera units; the dialog appears only after the
        // main looper runs, hence the wait.
        app.tap(30, 545);
        app.waitFor(() -> app.dialog() != null, 2000);
        AlertDialog dialog = app.dialog();
        assertEquals(app.activity.getString(R.string.information), shadowOf(dialog).getTitle());
        // The dialog's view is a ScrollView whose first child holds the lines as TextViews.
        return (LinearLayout) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
    }

    /**
     * Matches trimmed text, so spaces around a line's text don't matter; returns null when no line
     * matches, which the assertNull checks rely on.
     */
    private static TextView find(LinearLayout lines, String text) {
        for (int i = 0; i < lines.getChildCount(); i++) {
            TextView line = (TextView) lines.getChildAt(i);
            if (line.getText().toString().trim().equals(text)) {
                return line;
            }
        }
        return null;
    }
}
