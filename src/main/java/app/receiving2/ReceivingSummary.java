/*
 * Holds one Realm-stored summary record identified by uid for an outlet, with a timestamp, a
 * receive date and optional text fields for remark, reference, supplier, storage code, batch code,
 * line code and grade. Public getters and setters go through the realmGet$/realmSet$ accessors, so
 * a managed instance reads and writes the database through Realm's proxy.
 */
package app.receiving2;

import io.realm.RealmModel;
import io.realm.ReceivingSummaryRealmProxyInterface;

import java.util.Date;

public class ReceivingSummary implements RealmModel, ReceivingSummaryRealmProxyInterface {
    private String uid;
    private String outlet;
    /**
     * Set by the four-argument constructor; getTimestamp and getReferenceId both return it.
     */
    private long timestamp;
    private Date receiveDate;
    private String remark;
    private String reference;
    private String supplier;
    private String storageCode;
    private String batchCode;
    private String lineCode;
    private String grade;

    /**
     * Realm needs a public no-argument constructor; an instance made this way has every field null
     * or 0 until it is set.
     */
    @Deprecated
    public ReceivingSummary() {
    }

    /**
     * Fills the four identifying fields; the seven text fields start null.
     */
    public ReceivingSummary(String uid, String outlet, long timestamp, Date date) {
        realmSet$uid(uid);
        realmSet$outlet(outlet);
        realmSet$timestamp(timestamp);
        realmSet$receiveDate(date);
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String realmGet$outlet() {
        return outlet;
    }

    @Override
    public void realmSet$outlet(String outlet) {
        this.outlet = outlet;
    }

    @Override
    public Date realmGet$receiveDate() {
        return receiveDate;
    }

    @Override
    public void realmSet$receiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Only batchCode and storageCode have public getters; remark, reference, supplier, lineCode
     * and grade can be set publicly but are read back only through their realmGet$ accessors.
     */
    public String getBatchCode() {
        return realmGet$batchCode();
    }

    public String getStorageCode() {
        return realmGet$storageCode();
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public String realmGet$supplier() {
        return supplier;
    }

    @Override
    public String realmGet$storageCode() {
        return storageCode;
    }

    @Override
    public String realmGet$lineCode() {
        return lineCode;
    }

    @Override
    public String realmGet$batchCode() {
        return batchCode;
    }

    @Override
    public void realmSet$batchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$lineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    @Override
    public void realmSet$grade(String grade) {
        this.grade = grade;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$supplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void realmSet$storageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGet$grade() {
        return grade;
    }

    /**
     * Each setter writes through its realmSet$ accessor, so on a managed instance it needs an open
     * write transaction.
     */
    public void setBatchCode(String batchCode) {
        realmSet$batchCode(batchCode);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    public void setLineCode(String lineCode) {
        realmSet$lineCode(lineCode);
    }

    public void setGrade(String grade) {
        realmSet$grade(grade);
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public void setSupplier(String supplier) {
        realmSet$supplier(supplier);
    }

    public void setStorageCode(String storageCode) {
        realmSet$storageCode(storageCode);
    }

    /** Id of the referenced source document (purchase order or transfer note). */
    public long getReferenceId() {
        // Returns the timestamp field, the same value getTimestamp gives.
        return realmGet$timestamp();
    }
}
