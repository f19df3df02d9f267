/*
 * Main menu button sprite that calls switchScene(false) on the activity, reached through its
 * scene, on the down phase of a touch. It returns true for every touch phase, so the scene treats
 * each touch on it as handled.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OptionButtonSprite extends Sprite
{
	private MenuScene scene;
	@SuppressWarnings("all")
	private MainActivity activity;

	OptionButtonSprite(MenuScene passedScene, float pX, float pY,
			float pWidth, float pHeight, ITextureRegion texture,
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
			scene.activity.switchScene(false);
		}
		return true;
	}
}
