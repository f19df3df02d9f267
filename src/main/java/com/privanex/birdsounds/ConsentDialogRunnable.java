package com.privanex.birdsounds;

import android.app.AlertDialog;
import android.content.res.Resources;

/**
 * Opens the first-run consent dialog on the UI thread. Its message is the text that
 * saveConsentRecord stores, and its three buttons are the consent options.
 */
final class ConsentDialogRunnable implements Runnable
{
	private MainActivity activity;

	ConsentDialogRunnable(MainActivity act)
	{
		activity = act;
	}

	/**
	 * This must run on the UI thread, because it builds and shows a dialog.
	 */
	@Override
	public final void run()
	{
		Resources res = activity.getResources();
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
		alertDialogBuilder.setTitle(R.string.consent_title);
		// The four texts are joined by blank lines. The second and third are also the labels of
		// the neutral and negative buttons.
		alertDialogBuilder.setMessage(res.getString(R.string.consent_text) + "\n\n" + res.getString(R.string.if_you_are_under) + "\n\n"
				+ res.getString(R.string.if_you_dont_want) + "\n\n" + res.getString(R.string.you_will_still));
		alertDialogBuilder.setPositiveButton(R.string.i_accept, new AcceptClickListener(activity));
		alertDialogBuilder.setNeutralButton(R.string.if_you_are_under, new UnderAgeClickListener(activity));
		alertDialogBuilder.setNegativeButton(R.string.if_you_dont_want, new DontWantClickListener(activity));
		// A choice is needed: the dialog closes only through its buttons.
		alertDialogBuilder.setCancelable(false);
		// Whichever button closes the dialog, ConsentDismissListener then continues startup.
		alertDialogBuilder.setOnDismissListener(new ConsentDismissListener(activity));
		alertDialogBuilder.create().show();
	}
}
