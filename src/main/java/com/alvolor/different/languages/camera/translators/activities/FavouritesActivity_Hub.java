/*
 * Lists saved favourites from the dbfavourites table in a RecyclerView and offers a dialog to
 * clear them that can embed a native ad. onCreate inflates the clear dialog's view up front so its
 * ad container exists before any ad arrives. Only while both stored purchase fields are empty, it
 * builds and starts two native ad loads for the same ad unit, one before and one after the list is
 * filled. Rows are read into CodedRecord objects and handed to FavouriteAdapter. The delete icon
 * opens showDeleteDialog, whose yes and no buttons are handled by separate listener classes that
 * receive this activity.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.history.FavouriteAdapter;
import app.ads.hub.FavouritesAdErrorListener;
import app.ads.hub.FavouritesAdFailedListener;
import app.ads.hub.FavouritesClearClickListener;
import app.ads.hub.FavouritesDismissClickListener;
import app.ads.hub.FavouritesNativeAdBinder;
import app.ads.hub.FavouritesPlaceholderAdBinder;
import app.database.FavouriteDatabase;
import app.model.records.CodedRecord;
import app.prefs.AppPrefs;
import helpers.AdLoadHelper;

import com.google.android.gms.ads.AdLoader;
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
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;

import com.picture.translator.difflanguages.R;

import java.util.ArrayList;

public class FavouritesActivity_Hub extends AppCompatActivity {


    /**
     * Destroyed in onDestroy when set, and its non-null state also decides whether the clear
     * dialog shows its ad container; nothing in this class assigns it.
     */
    public UnifiedNativeAd adHolder;

    public Toolbar toolbar;
    public TextView emptyView;
    public ImageView deleteButton;
    public RecyclerView favouritesRecycler;
    /**
     * Rebuilt on every showDeleteDialog call, so it holds only the most recently shown dialog.
     */
    public AlertDialog deleteDialog;
    /**
     * Ends up null, not empty, when the table has no rows or the query fails, because it is
     * overwritten with the read result.
     */
    public ArrayList<CodedRecord> favourites;
    public FavouriteAdapter favouritesAdapter;
    public FavouriteDatabase favouritesDb;
    public AppPrefs preferences;
    /**
     * Created once in onCreate and reused by every dialog, so its children, including
     * dialogAdContainer, keep their state between showings.
     */
    public View dialogView;
    public FrameLayout dialogAdContainer;

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();

        overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    @Override
    public void onDestroy() {
        // Releases the native ad's resources before the activity itself is torn down.
        if (adHolder != null)
            adHolder.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_favourites);
        try {
            toolbar = findViewById(R.id.toolbar_id);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception ignored) {
        }
        // Inflated with no parent because a dialog attaches it later, and before the ad loads so
        // dialogAdContainer can be looked up at once.
        dialogView = LayoutInflater.from(this).inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_favourites, null);
        preferences = new AppPrefs(FavouritesActivity_Hub.this);

        dialogAdContainer = dialogView.findViewById(R.id.fl_adplaceholder_dialog);

        // Ads are only shown while no purchase is stored
        if (preferences.getTransactionDetails()
                .equals("") && preferences.getProductId().equals("")) {

            String adId = getString(R.string.nativeFavourte);
            r.b(this, "context cannot be null");
            AdClientFactory adFactory = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            // With no client factory the builder cannot be created; throw null raises a
            // NullPointerException, which ends onCreate.
            if (adFactory == null) {
                throw null;
            }
            // The first loader passes loaded unified native ads to FavouritesPlaceholderAdBinder
            // and load events to FavouritesAdErrorListener.
            final AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCreator(adFactory, this, adId, adapterCreator).create(this, false);
            try {
                adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(new FavouritesPlaceholderAdBinder(this)));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder builderVideoOptions = new VideoOptions.Builder();
            // Video in the native ad starts muted; the options reach the builder wrapped in a
            // NativeAdOptionsParcel.
            builderVideoOptions.startMuted = true;
            VideoOptions videoOptions = builderVideoOptions.build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();

            optionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            // Each builder step catches its own RemoteException and only logs it, so one failed
            // step does not stop the rest of the setup.
            try {
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to specify native ad options", e);
            }

            try {

                adLoaderBuilder.withAdListener(new AdListenerWrapper(new FavouritesAdErrorListener(this)));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }

            // Stays null when build() throws and is then passed to AdLoadHelper.loadAd as null.
            AdLoader adLoaderNativeAd = null;
            try {
                adLoaderNativeAd = new AdLoader(this, adLoaderBuilder.build());
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
            }
            AdLoadHelper.loadAd(adLoaderNativeAd);
        }


        favouritesRecycler = findViewById(R.id.sentence_recycler_id);
        deleteButton = findViewById(R.id.fav_del_id);
        emptyView = findViewById(R.id.his_empty_id);

        favouritesDb = new FavouriteDatabase(FavouritesActivity_Hub.this);
        favouritesDb.open();
        favourites = new ArrayList<>();

        // Read all favourites, newest first
        ArrayList<CodedRecord> list = null;
        Cursor cursor = null;
        try {
            // Distinct query over fav_id, favourite and pos with no filter or ordering, so row
            // order is whatever SQLite returns.
            cursor = FavouriteDatabase.database.query(true, "dbfavourites",
                    new String[]{"`fav_id`", "`favourite`", "`pos`"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Walks from the last row back to the first, so rows returned as A, B, C are
                // listed as C, B, A; with zero rows this block is skipped and list stays null.
                cursor.moveToLast();
                list = new ArrayList<>();
                while (!cursor.isBeforeFirst()) {
                    list.add(new CodedRecord(cursor.getInt(cursor.getColumnIndex("fav_id")),
                            cursor.getString(cursor.getColumnIndex("favourite")),
                            cursor.getInt(cursor.getColumnIndex("pos"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        favourites = list;
        // With no favourites the adapter is never created, and the recycler and empty view keep
        // the visibility set in the layout.
        if (favourites != null && favourites.size() > 0) {
            favouritesRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            favouritesRecycler.setLayoutManager(new LinearLayoutManager(FavouritesActivity_Hub.this, LinearLayoutManager.VERTICAL, false));
            favouritesAdapter = new FavouriteAdapter(FavouritesActivity_Hub.this, favourites);
            favouritesRecycler.setAdapter(favouritesAdapter);
        }

        // Second independent request for the same ad unit, so each opening without a purchase
        // makes two native ad loads. Results go to FavouritesNativeAdBinder and load events to
        // FavouritesAdFailedListener.
        if (preferences.getTransactionDetails()
                .equals("") && preferences.getProductId().equals("")) {

            String adId = getString(R.string.nativeFavourte);
            r.b(this, "context cannot be null");
            AdClientFactory adFactory = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            if (adFactory == null) {
                throw null;
            }
            final AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCreator(adFactory, this, adId, adapterCreator).create(this, false);
            try {
                adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(new FavouritesNativeAdBinder(this)));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder builderVideoOptions = new VideoOptions.Builder();
            builderVideoOptions.startMuted = true;
            VideoOptions videoOptions = builderVideoOptions.build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();

            optionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            try {
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to specify native ad options", e);
            }

            try {

                adLoaderBuilder.withAdListener(new AdListenerWrapper(new FavouritesAdFailedListener(this)));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }

            AdLoader adLoaderNativeAd = null;
            try {
                adLoaderNativeAd = new AdLoader(this, adLoaderBuilder.build());
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
            }
            AdLoadHelper.loadAd(adLoaderNativeAd);
        }

        // The dialog can be opened even when the list is empty.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog();
            }
        });

    }

    @Override
    public void onResume() {

        // Adds nothing beyond the default resume handling.
        super.onResume();

    }

    private void showDeleteDialog() {

        AlertDialog.Builder deleteDialogBuilder = new AlertDialog.Builder(FavouritesActivity_Hub.this);
        // Re-inflates only if the view is missing; dialogAdContainer still refers to the container
        // found in onCreate.
        if (dialogView == null) {
            dialogView = LayoutInflater.from(FavouritesActivity_Hub.this).inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_favourites, null);
        }
        // A view can have only one parent, so the previous dialog's parent is emptied before
        // setView attaches it again; otherwise adding it throws IllegalStateException.
        // removeAllViews removes every child of that parent, not just this view.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }
        // The ad container is shown only with no purchase stored and an ad held in adHolder.
        if (preferences.getTransactionDetails()
                .equals("") && preferences.getProductId().equals("") && adHolder != null) {
            dialogAdContainer.setVisibility(View.VISIBLE);
        } else {
            dialogAdContainer.setVisibility(View.GONE);
        }
        LinearLayout rootDialog = dialogView.findViewById(R.id.dd_id_dial);
        Button yesButton = dialogView.findViewById(R.id.trans_btn_yes);
        Button noButton = dialogView.findViewById(R.id.trans_btn_no);

        // New listener instances are set on each showing, replacing those from the previous dialog
        // on the same reused buttons.
        yesButton.setOnClickListener(new FavouritesClearClickListener(FavouritesActivity_Hub.this));
        noButton.setOnClickListener(new FavouritesDismissClickListener(FavouritesActivity_Hub.this));

        deleteDialogBuilder.setView(dialogView);
        deleteDialog = deleteDialogBuilder.create();
        // Together with the next lines, the back key can cancel the dialog but a touch outside
        // cannot.
        deleteDialog.setCancelable(true);
        if (deleteDialog.getWindow() != null)
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }


}
