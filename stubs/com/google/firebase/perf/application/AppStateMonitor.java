// Stand-in for Firebase Performance's app state monitor (the perf library isn't served).
package com.google.firebase.perf.application;

/**
 * Stand-in for the performance app state monitor (the perf library isn't served here): only the
 * cold-start callback type the app implements.
 */
public class AppStateMonitor {

    public interface AppColdStartCallback {
        void onAppColdStart();
    }
}
