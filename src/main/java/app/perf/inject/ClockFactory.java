/*
 * Dagger factory that supplies the FirebaseInstallationsApi that PerfDependencies returns from
 * getClock. Every get() reads it from the module again, and a null value fails with
 * NullPointerException.
 */
package app.perf.inject;

public final class ClockFactory implements dagger.internal.Factory<com.google.firebase.installations.FirebaseInstallationsApi> {
    private final PerfDependencies module;

    public ClockFactory(PerfDependencies module) {
        this.module = module;
    }

    public static ClockFactory create(PerfDependencies module) {
        return new ClockFactory(module);
    }

    public static com.google.firebase.installations.FirebaseInstallationsApi provideClock(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.installations.FirebaseInstallationsApi get() {
        return provideClock(module);
    }
}
