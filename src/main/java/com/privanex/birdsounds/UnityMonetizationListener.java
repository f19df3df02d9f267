/*
 * Handles Unity Monetization callbacks for MainActivity. Errors and state changes are only logged.
 * A ready placement enables Unity banners and sets them up if a banner is pending. For three
 * placement ids, show-ad content is also kept in the activity.
 */
package com.privanex.birdsounds;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

final class UnityMonetizationListener implements  IUnityMonetizationListener {
    private MainActivity activity;
    UnityMonetizationListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        MainActivity.logDebug("UnityServicesError " + message);
    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
        // Any exception thrown while handling the ready placement is swallowed, so the callback
        // returns normally.
        try {
            MainActivity.logDebug("onPlacementContentReady " + placementId);
            // Banners are enabled on every ready placement, whatever its id.
            activity.unityBannersEnabled = true;
            if (activity.bannerPending) {
                activity.setupUnityBanners();
            }
            // The three ids share one case body; any other id gets only the banner handling above.
            switch (placementId) {
                case "singlePlacement":
                case "video":
                case "mixedPlacement":
                    // Promo content is tested first and dropped, so only ShowAdPlacementContent is
                    // stored. Any other content type leaves unityAdPlacement unchanged.
                    if (placementContent instanceof PromoAdPlacementContent) {
                        // promo content is not used
                    } else if (placementContent instanceof ShowAdPlacementContent) {
                        activity.unityAdPlacement=(ShowAdPlacementContent) placementContent;
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState oldState, UnityMonetization.PlacementContentState newState) {
        // Only the old state is logged; newState is not printed.
        MainActivity.logDebug("onPlacementContentStateChange " + placementId + " " + oldState.toString());
    }
}
