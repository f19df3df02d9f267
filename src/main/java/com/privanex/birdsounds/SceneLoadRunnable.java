/*
 * Runs on the UI thread to show an interstitial ad, then stores the loading thread's startedAt
 * value as the activity's lastAdTime.
 */
package com.privanex.birdsounds;

final class SceneLoadRunnable implements Runnable {
    private SceneLoadThread loader;

    SceneLoadRunnable(SceneLoadThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.activity.showInterstitialAd();
        loader.activity.lastAdTime = loader.startedAt;
    }
}
