/*
 * A JDK HttpServer on a free loopback port starts in the constructor and points ApiBase at itself
 * until close. handle records each exchange before it picks the answer. The record lists are
 * copy-on-write because the server thread appends while the test thread reads. The static helpers
 * let Robolectric tests wait for replies by idling the main looper, host a fragment, and read row
 * or view text.
 */
package api.base;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * An API server on 127.0.0.1 that the app's API clients are pointed at (ApiBase.setOverrideUri).
 * A request is answered by the route whose key its path ends with (the longest such key), else by
 * the default answer; each request is recorded.
 */
public final class RecordingApiServer implements AutoCloseable {

    /** Request lines seen, as "METHOD path?query" (decoded). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Bodies of the requests seen, in order. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    /** The "token" header of each request, in order. */
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    /** The "idempotency_key" header of each request ("" when it has none). */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    /**
     * Each value is {Integer status, String json}. The concurrent map lets a test replace an
     * answer while the server thread reads, and a replaced answer applies from the next request
     * on.
     */
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    /**
     * Same shape as a route's answer; it is used when no route key is a suffix of the path.
     */
    private final Object[] fallback;
    private final HttpServer server;

    /** A server that answers unrouted requests with 404. */
    public RecordingApiServer() throws IOException {
        this(404, "{\"ok\":false,\"error\":\"not found\"}");
    }

    /** A server that answers every unrouted request with this status and JSON body. */
    public RecordingApiServer(int status, String json) throws IOException {
        fallback = new Object[] {status, json};
        // Port 0 lets the system pick a free port, and backlog 0 leaves the queue length to the
        // system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" receives every path, so routing is done only by the suffix match in
        // handle.
        server.createContext("/", this::handle);
        server.start();
        // The port is read after binding, so the override carries the real port. The trailing
        // slash lets clients append paths.
        ApiBase.setOverrideUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    /** Answers requests whose path (without query) ends with pathEnd with the status and JSON body. */
    public RecordingApiServer answer(String pathEnd, int status, String json) {
        answers.put(pathEnd, new Object[] {status, json});
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        // getPath and getQuery return decoded text, so "Main%20Outlet" is recorded as "Main
        // Outlet".
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        // String.valueOf turns a missing header into the text "null".
        tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        String key = exchange.getRequestHeaders().getFirst("idempotency_key");
        keys.add(key == null ? "" : key);
        // The body is read whole before any reply is sent.
        bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object[] answer = fallback;
        String matched = null;
        // Longest suffix wins. For "/logic/v2/calnetor/query", both "query" and "calnetor/query"
        // match, and the longer one answers. Two different keys of equal length cannot both be
        // suffixes of one path, so the pick is unique.
        for (Map.Entry<String, Object[]> route : answers.entrySet()) {
            if (path.endsWith(route.getKey()) && (matched == null || route.getKey().length() > matched.length())) {
                matched = route.getKey();
                answer = route.getValue();
            }
        }
        // The length sent is the UTF-8 byte count, not the character count, so non-ASCII bodies
        // are not cut short.
        byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
        // Closing the response stream finishes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The first recorded request line that contains the given part, or null. */
    public String request(String part) {
        // Searches in arrival order.
        for (String r : requests) if (r.contains(part)) return r;
        return null;
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The 20000 ms deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks that network threads posted to the main looper, so callbacks
            // reach the UI before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The pause gives the server and network threads real time to answer.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Shows the fragment in a bare activity with the app's theme, as a listing screen's tab would. */
    public static <F extends androidx.fragment.app.Fragment> F show(F fragment) {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        // The theme is set before setup, so views that need the app's theme can inflate.
        host.get().setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
        // setup runs create, start and resume. commitNow adds the fragment at once, so its views
        // exist when this returns.
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Text of the TextView id inside view. */
    public static String text(android.view.View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** Row pos of a list as its adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int pos) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // A holder is created and bound directly, without laying out the list, so any position can
        // be read even if it would be off screen.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    @Override
    public void close() {
        // The override is cleared before the server stops, so later clients go back to their
        // normal base URI.
        ApiBase.setOverrideUri(null);
        server.stop(0);
    }
}
