/*
 * Wraps an OutputStream and records request metrics on a RequestMetric: the number of bytes
 * written and, on close, the request end time from the Timer. An IOException from any forwarded
 * write, flush or close stamps the response end time, records a failure through HttpResponseUtils
 * and is rethrown.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

import metrics.RequestMetric;

public final class MeteredOutputStream extends OutputStream {

    private final OutputStream outputStream;

    private final RequestMetric metric;

    private final Timer timer;

    // -1 marks that no byte count has been recorded yet
    long bytesWritten = -1L;

    public MeteredOutputStream(OutputStream outputStream, RequestMetric service, Timer timer) {
        this.outputStream = outputStream;
        this.metric = service;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        // The byte count is reported only if some write succeeded, and the request end time is
        // stamped before the wrapped close, so it is recorded even if that close then fails.
        if (this.bytesWritten != -1L) {
            this.metric.setRequestBytes(this.bytesWritten);
        }

        long closeTime = this.timer.getDurationMicros();
        this.metric.setRequestEndTime(closeTime);

        try {
            this.outputStream.close();
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.outputStream.flush();
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            // The count is updated only after the wrapped write returns, so a failed write adds
            // nothing.
            this.outputStream.write(oneByte);
            ++this.bytesWritten;
            this.metric.setRequestBytes(this.bytesWritten);
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            this.outputStream.write(buffer);
            // The whole array length is counted, matching what write(byte[]) hands to the wrapped
            // stream.
            this.bytesWritten += buffer.length;
            this.metric.setRequestBytes(this.bytesWritten);
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            this.outputStream.write(buffer, offset, length);
            // Only length is counted, not the full buffer, since only that slice is written.
            this.bytesWritten += (long)length;
            this.metric.setRequestBytes(this.bytesWritten);
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }
}
