/*
 * Dagger factory for the RemoteConfigManager. PerfDependencies returns
 * RemoteConfigManager.getInstance() on each call, so get() yields the library singleton, and a
 * null fails with NullPointerException.
 */
package app.perf.inject;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements dagger.internal.Factory<RemoteConfigManager> {
    private final PerfDependencies module;

    public RemoteConfigManagerFactory(PerfDependencies module) {
        this.module = module;
    }

    public static RemoteConfigManagerFactory create(PerfDependencies module) {
        return new RemoteConfigManagerFactory(module);
    }

    public static RemoteConfigManager provideRemoteConfigManager(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigManager get() {
        return provideRemoteConfigManager(module);
    }
}
