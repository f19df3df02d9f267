/*
 * Sprite that, on touch-down, opens a publisher search in the Play Store through a market URI. It
 * does so only if some installed activity can handle the intent; otherwise the tap is ignored and
 * still consumed.
 */
package com.privanex.birdsounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreAppsButton extends Sprite {
    private MainActivity activity;

    MoreAppsButton(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        // Width and height are fixed at 450 by 115; the pWidth and pHeight arguments have no
        // effect on size.
        super(pX, pY, 450, 115, pTextureRegion, vbo);
        this.activity = activity;

    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            Log.d("MYLOG", "more clicked");
            Uri uri = Uri.parse("market://search?q=pub:ExampleStudio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // An empty result from queryIntentActivities means no handler exists, so
            // startActivity, which would then throw, is skipped.
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) //Checks if google play is installed
            {
                activity.startActivity(intent);
            }
        }
        return true;
    }
}
