/*
 * A country's menu: opens the practice test, the study list, the challenge or the high scores,
 * each with the CountryID this screen was given.
 */
package app.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

public class MenuActivity extends Activity {
	private MenuActivity self = this;
	/**
	 * Stays 0 until onCreate reads the extra. The click listeners read this field when clicked,
	 * not when they are set up.
	 */
	int CountryID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_menu);

		// This must be set before any button can be clicked, which holds because the listeners are
		// only attached below in the same method.
		CountryID = getIntent().getExtras().getInt("CountryID");

		// All four buttons open their screen the same way, each passing on this screen's
		// CountryID.
		opensOnClick(R.id.button_test, TestListActivity.class);
		opensOnClick(R.id.button_study, StudyListActivity.class);
		opensOnClick(R.id.button_challenge, ChallengeActivity.class);
		opensOnClick(R.id.button_highscore, HighScoreActivity.class);
	}

	/**
	 * The screen class is final so the anonymous listener can capture it. If the layout has no
	 * view with buttonId, findViewById returns null and this line throws.
	 */
	private void opensOnClick(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(self, screen);
				Bundle b = new Bundle();
				// The field is read at click time, so every screen opened from here gets the
				// country this menu was given.
				b.putInt("CountryID", CountryID);
				intent.putExtras(b);
				startActivity(intent);
			}
		});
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
			// Exit ends this menu and then brings up the device home screen in a new task. Screens
			// below it on the back stack are left in place.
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
