package http;

/**
 * The callback of an HTTP call that a metered callback wraps; its caller only holds it.
 */
public interface HttpCallback {
}
