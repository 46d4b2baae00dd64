/*
 * Abstract image view that stores a grid position (x, y) and an integer state; each subclass
 * defines setEstado, so it decides how a new state is stored and shown.
 */
package com.torvilia.quizgame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public abstract class Casilla extends ImageView{

	protected int x,y,estado;

	public Casilla(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	/**
	 * Named with a suffix because View already declares getX() returning float, and Java cannot
	 * add an int getX() that differs only in return type.
	 */
	public int getX_2() {
		return x;
	}
	 
	public void setX(int x) {
		this.x = x;
	}

	public int getY_2() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
	
	public int getEstado() {
		return estado;
	}

	public abstract void setEstado(int estado);



	 
	 
}
