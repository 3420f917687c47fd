package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the GDT ad SDK's interstitial: loading delivers an ad at once; the popup is a
 * dialog holding a plain purple square, and a click on it reaches the listener.
 */
public class InterstitialAD {
	private final Activity activity;
	private InterstitialADListener listener;
	private Dialog popup;

	public InterstitialAD(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void setADListener(InterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		listener.onADReceive();
	}

	public void show() {
		View ad = new View(activity);
		ad.setBackgroundColor(Color.rgb(128, 0, 160));
		ad.setMinimumHeight(300);
		ad.setOnClickListener(v -> listener.onADClicked());
		popup = new Dialog(activity);
		popup.setTitle("Interstitial ad");
		popup.setContentView(ad);
		popup.show();
	}

	public void closePopupWindow() {
		popup.dismiss();
	}
}
