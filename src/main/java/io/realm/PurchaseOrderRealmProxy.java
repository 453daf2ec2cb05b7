/*
 * Maps the PurchaseOrder model onto one row of a Realm table. Each accessor reads or writes a
 * single column of the row held in proxyState, found through column keys that
 * PurchaseOrderColumnInfo looks up by name in the schema. Static helpers move whole objects.
 * copyOrUpdate, copy and update copy a plain PurchaseOrder into the Realm; insertOrUpdate and
 * insertOrUpdateList write it through native table calls; createDetachedCopy turns a managed
 * object back into a plain one. Every helper shares an identity cache with the matching
 * PurchaseOrderItemRealmProxy helpers, so the poItems list links to item rows and no item is
 * copied twice.
 */
package io.realm;

import purchaseorder.PurchaseOrder;
import purchaseorder.ReorderItem;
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

public class PurchaseOrderRealmProxy extends PurchaseOrder
    implements RealmObjectProxy {

    /**
     * Holds the column key of every persisted PurchaseOrder property, resolved once per schema.
     * All accessors and bulk writers in this class address columns through these keys rather than
     * by name, so a lookup by name happens only when this object is built.
     */
    static final class PurchaseOrderColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the key that addColumnDetails returned for the property of the
         * same stem. There are 41 of them, matching the 41 passed to the superclass and the 41
         * persisted properties declared in createExpectedObjectSchemaInfo; a property added in one
         * place must be added in all three.
         */
        long uidIndex;
        long statusIndex;
        long approveDocumentIdIndex;
        long approvalStatusIndex;
        long issueByIndex;
        long submitterOutletIndex;
        long producerOutletIndex;
        long issueDateIndex;
        long idIndex;
        long lastReceivedByIndex;
        long lastReceivedDateIndex;
        long remarksIndex;
        long vendorSalesOrderIndex;
        long serviceChargeIndex;
        long exchangeRateIndex;
        long referencePONoIndex;
        long poExpiryDateIndex;
        long lastReceivedNoIndex;
        long departmentIndex;
        long cancelDateIndex;
        long currencyCodeIndex;
        long termsIndex;
        long poCurrentDateTimeIndex;
        long vendorIdIndex;
        long vendorCodeIndex;
        long vendorNameIndex;
        long expectedDateOfArrivalIndex;
        long discountRateIndex;
        long termsRemarkIndex;
        long localAmountExcrateIndex;
        long foreignAmountExcrateIndex;
        long transferToIndex;
        long mgstTaxAmountIndex;
        long foreignGrandTotalIndex;
        long taxFreeAmountIndex;
        long isInclusiveIndex;
        long cancelRemarkIndex;
        long cancelOutletIndex;
        long completeRemarkIndex;
        long poItemsIndex;
        long isVendorSupplyAllItemIndex;

        /**
         * Resolves every column key against the live schema passed in. The result therefore
         * reflects the table as it exists on disk, not the static expected layout.
         */
        PurchaseOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // 41 is the number of columns this object will register; it must equal the count of
            // addColumnDetails calls below.
            super(41);
            // The schema is looked up by the class name PurchaseOrder, the same name the expected
            // schema info is built under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PurchaseOrder");
            // addColumnDetails takes the Java field name and the internal column name (identical
            // here) and returns the key that later row reads and writes use.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.approveDocumentIdIndex = addColumnDetails("approveDocumentId", "approveDocumentId", objectSchemaInfo);
            this.approvalStatusIndex = addColumnDetails("approvalStatus", "approvalStatus", objectSchemaInfo);
            this.issueByIndex = addColumnDetails("issueBy", "issueBy", objectSchemaInfo);
            this.submitterOutletIndex = addColumnDetails("submitterOutlet", "submitterOutlet", objectSchemaInfo);
            this.producerOutletIndex = addColumnDetails("producerOutlet", "producerOutlet", objectSchemaInfo);
            this.issueDateIndex = addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastReceivedByIndex = addColumnDetails("lastReceivedBy", "lastReceivedBy", objectSchemaInfo);
            this.lastReceivedDateIndex = addColumnDetails("lastReceivedDate", "lastReceivedDate", objectSchemaInfo);
            this.remarksIndex = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.vendorSalesOrderIndex = addColumnDetails("vendorSalesOrder", "vendorSalesOrder", objectSchemaInfo);
            this.serviceChargeIndex = addColumnDetails("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.exchangeRateIndex = addColumnDetails("exchangeRate", "exchangeRate", objectSchemaInfo);
            this.referencePONoIndex = addColumnDetails("referencePONo", "referencePONo", objectSchemaInfo);
            this.poExpiryDateIndex = addColumnDetails("poExpiryDate", "poExpiryDate", objectSchemaInfo);
            this.lastReceivedNoIndex = addColumnDetails("lastReceivedNo", "lastReceivedNo", objectSchemaInfo);
            this.departmentIndex = addColumnDetails("department", "department", objectSchemaInfo);
            this.cancelDateIndex = addColumnDetails("cancelDate", "cancelDate", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.termsIndex = addColumnDetails("terms", "terms", objectSchemaInfo);
            this.poCurrentDateTimeIndex = addColumnDetails("poCurrentDateTime", "poCurrentDateTime", objectSchemaInfo);
            this.vendorIdIndex = addColumnDetails("vendorId", "vendorId", objectSchemaInfo);
            this.vendorCodeIndex = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            this.vendorNameIndex = addColumnDetails("vendorName", "vendorName", objectSchemaInfo);
            this.expectedDateOfArrivalIndex = addColumnDetails("expectedDateOfArrival", "expectedDateOfArrival", objectSchemaInfo);
            this.discountRateIndex = addColumnDetails("discountRate", "discountRate", objectSchemaInfo);
            this.termsRemarkIndex = addColumnDetails("termsRemark", "termsRemark", objectSchemaInfo);
            this.localAmountExcrateIndex = addColumnDetails("localAmountExcrate", "localAmountExcrate", objectSchemaInfo);
            this.foreignAmountExcrateIndex = addColumnDetails("foreignAmountExcrate", "foreignAmountExcrate", objectSchemaInfo);
            this.transferToIndex = addColumnDetails("transferTo", "transferTo", objectSchemaInfo);
            this.mgstTaxAmountIndex = addColumnDetails("mgstTaxAmount", "mgstTaxAmount", objectSchemaInfo);
            this.foreignGrandTotalIndex = addColumnDetails("foreignGrandTotal", "foreignGrandTotal", objectSchemaInfo);
            this.taxFreeAmountIndex = addColumnDetails("taxFreeAmount", "taxFreeAmount", objectSchemaInfo);
            this.isInclusiveIndex = addColumnDetails("isInclusive", "isInclusive", objectSchemaInfo);
            this.cancelRemarkIndex = addColumnDetails("cancelRemark", "cancelRemark", objectSchemaInfo);
            this.cancelOutletIndex = addColumnDetails("cancelOutlet", "cancelOutlet", objectSchemaInfo);
            this.completeRemarkIndex = addColumnDetails("completeRemark", "completeRemark", objectSchemaInfo);
            this.poItemsIndex = addColumnDetails("poItems", "poItems", objectSchemaInfo);
            this.isVendorSupplyAllItemIndex = addColumnDetails("isVendorSupplyAllItem", "isVendorSupplyAllItem", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PurchaseOrderColumnInfo srcInfo = (PurchaseOrderColumnInfo) src;
            final PurchaseOrderColumnInfo dstInfo = (PurchaseOrderColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.approveDocumentIdIndex = srcInfo.approveDocumentIdIndex;
            dstInfo.approvalStatusIndex = srcInfo.approvalStatusIndex;
            dstInfo.issueByIndex = srcInfo.issueByIndex;
            dstInfo.submitterOutletIndex = srcInfo.submitterOutletIndex;
            dstInfo.producerOutletIndex = srcInfo.producerOutletIndex;
            dstInfo.issueDateIndex = srcInfo.issueDateIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.lastReceivedByIndex = srcInfo.lastReceivedByIndex;
            dstInfo.lastReceivedDateIndex = srcInfo.lastReceivedDateIndex;
            dstInfo.remarksIndex = srcInfo.remarksIndex;
            dstInfo.vendorSalesOrderIndex = srcInfo.vendorSalesOrderIndex;
            dstInfo.serviceChargeIndex = srcInfo.serviceChargeIndex;
            dstInfo.exchangeRateIndex = srcInfo.exchangeRateIndex;
            dstInfo.referencePONoIndex = srcInfo.referencePONoIndex;
            dstInfo.poExpiryDateIndex = srcInfo.poExpiryDateIndex;
            dstInfo.lastReceivedNoIndex = srcInfo.lastReceivedNoIndex;
            dstInfo.departmentIndex = srcInfo.departmentIndex;
            dstInfo.cancelDateIndex = srcInfo.cancelDateIndex;
            dstInfo.currencyCodeIndex = srcInfo.currencyCodeIndex;
            dstInfo.termsIndex = srcInfo.termsIndex;
            dstInfo.poCurrentDateTimeIndex = srcInfo.poCurrentDateTimeIndex;
            dstInfo.vendorIdIndex = srcInfo.vendorIdIndex;
            dstInfo.vendorCodeIndex = srcInfo.vendorCodeIndex;
            dstInfo.vendorNameIndex = srcInfo.vendorNameIndex;
            dstInfo.expectedDateOfArrivalIndex = srcInfo.expectedDateOfArrivalIndex;
            dstInfo.discountRateIndex = srcInfo.discountRateIndex;
            dstInfo.termsRemarkIndex = srcInfo.termsRemarkIndex;
            dstInfo.localAmountExcrateIndex = srcInfo.localAmountExcrateIndex;
            dstInfo.foreignAmountExcrateIndex = srcInfo.foreignAmountExcrateIndex;
            dstInfo.transferToIndex = srcInfo.transferToIndex;
            dstInfo.mgstTaxAmountIndex = srcInfo.mgstTaxAmountIndex;
            dstInfo.foreignGrandTotalIndex = srcInfo.foreignGrandTotalIndex;
            dstInfo.taxFreeAmountIndex = srcInfo.taxFreeAmountIndex;
            dstInfo.isInclusiveIndex = srcInfo.isInclusiveIndex;
            dstInfo.cancelRemarkIndex = srcInfo.cancelRemarkIndex;
            dstInfo.cancelOutletIndex = srcInfo.cancelOutletIndex;
            dstInfo.completeRemarkIndex = srcInfo.completeRemarkIndex;
            dstInfo.poItemsIndex = srcInfo.poItemsIndex;
            dstInfo.isVendorSupplyAllItemIndex = srcInfo.isVendorSupplyAllItemIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's row belongs to, taken from the object context at
     * injection time and never replaced afterwards.
     */
    private PurchaseOrderColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row, and the construction flags (accept defaults, excluded
     * fields). It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<PurchaseOrder> proxyState;
    /**
     * Lazily created wrapper over the native poItems list. Once built it is reused for the life of
     * the proxy, so repeated getPoItems calls return the same list object.
     */
    private RealmList<ReorderItem> poItemsCache;

    /**
     * Ends the construction phase, after which setters write ordinary values instead of defaults.
     * proxyState must already be set by realm$injectObjectContext before this line runs, or the
     * call fails with a NullPointerException.
     */
    PurchaseOrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info and construction flags from the thread-local context that
     * newProxyInstance or copyOrUpdate set just before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with PurchaseOrderColumnInfo; callers in this
        // class pass either the schema's info for PurchaseOrder.class or the columnInfo argument
        // they were given.
        this.columnInfo = (PurchaseOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PurchaseOrder>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned while the object is under construction are stored (as
        // defaults) or silently dropped by the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields the setters must leave alone during construction; only setPoItems
        // consults it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key straight from the row. A null key column yields null, because the
     * schema declares uid nullable.
     */
    @Override
    public String getUid2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    /**
     * uid is the primary key, so it can only be set when the row is created, through the builder
     * or createRowWithPrimaryKey.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first so that a closed or wrong-thread Realm reports that problem
        // instead of the primary-key error. Any value, even the current one, then leads to the
        // exception.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Reads status as a 64-bit integer and narrows it to int.
     */
    @Override
    public int getStatus2() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing keeps only the low 32 bits: a stored 4294967297 comes back as 1, because 2^32
        // + 1 truncates to 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Shows the setter pattern every scalar setter below repeats: a construction-time branch that
     * may store a default, and a normal branch that writes through the row.
     */
    @Override
    public void setStatus2(int value) {
        // While the constructor is still running, assignments made by the model's own initializers
        // arrive here.
        if (proxyState.isUnderConstruction()) {
            // When the context says defaults are not accepted, the constructor's value is dropped
            // and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writing through the table with the trailing true marks the stored value as a default
            // rather than an explicit assignment. The row's own setLong has no such flag.
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            // After construction every write first confirms the Realm is still usable on this
            // thread, then writes the int widened to long.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    /**
     * approveDocumentId is stored and returned as a full long, so no narrowing happens here,
     * unlike getStatus2 and getTerms.
     */
    @Override
    public long getApproveDocumentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.approveDocumentIdIndex);
    }

    /**
     * Same two-phase pattern as setStatus2, but the value is already a long and goes to the column
     * unchanged.
     */
    @Override
    public void setApproveDocumentId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.approveDocumentIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.approveDocumentIdIndex, value);
        }
    }

    /**
     * Returns the string column as stored; the schema marks it nullable, so a null column yields
     * null.
     */
    @Override
    public String getApprovalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.approvalStatusIndex);
    }

    /**
     * String setters add a null branch to the pattern: a null is written with setNull, because the
     * string setters are only given non-null values.
     */
    @Override
    public void setApprovalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null still goes through the table with the default flag, so an
            // initializer that leaves the field null stores a null default.
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalStatusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.approvalStatusIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the same null check routes to the row's setNull.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.approvalStatusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.approvalStatusIndex, value);
            }
        }
    }

    /**
     * Same nullable string read as getApprovalStatus, for the issueBy column.
     */
    @Override
    public String getIssueBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.issueByIndex);
    }

    /**
     * Follows the setApprovalStatus shape: null clears the column, anything else is stored as
     * text, with default marking only during construction.
     */
    @Override
    public void setIssueBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.issueByIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.issueByIndex, value);
            }
        }
    }

    /**
     * Reads the submitterOutlet column; the method name carries a suffix but the column name has
     * none.
     */
    @Override
    public String getSubmitterOutlet2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.submitterOutletIndex);
    }

    /**
     * Writes the submitterOutlet column using the nullable-string pattern; the 2 suffix exists
     * only on the Java method.
     */
    @Override
    public void setSubmitterOutlet2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitterOutletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.submitterOutletIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.submitterOutletIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.submitterOutletIndex, value);
            }
        }
    }

    /**
     * Nullable string read of the producerOutlet column.
     */
    @Override
    public String getProducerOutlet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.producerOutletIndex);
    }

    /**
     * Nullable string write of the producerOutlet column, honouring the accept-defaults flag while
     * under construction.
     */
    @Override
    public void setProducerOutlet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.producerOutletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.producerOutletIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.producerOutletIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.producerOutletIndex, value);
            }
        }
    }

    /**
     * Date reads test for null first, so a null timestamp comes back as null instead of being read
     * as a date.
     */
    @Override
    public Date getIssueDate2() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check the date read would run on a null cell; the schema declares issueDate
        // nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.issueDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.issueDateIndex);
    }

    /**
     * Date setters mirror the string ones: null goes to setNull, anything else to setDate, on the
     * table with the default flag during construction and on the row afterwards.
     */
    @Override
    public void setIssueDate2(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.issueDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.issueDateIndex, value);
            }
        }
    }

    /**
     * id is an ordinary required integer column, separate from the uid primary key, and can be
     * changed freely after creation.
     */
    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Unlike setUid, this setter writes after construction, because id is not the primary key.
     */
    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * Nullable string read of lastReceivedBy.
     */
    @Override
    public String getLastReceivedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastReceivedByIndex);
    }

    /**
     * Nullable string write of lastReceivedBy.
     */
    @Override
    public void setLastReceivedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastReceivedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastReceivedByIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastReceivedByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastReceivedByIndex, value);
            }
        }
    }

    /**
     * Null-guarded date read of lastReceivedDate.
     */
    @Override
    public Date getLastReceivedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastReceivedDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastReceivedDateIndex);
    }

    /**
     * Nullable date write of lastReceivedDate, following setIssueDate2.
     */
    @Override
    public void setLastReceivedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastReceivedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastReceivedDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastReceivedDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.lastReceivedDateIndex, value);
            }
        }
    }

    /**
     * Reads the remarks column; the 3 suffix is only on the method name.
     */
    @Override
    public String getRemarks3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarksIndex);
    }

    /**
     * Writes the remarks column with the nullable-string rules.
     */
    @Override
    public void setRemarks3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarksIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarksIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarksIndex, value);
            }
        }
    }

    /**
     * Nullable string read of vendorSalesOrder.
     */
    @Override
    public String getVendorSalesOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorSalesOrderIndex);
    }

    /**
     * Nullable string write of vendorSalesOrder.
     */
    @Override
    public void setVendorSalesOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorSalesOrderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vendorSalesOrderIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vendorSalesOrderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vendorSalesOrderIndex, value);
            }
        }
    }

    /**
     * Doubles are required in the schema, so there is no null branch; an unset column reads back
     * as whatever the row holds, normally 0.0 on a new row.
     */
    @Override
    public double getServiceCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.serviceChargeIndex);
    }

    /**
     * Double setters follow the integer pattern with setDouble; a NaN or infinity is passed
     * through unchanged.
     */
    @Override
    public void setServiceCharge(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceChargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.serviceChargeIndex, value);
        }
    }

    /**
     * Required double read of exchangeRate.
     */
    @Override
    public double getExchangeRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.exchangeRateIndex);
    }

    /**
     * Required double write of exchangeRate, marked as default only while under construction.
     */
    @Override
    public void setExchangeRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.exchangeRateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.exchangeRateIndex, value);
        }
    }

    /**
     * Nullable string read of referencePONo.
     */
    @Override
    public String getReferencePONo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referencePONoIndex);
    }

    /**
     * Nullable string write of referencePONo.
     */
    @Override
    public void setReferencePONo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referencePONoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.referencePONoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referencePONoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referencePONoIndex, value);
            }
        }
    }

    /**
     * Null-guarded date read of poExpiryDate.
     */
    @Override
    public Date getPoExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.poExpiryDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.poExpiryDateIndex);
    }

    /**
     * Nullable date write of poExpiryDate.
     */
    @Override
    public void setPoExpiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poExpiryDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.poExpiryDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.poExpiryDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.poExpiryDateIndex, value);
            }
        }
    }

    /**
     * Nullable string read of lastReceivedNo.
     */
    @Override
    public String getLastReceivedNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastReceivedNoIndex);
    }

    /**
     * Nullable string write of lastReceivedNo.
     */
    @Override
    public void setLastReceivedNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastReceivedNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastReceivedNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastReceivedNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastReceivedNoIndex, value);
            }
        }
    }

    /**
     * Nullable string read of department.
     */
    @Override
    public String getDepartment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentIndex);
    }

    /**
     * Nullable string write of department.
     */
    @Override
    public void setDepartment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departmentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.departmentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.departmentIndex, value);
            }
        }
    }

    /**
     * Null-guarded date read of cancelDate.
     */
    @Override
    public Date getCancelDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cancelDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.cancelDateIndex);
    }

    /**
     * Nullable date write of cancelDate.
     */
    @Override
    public void setCancelDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.cancelDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cancelDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.cancelDateIndex, value);
            }
        }
    }

    /**
     * Nullable string read of currencyCode.
     */
    @Override
    public String getCurrencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * Nullable string write of currencyCode.
     */
    @Override
    public void setCurrencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencyCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
            }
        }
    }

    /**
     * terms is stored as a long and narrowed to int, so only the low 32 bits of the stored value
     * survive, as in getStatus2.
     */
    @Override
    public int getTerms() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termsIndex);
    }

    /**
     * Widens the int to long for storage; any int round-trips exactly through getTerms.
     */
    @Override
    public void setTerms(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.termsIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.termsIndex, value);
        }
    }

    /**
     * Null-guarded date read of poCurrentDateTime.
     */
    @Override
    public Date getPoCurrentDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.poCurrentDateTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.poCurrentDateTimeIndex);
    }

    /**
     * Nullable date write of poCurrentDateTime.
     */
    @Override
    public void setPoCurrentDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.poCurrentDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.poCurrentDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.poCurrentDateTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.poCurrentDateTimeIndex, value);
            }
        }
    }

    /**
     * vendorId is kept as a nullable string column, not an integer.
     */
    @Override
    public String getVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorIdIndex);
    }

    /**
     * Nullable string write of vendorId.
     */
    @Override
    public void setVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vendorIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vendorIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vendorIdIndex, value);
            }
        }
    }

    /**
     * Nullable string read of vendorCode.
     */
    @Override
    public String getVendorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorCodeIndex);
    }

    /**
     * Nullable string write of vendorCode.
     */
    @Override
    public void setVendorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vendorCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vendorCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vendorCodeIndex, value);
            }
        }
    }

    /**
     * Nullable string read of vendorName.
     */
    @Override
    public String getVendorName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorNameIndex);
    }

    /**
     * Nullable string write of vendorName.
     */
    @Override
    public void setVendorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vendorNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vendorNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vendorNameIndex, value);
            }
        }
    }

    /**
     * Null-guarded date read of expectedDateOfArrival.
     */
    @Override
    public Date getExpectedDateOfArrival() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expectedDateOfArrivalIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expectedDateOfArrivalIndex);
    }

    /**
     * Nullable date write of expectedDateOfArrival.
     */
    @Override
    public void setExpectedDateOfArrival(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedDateOfArrivalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expectedDateOfArrivalIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expectedDateOfArrivalIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.expectedDateOfArrivalIndex, value);
            }
        }
    }

    /**
     * Required double read of discountRate.
     */
    @Override
    public double getDiscountRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.discountRateIndex);
    }

    /**
     * Required double write of discountRate.
     */
    @Override
    public void setDiscountRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountRateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.discountRateIndex, value);
        }
    }

    /**
     * Nullable string read of termsRemark.
     */
    @Override
    public String getTermsRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsRemarkIndex);
    }

    /**
     * Nullable string write of termsRemark.
     */
    @Override
    public void setTermsRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termsRemarkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.termsRemarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.termsRemarkIndex, value);
            }
        }
    }

    /**
     * Required double read of localAmountExcrate.
     */
    @Override
    public double getLocalAmountExcrate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.localAmountExcrateIndex);
    }

    /**
     * Required double write of localAmountExcrate.
     */
    @Override
    public void setLocalAmountExcrate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.localAmountExcrateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.localAmountExcrateIndex, value);
        }
    }

    /**
     * Required double read of foreignAmountExcrate.
     */
    @Override
    public double getForeignAmountExcrate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.foreignAmountExcrateIndex);
    }

    /**
     * Required double write of foreignAmountExcrate.
     */
    @Override
    public void setForeignAmountExcrate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.foreignAmountExcrateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.foreignAmountExcrateIndex, value);
        }
    }

    /**
     * Nullable string read of transferTo.
     */
    @Override
    public String getTransferTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transferToIndex);
    }

    /**
     * Nullable string write of transferTo.
     */
    @Override
    public void setTransferTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferToIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transferToIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transferToIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.transferToIndex, value);
            }
        }
    }

    /**
     * Required double read of mgstTaxAmount.
     */
    @Override
    public double getMgstTaxAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.mgstTaxAmountIndex);
    }

    /**
     * Required double write of mgstTaxAmount.
     */
    @Override
    public void setMgstTaxAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mgstTaxAmountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.mgstTaxAmountIndex, value);
        }
    }

    /**
     * Required double read of foreignGrandTotal.
     */
    @Override
    public double getForeignGrandTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.foreignGrandTotalIndex);
    }

    /**
     * Required double write of foreignGrandTotal.
     */
    @Override
    public void setForeignGrandTotal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.foreignGrandTotalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.foreignGrandTotalIndex, value);
        }
    }

    /**
     * Required double read of taxFreeAmount.
     */
    @Override
    public double getTaxFreeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.taxFreeAmountIndex);
    }

    /**
     * Required double write of taxFreeAmount.
     */
    @Override
    public void setTaxFreeAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.taxFreeAmountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.taxFreeAmountIndex, value);
        }
    }

    /**
     * Booleans are required columns; the getter is named isInclusive while the setter is
     * setIsInclusive, and both address the isInclusive column.
     */
    @Override
    public boolean isInclusive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isInclusiveIndex);
    }

    /**
     * Boolean write following the scalar pattern, with setBoolean on the table during construction
     * and on the row afterwards.
     */
    @Override
    public void setIsInclusive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInclusiveIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInclusiveIndex, value);
        }
    }

    /**
     * Nullable string read of cancelRemark.
     */
    @Override
    public String getCancelRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancelRemarkIndex);
    }

    /**
     * Nullable string write of cancelRemark.
     */
    @Override
    public void setCancelRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cancelRemarkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cancelRemarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cancelRemarkIndex, value);
            }
        }
    }

    /**
     * Nullable string read of cancelOutlet.
     */
    @Override
    public String getCancelOutlet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancelOutletIndex);
    }

    /**
     * Nullable string write of cancelOutlet.
     */
    @Override
    public void setCancelOutlet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelOutletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cancelOutletIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cancelOutletIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cancelOutletIndex, value);
            }
        }
    }

    /**
     * Nullable string read of completeRemark.
     */
    @Override
    public String getCompleteRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.completeRemarkIndex);
    }

    /**
     * Nullable string write of completeRemark.
     */
    @Override
    public void setCompleteRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completeRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.completeRemarkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.completeRemarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.completeRemarkIndex, value);
            }
        }
    }

    /**
     * Returns a live list backed by the row's link list, so additions and removals on it change
     * the stored links. It must be called inside a write transaction to modify them.
     */
    @Override
    public RealmList<ReorderItem> getPoItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (poItemsCache != null) {
            // Returning the cached wrapper keeps list identity stable, for example for listeners
            // attached to it.
            return poItemsCache;
        } else {
            // getModelList opens the native link list of the poItems column on this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.poItemsIndex);
            // The wrapper is typed as ReorderItem and bound to this proxy's Realm, so elements
            // read from it come back as managed ReorderItem objects.
            poItemsCache = new RealmList<ReorderItem>(ReorderItem.class, osList, proxyState.getRealm$realm());
            return poItemsCache;
        }
    }

    /**
     * Replaces the stored links with the elements of value, in order. A null value empties the
     * list. Elements must end up as managed objects of this Realm.
     */
    @Override
    public void setPoItems(RealmList<ReorderItem> value) {
        // During construction the list may first need its elements brought into the Realm, since a
        // constructor usually fills it with plain objects.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set is left untouched during construction, so an insert
            // can skip poItems.
            if (proxyState.getExcludeFields$realm().contains("poItems")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ReorderItem> original = value;
                value = new RealmList<ReorderItem>();
                // The rebuilt list keeps nulls and already-managed items as they are and passes
                // every other item through realm.T before adding it. Order is preserved.
                for (ReorderItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch above, so the list is
        // written directly in both cases. No default flag applies to links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.poItemsIndex);
        // Number of new elements, 0 for a null list, used to choose between rewriting in place and
        // rebuilding.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes differ the old links are cleared and re-added. For example, 3 stored
        // links and 2 new elements lead to removeAll and then two addRow calls.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            // Returning after removeAll leaves the list empty: a null assignment clears poItems.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ReorderItem linkedObject = value.get(i);
                // Each element is checked by proxyState before its key is read. The cast that
                // follows requires the element to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                // Links are stored as object keys of the target rows, so only the key of each
                // managed element is kept.
                osList.addRow(((RealmObjectProxy) linkedObject).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Equal sizes overwrite each slot in place. For example, 3 stored links and 3 new
            // elements become setRow at 0, 1 and 2, with no removal.
            for (int i = 0; i < objects; i++) {
                ReorderItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realm$getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean read of isVendorSupplyAllItem.
     */
    @Override
    public boolean isVendorSupplyAllItem() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVendorSupplyAllItemIndex);
    }

    /**
     * Required boolean write of isVendorSupplyAllItem.
     */
    @Override
    public void setIsVendorSupplyAllItem(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVendorSupplyAllItemIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isVendorSupplyAllItemIndex, value);
        }
    }

    /**
     * Describes the table layout this model expects: one persisted property per column, in the
     * same order as the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments name the class PurchaseOrder, mark it as not embedded, and reserve room
        // for 41 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PurchaseOrder", false, 41, 0);
        // The three flags are primary key, indexed and required. uid is the primary key and is not
        // required, which is why lookups elsewhere handle a null key.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // Primitive Java fields (int, long, double, boolean) are declared required; strings and
        // dates are declared nullable.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "approveDocumentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "approvalStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issueBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submitterOutlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "producerOutlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issueDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastReceivedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastReceivedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorSalesOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "referencePONo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "poExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastReceivedNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "terms", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "poCurrentDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "vendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expectedDateOfArrival", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "discountRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "termsRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "localAmountExcrate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignAmountExcrate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "transferTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mgstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignGrandTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "taxFreeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isInclusive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cancelRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelOutlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completeRemark", RealmFieldType.STRING, false, false, false);
        // poItems is a list of links whose target table is named PurchaseOrderItem. Its elements
        // are handled through PurchaseOrderItemRealmProxy everywhere in this class.
        builder.addPersistedLinkProperty("", "poItems", RealmFieldType.LIST, "PurchaseOrderItem");
        builder.addPersistedProperty("", "isVendorSupplyAllItem", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key map against the given schema on each call.
     */
    public static PurchaseOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseOrderColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. The realm and row travel through the thread-local
     * context because the constructor takes no arguments.
     */
    static PurchaseOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy is created with defaults rejected and no excluded fields, so initializer
        // values in the model do not overwrite the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PurchaseOrder.class), false, Collections.<String> emptyList());
        PurchaseOrderRealmProxy obj = new PurchaseOrderRealmProxy();
        // The context is cleared right after construction so a later, unrelated proxy cannot pick
        // up this row. An exception from the constructor would skip this line.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PurchaseOrder equal to object. It returns object itself when it already
     * lives in this Realm file, an earlier copy from the cache, an existing row updated in place,
     * or a newly created row.
     */
    public static PurchaseOrder copyOrUpdate(Realm realm, PurchaseOrderColumnInfo columnInfo, PurchaseOrder object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies take this shortcut; a frozen or plain object goes on to the cache and
        // primary-key path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realm$getProxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects are confined to the thread of their Realm, so copying one from
                // another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from the same file is already managed here and is returned without
                // writing anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy
        // operation. An object reached twice, for example through a cycle, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseOrder) cachedRealmObject;
        }

        PurchaseOrderRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update mode first looks for an existing row with the same primary key.
        if (canUpdate) {
            Table table = realm.getTable(PurchaseOrder.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.getUid2();
            long rowIndex = Table.NO_MATCH;
            // A null uid is a valid key value, so it is matched with findFirstNull instead of a
            // string search.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No match means there is nothing to update, so the object is inserted through copy
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The try/finally guarantees the thread-local context is cleared even if building
                // the proxy throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PurchaseOrderRealmProxy();
                    // The cache entry is added before update runs, so items that refer back to
                    // this order reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one. update is still passed along so
        // nested items follow the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's field values, then links its poItems. Items are copied or
     * updated through PurchaseOrderItemRealmProxy.
     */
    public static PurchaseOrder copy(Realm realm, PurchaseOrderColumnInfo columnInfo, PurchaseOrder newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns the same managed object
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseOrder) cachedRealmObject;
        }

        Table table = realm.getTable(PurchaseOrder.class);
        // The builder gathers column values and writes them in one step when the row is created;
        // the flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newObject.getUid2());
        // Every scalar column is added before the row exists, including uid, so the new row is
        // created with its primary key already set.
        builder.addInteger(columnInfo.statusIndex, newObject.getStatus2());
        builder.addInteger(columnInfo.approveDocumentIdIndex, newObject.getApproveDocumentId());
        builder.addString(columnInfo.approvalStatusIndex, newObject.getApprovalStatus());
        builder.addString(columnInfo.issueByIndex, newObject.getIssueBy());
        builder.addString(columnInfo.submitterOutletIndex, newObject.getSubmitterOutlet2());
        builder.addString(columnInfo.producerOutletIndex, newObject.getProducerOutlet());
        builder.addDate(columnInfo.issueDateIndex, newObject.getIssueDate2());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.lastReceivedByIndex, newObject.getLastReceivedBy());
        builder.addDate(columnInfo.lastReceivedDateIndex, newObject.getLastReceivedDate());
        builder.addString(columnInfo.remarksIndex, newObject.getRemarks3());
        builder.addString(columnInfo.vendorSalesOrderIndex, newObject.getVendorSalesOrder());
        builder.addDouble(columnInfo.serviceChargeIndex, newObject.getServiceCharge());
        builder.addDouble(columnInfo.exchangeRateIndex, newObject.getExchangeRate());
        builder.addString(columnInfo.referencePONoIndex, newObject.getReferencePONo());
        builder.addDate(columnInfo.poExpiryDateIndex, newObject.getPoExpiryDate());
        builder.addString(columnInfo.lastReceivedNoIndex, newObject.getLastReceivedNo());
        builder.addString(columnInfo.departmentIndex, newObject.getDepartment());
        builder.addDate(columnInfo.cancelDateIndex, newObject.getCancelDate());
        builder.addString(columnInfo.currencyCodeIndex, newObject.getCurrencyCode());
        builder.addInteger(columnInfo.termsIndex, newObject.getTerms());
        builder.addDate(columnInfo.poCurrentDateTimeIndex, newObject.getPoCurrentDateTime());
        builder.addString(columnInfo.vendorIdIndex, newObject.getVendorId());
        builder.addString(columnInfo.vendorCodeIndex, newObject.getVendorCode());
        builder.addString(columnInfo.vendorNameIndex, newObject.getVendorName());
        builder.addDate(columnInfo.expectedDateOfArrivalIndex, newObject.getExpectedDateOfArrival());
        builder.addDouble(columnInfo.discountRateIndex, newObject.getDiscountRate());
        builder.addString(columnInfo.termsRemarkIndex, newObject.getTermsRemark());
        builder.addDouble(columnInfo.localAmountExcrateIndex, newObject.getLocalAmountExcrate());
        builder.addDouble(columnInfo.foreignAmountExcrateIndex, newObject.getForeignAmountExcrate());
        builder.addString(columnInfo.transferToIndex, newObject.getTransferTo());
        builder.addDouble(columnInfo.mgstTaxAmountIndex, newObject.getMgstTaxAmount());
        builder.addDouble(columnInfo.foreignGrandTotalIndex, newObject.getForeignGrandTotal());
        builder.addDouble(columnInfo.taxFreeAmountIndex, newObject.getTaxFreeAmount());
        builder.addBoolean(columnInfo.isInclusiveIndex, newObject.isInclusive());
        builder.addString(columnInfo.cancelRemarkIndex, newObject.getCancelRemark());
        builder.addString(columnInfo.cancelOutletIndex, newObject.getCancelOutlet());
        builder.addString(columnInfo.completeRemarkIndex, newObject.getCompleteRemark());
        builder.addBoolean(columnInfo.isVendorSupplyAllItemIndex, newObject.isVendorSupplyAllItem());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy so the list can be filled through the normal managed
        // accessors.
        PurchaseOrderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list is filled lets an item that refers back to this order resolve to
        // the new proxy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ReorderItem> poItemsList = newObject.getPoItems();
        // A null source list leaves the new row's list empty; an empty source list gives the same
        // result after the clear below.
        if (poItemsList != null) {
            RealmList<ReorderItem> poItemsRealmList = realmObjectCopy.getPoItems();
            // The fresh row's list is cleared before appending, so only the source elements end up
            // in it.
            poItemsRealmList.clear();
            for (int i = 0; i < poItemsList.size(); i++) {
                ReorderItem poItemsItem = poItemsList.get(i);
                // Items already copied in this operation are linked again rather than copied a
                // second time.
                ReorderItem cachepoItems = (ReorderItem) cache.get(poItemsItem);
                if (cachepoItems != null) {
                    poItemsRealmList.add(cachepoItems);
                } else {
                    // Uncached items are copied or updated with the item table's own column info
                    // and the same update flag and cache.
                    poItemsRealmList.add(PurchaseOrderItemRealmProxy.copyOrUpdate(realm, (PurchaseOrderItemRealmProxy.PurchaseOrderItemColumnInfo) realm.getSchema().getColumnInfo(ReorderItem.class), poItemsItem, update, cache, flags));
                }
            }
        }

        // The returned object is the managed proxy, not the source; later changes to newObject do
        // not reach the database.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table through native calls without creating a proxy, and
     * returns the object key of the row it wrote. The cache maps each written object to its row
     * key.
     */
    public static long insertOrUpdate(Realm realm, PurchaseOrder object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy from the same file is already stored, so its own key is returned and
            // nothing is written.
            if (objProxy.realm$getProxyState().getRealm$realm() != null && objProxy.realm$getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realm$getProxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PurchaseOrder.class);
        // The native table pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        PurchaseOrderColumnInfo columnInfo = (PurchaseOrderColumnInfo) realm.getSchema().getColumnInfo(PurchaseOrder.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid2();
        long rowIndex = Table.NO_MATCH;
        // The primary key decides the row: a null uid matches the row whose key is null, otherwise
        // the string search is used.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row with this key exists, so one is created with the primary key already set,
            // making this call an upsert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the list is written, so an item that links back to this order
        // finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        // Each value is written with isDefault false, so it overwrites whatever the row held,
        // including on an existing row.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus2(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approveDocumentIdIndex, rowIndex, object.getApproveDocumentId(), false);
        String realmGet$approvalStatus = object.getApprovalStatus();
        // Nullable strings write setNull for a null value, so an update clears a column that the
        // source object leaves empty.
        if (realmGet$approvalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalStatusIndex, rowIndex, realmGet$approvalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvalStatusIndex, rowIndex, false);
        }
        String realmGet$issueBy = object.getIssueBy();
        if (realmGet$issueBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueByIndex, rowIndex, realmGet$issueBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueByIndex, rowIndex, false);
        }
        String realmGet$submitterOutlet = object.getSubmitterOutlet2();
        if (realmGet$submitterOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitterOutletIndex, rowIndex, realmGet$submitterOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitterOutletIndex, rowIndex, false);
        }
        String realmGet$producerOutlet = object.getProducerOutlet();
        if (realmGet$producerOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.producerOutletIndex, rowIndex, realmGet$producerOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.producerOutletIndex, rowIndex, false);
        }
        Date realmGet$issueDate = object.getIssueDate2();
        if (realmGet$issueDate != null) {
            // Dates are stored as milliseconds since the epoch through getTime, so a Date of 1000
            // ms is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
        String realmGet$lastReceivedBy = object.getLastReceivedBy();
        if (realmGet$lastReceivedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastReceivedByIndex, rowIndex, realmGet$lastReceivedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedByIndex, rowIndex, false);
        }
        Date realmGet$lastReceivedDate = object.getLastReceivedDate();
        if (realmGet$lastReceivedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReceivedDateIndex, rowIndex, realmGet$lastReceivedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedDateIndex, rowIndex, false);
        }
        String realmGet$remarks = object.getRemarks3();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
        }
        String realmGet$vendorSalesOrder = object.getVendorSalesOrder();
        if (realmGet$vendorSalesOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorSalesOrderIndex, rowIndex, realmGet$vendorSalesOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorSalesOrderIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, rowIndex, object.getServiceCharge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, rowIndex, object.getExchangeRate(), false);
        String realmGet$referencePONo = object.getReferencePONo();
        if (realmGet$referencePONo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referencePONoIndex, rowIndex, realmGet$referencePONo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referencePONoIndex, rowIndex, false);
        }
        Date realmGet$poExpiryDate = object.getPoExpiryDate();
        if (realmGet$poExpiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.poExpiryDateIndex, rowIndex, realmGet$poExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poExpiryDateIndex, rowIndex, false);
        }
        String realmGet$lastReceivedNo = object.getLastReceivedNo();
        if (realmGet$lastReceivedNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastReceivedNoIndex, rowIndex, realmGet$lastReceivedNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedNoIndex, rowIndex, false);
        }
        String realmGet$department = object.getDepartment();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentIndex, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentIndex, rowIndex, false);
        }
        Date realmGet$cancelDate = object.getCancelDate();
        if (realmGet$cancelDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelDateIndex, rowIndex, realmGet$cancelDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelDateIndex, rowIndex, false);
        }
        String realmGet$currencyCode = object.getCurrencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termsIndex, rowIndex, object.getTerms(), false);
        Date realmGet$poCurrentDateTime = object.getPoCurrentDateTime();
        if (realmGet$poCurrentDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.poCurrentDateTimeIndex, rowIndex, realmGet$poCurrentDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.poCurrentDateTimeIndex, rowIndex, false);
        }
        String realmGet$vendorId = object.getVendorId();
        if (realmGet$vendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, realmGet$vendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
        }
        String realmGet$vendorCode = object.getVendorCode();
        if (realmGet$vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, realmGet$vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, false);
        }
        String realmGet$vendorName = object.getVendorName();
        if (realmGet$vendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorNameIndex, rowIndex, realmGet$vendorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameIndex, rowIndex, false);
        }
        Date realmGet$expectedDateOfArrival = object.getExpectedDateOfArrival();
        if (realmGet$expectedDateOfArrival != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedDateOfArrivalIndex, rowIndex, realmGet$expectedDateOfArrival.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedDateOfArrivalIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.getDiscountRate(), false);
        String realmGet$termsRemark = object.getTermsRemark();
        if (realmGet$termsRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsRemarkIndex, rowIndex, realmGet$termsRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsRemarkIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.localAmountExcrateIndex, rowIndex, object.getLocalAmountExcrate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.foreignAmountExcrateIndex, rowIndex, object.getForeignAmountExcrate(), false);
        String realmGet$transferTo = object.getTransferTo();
        if (realmGet$transferTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferToIndex, rowIndex, realmGet$transferTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferToIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxAmountIndex, rowIndex, object.getMgstTaxAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.foreignGrandTotalIndex, rowIndex, object.getForeignGrandTotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxFreeAmountIndex, rowIndex, object.getTaxFreeAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInclusiveIndex, rowIndex, object.isInclusive(), false);
        String realmGet$cancelRemark = object.getCancelRemark();
        if (realmGet$cancelRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelRemarkIndex, rowIndex, realmGet$cancelRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelRemarkIndex, rowIndex, false);
        }
        String realmGet$cancelOutlet = object.getCancelOutlet();
        if (realmGet$cancelOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelOutletIndex, rowIndex, realmGet$cancelOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelOutletIndex, rowIndex, false);
        }
        String realmGet$completeRemark = object.getCompleteRemark();
        if (realmGet$completeRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completeRemarkIndex, rowIndex, realmGet$completeRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completeRemarkIndex, rowIndex, false);
        }
        // The list is opened directly on the row by key, independent of any proxy for this object.
        OsList poItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.poItemsIndex);
        RealmList<ReorderItem> poItemsList = object.getPoItems();
        // When the source list has the same length as the stored one, each slot is overwritten in
        // order, so a reordered list keeps its order without a clear.
        if (poItemsList != null && poItemsList.size() == poItemsOsList.size()) {
            // Replace all items in the list given that the internal order might have changed
            int objects = poItemsList.size();
            // Each element is looked up in the cache first; an unseen item is inserted or updated
            // and its new key used.
            for (int i = 0; i < objects; i++) {
                ReorderItem poItemsItem = poItemsList.get(i);
                Long cacheItemIndexpoItems = cache.get(poItemsItem);
                if (cacheItemIndexpoItems == null) {
                    cacheItemIndexpoItems = PurchaseOrderItemRealmProxy.insertOrUpdate(realm, poItemsItem, cache);
                }
                poItemsOsList.setRow(i, cacheItemIndexpoItems);
            }
        } else {
            // Delete all entries and re-insert them
            poItemsOsList.removeAll();
            // A null source list leaves the stored list emptied by removeAll; otherwise each
            // item's key is appended in iteration order.
            if (poItemsList != null) {
                for (ReorderItem poItemsItem : poItemsList) {
                    Long cacheItemIndexpoItems = cache.get(poItemsItem);
                    if (cacheItemIndexpoItems == null) {
                        cacheItemIndexpoItems = PurchaseOrderItemRealmProxy.insertOrUpdate(realm, poItemsItem, cache);
                    }
                    poItemsOsList.addRow(cacheItemIndexpoItems);
                }
            }
        }
        // isVendorSupplyAllItem is written after the list, the last column in schema order.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVendorSupplyAllItemIndex, rowIndex, object.isVendorSupplyAllItem(), false);
        // The returned value is the object key of the written row, the same value stored in the
        // cache for object.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object the iterator yields. The table pointer,
     * column info and primary-key column are looked up once for the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PurchaseOrder.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseOrderColumnInfo columnInfo = (PurchaseOrderColumnInfo) realm.getSchema().getColumnInfo(PurchaseOrder.class);
        long pkColumnIndex = columnInfo.uidIndex;
        PurchaseOrder object = null;
        // Every element is cast to PurchaseOrder; an element of another model class makes the cast
        // throw.
        while (objects.hasNext()) {
            object = (PurchaseOrder) objects.next();
            // Objects already in the cache, whether written earlier in this batch or reached as a
            // link, are skipped entirely.
            if(!cache.containsKey(object)) {
                // Same shortcut as insertOrUpdate, except the existing key is cached here instead
                // of returned.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realm$getProxyState().getRealm$realm() != null && objProxy.realm$getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realm$getProxyState().getRow$realm().getObjectKey());
                        // continue moves to the next object without writing any columns for the
                        // managed one.
                        continue;
                    }
                }
                // From here the per-object body repeats insertOrUpdate: find or create the row by
                // uid, cache its key, then write every column.
                String primaryKeyValue = object.getUid2();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching before the fields are written matters for the same reason as in
                // insertOrUpdate: linked items that point back reuse this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.getStatus2(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.approveDocumentIdIndex, rowIndex, object.getApproveDocumentId(), false);
                String realmGet$approvalStatus = object.getApprovalStatus();
                if (realmGet$approvalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalStatusIndex, rowIndex, realmGet$approvalStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approvalStatusIndex, rowIndex, false);
                }
                String realmGet$issueBy = object.getIssueBy();
                if (realmGet$issueBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issueByIndex, rowIndex, realmGet$issueBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueByIndex, rowIndex, false);
                }
                String realmGet$submitterOutlet = object.getSubmitterOutlet2();
                if (realmGet$submitterOutlet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submitterOutletIndex, rowIndex, realmGet$submitterOutlet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submitterOutletIndex, rowIndex, false);
                }
                String realmGet$producerOutlet = object.getProducerOutlet();
                if (realmGet$producerOutlet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.producerOutletIndex, rowIndex, realmGet$producerOutlet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.producerOutletIndex, rowIndex, false);
                }
                Date realmGet$issueDate = object.getIssueDate2();
                if (realmGet$issueDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, rowIndex, realmGet$issueDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
                String realmGet$lastReceivedBy = object.getLastReceivedBy();
                if (realmGet$lastReceivedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastReceivedByIndex, rowIndex, realmGet$lastReceivedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedByIndex, rowIndex, false);
                }
                Date realmGet$lastReceivedDate = object.getLastReceivedDate();
                if (realmGet$lastReceivedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastReceivedDateIndex, rowIndex, realmGet$lastReceivedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedDateIndex, rowIndex, false);
                }
                String realmGet$remarks = object.getRemarks3();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
                }
                String realmGet$vendorSalesOrder = object.getVendorSalesOrder();
                if (realmGet$vendorSalesOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorSalesOrderIndex, rowIndex, realmGet$vendorSalesOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorSalesOrderIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.serviceChargeIndex, rowIndex, object.getServiceCharge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, rowIndex, object.getExchangeRate(), false);
                String realmGet$referencePONo = object.getReferencePONo();
                if (realmGet$referencePONo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referencePONoIndex, rowIndex, realmGet$referencePONo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referencePONoIndex, rowIndex, false);
                }
                Date realmGet$poExpiryDate = object.getPoExpiryDate();
                if (realmGet$poExpiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.poExpiryDateIndex, rowIndex, realmGet$poExpiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poExpiryDateIndex, rowIndex, false);
                }
                String realmGet$lastReceivedNo = object.getLastReceivedNo();
                if (realmGet$lastReceivedNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastReceivedNoIndex, rowIndex, realmGet$lastReceivedNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastReceivedNoIndex, rowIndex, false);
                }
                String realmGet$department = object.getDepartment();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentIndex, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentIndex, rowIndex, false);
                }
                Date realmGet$cancelDate = object.getCancelDate();
                if (realmGet$cancelDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.cancelDateIndex, rowIndex, realmGet$cancelDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelDateIndex, rowIndex, false);
                }
                String realmGet$currencyCode = object.getCurrencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termsIndex, rowIndex, object.getTerms(), false);
                Date realmGet$poCurrentDateTime = object.getPoCurrentDateTime();
                if (realmGet$poCurrentDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.poCurrentDateTimeIndex, rowIndex, realmGet$poCurrentDateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.poCurrentDateTimeIndex, rowIndex, false);
                }
                String realmGet$vendorId = object.getVendorId();
                if (realmGet$vendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, realmGet$vendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
                }
                String realmGet$vendorCode = object.getVendorCode();
                if (realmGet$vendorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, realmGet$vendorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowIndex, false);
                }
                String realmGet$vendorName = object.getVendorName();
                if (realmGet$vendorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorNameIndex, rowIndex, realmGet$vendorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorNameIndex, rowIndex, false);
                }
                Date realmGet$expectedDateOfArrival = object.getExpectedDateOfArrival();
                if (realmGet$expectedDateOfArrival != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expectedDateOfArrivalIndex, rowIndex, realmGet$expectedDateOfArrival.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expectedDateOfArrivalIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.getDiscountRate(), false);
                String realmGet$termsRemark = object.getTermsRemark();
                if (realmGet$termsRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsRemarkIndex, rowIndex, realmGet$termsRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsRemarkIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.localAmountExcrateIndex, rowIndex, object.getLocalAmountExcrate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.foreignAmountExcrateIndex, rowIndex, object.getForeignAmountExcrate(), false);
                String realmGet$transferTo = object.getTransferTo();
                if (realmGet$transferTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transferToIndex, rowIndex, realmGet$transferTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transferToIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxAmountIndex, rowIndex, object.getMgstTaxAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.foreignGrandTotalIndex, rowIndex, object.getForeignGrandTotal(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxFreeAmountIndex, rowIndex, object.getTaxFreeAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInclusiveIndex, rowIndex, object.isInclusive(), false);
                String realmGet$cancelRemark = object.getCancelRemark();
                if (realmGet$cancelRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelRemarkIndex, rowIndex, realmGet$cancelRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelRemarkIndex, rowIndex, false);
                }
                String realmGet$cancelOutlet = object.getCancelOutlet();
                if (realmGet$cancelOutlet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancelOutletIndex, rowIndex, realmGet$cancelOutlet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancelOutletIndex, rowIndex, false);
                }
                String realmGet$completeRemark = object.getCompleteRemark();
                if (realmGet$completeRemark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completeRemarkIndex, rowIndex, realmGet$completeRemark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completeRemarkIndex, rowIndex, false);
                }
                // Each object's list is opened on its own row, so list writes never carry over
                // between iterations.
                OsList poItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.poItemsIndex);
                RealmList<ReorderItem> poItemsList = object.getPoItems();
                // Same-length lists are overwritten slot by slot; otherwise the list is cleared
                // and rebuilt, as in insertOrUpdate.
                if (poItemsList != null && poItemsList.size() == poItemsOsList.size()) {
                    // Replace all items in the list given that the internal order might have changed
                    int objectCount = poItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ReorderItem poItemsItem = poItemsList.get(i);
                        Long cacheItemIndexpoItems = cache.get(poItemsItem);
                        if (cacheItemIndexpoItems == null) {
                            cacheItemIndexpoItems = PurchaseOrderItemRealmProxy.insertOrUpdate(realm, poItemsItem, cache);
                        }
                        poItemsOsList.setRow(i, cacheItemIndexpoItems);
                    }
                } else {
                    // Delete all entries and re-insert them.
                    poItemsOsList.removeAll();
                    if (poItemsList != null) {
                        for (ReorderItem poItemsItem : poItemsList) {
                            Long cacheItemIndexpoItems = cache.get(poItemsItem);
                            if (cacheItemIndexpoItems == null) {
                                cacheItemIndexpoItems = PurchaseOrderItemRealmProxy.insertOrUpdate(realm, poItemsItem, cache);
                            }
                            poItemsOsList.addRow(cacheItemIndexpoItems);
                        }
                    }
                }
                // The final column is written last for each object, after its list.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVendorSupplyAllItemIndex, rowIndex, object.isVendorSupplyAllItem(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged PurchaseOrder from a managed one, following poItems down to
     * maxDepth. The cache keeps shared objects shared and cycles finite.
     */
    public static PurchaseOrder createDetachedCopy(PurchaseOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for every managed object copied so far, its plain copy and the
        // smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PurchaseOrder unmanagedObject;
        // On first sight a new plain object is created and cached before any field is copied, so a
        // cycle back to this order finds it.
        if (cachedObject == null) {
            unmanagedObject = new PurchaseOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Use cached value
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower was copied at least this
                // deeply, so the existing copy is returned as is.
                return (PurchaseOrder) cachedObject.object;
            } else {
                // Reuse the cache object, but update the minimum depth.
                unmanagedObject = (PurchaseOrder) cachedObject.object;
                // Reached at a shallower depth than before, the copy is reused but refilled, so
                // its items are copied further down. For example, first seen at depth 2 with
                // maxDepth 2 its items were null; seen again at depth 1 they are now copied.
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realm$getProxyState().getRealm$realm();
        // Scalar fields go through the plain object's setters, including setUid, which on an
        // unmanaged PurchaseOrder is an ordinary field assignment.
        unmanagedObject.setUid(realmObject.getUid2());
        unmanagedObject.setStatus2(realmObject.getStatus2());
        unmanagedObject.setApproveDocumentId(realmObject.getApproveDocumentId());
        unmanagedObject.setApprovalStatus(realmObject.getApprovalStatus());
        unmanagedObject.setIssueBy(realmObject.getIssueBy());
        unmanagedObject.setSubmitterOutlet2(realmObject.getSubmitterOutlet2());
        unmanagedObject.setProducerOutlet(realmObject.getProducerOutlet());
        unmanagedObject.setIssueDate2(realmObject.getIssueDate2());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLastReceivedBy(realmObject.getLastReceivedBy());
        unmanagedObject.setLastReceivedDate(realmObject.getLastReceivedDate());
        unmanagedObject.setRemarks3(realmObject.getRemarks3());
        unmanagedObject.setVendorSalesOrder(realmObject.getVendorSalesOrder());
        unmanagedObject.setServiceCharge(realmObject.getServiceCharge());
        unmanagedObject.setExchangeRate(realmObject.getExchangeRate());
        unmanagedObject.setReferencePONo(realmObject.getReferencePONo());
        unmanagedObject.setPoExpiryDate(realmObject.getPoExpiryDate());
        unmanagedObject.setLastReceivedNo(realmObject.getLastReceivedNo());
        unmanagedObject.setDepartment(realmObject.getDepartment());
        unmanagedObject.setCancelDate(realmObject.getCancelDate());
        unmanagedObject.setCurrencyCode(realmObject.getCurrencyCode());
        unmanagedObject.setTerms(realmObject.getTerms());
        unmanagedObject.setPoCurrentDateTime(realmObject.getPoCurrentDateTime());
        unmanagedObject.setVendorId(realmObject.getVendorId());
        unmanagedObject.setVendorCode(realmObject.getVendorCode());
        unmanagedObject.setVendorName(realmObject.getVendorName());
        unmanagedObject.setExpectedDateOfArrival(realmObject.getExpectedDateOfArrival());
        unmanagedObject.setDiscountRate(realmObject.getDiscountRate());
        unmanagedObject.setTermsRemark(realmObject.getTermsRemark());
        unmanagedObject.setLocalAmountExcrate(realmObject.getLocalAmountExcrate());
        unmanagedObject.setForeignAmountExcrate(realmObject.getForeignAmountExcrate());
        unmanagedObject.setTransferTo(realmObject.getTransferTo());
        unmanagedObject.setMgstTaxAmount(realmObject.getMgstTaxAmount());
        unmanagedObject.setForeignGrandTotal(realmObject.getForeignGrandTotal());
        unmanagedObject.setTaxFreeAmount(realmObject.getTaxFreeAmount());
        unmanagedObject.setIsInclusive(realmObject.isInclusive());
        unmanagedObject.setCancelRemark(realmObject.getCancelRemark());
        unmanagedObject.setCancelOutlet(realmObject.getCancelOutlet());
        unmanagedObject.setCompleteRemark(realmObject.getCompleteRemark());

        // Deep copy of poItems
        if (currentDepth == maxDepth) {
            // At the depth limit the list is not followed and becomes null rather than empty. With
            // maxDepth 0, the top-level copy has poItems null.
            unmanagedObject.setPoItems(null);
        } else {
            RealmList<ReorderItem> managedpoItemsList = realmObject.getPoItems();
            // The new list is attached before being filled, so the copy already refers to it while
            // nested copies are made.
            RealmList<ReorderItem> unmanagedpoItemsList = new RealmList<ReorderItem>();
            unmanagedObject.setPoItems(unmanagedpoItemsList);
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, each item is
            // copied at depth 1 and its own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedpoItemsList.size();
            for (int i = 0; i < size; i++) {
                // A null result from the item copy is still added, so the plain list keeps the
                // same length and positions as the managed one.
                ReorderItem item = PurchaseOrderItemRealmProxy.createDetachedCopy(managedpoItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpoItemsList.add(item);
            }
        }
        // The last scalar is copied after the list, matching schema order; the field values do not
        // depend on that order.
        unmanagedObject.setIsVendorSupplyAllItem(realmObject.isVendorSupplyAllItem());

        // The returned object is fully detached; changing it does not touch the database.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * the full poItems list, and returns realmObject.
     */
    static PurchaseOrder update(Realm realm, PurchaseOrderColumnInfo columnInfo, PurchaseOrder realmObject, PurchaseOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PurchaseOrder.class);
        // The builder collects the complete set of column values and applies them in one step at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newObject.getUid2());
        // Scalars are taken from newObject exactly as the copy path takes them, so an update
        // leaves no column at its old value.
        builder.addInteger(columnInfo.statusIndex, newObject.getStatus2());
        builder.addInteger(columnInfo.approveDocumentIdIndex, newObject.getApproveDocumentId());
        builder.addString(columnInfo.approvalStatusIndex, newObject.getApprovalStatus());
        builder.addString(columnInfo.issueByIndex, newObject.getIssueBy());
        builder.addString(columnInfo.submitterOutletIndex, newObject.getSubmitterOutlet2());
        builder.addString(columnInfo.producerOutletIndex, newObject.getProducerOutlet());
        builder.addDate(columnInfo.issueDateIndex, newObject.getIssueDate2());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.lastReceivedByIndex, newObject.getLastReceivedBy());
        builder.addDate(columnInfo.lastReceivedDateIndex, newObject.getLastReceivedDate());
        builder.addString(columnInfo.remarksIndex, newObject.getRemarks3());
        builder.addString(columnInfo.vendorSalesOrderIndex, newObject.getVendorSalesOrder());
        builder.addDouble(columnInfo.serviceChargeIndex, newObject.getServiceCharge());
        builder.addDouble(columnInfo.exchangeRateIndex, newObject.getExchangeRate());
        builder.addString(columnInfo.referencePONoIndex, newObject.getReferencePONo());
        builder.addDate(columnInfo.poExpiryDateIndex, newObject.getPoExpiryDate());
        builder.addString(columnInfo.lastReceivedNoIndex, newObject.getLastReceivedNo());
        builder.addString(columnInfo.departmentIndex, newObject.getDepartment());
        builder.addDate(columnInfo.cancelDateIndex, newObject.getCancelDate());
        builder.addString(columnInfo.currencyCodeIndex, newObject.getCurrencyCode());
        builder.addInteger(columnInfo.termsIndex, newObject.getTerms());
        builder.addDate(columnInfo.poCurrentDateTimeIndex, newObject.getPoCurrentDateTime());
        builder.addString(columnInfo.vendorIdIndex, newObject.getVendorId());
        builder.addString(columnInfo.vendorCodeIndex, newObject.getVendorCode());
        builder.addString(columnInfo.vendorNameIndex, newObject.getVendorName());
        builder.addDate(columnInfo.expectedDateOfArrivalIndex, newObject.getExpectedDateOfArrival());
        builder.addDouble(columnInfo.discountRateIndex, newObject.getDiscountRate());
        builder.addString(columnInfo.termsRemarkIndex, newObject.getTermsRemark());
        builder.addDouble(columnInfo.localAmountExcrateIndex, newObject.getLocalAmountExcrate());
        builder.addDouble(columnInfo.foreignAmountExcrateIndex, newObject.getForeignAmountExcrate());
        builder.addString(columnInfo.transferToIndex, newObject.getTransferTo());
        builder.addDouble(columnInfo.mgstTaxAmountIndex, newObject.getMgstTaxAmount());
        builder.addDouble(columnInfo.foreignGrandTotalIndex, newObject.getForeignGrandTotal());
        builder.addDouble(columnInfo.taxFreeAmountIndex, newObject.getTaxFreeAmount());
        builder.addBoolean(columnInfo.isInclusiveIndex, newObject.isInclusive());
        builder.addString(columnInfo.cancelRemarkIndex, newObject.getCancelRemark());
        builder.addString(columnInfo.cancelOutletIndex, newObject.getCancelOutlet());
        builder.addString(columnInfo.completeRemarkIndex, newObject.getCompleteRemark());

        // The list is rebuilt from newObject; stored links not in the new list are replaced.
        RealmList<ReorderItem> poItemsList = newObject.getPoItems();
        if (poItemsList != null) {
            RealmList<ReorderItem> poItemsManagedCopy = new RealmList<ReorderItem>();
            for (int i = 0; i < poItemsList.size(); i++) {
                ReorderItem poItemsItem = poItemsList.get(i);
                ReorderItem cachepoItems = (ReorderItem) cache.get(poItemsItem);
                if (cachepoItems != null) {
                    poItemsManagedCopy.add(cachepoItems);
                } else {
                    // Items not yet in the cache are copied with update forced to true, so an
                    // existing item with the same key is overwritten rather than duplicated.
                    poItemsManagedCopy.add(PurchaseOrderItemRealmProxy.copyOrUpdate(realm, (PurchaseOrderItemRealmProxy.PurchaseOrderItemColumnInfo) realm.getSchema().getColumnInfo(ReorderItem.class), poItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.poItemsIndex, poItemsManagedCopy);
        } else {
            // A null source list is stored as an empty list, clearing every existing link.
            builder.addObjectList(columnInfo.poItemsIndex, new RealmList<ReorderItem>());
        }
        builder.addBoolean(columnInfo.isVendorSupplyAllItemIndex, newObject.isVendorSupplyAllItem());

        // Applies all collected values to the row matched by the primary key added at the top.
        builder.updateExistingTopLevelObject();
        // realmObject already points at the updated row, so it is returned rather than a new
        // proxy.
        return realmObject;
    }

    /**
     * Describes a managed order as PurchaseOrder = proxy[...] with one {name:value} group per
     * field. Reading every field means it needs a valid Realm on the current thread.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm returns a fixed text instead of failing on the first
        // column read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PurchaseOrder = proxy[");
        stringBuilder.append("{uid:");
        // Nullable fields print the word null when empty; primitives print their value directly.
        stringBuilder.append(getUid2() != null ? getUid2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approveDocumentId:");
        stringBuilder.append(getApproveDocumentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalStatus:");
        stringBuilder.append(getApprovalStatus() != null ? getApprovalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueBy:");
        stringBuilder.append(getIssueBy() != null ? getIssueBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitterOutlet:");
        stringBuilder.append(getSubmitterOutlet2() != null ? getSubmitterOutlet2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{producerOutlet:");
        stringBuilder.append(getProducerOutlet() != null ? getProducerOutlet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(getIssueDate2() != null ? getIssueDate2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastReceivedBy:");
        stringBuilder.append(getLastReceivedBy() != null ? getLastReceivedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastReceivedDate:");
        stringBuilder.append(getLastReceivedDate() != null ? getLastReceivedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks3() != null ? getRemarks3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorSalesOrder:");
        stringBuilder.append(getVendorSalesOrder() != null ? getVendorSalesOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCharge:");
        stringBuilder.append(getServiceCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exchangeRate:");
        stringBuilder.append(getExchangeRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referencePONo:");
        stringBuilder.append(getReferencePONo() != null ? getReferencePONo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poExpiryDate:");
        stringBuilder.append(getPoExpiryDate() != null ? getPoExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastReceivedNo:");
        stringBuilder.append(getLastReceivedNo() != null ? getLastReceivedNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(getDepartment() != null ? getDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelDate:");
        stringBuilder.append(getCancelDate() != null ? getCancelDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(getCurrencyCode() != null ? getCurrencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        stringBuilder.append(getTerms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poCurrentDateTime:");
        stringBuilder.append(getPoCurrentDateTime() != null ? getPoCurrentDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorId:");
        stringBuilder.append(getVendorId() != null ? getVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorCode:");
        stringBuilder.append(getVendorCode() != null ? getVendorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorName:");
        stringBuilder.append(getVendorName() != null ? getVendorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedDateOfArrival:");
        stringBuilder.append(getExpectedDateOfArrival() != null ? getExpectedDateOfArrival() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountRate:");
        stringBuilder.append(getDiscountRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsRemark:");
        stringBuilder.append(getTermsRemark() != null ? getTermsRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localAmountExcrate:");
        stringBuilder.append(getLocalAmountExcrate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreignAmountExcrate:");
        stringBuilder.append(getForeignAmountExcrate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferTo:");
        stringBuilder.append(getTransferTo() != null ? getTransferTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mgstTaxAmount:");
        stringBuilder.append(getMgstTaxAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreignGrandTotal:");
        stringBuilder.append(getForeignGrandTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxFreeAmount:");
        stringBuilder.append(getTaxFreeAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInclusive:");
        stringBuilder.append(isInclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelRemark:");
        stringBuilder.append(getCancelRemark() != null ? getCancelRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelOutlet:");
        stringBuilder.append(getCancelOutlet() != null ? getCancelOutlet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completeRemark:");
        stringBuilder.append(getCompleteRemark() != null ? getCompleteRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poItems:");
        // The list is summarised by its element count only, so a large poItems list never expands
        // the output. An order with 3 items shows RealmList<PurchaseOrderItem>[3].
        stringBuilder.append("RealmList<PurchaseOrderItem>[").append(getPoItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVendorSupplyAllItem:");
        stringBuilder.append(isVendorSupplyAllItem());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to library code that needs this object's realm and row.
     */
    @Override
    public ProxyState<?> realm$getProxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so two proxies for the same row in the
     * same file hash alike. Field values do not affect the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each component is folded in as result = 31 * result + part,
        // with 0 for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to int by XORing its halves. A key of 5 adds 5, while a key of
        // 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table, in the same file,
     * at the same frozen state and the same data version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another PurchaseOrderRealmProxy can be equal; a plain PurchaseOrder with identical
        // fields is not.
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseOrderRealmProxy aPurchaseOrder = (PurchaseOrderRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPurchaseOrder.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Different file paths mean different databases, so the objects differ even with the same
        // key.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen copy and a live object for the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different data versions are treated as different, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPurchaseOrder.proxyState.getRow$realm().getTable().getName();
        // The table name is compared before the key because object keys are only meaningful within
        // one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key within the same table and version means the same row.
        if (this.proxyState.getRow$realm().getObjectKey() != aPurchaseOrder.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
