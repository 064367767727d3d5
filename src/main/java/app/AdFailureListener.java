/*
 * Listener handed to the ad loader along with the main activity. Its one override is empty, so a
 * load failure reaches no view and no state.
 */
package app;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.MainActivity;

/** Ignores every error code. A failed load leaves exitFrame as it was. */
public class AdFailureListener extends AdListener {
    public final MainActivity activity;

    public AdFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
