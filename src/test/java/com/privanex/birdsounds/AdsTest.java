/*
 * Runs the app under Robolectric to check how the banner and interstitial behave across the menu,
 * a sound-set switch, a network loss, and pause and resume.
 */
package com.privanex.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerIsHiddenInTheMenuAndShownInTheGame() {
        AppRun app = AppRun.startToMenu(1);
        assertTrue(app.activity.bannerLoaded && app.activity.interstitialLoaded); // both loads answered
        assertEquals(View.INVISIBLE, app.activity.bannerAd.getVisibility());
        app.closeMenu();
        // Gives the app 20 ms to show the banner once the game takes over.
        app.runFor(20);
        assertEquals(View.VISIBLE, app.activity.bannerAd.getVisibility());
        app.finish();
    }

    @Test
    public void anInterstitialShowsBetweenSoundSets() {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        MainActivity a = app.activity;
        app.waitFor(() -> a.interstitialAd.a(), 2000);
        a.lastAdTime -= a.adIntervalMillis; // as if the last ad was 15 s ago
        a.launchCount = 2;
        long switched = System.currentTimeMillis();
        // Tapping at 240, 760 switches the sound set; switched is taken just before, so the ad's
        // new lastAdTime can be dated against it.
        app.tap(240, 760);
        // launchCount back at 0, and a lastAdTime not before the tap, show that the ad was counted
        // during this switch.
        app.waitFor(() -> a.launchCount == 0 && a.currentScene.equals("gameScene"), 5000);
        assertTrue(a.lastAdTime >= switched);
        app.finish();
    }

    @Test
    public void offlineTheFallbacksRunAndTheGameGoesOn() {
        AppRun.setOnline(false);
        AppRun app = AppRun.startToMenu(1);
        MainActivity a = app.activity;
        // Offline, neither ad loads, yet the fallback flag and views are still set up at startup.
        assertFalse(a.interstitialLoaded || a.bannerLoaded);
        assertTrue(a.appBrainEnabled);
        assertNotNull(a.unityBannerView);
        assertNotNull(a.unityAdPlacement);
        app.closeMenu();

        // The network comes back: between sets the Unity video stands in for the failed interstitial.
        AppRun.setOnline(true);
        app.tap(240, 760);
        app.waitFor(() -> a.launchCount == 0 && a.currentScene.equals("gameScene"), 5000);
        assertFalse(a.interstitialAd.a());
        app.finish();
    }

    @Test
    public void pauseMutesTheEngineAndResumeUnmutesIt() {
        AppRun app = AppRun.startToMenu(1);
        app.closeMenu();
        app.controller.pause();
        // Pausing takes the engine's master volume to 0, and resuming puts it back at 1.
        assertEquals(0f, app.activity.getSoundManager().getMasterVolume(), 0f);
        app.controller.resume();
        assertEquals(1f, app.activity.getSoundManager().getMasterVolume(), 0f);
        app.finish();
    }
}
