/*
 * Dagger factory for the SessionManager. PerfDependencies returns SessionManager.getInstance() on
 * each call, so each get() yields the library's shared session manager, or fails with
 * NullPointerException on null.
 */
package app.perf.inject;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements dagger.internal.Factory<SessionManager> {
    private final PerfDependencies module;

    public SessionManagerFactory(PerfDependencies module) {
        this.module = module;
    }

    public static SessionManagerFactory create(PerfDependencies module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager provideSessionManager(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(module);
    }
}
