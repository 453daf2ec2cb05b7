// Stand-in for Firebase Performance's Trace (not served): times start() to stop() and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a performance trace (the perf library isn't served here): measures the time between
 * start() and stop() and logs it with its attributes. Only the members the app calls.
 */
public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        Log.d("Trace", name + " " + (SystemClock.elapsedRealtime() - startedAt) + " ms " + attributes);
        // Only logged, and reset for reuse; the library uploads a trace and never restarts it.
        startedAt = -1;
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
