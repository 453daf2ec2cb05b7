/*
 * Declares the getter and setter for each of an item record's four stored fields: a long id, a
 * deleted flag and two String identifiers.
 */
package io.realm;

/** Accessors of the Realm model app.data.Item: one getter or setter a stored field. */
public interface app_data_ItemRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    void realmSet$deleted(boolean isDeleted);
    boolean realmGet$deleted();
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    void realmSet$alternateUniqueId(String alternateUniqueId);
    String realmGet$alternateUniqueId();
}
