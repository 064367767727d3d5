package app.ads.hub;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * Ignores every error code i. A failed load leaves adPlaceholder as it was.
 */
public class HistoryAdErrorListener extends b_2 {
    public final HistoryActivity_Hub activity;

    @Override
    public void a(int i) {
    }

    public HistoryAdErrorListener(HistoryActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
