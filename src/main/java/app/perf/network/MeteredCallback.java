/*
 * Holds a delegate HttpCallback together with a new RequestMetric created from the given
 * transport, plus the timer and a start time; the constructor only stores these and creates the
 * metric.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import http.HttpCallback;

import metrics.RequestMetric;

import transport.MetricTransport;

public class MeteredCallback implements HttpCallback {

    private final HttpCallback delegate;

    private final RequestMetric metric;

    private final long startTime;

    private final Timer timer;

    public MeteredCallback(HttpCallback delegate, MetricTransport transportManager, Timer timer, long startTime) {
        this.delegate = delegate;
        this.metric = RequestMetric.create(transportManager);
        this.startTime = startTime;
        this.timer = timer;
    }
}
