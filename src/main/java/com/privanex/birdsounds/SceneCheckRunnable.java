package com.privanex.birdsounds;

final class SceneCheckRunnable implements Runnable
{
	private MainActivity activity;

	SceneCheckRunnable(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void run() 
	{
		// check whether the current scene is one of the listed scenes
		for (int sceneId = 0; sceneId < activity.loadedScenes.size(); sceneId++)
		{
			// On the first match the ad is shown, then dismissed, and the loop stops. No match
			// does nothing.
			if (activity.currentScene.equals(activity.loadedScenes.get(sceneId)))
			{
				activity.showUiAd();
				activity.dismissUiAd();
				return;
			}
		}
	}
}
