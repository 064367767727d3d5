/*
 * Base class for the Robolectric screen tests. Before each test it starts a TranslateServer,
 * points TranslationApi at it through a system property, creates Picasso's provider, opens
 * AppPrefs and records every MediaPlayer source; after each test it stops the server. Subclasses
 * drive screens with start, startNext and click, and the idle helpers run the main looper so that
 * posted work and activity hand-overs take place. idleUntil covers work that finishes off the main
 * thread by polling.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.HistoryDatabase;
import app.prefs.AppPrefs;
import app.translation.TranslationApi;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import translateserver.TranslateServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** What every screen test needs: the app as Android starts it, and the translate stand-in. */
public abstract class AppTestBase {
    protected TranslateServer server;
    protected Application app;
    protected AppPrefs prefs;
    /** The sources MediaPlayer was asked to play. */
    protected final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void startHost() throws Exception {
        server = new TranslateServer();
        // Set before any activity starts, and again for every test, since each test gets a new
        // server and URL.
        System.setProperty(TranslationApi.URL_SETTING, server.url());
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        prefs = new AppPrefs(app);
        // Every data source given to MediaPlayer is recorded, then reported as a 1000 ms clip with
        // no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    @After
    public void stopHost() {
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main loop until the condition holds, as background work finishes. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition before each round, so one that already holds returns without
        // idling. Otherwise it runs up to 500 rounds of idle plus a 10 ms sleep, roughly five
        // seconds, before the assert fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idles after the click so anything the click posted has run before the caller asserts.
     */
    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Makes an outside app answer the action, as an installed one would. */
    protected void installHandler(String action, String type, String scheme) throws Exception {
        // Builds the component name from the action, for example "other.app." followed by the
        // action string. A null type or scheme adds no data rule to the filter.
        ComponentName component = new ComponentName("other.app", "other.app." + action);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit startActivity intents carry CATEGORY_DEFAULT, so a filter without it would not
        // resolve them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type != null) {
            filter.addDataType(type);
        }
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** The row at the position, after laying the list out tall enough to hold it. */
    protected static View row(RecyclerView list, int position) {
        idle();
        // Measuring exactly 480 by 20000 pixels lays out enough rows for the position to have a
        // holder. findViewHolderForAdapterPosition returns null for a row not laid out, and
        // itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Saves translations as MainActivity does: "text 1" to "text n", English to French. */
    protected void translations(HistoryDatabase db, int n) {
        db.open();
        // For n=3 this saves "text 1" to "text 3" with dates "01-01-2026 10:00AM" to "03-01-2026
        // 10:00AM". From i=10 the prefix gives "010-01-2026".
        for (int i = 1; i <= n; i++) {
            db.insertHistory("English", "text " + i, com.picture.translator.difflanguages.R.drawable.english, "English", "en", "0" + i + "-01-2026 10:00AM",
                    "French", "[fr] text " + i, com.picture.translator.difflanguages.R.drawable.french, "French", "fr", 26, 21);
        }
    }

    protected void storePurchase() {
        // commit writes synchronously, so both values are stored before the next activity reads
        // them.
        prefs.editor.putString("ProductIdForAppItems", "myappproductid").commit();
        prefs.editor.putString("TransactionAppDetails", "detailsads").commit();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible; the idle then runs whatever
        // those callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Consumes the next started intent recorded by the shadow. The new activity is built from
        // that same intent, so its extras arrive.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        return start(type, next);
    }
}
