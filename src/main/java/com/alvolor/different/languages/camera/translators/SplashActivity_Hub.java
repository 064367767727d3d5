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

import b.d.b.b.a.c_2;
import b.d.b.b.a.d_2;
import b.d.b.b.a.j;
import b.d.b.b.e.r.e_2;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.ve2;
import b.d.b.b.i.a.w3;

import com.picture.translator.difflanguages.R;
import com.facebook.ads.AudienceNetworkAds;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;

public class SplashActivity_Hub extends AppCompatActivity {

    public j interstitialAd;
    public RelativeLayout oneLayout;
    public LinearLayout secondLayout;
    public TemplateViewRelative templateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested on the window before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_splash);

        // Same preferences file as AppPrefs, keyed by the app_name string, so the purchase checks
        // below see what AppPrefs stores.
        SharedPreferences prefs = getSharedPreferences(getResources().getString(com.picture.translator.difflanguages.R.string.app_name), 0);
        prefs.edit();

        // Audience Network is initialized here as well as in App.
        AudienceNetworkAds.initialize(this);
        String appID = getString(com.picture.translator.difflanguages.R.string.app_id);
        // Called with the app_id string before any ad is requested below.
        ve2.b().a(this, appID, null);


        secondLayout = findViewById(com.picture.translator.difflanguages.R.id.show_second_layout);
        oneLayout = findViewById(com.picture.translator.difflanguages.R.id.show_one_layout);
        templateView = findViewById(com.picture.translator.difflanguages.R.id.my_template);

        // Ads are only loaded when no purchase has been stored
        if (prefs.getString("TransactionAppDetails", "").equals("") && prefs.getString("ProductIdForAppItems", "").equals("")) {
            // With no stored transaction or product id, the ad layout is shown and the other
            // hidden.
            secondLayout.setVisibility(View.GONE);
            oneLayout.setVisibility(View.VISIBLE);

            interstitialAd = new j(this);
            // The unit id is set before the load request on the next line.
            interstitialAd.a(getString(com.picture.translator.difflanguages.R.string.splashIntersitial));
            interstitialAd.a(new d_2.a_2().a());

            c_2 adLoader = null;

            String nativeAdId = getString(com.picture.translator.difflanguages.R.string.splashNative);
            r.b(this, "context cannot be null");
            cc2 clientFactory = nc2.j.b_4;
            t9 adapterCreator = new t9();
            uc2 builder = (uc2) new jc2(clientFactory, this, nativeAdId, adapterCreator).a(this, false);
            SplashNativeAdListener adapter = new SplashNativeAdListener(this);
            // A listener failure is only logged; building the loader still goes ahead.
            try {
                builder.a(new w3(adapter));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            try {
                adLoader = new c_2(this, builder.s1());
                adLoader.a(new d_2.a_2().a());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
            }


            // The ad path waits 6000 ms before SplashDelayRunnable runs, against 2000 ms when a
            // purchase is stored.
            new Handler().postDelayed(new SplashDelayRunnable(this), 6000);
        } else {
            // A stored transaction or product id skips all ad loading and shows the second layout.
            secondLayout.setVisibility(View.VISIBLE);
            oneLayout.setVisibility(View.GONE);
            new Handler().postDelayed(new SplashDelayRunnable(this), 2000);
        }
    }

    @Override
    public void onDestroy() {
        // Exceptions thrown during superclass teardown are caught and dropped here.
        try {
            super.onDestroy();
        } catch (Exception e) {
        }
    }
}
