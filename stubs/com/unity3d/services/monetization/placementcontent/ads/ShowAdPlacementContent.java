// Stand-in for Unity Monetization's show-ad content. No ad service is contacted: a shown ad
// starts and finishes at once.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    /** On the main thread: the listener hears the ad started, then finished as completed. */
    public void show(Activity activity, ShowAdListenerAdapter listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdStarted(placementId));
        main.post(() -> listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED));
    }
}
