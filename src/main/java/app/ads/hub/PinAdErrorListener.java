package app.ads.hub;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Ignores every error code i. A failed load leaves adPlaceholder as it was.
 */
public class PinAdErrorListener extends b_2 {
    public final PinActivity_hub activity;

    @Override
    public void a(int i) {
    }

    public PinAdErrorListener(PinActivity_hub activity){
        super();
        this.activity = activity;
    }
}
