// Stand-in for AndEngine's Background: a plain colour behind the scene (GL is not drawn).
package org.andengine.entity.scene.background;

public class Background {
    private final float red;
    private final float green;
    private final float blue;

    public Background(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }

    public float[] getColor() {
        return new float[] {red, green, blue};
    }
}
