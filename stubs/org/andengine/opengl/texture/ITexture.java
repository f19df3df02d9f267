// Stand-in for AndEngine's ITexture: an image's size; loading would put it on the GPU (not done here).
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    int getWidth();

    int getHeight();
}
