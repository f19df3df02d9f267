/*
 * Presses back from each place the app can be in and checks the scene it lands on, the sound
 * volume and whether the activity finishes.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

    @Test
    public void backMovesBetweenGameContinueSceneAndMenu() {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        MainActivity a = app.activity;

        // Back from the game opens the continue scene and mutes sound; its button at 240, 345
        // returns to the game and unmutes.
        a.onBackPressed();
        assertSame(a.continueScene, app.scene());
        assertEquals(0f, a.getSoundManager().getMasterVolume(), 0f);
        app.tap(240, 345); // back to the game
        assertSame(a.gameScene, app.scene());
        assertEquals(1f, a.getSoundManager().getMasterVolume(), 0f);

        // Two presses toggle: the first opens the continue scene and the second returns to the
        // game.
        a.onBackPressed();
        a.onBackPressed();
        assertSame(a.gameScene, app.scene());
        assertEquals("gameScene", a.currentScene);

        a.onBackPressed();
        // The menu is drawn over the game scene, so only currentScene changes.
        app.tap(240, 455); // to the menu
        assertSame(a.gameScene, app.scene());
        assertEquals("mainMenuScene", a.currentScene);
        assertTrue(a.backgroundSprite.isVisible());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        assertTrue(a.isFinishing());
        app.finish();
    }

    @Test
    public void withTheExitAdOnTheFirstBackShowsTheBanner() {
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;
        a.exitAdEnabled = true; // the remote show_ad_on_exit flag
        a.mainMenuScene.load();
        app.waitFor(() -> a.mainMenuScene.ready, 2000);
        assertEquals(View.INVISIBLE, a.bannerAd.getVisibility());

        // The ready exit ad takes the first press, so the app stays and the banner shows; show
        // clears ready, so the next press finishes the activity.
        a.onBackPressed();
        app.runFor(20);
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.bannerAd.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        app.finish();
    }
}
