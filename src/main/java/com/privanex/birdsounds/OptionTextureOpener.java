package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the back-to-game button image stream from the app assets to the texture loader.
 */
final class OptionTextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    OptionTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A new stream per call; if the asset is missing, IOException reaches the texture loader.
     */
    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/option.png");
    }
}
