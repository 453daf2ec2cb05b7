// Stand-in for Firebase remote config's component (Firebase isn't served).
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase remote config's component (Firebase isn't served here); the perf wiring
 * only passes it on.
 */
public class RemoteConfigComponent {
}
