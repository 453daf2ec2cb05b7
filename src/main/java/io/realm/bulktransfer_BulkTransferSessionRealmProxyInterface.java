/*
 * Declares short-named read and write accessors for a session record with String, Date and boxed
 * Long values, plus two RealmList relations: one of BulkTransferItem and one of
 * BulkTransferDocument.
 */
package io.realm;

import bulktransfer.BulkTransferDocument;
import bulktransfer.BulkTransferItem;

import java.util.Date;

/**
 * Accessors of the Realm model bulktransfer.BulkTransferSession, the one model with both RealmList
 * relations below; each getter is paired with its setter by value type, not by name.
 */
public interface bulktransfer_BulkTransferSessionRealmProxyInterface {
    Date I();

    void J(Date value);

    String T();

    void U(String value);

    void X(String value);

    /**
     * RealmList keeps list fields managed by the realm instead of plain Java lists.
     */
    void Y(RealmList<BulkTransferItem> value);

    RealmList<BulkTransferItem> Z();

    String Z0();

    /**
     * a returns a boxed Long and c0 takes one, so this is the only nullable number here. Unboxing
     * a null from a into a long throws NullPointerException.
     */
    Long a();

    String a0();

    Date b0();

    void c(String value);

    void c0(Long value);

    String d();

    void d0(String value);

    Date e0();

    void f0(String value);

    void f1(Date value);

    /**
     * g0 and j0 handle the BulkTransferDocument list, while Y and Z handle the BulkTransferItem
     * list.
     */
    void g0(RealmList<BulkTransferDocument> value);

    Date g1();

    void h(Date value);

    String h0();

    void h1(Date value);

    void i(String value);

    void i0(String value);

    String j();

    RealmList<BulkTransferDocument> j0();

    void m(String value);

    String n();

    String u();
}
