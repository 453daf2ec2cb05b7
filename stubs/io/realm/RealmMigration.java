// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: a schema migration. A store that starts empty never migrates, so no
// migration runs.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
