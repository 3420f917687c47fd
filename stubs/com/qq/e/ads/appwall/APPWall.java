package com.qq.e.ads.appwall;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

/** Stand-in for the GDT ad SDK's app wall: a dialog that fills the screen with plain teal. */
public class APPWall {
	private final Activity activity;

	public APPWall(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void setScreenOrientation(int orientation) {
		// The placeholder wall has no orientation of its own.
	}

	public void doShowAppWall() {
		View wall = new View(activity);
		wall.setBackgroundColor(Color.rgb(0, 128, 128));
		Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setTitle("App wall");
		dialog.setContentView(wall, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dialog.show();
	}
}
