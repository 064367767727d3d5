/*
 * Does the same as TtsPlayTask for a HistoryAdapter, reading its mediaPlayer and context fields,
 * except that it takes raw text and builds the encoded "&q=" parameter itself. run() stops and
 * releases the current player, builds the URL from the query and strTl, prepares a new player and
 * lets its prepared listener start playback. Errors while setting up the new player are only
 * printed, so nothing is shown to the user.
 */
package app.translate.history;

import android.media.MediaPlayer;
import android.net.Uri;

public class TtsQueryTask implements Runnable {


    /**
     * strText is raw, unencoded text and is not shortened here; strTl fills the tl parameter of
     * the URL.
     */
    public final String strText, strTl;
    public final HistoryAdapter adapter;

    public TtsQueryTask(HistoryAdapter adapter, String strText, String strTl) {
        this.adapter = adapter;
        this.strText = strText;
        this.strTl = strTl;
    }

    @Override
    public void run() {


        // A failure while stopping releases the old player all the same, and a fresh player is
        // still built below.
        try {
            if (adapter.mediaPlayer != null) {
                if (adapter.mediaPlayer.isPlaying())
                    adapter.mediaPlayer.stop();

                adapter.mediaPlayer.release();
                // Nulling the field after release keeps a released player out of it until the new
                // one is assigned below.
                adapter.mediaPlayer= null;
            }
        } catch (Exception exception) {
            adapter.mediaPlayer.release();
        }
        // e.g. "good day" encodes to "&q=good%20day", giving a URL ending in
        // "ie=UTF-8&q=good%20day&tl=" followed by strTl and "&client=tw-ob".
        String strQ = "&q="
                + Uri.encode(strText);
        adapter.mediaPlayer = new MediaPlayer();
        try {
            adapter.mediaPlayer.setDataSource(adapter.context, Uri
                    .parse("https://translate.google.com/translate_tts?ie=UTF-8"
                            + strQ + "&tl=" + strTl + "&client=tw-ob"));
            adapter.mediaPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                        }
                    });
            adapter.mediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                        }
                    });
            adapter.mediaPlayer
                    .setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what,
                                               int extra) {
                            // Returning false makes MediaPlayer go on to call the empty completion
                            // listener.
                            return false;
                        }
                    });
            // prepare() blocks this worker thread until the stream is ready or fails; on failure
            // the exception is printed and the unprepared player stays in the adapter.
            adapter.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
