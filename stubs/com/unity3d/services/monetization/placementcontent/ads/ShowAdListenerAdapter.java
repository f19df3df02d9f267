// Stand-in for Unity Monetization's show-ad listener. No ad service is contacted.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public class ShowAdListenerAdapter {
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }

    public void onAdStarted(String placementId) {
    }
}
