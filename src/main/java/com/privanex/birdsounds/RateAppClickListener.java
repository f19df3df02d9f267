/*
 * Dialog button handler that marks the rating prompt as shown and saves that before opening this
 * app's store details page, so the flag persists even when no app can open the page. The intent
 * starts only if some activity resolves it, which avoids an ActivityNotFoundException.
 */
package com.privanex.birdsounds;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;

	RateAppClickListener(MainActivity act)
	{
		activity = act;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		activity.feedbackShown = true;
		activity.savePreferences();

		final Uri link = Uri.parse("market://details?id=com.privanex.birdsounds");
		final Intent intent = new Intent(Intent.ACTION_VIEW, link);
		if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) 
		{
		  activity.startActivity(intent);
		}
	}	
}
