package com.privanex.birdsounds;

import android.content.DialogInterface;

/**
 * Positive button of the first-run consent dialog. Choosing it sets consent mode 1 and records the
 * acceptance text.
 */
final class AcceptClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;

	AcceptClickListener(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Mode 1 is saved first, then the record stores the accepted option that was shown.
		activity.consentMode = 1;
		activity.savePreferences();
		activity.saveConsentRecord(activity.getResources().getString(R.string.i_accept));
	}
}
