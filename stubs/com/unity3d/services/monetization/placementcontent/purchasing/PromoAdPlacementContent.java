// Stand-in for Unity Monetization's promo content. No ad service is contacted.
package com.unity3d.services.monetization.placementcontent.purchasing;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class PromoAdPlacementContent extends PlacementContent {
    public PromoAdPlacementContent(String placementId) {
        super(placementId, "PROMO_AD");
    }
}
