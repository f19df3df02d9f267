/*
 * AndEngine texture input opener. Each open() call returns a new stream on the asset
 * gfx/vklogo.png, and a missing asset throws IOException.
 */
package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VkLogoStreamOpener implements IInputStreamOpener
{
	private MainActivity activity;

	VkLogoStreamOpener(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/vklogo.png");
	}
}
