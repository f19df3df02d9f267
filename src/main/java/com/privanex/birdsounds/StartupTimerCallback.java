package com.privanex.birdsounds;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Fires once after startup: with no stored consent it opens the first-run consent dialog, whose
 * closing goes on with startup; otherwise it starts the background tasks.
 */
final class StartupTimerCallback implements ITimerCallback
{
	private MainActivity activity;

	StartupTimerCallback(MainActivity act)
	{
		activity = act;
	}

	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// Unregistered first so the timer fires only once.
		activity.mEngine.unregisterUpdateHandler(pTimerHandler);
		// Mode 0 means no consent choice is stored yet.
		if (activity.consentMode == 0)
		{
			// The dialog has to be built on the UI thread, not on the engine thread that runs this
			// callback.
			activity.runOnUiThread(new ConsentDialogRunnable(activity));
		}
		else
		{
			activity.startBackgroundTasks();
			if (activity.startupDone) {
				activity.promoHelper.start();
			}
		}
	}
}
