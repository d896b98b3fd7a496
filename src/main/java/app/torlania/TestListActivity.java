/*
 * Runs a ten-question multiple-choice quiz on the signs of one country. onCreate loads all
 * questions, picks a random ten with generateQuestions and shows the first through
 * setNextQuestion. Each answer click scores the pick against correctOption and colors the buttons.
 * setQuestionNumbers then locks the options, updates the counters and advances index. Next either
 * shows the following question or, once index reaches QUESTIONS_PER_TEST, shows the score and
 * closes. The fields index, totalQuestions, correctAns and wrongAns are shared by all these
 * handlers and only grow during a test.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestListActivity extends Activity {
	private TestListActivity self = this;
	String CountryName = null;
	/**
	 * index points at the question being answered and is advanced when an answer is given, not
	 * when Next is pressed; totalQuestions counts the questions shown so far.
	 */
	int index = 0, totalQuestions = 0, correctAns=0, wrongAns=0;
	final int QUESTIONS_PER_TEST = 10;
	List<TestQuestion> questions = null;
	ImageView questionSign = null;
	TextView textQno = null, textQfail = null, textQans=null;
	TextView textOptionA=null, textOptionB=null, textOptionC=null;
	Button buttonOptionA=null, buttonOptionB=null, buttonOptionC=null, buttonNext=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow()
		.requestFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.activity_test_list);
		getWindow().setFeatureInt(
				Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		
		Intent intent = getIntent();
		int CountryID = intent.getExtras().getInt("CountryID");		
		
		switch (CountryID) 
		{		
		case Countries.INDIA:
			CountryName = "india";
			break;
		case Countries.USA:
			CountryName = "usa";
			break;
		default:
			break;
		}
		
		// A null from generateQuestions means too few questions were available, so the activity
		// closes before any view is looked up.
		questions = Countries.getTestQuestions(getApplicationContext(), CountryID);		
		questions = generateQuestions(questions);
		if(questions == null)
		{
			finish();
			return;
		}
		
		questionSign = (ImageView)findViewById(R.id.imageView_sign);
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
        
		//set first question
		setNextQuestion();
		
		buttonOptionA.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View view) 
			{				
				TestQuestion q = questions.get(index);			
				// Options A, B and C match correctOption 1, 2 and 3. On a wrong pick the chosen
				// button turns red, the correct one green and the remaining one red, so all three
				// show a result.
				if(q.correctOption == 1)
				{
					correctAns++;	
					buttonOptionA.setBackgroundResource(R.drawable.a_green);				
				}
				else
				{
					wrongAns++;
					buttonOptionA.setBackgroundResource(R.drawable.a_red);
					
					if(q.correctOption == 2)
					{
						buttonOptionC.setBackgroundResource(R.drawable.c_red);	
						buttonOptionB.setBackgroundResource(R.drawable.b_green);
					}
					else if (q.correctOption == 3) 
					{
						buttonOptionB.setBackgroundResource(R.drawable.b_red);
						buttonOptionC.setBackgroundResource(R.drawable.c_green);						
					}				
				}
				setQuestionNumbers();	
			}
		});

		buttonOptionB.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View view) 
			{				
				TestQuestion q = questions.get(index);	
				if(q.correctOption == 2)
				{
					correctAns++;			
					buttonOptionB.setBackgroundResource(R.drawable.b_green);
				}
				else
				{
					wrongAns++;
					buttonOptionB.setBackgroundResource(R.drawable.b_red);
					
					if(q.correctOption == 1)
					{							
						buttonOptionC.setBackgroundResource(R.drawable.c_red);	
						buttonOptionA.setBackgroundResource(R.drawable.a_green);
					}
					else if (q.correctOption == 3) 
					{
						buttonOptionA.setBackgroundResource(R.drawable.a_red);
						buttonOptionC.setBackgroundResource(R.drawable.c_green);						
					}				
				}
				setQuestionNumbers();	
			}
		});


		buttonOptionC.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View view) 
			{				
				TestQuestion q = questions.get(index);	
				if(q.correctOption == 3)
				{
					correctAns++;			
					buttonOptionC.setBackgroundResource(R.drawable.c_green);
				}
				else
				{
					wrongAns++;
					buttonOptionC.setBackgroundResource(R.drawable.c_red);
					
					if(q.correctOption == 1)
					{						
						buttonOptionB.setBackgroundResource(R.drawable.b_red);	
						buttonOptionA.setBackgroundResource(R.drawable.a_green);
					}
					else if (q.correctOption == 2) 
					{
						buttonOptionA.setBackgroundResource(R.drawable.a_red);
						buttonOptionB.setBackgroundResource(R.drawable.b_green);						
					}				
				}				
				setQuestionNumbers();
			}
		});

		buttonNext.setOnClickListener(new OnClickListener()
		{			
			@Override
			public void onClick(View view) {

				// index equals QUESTIONS_PER_TEST only after the tenth answer, because
				// setQuestionNumbers increments it. Next then shows the results instead of loading
				// another question.
				if(index == (QUESTIONS_PER_TEST))
				{					
					showResults();
				}
				else
				{
					setNextQuestion();
				}
			}

			private void showResults() 
			{
				buttonOptionA.setEnabled(false);
				buttonOptionB.setEnabled(false);
				buttonOptionC.setEnabled(false);
				buttonNext.setEnabled(false);
				

				// Integer division runs before the widening to double: 7 correct gives 700 / 10 =
				// 70, shown as 70.0%. With ten questions, 6 or more correct answers reach the 60
				// threshold.
				double passPer = ((correctAns*100) / QUESTIONS_PER_TEST);

				if(passPer >= 60)
				{		
					Toast.makeText(getApplicationContext(), "Congratulations! You have passed. Your score ="+(passPer)+"%.", 
							   Toast.LENGTH_LONG).show();
					// Both outcomes close the quiz after the toast. All buttons were disabled
					// first, so no further clicks land before it finishes.
					finish();
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Sorry! You have not passed. Your score ="+(passPer)+"%.", 
							   Toast.LENGTH_LONG).show();
					finish();
				}			
			}			
		});		
	}
	
	private void setNextQuestion()
	{	
		// Reads the question at the current index; it is called once from onCreate and after that
		// only from Next, after an answer has advanced index.
		TestQuestion q = questions.get(index);			
		questionSign.setImageBitmap(Utility.getSignImage(getApplicationContext(), CountryName, q.imageId));
		textOptionA.setText("A.  "+q.option1);
		textOptionB.setText("B.  "+q.option2);
		textOptionC.setText("C.  "+q.option3);
		totalQuestions++;		
		resetButtonColor();
		// Next stays disabled until an option is picked, so a question cannot be skipped.
		buttonNext.setEnabled(false);
	}
	
	private void setQuestionNumbers()
	{
		buttonNext.setEnabled(true);
		buttonOptionA.setEnabled(false);
		buttonOptionB.setEnabled(false);
		buttonOptionC.setEnabled(false);
		textQno.setText("Question No : "+totalQuestions+" /"+ QUESTIONS_PER_TEST);
		textQfail.setText("Wrong : "+wrongAns+" /"+ QUESTIONS_PER_TEST);
	    textQans.setText("Correct : "+correctAns+" /"+ QUESTIONS_PER_TEST);	  
	    // Incremented after the counters are shown, so index now points at the question Next will
	    // load.
	    index++;		
	}
	
	private void resetButtonColor()
	{
		buttonOptionA.setBackgroundResource(R.drawable.a_white);
		buttonOptionB.setBackgroundResource(R.drawable.b_white);
		buttonOptionC.setBackgroundResource(R.drawable.c_white);
		buttonOptionA.setEnabled(true);
		buttonOptionB.setEnabled(true);
		buttonOptionC.setEnabled(true);
	}
	
	private List<TestQuestion> generateQuestions(List<TestQuestion> allQuestions) 
	{
		// Needs at least QUESTIONS_PER_TEST + 1 questions, because index 0 is never drawn.
		if(QUESTIONS_PER_TEST <= (allQuestions.size() -1))
		{
			List<TestQuestion> testQues = new ArrayList<TestQuestion>();
			Random rng = new Random();
			List<Integer> generated = new ArrayList<Integer>();
			for (int i = 0; i < QUESTIONS_PER_TEST; i++) 
			{
				Integer next = null;
				do 
				{
					// Draws from 1 to size - 1: with 15 questions nextInt(14) gives 0 to 13,
					// shifted to 1 to 14. Repeats are redrawn until ten distinct indices are
					// collected.
					next = rng.nextInt(allQuestions.size() - 1) + 1;
				} while (generated.contains(next));
				generated.add(next);			
			}
			for (int i = 0; i < generated.size(); i++) 
			{
				testQues.add(allQuestions.get(generated.get(i)));			
			}
			return testQues;
		}
		else
		{
			Toast.makeText(getApplicationContext(), "Not enough questions available for test", 
					   Toast.LENGTH_LONG).show();
			return null;
		}		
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
