/*
 * Receives each native ad loaded for an AlphabetsActivity and keeps it in the activity's nativeAd
 * field. It fills a freshly inflated native_ad view through populateAdView and puts that view into
 * adFrame. The callback runs once per loaded ad, so a later load replaces the shown ad in place.
 */
package com.alvolor.different.languages.camera.translators.helpers;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Shows a kids screen's native ad in its ad frame. */
public class KidsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AlphabetsActivity activity;

    public KidsNativeAdListener(AlphabetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ad held before gets the same call onDestroy makes, before the field is
        // replaced, so only the newest ad stays in nativeAd.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        // Inflated with a null parent, so the layout root's params take effect only once addView
        // attaches it to adFrame.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad, null);
        // The view is filled before it is attached, so it never shows empty.
        AlphabetsActivity.populateAdView(activity, nativeAd, adView);
        // Old views are removed first so the frame holds exactly one ad view. The progress
        // layout is hidden once an ad is there.
        activity.adFrame.removeAllViews();
        activity.progressLayout.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
        activity.adFrame.setVisibility(View.VISIBLE);
        activity.adFrame.addView(adView);
    }
}
