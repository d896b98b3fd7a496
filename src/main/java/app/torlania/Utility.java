/*
 * Loads a sign picture from the app assets as a Bitmap, trying the numbered image first and a
 * per-country default second.
 */
package app.torlania;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Utility {
	
	public static Bitmap getSignImage(Context context, String countryName, int imageId)
	{
		Bitmap bitmap = null;
		AssetManager assetManager = context.getAssets();
		try {				
			// The path is built from the country name: "india" with id 12 gives
			// "india/india12.png".
			InputStream istr = assetManager.open(countryName + "/" +countryName + imageId + ".png");
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();
		}
		catch (IOException e1) 
		{
			//corresponding sign image not found. so display default
			try {
				// Used when the numbered image cannot be opened; if this also fails, the method
				// returns null.
				InputStream istr = assetManager.open(countryName + "/" +"sign" + ".png");
				bitmap = BitmapFactory.decodeStream(istr);
				istr.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			e1.printStackTrace();
		}
		return bitmap;		
	}
}
