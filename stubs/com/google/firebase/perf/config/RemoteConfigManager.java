// Stand-in for Firebase Performance's remote config manager (the perf library isn't served).
package com.google.firebase.perf.config;

/**
 * Stand-in for the performance remote config manager (the perf library isn't served here); the
 * perf wiring only passes it on.
 */
public class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
