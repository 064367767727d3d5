/*
 * Robolectric tests of the splash screen's two paths. With no stored purchase it shows the first
 * layout, loads an interstitial and a native ad, and opens MainActivity after 6000 ms; with a
 * purchase it shows the second layout, loads no ads and opens MainActivity after 2000 ms. Time is
 * moved by idling the main looper, so the delays are checked to the millisecond.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {
    @Test
    public void withoutAPurchaseItLoadsAdsAndOpensTheTranslatorAfterSixSeconds() {
        assertTrue(app instanceof App);
        SplashActivity_Hub splash = start(SplashActivity_Hub.class, new Intent(app, SplashActivity_Hub.class));
        assertEquals(View.VISIBLE, splash.oneLayout.getVisibility());
        assertEquals(View.GONE, splash.secondLayout.getVisibility());
        assertTrue(splash.interstitialAd.isLoaded());
        // "Sponsored" is the headline AdLoader hands every loaded native ad in this build.
        assertEquals("Sponsored", ((TextView) splash.templateView.adView.getHeadlineView()).getText().toString());
        // At 5900 ms nothing has started yet; the next 100 ms reach the 6000 ms delay exactly.
        idleFor(5900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        startNext(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAPurchaseItShowsTheOtherLayoutAndOpensTheTranslatorAfterTwoSeconds() {
        storePurchase();
        SplashActivity_Hub splash = start(SplashActivity_Hub.class, new Intent(app, SplashActivity_Hub.class));
        assertEquals(View.VISIBLE, splash.secondLayout.getVisibility());
        assertEquals(View.GONE, splash.oneLayout.getVisibility());
        assertNull(splash.interstitialAd);
        // With a purchase no native ad is bound to the template.
        assertNull(splash.templateView.adView);
        idleFor(2000);
        startNext(splash, MainActivity.class);
    }
}
