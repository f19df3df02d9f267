package com.privanex.birdsounds;

/**
 * Ad callbacks of the MainMenuScene interstitial.
 */
final class MainMenuAdListener extends AdListener {
    private MainMenuScene scene;

    MainMenuAdListener(MainMenuScene scene) {
        this.scene = scene;
    }

    /**
     * Ends a load with the ad ready to show; show() and dismiss() clear ready again.
     */
    @Override
    public final void a() {
        scene.loading = false;
        scene.ready = true;
    }

    @Override
    public final void c() {
        // Resumes only if the game is still waiting on the loading scene.
        if (scene.activity.currentScene.equals("loadingInGameScene")) {
            scene.activity.resumeGameScene();
        }
    }

    /**
     * A failure only ends the load; ready keeps whatever value it had.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        scene.loading = false;
    }
}
