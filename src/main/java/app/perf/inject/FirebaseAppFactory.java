/*
 * Dagger factory for the FirebaseApp stored in PerfDependencies. get() delegates to the static
 * provide method, which throws NullPointerException if the module holds null.
 */
package app.perf.inject;

public final class FirebaseAppFactory implements dagger.internal.Factory<com.google.firebase.FirebaseApp> {
    private final PerfDependencies module;

    public FirebaseAppFactory(PerfDependencies module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(PerfDependencies module) {
        return new FirebaseAppFactory(module);
    }

    public static com.google.firebase.FirebaseApp provideFirebaseApp(PerfDependencies module) {
        return dagger.internal.Preconditions.checkNotNull(module.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.FirebaseApp get() {
        return provideFirebaseApp(module);
    }
}
