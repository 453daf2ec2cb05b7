/*
 * Declares the accessors Realm uses for an outlet record's id, item id, name, code, batch number,
 * deleted flag and parent id.
 */
package io.realm;

/** Accessors of the Realm model app.data.Outlet: one getter or setter a stored field. */
public interface app_data_OutletRealmProxyInterface {
    void realmSet$batchNo(String description);
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$batchNo();
    long realmGet$itemId();
    void realmSet$itemId(long sequence);
    void realmSet$deleted(boolean active);
    boolean realmGet$deleted();
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$code();
    void realmSet$code(String code);
    /**
     * parentId is a boxed Long, so it can be null, unlike the primitive id and itemId.
     */
    Long realmGet$parentId();
    void realmSet$parentId(Long parentId);
}
