// Stand-in for Firebase Performance's Clock (the perf library isn't served).
package com.google.firebase.perf.util;

/**
 * Stand-in for the performance Clock (the perf library isn't served here): starts timers.
 */
public class Clock {

    public Timer getTime() {
        return new Timer();
    }
}
