/*
 * Wraps an InputStream and records response metrics on a RequestMetric as the caller reads: a
 * running byte count, the first-read time and the end time, all taken from the Timer's elapsed
 * microseconds. Reads and skips update the count; reaching end of stream or closing stamps the end
 * time and calls finish on the metric. Any IOException from the wrapped stream first stamps the
 * end time and records a failure through HttpResponseUtils, then is rethrown unchanged.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

import metrics.RequestMetric;

public final class MeteredInputStream extends InputStream {

    private final RequestMetric metric;

    private final Timer timer;

    private final InputStream inputStream;

    /**
     * Seeded from the metric's response start time, and replaced by the first read or skip
     * timestamp only while it still holds -1.
     */
    private long firstReadTime;

    /**
     * Set once, by the first end-of-stream read or by close, so a later close keeps the earlier
     * end-of-stream time.
     */
    private long endTime;

    private long bytesRead;

    public MeteredInputStream(InputStream inputStream, RequestMetric service, Timer timer) {
        // -1 marks a value that has not been recorded yet
        this.bytesRead = -1L;
        this.endTime = -1L;
        this.timer = timer;
        this.inputStream = inputStream;
        this.metric = service;
        this.firstReadTime = this.metric.getResponseStartTime();
    }

    @Override
    public int available() throws IOException {
        try {
            return this.inputStream.available();
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // The close time is taken before the wrapped stream is closed, but it is used only if no
        // end-of-stream read already set endTime.
        long endTime = this.timer.getDurationMicros();
        if (this.endTime == -1L) {
            this.endTime = endTime;
        }

        try {
            this.inputStream.close();
            // The -1 checks keep unset values from being written to the metric; the end time is
            // always set here before finish runs.
            if (this.bytesRead != -1L) {
                this.metric.setResponseBytes(this.bytesRead);
            }

            if (this.firstReadTime != -1L) {
                this.metric.setResponseStartTime(this.firstReadTime);
            }

            this.metric.setResponseEndTime(this.endTime);
            this.metric.finish();
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            int byteValue = this.inputStream.read();
            long readTime = this.timer.getDurationMicros();
            // The timestamp is taken after the wrapped read returns, so time spent blocked in that
            // read is part of the first-read time.
            if (this.firstReadTime == -1L) {
                this.firstReadTime = readTime;
            }

            // End of stream finishes the metric only while endTime is unset, so the metric is
            // finished once on this path.
            if (byteValue == -1 && this.endTime == -1L) {
                this.endTime = readTime;
                this.metric.setResponseEndTime(this.endTime);
                this.metric.finish();
            } else {
                ++this.bytesRead;
                this.metric.setResponseBytes(this.bytesRead);
            }

            return byteValue;
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            this.inputStream.reset();
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skipped = this.inputStream.skip(n);
            long skipTime = this.timer.getDurationMicros();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = skipTime;
            }

            // Unlike read, reaching the end here stamps the end time but does not call finish;
            // that is left to close.
            if (skipped == -1L && this.endTime == -1L) {
                this.endTime = skipTime;
                this.metric.setResponseEndTime(this.endTime);
            } else {
                // Skipped bytes count toward the response size just like bytes read.
                this.bytesRead += skipped;
                this.metric.setResponseBytes(this.bytesRead);
            }

            return skipped;
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        try {
            int bytesReadInLen = this.inputStream.read(buffer, off, len);
            long readTime = this.timer.getDurationMicros();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = readTime;
            }

            if (bytesReadInLen == -1 && this.endTime == -1L) {
                this.endTime = readTime;
                this.metric.setResponseEndTime(this.endTime);
                this.metric.finish();
            } else {
                // The count grows by the number of bytes this call returned, which may be fewer
                // than len.
                this.bytesRead += bytesReadInLen;
                this.metric.setResponseBytes(this.bytesRead);
            }

            return bytesReadInLen;
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Same bookkeeping as the three-argument read, for a read that fills from the start of the
        // buffer.
        try {
            int bytesRead = this.inputStream.read(buffer);
            long timeStamp = this.timer.getDurationMicros();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = timeStamp;
            }

            if (bytesRead == -1 && this.endTime == -1L) {
                this.endTime = timeStamp;
                this.metric.setResponseEndTime(this.endTime);
                this.metric.finish();
            } else {
                this.bytesRead += (long)bytesRead;
                this.metric.setResponseBytes(this.bytesRead);
            }

            return bytesRead;
        } catch (IOException e) {
            this.metric.setResponseEndTime(this.timer.getDurationMicros());
            HttpResponseUtils.recordFailure(this.metric);
            throw e;
        }
    }

    @Override
    public void mark(int readlimit) {
        this.inputStream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.inputStream.markSupported();
    }
}
