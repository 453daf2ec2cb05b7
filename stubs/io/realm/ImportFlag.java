// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the flags copyToRealm takes (the app passes none).
package io.realm;

public enum ImportFlag {
}
