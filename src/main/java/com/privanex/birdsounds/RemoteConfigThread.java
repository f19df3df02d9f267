/*
 * Background thread that obtains the remote config object, stores it in the activity and applies
 * extra settings in debug builds. It installs a defaults map of four keys and registers
 * RemoteConfigCompleteListener on the task returned by b(). Any exception is printed, and the
 * listener then stays unregistered.
 */
package com.privanex.birdsounds;

import com.google.firebase.b_2;

import java.util.HashMap;

final class RemoteConfigThread extends Thread
{
	final MainActivity activity;

	RemoteConfigThread(MainActivity act)
	{
		activity = act;
	}
		
	@SuppressWarnings("all")
	@Override
	public final void run()
	{
		try {
			activity.remoteConfig = b_2.c()
					.a(com.google.firebase.remoteconfig.k.class).a("firebase");
			if (MainActivity.isDebugBuild(activity))
			{
				final com.google.firebase.remoteconfig.f configSettings = new com.google.firebase.remoteconfig.g().
						a(false).a();
				activity.remoteConfig.a(configSettings);
			}
			final HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
			firebaseDefaultMap.put("max_ad_content_rating", "G");
			firebaseDefaultMap.put("interstitial_period", activity.adIntervalMillis);
			firebaseDefaultMap.put("show_ad_on_exit", "false");
			firebaseDefaultMap.put("show_banner_for_children", "true");
			activity.remoteConfig.a(firebaseDefaultMap);
			activity.remoteConfig.b()
				.a(new RemoteConfigCompleteListener(this));
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
}
