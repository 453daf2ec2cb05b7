/*
 * Wraps an Apache ResponseHandler: when a response arrives it stamps the end time, status code,
 * content length and content type on a RequestMetric and finishes it, then hands the response to
 * the delegate.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import metrics.RequestMetric;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class MeteredResponseHandler<T> implements ResponseHandler<T> {

    private final ResponseHandler<? extends T> delegate;

    private final Timer timer;

    private final RequestMetric metric;

    public MeteredResponseHandler(ResponseHandler<? extends T> delegate, Timer timer, RequestMetric metric) {
        this.delegate = delegate;
        this.timer = timer;
        this.metric = metric;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        this.metric.setResponseEndTime(this.timer.getDurationMicros());
        this.metric.setStatusCode(response.getStatusLine().getStatusCode());
        // Length and type are recorded only when HttpResponseUtils returns a non-null value for
        // them.
        Long contentLength = HttpResponseUtils.getContentLength(response);
        if (contentLength != null) {
            this.metric.setResponseBytes(contentLength);
        }

        String contentType = HttpResponseUtils.getContentType(response);
        if (contentType != null) {
            this.metric.setContentType(contentType);
        }

        // finish runs before the delegate, so the delegate's own processing time is not part of
        // the metric.
        this.metric.finish();
        return (T)this.delegate.handleResponse(response);
    }
}
