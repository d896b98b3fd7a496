/*
 * Checks that the splash screen starts MainActivity and then finishes.
 */
package app.torlania;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpashScreenActivityTest {

	@Test
	public void splashOpensMainActivityAndCloses() throws InterruptedException {
		SpashScreenActivity splash = Robolectric.buildActivity(SpashScreenActivity.class).setup().get();
		// Joins each running thread whose class name ends in $IntentLauncher, so its start request
		// has been made before the intent is read.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().endsWith("$IntentLauncher"))
				thread.join();
		}
		Screens.nextStarted(splash, MainActivity.class);
		assertTrue(splash.isFinishing());
	}
}
