package com.privanex.birdsounds;

final class InterstitialAdListener extends com.google.android.gms.ads.a_2
{
	private MainActivity activity;

    InterstitialAdListener(MainActivity act)
	{
		activity = act;
	}

	@Override
    public final void a()
	{
		super.a();
		// bannerLoaded is set before the refresh so that refreshBannerState sees the new
		// value.
		activity.bannerLoaded = true;
		MainActivity.refreshBannerState(activity);
		
	}
	
	@Override
	public final void a(int errorCode) 
	{
		activity.bannerLoaded = false;
		// A Unity banner is set up only below consent mode 3. Without a uiAd, appBrainEnabled is
		// set instead.
		if (activity.consentMode < 3) activity.setupUnityBanners();
		if (activity.uiAd != null) activity.uiAd.d();
		else 
			activity.appBrainEnabled = true;

	}
}
