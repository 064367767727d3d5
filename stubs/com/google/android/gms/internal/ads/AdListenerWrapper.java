// Stand-in for the Google Mobile Ads wrapper of an ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
