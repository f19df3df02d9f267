/*
 * Implements the com.appbrain.ac callback interface for MainActivity. Only the no-argument a()
 * acts: it resets the launch counter and resumes a game scene still marked as loading. The other
 * callbacks only log or do nothing.
 */
package com.privanex.birdsounds;

import android.util.Log;

final class AppBrainAdListener implements com.appbrain.ac {
    private MainActivity activity;

    AppBrainAdListener (MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a() {
        Log.d("MYLOG", "" + "OnPresented");
        activity.launchCount = 0;
        // Resumes only while the scene is still loading and the engine exists.
        if (activity.currentScene.equals("loadingInGameScene")) {
            if (activity.mEngine != null) {
                activity.resumeGameScene();
            }
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void a(boolean b) {
        Log.d("MYLOG", "" + "OnDismissed");
    }

    @Override
    public void b() {
        Log.d("MYLOG", "" + "OnClick");

    }
}
