// Stand-in for the Google Mobile Ads AdLoader.Builder's start: a() gives the builder for the unit.
package b.d.b.b.i.a;

import android.content.Context;

public class jc2 {
    public final String unitId;

    public jc2(cc2 clientFactory, Context context, String unitId, t9 adapterCreator) {
        this.unitId = unitId;
    }

    public uc2 a(Context context, boolean unused) {
        return new uc2(unitId);
    }
}
