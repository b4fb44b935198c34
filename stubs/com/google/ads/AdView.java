/*
 * Stand-in for the ad SDK's banner view, so the app builds and runs without the ad service.
 * It reaches no ad server: it is a plain banner-sized box that shows a word once an ad is loaded.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
	}

	/**
	 * This stub only sets text, unlike the SDK, which requests an ad.
	 */
	public void loadAd(AdRequest request) {
		setText(request.testing ? "Test ad" : "Ad");
	}
}
