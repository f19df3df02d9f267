/*
 * Forwards interstitial callbacks from the ad SDK to MainActivity. One callback marks the ad as
 * showing and loaded. Another requests the next interstitial, resumes a game scene still loading
 * and resets the launch counter. A load failure starts Unity monetization and loads the main menu
 * if it is not ready.
 */
package com.privanex.birdsounds;

final class AdMobAdListener extends AdListener {
    private MainActivity activity;

    AdMobAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.adShowing = true;
        MainActivity.setInterstitialLoaded(activity, true);
    }

    @Override
    public final void c() {
        activity.buildInterstitialRequest();
        if (activity.currentScene.equals("loadingInGameScene")) {
            if (activity.mEngine != null)
                activity.resumeGameScene();
        }
        activity.launchCount = 0;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        activity.initUnityMonetization();
        if (activity.mainMenuScene != null) {
            if (!activity.mainMenuScene.ready) {
                // The isLoading check keeps a second load from starting while one is already in
                // progress.
                if (!activity.mainMenuScene.isLoading()) {
                    activity.mainMenuScene.load();
                }
            }
        }

    }
}
