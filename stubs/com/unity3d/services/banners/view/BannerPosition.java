// Stand-in for Unity's banner positions. No ad service is contacted.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    TOP_CENTER
}
