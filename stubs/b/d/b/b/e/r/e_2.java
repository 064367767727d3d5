// Stand-in for the Google Mobile Ads logger.
package b.d.b.b.e.r;

import android.util.Log;

public class e_2 {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
