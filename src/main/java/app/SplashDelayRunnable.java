/*
 * Runs once the splash delay is over. It starts MainActivity first and then finishes the splash,
 * so pressing Back on the main screen does not return to the splash.
 */
package app;

import android.content.Intent;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.alvolor.different.languages.camera.translators.SplashActivity_Hub;

/** Ends the splash: opens MainActivity and finishes the splash screen. */
public class SplashDelayRunnable implements Runnable {
    public final SplashActivity_Hub activity;

    public SplashDelayRunnable(SplashActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
