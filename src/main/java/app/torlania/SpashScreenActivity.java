/*
 * Shows a full-screen splash layout, then opens MainActivity after a fixed delay. The wait runs on
 * a background thread so the UI thread stays free to draw the splash.
 */
package app.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

public class SpashScreenActivity extends Activity {
	
	private static String TAG = SpashScreenActivity.class.getName();

	/**
	 * Delay in seconds. run() multiplies it by 1000, so 5 gives a 5000 ms sleep.
	 */
	private static long SLEEP_TIME = 5;

	private IntentLauncher launcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_spash_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		launcher = new IntentLauncher();
		launcher.start();

	}

	@Override
	protected void onDestroy() {
		// Leaving the splash with Back cancels the wait, so MainActivity does not open afterwards.
		launcher.interrupt();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	private class IntentLauncher extends Thread {

		@Override
		public void run() {
			try {
				// Sleeping
				Thread.sleep(SLEEP_TIME * 1000);
			} catch (Exception e) {
				// The sleep is interrupted only when the splash is destroyed, and then nothing starts.
				Log.e(TAG, e.getMessage());
				return;
			}

			// Start main activity
			Intent intent = new Intent(SpashScreenActivity.this, MainActivity.class);
			SpashScreenActivity.this.startActivity(intent);
			// finish() removes the splash, so Back from MainActivity does not return to it.
			SpashScreenActivity.this.finish();
		}
	}

}
