// Stand-in for the ad service's banner view; a loaded one shows solid orange.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize size, String publisherId) {
		super(context);
	}
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void loadAd(AdRequest request) {
		// Only paints orange; the real view fetches an ad.
		setBackgroundColor(0xFFFF9800);
	}
}
