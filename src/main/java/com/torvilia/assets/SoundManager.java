package com.torvilia.assets;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Short sound effects on a SoundPool, each loaded from a raw resource under the caller's index.
 */
public class SoundManager {

	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;

	/**
	 * Must run before addSound or playSound, which use the pool and map created here.
	 */
	public void initSounds(Context theContext) {
		mContext = theContext;
		// At most four effects play at once, on the music stream.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
	}

	public void addSound(int index, int soundId) {
		// Loading is asynchronous, so a play issued before it finishes may stay silent. Adding an
		// index again replaces the earlier entry.
		mSoundPoolMap.put(index, mSoundPool.load(mContext, soundId, 1));
	}

	public void playSound(int index) {
		// An index that was never added gives null here, and unboxing it throws
		// NullPointerException.
		mSoundPool.play(mSoundPoolMap.get(index), 1f, 1f, 1, 0, 1f);
	}
}
