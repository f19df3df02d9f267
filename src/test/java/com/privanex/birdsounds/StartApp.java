/*
 * Starts the activity through create, start, resume and visible. For ten wall-clock seconds it
 * idles the main looper every 20 ms and prints the screen text whenever it changes. The text names
 * the engine scene and currentScene, plus the title, message and visible buttons of any showing
 * dialog. Nothing is asserted, so the test fails only if the app throws.
 */
package com.privanex.birdsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android does and prints what the screen shows for about ten seconds. It does
 * the host's part only: it taps nothing and sets nothing. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        MainActivity activity = controller.get();
        String shown = "";
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks posted to the main looper so far, so each pass moves the app
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            String now = screen(activity);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
            Thread.sleep(20);
        }
        controller.pause().stop().destroy();
    }

    private static String screen(MainActivity activity) {
        Scene scene = activity.getEngine().getScene();
        // The game scene is named directly; any other scene prints its class's simple name.
        String name = scene == null ? "none" : scene == activity.gameScene ? "game scene" : scene.getClass().getSimpleName();
        String text = "engine scene: " + name + ", currentScene: " + activity.currentScene;
        // getLatestDialog can return a dialog already dismissed, hence the isShowing check.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text += "\n  dialog: " + shadowOf(dialog).getTitle() + "\n  message: " + shadowOf(dialog).getMessage();
            // Buttons are listed positive, neutral, negative; null or hidden ones are left out.
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == Button.VISIBLE) {
                    text += "\n  button: " + button.getText();
                }
            }
        }
        return text;
    }
}
