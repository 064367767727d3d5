// Stand-in for the Google Mobile Ads UnifiedNativeAd: its assets and the listener that receives it.
package b.d.b.b.a.r;

import b.d.b.b.a.o;

public abstract class j {
    /** Releases the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract o i();

    public interface a_2 {
        void a(j nativeAd);
    }
}
