// Stand-in for the Google Mobile Ads AdLoader.Builder's start: create() gives the builder for the unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {
    public final String unitId;

    public AdLoaderBuilderCreator(AdClientFactory clientFactory, Context context, String unitId, AdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public AdLoaderBuilder create(Context context, boolean unused) {
        return new AdLoaderBuilder(unitId);
    }
}
