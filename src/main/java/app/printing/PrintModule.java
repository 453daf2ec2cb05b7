/*
 * Process-wide holder of print handlers kept by key. init creates it once and getInstance returns
 * it; calling getInstance first throws IllegalStateException, and later init calls are ignored. It
 * keeps the application context and, at creation, registers a DefaultPrintHandler under a reserved
 * key, which getDefaultHandler returns.
 */
package app.printing;

import android.content.Context;

import app.printing.handler.DefaultPrintHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class PrintModule {

    private static PrintModule instance;
    private final static String DEFAULT_HANDLER_KEY = "__DEFAULT";
    private final Context context;
    private final Map<String, PrintHandler> handlers;

    private PrintModule(Context context) {
        this.context = context.getApplicationContext();
        handlers = new HashMap<>();
        handlers.put(DEFAULT_HANDLER_KEY, new DefaultPrintHandler(context, null));
    }

    public static synchronized PrintModule getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Module not initialized. Call init() to begin");
        }
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PrintModule(context);
        }
    }

    public PrintHandler getDefaultHandler() {
        return Objects.requireNonNull(handlers.get(DEFAULT_HANDLER_KEY));
    }
}
