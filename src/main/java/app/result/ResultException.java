/*
 * Unchecked exception built from a message or a wrapped cause.
 */
package app.result;

public class ResultException extends RuntimeException {

    public ResultException(String message) {
        super(message);
    }

    public ResultException(Throwable cause) {
        super(cause);
    }
}
