/*
 * Robolectric tests of the practice test and the challenge. The helper answer taps either the
 * right button or a wrong one, worked out from each question's correctOption. The tests then check
 * the counts, toast texts, button colours and the score passed on to the next screen. A last test
 * checks the question data itself against the sign list of both countries.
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
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Option buttons in order, so index correctOption - 1 is the right one.
	 */
	private static final int[] OPTIONS = { R.id.button_option1, R.id.button_option2, R.id.button_option3 };

	/** Taps the right option of the question when right is true, else the one after it. */
	private static void answer(Activity screen, TestQuestion question, boolean right) {
		// correctOption runs from 1 to 3, so subtracting 1 gives the button index, and a wrong tap
		// adds 1 and wraps. For example, correctOption 3 gives index 2 when right, and (2 + 1) % 3
		// = 0, option1, when wrong.
		screen.findViewById(OPTIONS[(question.correctOption - 1 + (right ? 0 : 1)) % 3]).performClick();
	}

	@Test
	public void practiceTestAnsweredRightPasses() {
		TestListActivity test = open(TestListActivity.class, country(1));
		Set<Integer> asked = new HashSet<Integer>();
		// Ten questions are answered right, each followed by next, and the set of image ids proves
		// all ten showed different signs.
		for (int i = 0; i < 10; i++) {
			asked.add(test.questions.get(i).imageId);
			answer(test, test.questions.get(i), true);
			test.findViewById(R.id.button_next).performClick();
		}
		assertEquals(10, asked.size());
		// Ten right out of ten shows as Correct : 10 /10 with a 100.0% pass toast, and then the
		// screen finishes.
		assertEquals("Correct : 10 /10", ((TextView) test.findViewById(R.id.textView_qans)).getText().toString());
		assertEquals("Congratulations! You have passed. Your score =100.0%.", ShadowToast.getTextOfLatestToast());
		assertTrue(test.isFinishing());
	}

	@Test
	public void practiceTestBelowSixtyPercentFails() {
		TestListActivity test = open(TestListActivity.class, country(2));
		for (int i = 0; i < 10; i++) {
			// The first five answers are right and the last five wrong, which gives 5 of 10, or
			// 50.0%, and a fail toast.
			answer(test, test.questions.get(i), i < 5);
			test.findViewById(R.id.button_next).performClick();
		}
		assertEquals("Wrong : 5 /10", ((TextView) test.findViewById(R.id.textView_qfail)).getText().toString());
		assertEquals("Sorry! You have not passed. Your score =50.0%.", ShadowToast.getTextOfLatestToast());
		assertTrue(test.isFinishing());
	}

	@Test
	public void challengeEndsAtTheFirstWrongAnswerWithItsScore() {
		ChallengeActivity challenge = open(ChallengeActivity.class, country(2));
		// The first question is answered right and the second wrong, so exactly one right answer
		// comes before the miss.
		answer(challenge, challenge.questions.get(0), true);
		challenge.findViewById(R.id.button_next).performClick();
		TestQuestion second = challenge.questions.get(1);
		answer(challenge, second, false);

		// Same index arithmetic as answer: with correctOption 1, right is 0 and the wrong tap
		// lands on 1.
		int right = second.correctOption - 1;
		int tapped = (right + 1) % 3;
		// Row 0 holds the green backgrounds and row 1 the red ones, with one column for each
		// option button a, b and c.
		int[][] colours = { { R.drawable.a_green, R.drawable.b_green, R.drawable.c_green },
				{ R.drawable.a_red, R.drawable.b_red, R.drawable.c_red } };
		// After a miss, the right option turns green and the tapped option turns red.
		assertEquals(colours[0][right], background(challenge, OPTIONS[right]));
		assertEquals(colours[1][tapped], background(challenge, OPTIONS[tapped]));

		Intent score = nextStarted(challenge, AddScoreActivity.class);
		assertEquals(2, score.getIntExtra("CountryID", 0));
		// The score passed to AddScoreActivity is the count of right answers before the miss, here
		// 1.
		assertEquals(1, score.getIntExtra("Score", -1));
		assertTrue(challenge.isFinishing());
	}

	@Test
	public void challengeAnsweredRightToTheEndScoresEveryAnswer() {
		ChallengeActivity challenge = open(ChallengeActivity.class, country(1));
		List<TestQuestion> questions = challenge.questions;
		// Every question in the list is answered right, not just ten, so the challenge runs to its
		// end.
		for (int i = 0; i < questions.size(); i++) {
			answer(challenge, questions.get(i), true);
			challenge.findViewById(R.id.button_next).performClick();
		}
		// With no miss, the score equals the number of questions.
		assertEquals(questions.size(), nextStarted(challenge, AddScoreActivity.class).getIntExtra("Score", -1));
	}

	@Test
	public void everyQuestionsRightOptionNamesItsSign() {
		for (int countryID = 1; countryID <= 2; countryID++) {
			List<TestQuestion> questions = Countries.getTestQuestions(RuntimeEnvironment.getApplication(), countryID);
			List<TraficSign> signs = Countries.getSignsBySignType(RuntimeEnvironment.getApplication(), countryID, "ALL");
			// Each country must have at least 11 test questions.
			assertTrue(questions.size() >= 11);
			for (TestQuestion q : questions) {
				// Picks the option text that correctOption names, where 1 to 3 map to option1 to
				// option3.
				String right = new String[] { q.option1, q.option2, q.option3 }[q.correctOption - 1];
				// imageId counts from 1 into the ALL sign list, so image 13 is signs.get(12). That
				// sign's description must start with the right option followed by " - ", and the
				// failure message names the image and the option.
				assertTrue(q.imageId + ": " + right, signs.get(q.imageId - 1).Description.startsWith(right + " - "));
			}
		}
	}

	/**
	 * Reads back, through the Robolectric shadow, the drawable resource id a button's background
	 * was built from, so colours can be compared as resource ids.
	 */
	private static int background(Activity screen, int button) {
		return shadowOf(screen.findViewById(button).getBackground()).getCreatedFromResId();
	}
}
