package app.ads.hub;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Registered by PinNativeAdBinder. a() has no body, so the activity is left untouched.
 */
public class PinFullScreenAdCallback extends o.a_2 {
    public final PinActivity_hub activity;

    @Override
    public void a() {
    }

    public PinFullScreenAdCallback(PinActivity_hub activity){
        super();
        this.activity = activity;
    }
}
