/*
 * Dialog click listener whose onClick does nothing, so any closing of the dialog is left to the
 * dialog itself.
 */
package com.privanex.birdsounds;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener
{
	private MainActivity activity;

	EmptyClickListener(MainActivity act)
	{
		activity = act;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
	}
}
