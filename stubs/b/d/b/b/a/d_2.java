// Stand-in for the Google Mobile Ads AdRequest and its builder; no network is involved.
package b.d.b.b.a;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        public final d_2 a = new d_2();

        public d_2 a() {
            return a;
        }
    }
}
