// Stand-in for Umeng analytics' session agent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onResume(final Context context) {
		// Logs the context instead of recording a session.
		Log.i("MobclickAgent", "onResume " + context);
	}

	public static void onPause(final Context context) {
		Log.i("MobclickAgent", "onPause " + context);
	}
}
