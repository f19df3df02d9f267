/*
 * One grid sprite that looks up soundEffect8 on the activity at each touch, so it plays whatever
 * sound that field holds at that moment.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bird button 8 of the grid: a touch-down plays soundEffect8 of the loaded set.
 */
final class BirdButton8 extends AnimatedSprite {
    private MainActivity activity;

    BirdButton8(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, vbo);
        this.activity = activity;
    }

    /**
     * Only a touch-down plays, so one press sounds once; returning true for every action marks the
     * touch as handled.
     */
    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            activity.soundEffect8.play();
        }
        return true;
    }
}
