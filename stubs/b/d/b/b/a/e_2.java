// Stand-in for the Google Mobile Ads AdSize.
package b.d.b.b.a;

import android.content.Context;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2(width, 50);
    }
}
