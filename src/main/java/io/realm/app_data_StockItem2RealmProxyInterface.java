/*
 * Declares the accessors of a stock item model: product and local ids, name, SKU, barcode and
 * category text, sale and cost prices, available and restricted quantities, a child list and many
 * boolean flags. Each flag has its own getter and setter, so changing one, such as dirty or
 * synced, leaves the others as they are within this contract.
 */
package io.realm;

import io.realm.RealmList;

/** Accessors of the Realm model app.data.StockItem2: one getter or setter a stored field. */
public interface app_data_StockItem2RealmProxyInterface {
    boolean realmGet$serialized();
    /**
     * children uses the raw RealmList type, so the compiler does not check the element type of the
     * list passed in or returned.
     */
    void realmSet$children(RealmList children);
    void realmSet$locked(boolean locked);
    void realmSet$printable(boolean printable);
    void realmSet$favourite(boolean favourite);
    RealmList realmGet$children();
    void realmSet$discounted(boolean discounted);
    boolean realmGet$deleted();
    boolean realmGet$printable();
    boolean realmGet$favourite();
    boolean realmGet$locked();
    /**
     * availableQty and restrictedQty are primitive doubles and cannot be null.
     */
    double realmGet$availableQty();
    boolean realmGet$active();
    boolean realmGet$tracked();
    String realmGet$category();
    void realmSet$active(boolean active);
    long realmGet$localId();
    void realmSet$availableQty(double availableQty);
    void realmSet$localId(long localId);
    long realmGet$productId();
    void realmSet$salePrice(double salePrice);
    void realmSet$productId(long productId);
    double realmGet$salePrice();
    void realmSet$taxable(boolean taxable);
    boolean realmGet$taxable();
    void realmSet$sku(String sku);
    String realmGet$sku();
    String realmGet$barcode();
    void realmSet$barcode(String barcode);
    boolean realmGet$dirty();
    void realmSet$category(String category);
    void realmSet$dirty(boolean dirty);
    double realmGet$restrictedQty();
    String realmGet$name();
    boolean realmGet$archived();
    void realmSet$archived(boolean archived);
    void realmSet$name(String name);
    double realmGet$costPrice();
    void realmSet$synced(boolean synced);
    void realmSet$costPrice(double costPrice);
    void realmSet$serialized(boolean serialized);
    void realmSet$restrictedQty(double restrictedQty);
    boolean realmGet$discounted();
    void realmSet$deleted(boolean deleted);
    void realmSet$hidden(boolean hidden);
    boolean realmGet$synced();
    boolean realmGet$hidden();
    void realmSet$tracked(boolean tracked);
}
