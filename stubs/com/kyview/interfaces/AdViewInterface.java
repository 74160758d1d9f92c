// Stand-in for AdView's banner listener.
package com.kyview.interfaces;

public interface AdViewInterface {

	void onClosedAd();
}
