/*
 * Abstract layout that runs an on-screen count down: startCountDown styles the given text view
 * from the stored font settings, may apply the stored background, then shows the remaining whole
 * seconds once a second with a fade-out, and calls the subclass's finishCountDown when the time
 * runs out. The setters only affect a count down if they are called before startCountDown.
 */
package com.torvilia.assets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvilia.quizgame.R;

public abstract class CountDownManager extends LinearLayout {

	private float opacityLevel =0;// 0 transparent, 1 opaque
	private int countDownTime =3;// number coundDown
	private float fontSize =80;
	private Typeface fontType =Typeface.DEFAULT;
	private Animation animation;
	private TextView textView;
	private Drawable background;

	public CountDownManager(Context context) {
			
		super(context);
		this.textView=((TextView)findViewById(R.id.text));
	}
	
	public void set_opacityLevel(float level){
		this.opacityLevel = level;
		
	}
	
	public float get_opacityLevel(){
		return opacityLevel;
		
	}
	
	public void set_background(int drawableId){
		background = getResources().getDrawable(drawableId);
	}
	
	public void set_fontSize(float size){
		this.fontSize = size;
		
	}
	
	public float get_fontSize(){
		return fontSize;
		
	}	

	public void set_fontType(Typeface font){
		this.fontType = font;
		
	}
	
	public Typeface get_fontType(){
		return fontType;
		
	}		
	
	public void set_countDownTime(int time){
		countDownTime = time;
		
	}
	
	public float get_countDownTime(){
		return countDownTime;
		
	}	
	
	public void decreaseTime(long millisUntilFinished){
		
	}
	
	
	public abstract void finishCountDown();

	public void startCountDown(final TextView tv, View backgroundView) {
		
		textView=((TextView)findViewById(R.id.text));

		animation = new AlphaAnimation(0, 1);
		
		animation.setDuration(9000);
		
		// The background is applied only when the opacity is exactly 1, and set_background must
		// have run first to load the drawable.
		if(opacityLevel==1)
		{
	
			backgroundView.setBackgroundDrawable(background);
		}
		
		tv.setTextSize((int)fontSize);
		tv.setTypeface(fontType);
		
		// One fade from opaque to transparent over a second is shared by every tick.
		animation = new AlphaAnimation(1, 0);
		
		animation.setDuration(1000);
		
		// The extra 150 ms keeps the first tick's whole-second value right: with 3 seconds the
		// timer starts at 3150 ms, so the first tick shows 3, where 3000 ms minus a few elapsed ms
		// would divide down to 2.
		new CountDownTimer(countDownTime*1000+150, 1000) {

			
		     public void onTick(long millisUntilFinished) {
		    	 
		    	 // the last second gets a slightly longer fade
		    	 if((millisUntilFinished/1000)<2)
		    	 {
			    		 animation.setDuration(1100);
		    		 
			    		 tv.setAnimation(animation);
		    		 
			    		 tv.setText(String.valueOf(millisUntilFinished/1000));
			    		 
			    		 tv.startAnimation(animation);
		    	 }
		    	 else
		    	 {
			    		 tv.setAnimation(animation);
		    		 
			    		 tv.setText(String.valueOf(millisUntilFinished/1000));
			    		 
			    		 tv.startAnimation(animation);
		    	 }
		     }

		     public void onFinish() {
		    	finishCountDown();
		     }
		  }.start();
		
	}
	
}
