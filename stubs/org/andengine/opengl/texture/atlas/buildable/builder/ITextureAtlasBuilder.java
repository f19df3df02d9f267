// Stand-in for AndEngine's ITextureAtlasBuilder: lays out an atlas's sources within its size.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public interface ITextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T> {
    /**
     * AndEngine's build takes the atlas itself, not width and height.
     */
    void build(int pAtlasWidth, int pAtlasHeight, List<S> pSources) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        private static final long serialVersionUID = 1L;

        public TextureAtlasBuilderException(String pMessage) {
            super(pMessage);
        }
    }
}
