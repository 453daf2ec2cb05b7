/*
 * Declares accessors of a stock record: id, on-hand, available and restricted quantities, a
 * deleted flag, a Date and a lastModified value. Time appears twice in different forms, a Date and
 * a primitive long, each with its own setter.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.Stock: one getter or setter a stored field. */
public interface app_data_StockRealmProxyInterface {
    double realmGet$restrictedQuantity();
    long realmGet$id();
    void realmSet$restrictedQuantity(double quantity);
    void realmSet$id(long id);
    void realmSet$onHandQuantity(double quantity);
    double realmGet$onHandQuantity();
    void realmSet$deleted(boolean isDeleted);
    boolean realmGet$deleted();
    double realmGet$availableQuantity();
    void realmSet$availableQuantity(double quantity);
    void realmSet$date(Date date);
    void realmSet$lastModified(long lastModified);
    long realmGet$lastModified();
    Date realmGet$date();
}
