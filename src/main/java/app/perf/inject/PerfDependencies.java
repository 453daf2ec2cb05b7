package app.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

/**
 * Holds the Firebase app, clock and the two lazy providers passed in by the caller; the config,
 * remote config manager and session manager come from process-wide singletons instead.
 */
public class PerfDependencies {
    private final o5.d_2 firebaseApp;
    private final p6.e_2 clock;
    private final o6.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
    private final o6.b_2<r2.g_2> analyticsProvider;

    public PerfDependencies(
            o5.d_2 firebaseApp,
            p6.e_2 clock,
            o6.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
            o6.b_2<r2.g_2> analyticsProvider) {
        this.firebaseApp = firebaseApp;
        this.clock = clock;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns the shared instance on each call rather than a field, so every factory sees the same
     * object.
     */
    com.google.firebase.perf.config.a_2 getPerfConfig() {
        return com.google.firebase.perf.config.a_2.g();
    }

    o5.d_2 getFirebaseApp() {
        return firebaseApp;
    }

    p6.e_2 getClock() {
        return clock;
    }

    o6.b_2<com.google.firebase.remoteconfig.c_2> getRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    /**
     * Singleton, not held by this module; swapping it here changes every consumer.
     */
    RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    o6.b_2<r2.g_2> getAnalyticsProvider() {
        return analyticsProvider;
    }
}
