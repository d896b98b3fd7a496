/*
 * Plain data holder for one sign: its ID, type, country and description, all set once by the
 * constructor.
 */
package app.torlania;

public class TraficSign {
	public int SignID;
	public String Description;
	public int CountryID;
	public String SignType;
	public TraficSign(int sid, String stype, int cid, String desc)
	{
		SignID= sid; Description = desc; CountryID = cid; SignType = stype;
	}
}
