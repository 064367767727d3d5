/*
 * Fetches the translate page for one text and cuts the translation out of the raw HTML by
 * searching for marker strings, not by parsing.
 */
package app.translation;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the translate server for a translation. The server's base URL is the "translate.url"
 * setting, the public service unless it is set.
 */
public class TranslationApi {
    public static final String URL_SETTING = "translate.url";
    public static final String DEFAULT_URL = "https://translate.google.com/m";

    /**
     * Returns the text that follows tagStart in the server's page, or else the text that follows
     * tagEnd, up to the next tag; empty when the page holds neither.
     */
    public String translate(String text, String toCode, String fromCode, String tagStart, String tagEnd) throws Exception {
        // The base URL can be replaced through a JVM system property. Only the query text is
        // URL-encoded; the language codes go in as given.
        URL url = new URL(System.getProperty(URL_SETTING, DEFAULT_URL) + "?sl=" + fromCode + "&tl=" + toCode
                + "&q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // A ten-second limit applies both to connecting and to each read, so a stalled server ends
        // in an exception rather than a hang.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                page.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        String html = page.toString("UTF-8");
        int start = html.indexOf(tagStart);
        String tag = tagStart;
        if (start < 0) {
            start = html.indexOf(tagEnd);
            tag = tagEnd;
        }
        if (start < 0) {
            return "";
        }
        // For example, when tagStart is found, the result starts just after the marker and runs to
        // the next '<', or to the end of the page if there is none.
        start += tag.length();
        int end = html.indexOf('<', start);
        return html.substring(start, end < 0 ? html.length() : end);
    }
}
