/*
 * Declares one getter and one setter, side by side, for each stored value of a check session:
 * String ids and text, a long localId, three Date stamps and an items list.
 */
package io.realm;

import java.util.Date;

/** Accessors of one Realm model (TransferItemCheckSession): one getter or setter a stored field. */
public interface app_transfer3_TransferItemCheckSessionRealmProxyInterface {
    void realmSet$uid(String uid);
    String realmGet$uid();
    void realmSet$localId(long localId);
    long realmGet$localId();
    void realmSet$dateTime(Date dateTime);
    Date realmGet$dateTime();
    void realmSet$sessionDate(Date sessionDate);
    Date realmGet$sessionDate();
    /**
     * RealmList is used here without a type argument, so the compiler does not check the element
     * type, and callers must cast the elements they read from realmGet$items.
     */
    void realmSet$items(RealmList items);
    RealmList realmGet$items();
    void realmSet$outletId(String outletId);
    String realmGet$outletId();
    void realmSet$staffName(String staffName);
    String realmGet$staffName();
    void realmSet$shopName(String shopName);
    String realmGet$shopName();
    void realmSet$status(String value);
    String realmGet$status();
    void realmSet$reference(String reference);
    String realmGet$reference();
    void realmSet$notes(String notes);
    String realmGet$notes();
    void realmSet$remark(String remark);
    String realmGet$remark();
    void realmSet$modifyDateTime(Date modifyDateTime);
    Date realmGet$modifyDateTime();
}
