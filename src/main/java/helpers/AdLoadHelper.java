/*
 * A single static call that starts an AdLoader with a default AdRequest; the results arrive
 * through the loader's own listeners.
 */
package helpers;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class AdLoadHelper {
    /** Loads the loader with a new ad request. */
    public static void loadAd(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
