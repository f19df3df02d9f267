/*
 * Covers a first start and a start with stored consent. On a first run the loader scene shows,
 * then a consent dialog with three buttons. Each choice stores its consent mode and a text record
 * naming the option, and accepting also leads to the game scene with the main menu. With consent
 * already stored, all assets load and the game shows after at least three seconds without a
 * dialog.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunAsksForConsentThenShowsTheGameWithTheMenu() {
        AppRun app = AppRun.start(0);
        assertTrue(app.scene() instanceof GameSceneLoader);
        app.waitFor(() -> app.dialog() != null, 2500);
        AlertDialog dialog = app.dialog();
        assertEquals("I accept", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals(app.activity.getString(R.string.if_you_are_under), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals(app.activity.getString(R.string.if_you_dont_want), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date is read just after the click. The stored record must hold today's day, month
        // and year without leading zeros, and Calendar months count from 0, hence the +1.
        Calendar c = Calendar.getInstance();
        app.waitFor(() -> app.scene() == app.activity.gameScene, 5500);
        assertEquals("mainMenuScene", app.activity.currentScene);
        assertTrue(app.activity.backgroundSprite.isVisible());
        assertEquals(1, AppRun.prefs().getInt("consentMode", 0));
        assertTrue(AppRun.prefs().getString("consentResult", "").contains("Chosen_option: I accept Date_of_choice_dd.mm.yyyy: "
                + c.get(Calendar.DAY_OF_MONTH) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.YEAR)));
        app.finish();
    }

    @Test
    public void theOtherChoicesStoreUnderAgeAndNoPersonalizedAds() {
        // Each row holds the button to press, the consent mode it must store, and the string
        // resource naming the option: neutral stores 3, negative stores 2.
        int[][] choices = {{DialogInterface.BUTTON_NEUTRAL, 3, R.string.if_you_are_under}, {DialogInterface.BUTTON_NEGATIVE, 2, R.string.if_you_dont_want}};
        for (int[] choice : choices) {
            AppRun app = AppRun.start(0);
            app.waitFor(() -> app.dialog() != null, 2500);
            app.dialog().getButton(choice[0]).performClick();
            app.runFor(20);
            assertEquals(choice[1], AppRun.prefs().getInt("consentMode", 0));
            assertTrue(AppRun.prefs().getString("consentResult", "").contains("Chosen_option: " + app.activity.getString(choice[2])));
            app.finish();
            // Clearing the preferences makes the next pass a first run again, so the consent
            // dialog shows.
            AppRun.prefs().edit().clear().commit();
        }
    }

    @Test
    public void storedConsentLoadsEverythingAndShowsTheGameWithoutDialog() {
        long started = System.currentTimeMillis();
        AppRun app = AppRun.start(2);
        app.waitFor(() -> app.scene() == app.activity.gameScene, 8500);
        // The game scene may not appear sooner than 3000 ms after start.
        assertTrue(System.currentTimeMillis() - started >= 3000);
        assertNull(app.dialog());
        assertEquals(2, app.activity.consentMode);
        // One missing asset would leave every later region or sound null.
        assertNotNull(app.activity.delayedActionRegion);
        assertNotNull(app.activity.soundEffect24);
        // The tiled button texture must split into 64 tiles.
        assertEquals(64, app.activity.tiledButtonRegion.getTileCount());
        app.finish();
    }
}
