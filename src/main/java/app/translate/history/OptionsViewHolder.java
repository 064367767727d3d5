/*
 * Holder for an ad row. loadAd builds a native ad loader for the row's ad unit and attaches a
 * callback that draws the loaded ad into the given container, then starts loading. The row's
 * layout is left as it is until an ad arrives.
 */
package app.translate.history;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdClients;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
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
        // The ad unit id comes from the nativeRow string resource. A new builder is made on every
        // call, so each rebind of a row requests another ad.
        AdLoaderBuilder builder = new AdLoaderBuilderCreator(AdClients.INSTANCE.clientFactory, context, context.getString(R.string.nativeRow), new AdapterCreator()).create(context, false);
        try {
            builder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    TemplateViewRelative adView = new TemplateViewRelative(context, null);
                    adView.setNativeAd(nativeAd);
                    // The container is cleared first, so a recycled row never shows two ads
                    // stacked.
                    container.removeAllViews();
                    container.addView(adView);
                    // The surrounding layout is made visible only here, after an ad is in place.
                    layout.setVisibility(View.VISIBLE);
                }
            }));
            AdLoadHelper.loadAd(new AdLoader(context, builder.build()));
        } catch (RemoteException e) {
            // A failure while building the loader is logged, and the row keeps its current look.
            AdsLog.error("Failed to build AdLoader.", e);
        }
    }
}
