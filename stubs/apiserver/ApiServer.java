// API server stand-in: a small working replacement for the company's REST API (which can't be had
// here), for runs and tests on this machine. Its core: the envelope, the token check and the kept
// documents; each area's routes are in a file of their own beside it (see AREAS).
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Listens on 127.0.0.1 and answers the app's API clients from the seed file (stubs/apiserver/seed.json,
 * or the file that -Dapi.seed names), keeping what the app sends in memory for later calls.
 * Run it alone with {@code main(port)}, or in the same JVM with {@link #start(int)}.
 */
public final class ApiServer {

    /** Each area registers its routes here. */
    private static final List<Consumer<ApiServer>> AREAS = List.of(
            SignInRoutes::register,
            LicenseRoutes::register,
            SharedRoutes::register,
            SyncRoutes::register,
            AdjustmentRoutes::register,
            StockRequestRoutes::register,
            StockTakeRoutes::register,
            TransferRoutes::register,
            ReceivingRoutes::register,
            PurchaseRoutes::register,
            SaleRoutes::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Request lines seen, as "METHOD path?query" (decoded), for a run or test to read. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Bodies of the requests seen, in the same order. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();

    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private ApiServer(int port, JsonObject seed) throws IOException {
        data = seed;
        for (Consumer<ApiServer> area : AREAS) area.accept(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: a free one) with a fresh copy of the seed. */
    public static ApiServer start(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("api.seed", "stubs/apiserver/seed.json")),
                StandardCharsets.UTF_8)) {
            return new ApiServer(port, JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in at " + server.url());
    }

    /** The base address that ApiBase.setOverrideUri takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- routes ----

    /** What a route answers: a Reply, or any other object as the data of an ok envelope. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /**
     * A route for a method and a path such as "/logic/v1/stockTake/{id}/Complete"; {name} takes one
     * segment. It answers only calls whose token header is a seeded user's token.
     */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler, true));
    }

    /** A route that answers without a token (the version check, the licence server). */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler, false));
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final boolean needsToken;

        Route(String method, String[] parts, Handler handler, boolean needsToken) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
            this.needsToken = needsToken;
        }

        /** The path's variables, or null when the path doesn't match. */
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equalsIgnoreCase(path[i])) return null;
            }
            return vars;
        }

        int literals() {
            int n = 0;
            for (String p : parts) if (!p.startsWith("{")) n++;
            return n;
        }
    }

    /** One call as the client sent it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> vars;
        public final Map<String, List<String>> query;
        public final String body;
        /** The seeded user whose token came with the call (null on open routes without one). */
        public final JsonObject user;
        private final HttpExchange exchange;

        Call(HttpExchange exchange, String path, Map<String, String> vars, Map<String, List<String>> query,
                String body, JsonObject user) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.body = body;
            this.user = user;
        }

        public String var(String name) {
            return vars.get(name);
        }

        /** The first value of a query parameter (matched without case), or null. */
        public String query(String name) {
            for (Map.Entry<String, List<String>> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            }
            return null;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as JSON (an empty object when there is none). */
        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A reply with its status and body. */
    public static final class Reply {
        final int status;
        final String body;

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** The envelope that the clients' ApiResponse reads, with the data. */
        public static Reply ok(Object data) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("ok", true);
            envelope.addProperty("status", "OK");
            envelope.add("data", GSON.toJsonTree(data));
            envelope.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
            return new Reply(200, envelope.toString());
        }

        /** The error envelope with the status (401 unknown token, 404 unknown path or document, 400 refused). */
        public static Reply error(int status, String message) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("ok", false);
            envelope.addProperty("status", String.valueOf(status));
            envelope.addProperty("error", message);
            envelope.addProperty("errorMessage", message);
            return new Reply(status, envelope.toString());
        }

        /** A body that isn't wrapped in the envelope. */
        public static Reply raw(int status, Object body) {
            return new Reply(status, body instanceof String ? (String) body : GSON.toJson(body));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path
                + (rawQuery == null ? "" : "?" + URLDecoder.decode(rawQuery, StandardCharsets.UTF_8)));
        bodies.add(body);
        Reply reply;
        try {
            reply = answer(exchange, path, rawQuery, body);
        } catch (Exception e) {
            reply = Reply.error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(HttpExchange exchange, String path, String rawQuery, String body) throws Exception {
        String[] parts = path.replaceAll("/+$", "").split("/");
        Route best = null;
        Map<String, String> vars = null;
        for (Route r : routes) {
            if (!r.method.equalsIgnoreCase(exchange.getRequestMethod())) continue;
            Map<String, String> v = r.match(parts);
            if (v != null && (best == null || r.literals() > best.literals())) {
                best = r;
                vars = v;
            }
        }
        if (best == null) return Reply.error(404, "Not found: " + path);
        JsonObject user;
        synchronized (this) {
            user = findUser(exchange.getRequestHeaders().getFirst("token"));
        }
        if (best.needsToken && user == null) return Reply.error(401, "Invalid token");
        Call call = new Call(exchange, path, vars, parseQuery(rawQuery), body, user);
        Object result;
        synchronized (this) {
            result = best.handler.handle(call);
        }
        return result instanceof Reply ? (Reply) result : Reply.ok(result);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private JsonObject findUser(String token) {
        if (token == null) return null;
        for (JsonElement u : list("users")) {
            if (token.equals(str(u.getAsJsonObject(), "token"))) return u.getAsJsonObject();
        }
        return null;
    }

    // ---- the seed and the kept documents ----

    /** The seed's object under the key (the company, the version, ...), as kept. */
    public synchronized JsonObject object(String key) {
        return data.getAsJsonObject(key);
    }

    /** The kept documents of a kind: the seed's array under that key, with what the app has sent. */
    public synchronized JsonArray list(String kind) {
        if (!data.has(kind)) data.add(kind, new JsonArray());
        return data.getAsJsonArray(kind);
    }

    /** The kept document of the kind whose idField equals id (compared as text), or null. */
    public synchronized JsonObject find(String kind, String idField, String id) {
        for (JsonElement e : list(kind)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), idField))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Keeps a document of the kind: one without an id (absent, empty or 0) gets the next number;
     * one whose id is kept already replaces it. Returns the kept document.
     */
    public synchronized JsonObject keep(String kind, String idField, JsonObject doc) {
        String id = str(doc, idField);
        JsonArray docs = list(kind);
        if (id == null || id.isEmpty() || id.equals("0")) {
            long next = 1;
            for (JsonElement e : docs) {
                try {
                    next = Math.max(next, Long.parseLong(str(e.getAsJsonObject(), idField)) + 1);
                } catch (NumberFormatException | NullPointerException ignored) {
                    // ids that aren't numbers don't take part in the numbering
                }
            }
            doc.addProperty(idField, next);
        } else {
            for (int i = 0; i < docs.size(); i++) {
                if (id.equals(str(docs.get(i).getAsJsonObject(), idField))) {
                    docs.set(i, doc);
                    return doc;
                }
            }
        }
        docs.add(doc);
        return doc;
    }

    /**
     * Moves an item's stock at an outlet (by id or name) by the quantity (negative takes stock out),
     * and stamps the item anew so that the next sync brings its stock rows. Each area calls this when
     * a document that moves stock is completed. Returns false when the item or outlet isn't known.
     */
    public synchronized boolean moveStock(String outlet, String itemId, double quantity) {
        JsonObject item = find("items", "id", itemId);
        JsonObject at = find("outlets", "id", outlet);
        if (at == null) at = find("outlets", "name", outlet);
        if (item == null || at == null) return false;
        JsonObject byOutlet = item.getAsJsonObject("stockByOutlet");
        String outletId = str(at, "id");
        byOutlet.addProperty(outletId, (byOutlet.has(outletId) ? byOutlet.get(outletId).getAsDouble() : 0) + quantity);
        long stamp = System.currentTimeMillis() / 1000;
        for (JsonElement e : list("items")) {
            String t = str(e.getAsJsonObject(), "timestamp");
            if (t != null) stamp = Math.max(stamp, Long.parseLong(t) + 1);
        }
        item.addProperty("timestamp", stamp);
        return true;
    }

    /** A member's text (numbers as written), or null when it is absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
