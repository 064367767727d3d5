// Stand-in for the Google Mobile Ads client factory; it has no behaviour of its own.
package b.d.b.b.i.a;

public class cc2 {
}
