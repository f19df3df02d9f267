/*
 * Unity banner callbacks that set the activity's startupDone flag: true on load and false on
 * error. ShowViewsRunnable requires that flag before it shows the Unity banner. The remaining
 * callbacks only write debug log lines.
 */
package com.privanex.birdsounds;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.services.banners.IUnityBannerListener;

final class UnityBannerListener implements IUnityBannerListener
{
	private MainActivity activity;

	UnityBannerListener(MainActivity act)
	{
		activity = act;
	}
	
    @Override
    public final void onUnityBannerLoaded(String placementId, View view)
    {
        MainActivity.logDebug("onUnityBannerLoaded");
        activity.startupDone = true;
        // Only the first loaded view is kept. It is added hidden at the top centre of rootLayout
        // at wrap-content size, and refreshBannerState then updates the banner state. Later loads
        // only set startupDone.
        if (activity.unityBannerView == null) 
        {
	        activity.unityBannerView = view;
	        activity.unityBannerView.setVisibility(View.INVISIBLE);	        
	        final FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.CENTER_HORIZONTAL|Gravity.TOP);
			activity.rootLayout.addView(activity.unityBannerView, params1);
			
			MainActivity.refreshBannerState(activity);
        }
    }
    @Override
    public final void onUnityBannerUnloaded(String placementId)
    {
        MainActivity.logDebug("onUnityBannerUnloaded");
    }
    @Override
    public final void onUnityBannerShow(String placementId)
    {
        MainActivity.logDebug("onUnityBannerShow");
    }
    @Override
    public final void onUnityBannerClick(String placementId)
    {
        MainActivity.logDebug("onUnityBannerClick");
    }
    @Override
    public final void onUnityBannerHide(String placementId)
    {
        MainActivity.logDebug("onUnityBannerHide");
    }
    @Override
    public final void onUnityBannerError(String message)
    {
        MainActivity.logDebug("onUnityBannerError " + message);
        activity.startupDone = false;
    }
}
