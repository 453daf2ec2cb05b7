package app.perf.inject;

/**
 * Provides the lazy analytics provider; the analytics object itself is not created here.
 */
public final class AnalyticsProviderFactory implements fj.a_2 {
    private final PerfDependencies module;

    public AnalyticsProviderFactory(PerfDependencies module) {
        this.module = module;
    }

    public static AnalyticsProviderFactory create(PerfDependencies module) {
        return new AnalyticsProviderFactory(module);
    }

    public static o6.b_2<r2.g_2> provideAnalyticsProvider(PerfDependencies module) {
        // The provider must be non-null even when analytics is never used.
        return di.b_2.c(module.getAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public o6.b_2<r2.g_2> get() {
        return provideAnalyticsProvider(module);
    }
}
