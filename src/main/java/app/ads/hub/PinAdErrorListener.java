package app.ads.hub;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Ignores every error code. A failed load leaves adPlaceholder as it was.
 */
public class PinAdErrorListener extends AdListener {
    public final PinActivity_hub activity;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public PinAdErrorListener(PinActivity_hub activity){
        super();
        this.activity = activity;
    }
}
