/*
 * Shows a kids' learning screen whose content depends on five integer intent extras. Categories 1,
 * 2, 3 and 5 fill a list of picture-and-word records for a horizontal pager. Category 4 shows a
 * vertical list of months or days instead. In each looping list the first and last records repeat
 * the opposite end's real pages, and page-change listeners jump between them so swiping wraps
 * around. When both stored purchase strings in AppPrefs are empty, the activity loads two
 * interstitials, shown on every second back press per category group, plus one native ad for the
 * chosen category. A switch runs a Timer that posts one page advance per second to the pager, and
 * each page's speak button passes the word and a language code to a DownloadTask on a new thread.
 */
package com.alvolor.different.languages.camera.translators.kidsactivities;

import a.b.k.r;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.AdClientFactory;
import com.google.android.gms.internal.ads.AdClients;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.LoadedUnifiedNativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.alvolor.different.languages.camera.translators.adapters.DayAdapter;
import com.alvolor.different.languages.camera.translators.adapters.MonthAdapter;
import com.alvolor.different.languages.camera.translators.helpers.KidsAdListener;
import com.alvolor.different.languages.camera.translators.helpers.DownloadTask;
import com.alvolor.different.languages.camera.translators.helpers.KidsNativeAdListener;
import com.alvolor.different.languages.camera.translators.helpers.PageTransformer;
import com.alvolor.different.languages.camera.translators.helpers.VideoLifecycleListener;
import app.model.records.KeyRecord;
import app.model.records.LabelRecord;
import app.model.records.TextRecord;
import app.prefs.AppPrefs;
import app.translation.LanguageConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class AlphabetsActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Static, so every instance of this activity shares its value. The runnable posted by each
     * timer tick reads it and cancels its own timer once it is false. It starts true, and turning
     * the switch on sets it true again.
     */
    public static boolean autoScrolling = true;
    /**
     * Used only on the month-and-day screen. The two header buttons swap its adapter between the
     * month list and the day list.
     */
    public RecyclerView monthDaysRecycler;
    public ViewPager viewPager;
    public SwitchCompat autoScrollSwitch;
    /**
     * Holds the timer started by the most recent switch-on. Every switch change cancels it first,
     * and onDestroy cancels it so no further ticks are scheduled once the screen is gone.
     */
    public Timer autoScrollTimer;
    /**
     * Each of these five fields is read with Bundle.getInt, which yields 0 when the key is
     * missing. A screen is chosen when its field equals its own number, 1 to 5 in declaration
     * order, and onBackPressed tests the same numbers.
     */
    public int alphabetsCategory;
    public int numbersCategory;
    public int animalsCategory;
    public int monthDaysCategory;
    public int miscCategory;
    public TextView toolbarText, dayText, monthText;
    public LinearLayout monthDaysLayout, daysButtonLayout, monthButtonLayout;
    /**
     * Both stay null unless the stored transaction details and product id are both empty at
     * creation. onBackPressed checks for null and for a finished load before showing either one.
     */
    public InterstitialAd interstitialAd, interstitialAdMeetMe;
    public UnifiedNativeAd nativeAd;
    public FrameLayout adFrame;
    public LinearLayout adLayout, progressLayout;
    /**
     * Pages of the pager. For the looping categories, index 0 repeats the last real page and the
     * last index repeats index 1. For example, the alphabet list has 28 records: 26 real pages at
     * 1..26, a copy of 26 at 0 and a copy of 1 at 27. The auto-scroll tick also uses its size as
     * the modulus.
     */
    public List<LabelRecord> items;
    public LinearLayout switchLayout;
    public androidx.appcompat.app.AlertDialog dialog;
    /**
     * Filled by populateMonths, while days is filled by the day button. Both are created empty in
     * onCreate before any branch runs.
     */
    public List<KeyRecord> months;
    public List<TextRecord> days;
    public MonthAdapter monthAdapter;
    public DayAdapter dayAdapter;
    public Spinner spinner;
    /**
     * Read for the two purchase strings and written with the category number through setLanguage.
     * The switch later reads that number back with getLanguage to pick a loop listener, and speak
     * buttons read getAlphabets for the target language.
     */
    public AppPrefs preferences;
    public MediaPlayer mediaPlayer;
    /**
     * Built when the activity object is constructed, on the main thread, so the loop listeners'
     * delayed jumps run on the same thread as the pager.
     */
    public Handler handler = new Handler();

    /**
     * Fills a native ad view from the ad's assets. It registers every asset view with the ad view,
     * then shows each asset that has a value and hides each one that is null, and finally binds
     * the ad. The ad must be a LoadedUnifiedNativeAd, because its icon is read through that cast.
     * The activity argument is used only to build the video lifecycle listener.
     */
    public static void populateAdView(AlphabetsActivity context, UnifiedNativeAd adFive, UnifiedNativeAdView adViewFive) {
        // Hide the media view.
        MediaView mediaView = adViewFive.findViewById(R.id.ad_media);
        // Hidden for every ad, video or not, so only text, icon, price, store, rating and
        // advertiser assets can appear.
        mediaView.setVisibility(View.GONE);
        // Each asset view is registered here, before setNativeAd at the end. setNativeAd binds the
        // ad to whichever views are registered at that moment, so this order must be kept.
        adViewFive.setHeadlineView(adViewFive.findViewById(R.id.ad_headline));
        adViewFive.setBodyView(adViewFive.findViewById(R.id.ad_body));
        adViewFive.setCallToActionView(adViewFive.findViewById(R.id.ad_call_to_action));
        adViewFive.setIconView(adViewFive.findViewById(R.id.ad_app_icon));
        adViewFive.setPriceView(adViewFive.findViewById(R.id.ad_price));
        adViewFive.setStarRatingView(adViewFive.findViewById(R.id.ad_stars));
        adViewFive.setStoreView(adViewFive.findViewById(R.id.ad_store));
        adViewFive.setAdvertiserView(adViewFive.findViewById(R.id.ad_advertiser));

        // Tints the layer at index 2 of the RatingBar's progress drawable black. If the drawable
        // is not a LayerDrawable, or has fewer than three layers, the exception is dropped and the
        // rest of the binding still runs with untinted stars.
        try {
            RatingBar ratingBar = adViewFive.findViewById(R.id.ad_stars);
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            Drawable remainingStar = stars.getDrawable(2);
            remainingStar.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e_) {

        }
        // Every asset below follows one rule: null hides its view, and any value makes the view
        // visible and sets it. A reused ad view therefore never shows an asset the new ad lacks.
        if (adFive.getHeadline() == null) {
            adViewFive.getHeadlineView().setVisibility(View.GONE);
        } else {
            adViewFive.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adViewFive.getHeadlineView()).setText(adFive.getHeadline());
        }

        if (adFive.getBody() == null) {
            adViewFive.getBodyView().setVisibility(View.GONE);
        } else {
            adViewFive.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adViewFive.getBodyView()).setText(adFive.getBody());
        }

        if (adFive.getCallToAction() == null) {
            adViewFive.getCallToActionView().setVisibility(View.GONE);
        } else {
            adViewFive.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adViewFive.getCallToActionView()).setText(adFive.getCallToAction());
        }

        // The icon is read from the LoadedUnifiedNativeAd field, not a public getter, and its
        // drawable is what the ImageView receives.
        if (((LoadedUnifiedNativeAd) adFive).icon == null) {
            adViewFive.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adViewFive.getIconView()).setImageDrawable(
                    ((LoadedUnifiedNativeAd) adFive).icon.drawable);
            adViewFive.getIconView().setVisibility(View.VISIBLE);
        }

        if (adFive.getPrice() == null) {
            adViewFive.getPriceView().setVisibility(View.GONE);
        } else {
            adViewFive.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adViewFive.getPriceView()).setText(adFive.getPrice());
        }

        if (adFive.getStore() == null) {
            adViewFive.getStoreView().setVisibility(View.GONE);
        } else {
            adViewFive.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adViewFive.getStoreView()).setText(adFive.getStore());
        }

        // getStarRating returns a Double that floatValue narrows for RatingBar.setRating; for
        // example, 4.5 becomes 4.5f.
        if (adFive.getStarRating() == null) {
            adViewFive.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adViewFive.getStarRatingView())
                    .setRating(adFive.getStarRating().floatValue());
            adViewFive.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (adFive.getAdvertiser() == null) {
            adViewFive.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adViewFive.getAdvertiserView()).setText(adFive.getAdvertiser());
            adViewFive.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bind the native ad to its view.
        adViewFive.setNativeAd(adFive);

        // Video controller of the ad.
        VideoController vc = adFive.getVideoController();

        // Listen to video events when the ad has video content.
        if (vc.hasVideoContent()) {
            // Video callbacks are attached only when the controller reports video content. The
            // listener is still built around this activity even though the media view stays
            // hidden.
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener(context));
        }
    }

    /**
     * Requests the native ad for the miscellaneous screen with the Native_five_ad unit, in the
     * same steps as the inline blocks in onCreate. It attaches the native listener, sets muted
     * video options, attaches the ad listener, then builds the loader and sends a request. A
     * RemoteException in any of the first three steps is logged and that step is skipped, so the
     * loader is still built without it. A failure to build is logged and no request is sent.
     */
    public final void loadNativeAd() {
        String NativeAdFive = getString(R.string.Native_five_ad);
        r.b(this, "context cannot be null");
        AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoader adLoader = null;
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, this, NativeAdFive, adapterCreator).create(this, false);

        // KidsNativeAdListener receives the loaded ad and is given this activity. It is wrapped in
        // UnifiedNativeAdListenerWrapper before the builder takes it.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new KidsNativeAdListener(this);
        try {
            loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // With startMuted set, any video in the returned ad begins with its sound off.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to specify native ad options", e);
        }

        // KidsAdListener also gets this activity and is wrapped the same way for the builder's
        // general ad events.
        AdListener adListener = new KidsAdListener(this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.warning("Failed to set AdListener.", e);
        }
        try {
            // If build throws, loadAd is never reached and adLoader stays null. The loader is a
            // local, so nothing holds it after this method returns.
            adLoader = new AdLoader(this, loaderBuilder.build());
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (RemoteException e) {
            AdsLog.error("Failed to build AdLoader.", e);
        }
    }

    /**
     * Two groups of categories each keep a static counter on KidsActivity: 1 to 3 use sessionCount
     * with interstitialAd, and 4 and 5 use sessionLimit with interstitialAdMeetMe. With the
     * counter at 0, a press increments it and closes the screen with no ad. The next press finds
     * 1, resets the counter to 0, closes the screen and shows the interstitial if it has loaded.
     * Any other category value just closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (alphabetsCategory == 1 || numbersCategory == 2 || animalsCategory == 3) {
            if (KidsActivity.sessionCount >= 1) {
                KidsActivity.sessionCount = 0;
                // Hands the press to the back dispatcher rather than calling this method again,
                // then sets the slide transition for the closing screen.
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
                // The show comes after the back dispatch, and only when the ad exists and has
                // finished loading. An ad still loading is skipped while the counter stays reset,
                // so the next chance comes two presses later.
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            } else {
                KidsActivity.sessionCount++;
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
            }
        } else if (monthDaysCategory == 4 || miscCategory == 5) {

            // Same two-press cycle as the first group, but with its own counter and interstitial,
            // so the two groups' ads are spaced independently.
            if (KidsActivity.sessionLimit >= 1) {
                KidsActivity.sessionLimit = 0;
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
                if (interstitialAdMeetMe != null) {
                    if (interstitialAdMeetMe.isLoaded()) {
                        interstitialAdMeetMe.show();
                    }
                }
            } else {
                KidsActivity.sessionLimit++;
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
            }
        } else {
            // Reached when no field matches its number, for example when the intent carried no
            // extras and all five fields stayed 0.
            getOnBackPressedDispatcher().onBackPressed();
            overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent has no extras. All five fields then stay 0, no
        // list is filled, and the pager later gets an adapter with no pages.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            alphabetsCategory = bundle.getInt("pos1");
            numbersCategory = bundle.getInt("pos2");
            animalsCategory = bundle.getInt("pos3");
            monthDaysCategory = bundle.getInt("pos4");
            miscCategory = bundle.getInt("pos5");
        }
        // Every findViewById below depends on this layout having been set first.
        setContentView(com.picture.translator.difflanguages.R.layout.activity_alphabets);


        preferences = new AppPrefs(this);

        // The interstitials are created and requested only when both stored strings are empty.
        // Otherwise both fields stay null and onBackPressed shows nothing.
        if (preferences.getTransactionDetails().equals("") &&
                preferences.getProductId().equals("")) {

            // Prepare the Interstitial Ad
            interstitialAd = new InterstitialAd(this);
            // Insert the Ad Unit ID
            interstitialAd.setAdUnitId(getString(R.string.ANA_Interstitial));
            // Each interstitial has its own unit id and request, so either can finish loading
            // without the other.
            AdRequest adRequestInter = new AdRequest.Builder().build();
            // Load Interstitial ad
            interstitialAd.loadAd(adRequestInter);

            interstitialAdMeetMe = new InterstitialAd(this);
            // Insert the Ad Unit ID
            interstitialAdMeetMe.setAdUnitId(getString(R.string.MM_Interstitial));
            AdRequest adRequestInterMM = new AdRequest.Builder().build();
            // Load Interstitial ad
            interstitialAdMeetMe.loadAd(adRequestInterMM);
        }


        progressLayout = findViewById(R.id.progress_show_id);
        adLayout = findViewById(R.id.ad_advertis_layout);
        switchLayout = findViewById(R.id.switch_layout_id);
        autoScrollSwitch = findViewById(R.id.switch1);
        dayText = findViewById(R.id.text_id_day);
        monthText = findViewById(R.id.text_id_month);
        toolbarText = findViewById(R.id.tool_text_id);
        monthDaysLayout = findViewById(R.id.layout_month_days_id);
        spinner = findViewById(R.id.alphabets_spinner_id);
        viewPager = findViewById(R.id.rvItems);

        monthButtonLayout = findViewById(R.id.month_layout_btn);
        daysButtonLayout = findViewById(R.id.days_layout_btn);
        monthDaysRecycler = findViewById(R.id.rv_month_days_id);

        // The three lists exist before the branches run, so the pager adapter below always
        // receives a list, even an empty one.
        months = new ArrayList<>();
        days = new ArrayList<>();
        items = new ArrayList<>();

        adFrame = findViewById(R.id.drive_frame_main);

        // The branches are tested in the order 1, 2, 3, 4, 5, so if several extras matched, the
        // earliest wins. onBackPressed groups its tests in the same order.
        if (alphabetsCategory == 1) {
            toolbarText.setText(getString(R.string.alphabets));
            // Stores 1, which the auto-scroll switch later reads back to choose
            // AlphabetLoopListener.
            preferences.setLanguage(alphabetsCategory);
            // Index 0 repeats the record at index 26, and index 27 repeats the record at index 1.
            // AlphabetLoopListener's positions 0, 26, 27 and 1 depend on exactly this 28-entry
            // layout.
            items.add(new LabelRecord(getString(R.string.zip), R.drawable.zip, 0));
            items.add(new LabelRecord(getString(R.string.apple), com.picture.translator.difflanguages.R.drawable.apple, 1));
            items.add(new LabelRecord(getString(R.string.buss), R.drawable.bus, 2));
            items.add(new LabelRecord(getString(R.string.cup), R.drawable.cup, 3));
            items.add(new LabelRecord(getString(R.string.doll), R.drawable.doll, 4));
            items.add(new LabelRecord(getString(R.string.egg), R.drawable.egg, 5));
            items.add(new LabelRecord(getString(R.string.food), R.drawable.food, 6));
            items.add(new LabelRecord(getString(R.string.glass), R.drawable.glass, 7));
            items.add(new LabelRecord(getString(R.string.hat), R.drawable.hat, 8));
            items.add(new LabelRecord(getString(R.string.inkk), R.drawable.ink, 9));
            items.add(new LabelRecord(getString(R.string.jugg), R.drawable.jug, 10));
            items.add(new LabelRecord(getString(R.string.key), R.drawable.key, 11));
            items.add(new LabelRecord(getString(R.string.leaf), R.drawable.leaf, 12));
            items.add(new LabelRecord(getString(R.string.moon), R.drawable.moon, 13));
            items.add(new LabelRecord(getString(R.string.nest), R.drawable.nest, 14));
            items.add(new LabelRecord(getString(R.string.onion), R.drawable.onion, 15));
            items.add(new LabelRecord(getString(R.string.parachutes), R.drawable.parachutes, 16));
            items.add(new LabelRecord(getString(R.string.queen), R.drawable.queen, 17));
            items.add(new LabelRecord(getString(R.string.rope), R.drawable.rope, 18));
            items.add(new LabelRecord(getString(R.string.sun), R.drawable.sun, 19));
            items.add(new LabelRecord(getString(R.string.tub), R.drawable.tub, 20));
            items.add(new LabelRecord(getString(R.string.umbrella), R.drawable.umbrella, 21));
            items.add(new LabelRecord(getString(R.string.van), R.drawable.van, 22));
            items.add(new LabelRecord(getString(R.string.watermeln), R.drawable.watermelon, 23));
            items.add(new LabelRecord(getString(R.string.xylophn), R.drawable.xylophone, 24));
            items.add(new LabelRecord(getString(R.string.yoyo), R.drawable.yoyo, 25));
            items.add(new LabelRecord(getString(R.string.zip), R.drawable.zip, 26));
            items.add(new LabelRecord(getString(R.string.apple), com.picture.translator.difflanguages.R.drawable.apple, 27));
            // If both stored strings are empty, the first native unit is requested. Otherwise the
            // ad layout and frame are hidden, leaving no empty ad slot on screen.
            if (preferences.getTransactionDetails().equals("") &&
                    preferences.getProductId().equals("")) {

                String NativeAdOne = getString(R.string.Native_one_ad);
                r.b(this, "context cannot be null");
                AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                // Same builder sequence as loadNativeAd; only the unit id read above differs.
                AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, this, NativeAdOne, adapterCreator).create(this, false);

                KidsNativeAdListener nativeAdListener = new KidsNativeAdListener(this);
                try {
                    loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
                } catch (RemoteException e) {
                    AdsLog.warning("Failed to add google native ad listener", e);
                }

                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                nativeAdOptionsBuilder.videoOptions = videoOptions;
                NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
                try {
                    loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                } catch (RemoteException e) {
                    AdsLog.warning("Failed to specify native ad options", e);
                }

                KidsAdListener adListener = new KidsAdListener(this);
                try {
                    loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                } catch (RemoteException e) {
                    AdsLog.warning("Failed to set AdListener.", e);
                }
                // adLoader is set to null on failure and is not read afterward.
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(this, loaderBuilder.build());
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (RemoteException e) {
                    AdsLog.error("Failed to build AdLoader.", e);
                    adLoader = null;
                }
            } else {
                adLayout.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);
            }


        } else {
            // The numbers list has 22 records, with index 0 repeating 20 and index 21 repeating 1.
            // The real pages are 1..20, which matches NumberLoopListener's positions 0, 20, 21 and
            // 1.
            if (numbersCategory == 2) {
                toolbarText.setText(getString(R.string.number));
                // Stores 2, which selects NumberLoopListener when the switch is turned on.
                preferences.setLanguage(numbersCategory);
                items.add(new LabelRecord(getString(R.string.twenty_toys), R.drawable.twenty_toys, 0));
                items.add(new LabelRecord(getString(R.string.one), R.drawable.one_cricket_bat, 1));
                items.add(new LabelRecord(getString(R.string.twoo), R.drawable.two_icecreams, 2));
                items.add(new LabelRecord(getString(R.string.three), R.drawable.three_candells, 3));
                items.add(new LabelRecord(getString(R.string.four), R.drawable.four_diamonds, 4));
                items.add(new LabelRecord(getString(R.string.five), R.drawable.five_balloons, 5));
                items.add(new LabelRecord(getString(R.string.six), R.drawable.six_pencils, 6));
                items.add(new LabelRecord(getString(R.string.seven), R.drawable.seven_butterflies, 7));
                items.add(new LabelRecord(getString(R.string.eight), R.drawable.eigth_books, 8));
                items.add(new LabelRecord(getString(R.string.nine), R.drawable.nine_gifts, 9));
                items.add(new LabelRecord(getString(R.string.tenn), R.drawable.ten_donuts, 10));
                items.add(new LabelRecord(getString(R.string.eleven), R.drawable.eleven_locks, 11));
                items.add(new LabelRecord(getString(R.string.twelve), R.drawable.twelve_stars, 12));
                items.add(new LabelRecord(getString(R.string.thirteen), R.drawable.thrten_camera, 13));
                items.add(new LabelRecord(getString(R.string.fourteen), R.drawable.forten_headphones, 14));
                items.add(new LabelRecord(getString(R.string.fifteen), R.drawable.fiften_lamps, 15));
                items.add(new LabelRecord(getString(R.string.sixteen), R.drawable.sixteen_flowers, 16));
                items.add(new LabelRecord(getString(R.string.seventeen), R.drawable.seventeen_duck, 17));
                items.add(new LabelRecord(getString(R.string.eighteen), R.drawable.eight_telephones, 18));
                items.add(new LabelRecord(getString(R.string.nineteen), R.drawable.nineteen_teddy_bear, 19));
                items.add(new LabelRecord(getString(R.string.twenty_toys), R.drawable.twenty_toys, 20));
                items.add(new LabelRecord(getString(R.string.one), R.drawable.one_cricket_bat, 21));
                if (preferences.getTransactionDetails().equals("") &&
                        preferences.getProductId().equals("")) {
                    // Second native unit, built with the same sequence as the alphabet branch.
                    String NativeAdTwo = getString(R.string.Native_two_ad);
                    r.b(this, "context cannot be null");
                    AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, this, NativeAdTwo, adapterCreator).create(this, false);

                    KidsNativeAdListener nativeAdListener = new KidsNativeAdListener(this);
                    try {
                        loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
                    } catch (RemoteException e) {
                        AdsLog.warning("Failed to add google native ad listener", e);
                    }

                    VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                    videoOptionsBuilder.startMuted = true;
                    VideoOptions videoOptions = videoOptionsBuilder.build();
                    NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                    nativeAdOptionsBuilder.videoOptions = videoOptions;
                    NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
                    try {
                        loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                    } catch (RemoteException e) {
                        AdsLog.warning("Failed to specify native ad options", e);
                    }

                    KidsAdListener adListener = new KidsAdListener(this);
                    try {
                        loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                    } catch (RemoteException e) {
                        AdsLog.warning("Failed to set AdListener.", e);
                    }
                    AdLoader adLoaderTwo;
                    try {
                        adLoaderTwo = new AdLoader(this, loaderBuilder.build());
                        adLoaderTwo.loadAd(new AdRequest.Builder().build());
                    } catch (RemoteException e) {
                        AdsLog.error("Failed to build AdLoader.", e);
                        adLoaderTwo = null;
                    }

                } else {
                    adLayout.setVisibility(View.GONE);
                    adFrame.setVisibility(View.GONE);
                }


            } else {
                // Same 22-entry layout as numbers, with the sparrow record at 0 and 20 and the cat
                // record at 1 and 21, so NumberLoopListener fits it too.
                if (animalsCategory == 3) {
                    toolbarText.setText(getString(R.string.animals));
                    // Stores 3, which the switch maps to NumberLoopListener.
                    preferences.setLanguage(animalsCategory);
                    items.add(new LabelRecord(getString(R.string.sparrow), R.drawable.sparrow, 0));
                    items.add(new LabelRecord(getString(R.string.catt), com.picture.translator.difflanguages.R.drawable.cat, 1));
                    items.add(new LabelRecord(getString(R.string.cow), R.drawable.cow, 2));
                    items.add(new LabelRecord(getString(R.string.crow), R.drawable.crow, 3));
                    items.add(new LabelRecord(getString(R.string.deer), R.drawable.deer, 4));
                    items.add(new LabelRecord(getString(R.string.dogg), R.drawable.dog, 5));
                    items.add(new LabelRecord(getString(R.string.eaglee), R.drawable.eagle, 6));
                    items.add(new LabelRecord(getString(R.string.elephant), R.drawable.elephant, 7));
                    items.add(new LabelRecord(getString(R.string.girafa), R.drawable.girafa, 8));
                    items.add(new LabelRecord(getString(R.string.goat), R.drawable.goat, 9));
                    items.add(new LabelRecord(getString(R.string.hen), R.drawable.hen, 10));
                    items.add(new LabelRecord(getString(R.string.horse), R.drawable.horse, 11));
                    items.add(new LabelRecord(getString(R.string.lion), R.drawable.lion, 12));
                    items.add(new LabelRecord(getString(R.string.owl), R.drawable.owl, 13));
                    items.add(new LabelRecord(getString(R.string.parrot), R.drawable.parrot, 14));
                    items.add(new LabelRecord(getString(R.string.peacock), R.drawable.peacock, 15));
                    items.add(new LabelRecord(getString(R.string.penguin), R.drawable.penguin, 16));
                    items.add(new LabelRecord(getString(R.string.pigen), R.drawable.pigeon, 17));
                    items.add(new LabelRecord(getString(R.string.quail), R.drawable.quail, 18));
                    items.add(new LabelRecord(getString(R.string.seagull), R.drawable.seagull, 19));
                    items.add(new LabelRecord(getString(R.string.sparrow), R.drawable.sparrow, 20));
                    items.add(new LabelRecord(getString(R.string.catt), com.picture.translator.difflanguages.R.drawable.cat, 21));

                    if (preferences.getTransactionDetails().equals("") &&
                            preferences.getProductId().equals("")) {
                        // Third native unit, again with the same builder sequence.
                        String NativeAdThree = getString(R.string.Native_three_ad);
                        r.b(this, "context cannot be null");
                        AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
                        AdapterCreator adapterCreator = new AdapterCreator();
                        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, this, NativeAdThree, adapterCreator).create(this, false);

                        KidsNativeAdListener nativeAdListener = new KidsNativeAdListener(this);
                        try {
                            loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
                        } catch (RemoteException e) {
                            AdsLog.warning("Failed to add google native ad listener", e);
                        }

                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        videoOptionsBuilder.startMuted = true;
                        VideoOptions videoOptions = videoOptionsBuilder.build();
                        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                        nativeAdOptionsBuilder.videoOptions = videoOptions;
                        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
                        try {
                            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                        } catch (RemoteException e) {
                            AdsLog.warning("Failed to specify native ad options", e);
                        }

                        KidsAdListener adListener = new KidsAdListener(this);
                        try {
                            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdsLog.warning("Failed to set AdListener.", e);
                        }
                        AdLoader adLoaderThree;
                        try {
                            adLoaderThree = new AdLoader(this, loaderBuilder.build());
                            adLoaderThree.loadAd(new AdRequest.Builder().build());
                        } catch (RemoteException e) {
                            AdsLog.error("Failed to build AdLoader.", e);
                            adLoaderThree = null;
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                        adFrame.setVisibility(View.GONE);
                    }


                } else {
                    // The month-and-day screen hides the switch layout and the pager and shows the
                    // month/day list, so items stays empty. setLanguage is not called here, so the
                    // stored value from an earlier screen is left in place.
                    if (monthDaysCategory == 4) {

                        switchLayout.setVisibility(View.GONE);
                        monthDaysLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        toolbarText.setText(getString(R.string.month_days));
                        // setTextSize with a plain float uses scaled pixels, so the title becomes
                        // 16sp.
                        toolbarText.setTextSize(16);
                        // Months start as the selected tab; the day and month buttons swap the two
                        // colours later.
                        monthText.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.selected_text));
                        // Called once on the freshly created empty list, which gives twelve
                        // entries. Later refills go through the month button, which clears the
                        // list first.
                        populateMonths();

                        if (preferences.getTransactionDetails().equals("") &&
                                preferences.getProductId().equals("")) {

                            // Fourth native unit, with the same builder sequence as the other
                            // categories.
                            String NativeAdFour = getString(R.string.Native_four_ad);
                            r.b(this, "context cannot be null");
                            AdClientFactory clientFactory = AdClients.INSTANCE.clientFactory;
                            AdapterCreator adapterCreator = new AdapterCreator();
                            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(clientFactory, this, NativeAdFour, adapterCreator).create(this, false);

                            KidsNativeAdListener nativeAdListener = new KidsNativeAdListener(this);
                            try {
                                loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
                            } catch (RemoteException e) {
                                AdsLog.warning("Failed to add google native ad listener", e);
                            }

                            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                            videoOptionsBuilder.startMuted = true;
                            VideoOptions videoOptions = videoOptionsBuilder.build();
                            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
                            nativeAdOptionsBuilder.videoOptions = videoOptions;
                            NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
                            try {
                                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
                            } catch (RemoteException e) {
                                AdsLog.warning("Failed to specify native ad options", e);
                            }

                            KidsAdListener adListener = new KidsAdListener(this);
                            try {
                                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                            } catch (RemoteException e) {
                                AdsLog.warning("Failed to set AdListener.", e);
                            }
                            AdLoader adLoaderFour;
                            try {
                                adLoaderFour = new AdLoader(this, loaderBuilder.build());
                                adLoaderFour.loadAd(new AdRequest.Builder().build());
                            } catch (RemoteException e) {
                                AdsLog.error("Failed to build AdLoader.", e);
                                adLoaderFour = null;
                            }
                        } else {
                            adLayout.setVisibility(View.GONE);
                            adFrame.setVisibility(View.GONE);
                        }

                        // Vertical, not reversed. The size check always passes after
                        // populateMonths, which has just added twelve entries.
                        monthDaysRecycler.setLayoutManager(new LinearLayoutManager(AlphabetsActivity.this, LinearLayoutManager.VERTICAL, false));
                        if (months != null && months.size() > 0) {
                            monthAdapter = new MonthAdapter(this, months);
                            monthDaysRecycler.setAdapter(monthAdapter);
                        }
                    } else if (miscCategory == 5) {
                        toolbarText.setText(getString(R.string.miscellance));
                        preferences.setLanguage(miscCategory);
                        items.add(new LabelRecord(getString(R.string.trophy), R.drawable.trophy, 0));
                        items.add(new LabelRecord(getString(R.string.airplan), com.picture.translator.difflanguages.R.drawable.airplane, 1));
                        items.add(new LabelRecord(getString(R.string.alarm), com.picture.translator.difflanguages.R.drawable.alarm, 2));
                        items.add(new LabelRecord(getString(R.string.ambulance), com.picture.translator.difflanguages.R.drawable.ambulance, 3));
                        items.add(new LabelRecord(getString(R.string.bicycle), com.picture.translator.difflanguages.R.drawable.bicycle, 4));
                        items.add(new LabelRecord(getString(R.string.bulb), com.picture.translator.difflanguages.R.drawable.bulb, 5));
                        items.add(new LabelRecord(getString(R.string.carrr), com.picture.translator.difflanguages.R.drawable.car, 6));
                        items.add(new LabelRecord(getString(R.string.comb), com.picture.translator.difflanguages.R.drawable.comb, 7));
                        items.add(new LabelRecord(getString(R.string.computr), R.drawable.computer, 8));
                        items.add(new LabelRecord(getString(R.string.footbal), R.drawable.football, 9));
                        items.add(new LabelRecord(getString(R.string.gamepad), R.drawable.gamepad, 10));
                        items.add(new LabelRecord(getString(R.string.helicptr), R.drawable.helicopter, 11));
                        items.add(new LabelRecord(getString(R.string.laptopp), R.drawable.laptop, 12));
                        items.add(new LabelRecord(getString(R.string.laundry), R.drawable.laundry, 13));
                        items.add(new LabelRecord(getString(R.string.scootr), R.drawable.scooter, 14));
                        items.add(new LabelRecord(getString(R.string.speakr), R.drawable.speaker, 15));
                        items.add(new LabelRecord(getString(R.string.table), R.drawable.table, 16));
                        items.add(new LabelRecord(getString(R.string.telvision), R.drawable.television, 17));
                        items.add(new LabelRecord(getString(R.string.toothbursh), R.drawable.toothbrush, 18));
                        items.add(new LabelRecord(getString(R.string.train), R.drawable.train, 19));
                        items.add(new LabelRecord(getString(R.string.trophy), R.drawable.trophy, 20));
                        items.add(new LabelRecord(getString(R.string.airplan), com.picture.translator.difflanguages.R.drawable.airplane, 21));

                        if (preferences.getTransactionDetails().equals("") &&
                                preferences.getProductId().equals("")) {
                            // The miscellaneous screen builds its request in loadNativeAd; its ad
                            // is shown by the same KidsNativeAdListener as the other categories'.
                            loadNativeAd();
                        } else {
                            adLayout.setVisibility(View.GONE);
                            adFrame.setVisibility(View.GONE);
                        }
                    }
                }

            }

        }

        // Runs for every category, including 4, where items is empty and the pager is hidden.
        PageTransformer pageTransformer = new PageTransformer();
        viewPager.setAdapter(new ItemPagerAdapter(items, this));
        // Passing true asks the pager to draw its pages in reverse order while the transformer
        // animates them.
        viewPager.setPageTransformer(true, pageTransformer);
        // Starts on index 1, the first real page, so the copy at index 0 is reached only by
        // swiping back.
        viewPager.setCurrentItem(1);
        // Animals and miscellaneous reuse NumberLoopListener because their lists share its
        // 22-entry layout. Category 4 gets no listener.
        if (alphabetsCategory == 1) {
            viewPager.addOnPageChangeListener(new AlphabetLoopListener());
        } else if (numbersCategory == 2) {
            viewPager.addOnPageChangeListener(new NumberLoopListener());
        } else if (animalsCategory == 3) {
            viewPager.addOnPageChangeListener(new NumberLoopListener());
        } else if (miscCategory == 5) {
            viewPager.addOnPageChangeListener(new NumberLoopListener());
        }

        // The toolbar back button runs the same onBackPressed, so taps on it count toward the
        // interstitial cycle too.
        findViewById(R.id.back_open_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);

            }
        });

        // The branch taken here depends on the number stored by setLanguage, not on the category
        // fields, and the off branch leaves the last loop listener attached.
        autoScrollSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every change of the switch ends the timer the last one started, and turning it
                // on starts a new one. Its loop listener replaces the one already on the pager.
                if (autoScrollTimer != null) {
                    autoScrollTimer.cancel();
                }
                if (b) {
                    // Both the field and a final local hold the new timer. Each tick captures the
                    // local, so it cancels its own timer even after the field points to a newer
                    // one.
                    final Timer timer = autoScrollTimer = new Timer();
                    autoScrolling = true;
                    // Removing every listener drops the one added in onCreate, so the pager never
                    // has two loop listeners jumping at once.
                    viewPager.clearOnPageChangeListeners();
                    // A stored 1 gets AlphabetLoopListener, and 2, 3 or 5 get NumberLoopListener.
                    // Any other value leaves the listeners cleared and the new timer with no task.
                    if (preferences.getLanguage() == 1) {
                        viewPager.addOnPageChangeListener(new AlphabetLoopListener());
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask.run executes on the timer's own thread, and post moves
                                // the page change onto the thread that owns the pager.
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoScrolling) {
                                            // Advances one page and wraps by the list size. With
                                            // 28 alphabet records, a tick from 26 goes to 27, the
                                            // loop listener jumps to 1 half a second later, and
                                            // the next tick moves from 1 to 2. Only a tick that
                                            // finds the pager on 27 uses the wrap, giving 28 % 28
                                            // = 0.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
                                        } else {
                                            // A tick already posted when the switch was turned
                                            // off stops the timer here too.
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        };
                        // The first tick comes one second after the switch is turned on, then one
                        // per second.
                        timer.schedule(task, 1000, 1000);
                    } else if (preferences.getLanguage() == 2) {
                        viewPager.addOnPageChangeListener(new NumberLoopListener());
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoScrolling) {
                                            // With 22 records, a tick from 21 would wrap to 0, but
                                            // NumberLoopListener normally moves 21 to 1 half a
                                            // second before the next tick.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        };
                        timer.schedule(task, 1000, 1000);
                    } else if (preferences.getLanguage() == 3) {
                        viewPager.addOnPageChangeListener(new NumberLoopListener());
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoScrolling) {
                                            // Same 22-record wrap as the numbers branch, since the
                                            // animals list shares that layout.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        };
                        timer.schedule(task, 1000, 1000);
                    } else if (preferences.getLanguage() == 5) {
                        viewPager.addOnPageChangeListener(new NumberLoopListener());
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoScrolling) {
                                            // Same 22-record wrap again for the miscellaneous
                                            // list.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        };
                        timer.schedule(task, 1000, 1000);
                    }
                } else {
                    // The timer is cancelled above and the static flag cleared. The current page is
                    // set again unchanged.
                    autoScrolling = false;
                    // Selects the page already shown, so the pager stays where it is. A jump a
                    // loop listener has already posted still runs afterward.
                    viewPager.setCurrentItem(viewPager.getCurrentItem());
                }
            }
        });

        // Clears months first because populateMonths only appends. Without the clear, a second tap
        // would show 24 entries. Each tap builds a new adapter.
        monthButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                months.clear();
                monthText.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.selected_text));
                dayText.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.unselected_text));
                populateMonths();
                monthDaysRecycler.setLayoutManager(new LinearLayoutManager(AlphabetsActivity.this, LinearLayoutManager.VERTICAL, false));
                if (months != null && months.size() > 0) {
                    monthAdapter = new MonthAdapter(AlphabetsActivity.this, months);
                    monthDaysRecycler.setAdapter(monthAdapter);
                }
            }
        });


        daysButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt from scratch on each tap: cleared, then seven entries indexed 0 to 6.
                days.clear();
                dayText.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.selected_text));
                monthText.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.unselected_text));

                days.add(new TextRecord(getString(R.string.mondy), 0));
                days.add(new TextRecord(getString(R.string.tuesday), 1));
                days.add(new TextRecord(getString(R.string.wednesdy), 2));
                days.add(new TextRecord(getString(R.string.thursdy), 3));
                days.add(new TextRecord(getString(R.string.friday), 4));
                days.add(new TextRecord(getString(R.string.satureday), 5));
                days.add(new TextRecord(getString(R.string.sunday), 6));
                monthDaysRecycler.setLayoutManager(new LinearLayoutManager(AlphabetsActivity.this, LinearLayoutManager.VERTICAL, false));
                if (days != null && days.size() > 0) {
                    dayAdapter = new DayAdapter(AlphabetsActivity.this, days);
                    monthDaysRecycler.setAdapter(dayAdapter);
                    // Called right after setAdapter on a fresh adapter; the list is already
                    // complete at that point.
                    dayAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void attachBaseContext(Context base) {
        // The base is passed through a.r.a_2.b_2.a before the activity attaches it. Resources and
        // strings read later through this activity therefore come from the returned context.
        super.attachBaseContext(a.r.a_2.b_2.a(base));
    }

    /**
     * Appends twelve KeyRecords indexed 0 to 11 to whatever months already holds. It never clears,
     * so callers start from an empty list.
     */
    public final void populateMonths() {
        months.add(new KeyRecord(getString(R.string.january), 0));
        months.add(new KeyRecord(getString(R.string.feb), 1));
        months.add(new KeyRecord(getString(R.string.march), 2));
        months.add(new KeyRecord(getString(R.string.april), 3));
        months.add(new KeyRecord(getString(R.string.may), 4));
        months.add(new KeyRecord(getString(R.string.june), 5));
        months.add(new KeyRecord(getString(R.string.july), 6));
        months.add(new KeyRecord(getString(R.string.august), 7));
        months.add(new KeyRecord(getString(R.string.september), 8));
        months.add(new KeyRecord(getString(R.string.octobr), 9));
        months.add(new KeyRecord(getString(R.string.novembr), 10));
        months.add(new KeyRecord(getString(R.string.decembr), 11));

    }

    @Override
    public void onDestroy() {
        // Destroys a stored native ad, then cancels the timer so no further ticks are scheduled
        // after the screen is gone.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
        }
        super.onDestroy();
    }

//-------------------------------------------------------- View Pager Adapter ---------------------------------------------------------------------------

    public class ItemPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        /**
         * Fetched once in the constructor and reused for every page.
         */
        public LayoutInflater inflater;
        public Activity activity;

        /**
         * An empty target first opens the not-supported dialog, and the network check still runs
         * afterward. With a connection, a new thread runs DownloadTask with this adapter, the
         * word, target, item id and position. Without one, a message is shown. Any exception in
         * these steps is swallowed.
         */
        public void startDownload(int position, int itemId, String text, String target) {
            try {
                if (target.equals("")) {
                    showDialog();
                }
                if (app.res.dimen.util.AppUtils.isNetworkAvailable(activity) && app.res.dimen.util.AppUtils.isNetworkAvailable(activity)) {
                    // Each call starts its own thread, so repeated taps can run several downloads
                    // at the same time.
                    new Thread(new DownloadTask(this, text, target, itemId, position)).start();
                } else {
                    app.res.dimen.util.AppUtils.showMessage(activity, activity.getString(R.string.pl));
                }
            } catch (Exception e) {
            }
        }

        /**
         * Builds a new dialog on each call and stores it in the activity's dialog field, which the
         * cancel button dismisses. A later call replaces that reference.
         */
        public final void showDialog() {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(AlphabetsActivity.this);
            View dialogView = LayoutInflater.from(AlphabetsActivity.this)
                    .inflate(com.picture.translator.difflanguages.R.layout.dialog_not_supported, null);
            LinearLayout dialogLayout = dialogView.findViewById(R.id.bg_dialog_id);
            dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Custom content view of the dialog.
            builder.setView(dialogView);
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        }

        /**
         * Assigns the passed list to the activity's items field; here it is the same list onCreate
         * filled. getCount, the pages and the timer's modulus therefore all read one list.
         */
        public ItemPagerAdapter(List<LabelRecord> items, Activity act) {
            AlphabetsActivity.this.items = items;
            this.activity = act;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Includes both duplicate edge pages, for example 28 for the alphabet list and 22 for
            // the others.
            return items.size();
        }

        /** A page shows the record's picture and word; its speak button says the word. */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View page = inflater.inflate(R.layout.page_item, container, false);
            // record.count is passed to setImageResource, so it must hold a drawable resource id.
            // The same value goes to startDownload as the item id.
            final LabelRecord record = items.get(position);
            ((ImageView) page.findViewById(R.id.page_image_id)).setImageResource(record.count);
            ((TextView) page.findViewById(R.id.page_text_id)).setText(record.title);
            page.findViewById(R.id.page_speak_id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A negative stored choice falls back to the device's language code, such as
                    // "en" on an English device. Otherwise the value is an index into
                    // LanguageConstants.spinnerLocales.
                    int chosen = preferences.getAlphabets();
                    startDownload(position, record.count, record.title, chosen < 0
                            ? Locale.getDefault().getLanguage() : LanguageConstants.spinnerLocales[chosen]);
                }
            });
            // The page must be added to the container before it is returned, and isViewFromObject
            // then recognises it by identity.
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // whole test.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added for this position.
            container.removeView((View) object);
        }

    }

    /**
     * Makes the 22-record lists wrap. Position 0 is a copy of page 20, and position 21 is a copy
     * of page 1.
     */
    public class NumberLoopListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Jump from the duplicated edge pages to their real pages so the pager loops.
            switch (position) {
                // Landing on the copy at 0 schedules a smooth move to 20 half a second later, so a
                // swipe back from the first real page ends on the last one.
                case 0:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(20, true);
                        }
                    }, 500);
                    break;
                // Landing on the copy at 21 jumps to 1 without animation half a second later. For
                // example, swiping forward from 20 shows the record at 21, and the pager then sits
                // on 1 showing the same word and picture. Other positions do nothing.
                case 21:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(1, false);
                        }
                    }, 500);
                    break;
            }
        }
    }

    /**
     * Makes the 28-record alphabet list wrap. Position 0 is a copy of page 26, and position 27 is
     * a copy of page 1.
     */
    public class AlphabetLoopListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // Jump from the duplicated edge pages to their real pages so the pager loops.
            switch (position) {
                // Landing on the copy at 0 schedules a smooth move to 26 half a second later.
                case 0:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(26, true);
                        }
                    }, 500);
                    break;
                // Landing on the copy at 27 jumps to 1 without animation half a second later, so
                // the same word stays on screen while the index resets. Other positions do
                // nothing.
                case 27:
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(1, false);
                        }
                    }, 500);
                    break;
            }
        }
    }
}
