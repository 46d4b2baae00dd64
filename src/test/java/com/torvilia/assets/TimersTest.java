/*
 * Robolectric tests for ToolbarTimerItem and CountDownManager, with time moved forward by idling
 * the main looper instead of waiting. The nested Timer subclass sets type, format and duration at
 * construction and records the timeEnd callback. Each test can then check both the text shown and
 * whether the timer finished.
 */
package com.torvilia.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {

	private final Context context = Robolectric.buildActivity(Activity.class).setup().get();

	static class Timer extends ToolbarTimerItem {
		boolean ended;

		Timer(Context context, TimerType type, int format, int duration) {
			super(context);
			setType(type);
			setFormat(format);
			setDuration(duration);
		}

		public void timeEnd() {
			ended = true;
		}
	}

	/**
	 * A negative millisLeft shows the starting state through display, and any other value goes
	 * through setTime. Format 1 is mm:ss: a 125-second TIMER starts at 02:05 and a COUNTER starts
	 * at 00:00.
	 */
	private String shown(TimerType type, int format, int duration, long millisLeft) {
		Timer timer = new Timer(context, type, format, duration);
		if (millisLeft < 0)
			timer.display();
		else
			timer.setTime(millisLeft);
		return timer.getText();
	}

	@Test
	public void timerShowsEachFormatAndType() {
		assertEquals("00:00", shown(TimerType.COUNTER, 1, 125, -1));
		assertEquals("02:05", shown(TimerType.TIMER, 1, 125, -1));
		assertEquals("00", shown(TimerType.COUNTER, 0, 125, -1));
		assertEquals("45", shown(TimerType.TIMER, 0, 45, -1));

		// A COUNTER shows elapsed time, which is duration minus time left: 60 s with 45000 ms left
		// shows 00:15. With 100 s and 25000 ms left, 75 s have passed and format 0 keeps only the
		// seconds, 15. A TIMER shows the time left, so 67000 ms in format 0 shows 07.
		assertEquals("00:15", shown(TimerType.COUNTER, 1, 60, 45000));
		assertEquals("02:05", shown(TimerType.TIMER, 1, 600, 125000));
		assertEquals("15", shown(TimerType.COUNTER, 0, 100, 25000));
		assertEquals("07", shown(TimerType.TIMER, 0, 100, 67000));
	}

	@Test
	public void timerTicksUntilTimeEnd() {
		Timer timer = new Timer(context, TimerType.TIMER, 1, 3);
		timer.starts();
		// Idling 1.1 s lets one tick through, so the 3-second timer shows 00:02 with 2 seconds
		// remaining and has not yet ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals("00:02", timer.getText());
		assertEquals(2, timer.remainingTime());
		assertFalse(timer.ended);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(timer.ended);
	}

	@Test
	public void stoppedTimerNeverEnds() {
		Timer timer = new Timer(context, TimerType.COUNTER, 0, 2);
		// A stop before any start must be harmless, and a stop after starts must cancel the run,
		// so five idle seconds pass without timeEnd.
		timer.stop();
		timer.starts();
		timer.stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(timer.ended);
	}

	@Test
	public void restartedTimerReplacesTheRunningOne() {
		Timer timer = new Timer(context, TimerType.TIMER, 1, 3);
		timer.starts();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Starting again at 2 s restarts the full 3 s. At 4 s overall the timer has not ended,
		// which the first run would have done at 3 s, and by 6 s it has ended.
		timer.starts();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(timer.ended);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(timer.ended);
	}

	@Test
	public void countDownShowsTheSecondsThenFinishes() {
		final boolean[] finished = { false };
		CountDownManager countDown = new CountDownManager(context) {
			public void finishCountDown() {
				finished[0] = true;
			}
		};
		final List<String> shown = new ArrayList<String>();
		TextView text = new TextView(context);
		text.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				shown.add(s.toString());
			}
			public void afterTextChanged(Editable s) {
			}
		});
		// The watcher records each text the countdown sets. The first three texts must be 3, 2 and
		// 1, and finishCountDown must not run before the looper advances but must run within five
		// seconds.
		countDown.startCountDown(text, countDown);
		assertFalse(finished[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("[3, 2, 1]", shown.subList(0, 3).toString());
		assertTrue(finished[0]);
	}
}
