// Stand-in for AdView's interstitials: shows no ad.
package com.kyview.screen.interstitial;

import android.app.Activity;
import android.util.Log;

import com.kyview.interfaces.AdInstlInterface;

public class AdInstlManager {

	public AdInstlManager(final Activity activity, final String key) {
	}

	public void setAdViewInterface(final AdInstlInterface adInstlInterface) {
	}

	public void requestAndshow() {
		// Only logs, so tests can count the requests.
		Log.i("AdInstlManager", "requestAndshow");
	}
}
