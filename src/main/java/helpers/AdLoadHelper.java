package helpers;

import b.d.b.b.a.c_2;
import b.d.b.b.a.d_2;

public class AdLoadHelper {
    /** Loads the loader with a new ad request. */
    public static void loadAd(c_2 adLoader) {
        adLoader.a(new d_2.a_2().a());
    }
}
