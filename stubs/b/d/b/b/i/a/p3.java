// Stand-in for the Google Mobile Ads native ad the loader hands out: a headline and nothing else.
package b.d.b.b.i.a;

import android.graphics.drawable.Drawable;

import b.d.b.b.a.o;
import b.d.b.b.a.r.j;

public class p3 extends j {
    public final String headline;
    /** The icon; null, as the stand-in ad has none. */
    public Image c;

    public p3(String headline) {
        this.headline = headline;
    }

    public static class Image {
        public Drawable b_4;
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public o i() {
        return new o();
    }
}
