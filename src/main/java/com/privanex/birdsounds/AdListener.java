package com.privanex.birdsounds;

/**
 * AdMob listener that hands a load failure on to onAdFailedToLoad.
 */
public abstract class AdListener extends com.google.android.gms.ads.a_2
{
	/**
	 * Passes the error code on unchanged, so subclasses only implement onAdFailedToLoad.
	 */
	@Override
	public void a(int errorCode)
	{
		onAdFailedToLoad(errorCode);
	}

	public abstract void onAdFailedToLoad(int errorCode);
}
