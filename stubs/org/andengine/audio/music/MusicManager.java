// Stand-in for AndEngine's MusicManager: the master volume for music (the app plays none).
package org.andengine.audio.music;

public class MusicManager {
    private volatile float masterVolume = 1f;

    public float getMasterVolume() {
        return masterVolume;
    }

    public void setMasterVolume(float pMasterVolume) {
        masterVolume = pMasterVolume;
    }
}
