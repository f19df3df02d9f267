// Stand-in for AndEngine's Engine: owns the camera, managers and current scene, runs the update
// handlers on its own thread while started and gives touches to the scene. GL is not drawn.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
    private final Camera camera;
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final SoundManager soundManager;
    private final MusicManager musicManager;
    private final CopyOnWriteArrayList<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    private volatile Scene scene;
    // Ticks and touches hold the engine's monitor; start/stop only hold stateLock, so they never wait on a tick.
    private final Object stateLock = new Object();
    private boolean running;
    private boolean destroyed;
    private Thread updateThread;

    public Engine(EngineOptions pEngineOptions) {
        camera = pEngineOptions.getCamera();
        soundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager(5) : null;
        musicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    // Each is null when the EngineOptions did not ask for it.
    public SoundManager getSoundManager() {
        // Null when sound was not asked for; AndEngine's getSoundManager throws
        // IllegalStateException instead.
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene pScene) {
        scene = pScene;
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        updateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        updateHandlers.remove(pUpdateHandler);
    }

    public boolean isRunning() {
        synchronized (stateLock) {
            return running;
        }
    }

    public void start() {
        synchronized (stateLock) {
            if (destroyed || running) {
                return;
            }
            running = true;
            if (updateThread == null) {
                updateThread = new Thread(this::runUpdates, "AndEngine update thread");
                updateThread.setDaemon(true);
                updateThread.start();
            }
            stateLock.notifyAll();
        }
    }

    // Pauses the updates until the next start().
    public void stop() {
        synchronized (stateLock) {
            running = false;
        }
    }

    // Stops for good: the update thread ends and the sound pool is released.
    public void onDestroy() {
        synchronized (stateLock) {
            if (destroyed) {
                return;
            }
            destroyed = true;
            running = false;
            stateLock.notifyAll();
            if (updateThread != null && updateThread != Thread.currentThread()) {
                updateThread.interrupt();
            }
        }
        if (soundManager != null) {
            soundManager.release();
        }
    }

    private void runUpdates() {
        long last = System.nanoTime();
        try {
            while (true) {
                synchronized (stateLock) {
                    if (!running) {
                        while (!running && !destroyed) {
                            stateLock.wait();
                        }
                        last = System.nanoTime(); // time spent paused does not count
                    }
                    if (destroyed) {
                        return;
                    }
                }
                long now = System.nanoTime();
                onUpdate((now - last) / 1e9f);
                last = now;
                Thread.sleep(16);
            }
        } catch (InterruptedException e) {
            // onDestroy: the thread ends.
        }
    }

    // Over a snapshot, so handlers may (un)register handlers; one unregistered meanwhile is skipped.
    private synchronized void onUpdate(float pSecondsElapsed) {
        // Only the handlers run each tick; AndEngine's engine also updates the scene and camera.
        for (IUpdateHandler handler : updateHandlers) {
            if (updateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
    }

    // A touch on the render view: view pixels become camera units and go to the current scene.
    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        float x = pEvent.getX();
        float y = pEvent.getY();
        if (pView.getWidth() > 0 && pView.getHeight() > 0) {
            x = x * camera.getWidth() / pView.getWidth();
            y = y * camera.getHeight() / pView.getHeight();
        }
        TouchEvent touchEvent = new TouchEvent(pEvent.getActionMasked(), x, y);
        synchronized (this) {
            Scene current = scene;
            if (current != null) {
                current.onSceneTouchEvent(touchEvent);
            }
        }
        return true;
    }
}
