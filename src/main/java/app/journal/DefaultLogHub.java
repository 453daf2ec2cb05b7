/*
 * Merges a message with its throwable's stack trace and passes the text to each registered sink,
 * in the order added, that accepts the level and tag.
 */
package app.journal;

import java.util.ArrayList;
import java.util.List;

public class DefaultLogHub implements LogHub {

    private final List<LogSink> sinks = new ArrayList<>();

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable t) {
        // E.g. "failed" with an exception becomes "failed : <trace>"; with neither a message nor a
        // throwable, sinks get a single space.
        if (t != null && message != null) {
            message += " : " + LogUtils.getStackTrace(t);
        }

        if (t != null && message == null) {
            message = LogUtils.getStackTrace(t);
        }

        if (message == null) {
            message = " ";
        }

        for (LogSink sink : sinks) {
            if (sink.isLoggable(priority, tag)) {
                sink.log(priority, tag, message);
            }
        }
    }

    @Override
    public void addSink(LogSink clientLogger) {
        sinks.add(clientLogger);
    }
}
