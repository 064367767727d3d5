// Stand-in for the Google Mobile Ads AdRequest and its builder; no network is involved.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Set<String> testDevices = new HashSet<>();

    public static class Builder {
        public final AdRequest request = new AdRequest();

        /**
         * Returns the same AdRequest on every call; the SDK's builder makes a new one each time.
         */
        public AdRequest build() {
            return request;
        }
    }
}
