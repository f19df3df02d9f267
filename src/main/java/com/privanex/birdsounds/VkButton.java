/*
 * Sprite that, on touch-down, opens a fixed VK web address with an ACTION_VIEW intent.
 */
package com.privanex.birdsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkButton extends Sprite {
    private MainActivity activity;

    VkButton(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // Position arguments are ignored; the sprite is placed at 0,0.
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // Any exception from starting the activity, such as no app to handle the URI, is
            // swallowed, and the touch is still consumed.
            try {
                String vkUrl = "http://vk.com/examplestudio";
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vkUrl)));
            } catch (Exception e) {
            }

        }
        return true;
    }
}
