package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the region 16 image stream from the app assets to the texture loader.
 */
final class Region16TextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    Region16TextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens a fresh stream per call; a missing asset throws IOException to the loader.
     */
    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/region16.png");
    }
}
