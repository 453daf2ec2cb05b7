// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the handle executeTransactionAsync returns.
package io.realm;

/**
 * Declares neither cancel nor isCancelled, unlike Realm's RealmAsyncTask, which has both, so a
 * caller here cannot stop or poll an async transaction through this handle.
 */
public interface RealmAsyncTask {
}
