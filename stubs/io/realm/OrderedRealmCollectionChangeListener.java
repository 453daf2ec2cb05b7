// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: a listener that a collection calls with the rows a commit deleted, inserted
// and changed.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
