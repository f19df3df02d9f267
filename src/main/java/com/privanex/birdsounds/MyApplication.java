/*
 * getTracker is synchronized on the application, so two threads asking for a name at once cannot
 * both create its tracker; each tracker made here uses the single trackingId.
 */
package com.privanex.birdsounds;

import android.app.Application;

import java.util.HashMap;

/**
 * Keeps one Google Analytics tracker per TrackerName, made on first use.
 */
public class MyApplication extends Application
{
	private String trackingId = "YOUR_TRACKING_ID";
	private HashMap<TrackerName, com.google.android.gms.analytics.l> trackers = new HashMap<>();

	synchronized com.google.android.gms.analytics.l getTracker(TrackerName trackerId)
	{
		if (!trackers.containsKey(trackerId))
		{
			trackers.put(trackerId, com.google.android.gms.analytics.c.a(this).b(trackingId));
		}
		return trackers.get(trackerId);
	}
}
