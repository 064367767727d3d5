// Stand-in for the Google Mobile Ads AdLoader: each loaded request hands the builder's native-ad
// listener one plain ad on the main loop.
package b.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.uc2;

public class c_2 {
    public final uc2 builder;

    public c_2(Context context, uc2 builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    builder.listener.a.a(new p3("Sponsored"));
                }
            }
        });
    }
}
