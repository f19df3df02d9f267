package com.privanex.birdsounds;

import android.content.DialogInterface;

/**
 * Resumes startup after the consent dialog closes, whichever of its buttons was chosen.
 */
final class ConsentDismissListener implements DialogInterface.OnDismissListener
{
	private MainActivity activity;

	ConsentDismissListener(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		// Startup goes on with the chosen mode: the ad requests are built, then loading starts.
		new StartupThread(activity).start();
		activity.startBackgroundTasks();
	}
}
