// Stand-in for AndEngine's SoundFactory: loads an asset into the SoundManager's SoundPool.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
    private SoundFactory() {
    }

    // A missing asset throws IOException.
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath)
            throws IOException {
        int soundId;
        try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
            soundId = pSoundManager.getSoundPool().load(descriptor, 1);
        }
        return new Sound(pSoundManager, soundId);
    }
}
