package app.torlania;

public class TestQuestion {
	/**
	 * The question's number, which is also the number of the sign image it shows.
	 */
	public int imageId;
	public String question;
	public String option1, option2, option3;
	/**
	 * 1, 2 or 3 for option1, option2 or option3.
	 */
	public int correctOption;

	public TestQuestion(int qno, String question, String option1, String option2, String option3, int correctOption)
	{
		imageId = qno; this.question = question; this.option1 = option1; this.option2 = option2; this.option3 = option3;
		this.correctOption = correctOption;
	}
}
