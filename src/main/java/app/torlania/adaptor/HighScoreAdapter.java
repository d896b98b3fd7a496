/*
 * Turns a list of Score objects into rows of the list_scores layout. getView inflates a new row
 * for each position, without reusing convertView, and fills the username and score text views from
 * that Score.
 */
package app.torlania.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.torlania.R;
import app.torlania.Score;

import java.util.List;

public class HighScoreAdapter extends ArrayAdapter<Score>{
	private final Context context;
	/**
	 * The same list is handed to the superclass, and getView reads rows from it by position.
	 */
	private final List<Score> scores;

	public HighScoreAdapter(Context context, List<Score> scores) {
		super(context, R.layout.list_scores, scores);
		this.context = context;
		this.scores = scores;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.list_scores, parent, false);
	    TextView txt_username = (TextView) rowView.findViewById(R.id.text_username);
	    TextView txt_score = (TextView) rowView.findViewById(R.id.text_score);
	    
	    Score s = scores.get(position);
	    
	    txt_username.setText(s.getName());
	    // Prefixing "" turns the number into a string, because an int passed to setText would be
	    // read as a resource id.
	    txt_score.setText("" + s.getScore());
	    
	    return rowView;
	  }
}
