// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: one class of the schema a migration changes. A store that starts empty never
// migrates, so these are types with the members migrations call, and none of them runs.
package io.realm;

/**
 * Every schema change throws UnsupportedOperationException, where Realm's RealmObjectSchema
 * applies the change and returns the schema for chaining.
 */
public class RealmObjectSchema {
    private RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmObjectSchema transform(Function function) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
