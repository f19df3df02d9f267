// Stand-in for AndEngine's AudioOptions: whether the engine makes its music and sound managers.
package org.andengine.engine.options;

public class AudioOptions {
    private boolean needsMusic;
    private boolean needsSound;

    public boolean needsMusic() {
        return needsMusic;
    }

    public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
        needsMusic = pNeedsMusic;
        return this;
    }

    public boolean needsSound() {
        return needsSound;
    }

    public AudioOptions setNeedsSound(boolean pNeedsSound) {
        needsSound = pNeedsSound;
        return this;
    }
}
