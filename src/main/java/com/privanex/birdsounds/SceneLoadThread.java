/*
 * Background thread that switches to the in-game scene. When the network is available, it prepares
 * and sets the scene, marks it as loading and posts an interstitial after 800 ms. It then resumes
 * after a further 2.8 s if the scene is still loading. Offline, it resumes at once without an ad.
 */
package com.privanex.birdsounds;

final class SceneLoadThread extends Thread {
    final MainActivity activity;
    final long startedAt;

    SceneLoadThread(MainActivity activity, long startedAt) {
        this.activity = activity;
        this.startedAt = startedAt;
    }

    @Override
    public void run() {
        try {
            boolean online = activity.isNetworkAvailable();
            if (online) {
                activity.inGameScene.prepare();
                activity.mEngine.setScene(activity.inGameScene);
                // This marker must be set before the waits, because the ad listeners and the check
                // below resume only while it holds.
                activity.currentScene = "loadingInGameScene";
                Thread.sleep(800);
                activity.runOnUiThread(new SceneLoadRunnable(this));
                Thread.sleep(2800);
                if (activity.currentScene.equals("loadingInGameScene")) {
                    activity.resumeGameScene();
                }
            } else {
                activity.resumeGameScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
