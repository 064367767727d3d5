package app.ads.hub;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * Ignores every error code. A failed load leaves adPlaceholder as it was.
 */
public class HistoryAdErrorListener extends AdListener {
    public final HistoryActivity_Hub activity;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public HistoryAdErrorListener(HistoryActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
