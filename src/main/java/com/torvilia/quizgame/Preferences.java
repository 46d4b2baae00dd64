/*
 * Shows the settings screen for three options stored in "preferencias": vibrate and sound flags
 * and a level kept under the key "animation". onCreate reads them into fields and sets each image
 * button's picture to match. Touch listeners show pressed pictures, and click listeners flip a
 * flag, commit it and redraw. The level button opens a dialog whose three choices store 1, 2 or 3
 * and swap the button picture. Back reports RESULT_OK and closes.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.torvilia.assets.SoundManager;

public class Preferences extends Activity {
	
	Vibrator vibrator;
	/**
	 * Copies of the stored flags. The touch listeners read them to choose between on and off
	 * pressed pictures, and the click listeners flip them before saving.
	 */
	boolean vibrate, sound;
	ImageView bVibrate, bSound, bLevel;
	/**
	 * Level as read at start, 1 to 3. level() stores later choices without touching this field.
	 */
	int difficultyLevel;
	private SoundManager mSoundManager;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.preferences);
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE); 
		
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(1, R.raw.click);
		   
		setVolumeControlStream(AudioManager.STREAM_MUSIC); 
		
		SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
		
		vibrate = settings.getBoolean("vibrate", true);
		sound = settings.getBoolean("sound", true);
		// Defaults apply when the file has no entry yet: both flags true and level 1.
		difficultyLevel = settings.getInt("animation", 1);
		
		bVibrate = (ImageView)findViewById(R.id.botonvibrate);
		bSound = (ImageView)findViewById(R.id.botonsound);
		bLevel = (ImageView)findViewById(R.id.botonanimation);
		
		if (vibrate) bVibrate.setImageResource(R.drawable.botonvibrate);
		else bVibrate.setImageResource(R.drawable.botonvibrateoff);
		
		if (sound) bSound.setImageResource(R.drawable.botonsound);
		else bSound.setImageResource(R.drawable.botonsoundoff);

		// Values outside 1 to 3 leave the picture set by the layout.
		switch (difficultyLevel){
		case 1: bLevel.setImageResource(R.drawable.level_1); break;
		case 2: bLevel.setImageResource(R.drawable.level_2); break;
		case 3: bLevel.setImageResource(R.drawable.level_3); break; 
		}
		
		// Returns false so the click listener still fires after ACTION_UP. onTouch sees ACTION_UP
		// before onClick runs, so it restores the picture for the old state, and onClick then
		// replaces it with the picture for the new one.
		bVibrate.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (vibrate){ 
					if (event.getAction() == MotionEvent.ACTION_DOWN)
						((ImageView)v).setImageResource(R.drawable.botonvibratefocus);
					else if (event.getAction() == MotionEvent.ACTION_UP)
						((ImageView)v).setImageResource(R.drawable.botonvibrate);
				}
				else { 
						if (event.getAction() == MotionEvent.ACTION_DOWN)
							((ImageView)v).setImageResource(R.drawable.botonvibratefocusoff);
						else  if (event.getAction() == MotionEvent.ACTION_UP)
							((ImageView)v).setImageResource(R.drawable.botonvibrateoff);
				} return false;
			}
		});
		
		// Same pressed-picture scheme as the vibrate button, driven by the sound flag.
		bSound.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (sound){ 
					if (event.getAction() == MotionEvent.ACTION_DOWN)
						((ImageView)v).setImageResource(R.drawable.botonsoundfocus);
					else if (event.getAction() == MotionEvent.ACTION_UP)
						((ImageView)v).setImageResource(R.drawable.botonsound);
				}
				else { 
						if (event.getAction() == MotionEvent.ACTION_DOWN)
							((ImageView)v).setImageResource(R.drawable.botonsoundfocusoff);
						else  if (event.getAction() == MotionEvent.ACTION_UP)
							((ImageView)v).setImageResource(R.drawable.botonsoundoff);
				} return false;
			}
		});	
		
		// Flips the flag, commits it synchronously, then redraws. The vibration check reads the
		// value just saved, so turning vibration on gives a 50 ms buzz and turning it off gives
		// none.
		bVibrate.setOnClickListener(new View.OnClickListener() {   			
			public void onClick(View v) {
				vibrate = !vibrate; 
				SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("vibrate", vibrate);   //saving user options	
				editor.commit();
				
				if (vibrate) bVibrate.setImageResource(R.drawable.botonvibrate);
				else bVibrate.setImageResource(R.drawable.botonvibrateoff);
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				mSoundManager.playSound(1);
			} 
		}); 
		
		// The sound flag is saved the same way, but the feedback buzz here follows the stored
		// vibrate flag, so it comes whether sound turns on or off.
		bSound.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				sound = !sound; 
				SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();

				editor.putBoolean("sound", sound);   //saving user options	

				editor.commit();
				
				if (sound) bSound.setImageResource(R.drawable.botonsound);
				else bSound.setImageResource(R.drawable.botonsoundoff);
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				mSoundManager.playSound(1);
			} 
		});
		
		// Vibrates before the level dialog opens, then plays the click.
		bLevel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
				SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				level(); 
				mSoundManager.playSound(1);
			} 
		});
	} 
	
	/**
	 * Opens the level dialog. One editor, created before the dialog shows, is shared by the three
	 * choice handlers. Each handler stores its number under "animation", commits, updates bLevel
	 * and closes the dialog. Dismissing without a choice leaves the stored level unchanged.
	 */
	public void level() { 
		final SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
		final SharedPreferences.Editor editor = settings.edit(); 
		LayoutInflater layoutInflater  =  getLayoutInflater(); 
		View view =layoutInflater.inflate(R.layout.dificultad, null); 
		final Dialog myDialog = new Dialog(this, R.style.FullHeightDialog); 
		myDialog.show(); 
		myDialog.getWindow().setContentView(view);

		final ImageView easy = (ImageView)myDialog.findViewById (R.id.vseasy); 
		final ImageView normal = (ImageView)myDialog.findViewById(R.id.vsnormal); 
		final ImageView hard = (ImageView)myDialog.findViewById(R.id.vshard); 

		easy.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 
		if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				// Easy maps to 1, normal to 2 and hard to 3, the same numbers onCreate uses to
				// pick the picture.
				bLevel.setImageResource(R.drawable.level_1);
				editor.putInt("animation", 1);
				editor.commit(); 
				mSoundManager.playSound(1);
				myDialog.dismiss();
			} 
		}); 

		normal.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 
		if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				bLevel.setImageResource(R.drawable.level_2);
				editor.putInt("animation", 2);
				editor.commit();
				mSoundManager.playSound(1);
				myDialog.dismiss();
			} 
		});

		hard.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) { 
		if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				bLevel.setImageResource(R.drawable.level_3);
				editor.putInt("animation", 3);
				editor.commit();
				mSoundManager.playSound(1);
				myDialog.dismiss();
			} 
		});   		
	} 
		
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Only Back is handled: it sets RESULT_OK for a caller that used startActivityForResult
		// and closes this screen. Other keys return false.
		boolean handled = false; 
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_OK);
			finish(); 
			handled = true;
		} 
		return handled; 
	} 

		
}
