package com.privanex.birdsounds;

import android.view.View;

final class ShowViewsRunnable implements Runnable
{
	private MainActivity activity;

	ShowViewsRunnable(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void run() 
	{
		// Only the first eligible banner source is shown, in the order bannerAd, unityBannerView,
		// uiAd. Consent mode 3 also needs childBannerEnabled for the first and third, and rules out the
		// second.
		if (activity.bannerAd != null && activity.bannerLoaded 
				&& (activity.consentMode < 3 || (activity.consentMode == 3 && activity.childBannerEnabled))) 
			activity.bannerAd.setVisibility(View.VISIBLE);
		else
			if (activity.unityBannerView != null && activity.startupDone 
					&& activity.consentMode < 3)
				activity.unityBannerView.setVisibility(View.VISIBLE);
			else
				if (activity.uiAd != null && activity.uiAd.b 
						&& (activity.consentMode < 3 || (activity.consentMode == 3 && activity.childBannerEnabled))) 
					activity.uiAd.b();
		if (activity.rootLayout != null)
		{
			activity.rootLayout.requestLayout();
		}
	}
}
