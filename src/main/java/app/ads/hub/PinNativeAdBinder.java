/*
 * Builds and shows the view for a loaded native ad in the pin activity's adPlaceholder. It
 * destroys the ad in activity.nativeAd and stores the new one, inflates native_ad and registers
 * each asset view. Assets the ad provides are filled and those it lacks are hidden. It then
 * attaches the ad, adds a PinFullScreenAdCallback for video ads and swaps the new view into the
 * emptied placeholder.
 */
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
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.LoadedUnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

public class PinNativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Supplies nativeAd and adPlaceholder, both replaced on each load.
     */
    public final PinActivity_hub activity;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // destroy() is called on the ad held before this one, so only the newest ad stays referenced.
        if(activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;

        // Inflated without a parent, so the view stays detached until adPlaceholder adds it below.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(com.picture.translator.difflanguages.R.layout.native_ad, null);

        // These registrations must precede the getters below, which return the same views.
        ad.setMediaView(ad.findViewById(R.id.ad_media));
        ad.setHeadlineView(ad.findViewById(R.id.ad_headline));
        ad.setBodyView(ad.findViewById(R.id.ad_body));
        ad.setCallToActionView(ad.findViewById(R.id.ad_call_to_action));
        ad.setIconView(ad.findViewById(R.id.ad_app_icon));
        ad.setPriceView(ad.findViewById(R.id.ad_price));
        ad.setStarRatingView(ad.findViewById(R.id.ad_stars));
        ad.setStoreView(ad.findViewById(R.id.ad_store));
        ad.setAdvertiserView(ad.findViewById(R.id.ad_advertiser));

        ((TextView) ad.getHeadlineView()).setText(nativeAd.getHeadline());

        // A drawable that is not a LayerDrawable or has fewer than three layers throws; the
        // exception is caught and the stars keep their default colour.
        try {
            LayerDrawable stars = (LayerDrawable) ((RatingBar) ad.findViewById(R.id.ad_stars)).getProgressDrawable();
            // This will colour the filled stars.
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(activity, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
        }
        // An asset that is null is hidden with GONE, otherwise its value is shown; each optional
        // asset below follows the same rule.
        if(nativeAd.getBody() == null){
            ad.getBodyView().setVisibility(View.GONE);
        }else {
            ad.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) ad.getBodyView()).setText(nativeAd.getBody());
        }
        // The text is set on the view AdViewSupport.callToActionView returns, cast to Button.
        if(nativeAd.getCallToAction() == null){
            ad.getCallToActionView().setVisibility(View.GONE);
        }else {
            ((Button) AdViewSupport.callToActionView(ad, 0)).setText(nativeAd.getCallToAction());
        }
        // This cast throws ClassCastException for any UnifiedNativeAd that is not a
        // LoadedUnifiedNativeAd. The icon check reads inner.icon.
        LoadedUnifiedNativeAd inner = (LoadedUnifiedNativeAd) nativeAd;
        if(inner.icon == null) {
            ad.getIconView().setVisibility(View.GONE);
        }else{
            AdViewSupport.bindIcon((ImageView) ad.getIconView(), inner.icon.drawable, ad, 0);
        }
        if(nativeAd.getPrice() == null){
            ad.getPriceView().setVisibility(View.GONE);
        }else {
            ((TextView) AdViewSupport.priceView(ad, 0)).setText(nativeAd.getPrice());
        }

        if(nativeAd.getStore() == null){
            ad.getStoreView().setVisibility(View.GONE);
        }else {
            ((TextView) AdViewSupport.storeView(ad, 0)).setText(nativeAd.getStore());
        }

        // A null Double from getStarRating means the ad has no rating.
        if(nativeAd.getStarRating() == null){
            ad.getStarRatingView().setVisibility(View.GONE);
        }else {
            AdViewSupport.bindStarRating(nativeAd, (RatingBar) ad.getStarRatingView(), ad, 0);
        }

        if(nativeAd.getAdvertiser() == null){
            ad.getAdvertiserView().setVisibility(View.GONE);
        }else {
            AdViewSupport.bindAdvertiser(nativeAd, (TextView) ad.getAdvertiserView(), ad, 0);
        }
        // Attached once every asset view has been bound.
        ad.setNativeAd(nativeAd);
        VideoController mediaContent = nativeAd.getVideoController();
        if (mediaContent.hasVideoContent()) {
            mediaContent.setVideoLifecycleCallbacks(new PinFullScreenAdCallback(activity));
        }
        // Removing earlier views first keeps only the newest ad in adPlaceholder.
        activity.adPlaceholder.removeAllViews();
        ad.setVisibility(View.VISIBLE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        activity.adPlaceholder.addView(ad);

    }

    public PinNativeAdBinder(PinActivity_hub activity){
        this.activity = activity;
    }
}
