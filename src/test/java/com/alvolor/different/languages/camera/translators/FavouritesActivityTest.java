/*
 * Robolectric tests of the favourites list screen. The open helper writes rows straight into the
 * dbfavourites table and then starts the screen, so each test controls what the list shows and in
 * what order. Row buttons are clicked on views taken from the recycler with row(), and each result
 * is checked in the table, on the clipboard, in the started intents or in the latest toast. The ad
 * checks compare a fresh install with one where storePurchase ran before the screen opened.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.database.FavouriteDatabase;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest extends AppTestBase {
    /**
     * A run of 130 'a' characters. That is longer than the first 120 characters the speech request
     * uses, while copy and share keep all 130.
     */
    private static final String LONG = new String(new char[130]).replace('\0', 'a');

    /** Saves favourites as MainActivity's heart does, then opens the screen. */
    private FavouritesActivity_Hub open(String... texts) {
        // db.open() runs before the inserts because they go through the static
        // FavouriteDatabase.database handle rather than through db.
        FavouriteDatabase db = new FavouriteDatabase(app);
        db.open();
        for (String text : texts) {
            ContentValues values = new ContentValues();
            values.put("favourite", text);
            // Every entry gets position 26, which the translate-icon test shows reopening as
            // French.
            values.put("pos", 26);
            FavouriteDatabase.database.insert("dbfavourites", null, values);
        }
        return start(FavouritesActivity_Hub.class, new Intent(app, FavouritesActivity_Hub.class));
    }

    @Test
    public void listsNewestFirstAndDeletesARow() {
        // The list is newest first, so "second", inserted last, is row 0 and the empty view is
        // hidden.
        FavouritesActivity_Hub favourites = open("first", "second");
        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        View newest = row(favourites.favouritesRecycler, 0);
        assertEquals("second", ((TextView) newest.findViewById(R.id.fav_text_id)).getText().toString());
        // The row's cancel button removes the entry from the table and from the adapter's list,
        // leaving only "first".
        newest.findViewById(R.id.option_cancel_id).performClick();
        assertEquals(1, DatabaseUtils.queryNumEntries(FavouriteDatabase.database, "dbfavourites"));
        assertEquals("first", favourites.favourites.get(0).label);
    }

    @Test
    public void speakCopyAndShare() throws Exception {
        // Entries are inserted as "" then LONG. Newest first puts LONG in row 0 and the empty
        // entry in row 1.
        FavouritesActivity_Hub favourites = open("", LONG);
        row(favourites.favouritesRecycler, 0).findViewById(R.id.option_speak_id).performClick();
        // The request takes LONG.substring(0, 120) and tl=fr from position 26. idleUntil waits
        // until the player has been given that source.
        DataSource speech = DataSource.toDataSource(app, Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q="
                + LONG.substring(0, 120) + "&tl=fr&client=tw-ob"));
        idleUntil(() -> played.contains(speech));

        row(favourites.favouritesRecycler, 0).findViewById(R.id.option_Copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts all 130 characters on the clipboard, not the 120 used for speech, and shows
        // the copy_text toast.
        assertEquals(LONG, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_text), toast());

        installHandler(Intent.ACTION_SEND, "text/plain", null);
        row(favourites.favouritesRecycler, 0).findViewById(R.id.option_Share_id).performClick();
        Intent chooser = shadowOf(favourites).getNextStartedActivity();
        assertEquals(LONG, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Sharing the empty entry in row 1 shows the text_not_found_share toast.
        row(favourites.favouritesRecycler, 1).findViewById(R.id.option_Share_id).performClick();
        assertEquals(app.getString(R.string.text_not_found_share), toast());
    }

    @Test
    public void theMenuButtonTogglesTheExtraOption() {
        FavouritesActivity_Hub favourites = open("hello");
        View row = row(favourites.favouritesRecycler, 0);
        // The menu button animates the row. Idling 500 ms lets the animation end before the
        // visibilities are read.
        row.findViewById(R.id.btn_menu_id).performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, row.findViewById(R.id.live_id).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.minus_menu_id).getVisibility());
        row.findViewById(R.id.btn_menu_id).performClick();
        idleFor(500);
        // A second tap hides live_id as INVISIBLE rather than GONE and shows the add icon in place
        // of the minus icon.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.live_id).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.add_menu_id).getVisibility());
    }

    @Test
    public void theTranslateIconReopensTheTranslatorWithTheEntry() {
        FavouritesActivity_Hub favourites = open("bonjour");
        // The translate icon starts MainActivity with the entry in the input box and French as the
        // source. The recent position becomes 21, the value MainActivityTest names ENGLISH.
        row(favourites.favouritesRecycler, 0).findViewById(R.id.translate_id_fav).performClick();
        MainActivity main = startNext(favourites, MainActivity.class);
        assertEquals("bonjour", ((EditText) main.findViewById(R.id.write_edittext_id)).getText().toString());
        assertEquals("French", ((TextView) main.findViewById(R.id.from_name_id)).getText().toString());
        assertEquals(21, prefs.getRecent());
    }

    @Test
    public void theBinsDialogClearsAllOrClosesAndTheAdsAreBound() {
        FavouritesActivity_Hub favourites = open("one", "two");
        // Without a purchase, one ad view is bound into fl_adplaceholder when the screen opens.
        assertEquals(1, ((FrameLayout) favourites.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // The bins button opens the delete dialog, which has its own ad container holding one
        // child.
        click(favourites, R.id.fav_del_id);
        assertEquals(View.VISIBLE, favourites.dialogAdContainer.getVisibility());
        assertEquals(1, favourites.dialogAdContainer.getChildCount());
        favourites.dialogView.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(favourites.deleteDialog.isShowing());
        click(favourites, R.id.fav_del_id);
        // Yes closes the dialog, empties the table and shows the empty view.
        favourites.dialogView.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(favourites.deleteDialog.isShowing());
        assertEquals(0, DatabaseUtils.queryNumEntries(FavouriteDatabase.database, "dbfavourites"));
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
    }

    @Test
    public void oncePurchasedNoAdIsBound() {
        // The purchase is stored before the screen opens. The dialog's ad container is GONE, the
        // page placeholder stays empty and adHolder is never set.
        storePurchase();
        FavouritesActivity_Hub favourites = open("one");
        click(favourites, R.id.fav_del_id);
        assertEquals(View.GONE, favourites.dialogAdContainer.getVisibility());
        assertEquals(0, ((FrameLayout) favourites.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertTrue(favourites.adHolder == null);
    }
}
