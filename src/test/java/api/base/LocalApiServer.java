package api.base;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * An API server on 127.0.0.1 that answers every request with one status and body, records each
 * request as "METHOD path?query body", and points the app's API clients at itself.
 */
public class LocalApiServer implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The idempotency_key header of each request ("" when it has none). */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalApiServer(int status, String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = exchange.getRequestHeaders().getFirst("idempotency_key");
            keys.add(key == null ? "" : key);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + sent);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiBase.setOverrideUri(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the screen");
    }

    @Override
    public void close() {
        ApiBase.setOverrideUri(null);
        server.stop(0);
    }
}
