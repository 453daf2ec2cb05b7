// Stand-in for the data transport factory (the transport library isn't served).
package com.google.android.datatransport;

/**
 * Stand-in for the data transport factory (not served here); the perf wiring only passes it on.
 */
public interface TransportFactory {
}
