/*
 * Main menu scene on a black background with a semi-transparent logo and two touchable buttons,
 * play and option. Each is sized and placed from the activity's screen width and height and drawn
 * from the activity's texture regions. The touch handling lives in PlayButtonSprite and
 * OptionButtonSprite, which reach the activity through this scene's activity field.
 */
package com.privanex.birdsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MenuScene extends Scene
{
	final MainActivity activity;

	private Sprite logoSprite, playSprite, optionSprite;
		
	//Constructor
	public MenuScene(MainActivity act)
	{
		super();
		activity = act;

		this.setBackground(new Background(0.0f, 0.0f, 0.0f));
						
		//Add logo
		logoSprite = new Sprite(0, MainActivity.screenHeight/2-MainActivity.screenWidth/4f-20, MainActivity.screenWidth, MainActivity.screenWidth/2f+40, 
				activity.logoRegion, activity.vertexBufferObjectManager);
		logoSprite.setAlpha(0.8f);
		logoSprite.setZIndex(2);
		this.attachChild(logoSprite);
		
		//Add button to start game
		final float playButtonPositionX = MainActivity.screenWidth*2/4-MainActivity.screenWidth/4f;
		// Example with a 480 by 800 screen: the play button sits at x 120, y 395 and is 240 by
		// 120. The option button sits at x 0, y 285 and is 480 by 120.
		final float playButtonPositionY = MainActivity.screenHeight/2-MainActivity.screenWidth/8f+55;
		playSprite = new PlayButtonSprite(this, playButtonPositionX, playButtonPositionY, MainActivity.screenWidth/2f, MainActivity.screenWidth/4f, 
					activity.playRegion, activity.vertexBufferObjectManager, activity);
		playSprite.setZIndex(3);
		// Registering the touch area is what makes the scene pass touches on this sprite to its
		// onAreaTouched.
		this.registerTouchArea(playSprite);
		this.attachChild(playSprite);

		//Add button to open the option menu
		final float optionButtonPositionX = MainActivity.screenWidth*2/4-MainActivity.screenWidth/2f;
		final float optionButtonPositionY = MainActivity.screenHeight/2-MainActivity.screenWidth/8f
				-MainActivity.screenWidth/4f+65;
		optionSprite = new OptionButtonSprite(this, optionButtonPositionX, optionButtonPositionY, MainActivity.screenWidth, MainActivity.screenWidth/4f, 
				activity.optionRegion, activity.vertexBufferObjectManager, activity);
		optionSprite.setZIndex(3);
		this.registerTouchArea(optionSprite);
		this.attachChild(optionSprite);
	}

}
