// Stand-in for the text-recognition options; there are none to set.
package b.d.b.b.i.j;

public class h {
}
