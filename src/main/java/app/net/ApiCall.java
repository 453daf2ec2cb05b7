/*
 * Bridges Volley's listener interfaces and the app's onSuccess/onError callbacks in both
 * directions. The callback types extend Volley's listeners, and success/error wrap plain
 * listeners, so either kind can be passed where the other is needed.
 */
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

        /**
         * Volley calls onResponse; this default forwards it, so an implementation only writes
         * onSuccess.
         */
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

    /**
     * The Volley listener as a SuccessCallback2, for API calls that take one: the listener itself
     * when it is one, else a callback passing each result to onResponse. Null stays null, so the
     * API sees "no callback" as before.
     */
    public static <T> SuccessCallback2<T> success(final Response.Listener<T> listener) {
        // The cast is unchecked. For null it yields null, and an existing SuccessCallback2 comes
        // back as the same object, so no wrapper is stacked on it.
        if (listener == null || listener instanceof SuccessCallback2) {
            return (SuccessCallback2<T>) listener;
        }
        // The method reference builds a new callback whose onSuccess calls the old listener's
        // onResponse.
        return listener::onResponse;
    }

    /**
     * The Volley error listener as an ErrorCallback, as {@link #success(Response.Listener)}.
     */
    public static ErrorCallback error(final Response.ErrorListener listener) {
        if (listener == null || listener instanceof ErrorCallback) {
            return (ErrorCallback) listener;
        }
        return listener::onErrorResponse;
    }
}
