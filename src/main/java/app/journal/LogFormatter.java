/*
 * Contract for turning a level, tag and message into a log entry.
 */
package app.journal;

public interface LogFormatter {

    void log(int level, String tag, String message);
}
