// Stand-in for AndEngine's RenderSurfaceView: a plain View (GL is not drawn) that starts the game's
// creation when first attached to a window and hands its touches to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context pContext) {
        super(pContext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof BaseGameActivity) {
            ((BaseGameActivity) getContext()).onRenderViewAttached();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (getContext() instanceof BaseGameActivity) {
            return ((BaseGameActivity) getContext()).getEngine().onTouch(this, pEvent);
        }
        return super.onTouchEvent(pEvent);
    }
}
