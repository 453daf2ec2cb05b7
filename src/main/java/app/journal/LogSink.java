/*
 * Contract for a log destination that may filter by level and tag.
 */
package app.journal;

public interface LogSink {
    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String message);
}
