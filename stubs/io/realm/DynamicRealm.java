// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the untyped store a migration gets. A store that starts empty never
// migrates, so these are types with the members migrations call, and none of them runs.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }

    public RealmSchema getSchema() {
        // Realm returns the store's schema here; this stub throws instead.
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void delete(String className) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }
}
