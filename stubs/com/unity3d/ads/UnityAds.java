// Stand-in for Unity Ads' UnityAds, only its finish states. No ad service is contacted.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }
}
