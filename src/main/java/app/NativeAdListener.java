/*
 * Receives each native ad loaded for the main activity's exit dialog. It swaps the ad into
 * activity.nativeAd and renders it in a fresh template view inside exitFrame. It runs on every
 * load, so each call must free the ad it replaces.
 */
package app;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;

/** Puts the exit dialog's native ad into exitFrame; nativeAd keeps only the latest ad. */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previous ad is destroyed before the reference is overwritten; otherwise nothing
        // would release its resources.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        TemplateViewRelative adView = new TemplateViewRelative(activity, null);
        adView.setNativeAd(nativeAd);
        activity.exitFrame.removeAllViews();
        activity.exitFrame.addView(adView);
    }
}
