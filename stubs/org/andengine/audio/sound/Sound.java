// Stand-in for AndEngine's Sound: a sound in the SoundManager's SoundPool, played at the manager's
// master volume. It counts as loaded once the pool has taken it (no load callback is awaited);
// setLoaded(false) marks it dropped and release() unloads it from the pool; play() then does nothing.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager soundManager;
    private final int soundId;
    private volatile boolean loaded = true;

    public Sound(SoundManager pSoundManager, int pSoundId) {
        soundManager = pSoundManager;
        soundId = pSoundId;
    }

    public void setLoaded(boolean pLoaded) {
        loaded = pLoaded;
    }

    public void release() {
        loaded = false;
        soundManager.getSoundPool().unload(soundId);
    }

    public void play() {
        if (!loaded) {
            return;
        }
        float volume = soundManager.getMasterVolume();
        soundManager.getSoundPool().play(soundId, volume, volume, 1, 0, 1f);
    }
}
