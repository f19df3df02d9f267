// Stand-in for AndEngine's TouchEvent: a touch's action (MotionEvent's) and its scene coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    private final int action;
    private final float x;
    private final float y;

    public TouchEvent(int pAction, float pX, float pY) {
        action = pAction;
        x = pX;
        y = pY;
    }

    public boolean isActionDown() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
