package com.torvilia.assets;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.torvilia.quizgame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper for the question database, which the game reads from external storage at QuizGame/.
 */
public class SQLiteDatabaseAdapter extends SQLiteOpenHelper {

	public SQLiteDatabaseAdapter(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Copies the app's question database (res/raw/cat.db) to QuizGame/name on external storage,
	 * unless a copy is already there.
	 */
	public static void initialize(Context context, String name) {
		// The bundled R.raw.cat is always what gets copied. name only sets the target file name.
		File file = new File(Environment.getExternalStorageDirectory() + "/QuizGame", name);
		// An existing copy is never overwritten, so a changed bundled database only reaches
		// devices that have no copy yet.
		if (file.exists())
			return;
		// The result of mkdirs is ignored. If the folder can't be made, opening the stream fails
		// and the IOException below reports it.
		file.getParentFile().mkdirs();
		try {
			InputStream in = context.getResources().openRawResource(R.raw.cat);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((length = in.read(buffer)) > 0)
				out.write(buffer, 0, length);
			out.close();
			in.close();
		} catch (IOException e) {
			// An I/O failure surfaces as an unchecked exception that names the target path.
			throw new RuntimeException("Cannot copy the question database to " + file, e);
		}
	}

	/**
	 * Schema and rows both come from the copied file, so both hooks do nothing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
