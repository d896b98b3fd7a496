/*
 * Robolectric tests of saving and listing scores through the real ScoresDataSource. One test
 * checks that the score screen refuses an empty name. Another saves a named score and checks that
 * the high scores open. A third checks that the high-score list is filtered by country and sorted.
 * save and allSaved each open, use and close their own data source, which is the order the data
 * source needs. The count checks hold only if the score table starts empty in each test.
 */
package app.torlania;

import static app.torlania.Screens.country;
import static app.torlania.Screens.nextStarted;
import static app.torlania.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

	private static void save(int countryID, String name, int points) {
		Score score = new Score();
		score.setCountryID(countryID);
		score.setName(name);
		score.setScore(points);
		ScoresDataSource datasource = new ScoresDataSource(RuntimeEnvironment.getApplication());
		datasource.open();
		datasource.createScore(score);
		datasource.close();
	}

	private static List<Score> allSaved() {
		ScoresDataSource datasource = new ScoresDataSource(RuntimeEnvironment.getApplication());
		datasource.open();
		List<Score> scores = datasource.getAllScores();
		datasource.close();
		return scores;
	}

	@Test
	public void emptyNameIsRefusedAndNothingIsSaved() {
		// One earlier score for country 1, so the score screen's list shows one row and the table
		// holds one row before the click.
		save(1, "Ravi", 4);
		AddScoreActivity add = open(AddScoreActivity.class, country(1).putExtra("Score", 7));
		// The Score extra of 7 is shown as text on the score screen.
		assertEquals("7", ((TextView) add.findViewById(R.id.textUserScore)).getText().toString());
		assertEquals(1, ((ListView) add.findViewById(R.id.listViewScores)).getAdapter().getCount());
		// The name field is still empty when add is clicked.
		add.findViewById(R.id.button_add).performClick();
		assertEquals("Please Enter your name", ShadowToast.getTextOfLatestToast());
		// No row was added, and the screen stays open waiting for a name.
		assertEquals(1, allSaved().size());
		assertFalse(add.isFinishing());
	}

	@Test
	public void namedScoreIsSavedAndHighScoresOpenForTheCountry() {
		AddScoreActivity add = open(AddScoreActivity.class, country(2).putExtra("Score", 7));
		((EditText) add.findViewById(R.id.editTextName)).setText("Asha");
		add.findViewById(R.id.button_add).performClick();
		// Saving opens the high scores for the same country, 2, and closes the score screen.
		assertEquals(2, nextStarted(add, HighScoreActivity.class).getIntExtra("CountryID", 0));
		assertTrue(add.isFinishing());
		Score score = allSaved().get(0);
		// Joining name, score and country into one string makes a failure show all three at once.
		assertEquals("Asha 7 2", score.getName() + " " + score.getScore() + " " + score.getCountryID());
	}

	@Test
	public void highScoresListTheCountrysScoresHighestFirst() {
		save(1, "Ravi", 4);
		// Sam's 9 belongs to country 2, so it would sit between 12 and 7 if the list were not
		// filtered.
		save(2, "Sam", 9);
		save(1, "Asha", 12);
		save(1, "Dev", 7);
		ListView list = (ListView) open(HighScoreActivity.class, country(1)).findViewById(R.id.listViewHighScores);
		ListAdapter adapter = list.getAdapter();
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			rows.append(((TextView) row.findViewById(R.id.text_username)).getText()).append('=')
					.append(((TextView) row.findViewById(R.id.text_score)).getText()).append(' ');
		}
		// Each row reads as name=score, and the three country 1 scores come out as 12, 7, 4.
		assertEquals("Asha=12 Dev=7 Ravi=4 ", rows.toString());
	}
}
