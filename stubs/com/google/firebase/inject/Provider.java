// Stand-in for Firebase's lazy provider interface (Firebase isn't served).
package com.google.firebase.inject;

/**
 * Stand-in for Firebase's lazy provider (Firebase isn't served here).
 */
public interface Provider<T> {
    T get();
}
