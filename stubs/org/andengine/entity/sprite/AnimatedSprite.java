// Stand-in for AndEngine's AnimatedSprite: a Sprite showing one tile of a tiled region at a time.
// GL is not drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private final ITiledTextureRegion tiledTextureRegion;
    private volatile int currentTileIndex;

    public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
        tiledTextureRegion = pTiledTextureRegion;
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }

    /**
     * An index outside 0 to the tile count minus one throws here, unlike AndEngine, whose
     * TiledSprite stores any index unchecked.
     */
    public void setCurrentTileIndex(int pCurrentTileIndex) {
        int tileCount = tiledTextureRegion == null ? 0 : tiledTextureRegion.getTileCount();
        if (pCurrentTileIndex < 0 || pCurrentTileIndex >= tileCount) {
            throw new IndexOutOfBoundsException("Tile " + pCurrentTileIndex + " of " + tileCount);
        }
        currentTileIndex = pCurrentTileIndex;
    }
}
