/*
 * Holds fixed values: a default enabled flag of false, an SDK version string and a log tag.
 */
package perf.setup;

public final class PerfConstants {

    public static final Boolean defaultEnabled = Boolean.FALSE;

    public static final String sdkVersion;

    public static final String logTag;

    static {
        sdkVersion = "20.1.1";
        logTag = "FIREPERF";
    }
}
