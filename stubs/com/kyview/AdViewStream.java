// Stand-in for AdView's banner: shows no ad.
package com.kyview;

import android.app.Activity;
import android.view.View;

import com.kyview.interfaces.AdViewInterface;

public class AdViewStream extends View {

	public AdViewStream(final Activity activity, final String key) {
		super(activity);
	}

	public void setAdViewInterface(final AdViewInterface adViewInterface) {
	}
}
