package com.privanex.birdsounds;

import android.app.AlertDialog;

/**
 * The consent info dialog and its activity, handed to the dialog's click listeners.
 */
final class ConsentDialogHolder
{
	final MainActivity activity;
	/**
	 * Stays null until assigned. GiveConsentClickListener dismisses through it.
	 */
	AlertDialog dialog;

	ConsentDialogHolder(MainActivity act)
	{
		activity = act;
	}
}
