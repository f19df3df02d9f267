/*
 * Timer callback that replaces the activity's 24 loaded bird sounds with those of set soundSet and
 * retiles the 24 bird buttons to match. It first removes its timer handler from the engine and
 * keeps references to the current sounds. It then loads mfx/N.ogg for N from soundSet*24+1 to
 * soundSet*24+24 into soundEffect1 to soundEffect24 in order, and releases the old sounds only
 * once all 24 have loaded. Last, it sets each button's tile index inside the same block of 24 and
 * calls maybeShowAdWhenOnline, both of which also happen after a load failure.
 */
package com.privanex.birdsounds;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * The callback reads and writes the activity's soundEffect and birdButton fields directly, so all
 * 24 birdButton fields must be set before the timer fires. New sounds are created from the
 * activity's sound manager and application context.
 */
final class SoundLoaderTimerCallback implements ITimerCallback
{
	private MainActivity activity;
	/**
	 * Zero-based sound set index; each set spans 24 files and 24 tiles, so set 0 uses files 1 to
	 * 24 and tiles 0 to 23.
	 */
	@SuppressWarnings("all")
	private int soundSet;

	/**
	 * The constructor only stores its arguments; no sound is touched until the timer fires.
	 */
	SoundLoaderTimerCallback(MainActivity act, int set)
	{
		activity = act;
		soundSet = set;
	}
	
	@Override
	public final void onTimePassed(final TimerHandler pTimerHandler) 
	{
		// Unregistering comes first, so the handler is taken off the engine's update handlers
		// after firing even when loading fails.
		activity.mEngine.unregisterUpdateHandler(pTimerHandler);
		try 
		{
			// soundEffect1 must already be set here. A null throws NullPointerException, which the
			// IOException handler does not catch. The old sound is marked unloaded before its
			// field is replaced, and the whole old set is released once the new one has loaded.
			final Sound[] oldSounds = { activity.soundEffect1, activity.soundEffect2, activity.soundEffect3,
					activity.soundEffect4, activity.soundEffect5, activity.soundEffect6, activity.soundEffect7,
					activity.soundEffect8, activity.soundEffect9, activity.soundEffect10, activity.soundEffect11,
					activity.soundEffect12, activity.soundEffect13, activity.soundEffect14, activity.soundEffect15,
					activity.soundEffect16, activity.soundEffect17, activity.soundEffect18, activity.soundEffect19,
					activity.soundEffect20, activity.soundEffect21, activity.soundEffect22, activity.soundEffect23,
					activity.soundEffect24 };
			activity.soundEffect1.setLoaded(false);
			activity.soundEffect1 = null;
			// File numbers are one-based within the set: for soundSet 2, soundEffect1 loads
			// mfx/49.ogg, since 2*24+1 is 49.
			activity.soundEffect1 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 1) + ".ogg");
			activity.soundEffect2 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 2) + ".ogg");
			activity.soundEffect3 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 3) + ".ogg");
			activity.soundEffect4 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 4) + ".ogg");
			activity.soundEffect5 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 5) + ".ogg");
			activity.soundEffect6 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 6) + ".ogg");
			activity.soundEffect7 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 7) + ".ogg");
			activity.soundEffect8 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 8) + ".ogg");
			activity.soundEffect9 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 9) + ".ogg");
			activity.soundEffect10 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 10) + ".ogg");
			activity.soundEffect11 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 11) + ".ogg");
			activity.soundEffect12 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 12) + ".ogg");
			activity.soundEffect13 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 13) + ".ogg");
			activity.soundEffect14 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 14) + ".ogg");
			activity.soundEffect15 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 15) + ".ogg");
			activity.soundEffect16 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 16) + ".ogg");
			activity.soundEffect17 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 17) + ".ogg");
			activity.soundEffect18 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 18) + ".ogg");
			activity.soundEffect19 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 19) + ".ogg");
			activity.soundEffect20 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 20) + ".ogg");
			activity.soundEffect21 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 21) + ".ogg");
			activity.soundEffect22 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 22) + ".ogg");
			activity.soundEffect23 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 23) + ".ogg");
			// The last file of set 2 is mfx/72.ogg (2*24+24), so consecutive sets never share a
			// file.
			activity.soundEffect24 = SoundFactory
					.createSoundFromAsset(
							activity.activityRef.getSoundManager(),
							activity.activityRef.getApplicationContext(),
							"mfx/" + Integer.toString(soundSet * 24 + 24) + ".ogg");
			// The array still holds the old first sound even though its field was cleared above,
			// so all 24 old objects are released here.
			for (Sound oldSound : oldSounds) {
				oldSound.release();
			}
		} catch (IOException e) 
		{
			// A failing file stops loading at that point. Earlier sounds are already replaced,
			// later ones keep their old values (none is released), and the buttons below are
			// still retiled.
			e.printStackTrace();
			MainActivity.logDebug("error");
		}

		// Tile indices are zero-based, so tile soundSet*24+k pairs with file soundSet*24+k+1 of
		// the same set. Buttons 1 to 18 take offsets 0 to 22 except every fourth one (0, 1, 2, 4,
		// 5, 6, 8 and so on). Buttons 19 to 24 take the skipped offsets 3, 7, 11, 15, 19 and 23.
		activity.birdButton1.setCurrentTileIndex(soundSet * 24 + 0);
		activity.birdButton2.setCurrentTileIndex(soundSet * 24 + 1);
		activity.birdButton3.setCurrentTileIndex(soundSet * 24 + 2);
		// Offset 3 goes to birdButton19 instead, so birdButton4 shows tile soundSet*24+4; for set
		// 1 that is tile 28, paired with file mfx/29.ogg.
		activity.birdButton4.setCurrentTileIndex(soundSet * 24 + 4);
		activity.birdButton5.setCurrentTileIndex(soundSet * 24 + 5);
		activity.birdButton6.setCurrentTileIndex(soundSet * 24 + 6);
		activity.birdButton7.setCurrentTileIndex(soundSet * 24 + 8);
		activity.birdButton8.setCurrentTileIndex(soundSet * 24 + 9);
		activity.birdButton9.setCurrentTileIndex(soundSet * 24 + 10);
		activity.birdButton10.setCurrentTileIndex(soundSet * 24 + 12);
		activity.birdButton11.setCurrentTileIndex(soundSet * 24 + 13);
		activity.birdButton12.setCurrentTileIndex(soundSet * 24 + 14);
		activity.birdButton13.setCurrentTileIndex(soundSet * 24 + 16);
		activity.birdButton14.setCurrentTileIndex(soundSet * 24 + 17);
		activity.birdButton15.setCurrentTileIndex(soundSet * 24 + 18);
		activity.birdButton16.setCurrentTileIndex(soundSet * 24 + 20);
		activity.birdButton17.setCurrentTileIndex(soundSet * 24 + 21);
		activity.birdButton18.setCurrentTileIndex(soundSet * 24 + 22);
		// From here the buttons fill the skipped offsets, one per group of four: for set 0,
		// birdButton19 gets tile 3 and birdButton24 gets tile 23.
		activity.birdButton19.setCurrentTileIndex(soundSet * 24 + 3);
		activity.birdButton20.setCurrentTileIndex(soundSet * 24 + 7);
		activity.birdButton21.setCurrentTileIndex(soundSet * 24 + 11);
		activity.birdButton22.setCurrentTileIndex(soundSet * 24 + 15);
		activity.birdButton23.setCurrentTileIndex(soundSet * 24 + 19);
		activity.birdButton24.setCurrentTileIndex(soundSet * 24 + 23);
		// Reached after the retiling whether or not every sound loaded, since the IOException
		// handler above does not return.
		activity.maybeShowAdWhenOnline();
	}	
}
