package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the menu background image stream from the app assets to the texture loader.
 */
final class BackgroundTextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    BackgroundTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call opens a new stream on the background image. A missing asset throws IOException to
     * the caller.
     */
    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/background.png");
    }
}
