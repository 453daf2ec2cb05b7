/*
 * Fetches a single Long publish time with a GET to the logic/v1/publish/time endpoint. It sends
 * the session's name as the token header and passes the parsed value to the caller's listener
 * through a relaying wrapper.
 */
package app.network;

import android.net.Uri;

import app.settings.CompanySession;

import app.net.Analytics;
import app.net.ApiRequest;

import com.android.volley.Request;
import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.Map;
import com.google.gson.reflect.TypeToken;

public class PublishTimeRequest extends LogicApiRequest {

    public void fetchPublishTime(final CompanySession session, final Response.Listener<Long> callback, final Response.ErrorListener onError, Object tag, boolean shouldCache){
        String url = baseUriBuilder().appendPath("publish").appendPath("time").build().toString();
        Type listType = new TypeToken<Long>() {}.getType();
        Map<String, String> map = defaultHeaders();
        // The token header carries the session name, so a null session throws here before any
        // request is queued.
        map.put("token", session.getName());
        // The anonymous listener only forwards the parsed Long to callback, while failures go
        // straight to onError.
        final ApiRequest<Long> request = new ApiRequest<>(Request.Method.GET, url, listType, null, new Response.Listener<Long>() {
            @Override
            public void onResponse(Long response) {
                callback.onResponse(response);

            }
        }, onError, map);
        request.setTag(tag);

        Analytics.getInstance().add(request);
        request.setShouldCache(shouldCache);
    }

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder();
    }
}
