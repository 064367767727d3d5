// Stand-in for the vision TextBlock: a block's bounds and its text.
package b.d.b.b.o.d;

import android.graphics.Rect;

public class a_2 {
    private final Rect bounds;
    private final String text;

    public a_2(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    public Rect a() {
        return bounds;
    }

    public String b() {
        return text;
    }
}
