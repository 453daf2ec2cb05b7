package app.perf.inject;

/**
 * Provides the clock handed to the module; every get() returns that same instance.
 */
public final class ClockFactory implements fj.a_2 {
    private final PerfDependencies module;

    public ClockFactory(PerfDependencies module) {
        this.module = module;
    }

    public static ClockFactory create(PerfDependencies module) {
        return new ClockFactory(module);
    }

    public static p6.e_2 provideClock(PerfDependencies module) {
        return di.b_2.c(module.getClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public p6.e_2 get() {
        return provideClock(module);
    }
}
