/*
 * Button whose background is a rounded GradientDrawable, rebuilt from the current radius and
 * colour each time either one changes.
 */
package com.torvilia.assets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import com.torvilia.quizgame.R;

public class RoundedButton extends Button{

	private float radius = 10.0f;
	/**
	 * The default is the gray colour resource.
	 */
	private int color =getResources().getColor(R.color.gray);
	
	public RoundedButton(Activity act){
		super(act);
		
		// Field initializers run before this body, so radius and color already hold their defaults
		// here.
		this.doRoundedButton();
	}
	
	public RoundedButton(Context ctx){
		super(ctx);
		
		this.doRoundedButton();
	}
	
	
	@Override
	public void setBackgroundColor(int c){
		// Overridden so a colour change keeps the rounded corners instead of replacing the
		// background with a flat colour.
		this.color = c;
		this.doRoundedButton();
	}
	
	public void setRadius(float r){
		this.radius = r;
		this.doRoundedButton();
	}
	
	private void doRoundedButton(){
		GradientDrawable g = new GradientDrawable();
		g.setCornerRadius(this.radius);
		g.setColor(this.color);
		this.setBackgroundDrawable(g);
	}
	
}
