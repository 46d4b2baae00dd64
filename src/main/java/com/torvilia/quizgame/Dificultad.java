/*
 * Difficulty picker screen with three image buttons. Each button switches to a focus image while
 * pressed and back on release, and a click gives vibration feedback and the click sound.
 * Preferences come from the shared "preferencias" file, with the difficulty under the "animation"
 * key that GameActivity also reads. Back finishes with RESULT_OK, and the screen also finishes
 * whenever it is paused.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.torvilia.assets.SoundManager;

public class Dificultad extends Activity {
	ImageView easy;
	ImageView normal;
	ImageView hard;
    Vibrator vibrator;
	private SoundManager mSoundManager;
	SharedPreferences settings;
	boolean vibrate;
	boolean sound;
	int difficultyLevel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dificultad);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		// The click is registered as sound id 1, the id every playSound call on this screen uses.
		mSoundManager.addSound(1, R.raw.click);
		// Makes the hardware volume keys control the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		settings = getSharedPreferences("preferencias", MODE_PRIVATE);
		// These three settings are read once here. The click handlers read "vibrate" from settings
		// again, so a change made while this screen is open still applies there.
		vibrate = settings.getBoolean("vibrate", true);
		sound = settings.getBoolean("sound", true);
		difficultyLevel = settings.getInt("animation", 1);


		easy = (ImageView) findViewById(R.id.vseasy);
		normal = (ImageView) findViewById(R.id.vsnormal);
		hard = (ImageView) findViewById(R.id.vshard);

		
		easy.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 // Down shows the focus image and up restores the normal one; returning false
				 // leaves the event unconsumed, so the view's own click handling still runs and
				 // fires the click listener set below.
				 if(event.getAction()==MotionEvent.ACTION_DOWN)
		            {
					 ((ImageView) v).setImageResource(R.drawable.vseasyfocus); 
		            }
		            else if(event.getAction()==MotionEvent.ACTION_UP)
		            {
		            	 ((ImageView) v).setImageResource(R.drawable.vseasy); 
		            }
				return false;
			}
		});
		
		// Same press and release image swap as the easy button, using the normal images.
		normal.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 if(event.getAction()==MotionEvent.ACTION_DOWN)
		            {
					 ((ImageView) v).setImageResource(R.drawable.vsnormalfocus); 
		            }
		            else if(event.getAction()==MotionEvent.ACTION_UP)
		            {
		            	 ((ImageView) v).setImageResource(R.drawable.vsnormal); 
		            }
				return false;
			}
		});
		
		// Same press and release image swap, using the hard images.
		hard.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 if(event.getAction()==MotionEvent.ACTION_DOWN)
		            {
					 ((ImageView) v).setImageResource(R.drawable.vshardfocus); 
		            
				 }
		            else if(event.getAction()==MotionEvent.ACTION_UP)
		            {
		            	 ((ImageView) v).setImageResource(R.drawable.vshard); 
		            }
				return false;
			}
		});
		
		
		easy.setOnClickListener(new View.OnClickListener(){
			
			public void onClick(View view) {
				// Reads the preference at click time instead of the cached vibrate field; with no
				// stored key, vibration is on.
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				mSoundManager.playSound(1);
			}
		});

		normal.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				
				mSoundManager.playSound(1);
			}
		});



		hard.setOnClickListener(new View.OnClickListener(){

			public void onClick(View view) {
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				mSoundManager.playSound(1);
			}
		});
		
	}

	/**
	 * Back closes the picker with RESULT_OK after the click sound; other keys return false and
	 * keep their default handling.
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
	
	
    /**
     * Finishing on every pause keeps the picker off the back stack: moving to another screen or
     * leaving the app closes it.
     */
    @Override
    protected void onPause() {
	    finish();
	    super.onPause();
    }	
}
