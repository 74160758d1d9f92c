// Stand-in for AdView's interstitial listener.
package com.kyview.interfaces;

import android.view.View;

public interface AdInstlInterface {

	void onAdDismiss();

	void onClickAd();

	void onDisplayAd();

	void onReceivedAd(int resultCode, View view);

	void onReceivedAdFailed(String msg);
}
