/*
 * Builds PerformanceTracer objects for a javax.inject consumer from seven injected providers. The
 * providers are stored at construction and resolved only when get() runs, so each dependency is
 * fetched at that moment, not when the factory is made. get() passes the seven resolved values, by
 * position, to newInstance, which calls the PerformanceTracer constructor. For remote config and
 * transport the resolved value is itself a Firebase Provider and is passed on without being
 * resolved.
 */
package perf.setup;

import com.google.firebase.FirebaseApp;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.android.datatransport.TransportFactory;

import tracing.PerformanceTracer;

public final class TraceFactory implements Provider<PerformanceTracer> {
    private final Provider<FirebaseApp> firebaseAppProvider;
    /**
     * The outer javax Provider yields a Firebase Provider; only the outer one is resolved, inside
     * get().
     */
    private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;
    private final Provider<FirebaseInstallationsApi> clockProvider;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    private final Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public TraceFactory(
            Provider<FirebaseApp> firebaseAppProvider,
            Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider,
            Provider<FirebaseInstallationsApi> clockProvider,
            Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.clockProvider = clockProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.perfConfigProvider = perfConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static TraceFactory
    create(
            Provider<FirebaseApp> firebaseAppProvider,
            Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider,
            Provider<FirebaseInstallationsApi> clockProvider,
            Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new TraceFactory(
                firebaseAppProvider,
                remoteConfigProvider,
                clockProvider,
                transportProvider,
                remoteConfigManagerProvider,
                perfConfigProvider,
                sessionManagerProvider);
    }

    /**
     * Usable without a factory when the dependencies are already at hand. Arguments go straight to
     * the PerformanceTracer constructor in the order received, so callers must keep that order.
     */
    public static PerformanceTracer
    newInstance(
            FirebaseApp firebaseApp,
            com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfig,
            FirebaseInstallationsApi _clock,
            com.google.firebase.inject.Provider<TransportFactory> transportFactoryProvider,
            RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.ConfigResolver perfConfig,
            SessionManager sessionManager) {
        return new PerformanceTracer(
                firebaseApp,
                remoteConfig,
                _clock,
                transportFactoryProvider,
                remoteConfigManager,
                perfConfig,
                sessionManager);
    }

    @Override
    public PerformanceTracer get() {
        // Calls each provider's get() once per call, in field order, and builds a new tracer. No
        // instance is cached, so two calls give two distinct tracers.
        return newInstance(
                firebaseAppProvider.get(),
                remoteConfigProvider.get(),
                clockProvider.get(),
                transportProvider.get(),
                remoteConfigManagerProvider.get(),
                perfConfigProvider.get(),
                sessionManagerProvider.get());
    }
}
