// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: an ordered collection of stored objects (RealmResults, RealmList).
package io.realm;

import java.util.List;

/**
 * It lacks Realm's first, last, sort and delete methods.
 */
public interface OrderedRealmCollection<E> extends List<E> {
    /** False once the store is closed or the list's owner is deleted; an unmanaged list is always valid. */
    boolean isValid();

    /** True when the collection is backed by a store. */
    boolean isManaged();
}
