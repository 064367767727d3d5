/*
 * Robolectric tests of the main translator screen and of its language picker,
 * TranslationFromActivity. Source and target positions are written to prefs before MainActivity
 * starts in @Before, so every test begins with English to French. Translation results come back
 * asynchronously: tests click send and wait with idleUntil until the output view has text. Picker
 * results are fed back with receiveResult, and the other checks read the history and favourites
 * tables, the clipboard, played media, toasts, started intents, and the exit dialog with and
 * without a stored purchase.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.database.FavouriteDatabase;
import app.database.HistoryDatabase;
import app.translation.LanguageConstants;

import com.alvolor.different.languages.camera.translators.activities.TranslationFromActivity;
import com.picture.translator.difflanguages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    /**
     * Positions in the language lists. The expected output of a translation is the input prefixed
     * by the bracketed target code, such as "[fr] hello" for FRENCH.
     */
    private static final int ENGLISH = 21, FRENCH = 26, AMHARIC = 2, ALBANIAN = 1, ARABIC = 3;
    private MainActivity main;

    @Before
    public void openTranslator() {
        // Written before MainActivity is created, so the screen reads English and French when it
        // starts.
        prefs.setSpinnerValueFrom(ENGLISH);
        prefs.setSpinnerValueTo(FRENCH);
        main = start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private EditText input() {
        return main.findViewById(R.id.write_edittext_id);
    }

    private TextView output() {
        return main.findViewById(R.id.gettext_id);
    }

    /**
     * Opens the translator panel, sends the text and waits for any output; callers then check the
     * exact text.
     */
    private void translate(String text) throws Exception {
        click(main, R.id.spin_arrow_id);
        input().setText(text);
        click(main, R.id.send_layout);
        idleUntil(() -> output().getText().length() > 0);
    }

    @Test
    public void sendTranslatesTheTextAndSavesAHistoryRow() throws Exception {
        click(main, R.id.spin_arrow_id);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layput_translator_id).getVisibility());
        input().setText("good morning");
        main.findViewById(R.id.send_layout).performClick();
        // The progress view shows between the send and the result, and is GONE once the output
        // arrives.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_id).getVisibility());
        idleUntil(() -> output().getText().length() > 0);
        assertEquals("[fr] good morning", output().getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.progress_id).getVisibility());
        // Sending saves one dbstoring row with both names and codes, position set to the target
        // (26) and positionfrom set to the source (21).
        try (Cursor row = HistoryDatabase.database.rawQuery("select * from dbstoring", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("English", row.getString(row.getColumnIndex("from_lang")));
            assertEquals("French", row.getString(row.getColumnIndex("to_lang")));
            assertEquals("en", row.getString(row.getColumnIndex("from_code")));
            assertEquals("fr", row.getString(row.getColumnIndex("to_code")));
            assertEquals(FRENCH, row.getInt(row.getColumnIndex("position")));
            assertEquals(ENGLISH, row.getInt(row.getColumnIndex("positionfrom")));
            assertEquals("[fr] good morning", row.getString(row.getColumnIndex("to_text")));
            // The stored time is two digits, two digits and a four-digit group, then hh:mm and AM
            // or PM in either case.
            assertTrue(row.getString(row.getColumnIndex("datetime_text")).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d[AaPp][Mm]"));
        }
    }

    @Test
    public void sendWithoutTextOrNetworkShowsItsMessage() {
        click(main, R.id.spin_arrow_id);
        // With empty input, send shows the write_text toast. With text but no active network, it
        // shows internet_problem and the output stays empty.
        click(main, R.id.send_layout);
        assertEquals(main.getString(R.string.write_text), toast());
        input().setText("hello");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main, R.id.send_layout);
        assertEquals(main.getString(R.string.internet_problem), toast());
        assertEquals("", output().getText().toString());
    }

    @Test
    public void pickingTheTargetLanguageShowsItAndTranslatesAgain() throws Exception {
        translate("hello");
        click(main, R.id.spin_two_color_id);
        // The target button starts the picker for a result with toRequestCode and the "boolean"
        // extra false; the source button uses true and fromRequestCode.
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LanguageConstants.toRequestCode, forResult.requestCode);
        Intent pick = forResult.intent;
        assertFalse(pick.getBooleanExtra("boolean", true));
        // The picker is built from the very intent MainActivity started. Clicking row ARABIC (3)
        // finishes it with RESULT_OK, and receiveResult hands that result back to main.
        TranslationFromActivity picker = Robolectric.buildActivity(TranslationFromActivity.class, pick).setup().get();
        row(picker.findViewById(R.id.country_list_recycler_view), ARABIC).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Arabic", ((TextView) main.findViewById(R.id.to_name_id)).getText().toString());
        assertEquals(R.drawable.arabic, shadowOf(((ImageView) main.findViewById(R.id.to_image_id)).getDrawable()).getCreatedFromResId());
        // Main relabels the target, sets the arabic flag and translates the earlier "hello" again.
        // The wait is for the "[ar]" prefix because the output still holds the French text until
        // then.
        idleUntil(() -> output().getText().toString().startsWith("[ar]"));
        assertEquals("[ar] hello", output().getText().toString());
    }

    @Test
    public void theSourceButtonOpensThePickerForTheSourceSide() {
        click(main, R.id.spin_one_color_id);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(pick.intent.getBooleanExtra("boolean", false));
        assertEquals(LanguageConstants.fromRequestCode, pick.requestCode);
    }

    @Test
    public void thePickersRecentRowSwapsCurrentAndRecent() {
        // With English as the current source and French as recent, the picker's first row shows
        // the current language and its second row the recent one.
        prefs.setRecent(FRENCH);
        TranslationFromActivity picker = start(TranslationFromActivity.class,
                new Intent(app, TranslationFromActivity.class).putExtra("boolean", true));
        assertEquals("English", ((TextView) picker.findViewById(R.id.country_names_one)).getText().toString());
        assertEquals("French", ((TextView) picker.findViewById(R.id.country_names_two)).getText().toString());
        // Tapping the recent row swaps them: the source becomes French and recent becomes English.
        // The picker then finishes and starts a MainActivity that shows French.
        click(picker, R.id.layout_two_recent_id);
        assertEquals(FRENCH, prefs.getSpinnerValueFrom());
        assertEquals(ENGLISH, prefs.getRecent());
        assertTrue(picker.isFinishing());
        MainActivity reopened = startNext(picker, MainActivity.class);
        assertEquals("French", ((TextView) reopened.findViewById(R.id.from_name_id)).getText().toString());
    }

    @Test
    public void swapTradesLanguagesAndTextsAndASecondTapSwapsBack() throws Exception {
        translate("hello");
        // Swap exchanges the two language labels and moves the output into the input and the input
        // into the output; a second tap restores both.
        click(main, R.id.shuffle_language_id);
        assertEquals("French", ((TextView) main.findViewById(R.id.from_name_id)).getText().toString());
        assertEquals("English", ((TextView) main.findViewById(R.id.to_name_id)).getText().toString());
        assertEquals("[fr] hello", input().getText().toString());
        assertEquals("hello", output().getText().toString());
        click(main, R.id.shuffle_language_id);
        assertEquals("English", ((TextView) main.findViewById(R.id.from_name_id)).getText().toString());
        assertEquals("hello", input().getText().toString());
        assertEquals("[fr] hello", output().getText().toString());
    }

    @Test
    public void pasteClearCancelCopyAndShare() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(main, R.id.spin_arrow_id);
        // Paste with an empty clipboard shows no_data_paste; with a clip, it puts the clip's text
        // into the input, and clear empties it again.
        click(main, R.id.paste_edittext_id);
        assertEquals(main.getString(R.string.no_data_paste), toast());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "from the clipboard"));
        click(main, R.id.paste_edittext_id);
        assertEquals("from the clipboard", input().getText().toString());
        click(main, R.id.clear_edittext_id);
        assertEquals("", input().getText().toString());

        translate("thank you");
        // Copy takes the output, not the input.
        click(main, R.id.copy_id);
        assertEquals("[fr] thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.copy_text), toast());
        installHandler(Intent.ACTION_SEND, "text/plain", null);
        // Share wraps a text/plain send intent in an ACTION_CHOOSER, and cancel_layout_to then
        // empties only the output.
        click(main, R.id.share_layout);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[fr] thank you", send.getStringExtra(Intent.EXTRA_TEXT));
        click(main, R.id.cancel_layout_to);
        assertEquals("", output().getText().toString());
    }

    @Test
    public void speakPlaysTheOutputInTheTargetLanguage() throws Exception {
        translate("hello");
        click(main, R.id.speak1_layout);
        // The request is the URL-encoded output, "[fr] hello" as %5Bfr%5D%20hello, with tl=fr. The
        // test waits first for the player to get that source and then for it to be playing.
        DataSource expected = DataSource.toDataSource(main, android.net.Uri.parse(
                "https://translate.google.com/translate_tts?ie=UTF-8&q=%5Bfr%5D%20hello&tl=fr&client=tw-ob"));
        idleUntil(() -> played.contains(expected));
        idleUntil(() -> main.mediaPlayer != null && main.mediaPlayer.isPlaying());
    }

    @Test
    public void speakInALanguageWithoutSpeechShowsTheMessage() {
        // The target is changed in prefs after MainActivity has started, so the speak button takes
        // the target from prefs when tapped and shows not_support_for_speak.
        prefs.setSpinnerValueTo(AMHARIC);
        click(main, R.id.speak1_layout);
        assertEquals(main.getString(R.string.not_support_for_speak), toast());
    }

    @Test
    public void favouriteSavesTheTextOnceWithTheSourcePosition() {
        // Empty input shows text_not_found, and the first save shows save_fav. A second tap with
        // the same text shows a dialog holding that text instead of saving it again, so the table
        // keeps one row, whose pos is the source position ENGLISH, not the target.
        click(main, R.id.spin_arrow_id);
        click(main, R.id.favourite_id);
        assertEquals(main.getString(R.string.text_not_found), toast());
        input().setText("see you");
        click(main, R.id.favourite_id);
        assertEquals(main.getString(R.string.save_fav), toast());
        click(main, R.id.favourite_id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("see you", ((TextView) dialog.findViewById(R.id.fav_text_db_id)).getText().toString());
        try (Cursor rows = FavouriteDatabase.database.rawQuery("select favourite, pos from dbfavourites", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("see you", rows.getString(0));
            assertEquals(ENGLISH, rows.getInt(1));
        }
    }

    @Test
    public void voiceRecognisesInTheSourceLanguageAndTranslatesThePick() throws Exception {
        click(main, R.id.voice_btn_id);
        assertEquals(View.VISIBLE, main.findViewById(R.id.voice_Translator_panel_id).getVisibility());
        // Without a speech recogniser the voice button only shows a toast. Once one is registered,
        // the recognise intent carries speechLocales[ENGLISH] as its language.
        click(main, R.id.voice_btn_translate_id);
        assertEquals(main.getString(R.string.text_not_recognize_your_device), toast());
        installHandler(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null, null);
        click(main, R.id.voice_btn_translate_id);
        Intent listen = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LanguageConstants.speechLocales[ENGLISH], listen.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The two results come back in a list dialog. Picking index 1 closes it, shows "good
        // light" and translates it to "[fr] good light".
        shadowOf(main).receiveResult(listen, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good night", "good light"))));
        Dialog results = ShadowDialog.getLatestDialog();
        ListView list = results.findViewById(R.id.voice_list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(results.isShowing());
        assertEquals("good light", ((TextView) main.findViewById(R.id.voice_trans_text_view_id)).getText().toString());
        idleUntil(() -> output().getText().length() > 0);
        assertEquals("[fr] good light", output().getText().toString());

        // With ALBANIAN as the source in prefs, the same button shows not_recognize.
        prefs.setSpinnerValueFrom(ALBANIAN);
        click(main, R.id.voice_btn_translate_id);
        assertEquals(main.getString(R.string.not_recognize), toast());
    }

    @Test
    public void theLanguageSpinnerKeepsItsChoiceAcrossARestart() {
        // The spinner's selection listener writes the position to prefs, and idle lets that
        // callback run. A newly started MainActivity restores the selection from prefs.
        main.alphabetsSpinner.setSelection(FRENCH);
        idle();
        assertEquals(FRENCH, prefs.getAlphabets());
        MainActivity restarted = start(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals(FRENCH, restarted.alphabetsSpinner.getSelectedItemPosition());
    }

    @Test
    public void backLeavesTheTranslatorThenAsksBeforeExiting() {
        click(main, R.id.spin_arrow_id);
        // Back first leaves the translator panel for the main layout. The next back opens the exit
        // dialog with one ad in exitFrame. No keeps the screen running, and Yes finishes it.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layput_main_id).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layput_translator_id).getVisibility());
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        assertEquals(1, main.exitFrame.getChildCount());
        main.exitDialogView.findViewById(R.id.exit__btn_no).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitDialogView.findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theExitDialogHasNoAdOncePurchased() {
        // Purchased before start, the exit dialog's ad frame is GONE and mainInterstitial is never
        // created.
        storePurchase();
        MainActivity bought = start(MainActivity.class, new Intent(app, MainActivity.class));
        bought.onBackPressed();
        assertEquals(View.GONE, bought.exitFrame.getVisibility());
        assertNull(bought.mainInterstitial);
    }
}
