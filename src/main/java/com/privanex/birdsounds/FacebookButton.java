package com.privanex.birdsounds;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Touchable sprite that opens the Facebook page. pX and pY are ignored and the sprite starts at
 * 0,0.
 */
final class FacebookButton extends Sprite {
    private MainActivity activity;

    FacebookButton(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(0, 0, pTextureRegion, vbo);
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (event.isActionDown()) {
            try {
                // The web URL is the fallback target and is also wrapped in the app deep link
                // below.
                String facebookUrl = "https://www.facebook.com/pages/ExampleStudio/1000000000000000";

                try {
                    // Throws NameNotFoundException when the Facebook app is not installed, which
                    // sends control to the web URL branch.
                    int versionCode = activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                    // At or above this version code the app takes a facewebmodal link wrapping the
                    // web URL. Below it, a profile link is used.
                    if (versionCode >= 3002850) {
                        //newer versions of fb app
                        facebookUrl = "fb://facewebmodal/f?href=" + facebookUrl;
                        Uri uri = Uri.parse(facebookUrl);
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        //older versions of fb app
                        try {
                            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            Log.d("MYLOG", "1");
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1000000000000000")));//after calling this if we have facebook app it will be opened. But if facebook does not exists then it will throw an exception
                        } catch (Exception e) {
                            Log.d("MYLOG", "2");
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))); //catches and opens a url to the desired page
                        }

                    }
                } catch (PackageManager.NameNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))); //normal web url
                }
            } catch (Exception e) {
            }
        }
        return true;
    }
}
