/*
 * Robolectric tests of moving between the app's screens: the country buttons, the four menu
 * buttons, and the exit menu item on each screen. Each test clicks a real view or menu item. It
 * then uses Screens.nextStarted to check which activity was asked to start and what CountryID it
 * was given.
 */
package app.torlania;

import static app.torlania.Screens.country;
import static app.torlania.Screens.nextStarted;
import static app.torlania.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void countryButtonsOpenTheMenuWithTheirCountryID() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Pairs of a button id and the CountryID the menu should receive: India gives 1 and USA
		// gives 2.
		int[][] buttons = { { R.id.button_india, 1 }, { R.id.button_usa, 2 } };
		for (int[] button : buttons) {
			main.findViewById(button[0]).performClick();
			// nextStarted takes the started intent off the shadow's queue, so the second pass
			// reads the intent from its own click.
			assertEquals(button[1], nextStarted(main, MenuActivity.class).getIntExtra("CountryID", 0));
		}
	}

	@Test
	public void menuButtonsOpenTheirScreensWithTheCountryID() {
		MenuActivity menu = open(MenuActivity.class, country(2));
		Object[][] buttons = { { R.id.button_test, TestListActivity.class },
				{ R.id.button_study, StudyListActivity.class }, { R.id.button_challenge, ChallengeActivity.class },
				{ R.id.button_highscore, HighScoreActivity.class } };
		for (Object[] button : buttons) {
			menu.findViewById((Integer) button[0]).performClick();
			// The cast is unchecked because the table is an Object array that mixes ids and
			// classes.
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) button[1];
			assertEquals(2, nextStarted(menu, screen).getIntExtra("CountryID", 0));
		}
	}

	@Test
	public void exitClosesEachScreenAndGoesHome() {
		// One intent carries every extra the screens read, so each onCreate finds what it needs:
		// CountryID 1, the ALL sign filter that the study screen reads, and a score of 3 that the
		// score screen reads.
		Intent extras = country(1).putExtra("SignFilter", "ALL").putExtra("Score", 3);
		Class<?>[] screens = { MainActivity.class, MenuActivity.class, StudyListActivity.class, StudyActivity.class,
				TestListActivity.class, ChallengeActivity.class, AddScoreActivity.class, HighScoreActivity.class };
		for (Class<?> screen : screens) {
			Activity activity = open(screen.asSubclass(Activity.class), extras);
			shadowOf(activity).clickMenuItem(R.id.action_exit);
			// The screen's class name is the assertion message, so a failure names the screen.
			assertTrue(screen.getName(), activity.isFinishing());
			assertTrue(screen.getName(), shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		}
	}
}
