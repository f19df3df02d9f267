// Stand-in for AndEngine's BaseGameActivity: makes the Engine and the render view, creates the game
// the first time the view is attached to a window, and runs, pauses and ends the engine with the
// activity. GL is not drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    public Engine mEngine;
    public RenderSurfaceView mRenderSurfaceView;
    private boolean gameCreationStarted;
    private volatile boolean gameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        mRenderSurfaceView = new RenderSurfaceView(this);
        setContentView(mRenderSurfaceView);
    }

    // Called by the render view when it reaches a window (where a GL surface would be created).
    public void onRenderViewAttached() {
        if (gameCreationStarted) {
            return;
        }
        gameCreationStarted = true;
        onCreateResources(() -> onCreateScene(scene -> {
            mEngine.setScene(scene);
            onPopulateScene(scene, () -> {
                gameCreated = true;
                onResumeGame();
            });
        }));
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (gameCreated && !mEngine.isRunning()) {
            onResumeGame();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the engine directly; AndEngine pauses through onPauseGame, which this interface
        // lacks.
        mEngine.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEngine.onDestroy();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
