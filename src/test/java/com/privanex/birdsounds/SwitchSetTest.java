/*
 * Checks that tapping the bottom bar at (240, 760) swaps between two bird sets. The first tap
 * gives birds 1 and 19 tiles 24 and 27, replaces the sounds and turns the bar 180 degrees. The
 * second tap brings bird 19 back to tile 3 and the bar to 0 degrees. Each swap ends on the game
 * scene.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchSetTest {

    @Test
    public void bottomBarSwitchesBetweenTheTwoSets() {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        MainActivity a = app.activity;
        Sound set0 = a.soundEffect24; // a missing file would leave the later ones unchanged

        app.tap(240, 760);
        // The tap first moves to inGameScene, and the game scene only returns later.
        assertSame(a.inGameScene, app.scene());
        app.waitFor(() -> a.birdButton19.getCurrentTileIndex() == 27, 3000);
        assertEquals(24, a.birdButton1.getCurrentTileIndex());
        assertNotSame(set0, a.soundEffect24);
        assertEquals(180f, a.bottomBarSprite.getRotation(), 0f);
        app.waitFor(() -> app.scene() == a.gameScene && a.currentScene.equals("gameScene"), 5000);

        app.tap(240, 760);
        app.waitFor(() -> a.birdButton19.getCurrentTileIndex() == 3, 3000);
        assertEquals(0f, a.bottomBarSprite.getRotation(), 0f);
        app.waitFor(() -> app.scene() == a.gameScene && a.currentScene.equals("gameScene"), 5000);
        app.finish();
    }
}
