/*
 * Sprite whose touch handler performs no action and returns true for every event. Any touch
 * landing on its area is reported to AndEngine as handled, and no further action follows from it.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class EmptyTouchSprite extends Sprite {

    private MainActivity activity;

    EmptyTouchSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // touches are consumed without any action
        }
        return true;
    }
}
