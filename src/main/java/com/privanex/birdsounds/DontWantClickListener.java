/*
 * Dialog button handler that sets the activity's consent mode to 2 and saves preferences with that
 * mode. It then records consent using the text of the if_you_dont_want string resource.
 */
package com.privanex.birdsounds;

import android.content.DialogInterface;

final class DontWantClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;

	DontWantClickListener(MainActivity act)
	{
		activity = act;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		activity.consentMode = 2;
		activity.savePreferences();
		activity.saveConsentRecord(activity.getResources().getString(R.string.if_you_dont_want));
	}	
}
