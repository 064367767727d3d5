// Stand-in for the vision Frame: the image to read, as a bitmap or as raw data.
package b.d.b.b.o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class b_2 {
    public final a_2 a = new a_2();
    public ByteBuffer b;
    public Bitmap c;

    public b_2(Object unused) {
    }

    public static class a_2 {
        public int a;
        public int b;
    }
}
