/*
 * Full-screen yes/no confirmation screen opened for a result. Each choice, and the Back key, gives
 * a short vibration when the "vibrate" preference is on (default true), plays the click sound and
 * finishes with a result code the caller reads.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.torvilia.assets.SoundManager;

public class Confirmacion extends Activity {
	ImageView yesButton;
	ImageView noButton;
    Vibrator vibrator;
	private SoundManager mSoundManager;
	SharedPreferences settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirmacion);
	
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Same "preferencias" file the other screens read, so the vibrate switch stored there
        // applies here too.
        settings = getSharedPreferences("preferencias", MODE_PRIVATE);
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(1, R.raw.click);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		yesButton = (ImageView) findViewById(R.id.botonyes);
		noButton = (ImageView) findViewById(R.id.botonno);

		yesButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);

				// Yes ends with RESULT_CANCELED, while No and Back both end with RESULT_OK, so the
				// caller sees these codes rather than the button pressed.
				setResult(RESULT_CANCELED);
				mSoundManager.playSound(1);
				finish();
			}
		});

		noButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);

				setResult(RESULT_OK);
				mSoundManager.playSound(1);
				finish();
			}
		});
	}

	/**
	 * Only the Back key is consumed; returning false for any other key lets the default key
	 * handling run.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	      boolean handled = true;
	      if (keyCode == KeyEvent.KEYCODE_BACK) {
	        setResult(RESULT_OK);
			mSoundManager.playSound(1);
	        finish();
	      } else {
	        handled = false;
	      }
	      return handled;
	    }
	
	
}
