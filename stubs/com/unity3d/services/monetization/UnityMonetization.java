// Stand-in for Unity Monetization. No ad service is contacted: once initialised, placement
// "video" becomes ready with a show-ad content; this does not depend on the network.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

public final class UnityMonetization {
    private static final Map<String, PlacementContent> contents = new HashMap<>();
    private static IUnityMonetizationListener listener;

    private UnityMonetization() {
    }

    public enum PlacementContentState {
        READY,
        WAITING
    }

    /** Remembers the listener; on the main thread "video" becomes ready and the listener is told. */
    public static void initialize(Activity activity, String gameId,
            IUnityMonetizationListener monetizationListener, boolean testMode) {
        listener = monetizationListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                if (listener != null) {
                    listener.onUnityServicesError(
                            UnityServices.UnityServicesError.INVALID_ARGUMENT, "empty game id");
                }
                return;
            }
            PlacementContent content =
                    contents.computeIfAbsent("video", ShowAdPlacementContent::new);
            if (listener != null) {
                listener.onPlacementContentReady("video", content);
            }
        });
    }

    /** The placement's content, or null until it is ready. */
    public static PlacementContent getPlacementContent(String placementId) {
        return contents.get(placementId);
    }

    public static boolean isReady(String placementId) {
        return contents.containsKey(placementId);
    }
}
