package com.privanex.birdsounds;

/**
 * The analytics trackers MyApplication hands out.
 */
enum TrackerName
{
	/**
	 * The only tracker name; MyApplication keys its tracker map on these values.
	 */
	APP_TRACKER
}
