/*
 * Static helpers that make a native ad view's optional asset views visible. The three getters
 * reveal the view already registered on the ad view, while the bind methods set the asset's value
 * first. All of them go through show(), which sets the view to VISIBLE and returns it so calls can
 * be chained.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the optional asset views of a native ad: each call makes the view visible, fills it where
 * it is given a value, and returns it.
 */
public class AdViewSupport {
    public static View callToActionView(UnifiedNativeAdView ad, int unused) {
        return show(ad.getCallToActionView());
    }

    public static View priceView(UnifiedNativeAdView ad, int unused) {
        return show(ad.getPriceView());
    }

    public static View storeView(UnifiedNativeAdView ad, int unused) {
        return show(ad.getStoreView());
    }

    public static View bindIcon(ImageView icon, Drawable drawable, UnifiedNativeAdView ad, int unused) {
        icon.setImageDrawable(drawable);
        return show(icon);
    }

    public static View bindStarRating(UnifiedNativeAd nativeAd, RatingBar stars, UnifiedNativeAdView ad, int unused) {
        // getStarRating() returns a boxed value, so the ad must carry a rating before this is
        // called.
        stars.setRating(nativeAd.getStarRating().floatValue());
        return show(stars);
    }

    public static View bindAdvertiser(UnifiedNativeAd nativeAd, TextView advertiser, UnifiedNativeAdView ad, int unused) {
        advertiser.setText(nativeAd.getAdvertiser());
        return show(advertiser);
    }

    /**
     * Changes visibility only; the view's content is left to the caller.
     */
    private static View show(View view) {
        view.setVisibility(View.VISIBLE);
        return view;
    }
}
