// Stand-in for the Unity engine's view.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public UnityPlayer(final Context context) {
		super(context);
	}

	/**
	 * Calls are only logged under this tag, and injectEvent always reports the event as handled.
	 */
	private static void log(final String call) {
		Log.i("UnityPlayer", call);
	}

	public boolean injectEvent(final InputEvent event) {
		log("injectEvent " + event);
		return true;
	}

	public void configurationChanged(final Configuration config) {
		log("configurationChanged " + config);
	}

	public Bundle getSettings() {
		return new Bundle();
	}

	public void pause() {
		log("pause");
	}

	public void resume() {
		log("resume");
	}

	public void quit() {
		log("quit");
	}

	public void windowFocusChanged(final boolean hasFocus) {
		log("windowFocusChanged " + hasFocus);
	}
}
