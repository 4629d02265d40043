/*
 * Stand-in for the ad SDK's AdView, which no package registry serves; ad services are not rebuilt
 * here. It is a plain grey banner that loads no ads.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	/** Fetches nothing: the banner stays a placeholder. */
	public void loadAd(AdRequest request) {
	}
}
