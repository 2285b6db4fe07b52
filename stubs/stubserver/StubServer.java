/*
 * Stand-in for the app's servers (the votes REST service and the league service), which can't be
 * had: a small HTTP server on 127.0.0.1 that answers the actions that the app calls from one data
 * file, stubs/stub-data.json, by the request's own parameters. An unknown action or a missing
 * item answers HTTP 404.
 */
package stubserver;

import com.google.gson.JsonArray;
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
        ACTIONS.put("getQuotazioni", new String[]{"quotazioni", "stagione"});
        ACTIONS.put("getStatistiche", new String[]{"statistiche", "stagione"});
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
        JsonElement answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject request;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = new JsonParser().parse(reader).getAsJsonObject();
            }
            String path = exchange.getRequestURI().getPath();
            answer = path.startsWith("/getDataUserLogged") ? answerUserData(request)
                    : path.startsWith("/retrieveLega") ? answerRetrieveLega(request) : null;
        } else {
            answer = answerGet(query(exchange.getRequestURI().getRawQuery()));
        }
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

    /**
     * The user found by socialId, with the leagues whose "utenti" hold his idUser.
     */
    private JsonElement answerUserData(JsonObject body) {
        JsonElement user = data.getAsJsonObject("utenti").get(body.get("socialId").getAsString());
        if (user == null) {
            return null;
        }
        JsonElement idUser = user.getAsJsonObject().get("idUser");
        JsonArray leghe = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("leghe").entrySet()) {
            JsonObject lega = entry.getValue().getAsJsonObject();
            if (contains(lega.getAsJsonArray("utenti"), idUser.getAsString())) {
                JsonObject small = new JsonObject();
                small.addProperty("idLega", Integer.valueOf(entry.getKey()));
                for (String field : new String[]{"nome", "updateDate", "legaCondivisa"}) {
                    small.add(field, lega.get(field));
                }
                leghe.add(small);
            }
        }
        JsonObject loggedUser = new JsonObject();
        loggedUser.add("idUser", idUser);
        loggedUser.add("leghe", leghe);
        JsonObject answer = new JsonObject();
        answer.add("loggedUser", loggedUser);
        return answer;
    }

    /**
     * The league lega.idLega when userId plays in it, with the ranking summary worked out from
     * its rows: yourSituation is the user's row, the leaders those with most punti and most
     * sommaPunti. Else success is false.
     */
    private JsonElement answerRetrieveLega(JsonObject body) {
        String userId = body.get("userId").getAsString();
        JsonElement found = data.getAsJsonObject("leghe").get(body.getAsJsonObject("lega").get("idLega").getAsString());
        JsonObject answer = new JsonObject();
        boolean success = found != null && contains(found.getAsJsonObject().getAsJsonArray("utenti"), userId);
        answer.addProperty("success", success);
        if (success) {
            JsonObject lega = new JsonParser().parse(found.toString()).getAsJsonObject();
            JsonObject classificaDTO = lega.getAsJsonObject("classificaDTO");
            for (JsonElement row : classificaDTO.getAsJsonArray("classifica")) {
                JsonObject r = row.getAsJsonObject();
                if (r.get("idUser").getAsString().equals(userId)) {
                    classificaDTO.add("yourSituation", r);
                }
                keepBest(classificaDTO, "capolistaPT", r, "punti");
                keepBest(classificaDTO, "capolistaFantaPunti", r, "sommaPunti");
            }
            answer.add("lega", lega);
        }
        return answer;
    }

    private static void keepBest(JsonObject classificaDTO, String name, JsonObject row, String field) {
        if (!classificaDTO.has(name) || row.get(field).getAsDouble() > classificaDTO.getAsJsonObject(name).get(field).getAsDouble()) {
            classificaDTO.add(name, row);
        }
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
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
