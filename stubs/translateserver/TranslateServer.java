// Stand-in for the translate server that TranslationApi asks: a small HTTP server on 127.0.0.1
// (port chosen when it starts). It answers ?sl=&tl=&q= with a page that holds, after the marker
// TranslationApi reads, the text marked with the target language code: "[tl] q".
package translateserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslateServer {
    public final HttpServer server;

    public TranslateServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String result = "[" + query.get("tl") + "] " + query.get("q");
            String escaped = result.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            byte[] page = ("<html><body><div dir=\"ltr\" class=\"t0\">" + escaped + "</div></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
    }

    /** The base URL to give TranslationApi. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new TranslateServer().url());
    }
}
