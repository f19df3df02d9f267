package com.privanex.birdsounds;

import android.app.AlertDialog;

/**
 * The rate prompt. It shows only while the app has not been rated, and counts how often it was
 * shown.
 */
final class AppPromoHelper implements Runnable
{
	private MainActivity activity;

	AppPromoHelper(MainActivity act)
	{
		activity = act;
	}

	final void start()
	{
		// Posts run to the UI thread, because run builds and shows a dialog.
		activity.runOnUiThread(this);
	}

	@Override
	public final void run()
	{
		// Preferences are reloaded first so feedbackShown is current. Once it is set, the method
		// returns before the shown count rises.
		activity.loadPreferences();
		if (activity.feedbackShown) return;
		activity.alertShownCount++;
		activity.currentScene = "promoScene";
		activity.showUiAd();

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
		alertDialogBuilder.setTitle(R.string.rate_title);
		alertDialogBuilder.setMessage(R.string.rate_message);
		alertDialogBuilder.setPositiveButton(R.string.rate_now, new RateAppClickListener(activity));
		alertDialogBuilder.setNegativeButton(R.string.later, new ExitDialogClickListener(activity));
		alertDialogBuilder.setOnDismissListener(new MenuResetDismissListener(activity));
		alertDialogBuilder.create().show();
	}
}
