package com.rallevel.game.halloweencandy;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only shadow of the billing SDK that answers paid and keeps the alias it was asked for. */
@Implements(EgamePay.class)
public class ShadowEgamePay {
	static String askedFor;

	@Implementation
	public static void pay(Activity activity, String toolAlias, EgamePayListener listener) {
		askedFor = toolAlias;
		listener.paySuccess(toolAlias);
	}
}
