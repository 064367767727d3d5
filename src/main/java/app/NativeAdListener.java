package app;

import b.d.b.b.a.r.j;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;

/** Puts the exit dialog's native ad into exitFrame; nativeAd keeps only the latest ad. */
public class NativeAdListener implements j.a_2 {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        TemplateViewRelative adView = new TemplateViewRelative(activity, null);
        adView.setNativeAd(nativeAd);
        activity.exitFrame.removeAllViews();
        activity.exitFrame.addView(adView);
    }
}
