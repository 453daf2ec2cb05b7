package app.perf.inject;

/**
 * Thin factory over the module's stored app; the value is fixed at module construction.
 */
public final class FirebaseAppFactory implements fj.a_2 {
    private final PerfDependencies module;

    public FirebaseAppFactory(PerfDependencies module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(PerfDependencies module) {
        return new FirebaseAppFactory(module);
    }

    public static o5.d_2 provideFirebaseApp(PerfDependencies module) {
        // A null app passed to the module fails here, not at the constructor.
        return di.b_2.c(module.getFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public o5.d_2 get() {
        return provideFirebaseApp(module);
    }
}
