/*
 * Shows the stored pin history as a scrolling list, newest entry first, with ad placeholder
 * entries mixed in, and offers a dialog for clearing it. onCreate inflates the dialog layout once,
 * starts a native ad load only when no purchase is recorded in preferences, opens the database and
 * fills the adapter. The public fields it sets (settings, dialogView, adPlaceholder, dialog) are
 * then read by showClearDialog and by the listener objects that are handed the activity. The
 * database opened in onCreate stays open until onDestroy closes it, and nativeAd is released there
 * when set.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AppCompatActivity;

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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.ads.hub.PinAdErrorListener;
import app.ads.hub.PinClearClickListener;
import app.ads.hub.DismissClickListener;
import app.ads.hub.PinNativeAdBinder;
import com.alvolor.different.languages.camera.translators.adapters.PinAdapter;
import com.alvolor.different.languages.camera.translators.database.PinDatabase;
import app.model.records.HistoryItem;
import app.prefs.AppPrefs;

import com.picture.translator.difflanguages.R;

import java.util.ArrayList;

public class PinActivity_hub extends AppCompatActivity {

    public PinAdapter historyAdapter;
    /**
     * Built anew by each showClearDialog call, while dialogView is inflated in onCreate and reused
     * for every dialog.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public View dialogView;
    public PinDatabase historyDb;
    /**
     * After onCreate this holds the stored rows plus the inserted ad entries, or null when no rows
     * were read.
     */
    public ArrayList<HistoryItem> historyItems;
    public AppPrefs settings;
    public RecyclerView historyRecycler;
    public TextView emptyText;
    /**
     * A view inside dialogView, so whatever is placed in it appears inside the clear-history
     * dialog.
     */
    public FrameLayout adPlaceholder;
    public UnifiedNativeAd nativeAd;
    public Toolbar toolbar;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Null when no ad was ever loaded, so the release call is guarded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Closes the connection opened in onCreate.
        historyDb.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Lets the dispatcher handle back navigation first, then replaces the default exit
        // animation with the slide pair.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(com.picture.translator.difflanguages.R.anim.back_slide_out,
                com.picture.translator.difflanguages.R.anim.back_slide_in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_pin);
        // Any exception from toolbar setup is ignored, so the screen still opens, only without the
        // up arrow.
        try {
            toolbar = findViewById(com.picture.translator.difflanguages.R.id.toolbar_id);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }

        settings = new AppPrefs(this);
        // Inflated once with no parent, so adPlaceholder exists before the ad load starts and
        // before any dialog is shown; showClearDialog reuses this same view.
        dialogView = LayoutInflater.from(this).inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_history, null);
        adPlaceholder = dialogView.findViewById(com.picture.translator.difflanguages.R.id.fl_adplaceholder_history_dialog);

        // Native ad is only loaded when no purchase is stored
        if (settings.getTransactionDetails().equals("") && settings.getProductId().equals("")) {
            // Both purchase values must be the empty string; showClearDialog hides the placeholder
            // under the exact opposite test, so the two checks stay in step.
            String adUnitId = getString(com.picture.translator.difflanguages.R.string.nativePin);
            a.b.k.r.b(this, "context cannot be null");
            AdClientFactory adClient = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            // The builder is configured in order: ad listener, then options, then error listener,
            // and only then built into the AdLoader; a RemoteException at any step is logged and
            // that step skipped, so the later steps still run.
            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderCreator(adClient, this, adUnitId, adapterCreator).create(this, false);
            PinNativeAdBinder nativeAdBinder = new PinNativeAdBinder(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdBinder));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video ads start without sound.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
            nativeAdOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to specify native ad options", e);
            }
            // Load failures are reported to this listener, which is given the activity.
            PinAdErrorListener adErrorListener = new PinAdErrorListener(this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.withAdListener(new AdListenerWrapper(adErrorListener));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If building fails, adLoader is set to null and no ad is requested; the rest of
                // onCreate continues normally.
                adLoader = new AdLoader(this, loaderBuilder.build());
                helpers.AdLoadHelper.loadAd(adLoader);
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
                adLoader = null;
            }
        }
        historyRecycler = findViewById(com.picture.translator.difflanguages.R.id.histry_recycler_id);
        emptyText = findViewById(com.picture.translator.difflanguages.R.id.his_empty_id);
        findViewById(com.picture.translator.difflanguages.R.id.history_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer activity is passed explicitly because showClearDialog is static.
                PinActivity_hub.showClearDialog(PinActivity_hub.this);
            }
        });
        // Must be opened before the query below, which reads through the static PinDatabase.db
        // handle.
        historyDb = new PinDatabase(this);
        historyDb.open();

        historyItems = new ArrayList<>();

        // Stays null when the table is empty or cannot be read
        ArrayList<HistoryItem> storedItems = null;
        Cursor cursor = null;
        try {
            // Distinct query over every column of pindb with no filter and no ORDER BY, so row
            // order is whatever SQLite returns.
            cursor = PinDatabase.db.query(true, "pindb",
                    new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`",
                            "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`",
                            "`to_image_country`", "`to_name_country`", "`to_code`", "`position`",
                            "`positionfrom`"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Newest rows first
                cursor.moveToLast();
                storedItems = new ArrayList<>();
                // Walks from the last row back to the first; moveToPrevious on the first row
                // leaves the cursor before the first row, which ends the loop.
                while (!cursor.isBeforeFirst()) {
                    storedItems.add(new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("from_lang")),
                            cursor.getString(cursor.getColumnIndex("from_text")),
                            cursor.getInt(cursor.getColumnIndex("from_image_country")),
                            cursor.getString(cursor.getColumnIndex("from_name_country")),
                            cursor.getString(cursor.getColumnIndex("from_code")),
                            cursor.getString(cursor.getColumnIndex("datetime_text")),
                            cursor.getString(cursor.getColumnIndex("to_lang")),
                            cursor.getString(cursor.getColumnIndex("to_text")),
                            cursor.getInt(cursor.getColumnIndex("to_image_country")),
                            cursor.getString(cursor.getColumnIndex("to_name_country")),
                            cursor.getString(cursor.getColumnIndex("to_code")),
                            cursor.getInt(cursor.getColumnIndex("position")),
                            cursor.getInt(cursor.getColumnIndex("positionfrom"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            // Rows read before the failure are kept
        } finally {
            // Closed in every case, including after a failed read.
            if (cursor != null) {
                cursor.close();
            }
        }
        // When no rows were read, this replaces the empty list with null, the adapter is never
        // set, and the list keeps the visibility given in the layout.
        historyItems = storedItems;
        if (storedItems != null && storedItems.size() > 0) {
            historyRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Ad slots after the first item and then at every sixth position
            historyItems.add(1, new HistoryItem("live_ad1", "live_ad2"));
            // The bound is re-read on each pass, so inserted ads count toward it. With 12 stored
            // rows, the insert at 1 gives 13 items, i=6 gives 14, i=12 gives 15 and i=18 stops,
            // leaving ads at 1, 6 and 12; with 3 rows only the ad at 1 is added.
            for (int i = 6; i < historyItems.size(); i += 6) {
                historyItems.add(i, new HistoryItem("live_ad1", "live_ad2"));
            }
            historyAdapter = new PinAdapter(this, historyItems);
            historyRecycler.setAdapter(historyAdapter);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a.r.a_2.b_2.a(newBase));
    }

    /**
     * Works entirely through the activity's public fields; a new AlertDialog is created on every
     * call while the same dialogView is reused.
     */
    public static void showClearDialog(PinActivity_hub activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // Inflated here only if dialogView is null; onCreate normally sets it first.
        if (activity.dialogView == null) {
            activity.dialogView = LayoutInflater.from(activity).inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_history, null);
        }
        // A view can have only one parent, and the previous dialog's container still holds it
        // after dismissal; emptying that container lets setView attach it again without an
        // IllegalStateException.
        if (activity.dialogView.getParent() != null) {
            ((ViewGroup) activity.dialogView.getParent()).removeAllViews();
        }
        if (!activity.settings.getTransactionDetails().equals("") || !activity.settings.getProductId().equals("")) {
            activity.adPlaceholder.setVisibility(View.GONE);
        }
        Button btnYes = activity.dialogView.findViewById(com.picture.translator.difflanguages.R.id.trans_btn_yes);
        Button btnNo = activity.dialogView.findViewById(com.picture.translator.difflanguages.R.id.trans_btn_no);
        // Both listeners receive the activity, through which they can reach the dialog field
        // assigned a few lines below.
        btnYes.setOnClickListener(new PinClearClickListener(activity));
        btnNo.setOnClickListener(new DismissClickListener(activity));
        builder.setView(activity.dialogView);
        activity.dialog = builder.create();
        // Back dismisses the dialog, but a touch outside it does not.
        activity.dialog.setCancelable(true);
        if (activity.dialog.getWindow() != null) {
            // With a transparent window background, only the dialog layout's own background is
            // drawn.
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        activity.dialog.setCanceledOnTouchOutside(false);
        activity.dialog.show();
    }

}
