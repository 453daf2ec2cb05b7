package app.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.logging.CurlRequestLogger;
import app.logging.ResponseLogger;
import n1.n_2;
import n1.o_2;

/**
 * Every ApiRequest passed to a() gets the shared interceptors.
 */
public class Analytics extends o_2 {
    private static Analytics instance;
    private final Builder interceptors;

    private Analytics(n1.b_2 cache, n1.h_2 network, Builder interceptors) {
        super(cache, network);
        this.interceptors = interceptors;
    }

    /**
     * Builds one instance lazily. AppInitializer.init must run first. The cache size is 10 * 1024
     * * 1024 = 10,485,760 bytes.
     */
    public synchronized static Analytics getInstance() {
        if (instance == null) {
            o1.d_2 cache = new o1.d_2(AppInitializer.getContext().getCacheDir(), 10 * 1024 * 1024);

            o1.b_2 network = new o1.b_2(new o1.h_2());

            Builder rib = new Builder();
            rib.addRequestInterceptor(new CurlRequestLogger(AppInitializer.prefixed("req")));
            rib.addResponseInterceptor(new ResponseLogger(AppInitializer.prefixed("res")));

            instance = create(cache, network, rib);
            instance.i();
        }
        return instance;
    }

    @Deprecated
    public static synchronized Analytics getInstanceWithContext(Context context) {
        return getInstance();
    }

    @Override
    public <T> n_2<T> a(n_2<T> request) {
        // Other request types pass through without interceptors.
        if(request instanceof ApiRequest) {
            ApiRequest<T> apiRequest = (ApiRequest) request;
            apiRequest.applyRequestInterceptors(interceptors.getRequestInterceptors());
            apiRequest.setResponseInterceptors(interceptors.getResponseInterceptors());
        }

        return super.a(request);
    }

    /**
     * Does not set the instance returned by getInstance.
     */
    public static Analytics create(n1.b_2 cache, n1.h_2 network, Builder interceptors) {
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
}
