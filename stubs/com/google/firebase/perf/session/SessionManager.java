// Stand-in for Firebase Performance's session manager (the perf library isn't served).
package com.google.firebase.perf.session;

/**
 * Stand-in for the performance session manager (the perf library isn't served here); the perf
 * wiring only passes it on.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
