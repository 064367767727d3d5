// Stand-in for the Google Mobile Ads wrapper of a native-ad listener.
package b.d.b.b.i.a;

import b.d.b.b.a.r.j;

public class w3 {
    public final j.a_2 a;

    public w3(j.a_2 listener) {
        a = listener;
    }
}
