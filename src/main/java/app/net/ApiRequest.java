package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.r_2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n1.k_2;
import n1.m_2;
import n1.p_2;

/**
 * A Gson-backed request. Interceptors are attached by Analytics when the request is queued.
 */
@SuppressWarnings("unchecked")
public class ApiRequest<T> extends o1.i_2<T> {
    private final String idempotencyKey;
    private final Gson gson;
    private final Type type;
    private final Map<String, String> extraHeaders;
    private final p_2.b_2<T> listener;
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
            p_2.b_2<T> listener,
            p_2.a_2 errorListener,
            boolean rawResponse)
    {
        super(method, url, body, listener, errorListener);
        this.gson = new Gson();
        this.idempotencyKey = idempotencyKey;
        this.type = type;
        this.extraHeaders = extraHeaders;
        this.listener = listener;
        this.rawResponse = rawResponse;

        // Only method 1 or 2 with a non-empty idempotency key gets the overridable retry policy.
        // Every other request gets the fixed default.
        if((method == 1 || method == 2) && !TextUtils.isEmpty(idempotencyKey))
            c0(AppInitializer.createRetryPolicy());
        else
            c0(AppInitializer.createDefaultRetryPolicy());
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> E() {
        // Precedence runs common headers, then super.E(), then extraHeaders, each overwriting
        // equal keys before it.
        final HashMap<String, String> hashMap = new HashMap<>();
        if(shouldAddDefaultHeaders)
            hashMap.putAll(ErrorMessages.getCommonHeaders());
        hashMap.putAll(super.E());
        if(extraHeaders != null)
            hashMap.putAll(extraHeaders);

        // Added last, so it wins over an extraHeaders entry of the same name. It is sent only when
        // F() is 1.
        if(F() == 1 && !TextUtils.isEmpty(idempotencyKey))
            hashMap.put("idempotency_key", idempotencyKey);

        return hashMap;
    }

    /**
     * Has no effect.
     */
    @Deprecated
    public void setShouldCache(boolean shouldCache) {
    }

    /**
     * Parses the raw network response into the response type.
     * The response will not be delivered if this returns null.
     *
     * @param response Response from the network
     * @return The parsed response, or null in the case of an error
     */
    @Override
    protected p_2<T> X(k_2 response) {
        // Interceptors see every response, raw or not, before any parsing or error result.
        if(responseInterceptors != null) {
            for (ResponseInterceptor i : responseInterceptors) {
                i.onResponse(response);
            }
        }

        if(rawResponse) {
            // Within 200..299 the result value is null. Otherwise null is returned and nothing is
            // delivered.
            if(response.a >= 200 && response.a <= 299)
                return p_2.c(null, o1.e_2.e(response));

            return null;
        } else {
            try {
                String json = new String(
                        response.b,
                        o1.e_2.f(response.c));
                return p_2.c(gson.fromJson(json, type),
                        o1.e_2.e(response));
            } catch (UnsupportedEncodingException e) {
                return p_2.a(new m_2(e));
            } catch (r_2 e) {
                return p_2.a(new m_2(e));
            }
        }
    }

    /**
     * Delivers the parsed response to the listener.
     *
     * @param response The parsed response returned by
     *                 {@link #X(k_2)}
     */
    @Override
    protected void w(T response) {
        listener.a(response);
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
            p_2.b_2<T> listener,
            p_2.a_2 errorListener,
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
            p_2.b_2<T> listener,
            p_2.a_2 errorListener,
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
            p_2.b_2<T> listener,
            p_2.a_2 errorListener,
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
            p_2.b_2<T> listener,
            p_2.a_2 errorListener,
            Map<String, String> extraHeaders,
            boolean rawResponse)
    {
        this(idempotencyKey, method, url,
                extraHeaders, new Gson().toJson(body), type, listener, errorListener, rawResponse);
    }

}
