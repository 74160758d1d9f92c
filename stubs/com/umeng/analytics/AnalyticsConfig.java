// Stand-in for Umeng analytics' settings.
package com.umeng.analytics;

public class AnalyticsConfig {

	/**
	 * The settings are ignored here.
	 */
	public static void setAppkey(final String appkey) {
	}

	public static void setChannel(final String channel) {
	}

	public static void enableEncrypt(final boolean enable) {
	}
}
