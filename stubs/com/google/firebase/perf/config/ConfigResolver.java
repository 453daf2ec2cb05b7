// Stand-in for Firebase Performance's config resolver (the perf library isn't served).
package com.google.firebase.perf.config;

/**
 * Stand-in for the performance config (the perf library isn't served here): monitoring is off,
 * so no session collects gauges. Only the members the app calls.
 */
public class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceMonitoringEnabled() {
        // Fixed, as is the sampling rate; the library reads both from configuration.
        return false;
    }

    public double getSessionsSamplingRate() {
        return 0.0;
    }

    /** A session ends after four hours, the library's default. */
    public long getSessionsMaxDurationMinutes() {
        return 240L;
    }
}
