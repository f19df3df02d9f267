// Stand-in for AndEngine's TextureOptions: GL filtering settings, not applied since GL is not drawn.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions();

    private TextureOptions() {
    }
}
