// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the schema a migration changes. A store that starts empty never migrates, so
// these are types with the members migrations call, and none of them runs.
package io.realm;

/**
 * Every method throws, where Realm's schema returns or changes class schemas.
 */
public class RealmSchema {
    private RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void remove(String className) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }
}
