package app.translate.history;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b.d.b.b.a.c_2;
import b.d.b.b.a.r.j;
import b.d.b.b.e.r.e_2;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;
import helpers.AdLoadHelper;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;

/** An ad row of a list: loads one native ad into its container. */
public class OptionsViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adContainer;
    public LinearLayout adLayout;

    public OptionsViewHolder(View v) {
        super(v);
        adContainer = v.findViewById(R.id.row_ad_container_id);
        adLayout = v.findViewById(R.id.row_ad_layout_id);
    }

    public void loadAd(final FrameLayout container, final LinearLayout layout, final Context context) {
        uc2 builder = new jc2(nc2.j.b_4, context, context.getString(R.string.nativeRow), new t9()).a(context, false);
        try {
            builder.a(new w3(new j.a_2() {
                @Override
                public void a(j nativeAd) {
                    TemplateViewRelative adView = new TemplateViewRelative(context, null);
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    layout.setVisibility(View.VISIBLE);
                }
            }));
            AdLoadHelper.loadAd(new c_2(context, builder.s1()));
        } catch (RemoteException e) {
            e_2.c("Failed to build AdLoader.", e);
        }
    }
}
