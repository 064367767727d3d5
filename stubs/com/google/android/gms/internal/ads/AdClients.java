// Stand-in for the Google Mobile Ads client holder: AdClients.INSTANCE.clientFactory is the client factory.
package com.google.android.gms.internal.ads;

public class AdClients {
    public static final AdClients INSTANCE = new AdClients();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
