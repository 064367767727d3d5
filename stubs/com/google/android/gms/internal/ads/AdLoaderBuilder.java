// Stand-in for the Google Mobile Ads AdLoader builder: keeps the native-ad listener, the options and
// the ad listener that the loader uses.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder {
    public final String unitId;
    public UnifiedNativeAdListenerWrapper listener;
    public NativeAdOptionsParcel options;
    public AdListenerWrapper adListener;

    public AdLoaderBuilder(String unitId) {
        this.unitId = unitId;
    }

    public void forUnifiedNativeAd(UnifiedNativeAdListenerWrapper nativeAdListener) throws RemoteException {
        listener = nativeAdListener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel nativeAdOptions) throws RemoteException {
        options = nativeAdOptions;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilder build() throws RemoteException {
        return this;
    }
}
