// Stand-in for the Google Mobile Ads AdLoader builder: keeps the native-ad listener, the options and
// the ad listener that the loader uses.
package b.d.b.b.i.a;

import android.os.RemoteException;

public class uc2 {
    public final String unitId;
    public w3 listener;
    public d1 options;
    public ob2 adListener;

    public uc2(String unitId) {
        this.unitId = unitId;
    }

    public void a(w3 nativeAdListener) throws RemoteException {
        listener = nativeAdListener;
    }

    public void a(d1 nativeAdOptions) throws RemoteException {
        options = nativeAdOptions;
    }

    public void b(ob2 listener) throws RemoteException {
        adListener = listener;
    }

    public uc2 s1() throws RemoteException {
        return this;
    }
}
