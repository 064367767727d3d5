package app.ads.hub;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * Registered by HistoryNativeAdBinder. a() has no body, so the activity is left untouched.
 */
public class HistoryFullScreenAdCallback extends o.a_2 {
    public final HistoryActivity_Hub activity;

    @Override
    public void a() {
    }

    public HistoryFullScreenAdCallback(HistoryActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
