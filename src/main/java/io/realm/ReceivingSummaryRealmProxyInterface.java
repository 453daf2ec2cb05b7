/*
 * Declares the accessors a proxy for this stored record must implement: a long timestamp, a Date
 * receive date and a set of string fields, each reached only through its own realmGet$ and
 * realmSet$ method.
 */
package io.realm;

import java.util.Date;

/** Accessors of one Realm model (ReceivingSummaryRealmProxyInterface): one getter or setter a stored field. */
public interface ReceivingSummaryRealmProxyInterface {
    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);
    String realmGet$outlet();
    void realmSet$outlet(String outlet);
    Date realmGet$receiveDate();
    void realmSet$receiveDate(Date receiveDate);
    String realmGet$uid();
    void realmSet$uid(String uid);
    /**
     * From here the getters and setters are listed apart, but each string field from reference to
     * grade still has exactly one getter and one setter in the interface.
     */
    String realmGet$reference();
    String realmGet$supplier();
    String realmGet$storageCode();
    String realmGet$lineCode();
    String realmGet$batchCode();
    void realmSet$batchCode(String batchCode);
    String realmGet$remark();
    void realmSet$lineCode(String lineCode);
    void realmSet$grade(String grade);
    void realmSet$reference(String reference);
    void realmSet$supplier(String supplier);
    void realmSet$storageCode(String storageCode);
    void realmSet$remark(String remark);
    String realmGet$grade();
}
