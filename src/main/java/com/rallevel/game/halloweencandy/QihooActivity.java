/*
 * Hosts the Unity player and turns static calls from the game into messages on one shared handler,
 * which then runs ads, payment, exit and toasts. onCreate stores the instance in a static field
 * and builds the ad wrapper from the ids mapped to the running package name. The static entry
 * points therefore rely on onCreate having run. Payment goes through EgamePay; success is reported
 * back to Unity as a message, and failure is shown as a toast.
 */
package com.rallevel.game.halloweencandy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.rallevel.game.ad.AdGdt;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class QihooActivity extends UnityPlayerActivity {	
	private static String productId;
	
	private static QihooActivity me;
	
	public static final int MSG_PAY = 0;
	public static final int MSG_SHOW_BANNER = 1;
	public static final int MSG_HIDE_BANNER = 2;
	public static final int MSG_SHOW_INTER = 3;
	public static final int MSG_EXIT_GAME = 4;
	public static final int MSG_MORE_GAME = 5;
	public static final int MSG_ABOUT_GAME = 6;
	
	/**
	 * Every static entry point posts here rather than acting directly, so the ad and payment calls
	 * all run on the handler's thread.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {	
			case MSG_PAY:
				pay((String) msg.obj);
				break;
			case MSG_SHOW_BANNER:
				if (gdt != null) {
					gdt.showBanner();
				}
				break;
			case MSG_HIDE_BANNER:	
				if (gdt != null) {
					gdt.hideBanner();
				}
				break;
			case MSG_SHOW_INTER:
				if (gdt != null) {
					gdt.showCoverScreen();
				}
				break;			
			case MSG_EXIT_GAME:
				me.finish();
				break;
			case MSG_MORE_GAME:
				if (gdt != null) {
					gdt.showAppWall();
				}
				break;
			case MSG_ABOUT_GAME:
				tip(me.getString(R.string.about_game));
				break;
			}
		}
	};

	private static AdGdt gdt;
	
	private Map<String, String[]> datas;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first because the handler, pay and tip reach the activity only through this static
		// field.
		me = this;
		initData();
		  
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
			                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
	}
	
	private void initData() {
		datas = new HashMap<String, String[]>();

		for (int i = 0; i < Config.packnames.length; i++) {
			String key = Config.packnames[i];
			String[] value = Config.gdts[i];
			datas.put(key, value);
		}

		String pkey = getPackageName();
		// The running package name picks the row, so com.rallevel.game.halloweencandy.wdj maps to
		// the third row of ids. The package must be listed in Config.packnames.
		String[] pvalue = datas.get(pkey);
		
		Log.e("Qihoo Gdt", "key = " + pkey
				+ "appid = " + pvalue[0] + " bannerid = " + pvalue[1]
				+ " interid = " + pvalue[2]);
		
		// Index 3 is the app wall id, which is empty in every row of Config.gdts.
		gdt = new AdGdt(this, pvalue[0], pvalue[1], pvalue[2], pvalue[3]);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (gdt != null) {
			gdt.onDestroy();
		}
	}

	public static void startPay(String productId) {			
		// One string carries both ad commands and product ids. The three ad strings are checked
		// first, and anything else is treated as a product to buy.
		if (productId.equals(Config.msg_show_banner)) {
			handler.sendEmptyMessage(MSG_SHOW_BANNER);
		} else if (productId.equals(Config.msg_hide_banner)) {
			handler.sendEmptyMessage(MSG_HIDE_BANNER);
		} else if (productId.equals(Config.msg_show_inter)) {
			handler.sendEmptyMessage(MSG_SHOW_INTER);
		} else {
			Message msg = new Message();
			msg.what = MSG_PAY;
			msg.obj = productId;
			handler.sendMessage(msg);
		}
	}

	public static void exitGame() {
		handler.sendEmptyMessage(MSG_EXIT_GAME);
	}
	
	public static void moreGame() {
		handler.sendEmptyMessage(MSG_MORE_GAME);
	}
	
	public static void aboutGame() {
		handler.sendEmptyMessage(MSG_ABOUT_GAME);
	}

	private static void pay(final String productId) {
		EgamePay.pay(me, Config.productEgameMoneys[getPayType(productId)], new EgamePayListener() {
			@Override
			public void paySuccess(String toolAlias) {
				billingSuccess(productId);
			}

			@Override
			public void payFailed(String toolAlias, int errorCode) {
				billingFail(errorCode);
			}
		});
	}		

	private static int getPayType(String productId) {
		for (int i = 0; i < Config.productIds.length; i++) {
			if (productId.equals(Config.productIds[i])) {
				return i;
			}
		}
		// An id that is not in Config.productIds falls back to index 0, the first product.
		return 0;
	}

	private static void billingSuccess(String productId) {
		// Calls PurchaseSucceded on the Unity object named Main Camera with an empty argument.
		UnityPlayer.UnitySendMessage("Main Camera", "PurchaseSucceded", "");
	}

	private static void billingFail(int code) {
		tip("购买失败，错误码：" + code);
	}
	
	private static void tip(String str) {
		Toast.makeText(me, str, Toast.LENGTH_SHORT).show();
	}

}
