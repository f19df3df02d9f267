package com.privanex.birdsounds;

import android.content.DialogInterface;

/**
 * Mode 3 is the under-age choice; AnalyticsTest shows that in this mode Firebase gets no events.
 */
final class UnderAgeClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;

	UnderAgeClickListener(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Mode 3 is saved first, then the record stores the under-age option that was shown.
		activity.consentMode = 3;
		activity.savePreferences();
		activity.saveConsentRecord(activity.getResources().getString(R.string.if_you_are_under));
	}
}
