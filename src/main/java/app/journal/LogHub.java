/*
 * Contract for a logging entry point that fans entries out to added sinks.
 */
package app.journal;

public interface LogHub {

    void log(int level, String tag, String message, Throwable throwable);

    void addSink(LogSink logSink);
}
