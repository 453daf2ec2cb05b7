// Stand-in for Firebase Performance's session verbosity proto enum (the perf library isn't served).
package com.google.firebase.perf.v1;

/**
 * Stand-in for the session verbosity of the performance protos (not served here).
 */
public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE, GAUGES_AND_SYSTEM_EVENTS
}
