/*
 * An AdListener bound to an AlphabetsActivity whose only override, onAdFailedToLoad, does nothing,
 * so every other callback keeps AdListener's behaviour.
 */
package com.alvolor.different.languages.camera.translators.helpers;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Ignores every error code. A failed load leaves the ad frame as it was. */
public class KidsAdListener extends AdListener {
    public final AlphabetsActivity activity;

    public KidsAdListener(AlphabetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
