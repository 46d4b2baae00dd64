/*
 * Shows a leaderboard: each resume starts a background load that fetches an XML document from a
 * configured URL and parses its item elements into Score rows, then binds them to the list view
 * with a row-count message. The static count carries the number of rows from the background step
 * to the UI step.
 */
package com.torvilia.quizgame;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.torvilia.assets.Score;
import com.torvilia.assets.ScoreListAdapter;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ScoreActivity extends Activity {
	public static final String ACTION = "com.torvilia.quizgame";
	private ScoreListAdapter lvAdapter = null;
	public static List<Score> listScores = null;

	private Context context = null;

	private ListView scoreList = null;
	private TextView loading = null;
	private static final String TAG = "BDA";

	public static boolean mRunning = false;
	/**
	 * Written by doInBackground and read by onPostExecute; being static, it is shared by every
	 * load and every activity instance.
	 */
	private static int count = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.score);
		context = this;
		loading = (TextView) findViewById(R.id.findloading);
		scoreList = (ListView) findViewById(R.id.result);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh list is needed before the task is built, because the task's field captures
		// listScores when it is constructed.
		listScores = new ArrayList<Score>();
		(new DataLoading()).execute(ACTION);
	}

	class DataLoading extends AsyncTask<String, Object, Void> {

		// The list this load fills; a later resume or onDestroy replaces listScores meanwhile.
		private final List<Score> rows = listScores;

		@Override
		protected void onPreExecute() {
			loading.setText("正在载入数据......");
		}

		@Override
		protected Void doInBackground(String... params) {

			List<Score> items = null;
			// Any failure in fetching or parsing is printed and leaves items null, so the load
			// ends with zero rows and an empty list.
			try {
				// The server's address is the "scoreurl" setting, so a run can point it elsewhere.
				items = URLReadXmlByPull(getSharedPreferences("preferencias", MODE_PRIVATE)
						.getString("scoreurl", "http://203.0.113.49/cloud/score.php"), "");

			} catch (Exception e) {
				e.printStackTrace();
			}
			count = 0;
			if (items != null) {
				for (Score item : items) {
					count++;
					rows.add(item);

				}
			}

			return null;
		}

		@Override
		protected void onProgressUpdate(Object... objects) {
			if (lvAdapter == null) {

			} else {

			}
		}

		@Override
		protected void onPostExecute(Void param) {
			// The screen was destroyed while loading.
			if (scoreList == null)
				return;
			lvAdapter = new ScoreListAdapter(context, rows);
			scoreList.setAdapter(lvAdapter);
			// With 12 rows the first message is chosen; with 30 or more, the second.
			if (count < 30)
				loading.setText("排行榜共有 " + count + " 条数据");
			else
				loading.setText("显示排行榜前 " + count + " 条数据");

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lvAdapter != null) {
			lvAdapter = null;
		}
		if (listScores != null) {
			listScores = null;
		}
		// Clearing scoreList is what makes a load still running at this point skip its
		// onPostExecute work.
		if (scoreList != null) {
			scoreList = null;
		}
	}

	/**
	 * Fetches the XML at xmlUrlPath with the URL-encoded query appended (an empty query adds
	 * nothing) and builds one Score per item element from the text of its email, gtime and score
	 * children.
	 */
	public static List<Score> URLReadXmlByPull(String xmlUrlPath, String query)
			throws Exception {

		List<Score> scores = new ArrayList<Score>();
		Score score = null;
		URL url = new URL(xmlUrlPath + URLEncoder.encode(query, "UTF-8"));
		XmlPullParserFactory pullParserFactory = XmlPullParserFactory
				.newInstance();
		XmlPullParser xmlPullParser = pullParserFactory.newPullParser();
		Log.i(TAG, "getXML..." + "with" + xmlUrlPath
				+ URLEncoder.encode(query, "gb2312"));
		InputStream in = url.openConnection().getInputStream();
		xmlPullParser.setInput(in, "UTF-8");

		for (int eventType = xmlPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlPullParser
				.next()) {
			// getName is null for non-tag events; the literal-first equals calls below tolerate
			// that.
			String nodeName = xmlPullParser.getName();

			switch (eventType) {
			case XmlPullParser.START_TAG:
				if ("item".equals(nodeName)) {
					score = new Score();
				}
				// Children seen before any item start are skipped because score is still null;
				// nextText consumes through the child's end tag.
				if ("email".equals(nodeName) && score != null) {
					score.setEmail(xmlPullParser.nextText());
				}
				if ("gtime".equals(nodeName) && score != null) {
					score.setGameTime(xmlPullParser.nextText());
				}
				if ("score".equals(nodeName) && score != null) {

					score.setScore(xmlPullParser.nextText());
				}

				break;
			case XmlPullParser.END_TAG:
				if ("item".equals(nodeName)) {
					scores.add(score);
				}
				break;
			default:
				break;
			}

		}
		in.close();

		return scores;
	}
}
