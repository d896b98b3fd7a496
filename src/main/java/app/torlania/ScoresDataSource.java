/*
 * Keeps the scores in the app's SQLite database. The database and its table are made the first
 * time open() is called. Open it before use and close it when the screen leaves the front.
 */
package app.torlania;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ScoresDataSource {

	private static final String TABLE_SCORES = "scores";
	private static final String COLUMN_COUNTRY_ID = "country_id";
	private static final String COLUMN_NAME = "name";
	private static final String COLUMN_SCORE = "score";

	private final SQLiteOpenHelper dbHelper;
	private SQLiteDatabase database;

	public ScoresDataSource(Context context) {
		dbHelper = new SQLiteOpenHelper(context, "scores.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE_SCORES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ COLUMN_COUNTRY_ID + " INTEGER NOT NULL, " + COLUMN_NAME + " TEXT NOT NULL, "
						+ COLUMN_SCORE + " INTEGER NOT NULL)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public void createScore(Score score) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_COUNTRY_ID, score.getCountryID());
		values.put(COLUMN_NAME, score.getName());
		values.put(COLUMN_SCORE, score.getScore());
		database.insert(TABLE_SCORES, null, values);
	}

	/**
	 * Every saved score of every country, highest first.
	 */
	public List<Score> getAllScores() {
		List<Score> scores = new ArrayList<Score>();
		Cursor cursor = database.query(TABLE_SCORES,
				new String[] { COLUMN_COUNTRY_ID, COLUMN_NAME, COLUMN_SCORE },
				null, null, null, null, COLUMN_SCORE + " DESC");
		while (cursor.moveToNext()) {
			Score score = new Score();
			score.setCountryID(cursor.getInt(0));
			score.setName(cursor.getString(1));
			score.setScore(cursor.getInt(2));
			scores.add(score);
		}
		cursor.close();
		return scores;
	}
}
