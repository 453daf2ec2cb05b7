/*
 * Sends GET base/version?platform=android through the queue of app.net.Analytics. The reply is
 * parsed into ApiResponse<VersionInfo>, and the result goes to the caller's Listener. One lazily
 * created instance is shared, and check returns before any reply arrives.
 */
package version;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;

import api.base.ApiBase;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

/**
 * Asks the API for the app's required and latest version codes.
 */
public class VersionChecker extends ApiBase {

    private static VersionChecker instance;

    /**
     * synchronized makes concurrent first calls share one instance.
     */
    public static synchronized VersionChecker getInstance() {
        if (instance == null) {
            instance = new VersionChecker();
        }
        return instance;
    }

    /**
     * Exactly one of the listener's methods is called: onError with the request's error, or with
     * an ApiError when the response holds no data.
     */
    public void check(final Listener listener) {
        // The base URI comes from ApiBase, so this request follows whatever base URI ApiBase
        // currently gives.
        String url = baseUriBuilder().appendPath("version").appendQueryParameter("platform", "android")
                .build().toString();
        ApiRequest<ApiResponse<VersionInfo>> request = new ApiRequest<>(Request.Method.GET, url,
                new TypeToken<ApiResponse<VersionInfo>>() {}.getType(), null,
                response -> {
                    // A reply that parsed but carried no data is turned into an error, so
                    // onSuccess never gets null.
                    if (response == null || response.getData() == null) {
                        listener.onError(new ApiError());
                    } else {
                        listener.onSuccess(response.getData());
                    }
                },
                listener::onError, null);
        // Nothing is sent until the request is added to this queue.
        app.net.Analytics.getInstance().add(request);
    }

    public interface Listener {
        void onSuccess(VersionInfo versionInfo);

        void onError(Exception exception);
    }
}
