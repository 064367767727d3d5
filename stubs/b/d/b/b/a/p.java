// Stand-in for the Google Mobile Ads VideoOptions and its builder.
package b.d.b.b.a;

public class p {
    public final boolean startMuted;

    public p(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a_2 {
        public boolean a;

        public p a() {
            return new p(a);
        }
    }
}
