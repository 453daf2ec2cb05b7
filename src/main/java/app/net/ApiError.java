/*
 * Thrown when a server response breaks the expected contract, always with the same fixed message.
 */
package app.net;

public class ApiError extends ApiError2 {

    public ApiError(Throwable cause) {
        super("Contract error. The response returned from remote server has violate its agreement.", cause);
    }

    public ApiError() {
        super("Contract error. The response returned from remote server has violate its agreement.");
    }

}
