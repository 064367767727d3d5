// Stand-in for the Google Mobile Ads client holder: nc2.j.b_4 is the client factory.
package b.d.b.b.i.a;

public class nc2 {
    public static final nc2 j = new nc2();
    public final cc2 b_4 = new cc2();
}
