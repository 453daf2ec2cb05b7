package app.session.errors;

import app.result.ResultException;

/**
 * A generic exception that indicates an error in an operation.
 */
public class ErrorResult extends ResultException {

    /**
     * Creates a new instance of the {@link ErrorResult} class.
     * @param message The error message.
     */
    public ErrorResult(String message) {
        // Both constructors only hand their argument to ResultException, and this class adds no
        // state of its own. Subclasses such as AuthError build their message before calling up.
        super(message);
    }

    /**
     * Creates a new instance of the {@link ErrorResult} class.
     * @param throwable The throwable that contains additional information.
     */
    public ErrorResult(Throwable throwable) {
        super(throwable);
    }
}
