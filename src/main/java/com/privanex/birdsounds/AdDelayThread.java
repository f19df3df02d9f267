/*
 * Background thread that waits 100 ms and then posts an interstitial display to the UI thread.
 * After a further 2.8 s it resumes the game scene, but only if the scene is still marked as
 * loading.
 */
package com.privanex.birdsounds;

final class AdDelayThread extends Thread {
    final MainActivity activity;
    final long delay;

    AdDelayThread(MainActivity activity, long delay) {
        this.activity = activity;
        this.delay = delay;
    }
    @Override
    public void run() {
        try {
            Thread.sleep(100);
            activity.runOnUiThread(new AdDelayRunnable(this));
            Thread.sleep(2800);
            // This fallback resume runs only when currentScene still reads loadingInGameScene
            // after the 2.8 s wait.
            if (activity.currentScene.equals("loadingInGameScene")) {
                activity.resumeGameScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
