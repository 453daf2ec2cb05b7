// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the sort orders of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
