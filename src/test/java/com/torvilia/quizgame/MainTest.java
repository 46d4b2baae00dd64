/*
 * Robolectric tests for the Main menu activity: which screen or dialog each control opens, which
 * sound it plays and how long the device vibrates. Sounds are checked by reaching SoundManager's
 * private pool through reflection and asking the shadow pool whether a raw resource was played.
 * Vibration time is read from the shadowed Vibrator service.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torvilia.assets.SoundManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static boolean played(SoundManager sounds, int rawId) throws Exception {
		// SoundManager keeps mSoundPool private with no getter, so the field is opened through
		// reflection.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(sounds)).wasResourcePlayed(rawId);
	}

	static long vibrated(Activity activity) {
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	@Test
	public void menuStartsScreensAndDialogs() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// A repeat count of -1 is Animation.INFINITE, so the play button's animation never stops
		// on its own.
		assertTrue(main.play.getAnimation().getRepeatCount() == -1);

		main.title.performClick();
		assertTrue(played(main.mSoundManager, R.raw.titleclick));

		main.play.performClick();
		assertEquals(GameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(played(main.mSoundManager, R.raw.startgame));
		// Starting a game vibrates for 50 ms while vibration is on.
		assertEquals(50, vibrated(main));

		main.pref.performClick();
		assertEquals(Preferences.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The menu key opens Preferences, just as the preferences button does.
		main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(Preferences.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.help.performClick();
		TextView about = ShadowDialog.getLatestDialog().findViewById(R.id.show_message);
		assertEquals(main.getString(R.string.about), about.getText().toString());
		assertTrue(played(main.mSoundManager, R.raw.click));

		// No keeps the menu open; yes closes it.
		main.quit.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.botonno).performClick();
		assertFalse(confirm.isShowing());
		assertFalse(main.isFinishing());
		// The back key brings up the same confirmation dialog as the quit button.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		confirm.findViewById(R.id.botonyes).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void noVibrationWhileVibrateIsOff() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Vibrate is turned off after the activity has started, so for both clicks to give 0 ms
		// the preference must be read when each click happens.
		main.getSharedPreferences("preferencias", 0).edit().putBoolean("vibrate", false).commit();
		main.play.performClick();
		main.quit.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.botonno).performClick();
		assertEquals(0, vibrated(main));
	}
}
