/*
 * Drives maybeShowAd and maybeShowAdWhenOnline with set launch counts, last-ad times and network
 * states, and reads whether each call went to an ad or straight back to the game.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    @Test
    public void anAdNeedsTheThirdCallAndTheIntervalAndForSoundSetsTheNetwork() {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        MainActivity a = app.activity;
        long now = System.currentTimeMillis();
        // A launch count of 1 gives no ad; with 2, an ad shows only once lastAdTime is far enough
        // back (0 here), not when it is now.
        assertFalse(goesThroughAnAd(app, true, 1, 0L, a::maybeShowAd));
        assertFalse(goesThroughAnAd(app, true, 2, now, a::maybeShowAd));
        assertTrue(goesThroughAnAd(app, true, 2, 0L, a::maybeShowAd));
        // The online variant also needs a network: offline, with the same count and time, no ad
        // shows.
        assertFalse(goesThroughAnAd(app, false, 2, 0L, a::maybeShowAdWhenOnline));
        assertTrue(goesThroughAnAd(app, true, 2, 0L, a::maybeShowAdWhenOnline));
        app.finish();
    }

    /** Without an ad the call returns to the game at once; either way the game goes on. */
    private static boolean goesThroughAnAd(AppRun app, boolean online, int launchCount, long lastAdTime, Runnable call) {
        MainActivity a = app.activity;
        AppRun.setOnline(online);
        a.launchCount = launchCount;
        a.lastAdTime = lastAdTime;
        a.currentScene = "loadingInGameScene";
        call.run();
        // Read at once after the call: the loading scene still being current means the call is
        // waiting on an ad instead.
        boolean throughAd = a.currentScene.equals("loadingInGameScene");
        app.waitFor(() -> a.currentScene.equals("gameScene") && app.scene() == a.gameScene, 5000);
        return throughAd;
    }
}
