/*
 * Shows one traffic sign at a time, picture plus description, for the country and sign category
 * passed in the launching Intent. onCreate loads the filtered sign list and draws the first entry.
 * The Prev and Next buttons and left and right swipes all go through showPreviousSign and
 * showNextSign, which move a list position and an image number together and redraw through
 * setSignContent. Every touch reaches the gesture detector in dispatchTouchEvent before normal
 * handling.
 */
package app.torlania;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class StudyActivity extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	StudyActivity self = this;
	String CountryName = null;
	/**
	 * index is the position in signs; signIndex is the image number passed to Utility.getSignImage
	 * and moves in step with index.
	 */
	int index = 0, maxIndex =0, signIndex=0;
	List<TraficSign> signs = null;
	ImageView imageSign = null;
	TextView textDesc = null;
	Button buttonPrev=null;
	Button buttonNext=null;
	private SimpleGestureFilter detector;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView, and the title layout
		// is set after it.
		getWindow()
		.requestFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_study);
		getWindow().setFeatureInt(
				Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		
		Bundle b = getIntent().getExtras();
		int CountryID = b.getInt("CountryID");	
		String SignFilter =  b.getString("SignFilter");
		// Maps the ID to the asset folder name used for images; any other ID leaves CountryName
		// null.
		switch (CountryID) {
		
		case Countries.INDIA:
			CountryName = "india";
			break;
		case Countries.USA:
			CountryName = "usa";
			break;
		default:
			break;
		}
		TextView textFilter=(TextView)findViewById(R.id.textView_Filter);
		textFilter.setText(SignFilter);
		
		signs = Countries.getSignsBySignType(getApplicationContext(), CountryID, SignFilter);
		// The first and last entries are read directly, so the list needs at least one sign.
		// Example: a first SignID of 5 gives image numbers 5, 6, 7 as the user steps forward.
		signIndex = signs.get(index).SignID;
		maxIndex = signs.get(signs.size()-1).SignID;
		
		imageSign=(ImageView)findViewById(R.id.image_sign);
		textDesc=(TextView)findViewById(R.id.textView_desc);
		buttonPrev = (Button)findViewById(R.id.button_prev);
		buttonNext = (Button)findViewById(R.id.button_next);
		
		setSignContent(signIndex,index);
		
		buttonPrev.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showPreviousSign();
			}
		});
		
		buttonNext.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				showNextSign();
			}
		});
		
		detector = new SimpleGestureFilter(this,this);
	}
	
	public void showPreviousSign()
	{
		// At the first sign nothing moves, but the current sign is still redrawn.
		if(index > 0)
		{
			index--;
			signIndex--;
		}
		setSignContent(signIndex,index);
	}
	
	public void showNextSign()
	{
		// Stops at the last entry: in a four-sign list index stays at 3.
		if( index < (signs.size() - 1))
		{
			index++;
			signIndex++;
			
		}
		setSignContent(signIndex,index);		
	}
	
	public void setSignContent(int sindex, int descindex)
	{
		textDesc.setText(signs.get(descindex).Description);		
		imageSign.setImageBitmap(Utility.getSignImage(getApplicationContext(), CountryName, sindex));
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
			finish();
			// After finishing, the home screen is started in a new task. False is returned for
			// every item.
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
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent me){
		// Call onTouchEvent of SimpleGestureFilter class		
		detector.onTouchEvent(me);
		// The detector sees the touch first; passing it on afterwards keeps the buttons clickable.
		return super.dispatchTouchEvent(me);
	}
	
	@Override
	public void onSwipe(int direction) {
		// direction codes as reported by SimpleGestureFilter
		switch (direction) {
		// A left swipe moves forward and a right swipe moves back.
		case SimpleGestureFilter.SWIPE_LEFT : 
			showNextSign();
			break;
		case SimpleGestureFilter.SWIPE_RIGHT :  
			showPreviousSign();
			break;		
		default:
			break;
		}	
		
	}
	
	@Override
	public void onDoubleTap() {
	}
}
