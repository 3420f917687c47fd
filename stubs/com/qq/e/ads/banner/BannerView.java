package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's banner: loading puts a plain orange strip in it as the ad;
 * destroy takes the ad out.
 */
public class BannerView extends FrameLayout {
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		View ad = new View(getContext());
		ad.setBackgroundColor(Color.rgb(255, 140, 0));
		addView(ad, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
		listener.onADReceiv();
	}

	public void destroy() {
		removeAllViews();
	}
}
