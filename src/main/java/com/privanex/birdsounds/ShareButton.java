/*
 * Sprite that, on touch-down, builds a plain-text ACTION_SEND intent whose body is a localized
 * share string followed by a store link. It then calls the activity's UI ad hook, marks the scene
 * as an alert dialog and launches the system chooser for a result.
 */
package com.privanex.birdsounds;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareButton extends Sprite {
    private MainActivity activity;

    ShareButton(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            // Any exception in building or launching the share is ignored, and the touch is still
            // consumed.
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = activity.getResources().getString(R.string.shareone);
                // A newline separates the localized text from the store link, which carries a
                // percent-encoded referrer parameter.
                shareBody += "\nhttps://play.google.com/store/apps/details?id=com.privanex.birdsounds&referrer=utm_source%3Dapps%26utm_term%3Dbird_sounds%26utm_campaign%3Dshared";

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                activity.showUiAd();
                // Set before the chooser starts, so code that checks currentScene sees the dialog
                // state while the chooser is open.
                activity.currentScene = "alertDialogScene";
                // 672491 is passed as the request code, which comes back with the chooser's result
                // to the activity.
                activity.startActivityForResult(Intent.createChooser(sharingIntent, "Share via"), 672491);
            } catch (Exception e) {
            }

        }
        return true;
    }

}
