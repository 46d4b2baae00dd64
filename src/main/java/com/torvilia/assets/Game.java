package com.torvilia.assets;

import android.app.Activity;

/**
 * 	Base class for all games.
 **/

public abstract class Game extends Activity {
	/**
	 * Lifecycle hooks that each game subclass defines, apart from the Activity ones.
	 */
	public abstract void Start();
	public abstract void End();
}
