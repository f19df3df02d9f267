package com.privanex.birdsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * The first scene: the logo on black while the game loads. Only logoRegion is loaded when it is
 * built.
 */
public final class GameSceneLoader extends Scene
{
	final MainActivity activity;

	private boolean loaded = false;

	public GameSceneLoader(MainActivity act)
	{
		super();
		activity = act;

		this.setBackground(new Background(0.0f, 0.0f, 0.0f));

		// Laid out as the logo in MenuScene.
		Sprite logoSprite = new Sprite(0, MainActivity.screenHeight/2-MainActivity.screenWidth/4f-20, MainActivity.screenWidth, MainActivity.screenWidth/2f+40,
				activity.logoRegion, activity.vertexBufferObjectManager);
		// The logo is full width and centred vertically. For 480 by 800, y = 400 - 120 - 20 = 260
		// and height = 240 + 40 = 280, so its centre is at 400.
		this.attachChild(logoSprite);
	}

	/**
	 * Loads the resources and builds the game scene. Only the first call does this; it is called
	 * from onPopulateScene and again from startBackgroundTasks.
	 */
	public synchronized void load()
	{
		// A second caller waits on the lock, then returns. The flag is set before loading, so a
		// throw in loadResources is never retried.
		if (loaded) return;
		loaded = true;
		activity.loadResources();
		MainActivity.createGameScene(activity);
	}
}
