/*
 * Robolectric tests that start Main and UnityPlayerNativeActivity against the stub libraries, then
 * check the activity's views and the lines each stub logs. Main is expected to call System.exit(0)
 * during create, so assertExits turns that exit into a SecurityException and then restores the
 * previous SecurityManager. The logs helper reads the messages back for one tag, so a test can
 * count or order the calls that one stub received.
 */
package com.midatec;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kyview.AdViewStream;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import java.security.Permission;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Passes only if create ends in System.exit with status 0: another status fails the equality
	 * check, and a create that returns normally fails assertThrows.
	 */
	private static void assertExits(final ActivityController<Main> controller) {
		final SecurityManager saved = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(final int status) {
				throw new SecurityException("" + status);
			}

			// Left empty so that every other permission check passes, including the one for
			// restoring the saved manager in finally.
			@Override
			public void checkPermission(final Permission permission) {
			}
		});
		try {
			assertEquals("0", assertThrows(SecurityException.class, controller::create).getMessage());
		} finally {
			System.setSecurityManager(saved);
		}
	}

	private static ActivityController<Main> launchMain() {
		final ActivityController<Main> controller = buildActivity(Main.class);
		// Gives the package a fixed signature before create runs; exitsWhenPackageUnknown covers
		// the case where the package is missing instead.
		shadowOf(controller.get().getPackageManager()).getInternalMutablePackageInfo("com.midatec").signatures =
				new Signature[] { new Signature("0a1b") };
		assertExits(controller);
		return controller;
	}

	private static List<String> logs(final String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
	}

	@Test
	public void launch() {
		final Main main = launchMain().get();
		final ViewGroup content = main.findViewById(android.R.id.content);
		// The engine view must be the first child of the content view and the banner the second,
		// anchored to the bottom.
		assertTrue(content.getChildAt(0) instanceof UnityPlayer && content.getChildAt(1) instanceof AdViewStream);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);
	}

	@Test
	public void exitsWhenPackageUnknown() {
		final ActivityController<Main> controller = buildActivity(Main.class);
		shadowOf(controller.get().getPackageManager()).removePackage("com.midatec");
		assertExits(controller);
	}

	@Test
	public void countsUsageTime() {
		final Main main = launchMain().start().resume().pause().get();
		assertEquals(List.of("onResume " + main, "onPause " + main), logs("MobclickAgent"));
	}

	@Test
	public void requestsInterstitialAfterDismissal() {
		final ActivityController<UnityPlayerNativeActivity> controller = buildActivity(UnityPlayerNativeActivity.class).setup().pause().resume();
		// Setup and one pause/resume give one request; after the dismissal, two more cycles add
		// only one more, so the total is 2.
		assertEquals(1, logs("AdInstlManager").size());
		controller.get().onAdDismiss();
		controller.pause().resume().pause().resume();
		assertEquals(2, logs("AdInstlManager").size());
	}

	@Test
	public void forwardsInputAndLifecycleToEngine() {
		final ActivityController<UnityPlayerNativeActivity> controller = buildActivity(UnityPlayerNativeActivity.class).setup();
		final UnityPlayerNativeActivity activity = controller.get();
		final MotionEvent motion = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
		final KeyEvent key = new KeyEvent(0, 0);
		final KeyEvent multiple = new KeyEvent(0, "ab", 0, 0);
		// Drops the lines that setup logged, so only the calls below are compared.
		ShadowLog.clear();
		assertTrue(activity.onTouchEvent(motion) && activity.onGenericMotionEvent(motion) && activity.onKeyDown(0, key)
				&& activity.onKeyUp(0, key) && activity.dispatchKeyEvent(multiple) && activity.dispatchKeyEvent(key));
		controller.pause().resume().windowFocusChanged(false).get().onConfigurationChanged(new Configuration());
		controller.destroy();
		// The expected order is the six events as dispatched, then one line per lifecycle call,
		// with destroy ending in quit.
		assertEquals(Stream.concat(Stream.of(motion, motion, key, key, multiple, key).map(e -> "injectEvent " + e),
				Stream.of("pause", "resume", "windowFocusChanged false", "configurationChanged " + new Configuration(), "quit"))
				.toList(), logs("UnityPlayer"));
	}
}
