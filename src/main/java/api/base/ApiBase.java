/*
 * Builds the base URI and default request headers that API client subclasses share. The host comes
 * from a static override when one is set through setOverrideUri, and otherwise from the internal
 * host. Because the override is static, one call changes the host for every subclass instance
 * until it is reset with null. Headers carry either the device key or an app id with a fixed auth
 * value, plus the current account's token name when an account exists.
 */
package api.base;

import android.net.Uri;
import android.text.TextUtils;

import app.settings.SessionManager;
import app.settings.UserProfile;

import java.util.HashMap;
import java.util.Map;

import app.AppContext;

/** Api service base class. */
public abstract class ApiBase {

    private static final Uri internalUri = new Uri.Builder().scheme("https").authority("api-internal.example").build();
    /**
     * Shared by all instances and written under the class lock; volatile makes a new value visible
     * to threads that read it.
     */
    private static volatile Uri overrideUri;
    /**
     * Fixed staging hosts exposed as public constants; nothing in this class selects them by
     * itself.
     */
    public static final Uri stagingUri = new Uri.Builder().scheme("https").authority("api-staging.example").build();
    public static final Uri stagingUri2 = new Uri.Builder().scheme("https").authority("api-staging-2.example").build();
    public static final Uri stagingUri3 = new Uri.Builder().scheme("https").authority("api-staging-3.example").build();
    public static final Uri stagingUri4 = new Uri.Builder().scheme("https").authority("api-staging-4.example").build();
    public static final Uri byodStagingUri = new Uri.Builder().scheme("https").authority("api-byod-staging.example").build();
    public static final Uri byodStagingUri4 = new Uri.Builder().scheme("https").authority("api-byod-staging-4.example").build();

    protected Map<String, String> buildHeaders(UserProfile account) {
        Map<String, String> headers = new HashMap<>();
        // An empty or null device key switches to the app id plus a fixed auth value, so a request
        // carries one scheme or the other, never both.
        if (!TextUtils.isEmpty(AppContext.getDeviceKey())) headers.put("dkey", AppContext.getDeviceKey());
        else {
            headers.put("appId", AppContext.getAppId());
            headers.put("auth", "5");
        }
        // With a null account the token header is left out rather than sent empty.
        if (account != null) headers.put("token", account.getTokenSession().getName());
        return headers;
    }

    /** Points every API client at another host; null goes back to the internal one. */
    public static synchronized void setOverrideUri(Uri uri) {
        overrideUri = uri;
    }

    /**
     * buildUpon returns a new builder each call, so callers that append paths or query parameters
     * never change the shared base URI.
     */
    protected synchronized Uri.Builder baseUriBuilder() {
        if (overrideUri != null) return overrideUri.buildUpon();
        return internalUri.buildUpon();
    }

    protected Map<String, String> defaultHeaders() {
        return buildHeaders(SessionManager.getInstance().getCurrentAccount());
    }

}
