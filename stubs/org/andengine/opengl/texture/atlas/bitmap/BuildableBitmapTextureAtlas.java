// Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects the regions made for it and has the
// builder check them against its size (GL upload is not done).
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas implements ITexture {
    private final int width;
    private final int height;
    private final List<IBitmapTextureAtlasSource> sources = new ArrayList<>();

    /**
     * Unlike AndEngine, which keeps pTextureManager and pTextureOptions, this stub ignores both.
     */
    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
            TextureOptions pTextureOptions) {
        width = pWidth;
        height = pHeight;
    }

    synchronized void addTextureAtlasSource(IBitmapTextureAtlasSource pSource) {
        sources.add(pSource);
    }

    /**
     * Unlike AndEngine's build, this returns nothing, not the atlas.
     */
    public synchronized void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder)
            throws TextureAtlasBuilderException {
        pBuilder.build(width, height, sources);
    }

    @Override
    public void load() {
        // GL upload is not done.
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
