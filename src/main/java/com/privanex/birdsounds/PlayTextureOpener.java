package com.privanex.birdsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the menu button image stream from the app assets to the texture loader.
 */
final class PlayTextureOpener implements IInputStreamOpener {
    private MainActivity activity;

    PlayTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens a fresh stream per call; a missing asset throws IOException to the loader.
     */
    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/play.png");
    }
}
