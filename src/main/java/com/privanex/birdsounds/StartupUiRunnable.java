/*
 * Runs on the UI thread to build the banner and interstitial requests. Then, only in consent modes
 * 1 and 2, it gets the Firebase Analytics instance and calls initAppBrain; every other mode skips
 * both.
 */
package com.privanex.birdsounds;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupUiRunnable implements Runnable
{
	private StartupThread thread;

	StartupUiRunnable(StartupThread startupThread)
	{
		thread = startupThread;
	}
		
	@Override
	public final void run() 
	{
		thread.activity.buildBannerRequest();
		thread.activity.buildInterstitialRequest();
		if (thread.activity.consentMode > 0 && thread.activity.consentMode < 3) thread.activity.analytics = FirebaseAnalytics.getInstance(thread.activity.activityRef);
		if (thread.activity.consentMode > 0 && thread.activity.consentMode < 3) thread.activity.initAppBrain();
	}
}
