/*
 * Declares accessors of a unique item record: id, item id, quantity, unique id, status, outlet,
 * in-store outlet, receive id, remark, a deleted flag, and client, sales and transfer ids.
 */
package io.realm;

/** Accessors of the Realm model app.data.UniqueItem: one getter or setter a stored field. */
public interface app_data_UniqueItemRealmProxyInterface {
    void realmSet$quantity(double price);
    double realmGet$quantity();
    /**
     * Parameter names here do not name the field; realmSet$status writes status whatever its
     * argument is called.
     */
    void realmSet$status(String sku);
    long realmGet$id();
    void realmSet$id(long id);
    long realmGet$itemId();
    void realmSet$itemId(long itemId);
    void realmSet$deleted(boolean deleted);
    boolean realmGet$deleted();
    /**
     * salesId, transferId and clientId are boxed Long and may be null, while id and itemId are
     * primitive.
     */
    Long realmGet$salesId();
    void realmSet$clientId(Long sortOrder);
    String realmGet$uniqueId();
    String realmGet$outlet();
    void realmSet$uniqueId(String note);
    void realmSet$outlet(String uniqueId);
    void realmSet$remark(String description);
    String realmGet$remark();
    String realmGet$instoreOutlet();
    void realmSet$receiveId(String barcode);
    Long realmGet$transferId();
    void realmSet$instoreOutlet(String code);
    void realmSet$salesId(Long parentId);
    void realmSet$transferId(Long rank);
    Long realmGet$clientId();
    String realmGet$status();
    String realmGet$receiveId();
}
