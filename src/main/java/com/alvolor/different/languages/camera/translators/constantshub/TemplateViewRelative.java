/*
 * Hosts one native ad in a RelativeLayout. setNativeAd inflates the native_ad layout, registers
 * and fills the headline view, binds the ad, then swaps it in as the only child and makes itself
 * visible.
 */
package com.alvolor.different.languages.camera.translators.constantshub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;

/** A view that shows one native ad: its headline in the native-ad layout. */
public class TemplateViewRelative extends RelativeLayout {
    public UnifiedNativeAdView adView;

    public TemplateViewRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Inflated with attachToRoot false, because the view is added explicitly below after any
        // old children are removed.
        adView = (UnifiedNativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.native_ad, this, false);
        // The headline view is registered with the ad view before setNativeAd, so the binding
        // already knows which view shows the headline.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        // Clearing first lets a repeated call replace the previous ad instead of stacking a second
        // one.
        removeAllViews();
        addView(adView);
        setVisibility(VISIBLE);
    }
}
