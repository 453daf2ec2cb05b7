// Stand-in for the performance-monitoring entry point (the perf library isn't served).
package tracing;

import com.google.firebase.perf.metrics.Trace;

/**
 * Stand-in for the performance-monitoring entry point (the perf library isn't served here): hands
 * out named traces. Only the members the app calls.
 */
public class PerformanceTracer {

    private static final PerformanceTracer INSTANCE = new PerformanceTracer();

    public static PerformanceTracer getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
