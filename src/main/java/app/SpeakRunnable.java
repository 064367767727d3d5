/*
 * Plays a text as speech. run() drops the activity's current player and stores the new one that
 * speak() returns. speak() points a MediaPlayer at the online speech endpoint, with the text
 * encoded into the query, and starts playback once the player is prepared.
 */
package app;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.alvolor.different.languages.camera.translators.MainActivity;

/**
 * Speaks a text through activity.mediaPlayer, as TtsQueryTask does: the old player is released and
 * a new one streams the speech. prepare() blocks, so this runs off the main thread.
 */
public class SpeakRunnable implements Runnable {
    public final MainActivity activity;
    public final String text, language;

    public SpeakRunnable(MainActivity activity, String text, String language) {
        this.activity = activity;
        this.text = text;
        this.language = language;
    }

    @Override
    public void run() {
        // The old player is released first, so two players never speak at once and its resources
        // are freed before the field is overwritten.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = speak(activity, text, language);
    }

    /** Streams the text as speech in the language, on a new player that it returns. */
    public static MediaPlayer speak(Context context, String text, String language) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse("https://translate.google.com/translate_tts?ie=UTF-8&q="
                    + Uri.encode(text) + "&tl=" + language + "&client=tw-ob"));
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            player.prepare();
        } catch (Exception e) {
            // Any failure, such as a bad source or no network, is only logged; the unprepared
            // player is still returned and stored in the activity.
            e.printStackTrace();
        }
        return player;
    }
}
