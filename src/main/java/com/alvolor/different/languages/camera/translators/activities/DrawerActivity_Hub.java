/*
 * Drawer-style hub screen linking to favourites, history, camera translation, privacy policy,
 * rating, sharing and the store listing, and showing ads only while both stored purchase fields
 * are empty. onCreate reads AppPrefs once. With no purchase it starts loading two interstitials
 * and posts the banner load to the ad container; otherwise it hides the remove-ads row and creates
 * no ads. The history button shows its interstitial when one is loaded and opens the history
 * screen from the ad's close callback. Every other navigation starts its activity directly with a
 * slide animation.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AppCompatActivity;
import app.prefs.AppPrefs;
import app.translation.LanguageConstants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;

public class DrawerActivity_Hub extends AppCompatActivity {

    public LinearLayout removeAdsLayout;

    public AdView bannerAdView;

    /**
     * Both stay null when a purchase is stored, which is why the history click null-checks
     * historyInterstitial; kidsInterstitial is loaded in onCreate but nothing in this class shows
     * it.
     */
    public InterstitialAd kidsInterstitial, historyInterstitial;
    public AppPrefs preferences;
    /**
     * Assigned only in the no-purchase branch of onCreate, and loadBannerAd and getAdSize
     * dereference it, so they must only run from that branch.
     */
    public FrameLayout adContainer;


    @Override
    public void onBackPressed() {

        // The dispatcher performs the normal back handling, and the reverse animation then mirrors
        // the slide_in/slide_out pair used when screens are opened from here.
        getOnBackPressedDispatcher().onBackPressed();

        overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    /**
     * Shares the store listing URL built from this package name as plain text, with the app name
     * as subject; the chooser is started only if some app handles ACTION_SEND, so with none the
     * tap does nothing instead of throwing ActivityNotFoundException.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(sendIntent, "Share App"));
        }
    }

    public void rateApp() {
        // Opens the store page for this package; the resolve check and the catch together mean a
        // missing handler or a failed start is silent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        try {
            if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting FLAG_FULLSCREEN before setContentView hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(com.picture.translator.difflanguages.R.layout.activity_drawer);

        preferences = new AppPrefs(DrawerActivity_Hub.this);

        removeAdsLayout = findViewById(R.id.remove_ads_id);

        // Ads are only shown while no purchase is stored
        if (preferences.getTransactionDetails()
                .equals("") && preferences.getProductId().equals("")) {
            // Interstitials are requested as soon as the screen opens so they have time to load
            // before the user taps.
            historyInterstitial = new InterstitialAd(DrawerActivity_Hub.this);
            historyInterstitial.setAdUnitId(getString(R.string.historyclickinterstitial));
            AdRequest adRequest=new AdRequest.Builder().build();
            historyInterstitial.loadAd(adRequest);

            kidsInterstitial = new InterstitialAd(DrawerActivity_Hub.this);
            kidsInterstitial.setAdUnitId(getString(R.string.kidsinterstitial));
            adRequest=new AdRequest.Builder().build();
            kidsInterstitial.loadAd(adRequest);

            adContainer =  findViewById(R.id.ad_view_container);
            // Posting defers loadBannerAd until the container has been laid out, so getAdSize can
            // read its real width instead of 0.
            adContainer.post(new Runnable() {
                @Override
                public void run() {
                    loadBannerAd();
                }
            });


        } else {
            // With a purchase stored, the row is hidden, but it still gets its click listener
            // below.
            removeAdsLayout.setVisibility(View.GONE);
        }

        removeAdsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from the purchase call, including a NullPointerException if
                    // billingProcessor is unset, is swallowed so the tap cannot crash the screen.
                    MainActivity.billingProcessor.a(DrawerActivity_Hub.this, getPackageName());
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.cancel_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same back handling as the system back key, then applies the reverse
                // animation a second time.
                onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
            }
        });

        findViewById(R.id.favourites_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageConstants.logEvent(DrawerActivity_Hub.this, "DrawerActivity Translator");

                DrawerActivity_Hub.this.startActivity(new Intent(DrawerActivity_Hub.this, FavouritesActivity_Hub.class));
                DrawerActivity_Hub.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        findViewById(R.id.history_layout_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LanguageConstants.logEvent(DrawerActivity_Hub.this, "History Translator");

                // The null check covers the purchase case, where no interstitial exists; an ad
                // that has not finished loading also falls through to opening history directly.
                if (historyInterstitial != null && historyInterstitial.isLoaded()) {
                    historyInterstitial.show();
                    // The listener is attached right after show(). On close it requests a fresh ad
                    // for the next tap and only then opens history, so the screen change waits
                    // until the ad is dismissed.
                    historyInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            historyInterstitial.loadAd(new AdRequest.Builder().build());
                            DrawerActivity_Hub.this.startActivity(new Intent(DrawerActivity_Hub.this, HistoryActivity_Hub.class));
                            DrawerActivity_Hub.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    });
                } else {
                    DrawerActivity_Hub.this.startActivity(new Intent(DrawerActivity_Hub.this, HistoryActivity_Hub.class));
                    DrawerActivity_Hub.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        });


        findViewById(R.id.camera_translation_main_btn_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    LanguageConstants.logEvent(DrawerActivity_Hub.this, "Camera Translation");

                    // Reopens MainActivity with the int extra "position" set to 2; any failure to
                    // start is ignored.
                    DrawerActivity_Hub.this.startActivity(new Intent(DrawerActivity_Hub.this, MainActivity.class).putExtra("position", 2));
                    DrawerActivity_Hub.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

                } catch (Exception ignored) {

                }


            }
        });

        findViewById(R.id.privacy_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerActivity_Hub.this.startActivity(new Intent(DrawerActivity_Hub.this, PrivacyPolicyActivity.class));
                DrawerActivity_Hub.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        findViewById(R.id.rate_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    DrawerActivity_Hub.this.rateApp();
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.more_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Activity activity = DrawerActivity_Hub.this;
                    // Opens the developer's store page with the same resolve-then-start pattern as
                    // rateApp.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

        });

        findViewById(R.id.share_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DrawerActivity_Hub.this.shareApp();
                } catch (Exception ignored) {
                }
            }
        });


    }

    /**
     * Creates a new AdView on each call; removeAllViews first ensures repeated calls leave a
     * single banner in the container.
     */
    private void loadBannerAd() {
        bannerAdView =  new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.adaptive_banner_ads));
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        AdSize adSize = getAdSize();
        bannerAdView.setAdSize(adSize);
        AdRequest.Builder request = new AdRequest.Builder();

        // Adds a fixed id to the request's testDevices list before build().
        request.request.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequestBuilder = request.build();

        bannerAdView.loadAd(adRequestBuilder);


    }



    // Adaptive banner size from the container width (or the screen width) in dp
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Despite its name, widthPixels holds the display density in pixels per dp, and the width
        // below is divided by it.
        float widthPixels = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // A width of 0 means the container has not been measured yet, so the full screen width in
        // pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp with truncation, e.g. 1080 px / 2.75 = 392.7, giving 392. That dp
        // width sizes an anchored adaptive banner for the current orientation.
        int adWidth = (int) (adWidthPixels / widthPixels);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
