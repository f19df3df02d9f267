// Stand-in for AndEngine's TiledTextureRegion: a part of a texture cut into columns x rows tiles;
// its width and height are a tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int columns;
    private final int rows;

    public TiledTextureRegion(ITexture pTexture, int pTextureWidth, int pTextureHeight, int pTileColumns, int pTileRows) {
        super(pTexture, pTextureWidth, pTextureHeight);
        columns = pTileColumns;
        rows = pTileRows;
    }

    @Override
    public int getTileCount() {
        return columns * rows;
    }

    @Override
    public float getWidth() {
        return (float) getTextureWidth() / columns;
    }

    @Override
    public float getHeight() {
        return (float) getTextureHeight() / rows;
    }
}
