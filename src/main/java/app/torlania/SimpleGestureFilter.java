/*
 * Feeds an activity's touches to Android's GestureDetector and reports a horizontal fling as a
 * swipe, and a double tap, to the activity's SimpleGestureListener.
 */
package app.torlania;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	/** A fling towards the left: the next item. */
	public final static int SWIPE_LEFT = 3;
	/** A fling towards the right: the previous item. */
	public final static int SWIPE_RIGHT = 4;

	public interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}

	private final GestureDetector detector;
	private final SimpleGestureListener listener;

	public SimpleGestureFilter(Context context, SimpleGestureListener listener) {
		this.listener = listener;
		this.detector = new GestureDetector(context, this);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null)
			return false;
		float distanceX = e2.getX() - e1.getX();
		if (Math.abs(distanceX) <= Math.abs(e2.getY() - e1.getY()))
			return false;
		listener.onSwipe(distanceX < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		return true;
	}
}
