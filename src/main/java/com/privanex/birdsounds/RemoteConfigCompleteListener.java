/*
 * Completion callback for the remote config task that RemoteConfigThread starts. When task.b() is
 * true, it reads the ad rating, ad interval, exit-ad and child-banner settings from the activity's
 * remoteConfig and applies each to the activity. Any exception silently ends the remaining steps.
 */
package com.privanex.birdsounds;

final class RemoteConfigCompleteListener implements com.google.android.gms.d.c
{
	private RemoteConfigThread thread;

	RemoteConfigCompleteListener(RemoteConfigThread configThread)
	{
		thread = configThread;
	}
	
	@Override
	public final void a(com.google.android.gms.d.h task) 
	{
		if (task.b())
		{
			try
			{
				thread.activity.remoteConfig.a();
				final String adContentRating = thread.activity.remoteConfig.a("max_ad_content_rating");
				// The rating is applied only below consent mode 3, and only the four listed values
				// change maxRating. Any other value keeps the current one, while a null value
				// throws and is caught below.
				if (thread.activity.consentMode < 3)
				{
					switch (adContentRating) 
					{
					case "G":
						thread.activity.maxRating = "G";
						break;
					case "PG":
						thread.activity.maxRating = "PG";
						break;
					case "T":
						thread.activity.maxRating = "T";
						break;
					case "MA":
						thread.activity.maxRating = "MA";
						break;
					default:
						break;
					}
				}
				try 
				{
					// The key carries the current interval, so 60000 gives
					// interstitial_period_60000. A result is kept only from 1 to 300000, so 0 or
					// 400000 leaves adIntervalMillis unchanged.
					final long adPeriod = thread.activity.remoteConfig.c("interstitial_period_"
							+ Long.toString(thread.activity.adIntervalMillis));
					if (adPeriod > 0 && adPeriod<=300000) thread.activity.adIntervalMillis = adPeriod;
				} catch (Exception ex) 
				{
				}
				if (thread.activity.remoteConfig.b("show_ad_on_exit")) 
				{
					MainActivity.setExitAdEnabled(thread.activity, true);
					if (thread.activity.interstitialAd != null 
							&& !thread.activity.interstitialAd.c
							&& !thread.activity.interstitialAd.g()) 
					{
					    thread.activity.interstitialAd.a();
					}
				}
				if (!thread.activity.remoteConfig.b("show_banner_for_children")) 
				{
					MainActivity.setChildBannerEnabled(thread.activity, false);
					if (thread.activity.consentMode == 3) thread.activity.showUiAd();
				}
			} catch (Exception ex)
			{
			}
		}
		
	}
}
