/*
 * Sprite that reacts to a touch-down only while the activity's background sprite is visible. It
 * then hides the menu and calls the two ad hooks in order. Every touch is consumed, whether or not
 * anything happens.
 */
package com.privanex.birdsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CloseDialogButton extends Sprite {
    private MainActivity activity;

    CloseDialogButton(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
       this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // If backgroundSprite is null or hidden, the press does nothing.
            if (activity.backgroundSprite != null && activity.backgroundSprite.isVisible()) {
                activity.setMenuVisible(false);
                activity.maybeShowAd();
                activity.showUiAd();
            }
        }
        // Returning true reports every event on this area as handled, including moves and ups.
        return true;
    }
}
