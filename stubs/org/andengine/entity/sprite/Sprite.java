// Stand-in for AndEngine's Sprite: a rectangle showing a texture region, usable as a touch area.
// GL is not drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
    private final ITextureRegion textureRegion;
    private volatile float width;
    private volatile float height;

    public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        width = pWidth;
        height = pHeight;
        textureRegion = pTextureRegion;
    }

    // Sized as the region; a missing region gives size 0.
    public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion == null ? 0 : pTextureRegion.getWidth(),
                pTextureRegion == null ? 0 : pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }

    /**
     * This is an axis-aligned box from the position and size that ignores rotation, unlike
     * AndEngine's Sprite, which tests the transformed shape, so touches on a rotated sprite can
     * land differently.
     */
    @Override
    public boolean contains(float pX, float pY) {
        float left = getX();
        float top = getY();
        return pX >= left && pX < left + width && pY >= top && pY < top + height;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
