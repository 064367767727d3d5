package app;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.MainActivity;

/** Ignores every error code. A failed load leaves exitFrame as it was. */
public class AdFailureListener extends b_2 {
    public final MainActivity activity;

    public AdFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
