/*
 * Robolectric tests of the translation history screen. Rows are seeded with the base class's
 * translations helper on a HistoryDatabase, and the screen is started with open. The checks then
 * read the adapter list, which mixes history rows with ad rows, the row views from row(), and the
 * table counts from count. Row buttons are checked for speech, clipboard, share, pin and delete,
 * and the bins dialog is checked for clearing everything or closing, with and without a stored
 * purchase.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.HistoryDatabase;
import app.translate.history.OptionsViewHolder;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;
import com.alvolor.different.languages.camera.translators.database.PinDatabase;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends AppTestBase {
    private HistoryActivity_Hub open() {
        return start(HistoryActivity_Hub.class, new Intent(app, HistoryActivity_Hub.class));
    }

    /**
     * Reads the static PinDatabase.db handle only for "pindb" and HistoryDatabase.database for any
     * other table name, so the matching database must already be open.
     */
    private static long count(String table) {
        return android.database.DatabaseUtils.queryNumEntries(
                table.equals("pindb") ? PinDatabase.db : HistoryDatabase.database, table);
    }

    @Test
    public void showsTheRowsNewestFirstWithAdRows() {
        // Seven rows give nine list items, newest first: 0 is text 7, 1 is an ad, 2 to 5 are text
        // 6 to text 3, 6 is an ad, 7 is text 2 and 8 is text 1.
        translations(new HistoryDatabase(app), 7);
        HistoryActivity_Hub history = open();
        assertEquals(View.VISIBLE, history.recyclerView.getVisibility());
        assertEquals(View.GONE, history.emptyText.getVisibility());
        assertEquals(9, history.historyAdapter.getItemCount());
        assertTrue(history.historyItems.get(1).isAd && history.historyItems.get(6).isAd);
        View newest = row(history.recyclerView, 0);
        assertEquals("text 7", ((TextView) newest.findViewById(R.id.his_from_text_id)).getText().toString());
        // The output column holds the input prefixed by the bracketed target code, and the to-name
        // shows the target language name.
        assertEquals("[fr] text 7", ((TextView) newest.findViewById(R.id.his_to_text_id)).getText().toString());
        assertEquals("French", ((TextView) newest.findViewById(R.id.his_to_name_id)).getText().toString());
        assertEquals("07-01-2026 10:00AM", ((TextView) newest.findViewById(R.id.his_date_id)).getText().toString());
        assertEquals("text 2", ((TextView) row(history.recyclerView, 7).findViewById(R.id.his_from_text_id)).getText().toString());
        // The ad row at position 1 gets its ad view only after idle, so the holder is fetched
        // first and its container is checked afterwards.
        OptionsViewHolder ad = (OptionsViewHolder) history.recyclerView.findViewHolderForAdapterPosition(1);
        idle();
        assertEquals(1, ad.adContainer.getChildCount());
    }

    @Test
    public void withNoRowsTheEmptyTextShows() {
        HistoryActivity_Hub history = open();
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
        assertEquals(View.GONE, history.recyclerView.getVisibility());
    }

    @Test
    public void rowActionsSpeakCopyShareDeleteAndPin() throws Exception {
        // With two rows, row 0 is "text 2", whose output is "[fr] text 2".
        translations(new HistoryDatabase(app), 2);
        HistoryActivity_Hub history = open();
        row(history.recyclerView, 0).findViewById(R.id.his_speak_id).performClick();
        // The speech request uses the URL-encoded output, so "[fr] text 2" becomes
        // %5Bfr%5D%20text%202, with tl=fr.
        DataSource speech = DataSource.toDataSource(app, Uri.parse(
                "https://translate.google.com/translate_tts?ie=UTF-8&q=%5Bfr%5D%20text%202&tl=fr&client=tw-ob"));
        idleUntil(() -> played.contains(speech));

        row(history.recyclerView, 0).findViewById(R.id.his_copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] text 2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        installHandler(Intent.ACTION_SEND, "text/plain", null);
        row(history.recyclerView, 0).findViewById(R.id.his_share_id).performClick();
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals("[fr] text 2", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Pin saves the row into pindb and shows the pin_saved toast.
        row(history.recyclerView, 0).findViewById(R.id.his_pin_id).performClick();
        assertEquals(app.getString(R.string.pin_saved), toast());
        // count reads the static PinDatabase.db, so a PinDatabase is opened before counting.
        new PinDatabase(app).open();
        assertEquals(1, count("pindb"));

        // Delete removes the newest row from dbstoring, leaving one row, and the list entry at
        // index 1 is now "text 1".
        row(history.recyclerView, 0).findViewById(R.id.his_delete_id).performClick();
        assertEquals(1, count("dbstoring"));
        assertEquals("text 1", history.historyItems.get(1).fromText);
    }

    @Test
    public void theBinsDialogClearsAllOrCloses() {
        translations(new HistoryDatabase(app), 3);
        HistoryActivity_Hub history = open();
        // The bins button shows alertDialog with an ad view as the only child of adPlaceholder.
        click(history, R.id.history_id);
        assertTrue(history.alertDialog.isShowing());
        assertEquals(1, history.adPlaceholder.getChildCount());
        assertTrue(history.adPlaceholder.getChildAt(0) instanceof UnifiedNativeAdView);
        // No closes the dialog and keeps all three rows.
        history.dialogView.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(history.alertDialog.isShowing());
        assertEquals(3, count("dbstoring"));

        click(history, R.id.history_id);
        // Yes closes the dialog, empties both the table and historyItems, and shows the empty
        // text.
        history.dialogView.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(history.alertDialog.isShowing());
        assertEquals(0, count("dbstoring"));
        assertEquals(0, history.historyItems.size());
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
    }

    @Test
    public void oncePurchasedNoAdIsRequestedAndTheDialogsAdPlaceIsHidden() {
        // With a stored purchase, the dialog's ad placeholder is GONE and has no child.
        storePurchase();
        HistoryActivity_Hub history = open();
        click(history, R.id.history_id);
        assertEquals(View.GONE, history.adPlaceholder.getVisibility());
        assertEquals(0, history.adPlaceholder.getChildCount());
    }

    @Test
    public void thePinButtonOpensThePins() {
        HistoryActivity_Hub history = open();
        // The pin button in the toolbar opens the pins screen.
        click(history, R.id.pin_id);
        startNext(history, PinActivity_hub.class);
    }
}
