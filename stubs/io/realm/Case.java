// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: whether a string condition minds case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
