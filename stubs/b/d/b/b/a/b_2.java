// Stand-in for the Google Mobile Ads AdListener: callbacks an ad calls back into, each empty by default.
package b.d.b.b.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given code. */
    public void a(int errorCode) {
    }
}
