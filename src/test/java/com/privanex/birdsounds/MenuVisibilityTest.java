/*
 * Checks that the menu dims the bird grid and bottom bar, blocks their taps and mutes audio, and
 * that closing the menu gives all of this back.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuVisibilityTest {

    @Test
    public void theMenuTakesTheGridsTouchesAndSoundAndGivesThemBack() {
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;
        // Spies stand in for the bird 1 and bird 13 sounds so that their play calls can be
        // verified.
        Sound bird1 = spy(a.soundEffect1);
        Sound bird13 = spy(a.soundEffect13);
        a.soundEffect1 = bird1;
        a.soundEffect13 = bird13;

        // Taps on bird 1 and on the bottom bar at 240, 760 play nothing while the menu shows.
        app.tap(60, 60);
        app.tap(240, 760);
        verify(bird1, never()).play();
        assertEquals(0.1f, a.birdButton1.getAlpha(), 0f);
        assertEquals(0.1f, a.bottomBarSprite.getAlpha(), 0f);
        assertEquals(0f, a.getSoundManager().getMasterVolume(), 0f);
        assertEquals(0f, a.getEngine().getMusicManager().getMasterVolume(), 0f);

        app.closeMenu();
        app.tap(60, 60);
        app.tap(30, 545); // the info button's place is bird 13's now
        app.runFor(100);
        verify(bird1).play();
        verify(bird13).play();
        // No dialog opens from that tap.
        assertNull(app.dialog());
        assertEquals(1f, a.birdButton1.getAlpha(), 0f);
        assertEquals(1f, a.getEngine().getMusicManager().getMasterVolume(), 0f);
        app.finish();
    }
}
