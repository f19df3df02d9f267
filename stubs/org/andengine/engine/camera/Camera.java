// Stand-in for AndEngine's Camera: the part of the scene shown, in scene units.
package org.andengine.engine.camera;

public class Camera {
    private final float width;
    private final float height;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        // pX and pY are dropped; AndEngine's Camera keeps them as its bounds.
        width = pWidth;
        height = pHeight;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
