/*
 * Robolectric tests of the study screens. The list buttons must pass their sign filter and
 * CountryID to StudyActivity. Buttons and swipes must move through one sign type and stop at both
 * ends. The ALL filter must hold every type's signs. Swipes are built as raw touch events by fling
 * and go through the activity's normal touch dispatch.
 */
package app.torlania;

import static app.torlania.Screens.country;
import static app.torlania.Screens.nextStarted;
import static app.torlania.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {

	/**
	 * Each button id is paired with the SignFilter string it sends, and ALL is kept last so the
	 * loop in the third test can skip it.
	 */
	private static final Object[][] FILTERS = {
			{ R.id.button_mandatory, "Mandatory Signs or Regulatory Signs" },
			{ R.id.button_precautionary, "Cautionary or Warning or Precautionary Signs" },
			{ R.id.button_informatory, "Informatory Road Signs" }, { R.id.button_traffic, "Traffic Signals" },
			{ R.id.button_roadmarking, "Road Marking or Pavement Marking Signs" }, { R.id.button_all, "ALL" } };

	@Test
	public void studyListButtonsOpenStudyWithTheirFilter() {
		StudyListActivity list = open(StudyListActivity.class, country(2));
		for (Object[] filter : FILTERS) {
			list.findViewById((Integer) filter[0]).performClick();
			Intent intent = nextStarted(list, StudyActivity.class);
			// Each click's intent is taken off the queue, so each check reads its own button's
			// filter.
			assertEquals(filter[1], intent.getStringExtra("SignFilter"));
			assertEquals(2, intent.getIntExtra("CountryID", 0));
		}
	}

	@Test
	public void buttonsAndSwipesStepThroughOneTypeAndStopAtItsEnds() {
		// For country 1, the traffic signals are signs 13 to 16: Red Light, Amber Light, Green
		// Light and Flashing Amber.
		StudyActivity study = open(StudyActivity.class, country(1).putExtra("SignFilter", "Traffic Signals"));
		assertEquals("Traffic Signals", text(study, R.id.textView_Filter));
		assertShows(study, "Red Light", 13);
		// Pressing previous on the first sign of the type stays on Red Light.
		study.findViewById(R.id.button_prev).performClick();
		assertShows(study, "Red Light", 13);
		// A fling from x 400 to x 100 moves left, which SimpleGestureFilter reports as SWIPE_LEFT,
		// the next sign.
		fling(study, 400, 100);
		assertShows(study, "Amber Light", 14);
		// From 14, three presses of next go to 15, then 16, and then stay on 16, the type's last
		// sign.
		for (int i = 0; i < 3; i++)
			study.findViewById(R.id.button_next).performClick();
		assertShows(study, "Flashing Amber", 16);
		// A rightward fling goes back one sign, to Green Light at 15.
		fling(study, 100, 400);
		assertShows(study, "Green Light", 15);
	}

	@Test
	public void allListsEverySignAndEachTypeRunsOnConsecutiveIds() {
		for (int countryID = 1; countryID <= 2; countryID++) {
			StudyActivity study = open(StudyActivity.class, country(countryID).putExtra("SignFilter", "ALL"));
			int counted = 0;
			// Every filter except ALL; each must be non-empty and run on SignIDs with no gaps, for
			// example 13, 14, 15, 16.
			for (int i = 0; i < FILTERS.length - 1; i++) {
				List<TraficSign> signs = Countries.getSignsBySignType(study, countryID, (String) FILTERS[i][1]);
				assertFalse(signs.isEmpty());
				for (int j = 0; j < signs.size(); j++)
					assertEquals(signs.get(0).SignID + j, signs.get(j).SignID);
				counted += signs.size();
			}
			// ALL must hold exactly as many signs as the five types together, and its last SignID
			// must equal that total.
			assertEquals(counted, study.signs.size());
			assertEquals(counted, study.signs.get(counted - 1).SignID);
		}
	}

	private static void assertShows(StudyActivity study, String signName, int image) {
		assertTrue(text(study, R.id.textView_desc).startsWith(signName + " - "));
		// signIndex must equal the given number, and the image view must hold a loaded bitmap.
		assertEquals(image, study.signIndex);
		assertNotNull(((BitmapDrawable) ((ImageView) study.findViewById(R.id.image_sign)).getDrawable()).getBitmap());
	}

	private static String text(StudyActivity study, int id) {
		return ((TextView) study.findViewById(id)).getText().toString();
	}

	private static void fling(StudyActivity study, float fromX, float toX) {
		long start = SystemClock.uptimeMillis();
		// Down, move and up events 20 ms apart at y 300 cover 300 pixels across and none down, so
		// the horizontal check in onFling passes.
		float[] xs = { fromX, (fromX + toX) / 2, toX };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++)
			study.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * i, actions[i], xs[i], 300, 0));
	}
}
