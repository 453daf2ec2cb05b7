/*
 * Static helpers for rendering a throwable's stack trace as text and for null checks.
 */
package app.journal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class LogUtils {

    public static String getStackTrace(Throwable t) {
        if (t == null) {
            return "";
        }

        // No stack trace when any cause is an unknown host.
        Throwable cause = t;
        // Walks the whole cause chain, so an unknown-host error nested at any depth suppresses the
        // trace.
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        t.printStackTrace(printWriter);
        printWriter.flush();

        return writer.toString();
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        return obj;
    }
}
