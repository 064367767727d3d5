/*
 * Robolectric tests of the kids section: KidsActivity's category buttons and the AlphabetsActivity
 * screen they all open. A category is chosen by one int extra named "posN" with value N. The
 * screen is then checked through its ViewPager, which has a copy page at each end, and through its
 * auto-scroll timer, speak button, month and day lists, and exit interstitials. The static session
 * counters are cleared before each test, because the exit ads count across screens.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;
import com.picture.translator.difflanguages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KidsActivityTest extends AppTestBase {
    /**
     * sessionCount and sessionLimit are static, so they would carry over from earlier tests into
     * the interstitial counting if they were not reset.
     */
    @Before
    public void newSession() {
        KidsActivity.sessionCount = 0;
        KidsActivity.sessionLimit = 0;
    }

    /**
     * Opens AlphabetsActivity directly with the same single extra the kids buttons send.
     */
    private AlphabetsActivity category(String key, int value) {
        return start(AlphabetsActivity.class, new Intent(app, AlphabetsActivity.class).putExtra(key, value));
    }

    /** The pager's page in view. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static String word(ViewPager pager) {
        return ((TextView) currentPage(pager).findViewById(R.id.page_text_id)).getText().toString();
    }

    @Test
    public void eachButtonOpensItsCategoryAfterItsAnimation() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        click(main, R.id.kids_id);
        KidsActivity kids = startNext(main, KidsActivity.class);
        // The buttons are in category order, so the i-th button sends "pos" + (i + 1) = i + 1;
        // numbers_id, for example, sends pos2 = 2.
        int[] buttons = {R.id.alphabets_id, R.id.numbers_id, R.id.animals_id, R.id.month_id, R.id.miscellaneous_id};
        for (int i = 0; i < buttons.length; i++) {
            click(kids, buttons[i]);
            // Each button plays an animation first, so 300 ms pass before the started intent is
            // read.
            idleFor(300);
            Intent opened = shadowOf(kids).getNextStartedActivity();
            assertEquals(AlphabetsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(i + 1, opened.getIntExtra("pos" + (i + 1), 0));
        }
        // The clock ad row opens a view intent for that app's store id, so an https handler must
        // be registered first.
        installHandler(Intent.ACTION_VIEW, null, "https");
        click(kids, R.id.clock_ad_id);
        assertTrue(shadowOf(kids).getNextStartedActivity().getDataString().contains("com.night.clock.alarm.clock.free"));
    }

    @Test
    public void thePagerStartsOnTheFirstRealPageAndTheEdgeCopiesJumpBack() {
        AlphabetsActivity alphabets = category("pos1", 1);
        assertEquals("Alphabets", alphabets.toolbarText.getText().toString());
        // Alphabets have 28 pages: 26 real ones plus one copy at each end. The pager starts on
        // page 1, "Apple", and one ad view is bound in adFrame.
        assertEquals(28, alphabets.viewPager.getAdapter().getCount());
        assertEquals(1, alphabets.viewPager.getCurrentItem());
        assertEquals("Apple", word(alphabets.viewPager));
        assertEquals(1, alphabets.adFrame.getChildCount());
        // Landing on 27, the copy of the first page, jumps back to 1. Landing on 0, the copy of
        // the last page, jumps to 26. The 500 ms idle lets each jump run.
        alphabets.viewPager.setCurrentItem(27, false);
        idleFor(500);
        assertEquals(1, alphabets.viewPager.getCurrentItem());
        alphabets.viewPager.setCurrentItem(0, false);
        idleFor(500);
        assertEquals(26, alphabets.viewPager.getCurrentItem());

        AlphabetsActivity numbers = category("pos2", 2);
        // Numbers have 22 pages, so 20 are real: 21 jumps to 1 and 0 jumps to 20.
        assertEquals(22, numbers.viewPager.getAdapter().getCount());
        numbers.viewPager.setCurrentItem(21, false);
        idleFor(500);
        assertEquals(1, numbers.viewPager.getCurrentItem());
        numbers.viewPager.setCurrentItem(0, false);
        idleFor(500);
        assertEquals(20, numbers.viewPager.getCurrentItem());
    }

    @Test
    public void autoScrollMovesOnePageASecondUntilSwitchedOff() throws Exception {
        AlphabetsActivity animals = category("pos3", 3);
        // Auto-scroll moves one page at a time from the start at 1, first to 2 and then to 3.
        animals.autoScrollSwitch.setChecked(true);
        idleUntil(() -> animals.viewPager.getCurrentItem() == 2);
        idleUntil(() -> animals.viewPager.getCurrentItem() == 3);
        animals.autoScrollSwitch.setChecked(false);
        // The timer runs on its own thread, so real time passes: 2200 ms is more than two periods.
        // Still being on page 3 after idle shows the switch stopped it.
        Thread.sleep(2200);
        idle();
        assertEquals(3, animals.viewPager.getCurrentItem());
    }

    @Test
    public void closingTheScreenWhileAutoScrollIsOnStopsItsTimer() throws Exception {
        ActivityController<AlphabetsActivity> numbers = Robolectric.buildActivity(AlphabetsActivity.class,
                new Intent(app, AlphabetsActivity.class).putExtra("pos2", 2)).setup();
        // Snapshot the threads before switching on, so the new "Timer-" thread is the one not in
        // the set.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        numbers.get().autoScrollSwitch.setChecked(true);
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> !before.contains(thread) && thread.getName().startsWith("Timer-")).findFirst().get();
        // Destroying the screen must end the timer thread; join waits up to 3 s for it.
        numbers.destroy();
        timer.join(3000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void aPagesSpeakButtonSaysItsWordInTheChosenLanguage() throws Exception {
        // Alphabets position 26 is French, so the request has tl=fr. The miscellaneous category
        // opens on "Airplane".
        prefs.setAlphabets(26);
        AlphabetsActivity misc = category("pos5", 5);
        View page = currentPage(misc.viewPager);
        assertEquals("Airplane", word(misc.viewPager));
        page.findViewById(R.id.page_speak_id).performClick();
        DataSource speech = DataSource.toDataSource(app,
                Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q=Airplane&tl=fr&client=tw-ob"));
        idleUntil(() -> played.contains(speech));

        // With position 2 set, the same speak button shows a dialog instead of playing, and its
        // cancel button closes misc.dialog.
        prefs.setAlphabets(2);
        page.findViewById(R.id.page_speak_id).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(misc.dialog.isShowing());

        // With no active network and a language that has speech, the button only shows the pl
        // toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        prefs.setAlphabets(26);
        page.findViewById(R.id.page_speak_id).performClick();
        assertEquals(app.getString(R.string.pl), toast());
    }

    @Test
    public void monthsAndDaysListsColourTheSelectedButton() {
        AlphabetsActivity calendar = category("pos4", 4);
        // The calendar category shows the month and day layout, starting on the 12 months from
        // January, with the month label in the selected colour.
        assertEquals(View.VISIBLE, calendar.monthDaysLayout.getVisibility());
        assertEquals(12, calendar.monthDaysRecycler.getAdapter().getItemCount());
        assertEquals("January", ((TextView) row(calendar.monthDaysRecycler, 0).findViewById(R.id.month_day_text_id)).getText().toString());
        int selected = app.getColor(R.color.selected_text), unselected = app.getColor(R.color.unselected_text);
        assertEquals(selected, calendar.monthText.getCurrentTextColor());
        // The days button switches the list to 7 days from Monday and moves the selected colour to
        // the day label; the month button switches back.
        click(calendar, R.id.days_layout_btn);
        assertEquals(7, calendar.monthDaysRecycler.getAdapter().getItemCount());
        assertEquals("Monday", ((TextView) row(calendar.monthDaysRecycler, 0).findViewById(R.id.month_day_text_id)).getText().toString());
        assertEquals(selected, calendar.dayText.getCurrentTextColor());
        assertEquals(unselected, calendar.monthText.getCurrentTextColor());
        click(calendar, R.id.month_layout_btn);
        assertEquals(12, calendar.monthDaysRecycler.getAdapter().getItemCount());
        assertEquals(unselected, calendar.dayText.getCurrentTextColor());
    }

    @Test
    public void everySecondExitPerPairOfCategoriesShowsTheInterstitial() {
        // pos1 and pos2 share interstitialAd. The first exit finishes the screen and leaves the ad
        // loaded; the second exit shows it, so it is no longer loaded.
        AlphabetsActivity first = category("pos1", 1);
        first.onBackPressed();
        assertTrue(first.isFinishing());
        assertTrue(first.interstitialAd.isLoaded());
        AlphabetsActivity second = category("pos2", 2);
        second.onBackPressed();
        assertFalse(second.interstitialAd.isLoaded());

        // pos4 and pos5 do the same with interstitialAdMeetMe. The fourth screen's own
        // interstitialAd stays loaded because that pair never shows it.
        AlphabetsActivity third = category("pos4", 4);
        third.onBackPressed();
        assertTrue(third.interstitialAdMeetMe.isLoaded());
        AlphabetsActivity fourth = category("pos5", 5);
        fourth.onBackPressed();
        assertFalse(fourth.interstitialAdMeetMe.isLoaded());
        assertTrue(fourth.interstitialAd.isLoaded());
    }
}
