/*
 * Wraps the GDT ad SDK for one activity. The constructor stores the ids and builds the app wall at
 * once, while the banner and interstitial objects are created anew on each show call. The banner
 * is kept in a field so that hideBanner can hide it and onDestroy can release it. Interstitials
 * show themselves only after their ad has loaded.
 */
package com.rallevel.game.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.appwall.APPWall;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;

public class AdGdt {
	private Activity context;
	private BannerView banner;// 广告条对象

	private InterstitialAD instl;
	private APPWall wall;

	private String appid;
	private String bannerid;
	private String interstitialId;

	public AdGdt(Activity context, String appid, String bannerid,
			String interstitialId, String appWallid) {

		this.context = context;
		this.interstitialId = interstitialId;
		this.appid = appid;
		this.bannerid = bannerid;
		this.wall = new APPWall(context, appid, appWallid);
	}

	public void showBanner() {
		// An earlier banner is destroyed and taken off the screen, so hideBanner and onDestroy
		// reach every banner that shows.
		if (banner != null) {
			banner.destroy();
			((ViewGroup) banner.getParent()).removeView(banner);
		}
		banner = new BannerView(context, ADSize.BANNER, appid, bannerid);
		banner.setRefresh(30);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is laid over the activity's existing content, with full width and its own
		// height, rather than placed through a layout file.
		context.addContentView(banner, params);
		banner.setVisibility(View.VISIBLE);

		banner.setADListener(new AbstractBannerADListener() {

			@Override
			public void onNoAD(int errorCode) {
				Log.e("AdGdt", " banner no ad = " + errorCode);
			}

			@Override
			public void onADReceiv() {
				Log.e("AdGdt", " banner on ad receive");
			}
		});
		// The listener is set before loading so that the load result reaches it; both callbacks
		// only log.
		banner.loadAD();

	}

	public void hideBanner() {
		if (banner != null) {
			// Only hides the view; the banner stays attached until the next showBanner replaces
			// it.
			banner.setVisibility(View.GONE);
		}
	}

	public void showCoverScreen() {
		// Each call builds a new interstitial and overwrites the field, so the listener's
		// callbacks act on the latest one.
		instl = new InterstitialAD(context, appid, interstitialId);
		instl.setADListener(new InterstitialADListener() {
			@Override
			public void onNoAD(int errorCode) {

			}

			@Override
			public void onADReceive() {
				// Showing waits for the ad to arrive, so nothing appears if onNoAD fires instead.
				AdGdt.this.instl.show();
			}

			@Override
			public void onADOpened() {
			}

			@Override
			public void onADLeftApplication() {
			}

			@Override
			public void onADExposure() {
			}

			@Override
			public void onADClosed() {

			}

			@Override
			public void onADClicked() {
				AdGdt.this.instl.closePopupWindow();
			}
		});
		instl.loadAD();
	}

	public void showSplash() {
	}

	public void showAppWall() {
		wall.setScreenOrientation(0);
		wall.doShowAppWall();
	}

	public void onDestroy() {
		if (banner != null) {
			banner.destroy();
		}
	}
}
