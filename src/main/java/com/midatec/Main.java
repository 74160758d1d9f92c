/*
 * Sets up Umeng analytics and an AdView banner stream when created, then ends the process unless
 * the first signing certificate hashes to a fixed value. Pause and resume are passed on to
 * MobclickAgent so that session time is tracked.
 */
package com.midatec;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.kyview.AdViewStream;
import com.kyview.AdViewTargeting;
import com.kyview.interfaces.AdViewInterface;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import jp.aidad.unityandroidplugin.AndroidActivity;

public class Main extends AndroidActivity implements AdViewInterface {

	private AdViewStream adStream;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
		AnalyticsConfig.setChannel("com.hoge.akazukin_wdj");
		AnalyticsConfig.enableEncrypt(true);

		AdViewTargeting.setHtml5Switcher(this, AdViewTargeting.Html5Switcher.SUPPORT);

		adStream = new AdViewStream(this, "YOUR_ADVIEW_SDK_KEY");

		adStream.setAdViewInterface(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.BOTTOM;
		// addContentView lays the banner over the existing content instead of replacing it,
		// anchored to the bottom at its wrapped size.
		addContentView(adStream, lp);

		// 署名
		try {

			final PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// Only the first signature is checked, so an app signed with several certificates
			// passes if that one matches.
			final Signature sig = pi.signatures[0];

			final int signature = -773051704;

			// Compares String.hashCode of the certificate's character string with the constant;
			// any mismatch exits the process with status zero.
			if(signature != sig.toCharsString().hashCode()) {
				System.exit(0);
			}
		} catch(final PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			// If the app's own package can't be found, the process also ends.
			System.exit(0);
		}

	}


	@Override
	public void onClosedAd() {

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	//MobclickAgent.onResume()和MobclickAgent.onPause()这两个方法来统计应用的时长。
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
