/*
 * Contract for delivering an already formatted log line to its destination.
 */
package app.journal;

public interface LogWriter {

    void write(int level, String tag, String message);
}
