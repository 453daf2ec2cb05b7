package app.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.logging.CurlRequestLogger;
import app.logging.ResponseLogger;
import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

/**
 * Every ApiRequest passed to add() gets the shared interceptors.
 */
public class Analytics extends RequestQueue {
    private static Analytics instance;
    private final Builder interceptors;

    private Analytics(Cache cache, Network network, Builder interceptors) {
        super(cache, network);
        this.interceptors = interceptors;
    }

    /**
     * Builds one instance lazily. AppInitializer.init must run first. The cache size is 10 * 1024
     * * 1024 = 10,485,760 bytes.
     */
    public synchronized static Analytics getInstance() {
        if (instance == null) {
            DiskBasedCache cache = new DiskBasedCache(AppInitializer.getContext().getCacheDir(), 10 * 1024 * 1024);

            BasicNetwork network = new BasicNetwork(new HurlStack());

            Builder rib = new Builder();
            rib.addRequestInterceptor(new CurlRequestLogger(AppInitializer.prefixed("req")));
            rib.addResponseInterceptor(new ResponseLogger(AppInitializer.prefixed("res")));

            instance = create(cache, network, rib);
            instance.start();
        }
        return instance;
    }

    @Deprecated
    public static synchronized Analytics getInstanceWithContext(Context context) {
        return getInstance();
    }

    @Override
    public <T> Request<T> add(Request<T> request) {
        // Other request types pass through without interceptors.
        if(request instanceof ApiRequest) {
            ApiRequest<T> apiRequest = (ApiRequest) request;
            apiRequest.applyRequestInterceptors(interceptors.getRequestInterceptors());
            apiRequest.setResponseInterceptors(interceptors.getResponseInterceptors());
        }

        return super.add(request);
    }

    /**
     * Does not set the instance returned by getInstance.
     */
    public static Analytics create(Cache cache, Network network, Builder interceptors) {
        return new Analytics(cache, network, interceptors);
    }

    @Deprecated
    public Analytics asQueue(){
        return this;
    }

    /**
     * Requests keep these lists by reference, so response interceptors added later also reach
     * requests already queued.
     */
    public static class Builder {
        private final List<RequestInterceptor> requestInterceptors = new ArrayList<>();
        private final List<ResponseInterceptor> responseInterceptors = new ArrayList<>();

        public void addRequestInterceptor(RequestInterceptor interceptor) {
            requestInterceptors.add(interceptor);
        }

        List<RequestInterceptor> getRequestInterceptors() {
            return requestInterceptors;
        }

        public void addResponseInterceptor(ResponseInterceptor interceptor) {
            responseInterceptors.add(interceptor);
        }

        List<ResponseInterceptor> getResponseInterceptors() {
            return responseInterceptors;
        }
    }

    /**
     * Cancels every queued request tagged {@code tag} (RequestQueue.cancelAll); the name its callers
     * use when they drop the pending requests of a screen or presenter.
     */
    public void cancelRequests(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void cancel(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void cancelPendingRequests(String tag) {
        cancelAll(tag);
    }

    /**
     * Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}: callers
     * pass the tags their requests are sent under, before a new request or on release.
     */
    public void trackEvent(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void logEvent(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void endScreen(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void stopTiming(String tag) {
        cancelAll(tag);
    }

    /** Cancels every queued request tagged {@code tag}, as {@link #cancelRequests(String)}. */
    public void track(String tag) {
        cancelAll(tag);
    }

    /**
     * Cancels every queued request whose tag is {@code owner} (screens that send their requests
     * with themselves as the tag call this when they go away).
     */
    public void unregister(Object owner) {
        cancelAll(owner);
    }

    /** The shared queue, as {@link #getInstance()}. */
    public static Analytics getTracker() {
        return getInstance();
    }
}
