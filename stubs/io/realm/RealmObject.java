// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the base class of the models. An object a store holds (one that a query
// returned, or copyToRealm) is managed; one the app made itself, or got from copyFromRealm, is not.
// A managed object is valid while its store holds it and this thread has the store open.
package io.realm;

import java.util.Collections;

/**
 * Offers only the static forms of isValid, isManaged, getRealm and deleteFromRealm, unlike Realm's
 * RealmObject, which also has instance methods such as isValid(), deleteFromRealm() and
 * addChangeListener on the model itself.
 */
public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) {
            return false;
        }
        Realm.Store store = Realm.OWNERS.get(object);
        return store == null || store.contains(object) && Realm.openOnThisThread(store) != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.OWNERS.get(object) != null;
    }

    /** The Realm this thread has open on the object's store; null for an object no store holds. */
    public static Realm getRealm(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("'model' is null.");
        }
        Realm.Store store = Realm.OWNERS.get(object);
        if (store == null) {
            return null;
        }
        Realm realm = Realm.openOnThisThread(store);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (!store.contains(object)) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return realm;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.Store store = Realm.OWNERS.get(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm realm = Realm.openOnThisThread(store);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        realm.checkIfInTransaction();
        if (!store.contains(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.delete(Collections.singleton(object));
    }
}
