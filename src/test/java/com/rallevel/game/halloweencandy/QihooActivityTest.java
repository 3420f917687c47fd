/*
 * Drives QihooActivity through the static calls Unity's scripts make, using the ad, billing and
 * Unity classes on the test classpath, without the billing shadow. Each test builds and sets up a
 * fresh activity, then routes each call through unity(), which drains the main looper so posted
 * work has run before any check. The helpers read what a player or Unity would observe: BannerView
 * children of the content view, the latest dialog and toast, and log lines by tag. Because
 * EgamePay.pay here reports failure with code -1, purchases fail in this class.
 */
package com.rallevel.game.halloweencandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.qq.e.ads.banner.BannerView;
import com.rallevel.game.cmgameforunity.CmgameApplication;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QihooActivityTest {
	/**
	 * The controller is kept so destroyDestroysTheBanner can take this same activity through
	 * pause, stop and destroy.
	 */
	private ActivityController<QihooActivity> controller;
	private QihooActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(QihooActivity.class).setup();
		activity = controller.get();
	}

	/** As Unity's scripts call: the call, then the main looper runs what it posted. */
	private static void unity(Runnable call) {
		call.run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Only direct children of android.R.id.content are searched, so a banner nested deeper is not
	 * found; an empty list means no banner was ever added.
	 */
	private List<BannerView> banners() {
		List<BannerView> found = new ArrayList<>();
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof BannerView) {
				found.add((BannerView) content.getChildAt(i));
			}
		}
		return found;
	}

	/**
	 * A banner counts only if it is visible up its hierarchy and holds a child, because loadAD
	 * adds the ad view and destroy removes it; a hidden or destroyed banner stays attached but
	 * fails this check.
	 */
	private List<BannerView> bannersShowing() {
		List<BannerView> showing = new ArrayList<>();
		for (BannerView banner : banners()) {
			if (banner.isShown() && banner.getChildCount() > 0) {
				showing.add(banner);
			}
		}
		return showing;
	}

	/**
	 * Does a substring match over every message under the tag, returning on the first hit; returns
	 * false when nothing was logged under it.
	 */
	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startLoadsTheLibraryPicksTheAdIdsAndKeepsTheScreenOn() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		// The native library counts as loaded only if its file name appears in this process's
		// memory map.
		assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("libmegjb.so"));
		// The expected text runs the package name and "appid" together with no space, so the match
		// depends on that exact joining.
		assertTrue(logged("Qihoo Gdt", "key = com.rallevel.game.halloweencandyappid = GDT_APP_ID_1 "
				+ "bannerid = GDT_BANNER_ID_1 interid = GDT_INTER_ID_1"));
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void showBannerShowsALoadedBannerAtTheTop() {
		unity(() -> QihooActivity.startPay(Config.msg_show_banner));
		assertEquals(1, bannersShowing().size());
		// A top of 0 means the banner sits at the upper edge of the content view.
		assertEquals(0, bannersShowing().get(0).getTop());
		assertTrue(logged("AdGdt", "banner on ad receive"));
	}

	@Test
	public void hideBannerDoesNothingBeforeAShowThenHidesTheBanner() {
		unity(() -> QihooActivity.startPay(Config.msg_hide_banner));
		// A hide before any show must not create a banner.
		assertTrue(banners().isEmpty());
		unity(() -> QihooActivity.startPay(Config.msg_show_banner));
		unity(() -> QihooActivity.startPay(Config.msg_hide_banner));
		assertTrue(bannersShowing().isEmpty());
	}

	@Test
	public void hideAfterTwoShowsLeavesNoBannerShowing() {
		unity(() -> QihooActivity.startPay(Config.msg_show_banner));
		unity(() -> QihooActivity.startPay(Config.msg_show_banner));
		unity(() -> QihooActivity.startPay(Config.msg_hide_banner));
		assertTrue(bannersShowing().isEmpty());
		// The second show reuses the first banner instead of adding another, which is why one hide
		// leaves nothing showing.
		assertEquals(1, banners().size());
	}

	@Test
	public void interstitialShowsOnceLoadedAndAClickClosesIt() {
		unity(() -> QihooActivity.startPay(Config.msg_show_inter));
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		assertEquals("Interstitial ad", shadowOf(popup).getTitle());
		ViewGroup content = popup.findViewById(android.R.id.content);
		// The click reaches the interstitial listener's onADClicked, and the popup is closed only
		// if the activity reacts to it.
		content.getChildAt(0).performClick();
		assertFalse(popup.isShowing());
	}

	@Test
	public void buyingUnpaidTellsThePlayerAndSendsUnityNothing() {
		unity(() -> QihooActivity.startPay("Pack2"));
		// EgamePay.pay reports payFailed with code -1, which the toast repeats; Unity must not be
		// told of a failed purchase.
		assertEquals("购买失败，错误码：-1", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
	}

	@Test
	public void exitGameFinishesTheActivity() {
		unity(QihooActivity::exitGame);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameShowsTheAppWall() {
		unity(QihooActivity::moreGame);
		Dialog wall = ShadowDialog.getLatestDialog();
		assertTrue(wall.isShowing());
		assertEquals("App wall", shadowOf(wall).getTitle());
	}

	@Test
	public void aboutGameTellsTheNameAndVersion() {
		unity(QihooActivity::aboutGame);
		assertEquals("Halloween Candy 1.0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void destroyDestroysTheBanner() {
		unity(() -> QihooActivity.startPay(Config.msg_show_banner));
		BannerView banner = banners().get(0);
		controller.pause().stop().destroy();
		// BannerView.destroy removes every child, so a count of 0 proves the activity called it
		// while being destroyed.
		assertEquals(0, banner.getChildCount());
	}
}
