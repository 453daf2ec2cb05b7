// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: an untyped object a migration reads and writes. A store that starts empty
// never migrates, so these are types with the members migrations call, and none of them runs.
package io.realm;

public class DynamicRealmObject {
    private DynamicRealmObject() {
    }

    public boolean getBoolean(String fieldName) {
        // Each member here throws, where Realm's object reads or writes the named field.
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public double getDouble(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public int getInt(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public long getLong(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public String getString(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public boolean isNull(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void set(String fieldName, Object value) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void setBoolean(String fieldName, boolean value) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void setDouble(String fieldName, double value) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void setInt(String fieldName, int value) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }

    public void setLong(String fieldName, long value) {
        throw new UnsupportedOperationException("an in-memory store never migrates");
    }
}
