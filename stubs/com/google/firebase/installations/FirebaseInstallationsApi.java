// Stand-in for the Firebase installations API (Firebase isn't served).
package com.google.firebase.installations;

/**
 * Stand-in for the Firebase installations API (Firebase isn't served here); the perf wiring only
 * passes it on.
 */
public interface FirebaseInstallationsApi {
}
