/*
 * Static helpers over Apache HttpResponse headers and a RequestMetric. Two of them read size and
 * type from a response, and the third closes a metric as failed. The header readers return null
 * instead of throwing when a header is absent.
 */
package app.perf.network;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import metrics.RequestMetric;

/**
 * What the metered wrappers read from a response, and how they report a failed request.
 */
final class HttpResponseUtils {

    private HttpResponseUtils() {
    }

    /** The Content-Length header as a number, or null when it is missing or not a number. */
    static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null || header.getValue() == null) {
            return null;
        }
        try {
            // The trim accepts padded values, so " 512" gives 512, while "12kb" throws and comes
            // back as null.
            return Long.parseLong(header.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header's value, or null when it is missing. */
    static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }

    /** Marks the metric failed and finishes it. */
    static void recordFailure(RequestMetric metric) {
        // Failed is set before finish, so the finished metric already carries the failure.
        metric.setFailed();
        metric.finish();
    }
}
