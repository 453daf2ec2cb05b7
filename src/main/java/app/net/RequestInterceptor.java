/*
 * Hook that Analytics.add runs on an ApiRequest before queueing it.
 */
package app.net;

public interface RequestInterceptor {

    void intercept(ApiRequest<?> request);

}
