// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the type of Realm's generated proxies. The stand-in keeps plain model
// instances, so no object is one and the models' instanceof checks are false.
package io.realm.internal;

/**
 * Declares no realmGet$proxyState, unlike Realm's interface.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
