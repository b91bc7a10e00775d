package ru.solberen.chernomirdinki;

// Not a test: the host's part for starting the app under Robolectric, which stands in for the
// device here. It starts MainActivity on a screen of -Dscreen=WxH pixels (default 480x800),
// delivers the taps of -Dtaps="x,y x,y ..." in order, and writes what the screen shows after the
// start and after each tap to target/screen-N.png. See README.md for the command.

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Activity activity = startOn(System.getProperty("screen", "480x800"));
		shot(activity, 0);
		String taps = System.getProperty("taps", "").trim();
		int n = 1;
		// An empty or blank property gives no taps, because splitting "" would yield one empty
		// tap. Taps are separated by semicolons or whitespace.
		for (String tap : taps.isEmpty() ? new String[0] : taps.split("[;\\s]+")) {
			String[] xy = tap.split(",");
			// Each tap must be "x,y". A tap without a comma throws and ends the run.
			tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			shot(activity, n++);
		}
	}

	/** Starts MainActivity on a screen of "WxH" pixels (mdpi, so one dp is one pixel). */
	static MainActivity startOn(String screen) {
		String[] wh = screen.split("x");
		// At mdpi one dp is one pixel, so "480x800" becomes w480dp-h800dp. This must be set before
		// the activity is built.
		RuntimeEnvironment.setQualifiers("w" + wh[0] + "dp-h" + wh[1] + "dp-port-mdpi");
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** A finger's touch: down and up at one place, through the activity's window. */
	static void tap(Activity activity, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		// Shares the down event's start time and comes 50 ms later, so the two events form one
		// gesture.
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		activity.dispatchTouchEvent(down);
		activity.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		// Runs the work that the taps posted, so the next shot shows their result.
		ShadowLooper.idleMainLooper();
	}

	/** Draws the activity's window as the screen shows it. */
	static Bitmap draw(Activity activity) {
		View root = activity.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		return b;
	}

	static void shot(Activity activity, int n) throws Exception {
		// The target directory must already exist, or the stream throws.
		File file = new File("target", "screen-" + n + ".png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen " + n + ": " + file);
	}
}
