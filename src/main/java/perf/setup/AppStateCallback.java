package perf.setup;

public final class AppStateCallback implements com.google.firebase.perf.application.a_2.a_3 {

    @Override
    public void a() {
        // The returned tracer is discarded; the call is made only for its side effects.
        PerformanceTracer.getInstance();
    }
}
