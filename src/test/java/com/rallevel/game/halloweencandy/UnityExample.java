/*
 * Runs QihooActivity the way Unity would, for a person to read rather than to assert. Each name in
 * the calls property is dispatched: exitGame, moreGame and aboutGame go to their own static
 * methods, and any other text goes to startPay. After each call the main looper is drained and a
 * snapshot is printed of the banner, popup, toast, last Unity message and finishing state.
 */
package com.rallevel.game.halloweencandy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner.BannerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does Unity's part. Starts QihooActivity as Android does, then makes each call of
 * -Dcalls (comma-separated) as Unity's scripts would and prints what a player would then see.
 * Run by the README's command, not by plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		QihooActivity activity = Robolectric.buildActivity(QihooActivity.class).setup().get();
		// With calls unset, "".split(",") yields one empty string, so startPay("") is still called
		// once.
		for (String call : System.getProperty("calls", "").split(",")) {
			if (call.equals("exitGame")) {
				QihooActivity.exitGame();
			} else if (call.equals("moreGame")) {
				QihooActivity.moreGame();
			} else if (call.equals("aboutGame")) {
				QihooActivity.aboutGame();
			} else {
				QihooActivity.startPay(call);
			}
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("after " + call + ":");
			System.out.println("  banner: " + (bannerShows(activity) ? "showing" : "none"));
			// Only a dialog that is still showing is printed, so a dismissed one reads as none.
			Dialog dialog = ShadowDialog.getLatestDialog();
			System.out.println("  popup: " + (dialog != null && dialog.isShowing() ? shadowOf(dialog).getTitle() : "none"));
			// The latest toast persists across calls, so an earlier call's toast can be printed
			// again for a later call.
			String toast = ShadowToast.getTextOfLatestToast();
			System.out.println("  toast: " + (toast == null ? "none" : toast));
			List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
			// Only the newest Unity message is printed, and an earlier one can repeat when a call
			// sends nothing new.
			System.out.println("  Unity was sent: " + (unity.isEmpty() ? "nothing" : unity.get(unity.size() - 1).msg));
			System.out.println("  game finished: " + activity.isFinishing());
		}
	}

	/**
	 * Uses the same test as QihooActivityTest: a visible BannerView holding its ad view.
	 */
	private static boolean bannerShows(QihooActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			if (view instanceof BannerView && view.isShown() && ((BannerView) view).getChildCount() > 0) {
				return true;
			}
		}
		return false;
	}
}
