/*
 * Reads question and sign data for a country from text files in the app's assets. Each file holds
 * records separated by ':', with comma-separated fields inside each record. Every method picks its
 * file from the country code, parses all the records and returns a new list. Open or read failures
 * are logged, and the method returns whatever was parsed so far, which may be empty.
 */
package app.torlania;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Countries {

	final static int INDIA = 1;
	final static int USA = 2;
	/**
	 * Shared by all three methods and kept between calls. An unknown country leaves the previous
	 * call's file name in place, or null on the first call.
	 */
	static String file = null;
	
	public static List<TestQuestion> getTestQuestions(Context context,int country){
		List<TestQuestion> questions = new ArrayList<TestQuestion>();
		switch (country) {
		case INDIA:
			file = "IndiaQuestions.txt";
			break;
		case USA:
			file = "USAQuestions.txt";
			break;
		default:
			break;
		}
		try {
			Scanner reader = new Scanner(context.getAssets().open(file));
			reader.useDelimiter(":");
			String[] temp;
			while (reader.hasNext()) {
				// Fields are: number, question, three options, correct option. For example the
				// record '4,Stop ahead,A,B,C,2' gives QNo 4 and correctOption 2. Only the two
				// numbers are trimmed; the text fields keep their spaces.
				temp = reader.next().split(",");

				int QNo = Integer.parseInt(temp[0].trim());
				String question = temp[1];
				String option1 = temp[2];
				String option2 = temp[3];
				String option3 = temp[4];
				int correctOption = Integer.parseInt(temp[5].trim());
				
				questions.add(new TestQuestion(QNo, question,option1,option2,option3,correctOption));
			}
			reader.close();
		} catch (FileNotFoundException e) { 
			System.err.println("File Not Found!");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return questions;
	}
	
	public static List<TraficSign> getSignsBySignType(Context context,int country, String signType) {
		List<TraficSign> Signs = new ArrayList<TraficSign>();
		switch (country) {
		case INDIA:
			file = "IndiaSigns.txt";
			break;
		case USA:
			file = "USASigns.txt";
			break;
		default:
			break;
		}
		try {
			Scanner reader = new Scanner(context.getAssets().open(file));
			reader.useDelimiter(":");
			String[] temp;
			while (reader.hasNext()) {
				temp = reader.next().split(",");

				// Matching trims the record's type and ignores case, while 'ALL' (exact case)
				// takes every record. The stored type keeps its untrimmed text.
				if (temp[1].trim().equalsIgnoreCase(signType) || signType.equals("ALL")) {
					int signId = Integer.parseInt(temp[0].trim());
					String type = temp[1];
					String desc = temp[2];
					TraficSign s = new TraficSign(signId, type,  country, desc);
					Signs.add(s);
				}

			}
			reader.close();
		} catch (FileNotFoundException e) {
			System.err.println("File Not Found!");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Signs;
	}
	
	public static List<String> getSignTypes(Context context,int country){
		List<String> SignTypes = new ArrayList<String>();
		switch (country) {
		case INDIA:
			file = "IndiaSigns.txt";
			break;
		case USA:
			file = "USASigns.txt";
			break;
		default:
			break;
		}
		try {
			Scanner reader = new Scanner(context.getAssets().open(file));
			reader.useDelimiter(":");
			String[] temp;
			while (reader.hasNext()) {
				temp = reader.next().split(","); 
				// Types are trimmed and kept once each in first-seen order, so 'Warning' and '
				// Warning' count as one.
				if(!SignTypes.contains(temp[1].trim()))
					SignTypes.add(temp[1].trim());
			}
			reader.close();
		} catch (FileNotFoundException e) {
			System.err.println("File Not Found!");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SignTypes;
	}
	
}
