package cn.egame.terminal.paysdk;

import android.app.Activity;

/** Stand-in for the billing SDK: no payment can be made here, so every purchase fails. */
public class EgamePay {
	/** This stand-in's own error code: no billing service. */
	private static final int NO_BILLING = -1;

	public static void pay(Activity activity, String toolAlias, EgamePayListener listener) {
		listener.payFailed(toolAlias, NO_BILLING);
	}
}
