/*
 * A VideoLifecycleCallbacks bound to an AlphabetsActivity, for a VideoController to report an ad
 * video's playback to. Every callback except onVideoEnd keeps the base class's behaviour.
 */
package com.alvolor.different.languages.camera.translators.helpers;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Registered for a kids ad's video. onVideoEnd() has no body, so the activity is left untouched. */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public final AlphabetsActivity activity;

    public VideoLifecycleListener(AlphabetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
