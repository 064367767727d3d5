// Stand-in for an unidentified library's context wrapper: hands the context back unchanged.
package a.r;

import android.content.Context;

public class a_2 {
    public static class b_2 {
        public static Context a(Context context) {
            return context;
        }
    }
}
