// Stand-in for AdView's ad settings.
package com.kyview;

import android.content.Context;

public class AdViewTargeting {

	public enum Html5Switcher { SUPPORT }

	public enum InstlSwitcher { CANCLOSED }

	/**
	 * Both switchers are ignored here.
	 */
	public static void setHtml5Switcher(final Context context, final Html5Switcher switcher) {
	}

	public static void setInstlSwitcherMode(final InstlSwitcher switcher) {
	}
}
