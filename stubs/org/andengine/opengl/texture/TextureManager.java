// Stand-in for AndEngine's TextureManager: with no GL there is nothing for it to hold; it is passed
// along where the app passes it.
package org.andengine.opengl.texture;

public class TextureManager {
}
