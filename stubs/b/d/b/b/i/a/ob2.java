// Stand-in for the Google Mobile Ads wrapper of an ad listener.
package b.d.b.b.i.a;

import b.d.b.b.a.b_2;

public class ob2 {
    public final b_2 a;

    public ob2(b_2 listener) {
        a = listener;
    }
}
