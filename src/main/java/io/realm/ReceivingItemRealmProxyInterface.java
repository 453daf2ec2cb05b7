/*
 * Declares the paired realmGet$/realmSet$ accessors through which a Realm model object and its
 * generated proxy read and write each persisted field of a receiving item. Nullability follows
 * each field's type: primitive fields always hold a value, while boxed, String and Date fields can
 * hold null.
 */
package io.realm;

import app.receiving2.FeedItem;

import java.util.Date;

// Field accessors shared by a Realm model class and its generated proxy.
public interface ReceivingItemRealmProxyInterface {
    void realmSet$itemLabel(String value);

    /**
     * The primitive double means a pending quantity can never be absent; it defaults to 0.0 rather
     * than null.
     */
    void realmSet$pendingQuantity(double value);

    double realmGet$pendingQuantity();

    /**
     * Boxed return type, so the value can be null. Check for null before unboxing.
     */
    Double realmGet$unitCost();

    /**
     * The stock type id is a primitive int, so callers cannot tell an unset value from 0.
     */
    int realmGet$stockTypeId();

    void realmSet$batchOutletId(String value);

    /**
     * Takes a boxed Long, so null is a valid argument, unlike the primitive long setters realmSet$createdTime and realmSet$itemId.
     */
    void realmSet$packageId(Long value);

    Long realmGet$packageId();

    String realmGet$unitName();

    void realmSet$unitName(String value);

    String realmGet$batchOutletId();

    void realmSet$outlet(String value);

    /**
     * Like packageId, lotCode is a boxed Long. Getters can return null, so unboxing into a long
     * without a check throws NullPointerException.
     */
    Long realmGet$lotCode();

    boolean realmGet$locked();

    void realmSet$stockTypeId(int value);

    String realmGet$outlet();

    /**
     * storageId is also nullable, unlike the primitive itemId.
     */
    Long realmGet$storageId();

    void realmSet$itemCategory(String value);

    double realmGet$lineValue();

    void realmSet$uom(String value);

    void realmSet$lineValue(double value);

    String realmGet$itemCategory();

    String realmGet$uom();

    void realmSet$storageId(Long value);

    long realmGet$createdTime();

    void realmSet$hasBatch(boolean value);

    void realmSet$createdTime(long value);

    void realmSet$unitCost(Double value);

    void realmSet$uuid(String value);

    /**
     * Takes a RealmList of FeedItem, which holds a to-many relationship from this item to its feed
     * items.
     */
    void realmSet$lines(RealmList<FeedItem> value);

    String realmGet$uuid();

    boolean realmGet$hasBatch();

    long realmGet$itemId();

    void realmSet$batchNumber(String value);

    void realmSet$itemId(long value);

    String realmGet$batchNumber();

    String realmGet$uomCode();

    /**
     * Date is a reference type, so an expiry date may be absent and read back as null.
     */
    Date realmGet$expiryDate();

    void realmSet$lotCode(Long value);

    double realmGet$lineTotal();

    void realmSet$locked(boolean value);

    String realmGet$serialNumber();

    String realmGet$barcode();

    void realmSet$expiryDate(Date value);

    void realmSet$barcode(String value);

    void realmSet$lineTotal(double value);

    void realmSet$remarkText(String value);

    void realmSet$serialNumber(String value);

    String realmGet$remarkText();

    void realmSet$uomCode(String value);

    String realmGet$storageName();

    double realmGet$quantity();

    String realmGet$packageSku();

    RealmList<FeedItem> realmGet$lines();

    void realmSet$storageName(String value);

    void realmSet$lineQuantity(double value);

    String realmGet$matrixBarcode();

    void realmSet$quantity(double value);

    void realmSet$matrixBarcode(String value);

    void realmSet$packageSku(String value);

    String realmGet$itemLabel();

    double realmGet$lineQuantity();
}
