// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: a listener that a collection calls after a commit changed what it holds.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
