/*
 * Runs a multiple-choice sign test for one country. Questions are loaded from that country's asset
 * file and shown one at a time, with three option buttons graded on tap. The shared counters
 * index, totalQuestions, correctAns and wrongAns carry state between the handlers. Each round goes
 * setNextQuestion, then an option tap that colours the buttons and calls setQuestionNumbers, then
 * Next. A wrong answer, or Next after the last answer, ends the run in showResults, which passes the
 * correct count to the score screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ChallengeActivity extends Activity {
	
	private ChallengeActivity self = this;
	/**
	 * Folder name used to look up sign images. It stays null for any CountryID other than 1 or 2.
	 */
	String CountryName = null;
	/**
	 * Position of the current question in questions. setQuestionNumbers advances it after each
	 * answer, so between an answer and Next it already points at the next question.
	 */
	int index = 0;
	/**
	 * Count of questions shown so far, displayed as the question number. It starts at 0, and
	 * setNextQuestion raises it to 1 for the first question.
	 */
	int totalQuestions = 0;
	int correctAns =0;
	int wrongAns =0;
	int CountryID = 0;
	List<TestQuestion> questions = null;
	ImageView questionSign = null;
	TextView textQno = null;
	TextView textQfail = null;
	TextView textQans = null;
	TextView textOptionA = null;
	TextView textOptionB = null;
	TextView textOptionC = null;
	Button buttonOptionA = null;
	Button buttonOptionB = null;  
	Button buttonOptionC = null; 
	Button buttonNext = null; 
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_challenge);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title_bar);
		
		CountryID  = getIntent().getExtras().getInt("CountryID");
		
		switch (CountryID){
		case Countries.INDIA: CountryName = "india"; break;
		case Countries.USA: CountryName = "usa"; break;
		}
		
		// At least one question must load, because setNextQuestion reads questions.get(0) straight
		// away.
		questions =Countries.getTestQuestions(getApplicationContext(), CountryID);
		
		questionSign = (ImageView) findViewById(R.id.imageView_sign);
		textQno = (TextView) findViewById(R.id.textView_qno);
		textQfail = (TextView) findViewById(R.id.textView_qfail);
		textQans = (TextView) findViewById(R.id.textView_qans);
		textOptionA = (TextView) findViewById(R.id.textView_optionA);
		textOptionB = (TextView) findViewById(R.id.textView_optionB);
		textOptionC = (TextView) findViewById(R.id.textView_optionC);
		buttonOptionA = (Button) findViewById(R.id.button_option1);
		buttonOptionB = (Button) findViewById(R.id.button_option2);  
		buttonOptionC = (Button) findViewById(R.id.button_option3); 
		buttonNext = (Button) findViewById(R.id.button_next);
		
		setNextQuestion();
		
		
		buttonOptionA.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TestQuestion q = questions.get(index);
				// correctOption is 1-based: 1, 2 and 3 mean A, B and C. On a right answer only the
				// tapped button turns green. On a wrong one the tapped button turns red, the
				// correct one green and the third red.
				if(q.correctOption ==1){
					correctAns++;
					buttonOptionA.setBackgroundResource(R.drawable.a_green);
				}
				else{
					wrongAns++;
					buttonOptionA.setBackgroundResource(R.drawable.a_red);
					if(q.correctOption ==2){
						buttonOptionC.setBackgroundResource(R.drawable.c_red);
						buttonOptionB.setBackgroundResource(R.drawable.b_green);
					} else if(q.correctOption ==3){						
						buttonOptionB.setBackgroundResource(R.drawable.b_red);
						buttonOptionC.setBackgroundResource(R.drawable.c_green);
					}
					// A wrong answer ends the test at once, and setQuestionNumbers still runs
					// after it on the finishing activity.
					showResults();
				}
				setQuestionNumbers();
				
			}
		});
		
		buttonOptionB.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TestQuestion q = questions.get(index);
				if(q.correctOption ==2){
					correctAns++;
					buttonOptionB.setBackgroundResource(R.drawable.b_green);
				}
				else{
					wrongAns++;
					buttonOptionB.setBackgroundResource(R.drawable.b_red);
					if(q.correctOption ==1){
						buttonOptionC.setBackgroundResource(R.drawable.c_red);
						buttonOptionA.setBackgroundResource(R.drawable.a_green);
					} else if(q.correctOption ==3){
						buttonOptionA.setBackgroundResource(R.drawable.a_red);	
						buttonOptionC.setBackgroundResource(R.drawable.c_green);
					}
					showResults();
				}	
				setQuestionNumbers();
			}
		});
		
		buttonOptionC.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TestQuestion q = questions.get(index);
				if(q.correctOption ==3){
					correctAns++;
					buttonOptionC.setBackgroundResource(R.drawable.c_green);
				}
				else{
					wrongAns++;
					buttonOptionC.setBackgroundResource(R.drawable.c_red);
					if(q.correctOption ==1){
						buttonOptionB.setBackgroundResource(R.drawable.b_red);
						buttonOptionA.setBackgroundResource(R.drawable.a_green);
					} else if(q.correctOption ==2){
						buttonOptionA.setBackgroundResource(R.drawable.a_red);
						buttonOptionB.setBackgroundResource(R.drawable.b_green);						
					}
					showResults();
				}
				setQuestionNumbers();
			}
		});
		
		buttonNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Example with 10 questions: after the tenth answer index is 10, which equals
				// size(), so Next goes to the results instead of loading another question.
				if(index==questions.size())
					showResults();
				else
					setNextQuestion();
			}
		});
		
	}
	
	/**
	 * Disables every button so no further tap can grade or advance while the score screen starts.
	 * Only correctAns is passed on, as Score.
	 */
	private void showResults(){
		buttonOptionA.setEnabled(false);
		buttonOptionB.setEnabled(false);
		buttonOptionC.setEnabled(false);
		buttonNext.setEnabled(false);
		Intent intent = new Intent(self, AddScoreActivity.class); 
	    Bundle b = new Bundle();
		b.putInt("CountryID", CountryID );
		b.putInt("Score", correctAns );
		intent.putExtras(b);
		startActivity(intent);
		finish();
	}
	
	/**
	 * Loads the question at index without moving it, since index only advances in
	 * setQuestionNumbers. It re-enables the options and keeps Next off until one of them is
	 * tapped.
	 */
	private void setNextQuestion(){
		TestQuestion q = questions.get(index);
		
		questionSign.setImageBitmap(Utility.getSignImage(getApplicationContext(), CountryName, q.imageId));
		textOptionA.setText("A.  "+q.option1);
		textOptionB.setText("B.  "+q.option2);
		textOptionC.setText("C.  "+q.option3);
		totalQuestions ++;
		resetButtonColor();
		buttonNext.setEnabled(false);
	}

	private void setQuestionNumbers(){
		buttonNext.setEnabled(true);
		buttonOptionA.setEnabled(false);
		buttonOptionB.setEnabled(false);
		buttonOptionC.setEnabled(false);
		
		// All three totals are shown against size(), the same bound the Next handler uses to end
		// the run.
		textQno.setText("Question No : "+totalQuestions+" /"+questions.size());
		textQfail.setText("Wrong : "+wrongAns+" /"+questions.size());
		textQans.setText("Correct : "+correctAns+" /"+questions.size());
		// Advancing here, after the labels are set, is what lets setNextQuestion show the
		// following question when Next is tapped.
		index++;
		
	}
	
	/**
	 * Restores the white A, B and C backgrounds left green or red by the last answer, and
	 * re-enables the options.
	 */
	private void resetButtonColor(){
		buttonOptionA.setBackgroundResource(R.drawable.a_white);
		buttonOptionB.setBackgroundResource(R.drawable.b_white);
		buttonOptionC.setBackgroundResource(R.drawable.c_white);
		buttonOptionA.setEnabled(true);
		buttonOptionB.setEnabled(true);
		buttonOptionC.setEnabled(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menu, menu);
	    return true;
	}
	


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_exit:

			// Closes this screen and sends the user to the home screen, dropping the test without
			// saving a score.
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
