/*
 * Builds the game activity under Robolectric and checks three things: the views it shows at
 * start-up, the exit prompt raised by the back key, and the store pages opened by the static cpp*
 * methods. Work that those methods post to the main looper only runs when the test calls idle(),
 * so each check comes after that call.
 */
package net.privovik.donutstycoonlite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class xDonutsTycoonLiteTest {
	/**
	 * JUnit makes a new test instance for each test, so every test gets its own activity, already
	 * created, started and resumed by setup().
	 */
	private final xDonutsTycoonLite activity = Robolectric.buildActivity(xDonutsTycoonLite.class).setup().get();

	@Test
	public void start() {
		assertTrue(activity.findViewById(R.id.game_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
		View ad = activity.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// The ad stub sets a background only in loadAd, so a background here shows that the ad was
		// loaded.
		assertNotNull(ad.getBackground());
	}

	@Test
	public void backAsksBeforeExit() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		// A key other than back must not open the dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", shadowOf(dialog).getTitle());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the queued main-thread work so that the dismissal has taken effect before the check
		// below.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing() || activity.isFinishing());
	}

	@Test
	public void storePages() {
		xDonutsTycoonLite.cppOpenMainAD();
		xDonutsTycoonLite.cppOpenAD1();
		xDonutsTycoonLite.cppOpenAD2();
		xDonutsTycoonLite.cppOpenAD3();
		// The starts run in call order, and getNextStartedActivity returns them in that same
		// order, which the ids below follow.
		shadowOf(Looper.getMainLooper()).idle();
		for (String id : new String[] {"bvpbaseball2013", "buffetdashlite", "laundrydashlite", "donutstycoon"}) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=net.example." + id, intent.getDataString());
		}
		// From here on, starting an intent that no activity can handle throws, so the call below
		// passes only if that failure does not escape idle().
		shadowOf(activity.getApplication()).checkActivities(true);
		xDonutsTycoonLite.cppOpenAD1();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
