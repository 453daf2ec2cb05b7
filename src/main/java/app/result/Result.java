package app.result;

/**
 * Immutable outcome of an operation; only the factory methods create instances.
 */
public class Result {

    private boolean success;
    private String message;
    private Throwable error;

    /**
     * Creates a failed result carrying only a message.
     * @param message the message
     * @return a result to be returned back from the method.
     */
    public static Result failure(String message) {
        // The error is left null, so callers must not assume getError is set on failure.
        return failureWithError(message, null);
    }

    /**
     * Creates a failed result carrying a message and an error.
     * @return a result to be returned back from the method.
     */
    public static Result failureWithError(String message, Throwable error) {
        return new Result(false, message, error);
    }

    /**
     * Create a failure result from the message of a throwable.
     * @return a result to be returned back from the method.
     */
    public static Result fromThrowable(Throwable error) {
        // Keeps only the throwable's message and drops the throwable itself; the message may be
        // null.
        return failure(error.getMessage());
    }

    /**
     * Creates a successful result without message or error.
     * @return a positive result from the method.
     */
    public static Result success() {
        // Success never carries a message or an error.
        return new Result(true, null, null);
    }

    private Result(boolean success, String message, Throwable error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }
}
