// Stand-in for the Google Mobile Ads VideoController: the stand-in ads carry no video.
package b.d.b.b.a;

public class o {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 lifecycleCallbacks) {
        callbacks = lifecycleCallbacks;
    }

    public static abstract class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
