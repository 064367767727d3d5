// Stand-in for the Google Mobile Ads NativeAdOptions and its builder.
package b.d.b.b.a.r;

import b.d.b.b.a.p;

public class c_2 {
    public final p videoOptions;

    public c_2(p videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public p e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
