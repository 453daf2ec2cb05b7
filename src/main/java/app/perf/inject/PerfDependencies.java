/*
 * Holds the objects that the perf factories in this package inject. Four are passed to the
 * constructor and returned as stored, while the config resolver, remote config manager and session
 * manager come from library singletons on each call. The getters are package-private, so only
 * classes in this package, such as the Dagger factories, can read them. Null constructor arguments
 * are accepted here and fail only later, when a factory's checkNotNull sees them.
 */
package app.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class PerfDependencies {
    private final com.google.firebase.FirebaseApp firebaseApp;
    /**
     * The installations API, kept under the name clock and returned by getClock.
     */
    private final com.google.firebase.installations.FirebaseInstallationsApi clock;
    private final com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider;
    private final com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> analyticsProvider;

    public PerfDependencies(
            com.google.firebase.FirebaseApp firebaseApp,
            com.google.firebase.installations.FirebaseInstallationsApi clock,
            com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider,
            com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> analyticsProvider) {
        this.firebaseApp = firebaseApp;
        this.clock = clock;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    com.google.firebase.perf.config.ConfigResolver getPerfConfig() {
        return com.google.firebase.perf.config.ConfigResolver.getInstance();
    }

    com.google.firebase.FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }

    com.google.firebase.installations.FirebaseInstallationsApi getClock() {
        return clock;
    }

    com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> getRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> getAnalyticsProvider() {
        return analyticsProvider;
    }
}
