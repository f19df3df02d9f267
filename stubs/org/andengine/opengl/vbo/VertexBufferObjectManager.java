// Stand-in for AndEngine's VertexBufferObjectManager: GL buffers are not made, so it holds nothing;
// it is passed along where the app passes it.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
