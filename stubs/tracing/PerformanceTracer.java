// Stand-in for the performance-monitoring entry point (the perf library isn't served).
package tracing;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Stand-in for the performance-monitoring entry point (the perf library isn't served here): hands
 * out named traces. Only the members the app calls.
 */
public class PerformanceTracer {

    /**
     * getInstance always returns this object, not one built by the seven-argument constructor,
     * while Firebase Performance returns the instance registered with FirebaseApp.
     */
    private static final PerformanceTracer INSTANCE = new PerformanceTracer();

    public PerformanceTracer() {
    }

    /** The constructor the perf wiring (perf.setup.TraceFactory) builds it with; the parts go unused here. */
    public PerformanceTracer(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfigProvider,
                             FirebaseInstallationsApi firebaseInstallations, Provider<TransportFactory> transportFactoryProvider,
                             RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
    }

    public static PerformanceTracer getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
