package com.privanex.birdsounds;

import android.view.View;

/**
 * Mode 2 is the withdrawn choice; ConsentInfoTest shows it as "Ads status: Non-personalized", and
 * the dialog then offers Give Consent.
 */
final class WithdrawConsentClickListener implements View.OnClickListener
{
	private ConsentDialogHolder dialogHolder;

	WithdrawConsentClickListener(ConsentDialogHolder holder)
	{
		dialogHolder = holder;
	}

	@Override
	public final void onClick(View v)
	{
		// Mode 2 is saved, the record stores the refusal text, and the dialog closes.
		dialogHolder.activity.consentMode = 2;
		dialogHolder.activity.savePreferences();
		dialogHolder.activity.saveConsentRecord(dialogHolder.activity.getResources().getString(R.string.if_you_dont_want));
		dialogHolder.dialog.dismiss();
	}
}
