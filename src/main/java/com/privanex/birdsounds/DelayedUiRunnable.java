/*
 * Posted to the UI thread to open the activity's consent dialog, reached through the button that
 * started the thread.
 */
package com.privanex.birdsounds;

final class DelayedUiRunnable implements Runnable {
    private DelayedUiThread thread;

    DelayedUiRunnable(DelayedUiThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        thread.sprite.activity.showConsentDialog();
    }
}
