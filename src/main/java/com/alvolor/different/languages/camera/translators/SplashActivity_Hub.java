/*
 * Shows a fullscreen launch screen, starts the Audience Network and Mobile Ads SDKs, and then
 * picks one of two layouts from the same preferences store AppPrefs opens. When both purchase keys
 * are empty it shows oneLayout, requests a splash interstitial and a native ad whose listener is a
 * SplashNativeAdListener for this activity, and posts SplashDelayRunnable after 6000 ms. Otherwise
 * it shows secondLayout and posts the same runnable after 2000 ms. Ad setup failures are logged
 * rather than thrown, so the timed step runs on either path.
 */
package com.alvolor.different.languages.camera.translators;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.SplashDelayRunnable;
import app.SplashNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.AdClients;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MobileAdsInitializer;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

import com.picture.translator.difflanguages.R;
import com.facebook.ads.AudienceNetworkAds;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;

public class SplashActivity_Hub extends AppCompatActivity {

    /**
     * Stays null when a purchase is stored, since it is only created in the ad branch of onCreate.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout oneLayout;
    public LinearLayout secondLayout;
    public TemplateViewRelative templateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_splash);

        // Mode 0 is MODE_PRIVATE and the file name matches AppPrefs, so the purchase keys checked
        // below are the ones AppPrefs exposes.
        SharedPreferences prefs = getSharedPreferences(getResources().getString(com.picture.translator.difflanguages.R.string.app_name), 0);
        prefs.edit();

        AudienceNetworkAds.initialize(this);
        String appID = getString(com.picture.translator.difflanguages.R.string.app_id);
        // Mobile Ads is initialized with the app id from resources before any ad request in this
        // method.
        MobileAdsInitializer.getInstance().initialize(this, appID, null);


        secondLayout = findViewById(com.picture.translator.difflanguages.R.id.show_second_layout);
        oneLayout = findViewById(com.picture.translator.difflanguages.R.id.show_one_layout);
        templateView = findViewById(com.picture.translator.difflanguages.R.id.my_template);

        // Ads are only loaded when no purchase has been stored
        if (prefs.getString("TransactionAppDetails", "").equals("") && prefs.getString("ProductIdForAppItems", "").equals("")) {
            secondLayout.setVisibility(View.GONE);
            oneLayout.setVisibility(View.VISIBLE);

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(com.picture.translator.difflanguages.R.string.splashIntersitial));
            // The interstitial is only requested here; nothing in this method shows it.
            interstitialAd.loadAd(new AdRequest.Builder().build());

            // Stays null if building the loader throws below.
            AdLoader adLoader = null;

            String nativeAdId = getString(com.picture.translator.difflanguages.R.string.splashNative);
            r.b(this, "context cannot be null");
            AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder builder = new AdLoaderBuilderCreator(clientFactory, this, nativeAdId, adapterCreator).create(this, false);
            SplashNativeAdListener adapter = new SplashNativeAdListener(this);
            try {
                // If adding the listener fails, the error is only logged and the loader is still
                // built, but without the native ad listener.
                builder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(adapter));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            try {
                adLoader = new AdLoader(this, builder.build());
                // A failure to build or load is logged and does not stop the splash from reaching
                // its delayed step.
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
            }


            // Handler() binds to the main thread's looper here; the 6000 ms wait gives the ads
            // time to load before SplashDelayRunnable runs.
            new Handler().postDelayed(new SplashDelayRunnable(this), 6000);
        } else {
            secondLayout.setVisibility(View.VISIBLE);
            oneLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new SplashDelayRunnable(this), 2000);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception from the superclass teardown is swallowed, so closing the splash
            // cannot crash the app.
            super.onDestroy();
        } catch (Exception e) {
        }
    }
}
