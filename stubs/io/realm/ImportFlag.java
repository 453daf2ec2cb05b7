// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the flags copyToRealm takes (the app passes none).
package io.realm;

// Flags for import
public enum ImportFlag {
    /**
     * Handed to OsObjectBuilder through the flags set in ReceivingStashRealmProxy.b and ReceivingStashRealmProxy.m.
     */
    CHECK_SAME_VALUES_BEFORE_SET,
}
