package com.privanex.birdsounds;

import android.view.View;

/**
 * Same outcome as AcceptClickListener, but for a view button, so it closes the dialog itself.
 */
final class GiveConsentClickListener implements View.OnClickListener
{
	private ConsentDialogHolder dialogHolder;

	GiveConsentClickListener(ConsentDialogHolder holder)
	{
		dialogHolder = holder;
	}

	@Override
	public final void onClick(View v)
	{
		// Mode 1 is saved, the record stores the acceptance text, and the dialog closes.
		dialogHolder.activity.consentMode = 1;
		dialogHolder.activity.savePreferences();
		dialogHolder.activity.saveConsentRecord(dialogHolder.activity.getResources().getString(R.string.i_accept));
		// holder.dialog must be set before any click.
		dialogHolder.dialog.dismiss();
	}
}
