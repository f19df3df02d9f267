// Stand-in for AndEngine's BitmapTextureAtlas: used by the app only as a type argument of the atlas
// builder, so it has no members.
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
