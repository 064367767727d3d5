// Stand-in for the Google Mobile Ads banner AdView: a plain view that keeps what it was given.
package b.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public String unitId;
    public e_2 size;
    public d_2 request;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        size = adSize;
    }

    public void a(d_2 adRequest) {
        request = adRequest;
    }
}
