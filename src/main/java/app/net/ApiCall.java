package app.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The callbacks an API call takes. Each one is also the Volley listener the ApiRequest is built
 * with, so Volley's delivery goes straight to onSuccess / onError.
 */
public final class ApiCall {

    private ApiCall() {
    }

    public interface SuccessCallback2<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorCallback extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
