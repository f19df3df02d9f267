/*
 * Opens the game with consent mode 1 and closes the menu. It then replaces each of the 24 bird
 * sounds with a Mockito spy and taps every bird cell on a 120-pixel grid. Each tap must play its
 * own sound, in bird order.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import java.lang.reflect.Field;

import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayBirdTest {

    @Test
    public void eachBirdPlaysItsOwnSound() throws Exception {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        assertEquals(1f, app.activity.getSoundManager().getMasterVolume(), 0f);
        Sound[] sounds = new Sound[24];
        for (int n = 1; n <= 24; n++) {
            // Reflection reads each soundEffectN and writes its spy back into the activity, so a
            // tap reaches the spy.
            Field field = MainActivity.class.getDeclaredField("soundEffect" + n);
            sounds[n - 1] = spy((Sound) field.get(app.activity));
            field.set(app.activity, sounds[n - 1]);
        }
        InOrder order = inOrder((Object[]) sounds);
        // Birds 1 to 18 fill the first three columns row by row, 19 to 24 the last column.
        for (int n = 1; n <= 24; n++) {
            // For bird 5 this gives column 1, row 1, tap (180, 180); for bird 20 it gives column
            // 3, row 1, tap (420, 180).
            int column = n <= 18 ? (n - 1) % 3 : 3;
            int row = n <= 18 ? (n - 1) / 3 : n - 19;
            app.tap(column * 120 + 60, row * 120 + 60);
            order.verify(sounds[n - 1]).play();
        }
        for (Sound sound : sounds) {
            // verify defaults to times(1), so a sound played twice or never fails here.
            verify(sound).play();
        }
        app.finish();
    }
}
