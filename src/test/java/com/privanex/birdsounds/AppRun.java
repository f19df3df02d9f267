package com.privanex.birdsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Runs MainActivity as a user does: started as Android starts it, the engine and the app's threads
 * running in real time, taps given to the render view in camera units (480 x 800).
 */
final class AppRun {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private AppRun(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the app with this consent mode stored (0: no choice stored yet). */
    static AppRun start(int storedConsentMode) {
        if (storedConsentMode > 0) {
            // commit() writes at once, so the activity's onCreate sees the stored mode.
            prefs().edit().putInt("consentMode", storedConsentMode).commit();
        }
        return new AppRun(Robolectric.buildActivity(MainActivity.class).create().start().resume().visible());
    }

    /** Starts with a stored consent and waits for the game scene with the menu shown. */
    static AppRun startToMenu(int storedConsentMode) {
        AppRun app = start(storedConsentMode);
        // Up to 10 s, because startup covers the engine's loading and the consent check.
        app.waitFor(() -> app.scene() == app.activity.gameScene && app.activity.currentScene.equals("mainMenuScene"), 10000);
        app.runFor(100);
        return app;
    }

    /**
     * The file the activity keeps its consent in; tests read consentMode and consentResult from
     * it.
     */
    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    /** Lets a store app handle market:// links. */
    static void installStore() {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    Scene scene() {
        return activity.getEngine().getScene();
    }

    void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Runs the main looper's queued work, such as runOnUiThread posts, on each pass; the
            // engine threads run on their own.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The extra second keeps the wait itself from timing out.
        waitFor(() -> System.currentTimeMillis() >= end, millis + 1000);
    }

    void tap(float x, float y) {
        View view = activity.mRenderSurfaceView;
        // Converts camera units to view pixels: on a 960 x 1600 view, (240, 345) becomes (480,
        // 690).
        float px = x * view.getWidth() / 480f;
        float py = y * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
        // Runs whatever the touch posted to the UI thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the menu with its play button and waits until the game, through an ad or not, takes touches. */
    void closeMenu() {
        tap(240, 345);
        runFor(100);
        // 6 s covers the path through an interstitial before the game takes touches.
        waitFor(() -> activity.currentScene.equals("gameScene") && scene() == activity.gameScene, 6000);
    }

    /** The dialog on screen, or null. */
    AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // getLatestDialog keeps the last dialog even after it closes, hence the isShowing check.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    void finish() {
        // Full teardown; AnalyticsTest reads the stop report this produces.
        controller.pause().stop().destroy();
    }
}
