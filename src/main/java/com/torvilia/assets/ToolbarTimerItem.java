/*
 * Shows a count-up or countdown time as the text of a toolbar label item. Callers set type, format
 * and duration (in seconds), then display draws the starting text. starts runs an Android
 * CountDownTimer whose ticks pass the milliseconds left to setTime, which rewrites the text, and
 * the subclass's timeEnd runs when it finishes. Format 1 shows minutes and seconds, format 0 only
 * seconds. type must be set before display or setTime is called.
 */
package com.torvilia.assets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

public abstract class ToolbarTimerItem extends ToolbarLabelItem {

	int duration, format;

	TimerType type;

	long remainingTime;

	int remaining_time;

	static boolean isClickable = false;

	public CountDownTimer gpstimeout =  null;

	int minutes = 0;

	int seconds = 0;

	String time;

	String image;

	public ToolbarTimerItem(Context context) {
		super(context);
	}

	@SuppressWarnings("null")
	public void display() {
		String time;
		// A counter starts from zero and a timer from the full duration; e.g. a 90-second timer in
		// format 1 shows 01:30.
		if (format == 1 && (type.compareTo(TimerType.COUNTER)) == 0) {
			seconds = 0;
			minutes = 0;
			time = "00:00";
		} else if (format == 1 && (type.compareTo(TimerType.TIMER)) == 0) {

			minutes = duration / 60;
			seconds = duration % 60;

			time = two_digit((duration) / 60)
			+ ":" + two_digit((duration) % 60);
		} else if (format == 0 && (type.compareTo(TimerType.COUNTER)) == 0) {

			seconds = 0;
			minutes = 0;
			time = "00";
		} else {
			// Reached for any format other than 1 unless it is a format-0 counter; the duration is
			// shown unwrapped, so 90 stays "90".
			seconds = duration;

			time = two_digit(duration);
		}
		this.setText(time);
	}

	public void setType(TimerType type) {
		this.type = type;
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public void starts() {
		timer();
	}
	public void stop() {
		// Does nothing if starts was never called.
		if (gpstimeout != null)
			gpstimeout.cancel();
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setImage(String path) {
		image = path;
	}

	public abstract void timeEnd();

	/**
	 * Pads only single digits: 7 gives "07", 125 stays "125".
	 */
	public String two_digit(int value) {

		if (value < 10)
			return "0" + String.valueOf(value);
		else
			return String.valueOf(value);

	}

	public int remainingTime(){

		// Whole seconds left as of the last tick, truncated; 0 before the first tick.
		return (int) (remainingTime / 1000); 
	}



	public void setTime(long millisUntilFinished) {

		if ((format == 1 && (type.compareTo(TimerType.COUNTER)) == 0))
		{

			// Counters show elapsed time: a duration of 90 with 60000 ms left gives 30, shown as
			// 00:30.
			remaining_time = (int)(duration - millisUntilFinished/1000);
			seconds = remaining_time %60;
			minutes = remaining_time /60;

			time = two_digit(minutes) +":"+ two_digit(seconds);
		}
		else if (format == 1 && (type.compareTo(TimerType.TIMER)) == 0)
		{

			remaining_time= (int) (millisUntilFinished / 1000);

			seconds =remaining_time % 60;
			minutes = remaining_time/ 60;

			time = two_digit(minutes) +":"+ two_digit(seconds);
		}
		else if (format == 0 && (type.compareTo(TimerType.COUNTER)) == 0)
		{

			remaining_time = (int)(duration - millisUntilFinished/1000);

			// Only the seconds within the minute are shown, so 75 elapsed seconds show as 15.
			seconds =remaining_time % 60;
			time = two_digit(seconds);
		}
		else
		{
			remaining_time= (int) (millisUntilFinished / 1000);

			seconds =remaining_time % 60;
			time = two_digit(seconds);
		}

		this.setText(time);
	}


	public void timer() {

		// duration is in seconds; ticks fire once per second, and a new timer replaces the
		// running one, which is cancelled first.
		stop();
		gpstimeout = new CountDownTimer(duration*1000, 1000) {

			public void onTick(long millisUntilFinished) {

				remainingTime = millisUntilFinished;

				setTime(millisUntilFinished);
			}

			public void onFinish() {
				timeEnd();
				Log.d("timer","dd");
			}
		}.start();
	}
}
