package com.privanex.birdsounds;

/**
 * A second AdMob interstitial, used when the main one is not loaded and for the exit ad.
 */
final class MainMenuScene
{
	final MainActivity activity;

	private com.google.android.gms.ads.i interstitialAd;
	private String adUnitId = "YOUR_MENU_INTERSTITIAL_AD_UNIT_ID";

	/**
	 * ready is set only by MainMenuAdListener and cleared by show() and dismiss(); loading spans
	 * one load() until its callback.
	 */
	boolean ready = false;
	boolean loading = false;

	MainMenuScene(MainActivity act)
	{
		activity = act;
	}

	/**
	 * Requests the ad with the activity's consent request; with no consent yet there is none, and
	 * nothing loads.
	 */
	final void load()
	{
		if (activity.interstitialRequest == null) return;
		loading = true;
		// Each call makes a new ad object and drops any earlier one.
		interstitialAd = new com.google.android.gms.ads.i(activity);
		interstitialAd.a(adUnitId);
		interstitialAd.a(new MainMenuAdListener(this));
		interstitialAd.a(activity.interstitialRequest);
	}

	final boolean isLoading()
	{
		return loading;
	}

	final void show()
	{
		// Cleared before showing, so one loaded ad is shown at most once.
		ready = false;
		interstitialAd.b();
	}

	/**
	 * Drops the loaded ad, so the next back press in the menu leaves the app.
	 */
	final void dismiss()
	{
		ready = false;
	}
}
