/*
 * A Runnable that speaks a word for an AlphabetsActivity. When run, it releases the activity's
 * current media player and stores a new one from SpeakRunnable.speak for the text in the target
 * language. It reaches the activity only through the pager adapter's activity field.
 */
package com.alvolor.different.languages.camera.translators.helpers;

import app.SpeakRunnable;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

/** Speaks a kids page's word in the chosen language through the activity's player. */
public class DownloadTask implements Runnable {
    public final AlphabetsActivity.ItemPagerAdapter adapter;
    public final String text, target;
    public final int itemId, position;

    public DownloadTask(AlphabetsActivity.ItemPagerAdapter adapter, String text, String target, int itemId, int position) {
        this.adapter = adapter;
        this.text = text;
        this.target = target;
        this.itemId = itemId;
        this.position = position;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless adapter.activity is an AlphabetsActivity.
        AlphabetsActivity activity = (AlphabetsActivity) adapter.activity;
        // Releasing before replacing keeps at most one player per activity holding audio
        // resources.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        activity.mediaPlayer = SpeakRunnable.speak(activity, text, target);
    }
}
