/*
 * Shows the saved translation history in a list, with ad placeholder rows mixed in, and offers a
 * confirmation dialog for clearing it. onCreate inflates the clear dialog's view up front and,
 * when no purchase is stored, starts loading a muted native ad for that dialog's placeholder. It
 * then reads every stored row from the history table in reverse, inserts placeholder items at
 * fixed positions, and hands the list to HistoryAdapter. showClearDialog reuses the view inflated
 * in onCreate, so onCreate must run before it. The dialog's yes and no buttons are handled by
 * separate listener classes that receive this activity.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.content.Context;
import android.content.Intent;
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
import app.ads.hub.HistoryNativeAdBinder;
import app.ads.hub.HistoryClearClickListener;
import app.ads.hub.HistoryDismissClickListener;
import app.ads.hub.HistoryAdErrorListener;
import app.translate.history.HistoryAdapter;
import app.model.records.HistoryItem;
import app.prefs.AppPrefs;
import app.translation.LanguageConstants;
import app.database.HistoryDatabase;

import com.picture.translator.difflanguages.R;

import java.util.ArrayList;

public class HistoryActivity_Hub extends AppCompatActivity {

    public Toolbar toolbar;
    public HistoryAdapter historyAdapter;
    public AlertDialog alertDialog;
    public ImageView pinButton;
    public RecyclerView recyclerView;
    /**
     * Opened in onCreate before the history query, which goes through the static
     * HistoryDatabase.database field rather than through this instance.
     */
    public HistoryDatabase historyDatabase;
    /**
     * Holds the stored entries plus the inserted ad placeholder items, so indexes here do not
     * match database rows; stays null when nothing was read.
     */
    public ArrayList<HistoryItem> historyItems;
    public TextView emptyText;
    /**
     * This class only reads it, in onDestroy, where it is destroyed when non-null.
     */
    public UnifiedNativeAd nativeAd;


    public AppPrefs settings;
    public FrameLayout adPlaceholder;
    /**
     * Inflated once in onCreate and reused by every call to showClearDialog, so the ad loaded into
     * its placeholder survives repeated openings of the dialog.
     */
    public View dialogView;


    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Runs after the dispatcher. The back button handler below sets the same animation pair again.
        overridePendingTransition(com.picture.translator.difflanguages.R.anim.back_slide_out,
                com.picture.translator.difflanguages.R.anim.back_slide_in);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is first drawn without the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.picture.translator.difflanguages.R.layout.activity_history);

        // A layout without the toolbar, or a failure in setSupportActionBar(toolbar), is ignored so
        // the screen still opens.
        try {
            toolbar = findViewById(com.picture.translator.difflanguages.R.id.toolbar_id);
            setSupportActionBar(toolbar);

        } catch (Exception e) {
        }

        settings = new AppPrefs(this);



        LayoutInflater mInflaterHisDialog = LayoutInflater.from(this);

        // Inflated with no parent because the dialog does not exist yet; adPlaceholder therefore
        // refers to a live view from onCreate on.
        dialogView = mInflaterHisDialog.inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_history, null);


        adPlaceholder = dialogView.findViewById(com.picture.translator.difflanguages.R.id.fl_adplaceholder_history_dialog);


        // Load the native ad for the dialog only when no purchase is stored
        if (settings.getTransactionDetails().equals("")
                && settings.getProductId().equals("")) {

            String adUnitIdHistory = getString(com.picture.translator.difflanguages.R.string.nativeHistory);

            r.b(this, "context cannot be null");
            // The builder takes the shared client factory, this activity as context and the ad
            // unit id read from a string resource.
            AdClientFactory adManager = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCreator(adManager, this, adUnitIdHistory, adapterCreator).create(this, false);

            HistoryNativeAdBinder nativeAdBinder = new HistoryNativeAdBinder(this);
            // Each builder step has its own try, so a RemoteException in one step is only logged
            // and the later steps still run.
            try {
                adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdBinder));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }

            // Ad video starts muted.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
            nativeAdOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
            try {
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to specify native ad options", e);
            }

            HistoryAdErrorListener adListener = new HistoryAdErrorListener(this);
            try {
                adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If building fails, adLoader stays null and is still handed to AdLoadHelper.loadAd.
                adLoader = new AdLoader(this, adLoaderBuilder.build());
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
                adLoader = null;
            }
            helpers.AdLoadHelper.loadAd(adLoader);

        }


        pinButton = findViewById(com.picture.translator.difflanguages.R.id.pin_id);
        recyclerView = findViewById(com.picture.translator.difflanguages.R.id.histry_recycler_id);
        emptyText = findViewById(com.picture.translator.difflanguages.R.id.his_empty_id);
        findViewById(com.picture.translator.difflanguages.R.id.history_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showClearDialog(HistoryActivity_Hub.this);

            }
        });

        historyDatabase = new HistoryDatabase(this);
        historyDatabase.open();
        historyItems = new ArrayList<>();

        // Read the stored history, newest entry first
        ArrayList<HistoryItem> storedItems = null;
        Cursor cursor = null;
        try {
            // The first argument requests distinct rows; column names are backtick-quoted in the
            // projection, while getColumnIndex below looks them up unquoted.
            cursor = HistoryDatabase.database.query(true, "dbstoring",
                    new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`",
                    "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`",
                    "`to_image_country`", "`to_name_country`", "`to_code`", "`position`",
                    "`positionfrom`"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // The walk starts at the last row and steps back; once moveToPrevious passes the
                // first row, isBeforeFirst turns true and the loop ends. With rows A, B, C the
                // list becomes C, B, A.
                cursor.moveToLast();
                storedItems = new ArrayList<>();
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
            // keep the entries read so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when the table is empty or the query threw before the list was created.
        historyItems = storedItems;


        // When there is nothing to show, neither view's visibility is changed and no adapter or
        // layout manager is attached.
        if (historyItems != null && historyItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


            // Ad placeholders after the first entry and then at every sixth position
            historyItems.add(1, new HistoryItem("live_ad1", "live_ad2"));


            // The bound is checked against the growing size. With 10 entries: after the insert at
            // 1 the size is 11, the insert at 6 makes 12, and y = 12 stops the loop, so
            // placeholders sit at 1 and 6. With a single entry, only the one at index 1 is added.
            for (int y = 6; y < historyItems.size(); y += 6) {

                historyItems.add(y, new HistoryItem("live_ad1", "live_ad2"));

            }

            historyAdapter = new HistoryAdapter(this, historyItems);
            recyclerView.setAdapter(historyAdapter);
        }


        pinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageConstants.logEvent(HistoryActivity_Hub.this, "PinActivity Translator");

                Intent i = new Intent(HistoryActivity_Hub.this, PinActivity_hub.class);
                startActivity(i);
                overridePendingTransition(com.picture.translator.difflanguages.R.anim.slide_in,
                        com.picture.translator.difflanguages.R.anim.slide_out);
            }
        });


        // Runs onBackPressed, which finishes through the dispatcher, then sets the same back
        // transition once more.
        findViewById(com.picture.translator.difflanguages.R.id.back_prs_id).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                onBackPressed();
                overridePendingTransition(com.picture.translator.difflanguages.R.anim.back_slide_out,
                        com.picture.translator.difflanguages.R.anim.back_slide_in);
            }
        });

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(a.r.a_2.b_2.a(base));
    }


    /**
     * Builds and shows a new AlertDialog around the shared dialogView each time it is called,
     * storing it in alertDialog so the button listeners can reach it through the activity.
     */
    public static void showClearDialog(HistoryActivity_Hub activity) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // Re-inflated only if the field was cleared; adPlaceholder is not looked up again in that
        // case.
        if (activity.dialogView == null) {
            activity.dialogView = LayoutInflater.from(activity).inflate(com.picture.translator.difflanguages.R.layout.dialog_clear_history, null);
        }

        // A view that still has a parent from an earlier dialog cannot be set as new dialog
        // content, so the old parent is emptied first. This removes all of that parent's children,
        // not just dialogView.
        if (activity.dialogView.getParent() != null) {
            ((ViewGroup) activity.dialogView.getParent()).removeAllViews();
        }


        // The reverse of the check in onCreate: once a purchase is stored, the placeholder is
        // hidden and the dialog shows only its buttons.
        if (!activity.settings.getTransactionDetails().equals("")
                || !activity.settings.getProductId().equals("")) {
            activity.adPlaceholder.setVisibility(View.GONE);
        }


        Button yesBtn = activity.dialogView.findViewById(com.picture.translator.difflanguages.R.id.trans_btn_yes);
        Button noBtn = activity.dialogView.findViewById(com.picture.translator.difflanguages.R.id.trans_btn_no);


        // New listeners are attached on every call, replacing those from the previous dialog.
        yesBtn.setOnClickListener(new HistoryClearClickListener(activity));
        noBtn.setOnClickListener(new HistoryDismissClickListener(activity));

        alertDialogBuilder.setView(activity.dialogView);

        activity.alertDialog = alertDialogBuilder.create();
        // Back still dismisses the dialog, while touches outside it are ignored (set below).
        activity.alertDialog.setCancelable(true);

        if (activity.alertDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background show as
            // the dialog's shape.
            activity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        activity.alertDialog.setCanceledOnTouchOutside(false);
        activity.alertDialog.show();


    }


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
        // The ad is released before super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }


}
