// Stand-in for the Google Mobile Ads wrapper of native-ad options.
package b.d.b.b.i.a;

import b.d.b.b.a.r.c_2;

public class d1 {
    public final c_2 a;

    public d1(c_2 options) {
        a = options;
    }
}
