/*
 * Sprite that, on touch-down, opens this app's own details page in the Play Store via a market
 * URI. The activity's feedbackShown flag is set only when the intent resolves and is started.
 */
package com.privanex.birdsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateAppButton extends Sprite {
    private MainActivity activity;

    RateAppButton(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // Position arguments are ignored; the sprite starts at 0,0.
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            Uri uri = Uri.parse("market://details?id=com.privanex.birdsounds");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no matching activity, neither the launch nor the flag update happens, so
            // feedbackShown stays as it was.
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                activity. startActivity(intent);
                activity. feedbackShown = true;
            }
        }
        return true;
    }
}
