/*
 * Unwraps the cause of a reflective call. Runtime exceptions are returned for the caller to throw,
 * errors are thrown at once, and anything else is wrapped.
 */
package decoding;

import java.lang.reflect.InvocationTargetException;

/**
 * Unwraps what a reflective call into zxing core threw.
 */
final class ZxingBridge {

    private ZxingBridge() {
    }

    static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        // A checked cause, or a null cause, ends up wrapped in an IllegalStateException.
        return new IllegalStateException(cause);
    }
}
