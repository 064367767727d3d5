// Stand-in for the Google Mobile Ads MobileAds initialiser; nothing to start.
package b.d.b.b.i.a;

import android.content.Context;

public class ve2 {
    public static final ve2 INSTANCE = new ve2();

    public static ve2 b() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings) {
    }
}
