/*
 * Drives MainActivity under Robolectric through the Launcher helpers. Each test starts the
 * activity on a screen size, taps points given in a 480x760 design layout, and checks the
 * activity's Mode and page, the intents it starts, the sounds it plays or the pixels it draws.
 * Tests of what survives a restart start a second activity in the same test, and the second start
 * must find what the first left.
 */
package ru.solberen.chernomirdinki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does and draws it once, which loads its state and pictures. */
	private static MainActivity start(String screen) {
		MainActivity a = Launcher.startOn(screen);
		Launcher.draw(a);
		return a;
	}

	/** Touches the screen place of a point of the 480x760 design layout. */
	private static void press(MainActivity a, float x, float y) {
		MainActivity.GraphicsView v = a.myview;
		// Scaling maps the design layout onto the view's real size: with a view of 960x1520, the
		// RIGHT button at (402, 710) is tapped at (804, 1420).
		Launcher.tap(a, x * v.Wi / 480f, y * v.Hi / 760f);
	}

	// Centres of the buttons in the design layout.
	private static final float BAR = 710, LEFT = 78, LIST = 186, STAR = 294, RIGHT = 402;

	/**
	 * Mode and page are labelled, so a failure says which one was wrong.
	 */
	private static void assertAt(MainActivity a, int mode, int page) {
		assertEquals("mode", mode, a.Mode);
		assertEquals("page", page, a.myview.NPage);
	}

	private static ShadowSoundPool sounds(MainActivity a) throws Exception {
		// Sounds is not visible to the test, so reflection reads the pool, and its shadow records
		// which resources were played.
		Field f = MainActivity.class.getDeclaredField("Sounds");
		f.setAccessible(true);
		return shadowOf((SoundPool) f.get(a));
	}

	private static boolean clickPlayed(MainActivity a) throws Exception {
		// True if the click was played at any time since the pool was last cleared.
		return sounds(a).wasResourcePlayed(R.raw.click);
	}

	@Test
	public void startsOnTitleAndATapOpensPageOne() {
		MainActivity a = start("480x800");
		assertAt(a, 0, 0);
		press(a, 240, 400);
		assertAt(a, 1, 1);
	}

	@Test
	public void pagesForwardAndBackOnALargeScreen() {
		// The large screen checks that the scaled taps still land. Two LEFT presses from page 2
		// reach page 1 and then the title at mode 0, page 0. RIGHT from 52 six times reaches 58,
		// and page 59 is the end: a further RIGHT leaves it there.
		MainActivity a = start("1080x1920");
		press(a, 240, 400);
		press(a, RIGHT, BAR);
		assertAt(a, 1, 2);
		press(a, LEFT, BAR);
		press(a, LEFT, BAR);
		assertAt(a, 0, 0);
		press(a, 240, 400);
		press(a, LIST, BAR);
		press(a, 290, 612); // Y: page 52
		for (int i = 52; i < 58; i++) press(a, RIGHT, BAR);
		assertAt(a, 1, 58);
		press(a, RIGHT, BAR);
		assertAt(a, 1, 59);
		press(a, RIGHT, BAR);
		assertAt(a, 1, 59);
	}

	@Test
	public void listOpensLettersAboutAndReturns() {
		MainActivity a = start("480x800");
		press(a, 240, 400);
		press(a, RIGHT, BAR);
		press(a, LIST, BAR);
		// The list is mode 3 with page 200, and the press at (240, 712) leaves it for the
		// remembered page 2.
		assertAt(a, 3, 200);
		press(a, 240, 712);
		assertAt(a, 1, 2);
		press(a, LIST, BAR);
		press(a, 190, 312); // row 3, column 2: L
		assertAt(a, 1, 22);
		press(a, LIST, BAR);
		press(a, 390, 612); // row 6, column 4: About
		assertAt(a, 1, 59);
	}

	@Test
	public void aboutLinkOpensTheAuthorsPageOnlyOnAbout() {
		MainActivity a = start("480x800");
		press(a, 240, 400);
		press(a, 240, 630);
		// On page 1 the same place starts nothing. Only the About page, 59, opens the link.
		assertNull(shadowOf(a).getNextStartedActivity());
		press(a, LIST, BAR);
		press(a, 390, 612);
		press(a, 240, 630);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://www.author-site.example/index.html", i.getDataString());
	}

	@Test
	public void starOpensOneOfTheTwoPages() {
		MainActivity a = start("480x800");
		press(a, 240, 400);
		press(a, STAR, BAR);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// Either page passes, since the test does not fix which of the two the star chooses.
		assertTrue(i.getDataString(), Arrays.asList("http://www.author-site.example/xadds.html",
				"https://www.studio.example/xadds.php").contains(i.getDataString()));
	}

	@Test
	public void reopensOnTheLastPageOrOnTheList() {
		MainActivity a = start("480x800");
		press(a, 240, 400);
		press(a, RIGHT, BAR);
		press(a, RIGHT, BAR);
		Launcher.draw(a);
		a = start("480x800");
		// The second start reads what the first left, so it opens at page 3.
		assertAt(a, 1, 3);
		press(a, LIST, BAR);
		Launcher.draw(a);
		a = start("480x800");
		assertAt(a, 3, 200);
		press(a, 240, 712); // no page remembered: back opens page 1
		assertAt(a, 1, 1);
	}

	@Test
	public void clickSoundOnlyForButtonsAndWhenEnabled() throws Exception {
		MainActivity a = start("480x800");
		press(a, 240, 400);
		assertTrue(clickPlayed(a));
		// Clearing the record lets the next presses be judged on their own.
		sounds(a).clearPlayed();
		press(a, 240, 300); // between the quotations of page 1
		press(a, 240, 740); // between the buttons
		assertFalse(clickPlayed(a));
		// commit writes synchronously, so the next start already reads Sound as "0".
		a.getSharedPreferences("Champions", Context.MODE_PRIVATE).edit().putString("Sound", "0").commit();
		MainActivity c = start("480x800");
		press(c, 240, 400);
		press(c, RIGHT, BAR);
		assertAt(c, 1, 2);
		assertFalse(clickPlayed(c));
	}

	@Test
	public void smallScreenShowsTheErrorScreen() throws Exception {
		MainActivity a = start("320x480");
		// On 320x480 the app goes to mode 8. The drawing must hold more than 300 pure-blue pixels
		// in rows 30 to 99, and a tap must neither leave mode 8 nor click.
		assertEquals(8, a.Mode);
		Bitmap b = Launcher.draw(a);
		int blue = 0;
		for (int y = 30; y < 100; y++)
			for (int x = 0; x < 320; x++) if (b.getPixel(x, y) == 0xFF0000FF) blue++;
		assertTrue("error lines drawn: " + blue, blue > 300);
		Launcher.tap(a, 10, 300);
		assertEquals(8, a.Mode);
		assertFalse(clickPlayed(a));
	}

	@Test
	public void nameButtonKeepsTheNameAndBringsBackTheView() {
		MainActivity a = start("480x800");
		// Swapping in the name layout replaces the graphics view. The button must store the typed
		// text in NewName and put myview back as the content's first child.
		a.setContentView(R.layout.main);
		((EditText) a.findViewById(R.id.EditText)).setText("Иван");
		a.findViewById(R.id.button1).performClick();
		assertEquals("Иван", a.NewName);
		ViewGroup content = a.findViewById(android.R.id.content);
		assertSame(a.myview, content.getChildAt(0));
	}

	@Test
	public void longTextIsJustifiedBetweenItsMargins() {
		MainActivity a = start("480x800");
		Bitmap b = Bitmap.createBitmap(480, 300, Bitmap.Config.ARGB_8888);
		String s = "Утром мы пошли к реке и долго смотрели на воду. Потом сели в лодку и поплыли"
				+ " вдоль берега к старой мельнице.";
		// The checks below read the text as lines in 40 px bands from y 20. Ink must stay within
		// 14 to 468, a pixel beyond the margins 15 and 465.
		a.myview.MyStringA(b, s, 20, Color.BLACK, 15, 465, 40, 40);
		int lines = 0;
		for (int top = 20; inkIn(b, top, 0, 480); top += 40) {
			lines++;
			int left = 0, right = 479;
			while (!inkIn(b, top, left, left + 1)) left++;
			while (!inkIn(b, top, right, right + 1)) right--;
			assertTrue("line " + lines + " from " + left + " to " + right, left >= 14 && right <= 468);
			// The last line is not justified, so the loop stops before the justified checks on it.
			if (!inkIn(b, top + 40, 0, 480)) break;
			// a line before the last reaches x2
			assertTrue("justified line ends at " + right, right >= 460);
			// equal gaps between the words; Space is a whole number, so the last gap also takes
			// up to one pixel a gap that the division left over
			List<Integer> gaps = new ArrayList<>();
			// Only runs of at least 4 empty columns count as word gaps, which leaves out the
			// narrow space between letters. With 5 gaps, the widest may exceed the narrowest by at
			// most 7.
			for (int x = left, run = 0; x <= right; x++) {
				if (!inkIn(b, top, x, x + 1)) { run++; continue; }
				if (run >= 4) gaps.add(run);
				run = 0;
			}
			assertTrue("word gaps on line " + lines + ": " + gaps, gaps.size() >= 3
					&& Collections.max(gaps) - Collections.min(gaps) <= gaps.size() + 2);
		}
		assertTrue("lines: " + lines, lines >= 3);

		// a short word before one too long to share its line stands alone, from x1
		b.eraseColor(Color.TRANSPARENT);
		a.myview.MyStringA(b, "Адрес: www.author-site.example/index.html?page=quotations&list=all",
				20, Color.BLACK, 15, 465, 40, 40);
		int left = 0;
		while (!inkIn(b, 20, left, left + 1)) left++;
		// The lone word must begin near x1, and nothing may be drawn from x 120 on.
		assertTrue("one-word line from " + left, left >= 14 && left <= 20 && !inkIn(b, 20, 120, 480));
	}

	/** Whether the band of a line, 40 px from top, has ink in columns x1 to x2-1. */
	private static boolean inkIn(Bitmap b, int top, int x1, int x2) {
		// The band is cut at the bitmap's height, so the band of the last line never reads past
		// the bottom.
		for (int y = top; y < Math.min(top + 40, b.getHeight()); y++)
			for (int x = x1; x < x2; x++) if (Color.alpha(b.getPixel(x, y)) > 128) return true;
		return false;
	}

	@Test
	public void everyIdInREqualsTheOnePackagedByAapt() throws Exception {
		MainActivity a = start("480x800");
		// Each nested class of R, such as id or raw, is checked field by field against the id that
		// the resources give for the same name, type and package.
		for (Class<?> type : R.class.getClasses())
			for (Field f : type.getFields())
				assertEquals(type.getSimpleName() + "." + f.getName(), f.getInt(null),
						a.getResources().getIdentifier(f.getName(), type.getSimpleName(), a.getPackageName()));
	}
}
