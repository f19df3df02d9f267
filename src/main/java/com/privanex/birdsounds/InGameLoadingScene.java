package com.privanex.birdsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

/**
 * Shown while a sound set loads or an interstitial is on its way.
 */
public final class InGameLoadingScene extends Scene
{
	final MainActivity activity;

	private Sprite logoSprite;

	public InGameLoadingScene(MainActivity act)
	{
		super();
		activity = act;

		this.setBackground(new Background(0.0f, 0.0f, 0.0f));
	}

	/**
	 * Readies the scene for showing; the first call attaches the logo, laid out as in MenuScene.
	 */
	public synchronized void prepare()
	{
		// The constructor reads no texture. logoRegion is first read here, and the null check
		// attaches one logo even across repeated calls.
		if (logoSprite == null)
		{
			logoSprite = new Sprite(0, MainActivity.screenHeight/2-MainActivity.screenWidth/4f-20, MainActivity.screenWidth, MainActivity.screenWidth/2f+40,
					activity.logoRegion, activity.vertexBufferObjectManager);
			this.attachChild(logoSprite);
		}
	}
}
