package app.perf.inject;

/**
 * Provides the provider object itself, not its value, so the remote config instance is resolved
 * later by whoever calls it.
 */
public final class RemoteConfigProviderFactory implements fj.a_2 {
    private final PerfDependencies module;

    public RemoteConfigProviderFactory(PerfDependencies module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfDependencies module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static o6.b_2<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfDependencies module) {
        // Only the provider must be non-null; what it later yields is not checked here.
        return di.b_2.c(module.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public o6.b_2<com.google.firebase.remoteconfig.c_2> get() {
        return provideRemoteConfigProvider(module);
    }
}
