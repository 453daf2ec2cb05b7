package com.obtevia.xilnex.mobility;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import api.base.ApiBase;

import app.config.TypedValue2;
import app.model.Company;
import app.model.ContactPerson;
import app.settings.CompanySession;
import app.settings.SessionManager2;
import app.settings.UserProfile;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * An API server on 127.0.0.1 that the app's API clients are pointed at (ApiBase.setOverrideUri).
 * Each route answers the requests whose path ends with its key; every request is recorded as
 * "METHOD path?query".
 */
public final class LocalApi implements AutoCloseable {

    private final HttpServer server;
    private final Map<String, Object[]> routes = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    public final List<String> tokens = new CopyOnWriteArrayList<>();

    public LocalApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        ApiBase.setOverrideUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    public LocalApi on(String pathEnd, int status, String body) {
        routes.put(pathEnd, new Object[]{status, body});
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object[] answer = null;
        for (Map.Entry<String, Object[]> route : routes.entrySet()) {
            if (path.endsWith(route.getKey())) answer = route.getValue();
        }
        if (answer == null) answer = new Object[]{404, "{\"ok\":false,\"error\":\"no route\"}"};
        byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The recorded request whose path contains the given part, or null. */
    public String request(String part) {
        for (String r : requests) if (r.contains(part)) return r;
        return null;
    }

    /** Idles the main looper until the condition holds (at most 15 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Publishes a signed-in profile as the session set-up does: user "alice" of company 42 at
     * outlet "12" (Main Street), token "tok-1", with the given access flags and outlet settings
     * (name, value, type; names lower-cased as the set-up stores them).
     */
    public static UserProfile signIn(HashMap<String, Boolean> access, Object... settings) {
        UserProfile profile = new UserProfile("alice", 42, 7,
                new Company.CompanyBuilder("12", "Main Street").build(),
                new ContactPerson("Alice", "Alice", null, null, null),
                new CompanySession("tok-1", new Date(), 42, "alice"), access, null, null);
        HashMap<String, TypedValue2> local = new HashMap<>();
        for (int i = 0; i < settings.length; i += 3) {
            String name = ((String) settings[i]).toLowerCase();
            local.put(name, new TypedValue2(name, settings[i + 1], (TypedValue2.ValueType) settings[i + 2]));
        }
        profile.setLocalSettings(local);
        SessionManager2.getInstance().setCurrentAccount(profile);
        return profile;
    }

    @Override
    public void close() {
        ApiBase.setOverrideUri(null);
        server.stop(0);
    }
}
