/*
 * Stand-in for the app's servers (the votes REST service and the league service), which can't be
 * had: a small HTTP server on 127.0.0.1 that answers the actions that the app calls from one data
 * file, stubs/stub-data.json, by the request's own parameters. An unknown action or a missing
 * item answers HTTP 404.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer implements HttpHandler {

    /**
     * For each GET action: the data key, then the query parameters whose values lead to the item.
     */
    private static final Map<String, String[]> ACTIONS = new HashMap<String, String[]>();

    static {
        ACTIONS.put("getDomini", new String[]{"domini"});
        ACTIONS.put("getListaGiornate", new String[]{"giornate", "stagione"});
        ACTIONS.put("getVotiSquadreGiornate", new String[]{"voti", "stagione", "giornata", "testata"});
    }

    private final JsonObject data;
    private final HttpServer server;

    /**
     * Loads the data file and starts answering on 127.0.0.1 at the given port (0 for a free one).
     */
    public StubServer(File dataFile, int port) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The loaded data, which later requests read.
     */
    public JsonObject getData() {
        return data;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonElement answer = answerGet(query(exchange.getRequestURI().getRawQuery()));
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answerGet(Map<String, String> query) {
        String[] path = ACTIONS.get(query.get("action"));
        if (path == null) {
            return null;
        }
        JsonElement item = data.get(path[0]);
        for (int i = 1; i < path.length && item != null; i++) {
            String key = query.get(path[i]);
            item = item.isJsonObject() && key != null ? item.getAsJsonObject().get(key) : null;
        }
        return item;
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }
}
