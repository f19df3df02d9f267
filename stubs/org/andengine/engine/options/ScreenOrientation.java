// Stand-in for AndEngine's ScreenOrientation (the manifest fixes the app's orientation).
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
