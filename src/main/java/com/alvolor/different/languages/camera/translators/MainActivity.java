/*
 * Runs the main screen of a translator that takes text that is typed, spoken or read from a photo,
 * sends it to TranslationApi on a background task, shows the result and records it in the history
 * database. One layout switches between a home menu and a translator view whose panels depend on
 * translatorMode, and onBackPressed switches back. Every input path stores its text in the shared
 * field sourceText and then executes a new TranslateTask: the send button and language changes
 * read the visible text, the speech dialog uses the chosen phrase, and the camera and gallery
 * paths go through an image cropper and on-device text recognition first. Language choices live in
 * AppPrefs as indexes into parallel LanguageConstants arrays and are read again at each use. Ads
 * are loaded only while both stored purchase strings are empty, and purchase handling in
 * onActivityResult and the c_2.c_3 methods writes product and transaction strings through
 * prefs.editor.
 */
package com.alvolor.different.languages.camera.translators;

import androidx.appcompat.app.AppCompatActivity;
import android.transition.Slide;
import android.transition.Transition;

import app.prefs.AppPrefs;
import app.translation.LanguageConstants;
import app.translation.TranslationApi;
import app.database.FavouriteDatabase;
import app.database.HistoryDatabase;
import app.NativeAdListener;
import app.AdFailureListener;
import app.ExitYesListener;
import app.ExitNoListener;
import app.SpinnerSelectionListener;
import app.SpeakRunnable;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.b.a.a.a.c_2;
import b.b.a.a.a.e_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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
import com.google.android.gms.internal.vision.RecognizerEngine;
import com.google.android.gms.internal.vision.RecognizerOptions;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import app.res.dimen.util.AppUtils;
import com.squareup.picasso.Picasso;

import com.picture.translator.difflanguages.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alvolor.different.languages.camera.translators.activities.ConversationActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.DrawerActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.alvolor.different.languages.camera.translators.activities.TranslationFromActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Most buttons are routed through the single onClick below by view id. The c_2.c_3 methods near
 * the end of the class belong to the interface of the third argument passed to the c_2 constructor
 * in onCreate, where this activity is handed over.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, c_2.c_3 {
    public RelativeLayout translatorPanel;
    public RelativeLayout voicePanel;
    public LinearLayout translatorLayout;
    public LinearLayout cameraOptionButton,photoOptionButton;
    public LinearLayout cameraButton,conversationButton,kidsButton;
    public LinearLayout voiceModeButton,voiceTranslateButton;
    public RelativeLayout secondPanel;
    public androidx.appcompat.app.AlertDialog voiceResultDialog;
    public RelativeLayout cameraLayout;
    public RelativeLayout spinnerContainer;
    public TextView cameraTextView,voiceTextView;
    public LinearLayout toolbar;
    public androidx.appcompat.app.AlertDialog exitDialog;
    public ImageView favouriteImage;
    public androidx.appcompat.app.AlertDialog favouriteDialog;
    public Spinner alphabetsSpinner;
    public LayoutInflater inflater;
    /**
     * Language code read in onCreate from default shared preferences, falling back to the device
     * locale's language; it is only used to choose the first alphabet spinner row when no row is
     * stored.
     */
    public String selectedLanguage;
    /**
     * Taken from the launching intent's "position" extra. A value of 2 opens the camera translator
     * straight away; a missing extra reads as 0 and leaves the home menu showing.
     */
    public int startPosition;
    /**
     * Flips on every press of the swap icon. Both branches perform the same swap, so the value
     * only tracks whether an odd or even number of swaps has happened.
     */
    public boolean swapToggle=true;
    /**
     * Static, so each run of onCreate replaces it; applyPurchaseState and the purchase branch of
     * onActivityResult read whichever instance was created last.
     */
    public static c_2 billingProcessor;
    /**
     * Starts true. While true, a camera button press shows the two option buttons and sets it to
     * false; the next press hides them and sets it back to true.
     */
    public boolean cameraMenuOpen = true;
    public LinearLayout fromLanguageButton;
    public LinearLayout toLanguageButton;
    public View exitDialogView;
    public AppPrefs prefs;
    public UnifiedNativeAd nativeAd;
    public LinearLayout mainLayout;
    public FrameLayout exitFrame;
    public LinearLayout parentLayout;
    public LinearLayout spinnerLayout;
    public LinearLayout historyLayout;
    public ImageView historyImage;
    public EditText inputEditText;
    public ImageView addMinusImage,shuffleImage,toImage,fromImage,clockAdImage;
    public TextView fromNameText,toNameText;
    /**
     * textTagStart and textTagEnd are set in onCreate and passed unchanged as the last two
     * arguments of every TranslationApi.translate call.
     */
    public String fromText,toText,textTagStart="",textTagEnd="";
    public LinearLayout spinIconLayout;
    public InterstitialAd mainInterstitial;
    public InterstitialAd sendInterstitial;
    /**
     * Counts send presses since the last send interstitial check; the send_layout case in onClick
     * resets it.
     */
    public int sendCount=0;
    public LinearLayout clearButton;
    public LinearLayout pasteButton;
    public LinearLayout sendButton;
    public LinearLayout cancelButton;
    public LinearLayout copyButton;
    public TextView outputText;
    public LinearLayout speakButton;
    public LinearLayout shareButton;
    public LinearLayout favouriteButton;

    public MediaPlayer mediaPlayer;
    /**
     * Scratch values used only while a swap exchanges the input and output texts.
     */
    public String tempFrom=null,tempTo=null;
    public int translatorMode=0;//0 means simple translation,1 means voice translation,2 means camera translation

    public HistoryDatabase historyDb;
    public ClipboardManager clipboardManager;
    public FavouriteDatabase favouriteDb;
    public ProgressBar progressBar;
    public ImageView sendImage;
    /**
     * Absolute path of the temporary photo file made by openCamera. Request 42 returns no image of
     * its own, so the path has to outlive the camera app; it is saved in onSaveInstanceState and
     * restored in onCreate. It stays empty until a photo is requested.
     */
    public String cameraImagePath="";
    /**
     * Keeps the watcher attached in onResume so that the next onResume can detach exactly that
     * instance.
     */
    public TextWatcher favouriteWatcher;
    /**
     * Holds the text the next TranslateTask translates. Each caller assigns it right before
     * execute, and the task also writes it into the history row.
     */
    public String sourceText;

    /**
     * Binds every view and listener, restores a pending photo path, opens both databases, creates
     * the c_2 instance and, when no purchase is stored, loads two interstitials and the native
     * exit ad. All lookups must follow setContentView because findViewById needs the inflated
     * layout. prefs must exist before the language labels, the alphabet selection and the ad check
     * read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hides the status bar so the window covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_amin);
        // Intent extras are read twice: here for the start position, and further down for texts to
        // prefill.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startPosition = bundle.getInt("position");
        }
        // The camera app may outlive this activity: the photo's path comes back with its state.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath", "");
        }

        prefs=new AppPrefs(this);
        favouriteDb = new FavouriteDatabase(this);
        favouriteDb.open();
        // c_2 receives this activity both as context and as the c_2.c_3 listener, along with the
        // R.string.inapp_purchase string; c() is called on it right after construction.
        billingProcessor = new c_2(this,getString(R.string.inapp_purchase), this);
        billingProcessor.c();
        toolbar=findViewById(R.id.toolbar_idid);
        alphabetsSpinner=findViewById(R.id.alphabets_spinner_id);
        String language = Locale.getDefault().getLanguage();
        // A language saved under "Locale.Helper.Selected.Language" takes precedence over the
        // device locale.
        selectedLanguage=android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Locale.Helper.Selected.Language", language);
        inflater=LayoutInflater.from(this);
        // LanguageAdapter builds its rows through the inflater field, so that field has to be set
        // before the adapter is attached.
        alphabetsSpinner.setAdapter(new LanguageAdapter());
        try {
            // A stored value of -1 means no alphabet row has been saved yet. In that case the
            // first row whose spinnerLocales entry equals selectedLanguage is chosen; for example,
            // "fr" picks the first "fr" entry. If nothing matches, the spinner keeps row 0. Any
            // exception here is swallowed and leaves the default row.
            if(prefs.getAlphabets()==-1)
            {
                for(int i=0;i< LanguageConstants.spinnerLocales.length;i++)
                {
                    if(LanguageConstants.spinnerLocales[i].equals(selectedLanguage))
                    {
                        alphabetsSpinner.setSelection(i);
                        break;
                    }
                }
            }
            else{
                alphabetsSpinner.setSelection(prefs.getAlphabets());
            }
        }
        catch (Exception e){}
        // The listener is attached only after the first selection has been set, and it receives
        // the activity.
        alphabetsSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        parentLayout=findViewById(R.id.parent);
        cameraButton=findViewById(R.id.camera_btn_id);
        cameraButton.setOnClickListener(this);
        conversationButton=findViewById(R.id.voice_conversation_id);
        clockAdImage = findViewById(R.id.ad_main_clock_id);
        clockAdImage.setOnClickListener(this);
        // Each animator has a single target value, so it starts from the image's current scale of
        // 1. REVERSE with INFINITE repeats gives an endless pulse, 1 to 0.5 and back, with 1000 ms
        // per leg.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(
                clockAdImage, "scaleX", 0.5f);
        scaleDownX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDownX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownX.setDuration(1000);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(
                clockAdImage, "scaleY", 0.5f);
        scaleDownY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleDownY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownY.setDuration(1000);
        // Both animators start together so the width and height shrink and grow in step.
        scaleDownX.start();
        scaleDownY.start();
        photoOptionButton=findViewById(R.id.photo_id_trans);
        photoOptionButton.setOnClickListener(this);
        cameraOptionButton=findViewById(R.id.camera_id_trans);
        cameraOptionButton.setOnClickListener(this);
        cameraLayout=findViewById(R.id.camera_layout_show_id);
        cameraTextView=findViewById(R.id.camera_trans_text_view_id);
        voiceTextView=findViewById(R.id.voice_trans_text_view_id);
        translatorPanel=findViewById(R.id.translator_panel_id);
        voicePanel=findViewById(R.id.voice_Translator_panel_id);
        voiceModeButton=findViewById(R.id.voice_btn_id);
        voiceTranslateButton = findViewById(R.id.voice_btn_translate_id);
        voiceTranslateButton.setOnClickListener(this);
        secondPanel=findViewById(R.id.second_panel_id);
        kidsButton=findViewById(R.id.kids_id);
        kidsButton.setOnClickListener(this);
        addMinusImage=findViewById(R.id.image_add_minus_camera_id);
        spinnerLayout=findViewById(R.id.spinner_layout_iddd);
        spinnerLayout.setOnClickListener(this);
        historyLayout=findViewById(R.id.history_layout_id);
        historyImage=findViewById(R.id.history_iddd);
        historyImage.setOnClickListener(this);
        mainLayout=findViewById(R.id.layput_main_id);
        translatorLayout=findViewById(R.id.layput_translator_id);
        shuffleImage=findViewById(R.id.shuffle_language_id);
        toImage=findViewById(R.id.to_image_id);
        fromImage=findViewById(R.id.from_image_id);
        toNameText=findViewById(R.id.to_name_id);
        fromNameText=findViewById(R.id.from_name_id);
        fromLanguageButton =findViewById(R.id.spin_one_color_id);
        toLanguageButton =findViewById(R.id.spin_two_color_id);
        spinIconLayout=findViewById(R.id.spin_arrow_id);
        spinnerContainer=findViewById(R.id.spiner_layout_hide_show_id);
        // The saved from and to indexes select entries in the parallel languageNames and
        // flagImages arrays. This part of onCreate has no catch, so an index outside those arrays
        // would throw here.
        fromNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]);
        fromImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueFrom()]);
        toNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]);
        toImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueTo()]);
        // historyDb stays open for the life of the activity and is closed in onDestroy;
        // TranslateTask inserts into it after each translation.
        historyDb = new HistoryDatabase(this);
        historyDb.open();
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        favouriteImage = findViewById(R.id.img_favourite_id);
        favouriteButton=findViewById(R.id.favourite_id);
        favouriteButton.setOnClickListener(this);

        sendImage = findViewById(R.id.img_send_id);
        progressBar = findViewById(R.id.progress_id);
        inputEditText = findViewById(R.id.write_edittext_id);
        inputEditText.setOnClickListener(this);
        clearButton=findViewById(R.id.clear_edittext_id);
        clearButton.setOnClickListener(this);
        pasteButton=findViewById(R.id.paste_edittext_id);
        pasteButton.setOnClickListener(this);
        sendButton=findViewById(R.id.send_layout);
        sendButton.setOnClickListener(this);
        outputText = findViewById(R.id.gettext_id);
        copyButton=findViewById(R.id.copy_id);
        copyButton.setOnClickListener(this);
        speakButton=findViewById(R.id.speak1_layout);
        speakButton.setOnClickListener(this);
        shareButton=findViewById(R.id.share_layout);
        shareButton.setOnClickListener(this);
        cancelButton=findViewById(R.id.cancel_layout_to);
        cancelButton.setOnClickListener(this);

        // Any extras bundle shows the translator view with the "fromkey" and "tokey" texts
        // prefilled. Bundle.getString returns null for a missing key, and setText(null) leaves
        // that box empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromText= extras.getString("fromkey");
            toText= extras.getString("tokey");
            inputEditText.setText(fromText);
            outputText.setText(toText);
            mainLayout.setVisibility(View.GONE);
            translatorLayout.setVisibility(View.VISIBLE);
            spinnerLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            historyImage.setVisibility(View.VISIBLE);
        }

        // Applies the camera-mode layout directly: the camera panel and language bar are shown,
        // the typed and voice panels are hidden, the indigo colours are set and both result texts
        // are cleared.
        if(startPosition==2){
            translatorMode=2;
            mainLayout.setVisibility(View.GONE);
            translatorLayout.setVisibility(View.VISIBLE);
            cameraLayout.setVisibility(View.VISIBLE);
            spinnerContainer.setVisibility(View.VISIBLE);
            voicePanel.setVisibility(View.GONE);
            secondPanel.setBackgroundColor(getResources().getColor(R.color.material_indigo_500));
            toolbar.setBackgroundColor(getResources().getColor(R.color.material_indigo_500));
            translatorPanel.setVisibility(View.GONE);
            spinnerLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            historyImage.setVisibility(View.VISIBLE);
            outputText.setText("");
            cameraTextView.setText("");
            parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The drawer is a separate activity that slides in over this one.
        findViewById(R.id.drawer_open_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, DrawerActivity_Hub.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        // Both language buttons open TranslationFromActivity. The boolean extra tells it which
        // side is being picked (true for from, false for to), and the request code tells
        // onActivityResult which prefs value to update.
        fromLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageConstants.logEvent(MainActivity.this, "Translator Select From");
                Intent intent = new Intent(MainActivity.this, TranslationFromActivity.class);
                intent.putExtra("boolean",true);
                startActivityForResult(intent, LanguageConstants.fromRequestCode);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        toLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageConstants.logEvent(MainActivity.this, "Translator Select To");
                Intent intent = new Intent(MainActivity.this, TranslationFromActivity.class);
                intent.putExtra("boolean",false);
                startActivityForResult(intent, LanguageConstants.toRequestCode);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated once here and kept in exitDialogView; onBackPressed reuses this same view for
        // every exit dialog.
        exitDialogView = inflater.inflate(R.layout.dialog_exit_db_id, null);
        exitFrame=exitDialogView.findViewById(R.id.drive_frame_exit_id);


        // Switches to the typed translator. translatorMode is set to 0 before the check, so the
        // block always runs and clears both text boxes. beginDelayedTransition must be called
        // before the visibility changes so the framework slides the translator layout in from the
        // bottom.
        spinIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translatorMode=0;
                ViewGroup parent = findViewById(R.id.parent);
                Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(600L);
                transition.addTarget(R.id.layput_translator_id);
                android.transition.TransitionManager.beginDelayedTransition(parent, transition);
                if(translatorMode==0){
                    inputEditText.setText("");
                    outputText.setText("");
                    mainLayout.setVisibility(View.GONE);
                    spinnerContainer.setVisibility(View.VISIBLE);
                    translatorLayout.setVisibility(View.VISIBLE);
                    voicePanel.setVisibility(View.GONE);
                    translatorPanel.setVisibility(View.VISIBLE);
                    cameraLayout.setVisibility(View.GONE);
                    secondPanel.setBackgroundColor(getResources().getColor(R.color.indigo_500));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.indigo_500));
                    spinnerLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    historyImage.setVisibility(View.VISIBLE);
                    parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }

                LanguageConstants.logEvent(MainActivity.this, "Simple Translator");
            }
        });


        // Switches to the voice translator using the same transition. It clears the output and the
        // recognised voice text but leaves the typed input as it was.
        voiceModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translatorMode=1;
                ViewGroup parent = findViewById(R.id.parent);
                Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(600L);
                transition.addTarget(R.id.layput_translator_id);
                android.transition.TransitionManager.beginDelayedTransition(parent, transition);
                if(translatorMode==1){
                    mainLayout.setVisibility(View.GONE);
                    translatorLayout.setVisibility(View.VISIBLE);
                    voicePanel.setVisibility(View.VISIBLE);
                    spinnerContainer.setVisibility(View.VISIBLE);
                    secondPanel.setBackgroundColor(getResources().getColor(R.color.indigo_A700));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.indigo_A700));
                    translatorPanel.setVisibility(View.GONE);
                    cameraLayout.setVisibility(View.GONE);
                    spinnerLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    historyImage.setVisibility(View.VISIBLE);
                    outputText.setText("");
                    voiceTextView.setText("");
                    parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
                LanguageConstants.logEvent(MainActivity.this, "Voice Translator");
            }
        });


        // Opens the conversation screen; any failure to start it is swallowed.
        conversationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    LanguageConstants.logEvent(MainActivity.this, "Voice Conversation");
                    Intent intent = new Intent(MainActivity.this, ConversationActivity_Hub.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                catch (Exception e){}

            }
        });


        // Swaps the languages and the texts. For example, with from 3 and to 7, prefs end with
        // from 7 and to 3, and the recent values hold the old 3 and 7.
        shuffleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(swapToggle){
                    swapToggle=false;
                    prefs.setRecent(prefs.getSpinnerValueFrom());

                    prefs.setRecentTo(prefs.getSpinnerValueTo());

                    int temp=prefs.getSpinnerValueTo();
                    prefs.setSpinnerValueTo(prefs.getSpinnerValueFrom());
                    prefs.setSpinnerValueFrom(temp);
                   fromNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]);
                   fromImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueFrom()]);
                   toNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]);
                   toImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueTo()]);
                    // Both texts are trimmed and exchanged: an input of "hello " with an output of
                    // "hola" becomes input "hola" and output "hello". The labels and flags are
                    // refreshed from prefs after the swap.
                    tempFrom=inputEditText.getText().toString().trim();
                    tempTo=outputText.getText().toString().trim();
                    String x=tempTo;
                    tempTo=tempFrom;
                    tempFrom=x;
                    inputEditText.setText(tempFrom);
                    outputText.setText(tempTo);



                }
                else{
                    // Performs the same swap as the branch above; only the toggle value and the
                    // order of the two recent writes differ.
                    swapToggle=true;
                    prefs.setRecentTo(prefs.getSpinnerValueTo());

                    prefs.setRecent(prefs.getSpinnerValueFrom());

                    int temp=prefs.getSpinnerValueTo();
                    prefs.setSpinnerValueTo(prefs.getSpinnerValueFrom());
                    prefs.setSpinnerValueFrom(temp);
                    fromNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]);
                    fromImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueFrom()]);
                    toNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]);
                    toImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueTo()]);
                    tempFrom=inputEditText.getText().toString().trim();
                    tempTo=outputText.getText().toString().trim();
                    String x=tempTo;
                    tempTo=tempFrom;
                    tempFrom=x;
                    inputEditText.setText(tempFrom);
                    outputText.setText(tempTo);

                }
            }
        });
        try {
            // These two marker strings are fixed here and handed to every translate call.
            textTagStart = "class=\"t0\">";
            textTagEnd = "class=\"o1\">";
        }catch (Exception e){}


        // Ads are set up only when both stored purchase strings are empty. Otherwise
        // mainInterstitial and sendInterstitial stay null, and the kids, send and back handlers
        // check for null before showing them.
        if((prefs.getProductId().equals("")&&prefs.getTransactionDetails().equals(""))){
            mainInterstitial = new InterstitialAd(MainActivity.this);
            mainInterstitial.setAdUnitId(getString(R.string.mainIntersitital));
            mainInterstitial.loadAd(new AdRequest.Builder().build());

            sendInterstitial = new InterstitialAd(MainActivity.this);
            sendInterstitial.setAdUnitId(getString(R.string.sendbutonInterstitial));
            sendInterstitial.loadAd(new AdRequest.Builder().build());

            // The native exit ad loader is built step by step. Each builder call has its own try,
            // so a RemoteException is logged and the remaining steps still run.
            String nativeAdUnitId = getString(R.string.nativeExit);
            a.b.k.r.b(this, "context cannot be null");
            AdClientFactory adClient = AdClients.INSTANCE.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderCreator(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
            // A NativeAdListener built with this activity is wrapped and registered for unified
            // native ads.
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            try {
                adLoaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to add google native ad listener", e);
            }
            // Video in the native ad starts muted.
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
            // Load failures go to an AdFailureListener built with this activity.
            AdFailureListener adFailureListener = new AdFailureListener(this);
            try {
                adLoaderBuilder.withAdListener(new AdListenerWrapper(adFailureListener));
            } catch (RemoteException e) {
                AdsLog.warning("Failed to set AdListener.", e);
            }
            // If build throws, adLoader stays null and no native ad is requested.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.build());
                helpers.AdLoadHelper.loadAd(adLoader);
            } catch (RemoteException e) {
                AdsLog.error("Failed to build AdLoader.", e);
            }
        }


    }

    /**
     * Shows a dialog holding the given favourite text. The dialog is stored in favouriteDialog
     * before it is shown, so the cancel icon's listener, which reads that field when clicked,
     * dismisses this instance. A transparent window background lets the layout's own background
     * show through. Any failure is swallowed and no dialog appears.
     */
    public final void showFavouriteDialog(String f) {

        try {
            androidx.appcompat.app.AlertDialog.Builder favouriteBuilder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
            View view = LayoutInflater.from(this).inflate(R.layout.fav_db, null);
            TextView favText = view.findViewById(R.id.fav_text_db_id);
            ImageView cancel = view.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    favouriteDialog.dismiss();
                }
            });
            favText.setText(f);
            favouriteBuilder.setView(view);
            favouriteDialog = favouriteBuilder.create();
            favouriteDialog.setCancelable(true);
            if (favouriteDialog.getWindow() != null) {
                favouriteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            favouriteDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Launches the camera app for request 42, with a new temporary JPEG in the public Pictures
     * directory as its output. The path is stored on the activity before launch because
     * onActivityResult rebuilds the URI from cameraImagePath. Nothing starts if no camera app
     * resolves or the file cannot be created.
     */
    public static void openCamera(MainActivity activity) {
        try {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                File imageFile = null;
                try {
                    imageFile = File.createTempFile("temp", ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    activity.cameraImagePath = imageFile.getAbsolutePath();
                } catch (Exception e) {
                }
                if (imageFile != null) {
                    Uri imageUri;
                    // From API 23 the code passes a FileProvider content URI under the package
                    // name plus ".provider" and grants the camera app read access; older versions
                    // pass a plain file URI.
                    if (Build.VERSION.SDK_INT >= 23) {
                        imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imageFile);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        imageUri = Uri.fromFile(imageFile);
                    }
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    activity.startActivityForResult(cameraIntent, 42);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a chooser for picking an image, which returns as request 41 with the chosen URI in the
     * result intent's data.
     */
    public static void openGallery(MainActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "Select File"), 41);
        } catch (Exception e) {
        }
    }

    /**
     * Handles every button that registered this activity, chosen by view id. Most cases swallow
     * exceptions, so a failed action leaves the screen unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.camera_btn_id: {
                // All three permissions must be granted; if any is missing, all three are
                // requested with code 11. The request is asynchronous, so the option menu below
                // toggles no matter what the answer is.
                boolean havePermissions = androidx.core.content.ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        androidx.core.content.ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        androidx.core.content.ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!havePermissions) {
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                    androidx.core.app.ActivityCompat.requestPermissions(MainActivity.this, permissions, 11);
                }

                // Shows or hides the camera and photo options with mirrored slide animations and
                // swaps the close and add icons.
                if (cameraMenuOpen) {
                    Animation leftIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_in);
                    Animation rightIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_in);
                    cameraOptionButton.startAnimation(leftIn);
                    cameraOptionButton.setVisibility(View.VISIBLE);
                    photoOptionButton.startAnimation(rightIn);
                    photoOptionButton.setVisibility(View.VISIBLE);
                    addMinusImage.setImageResource(R.drawable.ic_close);
                    cameraMenuOpen = false;
                } else {
                    Animation leftOuter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_outer);
                    Animation rightOuter = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_outer);
                    cameraOptionButton.startAnimation(leftOuter);
                    cameraOptionButton.setVisibility(View.INVISIBLE);
                    photoOptionButton.startAnimation(rightOuter);
                    photoOptionButton.setVisibility(View.INVISIBLE);
                    addMinusImage.setImageResource(R.drawable.ic_add);
                    cameraMenuOpen = true;
                }
            }
            break;

            case R.id.camera_id_trans: {
                // The camera opens only when the slide animation on the pressed option ends, so
                // the animation finishes before the camera screen covers it. Both SDK branches
                // make the same call.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (Build.VERSION.SDK_INT >= 21) {
                                    openCamera(MainActivity.this);
                            } else {
                                    openCamera(MainActivity.this);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(anim);

            }
            break;

            case R.id.photo_id_trans: {
                // The gallery path waits for the same animation before opening the picker.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (Build.VERSION.SDK_INT >= 21) {
                                openGallery(MainActivity.this);
                            } else
                                openGallery(MainActivity.this);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(anim);
            }
            break;

            // Opens a store listing in whatever app handles the view intent; nothing happens if
            // none resolves.
            case R.id.ad_main_clock_id: {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.night.clock.alarm.clock.free"));
                try {
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    }
                } catch (Exception e) {
                    }

            }
            break;

            case R.id.kids_id: {
                    LanguageConstants.logEvent(MainActivity.this, "KidsLearning Translator");
                    // If an interstitial is loaded, it is shown and KidsActivity starts only when
                    // the ad closes, with a new ad loaded at that point. With no loaded ad, or no
                    // ads at all, KidsActivity starts immediately.
                    if (mainInterstitial != null) {
                        if (mainInterstitial.isLoaded()) {
                            mainInterstitial.show();
                            mainInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    mainInterstitial.loadAd(new AdRequest.Builder().build());
                                    startActivity(new Intent(MainActivity.this, KidsActivity.class));
                                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                                }
                            });
                        }
                        else{
                            startActivity(new Intent(MainActivity.this, KidsActivity.class));
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    } else {
                        startActivity(new Intent(MainActivity.this, KidsActivity.class));
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }
            }
            break;

            case R.id.history_iddd: {

                try{
                    LanguageConstants.logEvent(this, "History Translator");
                    Intent intent = new Intent(this, HistoryActivity_Hub.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                catch (Exception e){}

            }
            break;

            // An empty speechLocales entry for the source language means speech input is not
            // offered for it. A non-empty entry still needs at least one activity that handles
            // ACTION_RECOGNIZE_SPEECH; otherwise the user sees a device message.
            case R.id.voice_btn_translate_id: {
                    try {
                        String loc = LanguageConstants.speechLocales[prefs.getSpinnerValueFrom()];
                        if (!loc.equals("")) {
                            PackageManager pm = getPackageManager();
                            List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
                            if (activities.size() != 0) {
                                Intent listeningIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                                listeningIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, loc);
                                listeningIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                                listeningIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now");
                                // Up to five candidate phrases come back as request 131, and
                                // onActivityResult lists them for the user to pick from.
                                listeningIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
                                startActivityForResult(listeningIntent, 131);
                            } else {
                                AppUtils.showMessage(MainActivity.this, getString(R.string.text_not_recognize_your_device));
                            }
                        } else {
                            AppUtils.showMessage(MainActivity.this, getString(R.string.not_recognize));
                        }
                    } catch (Exception e) {
                    }

            }
            break;

            // Clearing either box also resets the favourite icon, because the old favourite state
            // no longer applies.
            case R.id.clear_edittext_id: {
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    inputEditText.setText("");
                } catch (Exception e) {
                }
            }
            break;

            case R.id.cancel_layout_to: {
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    outputText.setText("");
                } catch (Exception e) {
                }

            }
            break;

            case R.id.paste_edittext_id: {
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    pasteFromClipboard();
                } catch (Exception e) {
                }
            }
            break;

            // The counter rises by one on each press until it reaches 5. The sixth press resets it
            // to 0 and shows the send interstitial if one is loaded, so the ad comes at most once
            // every six presses. The translation below runs either way.
            case R.id.send_layout: {
                favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                if (sendCount >= 5) {
                    sendCount = 0;
                    if (sendInterstitial != null) {
                        if (sendInterstitial.isLoaded()) {
                            sendInterstitial.show();
                            sendInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    sendInterstitial.loadAd(new AdRequest.Builder().build());
                                }
                            });
                        }
                    }
                } else {
                    sendCount = sendCount + 1;
                }

                // Translation needs non-empty trimmed input and a network. The trimmed text goes
                // into sourceText before the task starts.
                if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                    if (AppUtils.isNetworkAvailable(this)) {
                        try {
                            InputMethodManager inputMoManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null; the call then throws and the catch
                            // skips hiding the keyboard.
                            if (inputMoManager != null)
                                inputMoManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        try {
                            sourceText = inputEditText.getText().toString().trim();
                            // Returning right after execute skips the internet message below. That
                            // message appears only when the network check fails or starting the
                            // task throws.
                            new TranslateTask().execute();
                            return;
                        } catch (Exception e) {
                        }
                    }
                    AppUtils.showMessage(this, getString(R.string.internet_problem));
                } else {
                    AppUtils.showMessage(this, getString(R.string.write_text));
                }
            }
            break;


            // Copies the trimmed output only when it is not empty, then confirms with a message.
            case R.id.copy_id: {
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    if (clipboardManager != null) {
                        if (!TextUtils.isEmpty(outputText.getText().toString().trim())) {
                            ClipData clip = ClipData.newPlainText("text", outputText.getText().toString().trim());
                            clipboardManager.setPrimaryClip(clip);
                            AppUtils.showMessage(this, getString(R.string.copy_text));
                        }

                    }
                } catch (Exception e) {
                }
            }
            break;

            case R.id.speak1_layout: {
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    String text = outputText.getText().toString().trim();
                    // The target language index selects the speak locale, and an empty entry shows
                    // a not-supported message.
                    String loc = LanguageConstants.speakLocales[prefs.getSpinnerValueTo()];

                    if (loc.equals("")) {
                        AppUtils.showMessage(this, getString(R.string.not_support_for_speak));
                    }
                    if (AppUtils.isNetworkAvailable(this)) {
                        // SpeakRunnable runs on a new plain thread with the trimmed output text
                        // and the target speak locale.
                        final Thread t = new Thread(new SpeakRunnable(this, text, loc));
                        t.start();

                    } else {
                        AppUtils.showMessage(this, getString(R.string.check_net));
                    }
                } catch (Exception e) {
                }
            }
            break;

            case R.id.share_layout: {
                favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                try {
                    // Shares the trimmed output as plain text through a chooser, but only if some
                    // app resolves the send intent.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, outputText.getText().toString().trim());
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)));
                    }
                } catch (Exception ex) {
                }
            }
            break;

            case R.id.favourite_id: {
                // Adds the current input as a favourite, or shows the existing one; see
                // toggleFavourite.
                try {
                    toggleFavourite();
                } catch (Exception e) {
                }
            }
            break;
        }

    }

    /**
     * Replaces the input (it does not append) with the first item of the primary clip when the
     * clip's description has a plain-text type. Otherwise it reports that there is nothing to
     * paste. An item with null text throws inside the try and leaves the input unchanged.
     */
    public final void pasteFromClipboard() {
        try {

            if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                ClipData pasteData = clipboardManager.getPrimaryClip();
                ClipData.Item item = pasteData.getItemAt(0);
                inputEditText.setText(item.getText().toString());
            } else {
                AppUtils.showMessage(this, getString(R.string.no_data_paste));
            }
        }
        catch (Exception e){}

    }

    /**
     * Handles every returned result: purchase results first, then the photo, gallery and crop
     * chain, then the language pickers, and finally the speech results. The crop chain ends in
     * recognizeImage, which fills cameraTextView and starts a translation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        c_2 billing = billingProcessor;
        // Purchase results from the billing flow are handled here first
        boolean handledByBilling = false;
        // Request 32459 is treated as a purchase result. handledByBilling becomes true only when
        // data is present, so a null data intent falls through to the normal handling below.
        if (requestCode == 32459) {
            if (data != null) {
                // responseCode defaults to 0 when the extra is absent. Only RESULT_OK together
                // with code 0 is parsed; any other pair is passed to billing.a(responseCode,
                // null).
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", resultCode, responseCode));
                if (resultCode == Activity.RESULT_OK && responseCode == 0) {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        JSONObject purchase = new JSONObject(purchaseData);
                        String productId = purchase.getString("productId");
                        boolean verified;
                        try {
                            // verified is true only when billing.d is non-empty and a.b.k.r.a
                            // returns true for the product id, billing.d, the purchase JSON and
                            // its signature. Any exception counts as false.
                            verified = !TextUtils.isEmpty(billing.d) && a.b.k.r.a(productId, billing.d, purchaseData, dataSignature);
                        } catch (Exception e) {
                            verified = false;
                        }
                        if (verified) {
                            // The purchase counts as "subs" when the value stored under
                            // billing.b() followed by ".purchase.last.v2_6" starts with "subs", or
                            // when the JSON has an "autoRenewing" field. For example, JSON
                            // containing autoRenewing goes to billing.f; JSON without it and with
                            // no "subs" record goes to billing.e.
                            String lastPurchaseType = billing.a(billing.b() + ".purchase.last.v2_6", (String) null);
                            String purchaseType = !TextUtils.isEmpty(lastPurchaseType) && lastPurchaseType.startsWith("subs")
                                    || purchase.has("autoRenewing") ? "subs" : "inapp";
                            (purchaseType.equals("subs") ? billing.f : billing.e).a(productId, purchaseData, dataSignature);
                            // billing.g is called only when set, with the product id and a g_2
                            // wrapping the purchase data and signature.
                            if (billing.g != null) {
                                billing.g.a(productId, new b.b.a.a.a.g_2(new e_2(purchaseData, dataSignature)));
                            }
                        } else {
                            // A failed check passes 102 to billing.a, and a JSON or processing
                            // failure below passes 110 together with the exception.
                            Log.e("iabv3", "Public key signature doesn't match!");
                            billing.a(102, null);
                        }
                    } catch (Exception e) {
                        Log.e("iabv3", "Error in handleActivityResult", e);
                        billing.a(110, e);
                    }
                    // Runs after both the verified and the failed outcomes of a RESULT_OK
                    // purchase, but not after a non-OK response.
                    billing.a((String) null);
                } else {
                    billing.a(responseCode, null);
                }
                handledByBilling = true;
            } else {
                Log.e("iabv3", "handleActivityResult: data is null!");
            }
        }
        // Every other request code, and a purchase result with null data, goes through the
        // superclass and then the handling below.
        if (!handledByBilling) {
            super.onActivityResult(requestCode, resultCode, data);
            try {
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode == 42) {
                        // The camera wrote to the file created in openCamera. Its path, restored
                        // from saved state if the activity was recreated, is turned back into a
                        // URI the same way it was first built.
                        File imageFile = new File(cameraImagePath);
                        Uri imageUri;
                        if (Build.VERSION.SDK_INT >= 23) {
                            imageUri = FileProvider.getUriForFile(MainActivity.this, getApplicationContext().getPackageName() + ".provider", imageFile);
                        } else {
                            imageUri = Uri.fromFile(imageFile);
                        }
                        try {
                            // The cropper starts explicitly with guidelines on. Its source URI and
                            // options go inside a bundle under "CROP_IMAGE_EXTRA_BUNDLE", and it
                            // returns as request 203.
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.guidelines = CropImageView.Guidelines.ON;
                            cropOptions.validate();
                            cropOptions.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(this, CropImageActivity.class);
                            Bundle cropBundle = new Bundle();
                            cropBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            cropBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropBundle);
                            startActivityForResult(cropIntent, 203);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (requestCode == 41 && data != null) {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.guidelines = CropImageView.Guidelines.ON;
                            cropOptions.validate();
                            cropOptions.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(this, CropImageActivity.class);
                            Bundle cropBundle = new Bundle();
                            cropBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImage);
                            cropBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropBundle);
                            startActivityForResult(cropIntent, 203);
                        } else {
                            AppUtils.showMessage(this, getString(R.string.image_not_extract));
                        }
                    } else if (requestCode == 203) {
                        CropImageView.CropResult result = null;
                        if (data != null) {
                            result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                        }
                        if (result != null) {
                            Uri resultUri = result.uri;
                            if (resultUri != null) {
                                recognizeImage(resultUri);
                            } else {
                                AppUtils.showMessage(this, getString(R.string.image_not_extract));
                            }
                        }
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e){}
            // Language picks need RESULT_OK and data. The old value is saved as recent before the
            // new index is stored, and a missing position extra reads as 0, which selects the
            // first language.
            if ((resultCode == Activity.RESULT_OK)&&(data!=null)) {
                if (requestCode == LanguageConstants.fromRequestCode) {
                    prefs.setRecent(prefs.getSpinnerValueFrom());
                    prefs.setSpinnerValueFrom(data.getIntExtra(LanguageConstants.positionExtra, 0));
                    fromImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueFrom()]);
                    fromNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]);
                } else if (requestCode == LanguageConstants.toRequestCode) {
                    prefs.setRecentTo(prefs.getSpinnerValueTo());
                    prefs.setSpinnerValueTo(data.getIntExtra(LanguageConstants.positionExtra, 0));
                    toImage.setImageResource(LanguageConstants.flagImages[prefs.getSpinnerValueTo()]);
                    toNameText.setText(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]);
                    // After a new target language is chosen, the text of the active mode (typed
                    // input, voice text or camera text) is translated again. An empty text shows a
                    // not-found message, and a missing network shows the internet message.
                    if(translatorMode==0){
                        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                            AppUtils.showMessage(this, getString(R.string.text_not_found_translate));
                        } else {
                            if (AppUtils.isNetworkAvailable(this)) {
                                try {
                                    InputMethodManager inputMoManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (inputMoManager != null)
                                        inputMoManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e) {
                                }
                                try {
                                    sourceText = inputEditText.getText().toString().trim();
                                    new TranslateTask().execute();
                                    return;
                                } catch (Exception e) {

                                }
                            }
                            AppUtils.showMessage(this, getString(R.string.internet_problem));
                        }
                    }
                    else if(translatorMode==1){
                        if (TextUtils.isEmpty(voiceTextView.getText().toString().trim())) {
                            AppUtils.showMessage(this, getString(R.string.text_not_found_translate));
                        } else {
                            if (AppUtils.isNetworkAvailable(this)) {
                                try {
                                    InputMethodManager inputMoManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (inputMoManager != null)
                                        inputMoManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e) {
                                }
                                try {
                                    sourceText = voiceTextView.getText().toString().trim();
                                    new TranslateTask().execute();
                                    return;
                                } catch (Exception e) {

                                }
                            }
                            AppUtils.showMessage(this, getString(R.string.internet_problem));
                        }

                    }
                    else if(translatorMode==2){
                        if (TextUtils.isEmpty(cameraTextView.getText().toString().trim())) {
                            AppUtils.showMessage(this, getString(R.string.text_not_found_translate));
                        } else {
                            if (AppUtils.isNetworkAvailable(this)) {
                                try {
                                    InputMethodManager inputMoManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (inputMoManager != null)
                                        inputMoManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                } catch (Exception e) {
                                }
                                try {
                                    sourceText = cameraTextView.getText().toString().trim();
                                    new TranslateTask().execute();
                                    return;
                                } catch (Exception e) {

                                }
                            }
                            AppUtils.showMessage(this, getString(R.string.internet_problem));
                        }

                    }

                }
            }
        }
        // This check runs after the handling above for every request code, but only speech results
        // (131) with data build the phrase-picking dialog.
        if (requestCode == 131 && resultCode == RESULT_OK && data!=null) {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.list_voice, null, false);
            ListView mlist = view.findViewById(R.id.voice_list);
            TextView selectText = view.findViewById(R.id.txt_select_id);
            selectText.setBackgroundColor(getResources().getColor(R.color.indigo_A700));


            // If the results list is null, no adapter is set and the dialog opens with an empty
            // list.
            final List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, results);
                mlist.setAdapter(adapter);
                mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // voiceResultDialog is assigned below before show, so by the time a row
                        // can be tapped the field points to this dialog.
                        sourceText=results.get(position);
                        voiceResultDialog.dismiss();
                        voiceTextView.setText(sourceText);
                        if (!TextUtils.isEmpty(sourceText)) {
                            new TranslateTask().execute();
                        } else {
                            AppUtils.showMessage(MainActivity.this, getString(R.string.text_not_found_translate));
                        }
                    }
                });
            }
            builder.setView(view);
            voiceResultDialog = builder.create();
            // Touching outside does not dismiss the dialog, so it closes only through a pick or
            // the back key.
            voiceResultDialog.setCanceledOnTouchOutside(false);
            voiceResultDialog.show();

        }
    }

    /**
     * Uses the trimmed input as the favourite key. If a row with that text already exists, the
     * icon is reset and the text is shown in a dialog. Otherwise a new row is inserted with the
     * text and the current source language index, and the icon is marked selected. Empty input
     * shows a message, and a null favouriteDb returns silently.
     */
    public final void toggleFavourite() {
        try {
            String input = inputEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                if (favouriteDb == null) {
                    return;
                }
                boolean exists = false;
                Cursor cursor = null;
                try {
                    // A distinct query for rows whose favourite column equals the input. A failed
                    // query leaves exists false, so the code then tries an insert.
                    cursor = FavouriteDatabase.database.query(true, "dbfavourites", new String[]{"`fav_id`"},
                            "`favourite`=?", new String[]{input}, null, null, null, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        exists = true;
                    }
                } catch (Exception e) {
                } finally {
                    // The cursor is closed in finally, whether the query succeeded or threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (exists) {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    showFavouriteDialog(input);
                } else {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_selected);
                    // The insert keys keep the backtick quoting used in the query, and pos stores
                    // the source language index at the moment of saving.
                    int fromPosition = prefs.getSpinnerValueFrom();
                    ContentValues values = new ContentValues();
                    values.put("`favourite`", input);
                    values.put("`pos`", Integer.valueOf(fromPosition));
                    FavouriteDatabase.database.insert("dbfavourites", null, values);
                    AppUtils.showMessage(this, getString(R.string.save_fav));
                }
            }
            else{

                AppUtils.showMessage(this, getString(R.string.text_not_found));

            }
        } catch (Exception e) {
        }
    }

    /**
     * Back from the translator view returns to the home menu, showing an interstitial first if ads
     * are enabled and one is loaded. Back from the home menu opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (translatorLayout.getVisibility() == View.VISIBLE) {

            if ((prefs.getProductId().equals("")&&prefs.getTransactionDetails().equals(""))) {
                if (mainInterstitial != null) {
                    if (mainInterstitial.isLoaded()) {
                        mainInterstitial.show();
                        mainInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                mainInterstitial.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }
                }
            }
            // The transition begins before the visibility changes so the home layout slides in
            // from the start edge.
            ViewGroup parent = findViewById(R.id.parent);
            Transition transition = new Slide(Gravity.START);
            transition.setDuration(600L);
            transition.addTarget(R.id.layput_main_id);
            android.transition.TransitionManager.beginDelayedTransition(parent, transition);

            // Restores the home state: translator and history icon hidden, option buttons and
            // language bar hidden, add icon restored, alphabet spinner bar visible again.
            mainLayout.setVisibility(View.VISIBLE);
            translatorLayout.setVisibility(View.GONE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.indigo_500));
            historyLayout.setVisibility(View.GONE);
            historyImage.setVisibility(View.GONE);
            photoOptionButton.setVisibility(View.INVISIBLE);
            cameraOptionButton.setVisibility(View.INVISIBLE);
            spinnerContainer.setVisibility(View.INVISIBLE);
            parentLayout.setBackground(getResources().getDrawable(com.picture.translator.difflanguages.R.drawable.main_background));
            addMinusImage.setImageResource(R.drawable.ic_add);
            spinnerLayout.setVisibility(View.VISIBLE);
        }
        else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);


            // Reuses the view inflated in onCreate, and only inflates a new one if it is null.
            if (exitDialogView == null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                exitDialogView = inflater.inflate(R.layout.dialog_exit_db_id, null);
            }

            // A view can have only one parent, so whatever holds it from an earlier dialog is
            // emptied before it is placed into the new dialog.
            if (exitDialogView.getParent() != null) {
                ((ViewGroup) exitDialogView.getParent()).removeAllViews();
            }
            Button exitYes = exitDialogView.findViewById(R.id.exit_btn_yes);
            Button exitNo = exitDialogView.findViewById(R.id.exit__btn_no);
            try {
                // The exitFrame inside the dialog view is hidden when either stored purchase
                // string is non-empty.
                if (!(prefs.getProductId().equals(""))||!(prefs.getTransactionDetails().equals(""))){
                    exitFrame.setVisibility(View.GONE);
                }
            }
            catch (Exception e){}
            // The yes and no buttons get listener objects built with this activity.
            exitYes.setOnClickListener(new ExitYesListener(this));
            exitNo.setOnClickListener(new ExitNoListener(this));
            builder.setView(exitDialogView);
            exitDialog = builder.create();
            exitDialog.setCancelable(true);
            if (exitDialog.getWindow() != null) {
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Outside touches are ignored, but the back key can still cancel the dialog because it
            // is cancelable.
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.show();
        }

    }

    /**
     * Feeds the alphabet spinner from LanguageConstants.spinnerFlags and spinnerNames, which are
     * indexed by the same position.
     */
    public class LanguageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows the flag array, so spinnerNames needs at least as many
            // entries.
            return LanguageConstants.spinnerFlags.length;
        }

        @Override
        public Object getItem(int position) {
            // Rows have no item object; selection is handled by position only.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, without reusing convertView. The collapsed row
            // shows white text.
            View myView = inflater.inflate(R.layout.custom_spinner, null);

            ImageView strImageFlag = myView.findViewById(R.id.flagImg_ID);
            TextView language = myView.findViewById(R.id.language_text_ID);
            language.setTextColor(Color.WHITE);

            try {
                Picasso picasso = Picasso.get();
                int flagResource = LanguageConstants.spinnerFlags[position];
                // A zero flag resource is rejected by throwing; the catch then leaves the row with
                // neither flag nor name, because setText comes after the load.
                if (flagResource == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                picasso.load(flagResource).into(strImageFlag, null);
                language.setText(LanguageConstants.spinnerNames[position]);
            }
            catch (Exception e){}

            return myView;
        }


        // It gets a View that displays in the drop down popup the data at the specified position
        @SuppressLint("InflateParams")
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Drop-down rows use their own layout and keep its default text colour; the flag and
            // name are filled the same way.
            View myView = inflater.inflate(R.layout.custom_spinner_ddl, null);

            ImageView strImageFlag = myView.findViewById(R.id.flagImg_ID);
            TextView language = myView.findViewById(R.id.language_text_ID);

            try {
                Picasso picasso = Picasso.get();
                int flagResource = LanguageConstants.spinnerFlags[position];
                if (flagResource == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                picasso.load(flagResource).into(strImageFlag, null);
                language.setText(LanguageConstants.spinnerNames[position]);
            }catch (Exception e){}
            return myView;
        }

    }

    /**
     * Stores the product id and, when given, the details' toString under "ProductIdForAppItems"
     * and "TransactionAppDetails", after applyPurchaseState has run. commit writes each value
     * synchronously.
     */
    @Override
    public void a(String productId, b.b.a.a.a.g_2 details) {
        applyPurchaseState();
        prefs.editor.putString("ProductIdForAppItems", productId).commit();
        if (details != null) {
            prefs.editor.putString("TransactionAppDetails", details.toString()).commit();
        }
    }

    /**
     * Error codes and throwables received here are ignored.
     */
    @Override
    public void a(int errorCode, Throwable error) {

    }

    /**
     * Re-checks the purchase state through applyPurchaseState.
     */
    @Override
    public void d() {

        applyPurchaseState();
    }

    /**
     * Does nothing until billingProcessor exists. It calls g() on billingProcessor.e and then
     * looks up the package name as a key in its b map. When the key is present, fixed marker
     * strings are written under the same two keys that a(String, g_2) fills.
     */
    public final void applyPurchaseState() {
        if (billingProcessor != null) {

            String myProductId = getPackageName();
            b.b.a.a.a.b_2 purchaseCache = billingProcessor.e;
            purchaseCache.g();
            if (purchaseCache.b.containsKey(myProductId)) {//inapp state update

                prefs.editor.putString("ProductIdForAppItems", "myappproductid").commit();
                prefs.editor.putString("TransactionAppDetails", "detailsads").commit();
            }

        }
    }

    /**
     * Re-checks the purchase state the same way as d().
     */
    @Override
    public void e() {
        applyPurchaseState();



    }

    /**
     * Translates sourceText on a background thread. It then decodes the HTML, stores a history row
     * and shows the result. The activity fields it reads must be set before execute.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<Void, Void, Void> {


        /**
         * Set in doInBackground and decoded in onPostExecute; it stays null when the request
         * throws.
         */
        public String translatedText;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The send icon is replaced by the progress bar until the result arrives.
            progressBar.setVisibility(View.VISIBLE);
            sendImage.setVisibility(View.GONE);
        }
        @Override
        public Void doInBackground(Void... params) {
            try {
                TranslationApi api = new TranslationApi();
                // translate receives the source text, then the target language code, then the
                // source language code, each looked up by language name in languageCodes, followed
                // by the two marker strings. The reply is split on "+" and only the first part is
                // kept, so "Hola+extra" yields "Hola".
                String[] result = api.translate(sourceText, LanguageConstants.languageCodes.get(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]), LanguageConstants.languageCodes.get(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]),textTagStart,textTagEnd).split("\\+");
                translatedText = result.length > 0 ? result[0] : "";
            }
            catch (Exception e){}
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            try {
                // The progress bar is hidden before decoding, so it disappears even when the
                // decode throws.
                progressBar.setVisibility(View.GONE);
                sendImage.setVisibility(View.VISIBLE);
                // From Android N the legacy mode flag is passed; older versions use the
                // one-argument form. Both turn markup and entities into plain text.
                translatedText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        Html.fromHtml(translatedText, Html.FROM_HTML_MODE_LEGACY).toString() :
                        Html.fromHtml(translatedText).toString();
                // Each row holds the source name, text, flag and code, a timestamp in
                // day-month-year, 12-hour form with an AM/PM marker, the target name, text, flag
                // and code, and both language indexes. Names are stored twice per side.
                if (historyDb != null) {
                    historyDb.insertHistory(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()], sourceText, LanguageConstants.flagImages[prefs.getSpinnerValueFrom()], LanguageConstants.languageNames[prefs.getSpinnerValueFrom()], LanguageConstants.languageCodes.get(LanguageConstants.languageNames[prefs.getSpinnerValueFrom()]), LanguageConstants.currentDate("dd-MM-yyyy hh:mma"),
                            LanguageConstants.languageNames[prefs.getSpinnerValueTo()], translatedText, LanguageConstants.flagImages[prefs.getSpinnerValueTo()], LanguageConstants.languageNames[prefs.getSpinnerValueTo()], LanguageConstants.languageCodes.get(LanguageConstants.languageNames[prefs.getSpinnerValueTo()]), prefs.getSpinnerValueTo(), prefs.getSpinnerValueFrom());
                }
                outputText.setText(translatedText);
            }
            catch (Exception e){
                // A failed request leaves translatedText null; the user is told instead of shown nothing.
                AppUtils.showMessage(MainActivity.this, getString(R.string.internet_problem));
            }

        }
    }

    /**
     * Runs on-device text recognition on the bitmap, joins the recognised blocks in reading order
     * into cameraTextView and sourceText, and then starts a translation. If the recognizer reports
     * no engine name, it shows a device message instead. The detector is released in every case.
     */
    public final void recognizeText(Bitmap bitmap) {
        RecognizerOptions recognizerOptions = new RecognizerOptions();
        RecognizerEngine recognizerEngine = new RecognizerEngine(this, recognizerOptions);
        TextRecognizer detector = new TextRecognizer(recognizerEngine, null);
        try {
            if (detector.engine.getEngineName()!=null) {
                // The frame is built by setting its bitmap and metadata size directly. A null
                // bitmap throws at getWidth, before the image-data check is reached.
                Frame frame = new Frame(null);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                frame.bitmap = bitmap;
                Frame.Metadata metadata = frame.metadata;
                metadata.width = width;
                metadata.height = height;
                if (frame.imageData == null && frame.bitmap == null) {
                    throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                }
                SparseArray<TextBlock> items = detector.detect(frame);
                ArrayList<TextBlock> sortedByPos = new ArrayList<>();
                // The SparseArray's values are copied into a list so they can be sorted.
                for (int index = 0; index < items.size(); index++) {
                    sortedByPos.add(items.valueAt(index));
                }
                // Order the text blocks top to bottom, then left to right
                Collections.sort(sortedByPos, new Comparator<TextBlock>() {
                    @Override
                    public int compare(TextBlock ot1, TextBlock ot2) {
                        // Sorts by top edge, then by left edge when the tops are equal. Blocks at
                        // (top 10, left 50), (top 10, left 5) and (top 40, left 0) come out as
                        // (10, 5), (10, 50), (40, 0).
                        int result = ot1.getBoundingBox().top - ot2.getBoundingBox().top;
                        result = result != 0 ? result : ot1.getBoundingBox().left - ot2.getBoundingBox().left;
                        return result;
                    }
                });
                StringBuilder stringBuilder = new StringBuilder();
                for (TextBlock value : sortedByPos) {
                    // Each usable block is appended followed by a newline. Each null block or
                    // empty value shows the blur message once and is skipped.
                    if(value!=null&&value.getValue()!=null) {
                        stringBuilder.append(value.getValue());
                        stringBuilder.append("\n");
                    }
                    else{

                        AppUtils.showMessage(this,getString(R.string.blur_text));
                    }
                }
                // A translation starts even if no text was found, with an empty sourceText.
                sourceText=String.valueOf(stringBuilder);
                cameraTextView.setText(stringBuilder);
                new TranslateTask().execute();
            } else {
                // Uses the platform AlertDialog rather than the androidx one used elsewhere in the
                // class.
                new AlertDialog.Builder(this).setMessage(getString(R.string.text_not_recognize_your_device)).show();
            }
        } finally {
            detector.release();
        }
    }

    /**
     * Static entry point that releases the given activity's media player.
     */
    public static void stopMediaPlayer(MainActivity activity) {
        activity.releaseMediaPlayer();
    }

    /**
     * Decodes the cropped image at half size and passes it to recognizeText. The bitmap is
     * recycled only after recognizeText returns, when detection has already read it. Only
     * FileNotFoundException is caught here; other exceptions propagate to the catch in
     * onActivityResult.
     */
    public final void recognizeImage(Uri uri) {
        Bitmap myBitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // A sample size of 2 halves each side. A 4000x3000 image decodes to 2000x1500, which
            // at ARGB_8888's 4 bytes per pixel takes 12 MB instead of 48 MB.
            options.inSampleSize = 2;
            options.inScreenDensity = DisplayMetrics.DENSITY_LOW;
            myBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            recognizeText(myBitmap);
        } catch (FileNotFoundException e) {
        } finally {
            if (myBitmap != null) {
                myBitmap.recycle();
            }
            // The stream is closed in finally, even when decoding or recognition throws.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The incoming context is replaced by a.r.a_2.b_2.a(newBase) before it reaches the superclass.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        newBase = a.r.a_2.b_2.a(newBase);
        super.attachBaseContext(newBase);
    }
    /**
     * Stops playback only if it is running, then releases the player and sets the field to null,
     * so repeated calls do nothing.
     */
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and closes the history database opened in onCreate before the
        // activity is torn down.
        releaseMediaPlayer();
        historyDb.close();
        super.onDestroy();
    }

    /**
     * Saves the pending photo path that onCreate reads back when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraImagePath", cameraImagePath);
    }
    /**
     * Reattaches the watcher that resets the favourite icon whenever the input changes, so a
     * selected heart lasts only until the next edit.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            // The watcher added on the last resume is removed first, so only one is ever attached.
            inputEditText.removeTextChangedListener(favouriteWatcher);
            inputEditText.addTextChangedListener(favouriteWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A change that leaves text resets the icon here; afterTextChanged resets it
                    // for every change, including clearing the box.
                    if (charSequence.length() != 0) {

                        favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                }
            });
        }
        catch (Exception e){}


    }

}
