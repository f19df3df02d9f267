// Stand-in for AndEngine's TextureRegion: a part of a texture with its size (also the source an
// atlas checks when it is built).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Keeps no x or y within the texture, unlike AndEngine's region.
 */
public class TextureRegion implements ITextureRegion, IBitmapTextureAtlasSource {
    private final ITexture texture;
    private final int textureWidth;
    private final int textureHeight;

    public TextureRegion(ITexture pTexture, int pTextureWidth, int pTextureHeight) {
        texture = pTexture;
        textureWidth = pTextureWidth;
        textureHeight = pTextureHeight;
    }

    @Override
    public int getTextureWidth() {
        return textureWidth;
    }

    @Override
    public int getTextureHeight() {
        return textureHeight;
    }

    @Override
    public float getWidth() {
        return textureWidth;
    }

    @Override
    public float getHeight() {
        return textureHeight;
    }
}
