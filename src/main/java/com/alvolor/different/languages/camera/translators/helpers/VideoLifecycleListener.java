package com.alvolor.different.languages.camera.translators.helpers;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Registered for a kids ad's video. a() has no body, so the activity is left untouched. */
public class VideoLifecycleListener extends o.a_2 {
    public final AlphabetsActivity activity;

    public VideoLifecycleListener(AlphabetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
