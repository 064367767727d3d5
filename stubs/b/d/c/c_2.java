// Stand-in for FirebaseApp's initialiser; nothing to start.
package b.d.c;

import android.content.Context;

public class c_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }
}
