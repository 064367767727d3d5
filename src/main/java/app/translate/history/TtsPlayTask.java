/*
 * Plays the speech stream for one query on a background thread, through the adapter's shared
 * mediaPlayer field. run() first stops and releases any current player, then stores a fresh
 * MediaPlayer in the adapter, points it at the translate_tts URL built from the query and
 * language, and prepares it; the prepared listener starts playback. Because the field is replaced
 * each time, a later task stops the player an earlier one left.
 */
package app.translate.history;

import android.media.MediaPlayer;
import android.net.Uri;

public class TtsPlayTask implements Runnable {


    /**
     * language fills the tl parameter, e.g. "en" gives "&tl=en&client=tw-ob" at the end of the
     * URL.
     */
    public final String text, language;
    public final FavouriteAdapter adapter;

    public TtsPlayTask(FavouriteAdapter adapter, String text, String language) {
        this.adapter = adapter;
        this.text = text;
        this.language = language;
    }

    @Override
    public void run() {

        try {
            MediaPlayer media_player_hub = adapter.mediaPlayer;
            if (media_player_hub != null) {
                if (media_player_hub.isPlaying())
                    media_player_hub.stop();

                // The local is nulled first so that, after the release through the field, the
                // field itself is set to null.
                media_player_hub = null;
                adapter.mediaPlayer.release();
                adapter.mediaPlayer = media_player_hub;
            }
        } catch (Exception exception) {
            // Stopping threw, so the old player is still held: it is released before being replaced.
            adapter.mediaPlayer.release();
        }
        // A new player is created even when stopping the old one threw.
        adapter.mediaPlayer = new MediaPlayer();
        try {
            // text already carries the "&q=" query parameter
            adapter.mediaPlayer.setDataSource(adapter.context, Uri.parse( "https://translate.google.com/translate_tts?ie=UTF-8" + text + "&tl=" + language + "&client=tw-ob"));
            adapter.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            adapter.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            // Returning false makes MediaPlayer go on to call the completion listener, which does
            // nothing here.
            adapter.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            // prepare() blocks this worker thread until the source is ready or fails; a failure is
            // only printed and the new player stays in the field.
            adapter.mediaPlayer.prepare();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
