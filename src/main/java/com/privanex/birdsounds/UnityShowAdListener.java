/*
 * Unity ad show listener that, when an ad finishes with any finish state, resets the launch
 * counter. It also resumes a game scene still marked as loading if the engine exists. Ad starts
 * are ignored.
 */
package com.privanex.birdsounds;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

final class UnityShowAdListener extends ShowAdListenerAdapter {
    private MainActivity activity;

    UnityShowAdListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        MainActivity.logDebug("onAdFinished");
        if (activity.currentScene.equals("loadingInGameScene")) {
            if (activity.mEngine != null) {
                activity.resumeGameScene();
            }
        }
        activity.launchCount = 0;
    }

    @Override
    public void onAdStarted(String placementId) {
    }
}
