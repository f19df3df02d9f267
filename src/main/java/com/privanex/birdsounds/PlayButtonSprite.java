/*
 * Main menu button sprite that, on touch down, sets the engine's scene to the activity's game
 * scene and then calls setMenuVisible(true) and dismissUiAd.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayButtonSprite extends Sprite
{
	private MenuScene scene;
	@SuppressWarnings("all")
	private MainActivity activity;

	PlayButtonSprite(MenuScene passedScene, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion texture,
			VertexBufferObjectManager vertexBufferObjectManager,
			MainActivity act)
	{
		super(pX, pY, pWidth, pHeight, texture, vertexBufferObjectManager);
		scene = passedScene;
		activity = act;
	}
	
	@Override
	public final boolean onAreaTouched( final TouchEvent pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.isActionDown()) 
		{
			// Any exception in these steps is swallowed, so a failure partway leaves the later
			// calls undone. A null engine skips only the scene switch.
			try {
				if (scene.activity.mEngine != null)
				{
					scene.activity.mEngine.setScene(scene.activity.gameScene);
				}
				scene.activity.setMenuVisible(true);
				scene.activity.dismissUiAd();
			} catch (Exception e) 
			{
			} 
		}
		// Returning true marks every touch phase on this button as handled.
		return true;
	}
}
