// Stand-in for the billing library's BillingProcessor. There is no store here: a purchase request
// answers unpaid through the handler's error callback, and nothing reports a purchase on its own.
package b.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    /** The store's answer to a purchase the user did not complete. */
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public final Context context;
    /** The app's public key. */
    public final String d;
    /** In-app products and subscriptions bought, as the store reported them. */
    public final b_2 e, f;
    public c_3 g;

    public interface c_3 {
        void a(String productId, g_2 details);

        void a(int errorCode, Throwable error);

        void d();

        void e();
    }

    public c_2(Context context, String publicKey, c_3 handler) {
        this.context = context.getApplicationContext();
        this.d = publicKey;
        this.g = handler;
        this.e = new b_2(this.context, b() + ".products.cache.v2_6");
        this.f = new b_2(this.context, b() + ".subscriptions.cache.v2_6");
    }

    /** Initialises: the purchases held are those cached, and the handler hears it is ready. */
    public void c() {
        // Calls the handler at once; the library's initialize() instead binds to the Play billing
        // service and calls onBillingInitialized only once connected.
        if (g != null) {
            g.d();
        }
    }

    /** Asks the store for a purchase; with no store it ends unpaid. */
    public boolean a(Activity activity, String productId) {
        a(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
        return false;
    }

    public String b() {
        return context.getPackageName();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(b() + "_billing", Context.MODE_PRIVATE);
    }

    public String a(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** Saves the payload of the purchase under way. */
    public void a(String payload) {
        prefs().edit().putString(b() + ".purchase.last.v2_6", payload).apply();
    }

    public void a(int errorCode, Throwable error) {
        if (g != null) {
            g.a(errorCode, error);
        }
    }
}
