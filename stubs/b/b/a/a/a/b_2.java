// Stand-in for the billing library's purchase cache, kept in SharedPreferences.
package b.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, e_2> b = new HashMap<>();
    private final SharedPreferences prefs;

    public b_2(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        g();
    }

    /** Reloads the cache from storage. */
    public void g() {
        b.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] parts = String.valueOf(entry.getValue()).split("\n", 2);
            b.put(entry.getKey(), new e_2(parts[0], parts.length > 1 ? parts[1] : ""));
        }
    }

    public void a(String productId, String purchaseData, String signature) {
        prefs.edit().putString(productId, purchaseData + "\n" + signature).apply();
        b.put(productId, new e_2(purchaseData, signature));
    }
}
