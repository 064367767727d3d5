/*
 * Application subclass that wraps the base context before attaching it, then initializes the
 * Audience Network and Firebase SDKs on create. Each SDK sits in its own try block, so a failure
 * in one neither stops the other nor crashes app start.
 */
package com.alvolor.different.languages.camera.translators;

import a.r.a_2;
import a.r.b_2;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class App extends b_2 {

    @Override
    public void attachBaseContext(Context base) {

        super.attachBaseContext(a_2.b_2.a(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.dropbox.core.a_2.c(this);


        try {
            AudienceNetworkAds.initialize(this);
            // Multiprocess support is switched off right after Audience Network initializes.
            AdSettings.setMultiprocessSupportMode(AdSettings.MultiprocessSupportMode.MULTIPROCESS_SUPPORT_MODE_OFF);
        } catch (Exception e) {
        }

        try {

            // Firebase setup; failures are ignored
            FirebaseApp.initializeApp(this);
            // Subscribes to a messaging topic named after the package name, so messages sent to
            // that topic reach this install.
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());

        } catch (Exception e) {
        }

    }
}
