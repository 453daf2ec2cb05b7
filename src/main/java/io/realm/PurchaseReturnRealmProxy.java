/*
 * Maps a PurchaseReturn model onto a stored table row: each accessor reads or writes one column of
 * the row held by proxyState, using column indexes that the nested PurchaseReturnColumnInfo
 * resolves against the schema declared in createExpectedObjectSchemaInfo. The static half moves
 * whole objects in and out. copyOrUpdate chooses between copy, which builds a new row through an
 * OsObjectBuilder, and update, which rewrites a row found by its uid. insert and insertList upsert
 * by uid through native Table calls, and createDetachedCopy builds unmanaged copies down to a
 * depth limit. Each of these threads an identity cache, so an object reached twice, such as a
 * shared return item, is stored or copied once. In this file proxies are constructed only in
 * newProxyInstance and copyOrUpdate, each right after filling the context with objectContext.g and
 * followed by objectContext.a.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;

/**
 * Subclass of PurchaseReturn that overrides each persisted getter and setter so values are read
 * from and written to the row held by proxyState rather than kept in the object. The returnItems
 * list is the one property that links to other objects; its elements are always handled by
 * PurchaseReturnItemRealmProxy.
 */
public class PurchaseReturnRealmProxy extends PurchaseReturn
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo; it describes the 36 properties of the PurchaseReturn table in
     * column order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Cast from the context in B2 and null until then; it supplies the column index that every
     * accessor passes to the Row or Table calls, so any accessor used before B2 runs fails on it.
     */
    private PurchaseReturnColumnInfo columnInfo;
    /**
     * Created by B2 on its first call and kept afterwards; f() on it yields the Row and e() the
     * realm for every accessor, and equals, hashCode and Z2 read it too.
     */
    private ProxyState<PurchaseReturn> proxyState;
    /**
     * Filled lazily by getReturnItems on its first call and returned unchanged by every later
     * call, so all callers of that getter share one RealmList wrapper.
     */
    private RealmList<ItemRecord> returnItemsBackingList;

    /**
     * The body dereferences proxyState, so B2 must already have set it by the time this line runs;
     * if it has not, construction throws NullPointerException.
     */
    PurchaseReturnRealmProxy() {
        proxyState.k();
    }

    /**
     * Copies the context into the proxy: the column info comes from c(), and a new ProxyState
     * receives the context's e, f, b and d values through m, n, j and l in that order. The null
     * check turns every call after the first into a no-op, so the state built first is never
     * replaced.
     */
    @Override
    @SuppressWarnings("cast")
    public void B2() {
        if (this.proxyState != null) {
            return;
        }
        // The same expression copyOrUpdate and newProxyInstance use when they fill the context
        // with g(...) just before creating a proxy, so the values read here are the realm, row and
        // column info they stored.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (PurchaseReturnColumnInfo) context.c();
        this.proxyState = new ProxyState<PurchaseReturn>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Hands out the shared state; other code in this file reaches a proxy's row through Z2().f()
     * and its realm through Z2().e(), for example to read object keys when linking list items or
     * to compare realm paths.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Holds one long column index per persisted property, 36 in all, matching both the count given
     * to super and the 36 properties declared in createExpectedObjectSchemaInfo.
     */
    static final class PurchaseReturnColumnInfo extends ColumnInfo {
        long uidIndex;
        long idIndex;
        long returnStatusIndex;
        long returnDateIndex;
        long outletIndex;
        long returnTypeIndex;
        long returnedByIndex;
        long remarkIndex;
        long invoiceNoIndex;
        long invoiceAmountIndex;
        long invoiceDateIndex;
        long postingDateIndex;
        long cancelDateIndex;
        long vendorCodeIndex;
        long vendorNameIndex;
        long isVendorSupplyAllItemIndex;
        long poNumberIndex;
        long termsIndex;
        long termsRemarkIndex;
        long returnItemsIndex;
        long typeIndex;
        long totalReceivedQuantityIndex;
        long adjustedGrandTotalIndex;
        long adjustedMGSTAmountGrandTotalIndex;
        long adjustedSubTotalIndex;
        long currencyCodeIndex;
        long discountIndex;
        long discountRateIndex;
        long exchangeRateIndex;
        long grandTotalIndex;
        long grandTotalMGSTAmountIndex;
        long serviceChargeIndex;
        long subTotalIndex;
        long varianceGrandTotalIndex;
        long varianceMGSTAmountGrandTotalIndex;
        long varianceSubTotalIndex;

        /**
         * Looks up the object schema named PurchaseReturn once, then sets every index through b
         * with the property name passed twice; each field is assigned exactly once.
         */
        PurchaseReturnColumnInfo(OsSchemaInfo schemaInfo) {
            // 36 equals the number of index fields assigned below and the property count handed to
            // the schema builder; a new property has to be reflected in all three places.
            super(36);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PurchaseReturn");
            this.uidIndex = this.b("uid", "uid", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.returnStatusIndex = this.b("returnStatus", "returnStatus", objectSchemaInfo);
            this.returnDateIndex = this.b("returnDate", "returnDate", objectSchemaInfo);
            this.outletIndex = this.b("outlet", "outlet", objectSchemaInfo);
            this.returnTypeIndex = this.b("returnType", "returnType", objectSchemaInfo);
            this.returnedByIndex = this.b("returnedBy", "returnedBy", objectSchemaInfo);
            this.remarkIndex = this.b("remark", "remark", objectSchemaInfo);
            this.invoiceNoIndex = this.b("invoiceNo", "invoiceNo", objectSchemaInfo);
            this.invoiceAmountIndex = this.b("invoiceAmount", "invoiceAmount", objectSchemaInfo);
            this.invoiceDateIndex = this.b("invoiceDate", "invoiceDate", objectSchemaInfo);
            this.postingDateIndex = this.b("postingDate", "postingDate", objectSchemaInfo);
            this.cancelDateIndex = this.b("cancelDate", "cancelDate", objectSchemaInfo);
            this.vendorCodeIndex = this.b("vendorCode", "vendorCode", objectSchemaInfo);
            this.vendorNameIndex = this.b("vendorName", "vendorName", objectSchemaInfo);
            this.isVendorSupplyAllItemIndex = this.b("isVendorSupplyAllItem", "isVendorSupplyAllItem", objectSchemaInfo);
            this.poNumberIndex = this.b("poNumber", "poNumber", objectSchemaInfo);
            this.termsIndex = this.b("terms", "terms", objectSchemaInfo);
            this.termsRemarkIndex = this.b("termsRemark", "termsRemark", objectSchemaInfo);
            this.returnItemsIndex = this.b("returnItems", "returnItems", objectSchemaInfo);
            this.typeIndex = this.b("type", "type", objectSchemaInfo);
            this.totalReceivedQuantityIndex = this.b("totalReceivedQuantity", "totalReceivedQuantity", objectSchemaInfo);
            this.adjustedGrandTotalIndex = this.b("adjustedGrandTotal", "adjustedGrandTotal", objectSchemaInfo);
            this.adjustedMGSTAmountGrandTotalIndex = this.b("adjustedMGSTAmountGrandTotal", "adjustedMGSTAmountGrandTotal", objectSchemaInfo);
            this.adjustedSubTotalIndex = this.b("adjustedSubTotal", "adjustedSubTotal", objectSchemaInfo);
            this.currencyCodeIndex = this.b("currencyCode", "currencyCode", objectSchemaInfo);
            this.discountIndex = this.b("discount", "discount", objectSchemaInfo);
            this.discountRateIndex = this.b("discountRate", "discountRate", objectSchemaInfo);
            this.exchangeRateIndex = this.b("exchangeRate", "exchangeRate", objectSchemaInfo);
            this.grandTotalIndex = this.b("grandTotal", "grandTotal", objectSchemaInfo);
            this.grandTotalMGSTAmountIndex = this.b("grandTotalMGSTAmount", "grandTotalMGSTAmount", objectSchemaInfo);
            this.serviceChargeIndex = this.b("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.subTotalIndex = this.b("subTotal", "subTotal", objectSchemaInfo);
            this.varianceGrandTotalIndex = this.b("varianceGrandTotal", "varianceGrandTotal", objectSchemaInfo);
            this.varianceMGSTAmountGrandTotalIndex = this.b("varianceMGSTAmountGrandTotal", "varianceMGSTAmountGrandTotal", objectSchemaInfo);
            this.varianceSubTotalIndex = this.b("varianceSubTotal", "varianceSubTotal", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, field by field; both arguments must be
         * PurchaseReturnColumnInfo or the casts throw ClassCastException. A field added to the
         * class but left out here keeps its old value in dst.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PurchaseReturnColumnInfo src = (PurchaseReturnColumnInfo) rawSrc;
            final PurchaseReturnColumnInfo dst = (PurchaseReturnColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.idIndex = src.idIndex;
            dst.returnStatusIndex = src.returnStatusIndex;
            dst.returnDateIndex = src.returnDateIndex;
            dst.outletIndex = src.outletIndex;
            dst.returnTypeIndex = src.returnTypeIndex;
            dst.returnedByIndex = src.returnedByIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.invoiceNoIndex = src.invoiceNoIndex;
            dst.invoiceAmountIndex = src.invoiceAmountIndex;
            dst.invoiceDateIndex = src.invoiceDateIndex;
            dst.postingDateIndex = src.postingDateIndex;
            dst.cancelDateIndex = src.cancelDateIndex;
            dst.vendorCodeIndex = src.vendorCodeIndex;
            dst.vendorNameIndex = src.vendorNameIndex;
            dst.isVendorSupplyAllItemIndex = src.isVendorSupplyAllItemIndex;
            dst.poNumberIndex = src.poNumberIndex;
            dst.termsIndex = src.termsIndex;
            dst.termsRemarkIndex = src.termsRemarkIndex;
            dst.returnItemsIndex = src.returnItemsIndex;
            dst.typeIndex = src.typeIndex;
            dst.totalReceivedQuantityIndex = src.totalReceivedQuantityIndex;
            dst.adjustedGrandTotalIndex = src.adjustedGrandTotalIndex;
            dst.adjustedMGSTAmountGrandTotalIndex = src.adjustedMGSTAmountGrandTotalIndex;
            dst.adjustedSubTotalIndex = src.adjustedSubTotalIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.discountIndex = src.discountIndex;
            dst.discountRateIndex = src.discountRateIndex;
            dst.exchangeRateIndex = src.exchangeRateIndex;
            dst.grandTotalIndex = src.grandTotalIndex;
            dst.grandTotalMGSTAmountIndex = src.grandTotalMGSTAmountIndex;
            dst.serviceChargeIndex = src.serviceChargeIndex;
            dst.subTotalIndex = src.subTotalIndex;
            dst.varianceGrandTotalIndex = src.varianceGrandTotalIndex;
            dst.varianceMGSTAmountGrandTotalIndex = src.varianceMGSTAmountGrandTotalIndex;
            dst.varianceSubTotalIndex = src.varianceSubTotalIndex;
        }
    }

    /**
     * Declares the 36 properties in column order. Of the three booleans after each scalar type,
     * the first is true only for uid, the second is false everywhere, and the third is true for
     * exactly the nine properties whose getters return a primitive int, double or boolean, while
     * the Long, Double, String and Date properties carry false there. returnItems is the one
     * property declared through b, with a target class name instead of flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 36 here equals the 35 calls to c plus the single call to b that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PurchaseReturn", false, 36, 0);
        // uid is the only property with its first flag set; it is also the column copyOrUpdate,
        // insert and insertList search to find an existing row.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, false);
        // INTEGER columns back both the Long id above and int properties such as this one; the int
        // getters narrow the stored long with a cast.
        builder.c("", "returnStatus", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "returnDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "returnType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "returnedBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        builder.c("", "invoiceNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "invoiceAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "invoiceDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "postingDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "cancelDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "vendorName", RealmFieldType.STRING, false, false, false);
        builder.c("", "isVendorSupplyAllItem", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "poNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "terms", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "termsRemark", RealmFieldType.STRING, false, false, false);
        // Links to the class named PurchaseReturnItem, while the Java side exposes the list as
        // RealmList<ItemRecord> and hands element work to PurchaseReturnItemRealmProxy.
        builder.b("", "returnItems", RealmFieldType.LIST, "PurchaseReturnItem");
        builder.c("", "type", RealmFieldType.STRING, false, false, false);
        builder.c("", "totalReceivedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "adjustedGrandTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "adjustedMGSTAmountGrandTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "adjustedSubTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "discount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountRate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "grandTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "grandTotalMGSTAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "serviceCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "subTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "varianceGrandTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "varianceMGSTAmountGrandTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "varianceSubTotal", RealmFieldType.DOUBLE, false, false, false);
        // e finishes the builder; its result is what the static field holds for the lifetime of
        // the class.
        return builder.e();
    }

    /**
     * Returns the instance built at class initialisation; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indexes anew on every call against the schema it is given; nothing is cached
     * here.
     */
    public static PurchaseReturnColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseReturnColumnInfo(schemaInfo);
    }

    /**
     * Calls d() on the proxy's realm before reading, as every accessor in this class does, then
     * returns the uid straight from the row. Like the other String getters it has no isNull test
     * and passes on whatever getString returns.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid3() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidIndex);
    }

    /**
     * The argument is never stored: with g() true the method returns without touching the row, and
     * with g() false it calls d() and throws RealmException. The uid column is filled only by
     * builder.k0 in copy and update and by createRowWithPrimaryKey in insert and insertList.
     */
    @Override
    public void setUid(String value) {
        // The primary key may only be written while the object is being created
        if (!proxyState.g()) {
            proxyState.e().d();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    /**
     * The column can hold null, so isNull is checked first and null returned for an empty cell;
     * otherwise the long is boxed into a Long. Example: a stored 42 gives Long 42, an empty cell
     * gives null, never 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getId() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    /**
     * Shows the two-branch shape every setter below repeats. With g() true the write goes through
     * the row's Table and object key, and is skipped when c() is false; null goes to L and a value
     * to K. With g() false, d() is called on the realm first and the Row itself is written with
     * setNull or setLong.
     */
    @Override
    public void setId(Long value) {
        if (proxyState.g()) {
            // With c() false the value is dropped without error, and the next getId still returns
            // whatever the row held before.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(columnInfo.idIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            // d() runs before any write on this branch, matching the getters, so the row is only
            // touched once that call has returned.
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.idIndex);
            } else {
                proxyState.f().setLong(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Reads a long and narrows it with an int cast, which keeps only the low 32 bits: a stored
     * 4294967297 would read back as 1. setReturnStatus widens its int, so values it wrote always
     * come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int getReturnStatus() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.returnStatusIndex);
    }

    /**
     * Same two branches as setId, but an int cannot be null, so there is no L or setNull path; the
     * value is widened to long for K or setLong.
     */
    @Override
    public void setReturnStatus(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.returnStatusIndex, row.getObjectKey(), 
                    (long) value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.returnStatusIndex, (long) value);
        }
    }

    /**
     * Date column that can be empty: isNull yields null, otherwise getDate's value is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getReturnDate2() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.returnDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.returnDateIndex);
    }

    /**
     * Date form of the setter shape: H on the table path and setDate on the row path, with null
     * routed to L or setNull.
     */
    @Override
    public void setReturnDate2(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.returnDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.returnDateIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.returnDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.returnDateIndex, value);
            }
        }
    }

    /**
     * Returns getString's result for outletIndex with no null test, like getUid3.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutlet2() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIndex);
    }

    /**
     * String form of the setter shape: M on the table path and setString on the row path; a null
     * argument is written as a null cell rather than skipped.
     */
    @Override
    public void setOutlet2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.outletIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletIndex);
            } else {
                proxyState.f().setString(columnInfo.outletIndex, value);
            }
        }
    }

    /**
     * Same int narrowing of a stored long as getReturnStatus, applied to returnTypeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public int getReturnType2() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.returnTypeIndex);
    }

    /**
     * int column with no null branch: the value is widened to long and written with K or setLong.
     */
    @Override
    public void setReturnType2(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.returnTypeIndex, row.getObjectKey(), 
                    (long) value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.returnTypeIndex, (long) value);
        }
    }

    /**
     * Reads returnedByIndex as a string with no isNull guard.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReturnedBy() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.returnedByIndex);
    }

    /**
     * Same String setter shape as setOutlet2, targeting returnedByIndex; null clears the cell.
     */
    @Override
    public void setReturnedBy(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.returnedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.returnedByIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.returnedByIndex);
            } else {
                proxyState.f().setString(columnInfo.returnedByIndex, value);
            }
        }
    }

    /**
     * Reads remarkIndex as a string; cells cleared by setRemark come back as whatever getString
     * yields for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRemark() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.remarkIndex);
    }

    /**
     * String setter for remarkIndex: M or setString for a value, L or setNull for null, and
     * nothing at all when g() is true and c() is false.
     */
    @Override
    public void setRemark(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.remarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.remarkIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.f().setString(columnInfo.remarkIndex, value);
            }
        }
    }

    /**
     * Reads invoiceNoIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getInvoiceNo() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.invoiceNoIndex);
    }

    /**
     * String setter for invoiceNoIndex with the usual split between the table path and the row
     * path.
     */
    @Override
    public void setInvoiceNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.invoiceNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.invoiceNoIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.invoiceNoIndex);
            } else {
                proxyState.f().setString(columnInfo.invoiceNoIndex, value);
            }
        }
    }

    /**
     * Double column that can be empty: an empty cell gives null, so callers unboxing the result
     * must handle that; a stored 12.5 comes back as Double 12.5.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getInvoiceAmount() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.invoiceAmountIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.invoiceAmountIndex);
    }

    @Override
    public void setInvoiceAmount(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.invoiceAmountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.invoiceAmountIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.invoiceAmountIndex);
            } else {
                proxyState.f().setDouble(columnInfo.invoiceAmountIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty invoiceDateIndex cell, otherwise getDate's value.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getInvoiceDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.invoiceDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.invoiceDateIndex);
    }

    /**
     * Date setter for invoiceDateIndex: H or setDate for a value, L or setNull for null.
     */
    @Override
    public void setInvoiceDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.invoiceDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.invoiceDateIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.invoiceDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.invoiceDateIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty postingDateIndex cell, otherwise getDate's value.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getPostingDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.postingDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.postingDateIndex);
    }

    /**
     * Date setter for postingDateIndex with the same null routing as setInvoiceDate.
     */
    @Override
    public void setPostingDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.postingDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.postingDateIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.postingDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.postingDateIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty cancelDateIndex cell, otherwise getDate's value.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getCancelDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.cancelDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.cancelDateIndex);
    }

    /**
     * Date setter for cancelDateIndex; null clears the cell rather than leaving the old date.
     */
    @Override
    public void setCancelDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.cancelDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.cancelDateIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.cancelDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.cancelDateIndex, value);
            }
        }
    }

    /**
     * Pairs with setVendorCode2; both use vendorCodeIndex, and the copy, insert and toString code
     * reads this column through getVendorCode3.
     */
    @Override
    @SuppressWarnings("cast")
    public String getVendorCode3() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.vendorCodeIndex);
    }

    /**
     * String setter for vendorCodeIndex; copy, update and createDetachedCopy feed it from
     * getVendorCode3.
     */
    @Override
    public void setVendorCode2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.vendorCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.vendorCodeIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.vendorCodeIndex);
            } else {
                proxyState.f().setString(columnInfo.vendorCodeIndex, value);
            }
        }
    }

    /**
     * Reads vendorNameIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getVendorName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.vendorNameIndex);
    }

    /**
     * String setter for vendorNameIndex with null written as a null cell.
     */
    @Override
    public void setVendorName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.vendorNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.vendorNameIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.vendorNameIndex);
            } else {
                proxyState.f().setString(columnInfo.vendorNameIndex, value);
            }
        }
    }

    /**
     * Boolean column read with getBoolean and no isNull test, so the primitive result can never be
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isVendorSupplyAllItem() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.isVendorSupplyAllItemIndex);
    }

    /**
     * Boolean form of the setter shape: G on the table path and setBoolean on the row path; a
     * primitive has no null branch.
     */
    @Override
    public void setVendorSupplyAllItem(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.isVendorSupplyAllItemIndex, row.getObjectKey(), 
                    value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setBoolean(columnInfo.isVendorSupplyAllItemIndex, value);
        }
    }

    /**
     * Reads poNumberIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPoNumber() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.poNumberIndex);
    }

    /**
     * String setter for poNumberIndex following the same table and row branches.
     */
    @Override
    public void setPoNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.poNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.poNumberIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.poNumberIndex);
            } else {
                proxyState.f().setString(columnInfo.poNumberIndex, value);
            }
        }
    }

    /**
     * Narrows the stored long for termsIndex to int, dropping any bits above 32.
     */
    @Override
    @SuppressWarnings("cast")
    public int getTerms() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.termsIndex);
    }

    /**
     * int setter for termsIndex, widened to long for K or setLong with no null branch.
     */
    @Override
    public void setTerms(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.termsIndex, row.getObjectKey(), 
                    (long) value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.termsIndex, (long) value);
        }
    }

    /**
     * Reads termsRemarkIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTermsRemark() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.termsRemarkIndex);
    }

    /**
     * String setter for termsRemarkIndex; null clears the cell.
     */
    @Override
    public void setTermsRemark(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.termsRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.termsRemarkIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.termsRemarkIndex);
            } else {
                proxyState.f().setString(columnInfo.termsRemarkIndex, value);
            }
        }
    }

    /**
     * d() is called on every invocation, even when the cached list is returned. The first call
     * wraps the OsList from getModelList in a RealmList of ItemRecord bound to the realm from e()
     * and stores it, so every later call returns that same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItemRecord> getReturnItems() {
        proxyState.e().d();
        if (returnItemsBackingList != null) {
            return returnItemsBackingList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.returnItemsIndex);
            returnItemsBackingList = new RealmList<>(ItemRecord.class, osList, proxyState.e());
            return returnItemsBackingList;
        }
    }

    /**
     * Replaces the stored list with value's elements, linked by each element's object key.
     * Elements are matched by position, and a null value leaves the stored list empty.
     */
    @Override
    public void setReturnItems(RealmList<ItemRecord> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // When the collection from d() contains the name returnItems, the call leaves the list
            // untouched.
            if (proxyState.d().contains("returnItems")) {
                return;
            }
            // If value.v() is false, a fresh RealmList is built in the original order: null
            // elements and those for which RealmObject.d is true are kept as they are, and every
            // other element is replaced by realm.T(item).
            if (value != null && !value.v()) {
                // The proxy's realm must be a Realm for this cast; any other BaseRealm throws
                // ClassCastException.
                final Realm realm = (Realm) proxyState.e();
                final RealmList<ItemRecord> original = value;
                value = new RealmList<>();
                for (ItemRecord item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        // Both branches end up here: d() is called, then a fresh OsList for the column is compared
        // by size with value to choose between rewriting in place and rebuilding.
        proxyState.e().d();
        OsList osList = proxyState.f().getModelList(columnInfo.returnItemsIndex);
        // Example: 3 stored and 3 given means Z runs for positions 0, 1 and 2 and nothing is
        // removed. Any other case, including a null value, takes the else branch.
        if (value != null && value.size() == osList.c0()) {
            // Update Mode
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemRecord linkedObject = value.get(i);
                // b is called on each element before its key is read, and the key comes from
                // casting the element to RealmObjectProxy, so every element must be a proxy at
                // this point or the cast throws.
                proxyState.b(linkedObject);
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // Remove All
            osList.N();
            if (value == null) {
                return;
            }
            // Add all
            int objects = value.size();
            // Example: 3 stored and 2 given means N clears all 3, then l appends the 2 keys in
            // value's order.
            for (int i = 0; i < objects; i++) {
                ItemRecord linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // Same per-element steps as the in-place branch: b first, then the key taken
                // through the element's own proxy state.
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * Reads typeIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getType() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.typeIndex);
    }

    /**
     * String setter for typeIndex using M or setString, L or setNull.
     */
    @Override
    public void setType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.typeIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.typeIndex);
            } else {
                proxyState.f().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * double column read with getDouble; the primitive return means no null can come out.
     */
    @Override
    @SuppressWarnings("cast")
    public double getTotalReceivedQuantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.totalReceivedQuantityIndex);
    }

    @Override
    public void setTotalReceivedQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.totalReceivedQuantityIndex, row.getObjectKey(), 
                    value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.totalReceivedQuantityIndex, value);
        }
    }

    /**
     * Double getter that can return null: an empty adjustedGrandTotalIndex cell gives null,
     * otherwise the boxed value.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getAdjustedGrandTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.adjustedGrandTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.adjustedGrandTotalIndex);
    }

    /**
     * Double setter for adjustedGrandTotalIndex with null routed to L or setNull.
     */
    @Override
    public void setAdjustedGrandTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.adjustedGrandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.adjustedGrandTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.adjustedGrandTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.adjustedGrandTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for adjustedMGSTAmountGrandTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getAdjustedMGSTAmountGrandTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.adjustedMGSTAmountGrandTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.adjustedMGSTAmountGrandTotalIndex);
    }

    /**
     * Double setter for adjustedMGSTAmountGrandTotalIndex following the shared shape.
     */
    @Override
    public void setAdjustedMGSTAmountGrandTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.adjustedMGSTAmountGrandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.adjustedMGSTAmountGrandTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.adjustedMGSTAmountGrandTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.adjustedMGSTAmountGrandTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for adjustedSubTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getAdjustedSubTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.adjustedSubTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.adjustedSubTotalIndex);
    }

    /**
     * Double setter for adjustedSubTotalIndex following the shared shape.
     */
    @Override
    public void setAdjustedSubTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.adjustedSubTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.adjustedSubTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.adjustedSubTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.adjustedSubTotalIndex, value);
            }
        }
    }

    /**
     * Reads currencyCodeIndex as a string with no null test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCurrencyCode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * String setter for currencyCodeIndex; null clears the cell.
     */
    @Override
    public void setCurrencyCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.currencyCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.currencyCodeIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.currencyCodeIndex);
            } else {
                proxyState.f().setString(columnInfo.currencyCodeIndex, value);
            }
        }
    }

    /**
     * Primitive double read for discountIndex with no isNull test.
     */
    @Override
    @SuppressWarnings("cast")
    public double getDiscount2() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.discountIndex);
    }

    /**
     * double setter for discountIndex with no null branch.
     */
    @Override
    public void setDiscount2(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.discountIndex, row.getObjectKey(), 
                    value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.discountIndex, value);
        }
    }

    /**
     * Narrows the stored long for discountRateIndex to int; the schema stores it as INTEGER, not
     * DOUBLE.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDiscountRate() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.discountRateIndex);
    }

    /**
     * int setter for discountRateIndex, widened to long before writing.
     */
    @Override
    public void setDiscountRate(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.discountRateIndex, row.getObjectKey(), 
                    (long) value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.discountRateIndex, (long) value);
        }
    }

    /**
     * Primitive double read for exchangeRateIndex with no isNull test.
     */
    @Override
    @SuppressWarnings("cast")
    public double getExchangeRate2() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.exchangeRateIndex);
    }

    @Override
    public void setExchangeRate2(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.exchangeRateIndex, row.getObjectKey(), 
                    value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.exchangeRateIndex, value);
        }
    }

    /**
     * Double getter for grandTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getGrandTotal2() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.grandTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.grandTotalIndex);
    }

    /**
     * Double setter for grandTotalIndex with null routed to L or setNull.
     */
    @Override
    public void setGrandTotal2(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.grandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.grandTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.grandTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.grandTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for grandTotalMGSTAmountIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getGrandTotalMGSTAmount() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.grandTotalMGSTAmountIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.grandTotalMGSTAmountIndex);
    }

    /**
     * Double setter for grandTotalMGSTAmountIndex following the shared shape.
     */
    @Override
    public void setGrandTotalMGSTAmount(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.grandTotalMGSTAmountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.grandTotalMGSTAmountIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.grandTotalMGSTAmountIndex);
            } else {
                proxyState.f().setDouble(columnInfo.grandTotalMGSTAmountIndex, value);
            }
        }
    }

    /**
     * Primitive double read for serviceChargeIndex with no isNull test.
     */
    @Override
    @SuppressWarnings("cast")
    public double getServiceCharge() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.serviceChargeIndex);
    }

    @Override
    public void setServiceCharge(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.serviceChargeIndex, row.getObjectKey(), 
                    value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.serviceChargeIndex, value);
        }
    }

    /**
     * Double getter for subTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getSubTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.subTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.subTotalIndex);
    }

    /**
     * Double setter for subTotalIndex following the shared shape.
     */
    @Override
    public void setSubTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.subTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.subTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.subTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.subTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for varianceGrandTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getVarianceGrandTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.varianceGrandTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.varianceGrandTotalIndex);
    }

    /**
     * Double setter for varianceGrandTotalIndex following the shared shape.
     */
    @Override
    public void setVarianceGrandTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.varianceGrandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.varianceGrandTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.varianceGrandTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.varianceGrandTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for varianceMGSTAmountGrandTotalIndex; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getVarianceMGSTAmountGrandTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.varianceMGSTAmountGrandTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.varianceMGSTAmountGrandTotalIndex);
    }

    /**
     * Double setter for varianceMGSTAmountGrandTotalIndex following the shared shape.
     */
    @Override
    public void setVarianceMGSTAmountGrandTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.varianceMGSTAmountGrandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.varianceMGSTAmountGrandTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.varianceMGSTAmountGrandTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.varianceMGSTAmountGrandTotalIndex, value);
            }
        }
    }

    /**
     * Double getter for varianceSubTotalIndex, the last column; an empty cell yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double getVarianceSubTotal() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.varianceSubTotalIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.varianceSubTotalIndex);
    }

    /**
     * Double setter for varianceSubTotalIndex following the shared shape.
     */
    @Override
    public void setVarianceSubTotal(Double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.varianceSubTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.varianceSubTotalIndex, row.getObjectKey(), 
                        value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.varianceSubTotalIndex);
            } else {
                proxyState.f().setDouble(columnInfo.varianceSubTotalIndex, value);
            }
        }
    }

    /**
     * Builds an unmanaged PurchaseReturn holding the same values, recursing into returnItems one
     * level deeper per step until maxDepth. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at, so an item reached twice yields one copy.
     */
    public static PurchaseReturn createDetachedCopy(PurchaseReturn realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: at depth 0 the object is copied but its list is set to null,
        // and any call at depth 1 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PurchaseReturn unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at this depth or a shallower one, so the earlier copy holds at
                // least as many levels and is returned as is.
                return (PurchaseReturn) cachedObject.b;
            } else {
                // Seen before only at a deeper level: the same copy is kept, its recorded depth
                // lowered, and the field copies below run again so it gains the levels the deeper
                // visit cut off. Example: copied first at depth 2 with maxDepth 2, list null; met
                // again at depth 1, a becomes 1 and the list is filled.
                unmanagedObject = (PurchaseReturn) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new PurchaseReturn();
            // The copy is cached before any field is copied, so an item that leads back to this
            // object finds the entry instead of starting a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // Deep copy of uid
        unmanagedObject.setUid(realmObject.getUid3());
        // Deep copy of id
        unmanagedObject.setId(realmObject.getId());
        // Deep copy of returnStatus
        unmanagedObject.setReturnStatus(realmObject.getReturnStatus());
        // Deep copy of returnDate
        unmanagedObject.setReturnDate2(realmObject.getReturnDate2());
        // Deep copy of outlet
        unmanagedObject.setOutlet2(realmObject.getOutlet2());
        // Deep copy of returnType
        unmanagedObject.setReturnType2(realmObject.getReturnType2());
        // Deep copy of returnedBy
        unmanagedObject.setReturnedBy(realmObject.getReturnedBy());
        // Deep copy of remark
        unmanagedObject.setRemark(realmObject.getRemark());
        // Deep copy of invoiceNo
        unmanagedObject.setInvoiceNo(realmObject.getInvoiceNo());
        // Deep copy of invoiceAmount
        unmanagedObject.setInvoiceAmount(realmObject.getInvoiceAmount());
        // Deep copy of invoiceDate
        unmanagedObject.setInvoiceDate(realmObject.getInvoiceDate());
        // Deep copy of postingDate
        unmanagedObject.setPostingDate(realmObject.getPostingDate());
        // Deep copy of cancelDate
        unmanagedObject.setCancelDate(realmObject.getCancelDate());
        // Deep copy of vendorCode
        unmanagedObject.setVendorCode2(realmObject.getVendorCode3());
        // Deep copy of vendorName
        unmanagedObject.setVendorName(realmObject.getVendorName());
        // Deep copy of isVendorSupplyAllItem
        unmanagedObject.setVendorSupplyAllItem(realmObject.isVendorSupplyAllItem());
        // Deep copy of poNumber
        unmanagedObject.setPoNumber(realmObject.getPoNumber());
        // Deep copy of terms
        unmanagedObject.setTerms(realmObject.getTerms());
        // Deep copy of termsRemark
        unmanagedObject.setTermsRemark(realmObject.getTermsRemark());
        // Deep copy of returnItems
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than an empty list, so a cut-off
            // list differs from a stored list with no entries.
            unmanagedObject.setReturnItems(null);
        } else {
            RealmList<ItemRecord> managedreturnItemsList = realmObject.getReturnItems();
            RealmList<ItemRecord> unmanagedreturnItemsList = new RealmList<ItemRecord>();
            unmanagedObject.setReturnItems(unmanagedreturnItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedreturnItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by PurchaseReturnItemRealmProxy.createDetachedCopy at
                // nextDepth with the same cache, so items shared with other objects map to one
                // copy.
                ItemRecord item = PurchaseReturnItemRealmProxy.createDetachedCopy(managedreturnItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreturnItemsList.add(item);
            }
        }
        // Deep copy of type
        unmanagedObject.setType(realmObject.getType());
        // Deep copy of totalReceivedQuantity
        unmanagedObject.setTotalReceivedQuantity(realmObject.getTotalReceivedQuantity());
        // Deep copy of adjustedGrandTotal
        unmanagedObject.setAdjustedGrandTotal(realmObject.getAdjustedGrandTotal());
        // Deep copy of adjustedMGSTAmountGrandTotal
        unmanagedObject.setAdjustedMGSTAmountGrandTotal(realmObject.getAdjustedMGSTAmountGrandTotal());
        // Deep copy of adjustedSubTotal
        unmanagedObject.setAdjustedSubTotal(realmObject.getAdjustedSubTotal());
        // Deep copy of currencyCode
        unmanagedObject.setCurrencyCode(realmObject.getCurrencyCode());
        // Deep copy of discount
        unmanagedObject.setDiscount2(realmObject.getDiscount2());
        // Deep copy of discountRate
        unmanagedObject.setDiscountRate(realmObject.getDiscountRate());
        // Deep copy of exchangeRate
        unmanagedObject.setExchangeRate2(realmObject.getExchangeRate2());
        // Deep copy of grandTotal
        unmanagedObject.setGrandTotal2(realmObject.getGrandTotal2());
        // Deep copy of grandTotalMGSTAmount
        unmanagedObject.setGrandTotalMGSTAmount(realmObject.getGrandTotalMGSTAmount());
        // Deep copy of serviceCharge
        unmanagedObject.setServiceCharge(realmObject.getServiceCharge());
        // Deep copy of subTotal
        unmanagedObject.setSubTotal(realmObject.getSubTotal());
        // Deep copy of varianceGrandTotal
        unmanagedObject.setVarianceGrandTotal(realmObject.getVarianceGrandTotal());
        // Deep copy of varianceMGSTAmountGrandTotal
        unmanagedObject.setVarianceMGSTAmountGrandTotal(realmObject.getVarianceMGSTAmountGrandTotal());
        // Deep copy of varianceSubTotal
        unmanagedObject.setVarianceSubTotal(realmObject.getVarianceSubTotal());
        return unmanagedObject;
    }

    /**
     * Returns a managed PurchaseReturn for object in realm. An object already living in a realm
     * with the same path comes back unchanged; with update true, an existing row with the same uid
     * is rewritten through update; in every other case copy inserts a new row.
     */
    public static PurchaseReturn copyOrUpdate(Realm realm, PurchaseReturnColumnInfo columnInfo, PurchaseReturn object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.c is false and whose realm is set take this early
        // path; a plain PurchaseReturn goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // The o fields of both realms are compared, and a mismatch refuses the copy with
                // IllegalArgumentException before anything is written.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object is already stored here, so nothing is copied and
                // no cache entry is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // An object handled earlier in the same operation is returned from the cache, so each
        // source object maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseReturn) cachedRealmObject;
        }
        PurchaseReturn realmObject = null;
        // canUpdate starts as update and drops to false when no row has this uid, so an update
        // request for a new uid becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g0(PurchaseReturn.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.getUid3();
            long objKey;
            // A null uid is looked up with g and a non-null one with h; the result is tested
            // against -1 below, which this code treats as no matching row.
            if (value == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and this column info right before
                    // the proxy is created, and the finally ensures a() runs whether or not that
                    // creation throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PurchaseReturnRealmProxy();
                    // Caching the proxy under the source before update runs lets list items that
                    // refer back to this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update writes into the found row and returns that proxy, while copy creates a new row;
        // the update flag is passed on to copy, which hands it to the item copies.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalars go into an
     * OsObjectBuilder in one pass, and the list is filled only after the row exists, since its
     * entries are linked through the new proxy's own list.
     */
    public static PurchaseReturn copy(Realm realm, PurchaseReturnColumnInfo columnInfo, PurchaseReturn newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseReturn) cachedRealmObject;
        }
        Table table = realm.g0(PurchaseReturn.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        PurchaseReturn realmObject = newObject;
        // Builder calls follow the value kind: k0 for String, c0 for Long, b0 for int, W for Date,
        // Y for both double and Double, V for boolean; returnItems is left out of this pass.
        builder.k0(columnInfo.uidIndex, realmObject.getUid3());
        builder.c0(columnInfo.idIndex, realmObject.getId());
        builder.b0(columnInfo.returnStatusIndex, realmObject.getReturnStatus());
        builder.W(columnInfo.returnDateIndex, realmObject.getReturnDate2());
        builder.k0(columnInfo.outletIndex, realmObject.getOutlet2());
        builder.b0(columnInfo.returnTypeIndex, realmObject.getReturnType2());
        builder.k0(columnInfo.returnedByIndex, realmObject.getReturnedBy());
        builder.k0(columnInfo.remarkIndex, realmObject.getRemark());
        builder.k0(columnInfo.invoiceNoIndex, realmObject.getInvoiceNo());
        builder.Y(columnInfo.invoiceAmountIndex, realmObject.getInvoiceAmount());
        builder.W(columnInfo.invoiceDateIndex, realmObject.getInvoiceDate());
        builder.W(columnInfo.postingDateIndex, realmObject.getPostingDate());
        builder.W(columnInfo.cancelDateIndex, realmObject.getCancelDate());
        builder.k0(columnInfo.vendorCodeIndex, realmObject.getVendorCode3());
        builder.k0(columnInfo.vendorNameIndex, realmObject.getVendorName());
        builder.V(columnInfo.isVendorSupplyAllItemIndex, realmObject.isVendorSupplyAllItem());
        builder.k0(columnInfo.poNumberIndex, realmObject.getPoNumber());
        builder.b0(columnInfo.termsIndex, realmObject.getTerms());
        builder.k0(columnInfo.termsRemarkIndex, realmObject.getTermsRemark());
        builder.k0(columnInfo.typeIndex, realmObject.getType());
        builder.Y(columnInfo.totalReceivedQuantityIndex, realmObject.getTotalReceivedQuantity());
        builder.Y(columnInfo.adjustedGrandTotalIndex, realmObject.getAdjustedGrandTotal());
        builder.Y(columnInfo.adjustedMGSTAmountGrandTotalIndex, realmObject.getAdjustedMGSTAmountGrandTotal());
        builder.Y(columnInfo.adjustedSubTotalIndex, realmObject.getAdjustedSubTotal());
        builder.k0(columnInfo.currencyCodeIndex, realmObject.getCurrencyCode());
        builder.Y(columnInfo.discountIndex, realmObject.getDiscount2());
        builder.b0(columnInfo.discountRateIndex, realmObject.getDiscountRate());
        builder.Y(columnInfo.exchangeRateIndex, realmObject.getExchangeRate2());
        builder.Y(columnInfo.grandTotalIndex, realmObject.getGrandTotal2());
        builder.Y(columnInfo.grandTotalMGSTAmountIndex, realmObject.getGrandTotalMGSTAmount());
        builder.Y(columnInfo.serviceChargeIndex, realmObject.getServiceCharge());
        builder.Y(columnInfo.subTotalIndex, realmObject.getSubTotal());
        builder.Y(columnInfo.varianceGrandTotalIndex, realmObject.getVarianceGrandTotal());
        builder.Y(columnInfo.varianceMGSTAmountGrandTotalIndex, realmObject.getVarianceMGSTAmountGrandTotal());
        builder.Y(columnInfo.varianceSubTotalIndex, realmObject.getVarianceSubTotal());
        // l0 yields the Row for the new object, which newProxyInstance wraps in a proxy.
        PurchaseReturnRealmProxy realmObjectCopy = newProxyInstance(realm, builder.l0());
        // Cached before the list is copied, so an item linking back to newObject reuses this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        RealmList<ItemRecord> returnItemsList = newObject.getReturnItems();
        // A null source list leaves the new row's list as built; a non-null one is cleared and
        // refilled.
        if (returnItemsList != null) {
            RealmList<ItemRecord> returnItemsRealmList = realmObjectCopy.getReturnItems();
            // Clearing first means the refill ends with exactly the source's elements, in the same
            // order.
            returnItemsRealmList.clear();
            for (int i = 0; i < returnItemsList.size(); i++) {
                ItemRecord returnItemsItem = returnItemsList.get(i);
                // Items already handled in this operation are linked directly; others go through
                // PurchaseReturnItemRealmProxy.copyOrUpdate with the column info looked up for
                // ItemRecord and the same update flag, cache and flags.
                ItemRecord cacheitem = (ItemRecord) cache.get(returnItemsItem);
                if (cacheitem != null) {
                    returnItemsRealmList.add(cacheitem);
                } else {
                    returnItemsRealmList.add(PurchaseReturnItemRealmProxy.copyOrUpdate(realm, (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) realm.q().f(ItemRecord.class), returnItemsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Upserts object by uid through native table calls and returns the row's object key. A row
     * with the same uid is reused and all its columns overwritten; otherwise a new row is created
     * with that uid. The cache maps each written object to its key so shared items are written
     * once.
     */
    public static long insert(Realm realm, PurchaseReturn object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in a realm with this path is not written again; its
            // existing key is returned and nothing is cached.
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(PurchaseReturn.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseReturnColumnInfo columnInfo = (PurchaseReturnColumnInfo) realm.q().f(PurchaseReturn.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid3();
        long objKey;
        if (primaryKeyValue == null) {
            // A null uid searches for the first null in the uid column, otherwise for the first
            // matching string; -1 means no row matched and a new one is made.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caching before the other columns lets later lookups in the same cache, including those
        // made while writing returnItems, reuse objKey.
        cache.put(object, objKey);
        // id
        Number realmGet$id = object.getId();
        if (realmGet$id != null) {
            // The Long id is written through longValue(); null becomes an explicit null, so a
            // reused row does not keep its earlier id.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        // returnStatus
        Table.nativeSetLong(tableNativePtr, columnInfo.returnStatusIndex, objKey, object.getReturnStatus(), false);
        // returnDate
        Date realmGet$returnDate = object.getReturnDate2();
        if (realmGet$returnDate != null) {
            // Dates are stored as getTime() milliseconds: new Date(1000) is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateIndex, objKey, realmGet$returnDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnDateIndex, objKey, false);
        }
        // outlet
        String realmGet$outlet = object.getOutlet2();
        if (realmGet$outlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, realmGet$outlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
        }
        // returnType
        Table.nativeSetLong(tableNativePtr, columnInfo.returnTypeIndex, objKey, object.getReturnType2(), false);
        // returnedBy
        String realmGet$returnedBy = object.getReturnedBy();
        if (realmGet$returnedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnedByIndex, objKey, realmGet$returnedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnedByIndex, objKey, false);
        }
        // remark
        String realmGet$remark = object.getRemark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
        }
        // invoiceNo
        String realmGet$invoiceNo = object.getInvoiceNo();
        if (realmGet$invoiceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, objKey, realmGet$invoiceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoIndex, objKey, false);
        }
        // invoiceAmount
        Double realmGet$invoiceAmount = object.getInvoiceAmount();
        if (realmGet$invoiceAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountIndex, objKey, realmGet$invoiceAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceAmountIndex, objKey, false);
        }
        // invoiceDate
        Date realmGet$invoiceDate = object.getInvoiceDate();
        if (realmGet$invoiceDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.invoiceDateIndex, objKey, realmGet$invoiceDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDateIndex, objKey, false);
        }
        // postingDate
        Date realmGet$postingDate = object.getPostingDate();
        if (realmGet$postingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.postingDateIndex, objKey, realmGet$postingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postingDateIndex, objKey, false);
        }
        // cancelDate
        Date realmGet$cancelDate = object.getCancelDate();
        if (realmGet$cancelDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelDateIndex, objKey, realmGet$cancelDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelDateIndex, objKey, false);
        }
        // vendorCode
        String realmGet$vendorCode = object.getVendorCode3();
        if (realmGet$vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, objKey, realmGet$vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, objKey, false);
        }
        // vendorName
        String realmGet$vendorName = object.getVendorName();
        if (realmGet$vendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorNameIndex, objKey, realmGet$vendorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameIndex, objKey, false);
        }
        // isVendorSupplyAllItem
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVendorSupplyAllItemIndex, objKey, object.isVendorSupplyAllItem(), false);
        // poNumber
        String realmGet$poNumber = object.getPoNumber();
        if (realmGet$poNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, objKey, realmGet$poNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, objKey, false);
        }
        // terms
        Table.nativeSetLong(tableNativePtr, columnInfo.termsIndex, objKey, object.getTerms(), false);
        // termsRemark
        String realmGet$termsRemark = object.getTermsRemark();
        if (realmGet$termsRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsRemarkIndex, objKey, realmGet$termsRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsRemarkIndex, objKey, false);
        }
        // returnItems
        OsList returnItemsOsList = new OsList(table.u(objKey), columnInfo.returnItemsIndex);
        RealmList<ItemRecord> returnItemsManagedList = object.getReturnItems();
        // Example: 2 stored and 2 given rewrites both positions with Z; 2 stored and 3 given
        // clears with N and appends three keys with l; null given clears with N and appends
        // nothing.
        if (returnItemsManagedList != null && returnItemsManagedList.size() == returnItemsOsList.c0()) {
            // Same size as the stored list: replace the entries in place
            int objects = returnItemsManagedList.size();
            for (int i = 0; i < objects; i++) {
                ItemRecord returnItemsItem = returnItemsManagedList.get(i);
                Long cacheItemIndexreturnItems = cache.get(returnItemsItem);
                if (cacheItemIndexreturnItems == null) {
                    // Items not yet in the cache are written by
                    // PurchaseReturnItemRealmProxy.insertRow, and its key is then linked at this
                    // position.
                    cacheItemIndexreturnItems = PurchaseReturnItemRealmProxy.insertRow(realm, returnItemsItem, cache);
                }
                returnItemsOsList.Z(i, cacheItemIndexreturnItems.longValue());
            }
        } else {
            // N runs before the null test, so a null list leaves the stored list empty.
            returnItemsOsList.N();
            if (returnItemsManagedList != null) {
                for (ItemRecord returnItemsItem : returnItemsManagedList) {
                    Long cacheItemIndexreturnItems = cache.get(returnItemsItem);
                    if (cacheItemIndexreturnItems == null) {
                        // Same cache-or-insertRow step as the in-place branch, appending instead
                        // of replacing.
                        cacheItemIndexreturnItems = PurchaseReturnItemRealmProxy.insertRow(realm, returnItemsItem, cache);
                    }
                    returnItemsOsList.l(cacheItemIndexreturnItems.longValue());
                }
            }
        }
        // type
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        // totalReceivedQuantity
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalReceivedQuantityIndex, objKey, object.getTotalReceivedQuantity(), false);
        // adjustedGrandTotal
        Double realmGet$adjustedGrandTotal = object.getAdjustedGrandTotal();
        if (realmGet$adjustedGrandTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedGrandTotalIndex, objKey, realmGet$adjustedGrandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adjustedGrandTotalIndex, objKey, false);
        }
        // adjustedMGSTAmountGrandTotal
        Double realmGet$adjustedMGSTAmountGrandTotal = object.getAdjustedMGSTAmountGrandTotal();
        if (realmGet$adjustedMGSTAmountGrandTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedMGSTAmountGrandTotalIndex, objKey, realmGet$adjustedMGSTAmountGrandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adjustedMGSTAmountGrandTotalIndex, objKey, false);
        }
        // adjustedSubTotal
        Double realmGet$adjustedSubTotal = object.getAdjustedSubTotal();
        if (realmGet$adjustedSubTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedSubTotalIndex, objKey, realmGet$adjustedSubTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adjustedSubTotalIndex, objKey, false);
        }
        // currencyCode
        String realmGet$currencyCode = object.getCurrencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
        }
        // discount
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, objKey, object.getDiscount2(), false);
        // discountRate
        Table.nativeSetLong(tableNativePtr, columnInfo.discountRateIndex, objKey, object.getDiscountRate(), false);
        // exchangeRate
        Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, objKey, object.getExchangeRate2(), false);
        // grandTotal
        Double realmGet$grandTotal = object.getGrandTotal2();
        if (realmGet$grandTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.grandTotalIndex, objKey, realmGet$grandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalIndex, objKey, false);
        }
        // grandTotalMGSTAmount
        Double realmGet$grandTotalMGSTAmount = object.getGrandTotalMGSTAmount();
        if (realmGet$grandTotalMGSTAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.grandTotalMGSTAmountIndex, objKey, realmGet$grandTotalMGSTAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalMGSTAmountIndex, objKey, false);
        }
        // serviceCharge
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, objKey, object.getServiceCharge(), false);
        // subTotal
        Double realmGet$subTotal = object.getSubTotal();
        if (realmGet$subTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalIndex, objKey, realmGet$subTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTotalIndex, objKey, false);
        }
        // varianceGrandTotal
        Double realmGet$varianceGrandTotal = object.getVarianceGrandTotal();
        if (realmGet$varianceGrandTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.varianceGrandTotalIndex, objKey, realmGet$varianceGrandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.varianceGrandTotalIndex, objKey, false);
        }
        // varianceMGSTAmountGrandTotal
        Double realmGet$varianceMGSTAmountGrandTotal = object.getVarianceMGSTAmountGrandTotal();
        if (realmGet$varianceMGSTAmountGrandTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.varianceMGSTAmountGrandTotalIndex, objKey, realmGet$varianceMGSTAmountGrandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.varianceMGSTAmountGrandTotalIndex, objKey, false);
        }
        // varianceSubTotal
        Double realmGet$varianceSubTotal = object.getVarianceSubTotal();
        if (realmGet$varianceSubTotal != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.varianceSubTotalIndex, objKey, realmGet$varianceSubTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.varianceSubTotalIndex, objKey, false);
        }
        // Returns the reused or newly created key; it is also the value now cached for object.
        return objKey;
    }

    /**
     * Batch form of insert: the same per-object upsert, but the table, native pointer and column
     * info are fetched once for the whole iterator and no keys are returned, so callers read them
     * from the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList,
    		Map<RealmModel, Long> cache) {
        Table table = realm.g0(PurchaseReturn.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseReturnColumnInfo columnInfo = (PurchaseReturnColumnInfo) realm.q().f(PurchaseReturn.class);
        long pkColumnIndex = columnInfo.uidIndex;
        PurchaseReturn object;
        while (objectList.hasNext()) {
            object = (PurchaseReturn) objectList.next();
            // Objects already in the cache, from earlier in this iterator or from item insertion,
            // are skipped so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already stored in this realm only has its existing key recorded; none of
                // its columns are touched.
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getUid3();
            long objKey;
            if (primaryKeyValue == null) {
                // Same uid lookup as insert: first null for a null uid, first matching string
                // otherwise, -1 for no match.
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the columns and the list are written, so an item that leads back to
            // this object reuses objKey.
            cache.put(object, objKey);
            // id
            Number realmGet$id = object.getId();
            if (realmGet$id != null) {
                // A non-null id is written through longValue(); null becomes an explicit null
                // cell.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            // returnStatus
            Table.nativeSetLong(tableNativePtr, columnInfo.returnStatusIndex, objKey, object.getReturnStatus(), false);
            // returnDate
            Date realmGet$returnDate = object.getReturnDate2();
            if (realmGet$returnDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateIndex, objKey, realmGet$returnDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnDateIndex, objKey, false);
            }
            // outlet
            String realmGet$outlet = object.getOutlet2();
            if (realmGet$outlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, realmGet$outlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
            }
            // returnType
            Table.nativeSetLong(tableNativePtr, columnInfo.returnTypeIndex, objKey, object.getReturnType2(), false);
            // returnedBy
            String realmGet$returnedBy = object.getReturnedBy();
            if (realmGet$returnedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.returnedByIndex, objKey, realmGet$returnedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.returnedByIndex, objKey, false);
            }
            // remark
            String realmGet$remark = object.getRemark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
            }
            // invoiceNo
            String realmGet$invoiceNo = object.getInvoiceNo();
            if (realmGet$invoiceNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, objKey, realmGet$invoiceNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoIndex, objKey, false);
            }
            // invoiceAmount
            Double realmGet$invoiceAmount = object.getInvoiceAmount();
            if (realmGet$invoiceAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.invoiceAmountIndex, objKey, realmGet$invoiceAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceAmountIndex, objKey, false);
            }
            // invoiceDate
            Date realmGet$invoiceDate = object.getInvoiceDate();
            if (realmGet$invoiceDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.invoiceDateIndex, objKey, realmGet$invoiceDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceDateIndex, objKey, false);
            }
            // postingDate
            Date realmGet$postingDate = object.getPostingDate();
            if (realmGet$postingDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.postingDateIndex, objKey, realmGet$postingDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postingDateIndex, objKey, false);
            }
            // cancelDate
            Date realmGet$cancelDate = object.getCancelDate();
            if (realmGet$cancelDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelDateIndex, objKey, realmGet$cancelDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cancelDateIndex, objKey, false);
            }
            // vendorCode
            String realmGet$vendorCode = object.getVendorCode3();
            if (realmGet$vendorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, objKey, realmGet$vendorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, objKey, false);
            }
            // vendorName
            String realmGet$vendorName = object.getVendorName();
            if (realmGet$vendorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorNameIndex, objKey, realmGet$vendorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameIndex, objKey, false);
            }
            // isVendorSupplyAllItem
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVendorSupplyAllItemIndex, objKey, object.isVendorSupplyAllItem(), false);
            // poNumber
            String realmGet$poNumber = object.getPoNumber();
            if (realmGet$poNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poNumberIndex, objKey, realmGet$poNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poNumberIndex, objKey, false);
            }
            // terms
            Table.nativeSetLong(tableNativePtr, columnInfo.termsIndex, objKey, object.getTerms(), false);
            // termsRemark
            String realmGet$termsRemark = object.getTermsRemark();
            if (realmGet$termsRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsRemarkIndex, objKey, realmGet$termsRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsRemarkIndex, objKey, false);
            }
            // returnItems
            OsList returnItemsOsList = new OsList(table.u(objKey), columnInfo.returnItemsIndex);
            RealmList<ItemRecord> returnItemsManagedList = object.getReturnItems();
            // Equal sizes rewrite positions with Z; any other case, including a null list, clears
            // with N first.
            if (returnItemsManagedList != null && returnItemsManagedList.size() == returnItemsOsList.c0()) {
                // Same size as the stored list: replace the entries in place
                int objects = returnItemsManagedList.size();
                for (int i = 0; i < objects; i++) {
                    ItemRecord returnItemsItem = returnItemsManagedList.get(i);
                    Long cacheItemIndexreturnItems = cache.get(returnItemsItem);
                    if (cacheItemIndexreturnItems == null) {
                        // Items missing from the cache are written by
                        // PurchaseReturnItemRealmProxy.insertRow with the same cache.
                        cacheItemIndexreturnItems = PurchaseReturnItemRealmProxy.insertRow(realm, returnItemsItem, cache);
                    }
                    returnItemsOsList.Z(i, cacheItemIndexreturnItems.longValue());
                }
            } else {
                // Clearing happens even for a null list, leaving the stored list empty.
                returnItemsOsList.N();
                if (returnItemsManagedList != null) {
                    for (ItemRecord returnItemsItem : returnItemsManagedList) {
                        Long cacheItemIndexreturnItems = cache.get(returnItemsItem);
                        if (cacheItemIndexreturnItems == null) {
                            cacheItemIndexreturnItems = PurchaseReturnItemRealmProxy.insertRow(realm, returnItemsItem, cache);
                        }
                        returnItemsOsList.l(cacheItemIndexreturnItems.longValue());
                    }
                }
            }
            // type
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            // totalReceivedQuantity
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalReceivedQuantityIndex, objKey, object.getTotalReceivedQuantity(), false);
            // adjustedGrandTotal
            Double realmGet$adjustedGrandTotal = object.getAdjustedGrandTotal();
            if (realmGet$adjustedGrandTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedGrandTotalIndex, objKey, realmGet$adjustedGrandTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adjustedGrandTotalIndex, objKey, false);
            }
            // adjustedMGSTAmountGrandTotal
            Double realmGet$adjustedMGSTAmountGrandTotal = object.getAdjustedMGSTAmountGrandTotal();
            if (realmGet$adjustedMGSTAmountGrandTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedMGSTAmountGrandTotalIndex, objKey, realmGet$adjustedMGSTAmountGrandTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adjustedMGSTAmountGrandTotalIndex, objKey, false);
            }
            // adjustedSubTotal
            Double realmGet$adjustedSubTotal = object.getAdjustedSubTotal();
            if (realmGet$adjustedSubTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.adjustedSubTotalIndex, objKey, realmGet$adjustedSubTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adjustedSubTotalIndex, objKey, false);
            }
            // currencyCode
            String realmGet$currencyCode = object.getCurrencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
            }
            // discount
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, objKey, object.getDiscount2(), false);
            // discountRate
            Table.nativeSetLong(tableNativePtr, columnInfo.discountRateIndex, objKey, object.getDiscountRate(), false);
            // exchangeRate
            Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, objKey, object.getExchangeRate2(), false);
            // grandTotal
            Double realmGet$grandTotal = object.getGrandTotal2();
            if (realmGet$grandTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.grandTotalIndex, objKey, realmGet$grandTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalIndex, objKey, false);
            }
            // grandTotalMGSTAmount
            Double realmGet$grandTotalMGSTAmount = object.getGrandTotalMGSTAmount();
            if (realmGet$grandTotalMGSTAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.grandTotalMGSTAmountIndex, objKey, realmGet$grandTotalMGSTAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalMGSTAmountIndex, objKey, false);
            }
            // serviceCharge
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, objKey, object.getServiceCharge(), false);
            // subTotal
            Double realmGet$subTotal = object.getSubTotal();
            if (realmGet$subTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalIndex, objKey, realmGet$subTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTotalIndex, objKey, false);
            }
            // varianceGrandTotal
            Double realmGet$varianceGrandTotal = object.getVarianceGrandTotal();
            if (realmGet$varianceGrandTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.varianceGrandTotalIndex, objKey, realmGet$varianceGrandTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.varianceGrandTotalIndex, objKey, false);
            }
            // varianceMGSTAmountGrandTotal
            Double realmGet$varianceMGSTAmountGrandTotal = object.getVarianceMGSTAmountGrandTotal();
            if (realmGet$varianceMGSTAmountGrandTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.varianceMGSTAmountGrandTotalIndex, objKey, realmGet$varianceMGSTAmountGrandTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.varianceMGSTAmountGrandTotalIndex, objKey, false);
            }
            // varianceSubTotal
            Double realmGet$varianceSubTotal = object.getVarianceSubTotal();
            if (realmGet$varianceSubTotal != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.varianceSubTotalIndex, objKey, realmGet$varianceSubTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.varianceSubTotalIndex, objKey, false);
            }
        }
    }

    /**
     * Fills the context with realm, row and the PurchaseReturn column info, creates the proxy,
     * then calls a() on the context. B2 reads its column info and state from this context, so a
     * proxy built here picks them up as long as B2 runs before a().
     */
    static PurchaseReturnRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(PurchaseReturn.class), false, Collections.emptyList());
        PurchaseReturnRealmProxy obj = new PurchaseReturnRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites the row behind realmObject with every value of newObject, including uid, through
     * one builder ending in n0. Unlike copy, the list goes through the builder as well: a null
     * source list is written as an empty one, so the stored list ends up cleared.
     */
    static PurchaseReturn update(Realm realm, PurchaseReturnColumnInfo columnInfo, PurchaseReturn realmObject, PurchaseReturn newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(PurchaseReturn.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        PurchaseReturn realmObjectSource = newObject;
        builder.k0(columnInfo.uidIndex, realmObjectSource.getUid3());
        builder.c0(columnInfo.idIndex, realmObjectSource.getId());
        builder.b0(columnInfo.returnStatusIndex, realmObjectSource.getReturnStatus());
        builder.W(columnInfo.returnDateIndex, realmObjectSource.getReturnDate2());
        builder.k0(columnInfo.outletIndex, realmObjectSource.getOutlet2());
        builder.b0(columnInfo.returnTypeIndex, realmObjectSource.getReturnType2());
        builder.k0(columnInfo.returnedByIndex, realmObjectSource.getReturnedBy());
        builder.k0(columnInfo.remarkIndex, realmObjectSource.getRemark());
        builder.k0(columnInfo.invoiceNoIndex, realmObjectSource.getInvoiceNo());
        builder.Y(columnInfo.invoiceAmountIndex, realmObjectSource.getInvoiceAmount());
        builder.W(columnInfo.invoiceDateIndex, realmObjectSource.getInvoiceDate());
        builder.W(columnInfo.postingDateIndex, realmObjectSource.getPostingDate());
        builder.W(columnInfo.cancelDateIndex, realmObjectSource.getCancelDate());
        builder.k0(columnInfo.vendorCodeIndex, realmObjectSource.getVendorCode3());
        builder.k0(columnInfo.vendorNameIndex, realmObjectSource.getVendorName());
        builder.V(columnInfo.isVendorSupplyAllItemIndex, realmObjectSource.isVendorSupplyAllItem());
        builder.k0(columnInfo.poNumberIndex, realmObjectSource.getPoNumber());
        builder.b0(columnInfo.termsIndex, realmObjectSource.getTerms());
        builder.k0(columnInfo.termsRemarkIndex, realmObjectSource.getTermsRemark());
        RealmList<ItemRecord> returnItemsList = realmObjectSource.getReturnItems();
        if (returnItemsList != null) {
            // Items are collected into a new RealmList in source order; each entry is either the
            // cached managed object or a fresh copy.
            RealmList<ItemRecord> returnItemsManagedCopy = new RealmList<ItemRecord>();
            for (int i = 0; i < returnItemsList.size(); i++) {
                ItemRecord returnItemsItem = returnItemsList.get(i);
                ItemRecord cache_returnItems = (ItemRecord) cache.get(returnItemsItem);
                if (cache_returnItems != null) {
                    returnItemsManagedCopy.add(cache_returnItems);
                } else {
                    // Item copies always pass true as update here, whatever flag the top-level
                    // call was given.
                    returnItemsManagedCopy.add(PurchaseReturnItemRealmProxy.copyOrUpdate(realm, (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) realm.q().f(ItemRecord.class), returnItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.returnItemsIndex, returnItemsManagedCopy);
        } else {
            // A null source list still writes an empty list rather than leaving the old entries.
            builder.i0(columnInfo.returnItemsIndex, new RealmList<ItemRecord>());
        }
        builder.k0(columnInfo.typeIndex, realmObjectSource.getType());
        builder.Y(columnInfo.totalReceivedQuantityIndex, realmObjectSource.getTotalReceivedQuantity());
        builder.Y(columnInfo.adjustedGrandTotalIndex, realmObjectSource.getAdjustedGrandTotal());
        builder.Y(columnInfo.adjustedMGSTAmountGrandTotalIndex, realmObjectSource.getAdjustedMGSTAmountGrandTotal());
        builder.Y(columnInfo.adjustedSubTotalIndex, realmObjectSource.getAdjustedSubTotal());
        builder.k0(columnInfo.currencyCodeIndex, realmObjectSource.getCurrencyCode());
        builder.Y(columnInfo.discountIndex, realmObjectSource.getDiscount2());
        builder.b0(columnInfo.discountRateIndex, realmObjectSource.getDiscountRate());
        builder.Y(columnInfo.exchangeRateIndex, realmObjectSource.getExchangeRate2());
        builder.Y(columnInfo.grandTotalIndex, realmObjectSource.getGrandTotal2());
        builder.Y(columnInfo.grandTotalMGSTAmountIndex, realmObjectSource.getGrandTotalMGSTAmount());
        builder.Y(columnInfo.serviceChargeIndex, realmObjectSource.getServiceCharge());
        builder.Y(columnInfo.subTotalIndex, realmObjectSource.getSubTotal());
        builder.Y(columnInfo.varianceGrandTotalIndex, realmObjectSource.getVarianceGrandTotal());
        builder.Y(columnInfo.varianceMGSTAmountGrandTotalIndex, realmObjectSource.getVarianceMGSTAmountGrandTotal());
        builder.Y(columnInfo.varianceSubTotalIndex, realmObjectSource.getVarianceSubTotal());
        // n0 follows every builder call above; realmObject, the proxy created in copyOrUpdate, is
        // returned as the result.
        builder.n0();
        return realmObject;
    }

    /**
     * Returns Invalid object when RealmObject.f(this) is false; otherwise lists each property as a
     * {name:value} pair, comma-separated, inside PurchaseReturn = proxy[...]. Nullable values
     * print as the text null, and returnItems prints only its size, such as
     * {returnItems:RealmList<PurchaseReturnItem>[3]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PurchaseReturn = proxy[");
        stringBuilder.append("{uid:");
        // Nullable getters are called twice, once for the test and once for the value, and each
        // call reads the row again.
        stringBuilder.append(getUid3() != null ? getUid3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnStatus:");
        stringBuilder.append(getReturnStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnDate:");
        stringBuilder.append(getReturnDate2() != null ? getReturnDate2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet:");
        stringBuilder.append(getOutlet2() != null ? getOutlet2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnType:");
        stringBuilder.append(getReturnType2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnedBy:");
        stringBuilder.append(getReturnedBy() != null ? getReturnedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(getRemark() != null ? getRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceNo:");
        stringBuilder.append(getInvoiceNo() != null ? getInvoiceNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceAmount:");
        stringBuilder.append(getInvoiceAmount() != null ? getInvoiceAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceDate:");
        stringBuilder.append(getInvoiceDate() != null ? getInvoiceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postingDate:");
        stringBuilder.append(getPostingDate() != null ? getPostingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelDate:");
        stringBuilder.append(getCancelDate() != null ? getCancelDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorCode:");
        stringBuilder.append(getVendorCode3() != null ? getVendorCode3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorName:");
        stringBuilder.append(getVendorName() != null ? getVendorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVendorSupplyAllItem:");
        stringBuilder.append(isVendorSupplyAllItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poNumber:");
        stringBuilder.append(getPoNumber() != null ? getPoNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        stringBuilder.append(getTerms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsRemark:");
        stringBuilder.append(getTermsRemark() != null ? getTermsRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnItems:");
        // getReturnItems creates the backing list on its first call, so printing can be the call
        // that builds it.
        stringBuilder.append("RealmList<PurchaseReturnItem>[").append(getReturnItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalReceivedQuantity:");
        stringBuilder.append(getTotalReceivedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustedGrandTotal:");
        stringBuilder.append(getAdjustedGrandTotal() != null ? getAdjustedGrandTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustedMGSTAmountGrandTotal:");
        stringBuilder.append(getAdjustedMGSTAmountGrandTotal() != null ? getAdjustedMGSTAmountGrandTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustedSubTotal:");
        stringBuilder.append(getAdjustedSubTotal() != null ? getAdjustedSubTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(getCurrencyCode() != null ? getCurrencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(getDiscount2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountRate:");
        stringBuilder.append(getDiscountRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchangeRate:");
        stringBuilder.append(getExchangeRate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grandTotal:");
        stringBuilder.append(getGrandTotal2() != null ? getGrandTotal2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grandTotalMGSTAmount:");
        stringBuilder.append(getGrandTotalMGSTAmount() != null ? getGrandTotalMGSTAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCharge:");
        stringBuilder.append(getServiceCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTotal:");
        stringBuilder.append(getSubTotal() != null ? getSubTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{varianceGrandTotal:");
        stringBuilder.append(getVarianceGrandTotal() != null ? getVarianceGrandTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{varianceMGSTAmountGrandTotal:");
        stringBuilder.append(getVarianceMGSTAmountGrandTotal() != null ? getVarianceMGSTAmountGrandTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{varianceSubTotal:");
        stringBuilder.append(getVarianceSubTotal() != null ? getVarianceSubTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 multiplier scheme; a null
     * path or table name counts as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to 32 bits by xor of its halves: key 5 gives 5, and key
        // 4294967297, that is 2^32 + 1, gives 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same proxy class, the same realm path (two nulls count as equal), the
     * same u() result, the same r.getVersionID(), the same table name and the same object key.
     * hashCode uses only path, table and key, all compared here, so equal proxies hash alike,
     * while proxies differing only in u() or version share a hash without being equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain PurchaseReturn never equals a proxy, even when
        // all its values match.
        if (o == null || getClass() != o.getClass()) return false;
        PurchaseReturnRealmProxy aPurchaseReturn = (PurchaseReturnRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aPurchaseReturn.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        // Two proxies for the same row seen at different versions compare unequal here.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aPurchaseReturn.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, u(), version and table name have all matched.
        if (proxyState.f().getObjectKey() != aPurchaseReturn.proxyState.f().getObjectKey()) return false;

        return true;
    }
}
