/*
 * UI-thread task that hides the banner view and the Unity banner view when they exist. It then
 * asks the root layout for a new layout pass and calls c() on uiAd if it is set.
 */
package com.privanex.birdsounds;

import android.view.View;

final class HideViewsRunnable implements Runnable
{
	private MainActivity activity;

	HideViewsRunnable(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void run() 
	{
		if (activity.bannerAd != null) activity.bannerAd.setVisibility(View.INVISIBLE);
		if (activity.unityBannerView != null) activity.unityBannerView.setVisibility(View.INVISIBLE);
		if (activity.rootLayout != null)
		{
			activity.rootLayout.requestLayout();
		}
		if (activity.uiAd != null) activity.uiAd.c();
	}	
}
