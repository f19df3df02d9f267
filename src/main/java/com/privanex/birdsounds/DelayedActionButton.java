/*
 * Sprite that starts a new DelayedUiThread on each touch-down; that thread posts the consent
 * dialog to the UI thread.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DelayedActionButton extends Sprite {
    final MainActivity activity;

    DelayedActionButton(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // The pX and pY arguments are ignored; the sprite is created at 0,0, so any placement
        // happens after construction.
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // A fresh thread is started per press, so repeated taps each post their own dialog
            // request.
            new DelayedUiThread(this).start();
        }
        return true;
    }
}
