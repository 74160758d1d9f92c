/*
 * Hosts the Unity player in a NativeActivity and shows AdView interstitials. One is requested in
 * onCreate, and after the user dismisses one, the next onResume requests another. The isInstl flag
 * links these: onAdDismiss sets it, and each request clears it. Input, configuration, focus and
 * lifecycle events are forwarded to mUnityPlayer, which is created in onCreate, so the forwarding
 * methods assume onCreate has run.
 */
package com.unity3d.player;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kyview.AdViewTargeting;
import com.kyview.interfaces.AdInstlInterface;
import com.kyview.screen.interstitial.AdInstlManager;

public class UnityPlayerNativeActivity extends NativeActivity implements AdInstlInterface {

	@Override
	public boolean dispatchKeyEvent(final KeyEvent event) {

		// Only ACTION_MULTIPLE key events go straight to the player; others take normal
		// dispatch and reach onKeyDown or onKeyUp.
		return event.getAction() == KeyEvent.ACTION_MULTIPLE ? mUnityPlayer.injectEvent(event)
				: super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(final MotionEvent event) {

		// Generic motion events skip normal dispatch and go to the player, whose injectEvent
		// result says whether they were consumed.
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {

		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {

		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onAdDismiss() {
		// Only records the dismissal; the next interstitial is requested in onResume when the
		// activity returns to the foreground.
		isInstl = true;
	}

	@Override
	public void onClickAd() {

	}

	public void onClosedAd() {

	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	protected void onCreate(final Bundle bundle) {

		AdViewTargeting.setInstlSwitcherMode(AdViewTargeting.InstlSwitcher.CANCLOSED);
		adInstlManager = new AdInstlManager(this, "YOUR_ADVIEW_SDK_KEY");
		adInstlManager.setAdViewInterface(this);
		adInstlManager.requestAndshow();
		// Starts false so the first onResume doesn't send a second request on top of this one.
		isInstl = false;


		// Must be requested before super.onCreate adds any content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		// takeSurface(null) stops NativeActivity from owning the window surface, leaving it to the
		// UnityPlayer view set below.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGB_565);
		mUnityPlayer = new UnityPlayer(this);
		// The window goes fullscreen unless the player settings set hide_status_bar to false; a
		// missing key means the bar is hidden.
		if(mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
	}

	@Override
	protected void onDestroy() {

		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	public void onDisplayAd() {
	}

	@Override
	protected void onPause() {

		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	public void onReceivedAd(final int resultCode, final View view) {

	}

	@Override
	public void onReceivedAdFailed(final String msg) {

	}


	@Override
	protected void onResume() {

		// show another interstitial after the previous one was dismissed
		if(isInstl) {
			// The request runs before super.onResume, and clearing the flag means each dismissal
			// triggers at most one new request.
			adInstlManager.requestAndshow();
			isInstl = false;
		}

		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	protected UnityPlayer mUnityPlayer;

	private AdInstlManager adInstlManager;

	private boolean isInstl;

}
