/*
 * Robolectric tests of the pinned-translations screen: each test puts a given number of rows into
 * the pin table, starts the activity, and checks what the list, a row's delete button and the
 * clear-all dialog do to both the views and the pindb table. The asserts read the activity's
 * fields (historyItems, emptyText, dialog, adPlaceholder, dialogView) directly, so renaming them
 * or making them private breaks these tests.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;
import com.alvolor.different.languages.camera.translators.database.PinDatabase;
import com.picture.translator.difflanguages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest extends AppTestBase {
    /**
     * Rows are added before the activity starts, so the list the tests check is built from them.
     */
    private PinActivity_hub openPins(int pins) {
        translations(new PinDatabase(app), pins);
        return start(PinActivity_hub.class, new Intent(app, PinActivity_hub.class));
    }

    @Test
    public void showsThePinsNewestFirstAndDeleteUnpins() {
        PinActivity_hub pins = openPins(3);
        assertEquals(View.GONE, pins.emptyText.getVisibility());
        // Index 1 of historyItems is an ad entry, not a pin, while screen row 0 is the newest pin,
        // so list indices do not match pin positions.
        assertTrue(pins.historyItems.get(1).isAd);
        View newest = row(pins.historyRecycler, 0);
        assertEquals("text 3", ((TextView) newest.findViewById(R.id.his_from_text_id)).getText().toString());
        // Rows on this screen hide the pin button.
        assertEquals(View.GONE, newest.findViewById(R.id.his_pin_id).getVisibility());
        newest.findViewById(R.id.his_delete_id).performClick();
        assertEquals(2, DatabaseUtils.queryNumEntries(PinDatabase.db, "pindb"));
        // The delete removes the row from the table (3 rows to 2) and changes historyItems too,
        // with "text 2" now at index 1.
        assertEquals("text 2", pins.historyItems.get(1).fromText);
    }

    @Test
    public void theBinsDialogClearsThePinsOrCloses() {
        PinActivity_hub pins = openPins(2);
        // The history_id button opens the clear-all dialog, whose ad placeholder gets one child
        // view when no purchase is stored.
        click(pins, R.id.history_id);
        assertEquals(1, pins.adPlaceholder.getChildCount());
        // No only closes the dialog and keeps both rows; Yes further below empties the table and
        // shows the empty text.
        pins.dialogView.findViewById(R.id.trans_btn_no).performClick();
        assertFalse(pins.dialog.isShowing());
        assertEquals(2, DatabaseUtils.queryNumEntries(PinDatabase.db, "pindb"));
        click(pins, R.id.history_id);
        pins.dialogView.findViewById(R.id.trans_btn_yes).performClick();
        assertFalse(pins.dialog.isShowing());
        assertEquals(0, DatabaseUtils.queryNumEntries(PinDatabase.db, "pindb"));
        assertEquals(View.VISIBLE, pins.emptyText.getVisibility());
    }

    @Test
    public void oncePurchasedTheDialogsAdPlaceIsHidden() {
        // The purchase is stored before the activity starts, so the dialog opened later sees the
        // app as purchased.
        storePurchase();
        PinActivity_hub pins = openPins(1);
        click(pins, R.id.history_id);
        assertEquals(View.GONE, pins.adPlaceholder.getVisibility());
        assertEquals(0, pins.adPlaceholder.getChildCount());
    }
}
