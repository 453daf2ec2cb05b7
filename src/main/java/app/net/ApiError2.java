package app.net;

/**
 * Passes message and cause straight to VolleyError.
 */
public class ApiError2 extends com.android.volley.VolleyError {

    public ApiError2(String message) {
        super(message);
    }

    public ApiError2(String message, Throwable cause) {
        super(message, cause);
    }

}
