// Stand-in for the Google Mobile Ads mediation adapter creator; it has no behaviour of its own.
package b.d.b.b.i.a;

public class t9 {
}
