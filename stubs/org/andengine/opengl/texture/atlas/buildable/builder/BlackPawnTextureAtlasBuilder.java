// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: nothing is placed on GL, so it only checks
// that each source, with its padding, fits in the atlas within the border spacing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T> implements ITextureAtlasBuilder<S, T> {
    private final int borderSpacing;
    private final int sourcePadding;

    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing,
            int pTextureAtlasSourcePadding) {
        borderSpacing = pTextureAtlasBorderSpacing;
        sourcePadding = pTextureAtlasSourcePadding;
    }

    @Override
    public void build(int pAtlasWidth, int pAtlasHeight, List<S> pSources) throws TextureAtlasBuilderException {
        int room = 2 * borderSpacing + 2 * sourcePadding;
        // Checks each source alone; AndEngine packs them all together and throws when they don't
        // fit.
        for (S source : pSources) {
            if (source.getTextureWidth() + room > pAtlasWidth || source.getTextureHeight() + room > pAtlasHeight) {
                throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight()
                        + " source does not fit in the " + pAtlasWidth + "x" + pAtlasHeight + " atlas");
            }
        }
    }
}
