/*
 * Worker thread that posts a DelayedUiRunnable to the UI thread and then sleeps 10 ms before
 * ending. The sleep comes after posting, so it does not delay the dialog.
 */
package com.privanex.birdsounds;

final class DelayedUiThread extends Thread{
 final DelayedActionButton sprite;
 DelayedUiThread(DelayedActionButton sprite){
     this.sprite = sprite;
 }

@Override
        public void run() {
            try {
                sprite.activity.runOnUiThread(new DelayedUiRunnable(this));

                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
