package com.privanex.birdsounds;

final class SceneStartThread extends Thread
{
	private MainActivity activity;

	SceneStartThread(MainActivity act)
	{
		activity = act;
	}
		
	@Override
	public final void run()
	{
		try 
		{
			Thread.sleep(10L);
			// Waits at most about 5.01 s (10 ms plus 10 polls of 500 ms) and leaves early once
			// both ads have loaded.
			for (int i = 0; i < 10; i++)
			{
				Thread.sleep(500L);
				if (activity.interstitialLoaded && activity.bannerLoaded) break;
			}
			// Without an engine, the scene switch and ad dismissal are both skipped.
			if (activity.mEngine != null)
			{
				activity.mEngine.setScene(activity.gameScene);
			
				activity.currentScene = "mainMenuScene";
				activity.dismissUiAd();
			}
		} catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
	}
	
}
