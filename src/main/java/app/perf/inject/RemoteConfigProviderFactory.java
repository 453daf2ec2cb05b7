/*
 * Dagger factory that supplies the RemoteConfigComponent provider stored in PerfDependencies. The
 * provider itself is injected rather than the component, so obtaining the component is left to
 * whoever calls the provider's get. A null provider fails at injection through checkNotNull.
 */
package app.perf.inject;

public final class RemoteConfigProviderFactory implements dagger.internal.Factory<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> {
    private final PerfDependencies module;

    public RemoteConfigProviderFactory(PerfDependencies module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfDependencies module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> provideRemoteConfigProvider(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> get() {
        return provideRemoteConfigProvider(module);
    }
}
