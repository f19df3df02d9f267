/*
 * Runs on the UI thread to show an interstitial ad, then stores the owning thread's delay value in
 * the activity's lastAdTime.
 */
package com.privanex.birdsounds;

final class AdDelayRunnable implements Runnable{
    private AdDelayThread thread;
    AdDelayRunnable(AdDelayThread thread){
        this.thread = thread;
    }
    @Override
    public void run() {
        MainActivity.logDebug("show ads");
        thread.activity.showInterstitialAd();
        thread.activity.lastAdTime = thread.delay;
    }
}
