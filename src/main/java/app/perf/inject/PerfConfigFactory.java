/*
 * Dagger factory for the performance ConfigResolver. PerfDependencies returns the library
 * singleton from ConfigResolver.getInstance(), so every get() yields that shared instance, and
 * checkNotNull rejects a null.
 */
package app.perf.inject;

public final class PerfConfigFactory implements dagger.internal.Factory<com.google.firebase.perf.config.ConfigResolver> {
    private final PerfDependencies module;

    public PerfConfigFactory(PerfDependencies module) {
        this.module = module;
    }

    public static PerfConfigFactory create(PerfDependencies module) {
        return new PerfConfigFactory(module);
    }

    public static com.google.firebase.perf.config.ConfigResolver providePerfConfig(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getPerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.perf.config.ConfigResolver get() {
        return providePerfConfig(module);
    }
}
