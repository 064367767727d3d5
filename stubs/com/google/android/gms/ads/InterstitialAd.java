// Stand-in for the Google Mobile Ads InterstitialAd: loads at once, and a shown ad closes itself on
// the next main-loop turn, calling its listener's onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String unitId;
    public boolean loaded;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Sets loaded at once and never fails; the SDK loads over the network and may call
        // onAdFailedToLoad.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
