/*
 * Screen for two-person voice translation. onCreate reads the saved source and target positions
 * into positions[0] and positions[1]. Each mic button calls listen with its side, and the
 * recogniser's result comes back to onActivityResult with that side as the request code. A
 * TranslateTask then translates the heard text in the background and writes the result on the
 * opposite side. Positions are read only once, so a language changed elsewhere takes effect only
 * after the screen is reopened.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;
import app.res.dimen.util.AppUtils;
import app.translation.LanguageConstants;
import app.translation.TranslationApi;

import com.picture.translator.difflanguages.R;

import java.util.ArrayList;

/**
 * Voice conversation: one side speaks the translator's source language, the other its target. Each
 * side's recognised speech is shown on its side and translated into the other side's language.
 */
public class ConversationActivity_Hub extends AppCompatActivity {
    public AppPrefs prefs;
    public TextView fromName, toName, fromText, toText;
    public int[] positions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        prefs = new AppPrefs(this);
        // Index 0 is the source side and 1 the target side. The side number serves directly as an
        // index here and as the request code.
        positions = new int[]{prefs.getSpinnerValueFrom(), prefs.getSpinnerValueTo()};
        fromName = findViewById(R.id.conv_from_name_id);
        toName = findViewById(R.id.conv_to_name_id);
        fromText = findViewById(R.id.conv_from_text_id);
        toText = findViewById(R.id.conv_to_text_id);
        fromName.setText(LanguageConstants.languageNames[positions[0]]);
        toName.setText(LanguageConstants.languageNames[positions[1]]);
        ((ImageView) findViewById(R.id.conv_from_flag_id)).setImageResource(LanguageConstants.flagImages[positions[0]]);
        ((ImageView) findViewById(R.id.conv_to_flag_id)).setImageResource(LanguageConstants.flagImages[positions[1]]);
        findViewById(R.id.conv_from_mic_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen(0);
            }
        });
        findViewById(R.id.conv_to_mic_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listen(1);
            }
        });
        findViewById(R.id.conv_back_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Starts speech recognition in the side's language; the request code is the side. */
    public void listen(int side) {
        // The speech locale is checked before the intent is resolved, so an unsupported language
        // is reported even on a device that has a recogniser.
        String locale = LanguageConstants.speechLocales[positions[side]];
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        if (locale.equals("")) {
            AppUtils.showMessage(this, getString(R.string.not_recognize));
        } else if (intent.resolveActivity(getPackageManager()) == null) {
            AppUtils.showMessage(this, getString(R.string.text_not_recognize_your_device));
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Request code 0 or 1 is the side that spoke, and onActivityResult relies on it.
            startActivityForResult(intent, side);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Cancelled or empty results return here, as does any request code other than the two
        // sides; for example, a code of 2 is left untouched.
        if (resultCode != RESULT_OK || results == null || results.isEmpty() || requestCode > 1) {
            return;
        }
        (requestCode == 0 ? fromText : toText).setText(results.get(0));
        if (AppUtils.isNetworkAvailable(this)) {
            // Only the first, most likely recognition result is shown and translated.
            new TranslateTask(results.get(0), requestCode).execute();
        } else {
            AppUtils.showMessage(this, getString(R.string.internet_problem));
        }
    }

    /** Translates one side's speech into the other side's language and shows it there. */
    public class TranslateTask extends AsyncTask<Void, Void, String> {
        public final String text;
        public final int side;

        public TranslateTask(String text, int side) {
            this.text = text;
            this.side = side;
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // The target is always the other side, because 1 - side swaps 0 and 1. For side 0
                // it translates from the code at positions[0] into the code at positions[1]; for
                // side 1 it goes the other way.
                return new TranslationApi().translate(text, LanguageConstants.codes[positions[1 - side]],
                        LanguageConstants.codes[positions[side]], "class=\"t0\">", "class=\"o1\">");
            } catch (Exception e) {
                // Any failure becomes null, which onPostExecute reports as a connection problem. A
                // page with neither marker yields an empty string, which is shown as empty text.
                return null;
            }
        }

        @Override
        public void onPostExecute(String translated) {
            // Runs on the main thread, so the views can be updated here; the result is decoded
            // from HTML before it is displayed.
            if (translated == null) {
                AppUtils.showMessage(ConversationActivity_Hub.this, getString(R.string.internet_problem));
            } else {
                (side == 0 ? toText : fromText).setText(Html.fromHtml(translated, Html.FROM_HTML_MODE_LEGACY).toString());
            }
        }
    }
}
