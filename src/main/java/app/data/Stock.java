/*
 * Realm entity for a stock record holding a date, three quantities, a last-modified value and a
 * deleted flag, with no primary key declared. Every field is reached only through its
 * realmGet$/realmSet$ pair. The class implements RealmModel rather than extending RealmObject, so
 * deleteFromRealm goes through the static RealmObject helper.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.app_data_StockRealmProxyInterface;

import java.util.Date;

public class Stock implements RealmModel, app_data_StockRealmProxyInterface {

    private long id;
    private Date date;
    private double availableQuantity;
    private double onHandQuantity;
    private double restrictedQuantity;
    private long lastModified;
    private boolean deleted;

    /**
     * Works only on a managed instance inside a write transaction; Realm throws for an unmanaged
     * object or outside a transaction.
     */
    public void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public Stock() {
    }

    @Override
    public double realmGet$restrictedQuantity() {
        return this.restrictedQuantity;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$restrictedQuantity(double quantity) {
        this.restrictedQuantity = quantity;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$onHandQuantity(double quantity) {
        this.onHandQuantity = quantity;
    }

    @Override
    public double realmGet$onHandQuantity() {
        return this.onHandQuantity;
    }

    @Override
    public void realmSet$deleted(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    @Override
    public double realmGet$availableQuantity() {
        return availableQuantity;
    }

    @Override
    public void realmSet$availableQuantity(double quantity) {
        this.availableQuantity = quantity;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    /**
     * Comma-joins the values in the append order below; a null date prints as null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$availableQuantity());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$onHandQuantity());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$lastModified());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$restrictedQuantity());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$onHandQuantity());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$date());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$deleted());
        return stringBuilder.toString();
    }

    @Override
    public void realmSet$lastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public long realmGet$lastModified() {
        return this.lastModified;
    }

    @Override
    public Date realmGet$date() {
        return this.date;
    }
}
