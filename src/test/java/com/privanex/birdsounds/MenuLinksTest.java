/*
 * Taps each link button of the menu and each cell of the more-games grid, and checks the intent
 * started, with and without an app registered for store links.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuLinksTest {

    @Test
    public void menuButtonsOpenTheirPages() {
        // Registers an activity for market links so store intents resolve; without it they start
        // nothing.
        AppRun.installStore();
        AppRun app = AppRun.startToMenu(1);
        ShadowActivity shadow = shadowOf(app.activity);

        app.tap(240, 450);
        assertEquals("market://search?q=pub:ExampleStudio", shadow.getNextStartedActivity().getDataString());
        app.tap(30, 765); // no Facebook app: the web page
        assertEquals("https://www.facebook.com/pages/ExampleStudio/1000000000000000", shadow.getNextStartedActivity().getDataString());
        app.tap(30, 710);
        assertEquals("http://vk.com/examplestudio", shadow.getNextStartedActivity().getDataString());
        app.tap(30, 655);
        assertEquals("market://details?id=com.privanex.birdsounds", shadow.getNextStartedActivity().getDataString());
        // Opening the app's own store page also sets feedbackShown.
        assertTrue(app.activity.feedbackShown);

        app.tap(30, 600);
        ShadowActivity.IntentForResult share = shadow.getNextStartedActivityForResult();
        // Sharing goes through a chooser started for a result, and the send intent sits under
        // EXTRA_INTENT.
        Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.activity.getString(R.string.shareone)
                + "\nhttps://play.google.com/store/apps/details?id=com.privanex.birdsounds"));
        // The open share counts as a dialog scene until its result comes back and restores the
        // menu.
        assertEquals("alertDialogScene", app.activity.currentScene);
        shadow.receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals("mainMenuScene", app.activity.currentScene);
        app.finish();
    }

    @Test
    public void eachMoreGamesCellOpensItsOwnStorePageAndNothingElseDoes() {
        AppRun.installStore();
        AppRun app = AppRun.startToMenu(1);
        ShadowActivity shadow = shadowOf(app.activity);
        Set<String> pages = new HashSet<>();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 5; column++) {
                // Cells are 80 units wide and high, starting at 65, 555; adding 40 hits a cell's
                // centre, e.g. row 1, column 2 gives 265, 675.
                app.tap(65 + column * 80 + 40, 555 + row * 80 + 40);
                String page = shadow.getNextStartedActivity().getDataString();
                assertTrue(page, page.startsWith("market://details?id=com.privanex."));
                pages.add(page);
            }
        }
        // Fifteen distinct pages show that no two cells share a page.
        assertEquals(15, pages.size());
        // An x of 470 is past the fifth column's right edge, at 65 + 5 * 80 = 465.
        app.tap(470, 600); // the grid's sixth column
        assertNull(shadow.getNextStartedActivity());
        app.finish();
    }

    @Test
    public void withNoStoreAppStoreLinksOpenNothing() {
        AppRun app = AppRun.startToMenu(1);
        app.tap(240, 450);
        app.tap(30, 655);
        // 105, 595 is the centre of the grid's first cell.
        app.tap(105, 595);
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        // feedbackShown stays false when the rate link opens nothing.
        assertFalse(app.activity.feedbackShown);
        app.finish();
    }
}
