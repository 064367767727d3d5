// Stand-in for the Google Mobile Ads mediation adapter creator; it has no behaviour of its own.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
