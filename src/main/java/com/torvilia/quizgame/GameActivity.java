/*
 * Runs one quiz round. onCreate reads the difficulty from preferences and loads up to 20 random
 * questions of that level from an SQLite file on external storage into a map from displayed text
 * to answer number. It then wires four answer buttons that check the current question's answer.
 * doRight and doWrong advance the shared opCounter and count hits and misses. The round ends when
 * the questions run out or on the third wrong answer, and doScore then disables the buttons and
 * shows a score dialog whose buttons close the activity.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvilia.assets.SQLiteDatabaseAdapter;
import com.torvilia.assets.SoundManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GameActivity extends Activity {
	private static final String TAG = "BDA";
	private ImageView aButton;
	private ImageView bButton;
	private ImageView cButton;
	private ImageView dButton;
	private Button title;
	private TextView operationText;
	/**
	 * Elapsed whole seconds of the round, measured from startTime when the game ends.
	 */
	private long costTime;
	/* 题库难度级别 */
	private int difficultyLevel = 1;
	/** 题目个数 */
	private int numOperations = 20;
	private String query = "";
	/* 查询题库时使用的 level 值 */
	private int queryLevel = 1;

	private Random randomizer;

	/** 当前做到多少题 */
	private int opCounter = 0;

	/**
	 * Maps each question's display text (question plus options A to D) to its answer number as a
	 * string, "1" to "4" for a playable row. Rows with identical text collapse into one entry.
	 */
	private Map<String, String> opStrings;

	/**
	 * Keys of opStrings in the map's iteration order, which is the order questions are shown;
	 * opCounter indexes into this array.
	 */
	private Object[] opStrs;

	private SQLiteDatabaseAdapter myDbHelper = null;

	/**
	 * Set once the first question is shown; the score subtracts the seconds elapsed since then.
	 */
	private long startTime;
	/** 答对的题目 */
	private int correctAnswers = 0;
	/** 答错的次数 */
	private int wrong = 0;

	SoundManager mSoundManager;

	Vibrator vibrator;

	SharedPreferences settings;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.game);
		//获取设置
		settings = getSharedPreferences("preferencias", MODE_PRIVATE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(1, R.raw.click);
		mSoundManager.addSound(2, R.raw.right);
		mSoundManager.addSound(3, R.raw.wrong);
		mSoundManager.addSound(4, R.raw.win);

		operationText = (TextView) this.findViewById(R.id.operationText);
		aButton = (ImageView) this.findViewById(R.id.aButton);
		bButton = (ImageView) this.findViewById(R.id.bButton);
		cButton = (ImageView) this.findViewById(R.id.cButton);
		dButton = (ImageView) this.findViewById(R.id.dButton);

		title = (Button) this.findViewById(R.id.title);
		

		// Reads the same "preferencias" file as settings; the "animation" key holds the difficulty
		// level, defaulting to 1.
		SharedPreferences preferences = this.getSharedPreferences(
				"preferencias", Context.MODE_PRIVATE);

		difficultyLevel = preferences.getInt("animation", 1);

		Log.i(TAG, "numOperations ==" + numOperations);

		// Only 1, 2 and 3 change queryLevel. Any other value keeps the query level at 1 while
		// difficultyLevel still feeds the score formula.
		switch (difficultyLevel) {
		case 1:
			queryLevel = 1;
			break;
		case 2:
			queryLevel = 2;
			break;
		case 3:
			queryLevel = 3;
			break;
		default:
			break;
		}

		randomizer = new Random();
		randomizer.setSeed(System.currentTimeMillis());

		// opStrs is built right after the map and never rebuilt, because every click handler looks
		// up opStrings with opStrs[opCounter].
		opStrings = generateOperations();
		opStrs = opStrings.keySet().toArray();

		// Each handler counts as right only when the stored answer string equals its button's
		// digit: A is "1", B "2", C "3", D "4". A stored answer outside 1 to 4 makes all four
		// buttons wrong.
		aButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (opStrings.get(opStrs[opCounter]).equalsIgnoreCase("1")) {
					doRight();
				} else
					doWrong();
			}
		});

		bButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (opStrings.get(opStrs[opCounter]).equalsIgnoreCase("2")) {
					doRight();
				} else
					doWrong();
			}
		});

		cButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (opStrings.get(opStrs[opCounter]).equalsIgnoreCase("3")) {
					doRight();
				} else
					doWrong();
			}
		});
		dButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (opStrings.get(opStrs[opCounter]).equalsIgnoreCase("4")) {
					doRight();
				} else
					doWrong();
			}
		});
		
		// With no question of this level there is no game, so the screen closes.
		if (opStrs.length == 0) {
			finish();
			return;
		}
		// Question numbers in the title are 1-based, so the first question shows "1".
		title.setText((opCounter + 1) + "");
		operationText.setText(decodeString((String) opStrs[0]));// first operation
		Log.i(TAG, "answer = " + opStrings.get(opStrs[opCounter]));
		// Timing starts only once the first question is on screen, after the database load.
		startTime = System.currentTimeMillis();
	}

	// 如果选择的是对的，则进行下一题
	private void doRight() {
		// Ends the game with the win sound once every loaded question is answered. Otherwise it
		// shows the next question.
		correctAnswers++;
		vibracion(1); //震动
		opCounter++;
		// Example: with 20 questions, the 20th right answer raises opCounter to 20 and ends the
		// round instead of reading opStrs[20].
		if (opCounter == opStrs.length) {
			mSoundManager.playSound(4);
			doScore();
		} else {
			operationText.setText(decodeString((String) opStrs[opCounter]));
			mSoundManager.playSound(2);
			Log.i(TAG, "answer = " + opStrings.get(opStrs[opCounter]));
			title.setText((opCounter + 1) + "");
		}
	}

	// 如果是错的则进行下一题，错满三次则结束
	private void doWrong() {
		// Every wrong click vibrates and plays the wrong sound; when another miss is still allowed
		// it vibrates once more before moving on.
		vibracion(1); //震动
		mSoundManager.playSound(3);
		// wrong counts misses already taken: the first two misses (0 to 1, then 1 to 2) skip to
		// the next question, and the third, seen with wrong at 2, ends the round without
		// advancing.
		if (wrong < 2) {
			wrong++;
			vibracion(1); //震动
			opCounter++;
			// Missing the last question also ends the round through doScore, but without the win
			// sound.
			if (opCounter == opStrs.length) {
				doScore();
			} else {
				operationText.setText(decodeString((String) opStrs[opCounter]));
				Log.i(TAG, "answer = "
						+ opStrings.get(opStrs[opCounter]));
				title.setText((opCounter + 1) + "");
			}
		} else {
			costTime = (System.currentTimeMillis() - startTime) / 1000;
			doScore();

		}
	}

	private void doScore() {
		// Every way the game ends disables the buttons, so no answer follows while the dialog is
		// open or once it is closed with Back.
		aButton.setEnabled(false);
		bButton.setEnabled(false);
		cButton.setEnabled(false);
		dButton.setEnabled(false);
		LayoutInflater factory = getLayoutInflater();
		final View layout = factory.inflate(R.layout.doscore, null);
		final Dialog myDialog = new Dialog(this, R.style.FullHeightDialog);
		final ImageView yesButton;
		final ImageView noButton;
		TextView scoreText;
		TextView commentText;

		// The dialog is shown before its content view is set, and the buttons are looked up
		// through the dialog after that, so they come from the inflated doscore layout.
		myDialog.show();
		myDialog.getWindow().setContentView(layout);

		yesButton = (ImageView) myDialog.findViewById(R.id.botonyes);
		noButton = (ImageView) myDialog.findViewById(R.id.botonno);

		scoreText = (TextView) myDialog.findViewById(R.id.show_score);
		commentText = (TextView) myDialog.findViewById(R.id.scorename);

		// Whole seconds by integer division, e.g. 83999 ms gives 83.
		costTime = (System.currentTimeMillis() - startTime) / 1000;
		Log.d(TAG, "游戏用时 = " + costTime);
		// Example: difficulty 2, 12 right answers and 80 seconds give 100 + 5*2*12 - 80 = 140. A
		// slow round can push the score below zero, and wrong answers cost only time.
		int score = (100 + 5 * difficultyLevel * correctAnswers)
				- (int) costTime;
		scoreText.setText("游戏得分 " + score);
		Log.d(TAG, "correctAnswers = " + correctAnswers);
		// Under 10 right answers only the No button remains, from 10 on only Yes; both close the
		// game the same way.
		if (correctAnswers < 3) {
			commentText.setText("认真答题,不要瞎点!");
			yesButton.setVisibility(View.GONE);

		} else if (correctAnswers < 10) {
			commentText.setText("您需加强自身文学修养!");
			yesButton.setVisibility(View.GONE);
		}

		else if (correctAnswers < 15) {
			commentText.setText("您的文学水平还不错!");
			noButton.setVisibility(View.GONE);
		} else {
			commentText.setText("您真称得上是一代文豪!");
			noButton.setVisibility(View.GONE);
		}
	
		
		yesButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				vibracion(1);
				mSoundManager.playSound(1);
				// The dialog is dismissed explicitly so it does not outlive the finished activity.
				finish();
				myDialog.dismiss();
			}
		});

		noButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				vibracion(1);
				mSoundManager.playSound(1);
				finish();
				myDialog.dismiss();
			}
		});
	}

	/**
	 * Builds the question map for queryLevel from a read-only database opened at QuizGame/cat.db
	 * on external storage, after SQLiteDatabaseAdapter.initialize is called for that file name.
	 * Rows arrive in random order, at most numOperations of them.
	 */
	private Map<String, String> generateOperations() {
		Integer answer = 0;
		Map<String, String> operations = new HashMap<String, String>(
				numOperations);
		// queryLevel is an int, so adding it to the SQL text cannot inject anything. The LIMIT caps
		// the result at numOperations rows.
		query = "SELECT * FROM quiz_title where level= " + queryLevel
				+ "  ORDER BY RANDOM()  " + "limit " + numOperations;

		myDbHelper = new SQLiteDatabaseAdapter(GameActivity.this, "cat.db", null, 1);
		SQLiteDatabaseAdapter.initialize(GameActivity.this,
				"cat.db");
		// Opened read-only by path rather than through myDbHelper; if the file cannot be opened,
		// openDatabase throws and onCreate fails.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				Environment.getExternalStorageDirectory() + "/QuizGame/cat.db",
				null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery(query, null);
		// moveToFirst is false for an empty result, so no row is read and an empty map comes back,
		// which onCreate handles by finishing.
		if ((c != null) && (c.moveToFirst())) {
			// Columns 0 and 1 must hold integer text; parseInt throws NumberFormatException on
			// null or non-integer values.
			do {

				// 正确答案编号由前两列推算
				answer = Integer.parseInt(c.getString(0))
						- Integer.parseInt(c.getString(1)) - 9;
				// Column 2 is not read; columns 3 to 7 give the question and the four options.
				String question = c.getString(3);
				String answerA = c.getString(4);
				String answerB = c.getString(5);
				String answerC = c.getString(6);
				String answerD = c.getString(7);

				// 输入题目和答案到操作中
				operations.put(question + "\n\nA: " + answerA + "\nB: "
						+ answerB + "\nC: " + answerC + "\nD: " + answerD, ""
						+ answer);

			} while (c.moveToNext());
		}
		c.close();
		db.close();

		return operations;
	}

	/**
	 * 原样返回字符串
	 * 
	 * @param strData
	 * 
	 * @return String
	 */
	public static String decodeString(String strData) {
		return strData;
	}

	/**
	 * 字符串替换<br>
	 * 将strData中的所有regex部分替换为replacement部分
	 * 
	 * @param strData
	 * @param regex
	 * @param replacement
	 * @return String
	 */
	public static String replaceString(String strData, String regex,
			String replacement) {
		if (strData == null) {
			return null;
		}
		int index;
		// The regex argument is matched as plain text with indexOf, not as a pattern. Example:
		// "a.b.c" with "." and "-" gives "a-b-c"; with no match the input comes back unchanged.
		index = strData.indexOf(regex);
		String strNew = "";
		if (index >= 0) {
			while (index >= 0) {
				// Each pass appends the text before the match plus the replacement, then drops
				// everything through the match, so inserted text is never searched again.
				strNew += strData.substring(0, index) + replacement;
				strData = strData.substring(index + regex.length());
				index = strData.indexOf(regex);
			}
			strNew += strData;
			return strNew;
		}
		return strData;
	}
	
	
	/**
	 * Modes 1 and 2 both vibrate for 50 ms and any other mode does nothing; all of it is skipped
	 * when the "vibrate" preference, which defaults to on, is off.
	 */
	void vibracion(int modo) {
		if(settings.getBoolean("vibrate", true)){
			switch (modo) {
			case 1:
				vibrator.vibrate(50);
				break;
			case 2:
				vibrator.vibrate(50);
				break;
			}
		}
	}
}
