// Stand-in for AndEngine's SoundManager: the engine's android.media.SoundPool and the master volume
// its sounds play at.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
    private final SoundPool soundPool;
    private volatile float masterVolume = 1f;

    public SoundManager(int pMaxSimultaneousStreams) {
        soundPool = new SoundPool.Builder().setMaxStreams(pMaxSimultaneousStreams).build();
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public float getMasterVolume() {
        return masterVolume;
    }

    public void setMasterVolume(float pMasterVolume) {
        masterVolume = pMasterVolume;
    }

    public void release() {
        soundPool.release();
    }
}
