package api.base;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** An API server on 127.0.0.1 that the API clients are pointed at; it answers by path and records each request. */
public final class RecordingApiServer implements AutoCloseable {

    /** Request lines seen, as "METHOD path?query" (decoded). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Bodies of the requests seen, in order. */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    /** The "token" header of each request, in order. */
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public RecordingApiServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object[] answer = answers.getOrDefault(path, new Object[] {404, "{\"ok\":false,\"error\":\"not found\"}"});
            byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiBase.setOverrideUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    /** Answers requests to this path (without query) with the status and JSON body. */
    public RecordingApiServer answer(String path, int status, String json) {
        answers.put(path, new Object[] {status, json});
        return this;
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Shows the fragment in a bare activity, as a listing screen's tab would. */
    public static <F extends androidx.fragment.app.Fragment> F show(F fragment) {
        androidx.appcompat.app.AppCompatActivity host =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    @Override
    public void close() {
        ApiBase.setOverrideUri(null);
        server.stop(0);
    }
}
