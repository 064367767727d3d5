/*
 * A single Robolectric smoke test that drives a cold launch from the manifest's launcher entry
 * through every activity hand-over, then saves a picture of the final screen.
 */
package com.alvolor.different.languages.camera.translators;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.translation.TranslationApi;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import translateserver.TranslateServer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does, with Robolectric as the host: the application, then the
 * manifest's MAIN/LAUNCHER activity; the splash hands over, and the screen it lands on is written
 * to target/start-screen.png. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The translation URL property points at a fresh TranslateServer before any activity
        // starts.
        System.setProperty(TranslationApi.URL_SETTING, new TranslateServer().url());
        // Creates Picasso's ContentProvider as the app would at start, before any activity loads
        // images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that resolves the launcher intent; get(0) throws if none does.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        // Advances the main looper six seconds so delayed posts made at launch, such as a timed
        // hand-over, fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Each started activity is built with its own intent and idled, and the loop repeats until
        // an activity starts no further one.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Landed on " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so the activity must
        // have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory is missing, so the test relies on the
        // build having created it.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
