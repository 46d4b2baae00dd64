/*
 * Drives ScoreActivity under Robolectric against a real HTTP score server started in-process on
 * loopback. Each test stores the score URL in the shared preferences before building the activity,
 * then polls the main looper until the loading label changes, and checks the label and the list
 * rows. One test holds the load back until the activity is destroyed, and one uses a port with no
 * server.
 */
package com.torvilia.quizgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import scoreserver.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

	private ScoreActivity load(String url) throws Exception {
		// commit writes synchronously, so the URL is stored before the activity built next reads
		// it.
		RuntimeEnvironment.getApplication().getSharedPreferences("preferencias", 0).edit()
				.putString("scoreurl", url).commit();
		ScoreActivity screen = Robolectric.buildActivity(ScoreActivity.class).setup().get();
		TextView label = screen.findViewById(R.id.findloading);
		// Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
		// each time so the posted load result can change the label; on timeout it returns anyway
		// and the caller's asserts fail.
		for (int i = 0; i < 500 && label.getText().toString().startsWith("正在载入"); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return screen;
	}

	private static String label(ScoreActivity screen) {
		return ((TextView) screen.findViewById(R.id.findloading)).getText().toString();
	}

	private static HttpServer server(int scores) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (int i = 1; i <= scores; i++)
			lines.add("p" + i + "@example.com," + (60 + i) + "," + (i * 10));
		File file = File.createTempFile("scores", ".txt");
		Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		return ScoreServer.start(file.toPath(), 0);
	}

	private ScoreActivity loadFromServer(int scores) throws Exception {
		HttpServer server = server(scores);
		try {
			return load("http://127.0.0.1:" + server.getAddress().getPort() + "/cloud/score.php");
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void listsTheLeaderboardFromTheServer() throws Exception {
		ScoreActivity screen = loadFromServer(3);
		assertEquals("排行榜共有 3 条数据", label(screen));
		ListView list = screen.findViewById(R.id.result);
		assertEquals(3, list.getAdapter().getCount());
		// The server lists by score, highest first, so row 0 is p3 with gtime 63 and score 30,
		// shown in the FirstName, phone and py views.
		android.view.View row = list.getAdapter().getView(0, null, list);
		assertEquals("p3@example.com", ((TextView) row.findViewById(R.id.FirstName)).getText().toString());
		assertEquals("63", ((TextView) row.findViewById(R.id.phone)).getText().toString());
		assertEquals("30", ((TextView) row.findViewById(R.id.py)).getText().toString());
	}

	@Test
	public void thirtyRowsAreCalledTheTop() throws Exception {
		assertEquals("显示排行榜前 30 条数据", label(loadFromServer(30)));
	}

	@Test
	public void leavingWhileLoadingShowsNothing() throws Exception {
		List<Runnable> loads = new ArrayList<Runnable>();
		// Queued tasks are collected instead of run, so the load cannot start until the test runs
		// it.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		HttpServer server = server(3);
		try {
			RuntimeEnvironment.getApplication().getSharedPreferences("preferencias", 0).edit()
					.putString("scoreurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/cloud/score.php").commit();
			Robolectric.buildActivity(ScoreActivity.class).setup().pause().stop().destroy();
			// The load runs to its end only after the screen is gone.
			loads.get(0).run();
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void noServerGivesAnEmptyList() throws Exception {
		// Loopback port 9 is expected to have no server, so the load fails and the screen reports
		// zero rows with an empty adapter.
		ScoreActivity screen = load("http://127.0.0.1:9/cloud/score.php");
		assertEquals("排行榜共有 0 条数据", label(screen));
		assertEquals(0, ((ListView) screen.findViewById(R.id.result)).getAdapter().getCount());
	}
}
