// Stand-in for Firebase's app handle (Firebase isn't served).
package com.google.firebase;

/**
 * Stand-in for the Firebase app handle (Firebase isn't served here); the perf wiring only passes
 * it on.
 */
public class FirebaseApp {
}
