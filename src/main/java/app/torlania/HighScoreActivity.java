/*
 * Lists the scores saved for the country given as CountryID, highest first.
 */
package app.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;

import app.torlania.adaptor.HighScoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class HighScoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content, so
		// this call has to stay ahead of the next line.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_high_score);

		// getExtras() returns null when the screen is started with no extras, which would throw
		// here; if the bundle lacks the key, getInt gives 0.
		int CountryID = getIntent().getExtras().getInt("CountryID");

		ScoresDataSource datasource = new ScoresDataSource(this);
		// The source must be opened before getAllScores reads from it. It is closed once the list
		// is built, since the Score objects have already been filled from the cursor.
		datasource.open();
		// getAllScores is ordered highest first, and the filter keeps that order.
		List<Score> scores = new ArrayList<Score>();
		for (Score score : datasource.getAllScores()) {
			if (score.getCountryID() == CountryID)
				scores.add(score);
		}
		datasource.close();

		ListView listHighScores = (ListView) findViewById(R.id.listViewHighScores);
		// An empty filtered list just leaves the view with no rows.
		listHighScores.setAdapter(new HighScoreAdapter(this, scores));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menu) {
		switch (menu.getItemId()) {
		case R.id.action_exit:
			// Exit ends this screen and then brings up the device home screen in its own task.
			finish();
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		default:
			break;
		}
		return false;
	}
}
