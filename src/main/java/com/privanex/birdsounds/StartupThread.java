/*
 * Thread that waits 1 ms and then posts StartupUiRunnable to the UI thread. An interrupt during
 * the wait is printed, and nothing is posted.
 */
package com.privanex.birdsounds;

final class StartupThread extends Thread
{
	final MainActivity activity;

	StartupThread(MainActivity act)
	{
		activity = act;
	}
		
	@Override
	public final void run()
	{
		try 
		{
			Thread.sleep(1L);
			activity.runOnUiThread(new StartupUiRunnable(this));
		} catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
	}
}
