/*
 * Robolectric tests of the side drawer screen that MainActivity opens. Each test reaches the
 * drawer through openDrawer, clicks rows with the base class helpers, and then checks one of three
 * things: which activity startNext receives, what the drawer's shadow records as started, or the
 * ad state. Tests for a buyer call storePurchase before the drawer is opened, so the purchased
 * state is already stored when the drawer is created. Store and share links are checked only after
 * installHandler registers something to answer them.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import com.alvolor.different.languages.camera.translators.activities.DrawerActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.PrivacyPolicyActivity;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest extends AppTestBase {
    /**
     * Goes through the real entry path, so the drawer is the activity that MainActivity's drawer
     * button starts rather than one built directly.
     */
    private DrawerActivity_Hub openDrawer() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(main, R.id.drawer_open_id);
        return startNext(main, DrawerActivity_Hub.class);
    }

    @Test
    public void itsRowsOpenTheirScreens() {
        DrawerActivity_Hub drawer = openDrawer();
        // All rows are clicked on the same drawer instance, and each startNext takes the activity
        // started by the click just before it, so clicks and checks stay paired one to one.
        click(drawer, R.id.favourites_id);
        startNext(drawer, FavouritesActivity_Hub.class);
        click(drawer, R.id.camera_translation_main_btn_id);
        MainActivity camera = startNext(drawer, MainActivity.class);
        // The camera row opens MainActivity with its camera layout already shown.
        assertEquals(View.VISIBLE, camera.cameraLayout.getVisibility());
        click(drawer, R.id.privacy_id);
        startNext(drawer, PrivacyPolicyActivity.class);
        // The cancel row starts nothing; it only finishes the drawer.
        click(drawer, R.id.cancel_id);
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void historyOpensAfterTheInterstitialCloses() {
        DrawerActivity_Hub drawer = openDrawer();
        // The history interstitial is already loaded when the drawer opens. Clicking history shows
        // it, so it is no longer loaded, and nothing starts while it is up. Idling lets it close,
        // and only then does the history screen start.
        assertTrue(drawer.historyInterstitial.isLoaded());
        drawer.findViewById(R.id.history_layout_id).performClick();
        assertFalse(drawer.historyInterstitial.isLoaded());
        assertNull(shadowOf(drawer).getNextStartedActivity());
        idle();
        startNext(drawer, HistoryActivity_Hub.class);
    }

    @Test
    public void storeLinksAndShareOpenOnlyWhereSomethingAnswers() throws Exception {
        DrawerActivity_Hub drawer = openDrawer();
        click(drawer, R.id.rate_id);
        click(drawer, R.id.more_id);
        click(drawer, R.id.share_id);
        // With no handler registered, none of the three rows starts an activity.
        assertNull(shadowOf(drawer).getNextStartedActivity());
        installHandler(Intent.ACTION_VIEW, null, "https");
        installHandler(Intent.ACTION_SEND, "text/plain", null);
        click(drawer, R.id.rate_id);
        // The rate row opens the Play Store details page for this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(drawer).getNextStartedActivity().getDataString());
        click(drawer, R.id.more_id);
        assertTrue(shadowOf(drawer).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        click(drawer, R.id.share_id);
        // Share goes through a chooser; the send intent is its EXTRA_INTENT, and its text ends
        // with the package name.
        Intent share = shadowOf(drawer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
    }

    @Test
    public void theBannerLoadsAndRemoveAdsAnswersUnpaid() {
        DrawerActivity_Hub drawer = openDrawer();
        // The banner is the first child of adContainer. It uses the unit id from the
        // adaptive_banner_ads string, has a request set, and has a positive width.
        AdView banner = (AdView) drawer.adContainer.getChildAt(0);
        assertEquals(drawer.getString(R.string.adaptive_banner_ads), banner.unitId);
        assertTrue(banner.request != null && banner.size.width > 0);
        click(drawer, R.id.remove_ads_id);
        // Without a purchase, the remove-ads row leaves the stored product id and transaction
        // details empty, and a newly opened drawer still loads the history interstitial.
        assertEquals("", prefs.getProductId());
        assertEquals("", prefs.getTransactionDetails());
        assertTrue(openDrawer().historyInterstitial.isLoaded());
    }

    @Test
    public void oncePurchasedTheRemoveAdsRowIsHiddenAndHistoryOpensAtOnce() {
        storePurchase();
        DrawerActivity_Hub drawer = openDrawer();
        assertEquals(View.GONE, drawer.findViewById(R.id.remove_ads_id).getVisibility());
        // Once purchased, the drawer has no ad container, and history opens on the click with no
        // interstitial in between.
        assertNull(drawer.adContainer);
        click(drawer, R.id.history_layout_id);
        startNext(drawer, HistoryActivity_Hub.class);
    }
}
