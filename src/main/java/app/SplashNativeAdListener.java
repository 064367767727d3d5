/*
 * Called by the ad loader when the splash's native ad is ready. It only forwards the ad to
 * activity.templateView, which must be inflated before loading starts.
 */
package app;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.alvolor.different.languages.camera.translators.SplashActivity_Hub;

/** Shows the splash's native ad in its template view. */
public class SplashNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SplashActivity_Hub activity;

    public SplashNativeAdListener(SplashActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        activity.templateView.setNativeAd(nativeAd);
    }
}
