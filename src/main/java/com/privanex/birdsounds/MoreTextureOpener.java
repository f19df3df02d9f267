/*
 * Gives AndEngine texture loading a stream for the gfx/more.png asset; each open() call opens a
 * new stream from the activity's assets.
 */
package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MoreTextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    MoreTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/more.png");
    }
}
