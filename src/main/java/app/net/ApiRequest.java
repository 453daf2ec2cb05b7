package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

/**
 * A Gson-backed request. Interceptors are attached by Analytics when the request is queued.
 */
@SuppressWarnings("unchecked")
public class ApiRequest<T> extends JsonRequest<T> {
    private final String idempotencyKey;
    private final Gson gson;
    private final Type type;
    private final Map<String, String> extraHeaders;
    private final Response.Listener<T> listener;
    private List<ResponseInterceptor> responseInterceptors;
    private boolean shouldAddDefaultHeaders = true;
    private boolean rawResponse;

    private ApiRequest(
            String idempotencyKey,
            int method,
            String url,
            Map<String,String> extraHeaders,
            String body,
            Type type,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener,
            boolean rawResponse)
    {
        super(method, url, body, listener, errorListener);
        this.gson = new Gson();
        this.idempotencyKey = idempotencyKey;
        this.type = type;
        this.extraHeaders = extraHeaders;
        this.listener = listener;
        this.rawResponse = rawResponse;

        // Only a POST or PUT with a non-empty idempotency key gets the overridable retry policy.
        // Every other request gets the fixed default.
        if((method == Request.Method.POST || method == Request.Method.PUT) && !TextUtils.isEmpty(idempotencyKey))
            setRetryPolicy(AppInitializer.createRetryPolicy());
        else
            setRetryPolicy(AppInitializer.createDefaultRetryPolicy());
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Precedence runs common headers, then super.getHeaders(), then extraHeaders, each overwriting
        // equal keys before it.
        final HashMap<String, String> hashMap = new HashMap<>();
        if(shouldAddDefaultHeaders)
            hashMap.putAll(ErrorMessages.getCommonHeaders());
        hashMap.putAll(super.getHeaders());
        if(extraHeaders != null)
            hashMap.putAll(extraHeaders);

        // Added last, so it wins over an extraHeaders entry of the same name. It is sent only with
        // a POST.
        if(getMethod() == Request.Method.POST && !TextUtils.isEmpty(idempotencyKey))
            hashMap.put("idempotency_key", idempotencyKey);

        return hashMap;
    }

    /**
     * Has no effect.
     */
    @Deprecated
    public void setForceWithoutCache(boolean forceWithoutCache) {
    }

    /**
     * Parses the raw network response into the response type.
     * The response will not be delivered if this returns null.
     *
     * @param response Response from the network
     * @return The parsed response, or null in the case of an error
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Interceptors see every response, raw or not, before any parsing or error result.
        if(responseInterceptors != null) {
            for (ResponseInterceptor i : responseInterceptors) {
                i.onResponse(response);
            }
        }

        if(rawResponse) {
            // Within 200..299 the result value is null. Otherwise null is returned and nothing is
            // delivered.
            if(response.statusCode >= 200 && response.statusCode <= 299)
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));

            return null;
        } else {
            try {
                String json = new String(
                        response.data,
                        HttpHeaderParser.parseCharset(response.headers));
                return Response.success(gson.fromJson(json, type),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            } catch (JsonSyntaxException e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    /**
     * Delivers the parsed response to the listener.
     *
     * @param response The parsed response returned by
     *                 {@link #parseNetworkResponse(NetworkResponse)}
     */
    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    /**
     * Runs in list order, and each interceptor may change this request. The list must not be null.
     */
    void applyRequestInterceptors(List<RequestInterceptor> requestInterceptors) {
        for(RequestInterceptor ri : requestInterceptors)
            ri.intercept(this);
    }

    void setResponseInterceptors(List<ResponseInterceptor> responseInterceptors) {
        // Stores the reference, not a copy.
        this.responseInterceptors = responseInterceptors;
    }

    /**
     * Rest of public constructors
     */

    public ApiRequest(
            int method,
            String url,
            Type type,
            Object body,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener,
            Map<String, String> extraHeaders,
            boolean rawResponse)
    {
        // Constructors without a key pass null, so they always get the default retry policy. Gson
        // serializes a null body as "null".
        this(null, method, url,
                extraHeaders, new Gson().toJson(body), type, listener, errorListener, rawResponse);
    }

    public ApiRequest(
            int method,
            String url,
            Type type,
            Object body,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener,
            Map<String, String> extraHeaders)
    {
        this(null, method, url,
                extraHeaders, new Gson().toJson(body), type, listener, errorListener, false);
    }

    public ApiRequest(
            String idempotencyKey,
            int method,
            String url,
            Type type,
            Object body,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener,
            Map<String, String> extraHeaders)
    {
        this(idempotencyKey, method, url,
                extraHeaders, new Gson().toJson(body), type, listener, errorListener, false);
    }

    public ApiRequest(
            String idempotencyKey,
            int method,
            String url,
            Type type,
            Object body,
            Response.Listener<T> listener,
            Response.ErrorListener errorListener,
            Map<String, String> extraHeaders,
            boolean rawResponse)
    {
        this(idempotencyKey, method, url,
                extraHeaders, new Gson().toJson(body), type, listener, errorListener, rawResponse);
    }

    /**
     * Whether the response may be cached, as setShouldCache; the name the sync calls use for the
     * flag they take.
     */
    public void setPrintRequest(boolean shouldCache) {
        setShouldCache(shouldCache);
    }
}
