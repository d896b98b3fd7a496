/*
 * Lets the player pick a country, then opens that country's menu with its CountryID.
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
import android.widget.Button;

public class MainActivity extends Activity {
	/**
	 * Keeps a reference to this activity so openMenu can hand it to the Intent as the starting
	 * context.
	 */
	private MainActivity self = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		Button buttonIndia = (Button) findViewById(R.id.button_india);
		Button buttonUsa = (Button) findViewById(R.id.button_usa);

		buttonIndia.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Each button differs only in the country constant it passes on.
				openMenu(Countries.INDIA);
			}
		});

		buttonUsa.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				openMenu(Countries.USA);
			}
		});
	}

	/**
	 * The ID goes into the extras under "CountryID", the same key MenuActivity reads with getInt.
	 * A different key would make that screen see 0.
	 */
	private void openMenu(int CountryID) {
		Intent intent = new Intent(self, MenuActivity.class);
		Bundle b = new Bundle();
		b.putInt("CountryID", CountryID);
		intent.putExtras(b);
		// This screen stays on the back stack, so pressing back from the country menu returns
		// here.
		startActivity(intent);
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
			// Exit ends this screen and then sends the user to the device home screen. The false
			// return does not stop the item from being acted on.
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
