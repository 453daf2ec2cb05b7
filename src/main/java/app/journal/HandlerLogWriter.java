package app.journal;

import android.os.Handler;

/**
 * Hands formatted lines to a Handler so that the file I/O runs on the handler's looper thread.
 */
public class HandlerLogWriter implements LogWriter {

    private final Handler handler;

    public HandlerLogWriter(Handler handler) {
        this.handler = LogUtils.requireNonNull(handler);
    }

    /**
     * Posts the log line to the handler, using the log level as the message code.
     *
     * @param logLevel log level
     * @param tag log tag
     * @param message log message
     */
    @Override
    public void write(int logLevel, String tag, String message) {

        // A null message throws here, before anything is queued.
        LogUtils.requireNonNull(message);
        // The tag is dropped here; only the level and the text reach the handler.
        handler.sendMessage(handler.obtainMessage(logLevel, message));
    }
}
