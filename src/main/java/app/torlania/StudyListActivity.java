/*
 * Category picker for studying the signs of one country. It reads CountryID from the launching
 * Intent and wires six buttons. Each button starts StudyActivity with that CountryID and a fixed
 * SignFilter string. StudyActivity uses the string both to fetch the matching signs and as its
 * on-screen heading. The options menu offers only an exit, which closes this screen and opens the
 * home screen.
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

public class StudyListActivity extends Activity {
	/**
	 * The listeners are anonymous classes in which this is the listener, so self supplies the
	 * activity as the Intent context.
	 */
	StudyListActivity self = this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title must be requested before setContentView, as Android requires.
		getWindow()
		.requestFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_study_list);
		getWindow().setFeatureInt(
				Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		
		Intent intent = getIntent();
		// The launching Intent must carry extras with CountryID; each listener below captures this
		// value and forwards it unchanged.
		int CountryID = intent.getExtras().getInt("CountryID");
				
		Button btnMandatory = (Button)findViewById(R.id.button_mandatory);
	    Button btnCautionary = (Button)findViewById(R.id.button_precautionary);
	    Button btnInformatory = (Button)findViewById(R.id.button_informatory);
		Button btnTrafic = (Button)findViewById(R.id.button_traffic);
		Button btnRoadMarking = (Button)findViewById(R.id.button_roadmarking);
		Button btnAll = (Button)findViewById(R.id.button_all);

		btnMandatory.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {					
				Intent intent = new Intent(self, StudyActivity.class);							
				Bundle b = new Bundle();
				b.putInt("CountryID",CountryID); 
				// The buttons differ only in this SignFilter string, which StudyActivity shows as
				// its heading and hands to Countries.getSignsBySignType.
				b.putString("SignFilter","Mandatory Signs or Regulatory Signs");
		        intent.putExtras(b);
				startActivity(intent);
			}
		});
        
		btnCautionary.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {					
				Intent intent = new Intent(self, StudyActivity.class);							
				Bundle b = new Bundle();
				b.putInt("CountryID",CountryID); 
		        b.putString("SignFilter","Cautionary or Warning or Precautionary Signs");
		        intent.putExtras(b);
				startActivity(intent);
			}
		});
               
        btnInformatory.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(self, StudyActivity.class);							
				Bundle b = new Bundle();
				b.putInt("CountryID",CountryID); 
		        b.putString("SignFilter","Informatory Road Signs");
		        intent.putExtras(b);
				startActivity(intent);
			}
		});
        
        btnTrafic.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
								
				Intent intent = new Intent(self, StudyActivity.class);							
				Bundle b = new Bundle();
				b.putInt("CountryID",CountryID); 
		        b.putString("SignFilter","Traffic Signals");
		        intent.putExtras(b);
				startActivity(intent);
			}
		});
        
        
        btnRoadMarking.setOnClickListener(new OnClickListener() {			
			public void onClick(View view) {
				
				Intent intent = new Intent(self, StudyActivity.class);							
				Bundle b = new Bundle();
				b.putInt("CountryID",CountryID); 
		        b.putString("SignFilter","Road Marking or Pavement Marking Signs");
		        intent.putExtras(b);
				startActivity(intent);
			}
		});
        
        btnAll.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View view) {
				Intent intent = new Intent(self, StudyActivity.class);
				Bundle b = new Bundle();
				b.putInt("CountryID", CountryID);
				// ALL is handed to Countries.getSignsBySignType like any other filter string.
				b.putString("SignFilter", "ALL");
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
			// Finishing and then starting the home Intent in a new task returns the user to the
			// launcher; false is returned for every item.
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
