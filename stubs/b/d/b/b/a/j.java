// Stand-in for the Google Mobile Ads InterstitialAd: loads at once, and a shown ad closes itself on
// the next main-loop turn, calling its listener's a().
package b.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
    public String unitId;
    public boolean loaded;
    public b_2 listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 adListener) {
        listener = adListener;
    }

    public void b() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
