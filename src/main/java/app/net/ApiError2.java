package app.net;

/**
 * Passes message and cause straight to n1.u_2.
 */
public class ApiError2 extends n1.u_2 {

    public ApiError2(String message) {
        super(message);
    }

    public ApiError2(String message, Throwable cause) {
        super(message, cause);
    }

}
