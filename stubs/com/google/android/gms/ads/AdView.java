// Stand-in for the Google Mobile Ads banner AdView: a plain view that keeps what it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String unitId;
    public AdSize size;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        size = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // Only records the request; the SDK's view fetches and shows a banner.
        request = adRequest;
    }
}
