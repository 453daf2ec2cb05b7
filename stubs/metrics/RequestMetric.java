// Stand-in for the performance library's network request metric (the perf library isn't served).
package metrics;

import transport.MetricTransport;

/**
 * Stand-in for the performance library's network request metric (not served here): collects the
 * sizes, times, status and content type of one request and hands them to the transport once, on
 * finish. Unset values are -1.
 */
public class RequestMetric {

    private final MetricTransport transport;
    private long requestBytes = -1L;
    private long responseBytes = -1L;
    private long requestEndTime = -1L;
    private long responseStartTime = -1L;
    private long responseEndTime = -1L;
    private int statusCode = -1;
    private String contentType;
    private boolean failed;
    private boolean finished;

    private RequestMetric(MetricTransport transport) {
        this.transport = transport;
    }

    public static RequestMetric create(MetricTransport transport) {
        return new RequestMetric(transport);
    }

    public long getResponseStartTime() {
        return responseStartTime;
    }

    public void setResponseStartTime(long responseStartTime) {
        this.responseStartTime = responseStartTime;
    }

    public void setResponseEndTime(long responseEndTime) {
        this.responseEndTime = responseEndTime;
    }

    public void setRequestEndTime(long requestEndTime) {
        this.requestEndTime = requestEndTime;
    }

    public void setRequestBytes(long requestBytes) {
        this.requestBytes = requestBytes;
    }

    public void setResponseBytes(long responseBytes) {
        this.responseBytes = responseBytes;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /** Marks the request as failed; it is still reported on finish. */
    public void setFailed() {
        this.failed = true;
    }

    /** Reports the metric once; later calls do nothing. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (transport != null) {
            transport.log("request bytes=" + requestBytes + " response bytes=" + responseBytes
                    + " request end=" + requestEndTime + " response start=" + responseStartTime
                    + " response end=" + responseEndTime + " status=" + statusCode
                    + " type=" + contentType + " failed=" + failed);
        }
    }
}
