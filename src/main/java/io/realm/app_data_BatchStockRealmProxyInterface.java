/*
 * Declares the accessors through which Realm reads and writes a batch-stock record's stored
 * fields: ids, an expiry date, a quantity, a deleted flag and several text codes. Each getter has
 * one setter of the same type.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.BatchStock: one getter or setter a stored field. */
public interface app_data_BatchStockRealmProxyInterface {
    void realmSet$quantity(double quantity);
    double realmGet$quantity();
    Date realmGet$expiryDate();
    void realmSet$expiryDate(Date expiryDate);
    void realmSet$uniqueId(String uniqueId);
    /**
     * id and itemId are primitive longs, so neither can carry null.
     */
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$uniqueId();
    long realmGet$itemId();
    void realmSet$itemId(long itemId);
    void realmSet$deleted(boolean deleted);
    boolean realmGet$deleted();
    void realmSet$batchNo(String batchNo);
    String realmGet$batchNo();
    String realmGet$matrixBarcode();
    String realmGet$matrixCode();
    void realmSet$matrixBarcode(String matrixBarcode);
    String realmGet$outletId();
    void realmSet$outletId(String outletId);
    void realmSet$matrixCode(String matrixCode);
}
