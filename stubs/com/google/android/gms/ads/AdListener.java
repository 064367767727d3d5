// Stand-in for the Google Mobile Ads AdListener: callbacks an ad calls back into, each empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load with the given code. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
