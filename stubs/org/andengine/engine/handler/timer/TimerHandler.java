// Stand-in for AndEngine's TimerHandler: counts the seconds it is given and calls its callback once
// they reach the timer's length; reset() starts the count again.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float timerSeconds;
    private final ITimerCallback callback;
    private float secondsElapsed;
    private boolean triggered;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        timerSeconds = pTimerSeconds;
        callback = pTimerCallback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        synchronized (this) {
            if (triggered) {
                return;
            }
            secondsElapsed += pSecondsElapsed;
            if (secondsElapsed < timerSeconds) {
                return;
            }
            triggered = true;
        }
        callback.onTimePassed(this);
    }

    @Override
    public synchronized void reset() {
        secondsElapsed = 0;
        triggered = false;
    }
}
