/*
 * Checks the purchase path of QihooActivity.startPay with ShadowEgamePay in place of the billing
 * call; that shadow records the alias it was asked for and reports success at once. Each test sets
 * up the activity, passes a product id, drains the main looper, and then reads both the recorded
 * alias and what was logged under the Unity tag.
 */
package com.rallevel.game.halloweencandy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEgamePay.class)
public class PaidPurchaseTest {
	@Before
	public void start() {
		Robolectric.buildActivity(QihooActivity.class).setup();
	}

	private static void buy(String productId) {
		QihooActivity.startPay(productId);
		// Anything startPay posts runs only when the looper idles, so the assertions would
		// otherwise see nothing.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paidPackTellsUnity() {
		buy("Pack3");
		assertEquals("TOOL3", ShadowEgamePay.askedFor);
		assertEquals("Main Camera.PurchaseSucceded()", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void unknownIdAsksForTheFirstPack() {
		// Pack9 is outside the known packs, yet TOOL1 is asked for, so an unknown id falls back to
		// the first pack.
		buy("Pack9");
		assertEquals("TOOL1", ShadowEgamePay.askedFor);
	}
}
