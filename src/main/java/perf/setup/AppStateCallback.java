/*
 * Handles the cold-start callback by calling PerformanceTracer.getInstance() and discarding its
 * result.
 */
package perf.setup;

import tracing.PerformanceTracer;

public final class AppStateCallback implements com.google.firebase.perf.application.AppStateMonitor.AppColdStartCallback {

    @Override
    public void onAppColdStart() {
        PerformanceTracer.getInstance();
    }
}
