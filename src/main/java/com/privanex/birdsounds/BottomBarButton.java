package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Touchable bar that switches between sound set 0 and set 1. The tiled region holds 64 tiles, so
 * only two sets of 24 fit; the bar turns 180 degrees to show which set is loaded.
 */
final class BottomBarButton extends Sprite {
    private MainActivity activity;
    private int soundSet = 0;

    BottomBarButton(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // Toggles between 0 and 1. Set 1 turns the bar to 180 degrees, and set 0 turns it back
            // to 0.
            soundSet = 1 - soundSet;
            setRotation(soundSet * 180.0F);
            // soundSet starts at 0, so the first touch loads set 1 and the second loads set 0
            // again.
            activity.startLevel(soundSet);
        }
        return true;
    }
}
