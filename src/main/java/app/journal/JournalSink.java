/*
 * A sink that accepts every level and tag and hands each entry to a JournalLogger built at
 * construction, which needs DeviceInfo initialized first.
 */
package app.journal;

public class JournalSink implements LogSink {

    private final LogFormatter formatter;

    public JournalSink() {
        formatter = JournalLogger.create();
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        return true;
    }

    @Override
    public void log(int level, String tag, String message) {
        formatter.log(level, tag, message);
    }
}
