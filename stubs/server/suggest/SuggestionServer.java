/*
 * Stand-in for the search suggestion service that SearchFragment calls (base URL
 * http://google.com/complete/, path search?output=toolbar&q=QUERY), which cannot be reached here.
 * It answers in the same XML form:
 *   <toplevel><CompleteSuggestion><suggestion data="..."/></CompleteSuggestion>...</toplevel>
 * with the entries of stubs/server/words.txt that start with the query.
 * Run from the project folder: java stubs/server/suggest/SuggestionServer.java PORT
 * and set the app's "suggestion_url" preference to http://127.0.0.1:PORT/complete/
 */
package suggest;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class SuggestionServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Suggestions at http://127.0.0.1:" + server.getAddress().getPort() + "/complete/");
    }

    /** Starts the server on port (0: any free port; read it from getAddress()). */
    public static HttpServer start(int port) throws IOException {
        List<String> words = Files.readAllLines(Paths.get("stubs/server/words.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/complete/search", exchange -> {
            String query = "";
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.startsWith("q=")) query = URLDecoder.decode(pair.substring(2), "UTF-8").toLowerCase();
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
            for (String word : words) {
                // Every word that starts with the query is sent, unranked and with no limit, where
                // the real service sends a short ranked list.
                if (!word.isEmpty() && word.toLowerCase().startsWith(query)) {
                    xml.append("<CompleteSuggestion><suggestion data=\"").append(word).append("\"/></CompleteSuggestion>");
                }
            }
            byte[] body = xml.append("</toplevel>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
