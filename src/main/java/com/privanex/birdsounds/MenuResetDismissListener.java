/*
 * Dismiss listener that calls dismissUiAd and sets the current scene to mainMenuScene each time
 * the dialog closes, whatever closed it.
 */
package com.privanex.birdsounds;

import android.content.DialogInterface;

final class MenuResetDismissListener implements DialogInterface.OnDismissListener
{
	private MainActivity activity;

	MenuResetDismissListener(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) 
	{
		activity.dismissUiAd();
		activity.currentScene = "mainMenuScene";
	}	
}
