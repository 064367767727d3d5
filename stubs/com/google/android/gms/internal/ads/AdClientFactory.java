// Stand-in for the Google Mobile Ads client factory; it has no behaviour of its own.
package com.google.android.gms.internal.ads;

public class AdClientFactory {
}
