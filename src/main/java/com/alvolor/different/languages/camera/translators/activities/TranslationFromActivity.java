/*
 * Shows a language list screen that works in one of two modes, picking the source or the target
 * language, according to the "boolean" extra in the launching intent. Two top rows show the stored
 * current language and the stored recent one, both read from AppPrefs as indices into the parallel
 * LanguageConstants name and flag arrays. Tapping the recent row swaps those two stored indices
 * for the active mode, starts MainActivity with a matching "boolean_recent" flag and finishes this
 * screen. Below them a RecyclerView shows the 104 RangeRecord entries through LanguageAdapter, and
 * a SearchView is wired for the soft keyboard and a query listener.
 */
package com.alvolor.different.languages.camera.translators.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPrefs;
import app.model.records.RangeRecord;
import com.alvolor.different.languages.camera.translators.adapters.LanguageAdapter;
import app.translation.LanguageConstants;

import com.picture.translator.difflanguages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;

import java.util.ArrayList;

/**
 * All view and data fields are filled in onCreate, so none may be used before it has run; they are
 * public, so other classes can reach them directly.
 */
public class TranslationFromActivity extends AppCompatActivity
{
    /**
     * languages is built once per onCreate and handed to LanguageAdapter, so the adapter and this
     * field refer to the same list object.
     */
    public RecyclerView recyclerView;
    public ArrayList<RangeRecord> languages;
    public LanguageAdapter adapter;
    /**
     * searchView comes from the layout and is only usable after setContentView; the click listener
     * and the query listener are both attached to it later in onCreate.
     */
    public SearchView searchView;
    /**
     * preferences holds the four stored language indices this screen reads and swaps: from,
     * recent, to and recentTo.
     */
    public AppPrefs preferences;
    public TextView toolbarTitle;
    public ImageView backButton;

    /**
     * recentLayout is the clickable row behind countryNameTwo and flagTwo; its click handler is
     * set separately in each mode branch.
     */
    public LinearLayout searchLayout, recentLayout;

    /**
     * Suffix "One" views show the currently selected language and suffix "Two" views show the
     * recent one, in both modes.
     */
    public ImageView flagOne, flagTwo;
    public TextView countryNameOne, countryNameTwo;

    /**
     * System back and the toolbar back button both end up here, so the reverse slide animation is
     * set in one place.
     */
    @Override
    public void onBackPressed() {
        // With no enabled callbacks registered, the dispatcher falls back to the default back
        // handling, which finishes the activity.
        getOnBackPressedDispatcher().onBackPressed();
        // Called after the finish has been requested, so these animations replace the default exit
        // transition for this screen.
        overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
    }

    /**
     * Step order matters here: the window flag and the layout must be in place before the
     * findViewById calls, and the views must be found before either mode branch writes text, flags
     * and listeners into them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the fullscreen window flag before the content view is set, so the layout is drawn
        // without the status bar from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Extras are null when the activity was started without any; that case falls through to
        // the target-language branch below.
        Bundle bundle = getIntent().getExtras();

        setContentView(com.picture.translator.difflanguages.R.layout.activity_translation_from);

        // Each findViewById below returns null if the id is missing from
        // activity_translation_from, and the later setText or listener calls would then throw.
        preferences = new AppPrefs(TranslationFromActivity.this);
        searchLayout = findViewById(R.id.layout_search_id);
        recentLayout = findViewById(R.id.layout_two_recent_id);
        backButton = findViewById(R.id.img_back);
        toolbarTitle = findViewById(R.id.tv_toolbar_id);
        countryNameTwo = findViewById(R.id.country_names_two);
        flagTwo = findViewById(R.id.image_Two);
        flagOne = findViewById(R.id.image_one);
        countryNameOne = findViewById(R.id.country_names_one);

        // The source-language mode runs only if extras exist and "boolean" is true. Each stored
        // preference value is used directly as an index into both LanguageConstants arrays, so it
        // must lie in their range; for example, from = 21 shows languageNames[21] with
        // flagImages[21].
        if (bundle != null && bundle.getBoolean("boolean")) {
            // Title changer
            toolbarTitle.setText(getString(R.string.translator_from));
            //layout one
            countryNameOne.setText(LanguageConstants.languageNames[preferences.getSpinnerValueFrom()]);
            flagOne.setImageResource(LanguageConstants.flagImages[preferences.getSpinnerValueFrom()]);
            //layout two
            countryNameTwo.setText(LanguageConstants.languageNames[preferences.getRecent()]);
            // The recent row reads getRecent, the source-side recent index, not getRecentTo, which
            // belongs to the target mode.
            flagTwo.setImageResource(LanguageConstants.flagImages[preferences.getRecent()]);

            // Only row one is recoloured, which marks the current language apart from the recent
            // one.
            countryNameOne.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.selected_text));
            // In source mode a tap makes the recent language the new source and stores the old
            // source as recent.
            recentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TranslationFromActivity.this, MainActivity.class);
                    // true here tells MainActivity that the swap came from the source side; the
                    // target branch sends false.
                    intent.putExtra("boolean_recent", true);
                    startActivity(intent);
                    // The old source index is saved first because the next call overwrites it.
                    // Example: from = 21, recent = 26 gives from = 26 and recent = 21 after these
                    // three lines, so tapping again swaps them back.
                    int valueSpinnerFrom = preferences.getSpinnerValueFrom();
                    preferences.setSpinnerValueFrom(preferences.getRecent());
                    preferences.setRecent(valueSpinnerFrom);
                    // Called right after startActivity, so the slide animations apply to the move
                    // into MainActivity.
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    // Finishing removes this picker from the back stack, so back from MainActivity
                    // does not return to it.
                    finish();
                }
            });
        } else {
            //title changer
            toolbarTitle.setText(getString(R.string.translator_to));
            //layout one
            countryNameOne.setText(LanguageConstants.languageNames[preferences.getSpinnerValueTo()]);
            // Target mode mirrors the source branch but reads getSpinnerValueTo and getRecentTo,
            // so the two modes keep separate current and recent pairs.
            flagOne.setImageResource(LanguageConstants.flagImages[preferences.getSpinnerValueTo()]);
            // Layout two
            countryNameTwo.setText(LanguageConstants.languageNames[preferences.getRecentTo()]);
            // getRecentTo must also be a valid index into both LanguageConstants arrays, or
            // setText and setImageResource fail here.
            flagTwo.setImageResource(LanguageConstants.flagImages[preferences.getRecentTo()]);

            countryNameOne.setTextColor(getResources().getColor(com.picture.translator.difflanguages.R.color.selected_text));

            // Same swap as the source branch, on the target-side pair; the rows shown above
            // already reflect these stored values.
            recentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TranslationFromActivity.this, MainActivity.class);
                    // false marks the swap as a target-side change for MainActivity.
                    intent.putExtra("boolean_recent", false);
                    startActivity(intent);
                    // Same three-step exchange: with to = 87 and recentTo = 30, the result is to =
                    // 30 and recentTo = 87.
                    int valueSpinner = preferences.getSpinnerValueTo();
                    preferences.setSpinnerValueTo(preferences.getRecentTo());
                    preferences.setRecentTo(valueSpinner);
                    // Same slide animations as the source branch, so both modes move into
                    // MainActivity the same way.
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    finish();
                }
            });
        }
        // These lookups run after both branches, so neither branch may touch searchView or
        // recyclerView.
        searchView = findViewById(R.id.edit_search_lang_id);

        recyclerView = findViewById(R.id.country_list_recycler_view);

        //English
        languages = new ArrayList<>();
        // Each entry's third argument equals its position in the list, from 0 to 103 with no gaps,
        // so a record's number matches where it sits. Adding a language anywhere but the end means
        // renumbering every later entry. The last two arguments pick ic_volume_black or
        // ic_volume_off, then ic_keyboard_voice or ic_mic_off.
        languages.add(new RangeRecord("Afrikaans", com.picture.translator.difflanguages.R.drawable.afrikaans, 0, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Albanian", com.picture.translator.difflanguages.R.drawable.albanian, 1, R.drawable.ic_volume_black, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Amharic", R.drawable.amharic, 2, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Arabic", com.picture.translator.difflanguages.R.drawable.arabic, 3, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Armenian", com.picture.translator.difflanguages.R.drawable.armenian, 4, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Azerbaijani", com.picture.translator.difflanguages.R.drawable.azerbaijani, 5, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Basque", com.picture.translator.difflanguages.R.drawable.basque, 6, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Bengali", com.picture.translator.difflanguages.R.drawable.bengali, 7, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Belarusian", com.picture.translator.difflanguages.R.drawable.belarusian, 8, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Bosnian", com.picture.translator.difflanguages.R.drawable.bosnian, 9, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Bulgarian", com.picture.translator.difflanguages.R.drawable.bulgarian, 10, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Catalan", com.picture.translator.difflanguages.R.drawable.catalan, 11, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Cebuano", com.picture.translator.difflanguages.R.drawable.cebuano, 12, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Chichewa", com.picture.translator.difflanguages.R.drawable.chichewa, 13, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Chinese Simplified)", com.picture.translator.difflanguages.R.drawable.chinese_simplified, 14, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Chinese Traditional", com.picture.translator.difflanguages.R.drawable.chinese_traditional, 15, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Corsican", R.drawable.corsican, 16, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Croatian", R.drawable.croatian, 17, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Czech", R.drawable.czech, 18, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Danish", R.drawable.danish, 19, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Dutch", R.drawable.dutch, 20, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("English", R.drawable.english, 21, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Esperanto", R.drawable.esperanto, 22, R.drawable.ic_volume_black, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Estonian", R.drawable.estonian, 23, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Filipino", R.drawable.filipino, 24, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Finnish", R.drawable.finnish, 25, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("French", R.drawable.french, 26, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Frisian", R.drawable.frisian, 27, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Galician", R.drawable.galician, 28, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Georgian", R.drawable.georgian, 29, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("German", R.drawable.german, 30, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Greek", R.drawable.greek, 31, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Gujarati", R.drawable.gujarati, 32, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Haitian Creole", R.drawable.haitian_creole, 33, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Hausa", R.drawable.hausa, 34, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Hawaiian", R.drawable.hawaiian, 35, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Hebrew", R.drawable.hebrew, 36, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Hindi", R.drawable.hindi, 37, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Hmong", R.drawable.hmong, 38, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Hungarian", R.drawable.hungarian, 39, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Indonesian", R.drawable.indonesian, 40, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Icelandic", R.drawable.icelandic, 41, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Igbo", R.drawable.igbo, 42, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Irish", R.drawable.irish, 43, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Italian", R.drawable.italian, 44, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Japanese", R.drawable.japanese, 45, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Javanese", R.drawable.javanese, 46, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Kannada", R.drawable.kannada, 47, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Kazakh", R.drawable.kazakh, 48, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Khmer", R.drawable.khmer, 49, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Korean", R.drawable.korean, 50, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Kurdish", R.drawable.kurdish, 51, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Kyrgyz", R.drawable.kyrgyz, 52, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Lao", R.drawable.lao, 53, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Latin", R.drawable.latin, 54, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Latvian", R.drawable.latvian, 55, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Lithuanian", R.drawable.lithuanian, 56, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Luxembourgish", R.drawable.luxembourgish, 57, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Macedonian", R.drawable.macedonian, 58, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Malay", R.drawable.malay, 59, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Maltese", R.drawable.maltese, 60, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Malagasy", R.drawable.malagasy, 61, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Malayalam", R.drawable.malayalam, 62, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Maori", R.drawable.maori, 63, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Marathi", R.drawable.marathi, 64, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Mongolian", R.drawable.mongolian, 65, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Myanmar", R.drawable.myanmar, 66, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Nepali", R.drawable.nepali, 67, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Norwegian", R.drawable.norwegian, 68, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Pashto", R.drawable.pashto, 69, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Persian", R.drawable.persian, 70, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Polish", R.drawable.polish, 71, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Portuguese", R.drawable.portuguese, 72, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Punjabi", R.drawable.punjabi, 73, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Romanian", R.drawable.romanian, 74, R.drawable.ic_volume_black, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Russian", R.drawable.russian, 75, R.drawable.ic_volume_black, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Samoan", R.drawable.samoan, 76, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Scots Gaelic", R.drawable.scots_gaelic, 77, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Sesotho", R.drawable.lesotho, 78, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Shona", R.drawable.shona, 79, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Sindhi", R.drawable.sindhi, 80, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Sundanese", R.drawable.sundanese, 81, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Serbian", R.drawable.serbian, 82, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Sinhala", R.drawable.sinhala, 83, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Slovak", R.drawable.slovak, 84, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Slovenian", R.drawable.slovenian, 85, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Somali", R.drawable.somali, 86, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Spanish", R.drawable.spanish, 87, R.drawable.ic_volume_black, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Swahili", R.drawable.swahili, 88, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Swedish", R.drawable.swedish, 89, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Tajik", R.drawable.tajik, 90, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Tamil", R.drawable.tamil, 91, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Telugu", R.drawable.telugu, 92, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Thai", R.drawable.thai, 93, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Turkish", R.drawable.turkish, 94, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Ukrainian", R.drawable.ukrainian, 95, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Urdu", R.drawable.urdu, 96, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Uzbek", R.drawable.uzbek, 97, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Vietnamese", R.drawable.vietnamese, 98, R.drawable.ic_volume_black, R.drawable.ic_keyboard_voice));
        languages.add(new RangeRecord("Welsh", R.drawable.welsh, 99, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Xhosa", com.picture.translator.difflanguages.R.drawable.afrikaans, 100, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Yiddish", R.drawable.yiddish, 101, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        languages.add(new RangeRecord("Yoruba", R.drawable.yoruba, 102, R.drawable.ic_volume_off, R.drawable.ic_mic_off));
        // Zulu closes the list at number 103, which gives 104 entries in all.
        languages.add(new RangeRecord("Zulu", R.drawable.zulu, 103, R.drawable.ic_volume_off, R.drawable.ic_keyboard_voice));

        // The list above always has 104 entries, so this branch always runs and the RecyclerView
        // always gets its layout manager and adapter.
        if (languages.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(TranslationFromActivity.this, LinearLayoutManager.VERTICAL, false));
            // setHasFixedSize tells the RecyclerView that content changes will not change its own
            // size, so it can skip re-measuring when items change.
            recyclerView.setHasFixedSize(true);
            // The adapter receives this activity as its context and the same list object, not a
            // copy.
            adapter = new LanguageAdapter(TranslationFromActivity.this, languages);
            recyclerView.setAdapter(adapter);
        }

        // The toolbar back button shares the hardware back path, including the dispatcher call and
        // the reverse animation.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the overridden onBackPressed above, which already plays
                // back_slide_out and back_slide_in.
                onBackPressed();
                overridePendingTransition(R.anim.back_slide_out, R.anim.back_slide_in);
            }
        });
        // Tapping the search view asks for the soft keyboard with SHOW_IMPLICIT, an implicit
        // request rather than a forced one.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSystemService can return null, hence the check before showSoftInput.
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mgr != null)
                    mgr.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);


            }
        });

        // Any exception from the search setup below is caught and dropped, so the activity still
        // opens, with whatever part of the search setup had already been done.
        try {

            // SearchManager is only used to look up searchable metadata for this activity's own
            // component.
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            if (searchManager != null) {
                // getSearchableInfo returns null when this component declares no searchable
                // metadata; that null is passed to setSearchableInfo unchanged.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
            // The listener is set even when searchManager is null, because it sits outside that
            // check.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String queryString) {
                    // Returning true marks the submit as handled, so the SearchView does not run
                    // its default submit action.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String enteredText) {
                    // Returning false on every text change leaves the SearchView's default
                    // handling in place and leaves the adapter and list untouched.
                    return false;
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * attachBaseContext runs before onCreate, so the context used by this activity's resource and
     * string lookups is fixed here.
     */
    @Override
    public void attachBaseContext(Context c) {
        // The super call receives whatever a.r.a_2.b_2.a returns for the incoming context, not the
        // context itself.
        super.attachBaseContext(a.r.a_2.b_2.a(c));
    }
}
