/*
 * Runs the game's start menu: onCreate loads sounds, the "preferencias" settings and the vibrator,
 * animates the title and play button, and wires image buttons that start the game, open the
 * settings screen, show an about dialog or ask before closing. The play, settings, help and quit
 * handlers first call vibracion, which checks the stored "vibrate" flag, then play a sound id
 * registered in onCreate. The Back key leads into the same quit confirmation, and the Menu key
 * opens the settings screen.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvilia.assets.SoundManager;

public class Main extends Activity {

	
	Vibrator vibrator;
	ImageView play, pref, quit, help, title;
	SoundManager mSoundManager;
	/**
	 * Opened once in onCreate and read on every button press, so a "vibrate" change committed by
	 * the settings screen under the same file name is seen here.
	 */
	SharedPreferences settings;
	private static final int ACTIVITY_CONFIRM = 1;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        
        settings = getSharedPreferences("preferencias", MODE_PRIVATE);
        
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        
       setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Sound ids used by the playSound calls below: 1 for a plain click, 2 for a title tap, 3
		// for starting the game.
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(1, R.raw.click);        
	    mSoundManager.addSound(2, R.raw.titleclick);
	    mSoundManager.addSound(3, R.raw.startgame);
	    
	    play = (ImageView)findViewById(R.id.m1); 
	    pref = (ImageView)findViewById(R.id.pref);
	    quit = (ImageView)findViewById(R.id.quit);
	    help = (ImageView)findViewById(R.id.help);
	    title = (ImageView)findViewById(R.id.title);


	    Animation anim = AnimationUtils.loadAnimation(this, R.anim.titulo);
	    title.startAnimation(anim);
 
	    Animation menuAnim = AnimationUtils.loadAnimation(this, R.anim.menu);
	    // Only the play button pulses: after a 100 ms offset the menu animation runs forward, then
	    // backward, with no end.
	    menuAnim.setStartOffset(100);
	    menuAnim.setRepeatMode(Animation.REVERSE);
	    menuAnim.setRepeatCount(Animation.INFINITE);
	    play.startAnimation(menuAnim);	        
	    
	    play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				vibracion(1);
				// This menu is not finished, so leaving the game returns to it.
				Intent i = new Intent(Main.this, GameActivity.class);
				startActivity(i); 
				mSoundManager.playSound(3);
			} 
		});
	    
	       quit.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
					vibracion(1);
					quit();
					mSoundManager.playSound(1);
				}

			});
	       
	       pref.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
					vibracion(1);
					Intent i = new Intent(Main.this, Preferences.class);
					startActivity(i); 
					mSoundManager.playSound(1);
				} 
			});
	       
	       help.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
					vibracion(1);
					about();
					mSoundManager.playSound(1);
				} 
			});
	       
	       title.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
					mSoundManager.playSound(2);
				} 
			});
}
	
	private void about() 
	{ 
	   LayoutInflater layoutInflater  =  getLayoutInflater(); 
	   View view =layoutInflater.inflate(R.layout.info, null); 
	   // The dialog is shown before its window gets the inflated layout, and findViewById on the
	   // dialog then searches that layout.
	   final Dialog myDialog = new Dialog(this, R.style.FullHeightDialog); 
	   myDialog.show(); 
	   myDialog.getWindow().setContentView(view);
	   
	   final TextView show = (TextView)myDialog.findViewById(R.id.show_message); 
	   show.setText(R.string.about);
	} 

	
	
	/**
	 * Asks before closing: yes finishes this activity, no only dismisses the dialog. Its own copy
	 * of the settings serves the no button's vibration check.
	 */
	public void quit() {
		final SharedPreferences settings = getSharedPreferences("preferencias", MODE_PRIVATE);
		LayoutInflater layoutInflater  =  getLayoutInflater(); 
		View view =layoutInflater.inflate(R.layout.confirmacion, null); 
		final Dialog myDialog = new Dialog(this, R.style.FullHeightDialog); 
		myDialog.show(); 
		myDialog.getWindow().setContentView(view);

		final ImageView yesButton = (ImageView)myDialog.findViewById(R.id.botonyes); 
		final ImageView noButton = (ImageView)myDialog.findViewById(R.id.botonno); 
		yesButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish(); 
				mSoundManager.playSound(1);
				myDialog.dismiss();
			} 
		});

		noButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The same 50 ms check as vibracion mode 1, done inline.
				if(settings.getBoolean("vibrate", true))
					vibrator.vibrate(50);
				mSoundManager.playSound(1);
				myDialog.dismiss();
			} 
		});  
	} 
	
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back is consumed and opens the quit confirmation instead of closing at once, Menu opens
	    // settings, and any other key returns false.
	    boolean handled = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	quit();
	    	mSoundManager.playSound(1);
			handled = true;
			}   
	    else if  (keyCode == KeyEvent.KEYCODE_MENU) {
	    	Intent i = new Intent(Main.this, Preferences.class);
			startActivity(i); 
			mSoundManager.playSound(1);
			handled = true;
	    }
	    return handled;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only on request code ACTIVITY_CONFIRM: a canceled result closes this menu too.
		if (requestCode == ACTIVITY_CONFIRM) {
			if (resultCode == RESULT_CANCELED){
				finish();
			}


		}
	}

	/**
	 * Both modes vibrate 50 ms when the stored "vibrate" flag is true or missing (default true).
	 * Any mode other than 1 or 2 does nothing.
	 */
	void vibracion(int modo) { 
		if(settings.getBoolean("vibrate", true)){
			switch (modo) {                                 
			case 1: vibrator.vibrate(50); break;                 
			case 2: vibrator.vibrate (50); break;	 
			}
		}
	}
	
	
	}
