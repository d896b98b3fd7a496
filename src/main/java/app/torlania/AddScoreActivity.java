/*
 * Shows the player's finished test score next to the stored high scores and lets them save it
 * under a name. The country and score arrive as intent extras from the test screen. The scores
 * data source is opened in onCreate and again in onResume, and closed in onPause, so it is only
 * used while this screen is in front. Saving writes one record, then opens the high-score list for
 * the same country and closes this screen.
 */
package app.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.torlania.adaptor.HighScoreAdapter;

import java.util.List;

public class AddScoreActivity extends Activity {

	private ScoresDataSource datasource;
	private AddScoreActivity self = this;
	int CountryID = 0;
	int userScore = 0; 
	TextView textViewScore = null;
	EditText editTextName = null;
	List<Score> scores = null;
	
 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_add_score);
	     getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title_bar);
		
		Button buttonAdd = (Button) findViewById(R.id.button_add);
		ListView listScores = (ListView) findViewById(R.id.listViewScores);
		textViewScore = (TextView) findViewById(R.id.textUserScore);
		editTextName = (EditText)findViewById(R.id.editTextName);
		
		Bundle b = getIntent().getExtras();
		// Missing keys read as 0. If the intent carries no extras at all, getExtras() gives null
		// and this line fails.
		CountryID = b.getInt("CountryID");
		userScore = b.getInt("Score");
		// Joining with an empty string turns the int into text, because setText(int) on its own
		// would treat the number as a resource ID.
		textViewScore.setText(""+userScore);
		    
		datasource = new ScoresDataSource(this);
	    datasource.open();
	    scores = datasource.getAllScores();
	    listScores.setAdapter(new HighScoreAdapter(this,scores));

		buttonAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty name blocks the save. A name made only of spaces is still accepted,
				// since nothing trims it.
				if(editTextName.getText().toString().equals("")){
					Toast.makeText(getApplicationContext(), "Please Enter your name",Toast.LENGTH_SHORT).show();
					return;
				}
				Score score = new Score();
				score.setCountryID(CountryID);
				score.setName(editTextName.getText().toString());
				score.setScore(userScore);
				datasource.createScore(score);
				// The new score is also added to the list shown by the adapter, though the screen
				// closes right after.
				scores.add(score);
				editTextName.setText("");
				// Disabling the button stops a second tap from saving the same score again before
				// finish() takes effect.
				buttonAdd.setEnabled(false);
				Toast.makeText(getApplicationContext(), "Your score added!", Toast.LENGTH_LONG).show();
				
				Intent intent = new Intent(self, HighScoreActivity.class);
			    Bundle b = new Bundle();
				b.putInt("CountryID", CountryID );
				intent.putExtras(b);
				startActivity(intent);
				finish();
 
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	protected void onResume() {
		datasource.open();
		super.onResume();
	}

	@Override
	protected void onPause() {
		datasource.close();
		super.onPause();
	}
	
			
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_exit:

			finish();
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

			break;
		
		default:
			break;
		}

		// Returning false lets the normal menu handling carry on after this.
		return false;
	}
	
}
