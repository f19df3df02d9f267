/*
 * Starts a view intent for a fixed page from the holder's activity; any exception, such as no app
 * handling the link, is dropped, so the click then does nothing.
 */
package com.privanex.birdsounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy page in whatever handles the link.
 */
final class PrivacyPolicyClickListener implements View.OnClickListener
{
	private ConsentDialogHolder dialogHolder;

	PrivacyPolicyClickListener(ConsentDialogHolder holder)
	{
		dialogHolder = holder;
	}

	@Override
	public final void onClick(View v)
	{
		try {
			String url = "https://www.example.com/privacy-policy";
			dialogHolder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
		}
	}
}
