package com.qq.e.ads.interstitial;

/** Stand-in for the GDT ad SDK's interstitial listener. */
public interface InterstitialADListener {
	void onNoAD(int errorCode);

	void onADReceive();

	void onADOpened();

	void onADLeftApplication();

	void onADExposure();

	void onADClosed();

	void onADClicked();
}
