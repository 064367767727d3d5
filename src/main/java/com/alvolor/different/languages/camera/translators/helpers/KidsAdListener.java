package com.alvolor.different.languages.camera.translators.helpers;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Ignores every error code. A failed load leaves the ad frame as it was. */
public class KidsAdListener extends b_2 {
    public final AlphabetsActivity activity;

    public KidsAdListener(AlphabetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
