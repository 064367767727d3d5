package app.ads.hub;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.support.AdViewSupport;
import b.d.b.b.a.o;
import b.d.b.b.a.r.j;
import b.d.b.b.i.a.p3;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Puts each loaded native ad into activity.adPlaceholder. activity.adView keeps only the latest
 * ad.
 */
public class PinNativeAdBinder implements j.a_2 {
    public final PinActivity_hub activity;

    @Override
    public void a(j nativeAd) {
        // a() is called on the ad held before this one, so only the newest ad stays referenced.
        if(activity.adView != null) {
            activity.adView.a();
        }
        activity.adView = nativeAd;

        UnifiedNativeAdView ad = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(com.picture.translator.difflanguages.R.layout.native_ad, null);

        // Every asset view is registered and filled before setNativeAd runs at the end of the
        // method.
        ad.setMediaView(ad.findViewById(R.id.ad_media));
        ad.setHeadlineView(ad.findViewById(R.id.ad_headline));
        ad.setBodyView(ad.findViewById(R.id.ad_body));
        ad.setCallToActionView(ad.findViewById(R.id.ad_call_to_action));
        ad.setIconView(ad.findViewById(R.id.ad_app_icon));
        ad.setPriceView(ad.findViewById(R.id.ad_price));
        ad.setStarRatingView(ad.findViewById(R.id.ad_stars));
        ad.setStoreView(ad.findViewById(R.id.ad_store));
        ad.setAdvertiserView(ad.findViewById(R.id.ad_advertiser));

        ((TextView) ad.getHeadlineView()).setText(nativeAd.e());

        // Tint errors are swallowed, such as a drawable that is not layered or has fewer than
        // three layers, so binding carries on without the tint.
        try {
            LayerDrawable stars = (LayerDrawable) ((RatingBar) ad.findViewById(R.id.ad_stars)).getProgressDrawable();
            // This will colour the filled stars.
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
        }
        // A null asset is hidden with GONE, so the layout closes up around it instead of leaving
        // an empty slot.
        if(nativeAd.c() == null){
            ad.getBodyView().setVisibility(View.GONE);
        }else {
            ad.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad.getBodyView()).setText(nativeAd.c());
        }
        if(nativeAd.d() == null){
            ad.getCallToActionView().setVisibility(View.GONE);
        }else {
            ((Button) AdViewSupport.callToActionView(ad, 0)).setText(nativeAd.d());
        }
        // This cast throws ClassCastException for any j that is not a p3. The icon check reads
        // inner.c.
        p3 inner = (p3) nativeAd;
        if(inner.c == null) {
            ad.getIconView().setVisibility(View.GONE);
        }else{
            AdViewSupport.bindIcon((ImageView) ad.getIconView(), inner.c.b_4, ad, 0);
        }
        if(nativeAd.f() == null){
            ad.getPriceView().setVisibility(View.GONE);
        }else {
            ((TextView) AdViewSupport.priceView(ad, 0)).setText(nativeAd.f());
        }

        if(nativeAd.h() == null){
            ad.getStoreView().setVisibility(View.GONE);
        }else {
            ((TextView) AdViewSupport.storeView(ad, 0)).setText(nativeAd.h());
        }

        if(nativeAd.g() == null){
            ad.getStarRatingView().setVisibility(View.GONE);
        }else {
            AdViewSupport.bindStarRating(nativeAd, (RatingBar) ad.getStarRatingView(), ad, 0);
        }

        if(nativeAd.b() == null){
            ad.getAdvertiserView().setVisibility(View.GONE);
        }else {
            AdViewSupport.bindAdvertiser(nativeAd, (TextView) ad.getAdvertiserView(), ad, 0);
        }
        ad.setNativeAd(nativeAd);
        o mediaContent = nativeAd.i();
        if (mediaContent.a()) {
            mediaContent.a(new PinFullScreenAdCallback(activity));
        }
        // Old children are removed first, so the placeholder only ever shows this ad.
        activity.adPlaceholder.removeAllViews();
        ad.setVisibility(View.VISIBLE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        activity.adPlaceholder.addView(ad);

    }

    public PinNativeAdBinder(PinActivity_hub activity){
        this.activity = activity;
    }
}
