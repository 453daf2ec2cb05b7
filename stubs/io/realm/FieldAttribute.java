// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the field attributes a migration's schema change takes. Only migrations use
// it, and a store that starts empty never migrates.
package io.realm;

/**
 * Adding or reordering constants changes ordinal() values and values() order.
 */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
