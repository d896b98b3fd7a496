package app.torlania;

/**
 * One saved result: the player's name and the number of challenge questions they answered right
 * for a country.
 */
public class Score {
	private int countryID;
	private String name;
	private int score;

	public int getCountryID() {
		return countryID;
	}

	public void setCountryID(int countryID) {
		this.countryID = countryID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
