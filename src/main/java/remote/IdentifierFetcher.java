/*
 * Sends a GET request for a site's identifier entries and passes the unwrapped list to the caller.
 * fetch builds the URL from the base path and a siteid query, adds a token header when a session
 * is given, and parses the body as ApiResponse through a Gson TypeToken so the generic list type
 * is kept. The request is handed to Analytics.getInstance().add, and the result comes back through
 * the Volley listeners.
 */
package remote;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.api.LogicApi;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.settings.CompanySession;
import dto.IdentifierEntry;

/**
 * Client for "identifier": the document counters of a site.
 */
public class IdentifierFetcher extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        // Every request from this client goes under the identifier path appended to the LogicApi
        // base URI.
        return super.baseUriBuilder().appendPath("identifier");
    }

    /**
     * Fetches the counters of the site; a response without data is reported as an ApiError.
     */
    public void fetch(CompanySession token, int siteId, final Response.Listener<List<IdentifierEntry>> successCallback,
                      final Response.ErrorListener errorCallback, Object tag) {
        // For example, siteId 12 yields the base URI plus /identifier?siteid=12.
        String url = baseUriBuilder().appendQueryParameter("siteid", String.valueOf(siteId)).build().toString();
        Type type = new TypeToken<ApiResponse<List<IdentifierEntry>>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();
        if (token != null) {
            // The header value is the session's name; with a null session, only the default
            // headers are sent.
            headers.put("token", token.getName());
        }
        ApiRequest<ApiResponse<List<IdentifierEntry>>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new Response.Listener<ApiResponse<List<IdentifierEntry>>>() {
                    @Override
                    public void onResponse(ApiResponse<List<IdentifierEntry>> response) {
                        // A null body or missing data counts as failure, so successCallback only
                        // ever receives a non-null list; either callback may be null and is then
                        // skipped.
                        if (response == null || response.getData() == null) {
                            if (errorCallback != null) {
                                errorCallback.onErrorResponse(new ApiError());
                            }
                            return;
                        }
                        if (successCallback != null) {
                            successCallback.onResponse(response.getData());
                        }
                    }
                }, errorCallback, headers);
        // The tag lets the caller cancel this request later through Volley.
        request.setTag(tag);
        Analytics.getInstance().add(request);
    }
}
