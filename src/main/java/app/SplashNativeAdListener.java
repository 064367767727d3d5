package app;

import b.d.b.b.a.r.j;

import com.alvolor.different.languages.camera.translators.SplashActivity_Hub;

/** Shows the splash's native ad in its template view. */
public class SplashNativeAdListener implements j.a_2 {
    public final SplashActivity_Hub activity;

    public SplashNativeAdListener(SplashActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        activity.templateView.setNativeAd(nativeAd);
    }
}
