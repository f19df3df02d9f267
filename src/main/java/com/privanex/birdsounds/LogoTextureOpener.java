/*
 * Gives AndEngine texture loading a stream for the gfx/logo.png asset; each open() call opens a
 * new stream from the activity's assets.
 */
package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoTextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    LogoTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/logo.png");
    }
}
