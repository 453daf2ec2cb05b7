/*
 * Dagger factory that hands out the TransportFactory provider held by PerfDependencies, with no
 * caching: each get() asks the module again. A null from the module becomes a NullPointerException
 * in checkNotNull instead of being injected.
 */
package app.perf.inject;

public final class AnalyticsProviderFactory implements dagger.internal.Factory<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> {
    private final PerfDependencies module;

    public AnalyticsProviderFactory(PerfDependencies module) {
        this.module = module;
    }

    public static AnalyticsProviderFactory create(PerfDependencies module) {
        return new AnalyticsProviderFactory(module);
    }

    public static com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> provideAnalyticsProvider(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory> get() {
        return provideAnalyticsProvider(module);
    }
}
