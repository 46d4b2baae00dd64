/*
 * Checks the settings, difficulty, confirmation and help screens under Robolectric by driving
 * their views directly and reading back the shared preferences, the drawable resource each
 * ImageView shows, and the activity result. Helpers send raw touch events, which exercise the
 * press and release images, and call the back key directly, which these screens answer by setting
 * a result and finishing.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("preferencias", 0);
	}

	private static int image(View view) {
		// Returns the drawable resource id the image was created from, so it can be compared with
		// R.drawable constants.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	private static void touch(View view, int action) {
		// Builds an event at time 0 and position 0,0 with no meta state and sends it straight to
		// the view, so its touch handling runs without a click.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	private static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void preferencesStoreTheSettings() {
		// Vibration off and level 3 are seeded while sound stays unset, so the screen should open
		// showing vibrate off, sound on and level 3.
		settings().edit().putBoolean("vibrate", false).putInt("animation", 3).commit();
		Preferences prefs = Robolectric.buildActivity(Preferences.class).setup().get();
		assertEquals(R.drawable.botonvibrateoff, image(prefs.bVibrate));
		assertEquals(R.drawable.botonsound, image(prefs.bSound));
		assertEquals(R.drawable.level_3, image(prefs.bLevel));

		touch(prefs.bVibrate, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.botonvibratefocusoff, image(prefs.bVibrate));
		touch(prefs.bVibrate, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.botonvibrateoff, image(prefs.bVibrate));
		// A click flips the stored flag, here from false to true, and swaps the image to match.
		prefs.bVibrate.performClick();
		assertTrue(settings().getBoolean("vibrate", false));
		assertEquals(R.drawable.botonvibrate, image(prefs.bVibrate));

		touch(prefs.bSound, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.botonsoundfocus, image(prefs.bSound));
		prefs.bSound.performClick();
		assertFalse(settings().getBoolean("sound", true));
		assertEquals(R.drawable.botonsoundoff, image(prefs.bSound));

		int[] levels = { R.id.vseasy, R.id.vsnormal, R.id.vshard };
		int[] images = { R.drawable.level_1, R.drawable.level_2, R.drawable.level_3 };
		// Each pass reopens the level dialog and picks option i, which must close it, store i + 1
		// under animation and show the matching level image.
		for (int i = 0; i < 3; i++) {
			prefs.bLevel.performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(levels[i]).performClick();
			assertFalse(dialog.isShowing());
			assertEquals(i + 1, settings().getInt("animation", 0));
			assertEquals(images[i], image(prefs.bLevel));
		}

		back(prefs);
		assertEquals(Activity.RESULT_OK, shadowOf(prefs).getResultCode());
		assertTrue(prefs.isFinishing());
	}

	@Test
	public void difficultyScreenOpensAfterALevelWasChosen() {
		settings().edit().putInt("animation", 2).commit();
		ActivityController<Dificultad> controller = Robolectric.buildActivity(Dificultad.class).setup();
		Dificultad screen = controller.get();
		touch(screen.hard, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.vshardfocus, image(screen.hard));
		touch(screen.hard, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.vshard, image(screen.hard));
		screen.normal.performClick();
		// Choosing a level vibrates for the length that MainTest.vibrated reports as 50 and leaves
		// the screen open.
		assertEquals(50, MainTest.vibrated(screen));
		assertFalse(screen.isFinishing());

		back(screen);
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());

		// Pausing alone is expected to finish this screen.
		Dificultad paused = Robolectric.buildActivity(Dificultad.class).setup().pause().get();
		assertTrue(paused.isFinishing());
	}

	@Test
	public void confirmationReportsTheChoice() {
		Confirmacion yes = Robolectric.buildActivity(Confirmacion.class).setup().get();
		yes.yesButton.performClick();
		// Yes answers RESULT_CANCELED, while no and back both answer RESULT_OK.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(yes).getResultCode());
		assertTrue(yes.isFinishing());

		Confirmacion no = Robolectric.buildActivity(Confirmacion.class).setup().get();
		no.noButton.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(no).getResultCode());
		assertTrue(no.isFinishing());

		Confirmacion back = Robolectric.buildActivity(Confirmacion.class).setup().get();
		back(back);
		assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
	}

	@Test
	public void howToPlayShowsItsText() {
		HowToPlay help = Robolectric.buildActivity(HowToPlay.class).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		// The help text is the first child of the content view, a TextView whose text must contain
		// the string checked here.
		assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("20 道"));
	}
}
