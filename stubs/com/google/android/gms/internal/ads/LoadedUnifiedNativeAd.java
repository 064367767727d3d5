// Stand-in for the Google Mobile Ads native ad the loader hands out: a headline and nothing else.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class LoadedUnifiedNativeAd extends UnifiedNativeAd {
    public final String headline;
    /** The icon; null, as the stand-in ad has none. */
    public Image icon;

    public LoadedUnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public static class Image {
        public Drawable drawable;
    }

    /**
     * Frees nothing in this stub, unlike the Mobile Ads SDK, where destroy releases the ad's
     * resources.
     */
    @Override
    public void destroy() {
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public VideoController getVideoController() {
        return new VideoController();
    }
}
