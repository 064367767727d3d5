/*
 * Robolectric tests of how MainActivity handles the remove_ads purchase: a store result that fails
 * the signature check must reach only the handler's error callback and store nothing. The purchase
 * callback itself saves the product id and the purchase data, after which both the splash and main
 * screens start with no interstitial. The tests swap in their own billing handler and read the
 * billing processor's cache and the app preferences directly.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import b.b.a.a.a.c_2;
import b.b.a.a.a.e_2;
import b.b.a.a.a.g_2;

import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends AppTestBase {
    /**
     * Purchase data in the store's JSON form; the same string is the signed payload and what gets
     * saved as transaction details.
     */
    private static final String PURCHASE = "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\"}";

    @Test
    public void aResultWhoseSignatureDoesNotVerifyIsAnErrorAndStoresNothing() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        final List<Integer> errors = new ArrayList<>();
        // Replacing the processor's handler lets the test catch callbacks; the purchase callback
        // throws, so any reported purchase fails the test.
        MainActivity.billingProcessor.g = new c_2.c_3() {
            public void a(String productId, g_2 details) {
                throw new AssertionError("no purchase may be reported");
            }

            public void a(int errorCode, Throwable error) {
                errors.add(errorCode);
            }

            public void d() {
            }

            public void e() {
            }
        };
        // The extras mimic a store result with response code 0, and the test expects the given
        // signature to fail verification.
        main.onActivityResult(32459, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", PURCHASE).putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl"));
        assertEquals(102, (int) errors.get(0));
        // A failed check leaves the products cache and both stored preferences at their empty
        // defaults.
        assertFalse(MainActivity.billingProcessor.e.b.containsKey("remove_ads"));
        assertEquals("", prefs.getProductId());
        assertEquals("", prefs.getTransactionDetails());
    }

    @Test
    public void thePurchaseCallbackStoresTheProductAndTheAppStartsWithoutAds() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Calls the purchase callback directly, with no signature check in the way, to test only
        // what it stores.
        main.a("remove_ads", new g_2(new e_2(PURCHASE, "c2lnbmF0dXJl")));
        assertEquals("remove_ads", prefs.getProductId());
        assertEquals(PURCHASE, prefs.getTransactionDetails());
        // Screens started afterwards read the stored purchase: the splash shows its second layout
        // and neither it nor MainActivity creates an interstitial.
        SplashActivity_Hub splash = start(SplashActivity_Hub.class, new Intent(app, SplashActivity_Hub.class));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.show_second_layout).getVisibility());
        assertNull(splash.interstitialAd);
        assertNull(start(MainActivity.class, new Intent(app, MainActivity.class)).mainInterstitial);
    }
}
