/*
 * Binds the Payment model to a Realm table: each accessor override reads or writes one column of
 * the row the object is attached to, and static helpers move whole Payment objects between plain
 * Java instances and stored rows. PaymentColumnInfo resolves the key of each of the 57 columns by
 * name from the opened schema, and every accessor and copy helper addresses the row through those
 * keys. A proxy only works once realm$injectObjectContext has taken realm, row and column info
 * from the thread-local object context, so newProxyInstance and copyOrUpdate fill that context
 * before calling the constructor and clear it afterwards. copyOrUpdate, copy and update turn an
 * unmanaged Payment into a managed one, insertOrUpdate writes rows by primary key without creating
 * proxies, and createDetachedCopy goes the other way.
 */
package io.realm;

import app.model5.Payment;
import io.realm.internal.ColumnInfo;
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

/**
 * Extends Payment so that code holding a Payment reference reads and writes database columns
 * through these overrides instead of the superclass fields; RealmObjectProxy adds
 * realmGet$proxyState, which the static helpers below use to tell managed objects from plain ones
 * and to reach their row.
 */
public class PaymentRealmProxy extends Payment
    implements RealmObjectProxy {


    /**
     * Holds the table column key for each persisted Payment field, looked up by name in the opened
     * schema so that accessors do not depend on the physical column order. Proxies receive one
     * instance through the object context; the copy constructor and copy(boolean) make snapshots
     * of it.
     */
    static final class PaymentColumnInfo extends ColumnInfo {
        /**
         * Key of uid, the primary-key column: copyOrUpdate and both insertOrUpdate overloads
         * search it to decide between updating an existing row and creating a new one.
         */
        long uidIndex;
        /**
         * Keys for the other 56 columns, one per persisted field, each set once in the schema
         * constructor and otherwise changed only through copy.
         */
        long idIndex;
        long clientIdIndex;
        long saleUidIndex;
        long invoiceIdIndex;
        long amountIndex;
        long methodIndex;
        long referenceIndex;
        long outletIdIndex;
        long outletIndex;
        long paymentDateIndex;
        long isVoidIndex;
        long senderPaymentIdIndex;
        long receiverPaymentIdIndex;
        long receivedByIndex;
        long cardExpiryIndex;
        long traceNumberIndex;
        long remarkIndex;
        long tenderedIndex;
        long declarationSessionIdIndex;
        long accountingRef1Index;
        long accountingRef2Index;
        long accountingRef3Index;
        long eodLogIdIndex;
        long storeEodIdIndex;
        long salesOrderIdIndex;
        long isDepositIndex;
        long paymentTypeIndex;
        long internalRefIdIndex;
        long availableBalanceIndex;
        long serviceIdIndex;
        long cardType2Index;
        long cardType3Index;
        long businessDateIndex;
        long salesOrderNumberIndex;
        long usedDateIndex;
        long prepaidCardNumberIndex;
        long prepaidReferenceNumberIndex;
        long exchangeRateIndex;
        long currencySymbolIndex;
        long rowLockingIndex;
        long foreignGainIndex;
        long foreignAmountIndex;
        long customerLookupIndex;
        long nonRefundableIndex;
        long creditCardRateIndex;
        long siteIdIndex;
        long intExtend3Index;
        long cardAppCodeIndex;
        long cardTypeIndex;
        long statusIndex;
        long receivedByCashierNameIndex;
        long ecrInfoIndex;
        long terminalIdIndex;
        long changeIndex;
        long isOpenedIndex;
        long currencyCodeIndex;

        /**
         * Builds the key table from an opened schema and is reached through createColumnInfo. Each
         * addColumnDetails call returns the key stored in the matching field and registers the
         * column with the ColumnInfo base, so the field assignment and the registration stay
         * paired for every column.
         */
        PaymentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity given to the base is 57, equal to the number of addColumnDetails calls
            // below; adding a persisted field means raising this count together with the persisted
            // count in createExpectedObjectSchemaInfo.
            super(57);
            // All keys below are resolved inside this one object schema, the table named Payment.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payment");
            // The first argument is the Java field name and the second the stored column name; the
            // two are identical for all 57 columns of this class.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.saleUidIndex = addColumnDetails("saleUid", "saleUid", objectSchemaInfo);
            this.invoiceIdIndex = addColumnDetails("invoiceId", "invoiceId", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.methodIndex = addColumnDetails("method", "method", objectSchemaInfo);
            this.referenceIndex = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.outletIndex = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.paymentDateIndex = addColumnDetails("paymentDate", "paymentDate", objectSchemaInfo);
            this.isVoidIndex = addColumnDetails("isVoid", "isVoid", objectSchemaInfo);
            this.senderPaymentIdIndex = addColumnDetails("senderPaymentId", "senderPaymentId", objectSchemaInfo);
            this.receiverPaymentIdIndex = addColumnDetails("receiverPaymentId", "receiverPaymentId", objectSchemaInfo);
            this.receivedByIndex = addColumnDetails("receivedBy", "receivedBy", objectSchemaInfo);
            this.cardExpiryIndex = addColumnDetails("cardExpiry", "cardExpiry", objectSchemaInfo);
            this.traceNumberIndex = addColumnDetails("traceNumber", "traceNumber", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.tenderedIndex = addColumnDetails("tendered", "tendered", objectSchemaInfo);
            this.declarationSessionIdIndex = addColumnDetails("declarationSessionId", "declarationSessionId", objectSchemaInfo);
            this.accountingRef1Index = addColumnDetails("accountingRef1", "accountingRef1", objectSchemaInfo);
            this.accountingRef2Index = addColumnDetails("accountingRef2", "accountingRef2", objectSchemaInfo);
            this.accountingRef3Index = addColumnDetails("accountingRef3", "accountingRef3", objectSchemaInfo);
            this.eodLogIdIndex = addColumnDetails("eodLogId", "eodLogId", objectSchemaInfo);
            this.storeEodIdIndex = addColumnDetails("storeEodId", "storeEodId", objectSchemaInfo);
            this.salesOrderIdIndex = addColumnDetails("salesOrderId", "salesOrderId", objectSchemaInfo);
            this.isDepositIndex = addColumnDetails("isDeposit", "isDeposit", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.internalRefIdIndex = addColumnDetails("internalRefId", "internalRefId", objectSchemaInfo);
            this.availableBalanceIndex = addColumnDetails("availableBalance", "availableBalance", objectSchemaInfo);
            this.serviceIdIndex = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.cardType2Index = addColumnDetails("cardType2", "cardType2", objectSchemaInfo);
            this.cardType3Index = addColumnDetails("cardType3", "cardType3", objectSchemaInfo);
            this.businessDateIndex = addColumnDetails("businessDate", "businessDate", objectSchemaInfo);
            this.salesOrderNumberIndex = addColumnDetails("salesOrderNumber", "salesOrderNumber", objectSchemaInfo);
            this.usedDateIndex = addColumnDetails("usedDate", "usedDate", objectSchemaInfo);
            this.prepaidCardNumberIndex = addColumnDetails("prepaidCardNumber", "prepaidCardNumber", objectSchemaInfo);
            this.prepaidReferenceNumberIndex = addColumnDetails("prepaidReferenceNumber", "prepaidReferenceNumber", objectSchemaInfo);
            this.exchangeRateIndex = addColumnDetails("exchangeRate", "exchangeRate", objectSchemaInfo);
            this.currencySymbolIndex = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.rowLockingIndex = addColumnDetails("rowLocking", "rowLocking", objectSchemaInfo);
            this.foreignGainIndex = addColumnDetails("foreignGain", "foreignGain", objectSchemaInfo);
            this.foreignAmountIndex = addColumnDetails("foreignAmount", "foreignAmount", objectSchemaInfo);
            this.customerLookupIndex = addColumnDetails("customerLookup", "customerLookup", objectSchemaInfo);
            this.nonRefundableIndex = addColumnDetails("nonRefundable", "nonRefundable", objectSchemaInfo);
            this.creditCardRateIndex = addColumnDetails("creditCardRate", "creditCardRate", objectSchemaInfo);
            this.siteIdIndex = addColumnDetails("siteId", "siteId", objectSchemaInfo);
            this.intExtend3Index = addColumnDetails("intExtend3", "intExtend3", objectSchemaInfo);
            this.cardAppCodeIndex = addColumnDetails("cardAppCode", "cardAppCode", objectSchemaInfo);
            this.cardTypeIndex = addColumnDetails("cardType", "cardType", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.receivedByCashierNameIndex = addColumnDetails("receivedByCashierName", "receivedByCashierName", objectSchemaInfo);
            this.ecrInfoIndex = addColumnDetails("ecrInfo", "ecrInfo", objectSchemaInfo);
            this.terminalIdIndex = addColumnDetails("terminalId", "terminalId", objectSchemaInfo);
            this.changeIndex = addColumnDetails("change", "change", objectSchemaInfo);
            this.isOpenedIndex = addColumnDetails("isOpened", "isOpened", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
        }

        /**
         * Overwrites every key field of dst with the one in src; both must be PaymentColumnInfo or
         * the casts throw ClassCastException. A key field added to the class but left out of this
         * list would keep its default value in every copy, and accessors using copied info would
         * then address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PaymentColumnInfo srcInfo = (PaymentColumnInfo) src;
            final PaymentColumnInfo dstInfo = (PaymentColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.clientIdIndex = srcInfo.clientIdIndex;
            dstInfo.saleUidIndex = srcInfo.saleUidIndex;
            dstInfo.invoiceIdIndex = srcInfo.invoiceIdIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.methodIndex = srcInfo.methodIndex;
            dstInfo.referenceIndex = srcInfo.referenceIndex;
            dstInfo.outletIdIndex = srcInfo.outletIdIndex;
            dstInfo.outletIndex = srcInfo.outletIndex;
            dstInfo.paymentDateIndex = srcInfo.paymentDateIndex;
            dstInfo.isVoidIndex = srcInfo.isVoidIndex;
            dstInfo.senderPaymentIdIndex = srcInfo.senderPaymentIdIndex;
            dstInfo.receiverPaymentIdIndex = srcInfo.receiverPaymentIdIndex;
            dstInfo.receivedByIndex = srcInfo.receivedByIndex;
            dstInfo.cardExpiryIndex = srcInfo.cardExpiryIndex;
            dstInfo.traceNumberIndex = srcInfo.traceNumberIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.tenderedIndex = srcInfo.tenderedIndex;
            dstInfo.declarationSessionIdIndex = srcInfo.declarationSessionIdIndex;
            dstInfo.accountingRef1Index = srcInfo.accountingRef1Index;
            dstInfo.accountingRef2Index = srcInfo.accountingRef2Index;
            dstInfo.accountingRef3Index = srcInfo.accountingRef3Index;
            dstInfo.eodLogIdIndex = srcInfo.eodLogIdIndex;
            dstInfo.storeEodIdIndex = srcInfo.storeEodIdIndex;
            dstInfo.salesOrderIdIndex = srcInfo.salesOrderIdIndex;
            dstInfo.isDepositIndex = srcInfo.isDepositIndex;
            dstInfo.paymentTypeIndex = srcInfo.paymentTypeIndex;
            dstInfo.internalRefIdIndex = srcInfo.internalRefIdIndex;
            dstInfo.availableBalanceIndex = srcInfo.availableBalanceIndex;
            dstInfo.serviceIdIndex = srcInfo.serviceIdIndex;
            dstInfo.cardType2Index = srcInfo.cardType2Index;
            dstInfo.cardType3Index = srcInfo.cardType3Index;
            dstInfo.businessDateIndex = srcInfo.businessDateIndex;
            dstInfo.salesOrderNumberIndex = srcInfo.salesOrderNumberIndex;
            dstInfo.usedDateIndex = srcInfo.usedDateIndex;
            dstInfo.prepaidCardNumberIndex = srcInfo.prepaidCardNumberIndex;
            dstInfo.prepaidReferenceNumberIndex = srcInfo.prepaidReferenceNumberIndex;
            dstInfo.exchangeRateIndex = srcInfo.exchangeRateIndex;
            dstInfo.currencySymbolIndex = srcInfo.currencySymbolIndex;
            dstInfo.rowLockingIndex = srcInfo.rowLockingIndex;
            dstInfo.foreignGainIndex = srcInfo.foreignGainIndex;
            dstInfo.foreignAmountIndex = srcInfo.foreignAmountIndex;
            dstInfo.customerLookupIndex = srcInfo.customerLookupIndex;
            dstInfo.nonRefundableIndex = srcInfo.nonRefundableIndex;
            dstInfo.creditCardRateIndex = srcInfo.creditCardRateIndex;
            dstInfo.siteIdIndex = srcInfo.siteIdIndex;
            dstInfo.intExtend3Index = srcInfo.intExtend3Index;
            dstInfo.cardAppCodeIndex = srcInfo.cardAppCodeIndex;
            dstInfo.cardTypeIndex = srcInfo.cardTypeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.receivedByCashierNameIndex = srcInfo.receivedByCashierNameIndex;
            dstInfo.ecrInfoIndex = srcInfo.ecrInfoIndex;
            dstInfo.terminalIdIndex = srcInfo.terminalIdIndex;
            dstInfo.changeIndex = srcInfo.changeIndex;
            dstInfo.isOpenedIndex = srcInfo.isOpenedIndex;
            dstInfo.currencyCodeIndex = srcInfo.currencyCodeIndex;
        }

        /**
         * Snapshot constructor used by copy(boolean): the base constructor handles the state
         * ColumnInfo itself keeps for src and the mutable flag, then copy transfers the 57
         * Payment-specific keys, which the base class cannot see.
         */
        PaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate PaymentColumnInfo with the same keys, passing the mutable flag on to
         * the base constructor unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentColumnInfo(this, mutable);
        }
    }

    /**
     * Built once during class initialisation, so every getExpectedObjectSchemaInfo call returns
     * this same instance; it describes the columns Payment expects, independent of any opened
     * file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Key table taken from the object context in realm$injectObjectContext; every accessor passes
     * one of its fields as the column argument, so it has to be set before any getter or setter
     * runs.
     */
    private PaymentColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value settings of this proxy; it stays
     * null until realm$injectObjectContext runs, and that null is what lets the injection happen
     * only once.
     */
    private ProxyState<Payment> proxyState;

    /**
     * Within this file only newProxyInstance and copyOrUpdate call this, each after filling the
     * thread-local object context. The body dereferences proxyState, so realm$injectObjectContext
     * must already have run for this instance; marking construction finished ends the phase in
     * which setters treat writes as defaults.
     */
    PaymentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in
     * BaseRealm.objectContext for the current thread, together with the flags that steer setter
     * behaviour during construction. Callers set the context, construct, then clear it, so running
     * this outside that window would read stale or empty context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already injected; returning here keeps a
        // second call from rebinding a live object to another row.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones this thread set just
        // before creating the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding Payment column info, which newProxyInstance and
        // copyOrUpdate both supply.
        columnInfo = (PaymentColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Payment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the proxy is under
        // construction reach the row; newProxyInstance and copyOrUpdate both pass false, so such
        // calls are dropped on those paths.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named in the exclude list come from the context as well; every caller in this
        // file passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary-key string from the bound row. checkIfValid runs before every read and
     * write in this class, so using a proxy after its Realm is closed or from the wrong thread
     * fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    /**
     * The primary key cannot change once the row exists: while under construction the call is
     * skipped, and afterwards it throws every time, even when the new value equals the stored one.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // The validity check comes before the throw, so a closed or wrong-thread Realm reports
        // that problem rather than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable id column and boxes it, matching the Long type of the Payment accessor.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getId() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong has no way to return null, so the cell is tested first; a null cell yields null
        // while a stored 0 yields 0L, keeping the two cases apart.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the nullable id column along one of two paths: while the proxy is under construction
     * the write goes straight to the table and is tagged as a default, otherwise it goes through
     * the row after a validity check. A null argument clears the cell instead of storing a number.
     */
    @Override
    public void setId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, a
            // construction-time call returns without writing, so the stored value survives proxy
            // creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true tags this table write as a default value rather than an
                // explicit change.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction each write checks validity first, so a write on a closed Realm or
            // from another thread throws.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * Reads clientId, declared required in the expected schema, so there is no null test and the
     * long is returned as stored.
     */
    @Override
    public long getClientId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.clientIdIndex);
    }

    /**
     * Same two-phase write as setId, but the primitive long can never be null, so neither phase
     * has a setNull branch; setClientId(42) stores 42 on either path.
     */
    @Override
    public void setClientId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.clientIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.clientIdIndex, value);
        }
    }

    /**
     * Reads the nullable saleUid string; unlike the Date and Long getters there is no isNull test,
     * and the row's getString result is returned as it comes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSaleUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.saleUidIndex);
    }

    /**
     * A null argument is routed to setNull rather than setString, so the cell ends up null; any
     * other string, including an empty one, is stored as a value. The construction-time rules
     * match setId.
     */
    @Override
    public void setSaleUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saleUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.saleUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.saleUidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.saleUidIndex, value);
            }
        }
    }

    /**
     * Returns the required invoiceId as stored; the long cast changes nothing.
     */
    @Override
    public long getInvoiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.invoiceIdIndex);
    }

    /**
     * Construction-time writes happen only when acceptDefaultValue is set; otherwise the long is
     * written unchanged, so setInvoiceId(7) makes getInvoiceId() return 7.
     */
    @Override
    public void setInvoiceId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.invoiceIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.invoiceIdIndex, value);
        }
    }

    /**
     * Reads the required amount column as a double, returned exactly as stored with no rounding or
     * scaling in this class.
     */
    @Override
    public double getAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
    }

    /**
     * Double columns follow the same two-phase write; no range test exists here, so negative
     * values or NaN are stored as given.
     */
    @Override
    public void setAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer and the int cast keeps only its low 32 bits; values
     * written through setMethod start as ints, so they read back unchanged.
     */
    @Override
    public int getMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.methodIndex);
    }

    /**
     * The int argument widens to long for setLong, so -1 is stored as -1L, not as 4294967295.
     */
    @Override
    public void setMethod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.methodIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.methodIndex, value);
        }
    }

    /**
     * Returns the nullable reference string, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReference() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIndex);
    }

    /**
     * Stores the reference string, or clears the cell when given null; during construction the
     * write is tagged as a default, and it is dropped entirely when acceptDefaultValue is false.
     */
    @Override
    public void setReference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.referenceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referenceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referenceIndex, value);
            }
        }
    }

    /**
     * Reads outletId, a nullable string column of its own, separate from the outlet column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    /**
     * Writes only the outletId column; the outlet column is left as it was.
     */
    @Override
    public void setOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.outletIdIndex, value);
            }
        }
    }

    /**
     * Reads the outlet column, a nullable string distinct from outletId.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutlet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIndex);
    }

    /**
     * Same null-aware two-phase write as the other String setters, aimed at the outlet column.
     */
    @Override
    public void setOutlet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.outletIndex, value);
            }
        }
    }

    /**
     * Date columns need the isNull test because getDate has no null result of its own; a null cell
     * returns null before getDate is reached.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date getPaymentDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.paymentDateIndex);
    }

    /**
     * Null clears the cell; any other Date goes through setDate, under the same construction-phase
     * rules as the other setters.
     */
    @Override
    public void setPaymentDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.paymentDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.paymentDateIndex, value);
            }
        }
    }

    /**
     * Reads the required boolean column named isVoid; the getter is isVoid and the setter setVoid,
     * and both map to this one column.
     */
    @Override
    public boolean isVoid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVoidIndex);
    }

    /**
     * Writes the isVoid column; a boolean has no null state, so each phase makes a single write
     * call.
     */
    @Override
    public void setVoid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVoidIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isVoidIndex, value);
        }
    }

    /**
     * Reads senderPaymentId as a nullable string; its twin receiverPaymentId lives in a separate
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSenderPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.senderPaymentIdIndex);
    }

    /**
     * Writes senderPaymentId alone, with null clearing the cell.
     */
    @Override
    public void setSenderPaymentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderPaymentIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.senderPaymentIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.senderPaymentIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.senderPaymentIdIndex, value);
            }
        }
    }

    /**
     * Reads receiverPaymentId, a nullable string column independent of senderPaymentId.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReceiverPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiverPaymentIdIndex);
    }

    /**
     * Null-aware write of receiverPaymentId following the shared construction and validity rules.
     */
    @Override
    public void setReceiverPaymentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiverPaymentIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.receiverPaymentIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.receiverPaymentIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.receiverPaymentIdIndex, value);
            }
        }
    }

    /**
     * Returns the nullable receivedBy string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReceivedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receivedByIndex);
    }

    /**
     * Writes receivedBy; the separate receivedByCashierName column is not touched.
     */
    @Override
    public void setReceivedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.receivedByIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.receivedByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.receivedByIndex, value);
            }
        }
    }

    /**
     * cardExpiry is stored as plain text; no format or length is checked on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCardExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardExpiryIndex);
    }

    /**
     * Stores whatever string is given for cardExpiry, or null, with no validation of its content.
     */
    @Override
    public void setCardExpiry(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardExpiryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardExpiryIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardExpiryIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardExpiryIndex, value);
            }
        }
    }

    /**
     * Returns the traceNumber string; despite the name the column type is STRING, so leading zeros
     * in the text are kept.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTraceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.traceNumberIndex);
    }

    /**
     * Writes traceNumber as text; a null argument clears the cell rather than storing an empty
     * string.
     */
    @Override
    public void setTraceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.traceNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.traceNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.traceNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.traceNumberIndex, value);
            }
        }
    }

    /**
     * Reads the nullable remark column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Writes remark with the usual handling: default-tagged table write during construction,
     * validity-checked row write afterwards, null mapped to setNull.
     */
    @Override
    public void setRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
            }
        }
    }

    /**
     * Reads the required tendered double as stored.
     */
    @Override
    public double getTendered() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tenderedIndex);
    }

    /**
     * Writes tendered on the same two-phase path as amount; there is no null case because the
     * column is declared required.
     */
    @Override
    public void setTendered(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.tenderedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.tenderedIndex, value);
        }
    }

    /**
     * Reads the required declarationSessionId long.
     */
    @Override
    public long getDeclarationSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.declarationSessionIdIndex);
    }

    /**
     * Writes declarationSessionId; during construction the write is skipped unless
     * acceptDefaultValue is true.
     */
    @Override
    public void setDeclarationSessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.declarationSessionIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.declarationSessionIdIndex, value);
        }
    }

    /**
     * Reads accountingRef1, the first of three nullable string columns that differ only by their
     * index.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAccountingRef1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountingRef1Index);
    }

    /**
     * Writes only accountingRef1; accountingRef2 and accountingRef3 have their own columns and
     * setters.
     */
    @Override
    public void setAccountingRef1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountingRef1Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountingRef1Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountingRef1Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountingRef1Index, value);
            }
        }
    }

    /**
     * Reads the nullable accountingRef2 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAccountingRef2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountingRef2Index);
    }

    /**
     * Null-aware write of accountingRef2 under the shared construction and validity rules.
     */
    @Override
    public void setAccountingRef2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountingRef2Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountingRef2Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountingRef2Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountingRef2Index, value);
            }
        }
    }

    /**
     * Reads the nullable accountingRef3 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAccountingRef3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountingRef3Index);
    }

    /**
     * Null-aware write of accountingRef3, the last of the three accountingRef columns.
     */
    @Override
    public void setAccountingRef3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountingRef3Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountingRef3Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountingRef3Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountingRef3Index, value);
            }
        }
    }

    /**
     * Reads eodLogId, a required integer column, unlike storeEodId, which is a nullable string.
     */
    @Override
    public long getEodLogId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eodLogIdIndex);
    }

    /**
     * Writes the eodLogId long with no null branch.
     */
    @Override
    public void setEodLogId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eodLogIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.eodLogIdIndex, value);
        }
    }

    /**
     * Reads storeEodId as a nullable string; being text, it is not interchangeable with the long
     * eodLogId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStoreEodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeEodIdIndex);
    }

    /**
     * Writes storeEodId, mapping null to setNull.
     */
    @Override
    public void setStoreEodId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeEodIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeEodIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storeEodIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storeEodIdIndex, value);
            }
        }
    }

    /**
     * Reads the required salesOrderId long; salesOrderNumber is a separate long column.
     */
    @Override
    public long getSalesOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesOrderIdIndex);
    }

    /**
     * Writes salesOrderId unchanged on either path.
     */
    @Override
    public void setSalesOrderId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesOrderIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.salesOrderIdIndex, value);
        }
    }

    /**
     * Reads the required boolean column isDeposit; the matching setter is setDeposit.
     */
    @Override
    public boolean isDeposit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDepositIndex);
    }

    /**
     * Writes isDeposit with a single call per phase, since a boolean cannot be null.
     */
    @Override
    public void setDeposit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDepositIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isDepositIndex, value);
        }
    }

    /**
     * Reads paymentType, a nullable free-text column with no check on its content.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPaymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeIndex);
    }

    /**
     * Writes paymentType, mapping null to setNull.
     */
    @Override
    public void setPaymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paymentTypeIndex, value);
            }
        }
    }

    /**
     * Reads the required internalRefId long.
     */
    @Override
    public long getInternalRefId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.internalRefIdIndex);
    }

    /**
     * Writes internalRefId; the value is stored exactly as passed.
     */
    @Override
    public void setInternalRefId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.internalRefIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.internalRefIdIndex, value);
        }
    }

    /**
     * Reads the required availableBalance double as stored.
     */
    @Override
    public double getAvailableBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.availableBalanceIndex);
    }

    /**
     * Writes availableBalance; nothing here keeps it in step with amount or any other column.
     */
    @Override
    public void setAvailableBalance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.availableBalanceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.availableBalanceIndex, value);
        }
    }

    /**
     * Reads serviceId by narrowing the stored long to int, so only its low 32 bits come back.
     */
    @Override
    public int getServiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceIdIndex);
    }

    /**
     * The int widens to long before storage, so any int written here reads back unchanged through
     * getServiceId.
     */
    @Override
    public void setServiceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.serviceIdIndex, value);
        }
    }

    /**
     * Reads cardType2, a nullable string column independent of cardType and cardType3.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCardType2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardType2Index);
    }

    /**
     * Writes only cardType2, mapping null to setNull.
     */
    @Override
    public void setCardType2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardType2Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardType2Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardType2Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardType2Index, value);
            }
        }
    }

    /**
     * Reads the nullable cardType3 string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCardType3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardType3Index);
    }

    /**
     * Writes cardType3 under the shared String-setter rules.
     */
    @Override
    public void setCardType3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardType3Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardType3Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardType3Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardType3Index, value);
            }
        }
    }

    /**
     * Reads businessDate, a nullable Date column; the null test again precedes getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date getBusinessDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.businessDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.businessDateIndex);
    }

    /**
     * Writes businessDate, or clears it for null; it is stored independently of paymentDate and
     * usedDate.
     */
    @Override
    public void setBusinessDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.businessDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.businessDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.businessDateIndex, value);
            }
        }
    }

    /**
     * Reads the required salesOrderNumber long; being numeric, it keeps no leading zeros.
     */
    @Override
    public long getSalesOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesOrderNumberIndex);
    }

    /**
     * Writes salesOrderNumber with no null branch.
     */
    @Override
    public void setSalesOrderNumber(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesOrderNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.salesOrderNumberIndex, value);
        }
    }

    /**
     * Reads usedDate, returning null for an empty cell before getDate is called.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date getUsedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.usedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.usedDateIndex);
    }

    /**
     * Writes usedDate through setDate, or clears it when given null.
     */
    @Override
    public void setUsedDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.usedDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usedDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.usedDateIndex, value);
            }
        }
    }

    /**
     * Reads the nullable prepaidCardNumber text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPrepaidCardNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidCardNumberIndex);
    }

    /**
     * Writes prepaidCardNumber as text; null clears the cell.
     */
    @Override
    public void setPrepaidCardNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidCardNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prepaidCardNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.prepaidCardNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.prepaidCardNumberIndex, value);
            }
        }
    }

    /**
     * Reads the nullable prepaidReferenceNumber text column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPrepaidReferenceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prepaidReferenceNumberIndex);
    }

    /**
     * Writes prepaidReferenceNumber under the shared String-setter rules.
     */
    @Override
    public void setPrepaidReferenceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prepaidReferenceNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prepaidReferenceNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.prepaidReferenceNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.prepaidReferenceNumberIndex, value);
            }
        }
    }

    /**
     * Reads the required exchangeRate double; nothing in this class multiplies it into any other
     * column.
     */
    @Override
    public double getExchangeRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.exchangeRateIndex);
    }

    /**
     * Writes exchangeRate; a value of 0 is stored like any other, since no check exists here.
     */
    @Override
    public void setExchangeRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.exchangeRateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.exchangeRateIndex, value);
        }
    }

    /**
     * Reads the nullable currencySymbol string; currencyCode is held in a separate column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCurrencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolIndex);
    }

    /**
     * Writes currencySymbol, mapping null to setNull.
     */
    @Override
    public void setCurrencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencySymbolIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencySymbolIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currencySymbolIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currencySymbolIndex, value);
            }
        }
    }

    /**
     * Reads the nullable rowLocking string exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRowLocking() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rowLockingIndex);
    }

    /**
     * Writes rowLocking; these writes affect only that column's value and nothing else in the row.
     */
    @Override
    public void setRowLocking(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rowLockingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rowLockingIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rowLockingIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.rowLockingIndex, value);
            }
        }
    }

    /**
     * foreignGain is declared as a STRING column, not a number, so the getter returns text and any
     * arithmetic needs parsing by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String getForeignGain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.foreignGainIndex);
    }

    /**
     * Writes foreignGain as text, or clears it for null, unlike the required double foreignAmount.
     */
    @Override
    public void setForeignGain(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foreignGainIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.foreignGainIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.foreignGainIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.foreignGainIndex, value);
            }
        }
    }

    /**
     * Reads the required foreignAmount double.
     */
    @Override
    public double getForeignAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.foreignAmountIndex);
    }

    /**
     * Writes foreignAmount with no null branch; foreignGain is not updated alongside it.
     */
    @Override
    public void setForeignAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.foreignAmountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.foreignAmountIndex, value);
        }
    }

    /**
     * Reads the nullable customerLookup string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCustomerLookup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerLookupIndex);
    }

    /**
     * Writes customerLookup under the shared String-setter rules.
     */
    @Override
    public void setCustomerLookup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerLookupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customerLookupIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customerLookupIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customerLookupIndex, value);
            }
        }
    }

    /**
     * Reads the required boolean nonRefundable column.
     */
    @Override
    public boolean isNonRefundable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nonRefundableIndex);
    }

    /**
     * Writes nonRefundable with one call per phase.
     */
    @Override
    public void setNonRefundable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.nonRefundableIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.nonRefundableIndex, value);
        }
    }

    /**
     * Reads the required creditCardRate double as stored.
     */
    @Override
    public double getCreditCardRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.creditCardRateIndex);
    }

    /**
     * Writes creditCardRate; values are stored without any range check.
     */
    @Override
    public void setCreditCardRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.creditCardRateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.creditCardRateIndex, value);
        }
    }

    /**
     * Reads siteId by narrowing the stored long to int, keeping the low 32 bits.
     */
    @Override
    public int getSiteId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.siteIdIndex);
    }

    /**
     * The int argument widens to long, so setSiteId(-5) stores -5.
     */
    @Override
    public void setSiteId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.siteIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.siteIdIndex, value);
        }
    }

    /**
     * Reads intExtend3 through the same long-to-int narrowing as the other int accessors.
     */
    @Override
    public int getIntExtend3() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.intExtend3Index);
    }

    /**
     * Writes intExtend3 as a widened long.
     */
    @Override
    public void setIntExtend3(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.intExtend3Index, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.intExtend3Index, value);
        }
    }

    /**
     * Reads the nullable cardAppCode string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCardAppCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardAppCodeIndex);
    }

    /**
     * Writes cardAppCode, mapping null to setNull.
     */
    @Override
    public void setCardAppCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardAppCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardAppCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardAppCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardAppCodeIndex, value);
            }
        }
    }

    /**
     * Reads cardType, a nullable string separate from cardType2 and cardType3.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCardType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardTypeIndex);
    }

    /**
     * Writes only the cardType column, leaving cardType2 and cardType3 unchanged.
     */
    @Override
    public void setCardType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardTypeIndex, value);
            }
        }
    }

    /**
     * Reads status by narrowing the stored long to int; a value written as 3 through setStatus
     * reads back as 3.
     */
    @Override
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Writes status as a widened long; no check limits which ints are accepted.
     */
    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads the nullable receivedByCashierName string, separate from receivedBy.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReceivedByCashierName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receivedByCashierNameIndex);
    }

    /**
     * Writes receivedByCashierName, mapping null to setNull.
     */
    @Override
    public void setReceivedByCashierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedByCashierNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.receivedByCashierNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.receivedByCashierNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.receivedByCashierNameIndex, value);
            }
        }
    }

    /**
     * Reads the nullable ecrInfo string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getEcrInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ecrInfoIndex);
    }

    /**
     * Writes ecrInfo under the shared String-setter rules.
     */
    @Override
    public void setEcrInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ecrInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ecrInfoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ecrInfoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ecrInfoIndex, value);
            }
        }
    }

    /**
     * Reads the nullable terminalId string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTerminalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.terminalIdIndex);
    }

    /**
     * Writes terminalId, mapping null to setNull.
     */
    @Override
    public void setTerminalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.terminalIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.terminalIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.terminalIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.terminalIdIndex, value);
            }
        }
    }

    /**
     * Reads the required change double; it is stored, not derived from tendered and amount.
     */
    @Override
    public double getChange() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.changeIndex);
    }

    /**
     * Writes change; nothing here ties it to tendered or amount.
     */
    @Override
    public void setChange(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.changeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.changeIndex, value);
        }
    }

    /**
     * Reads the required boolean column isOpened; the setter is named setOpened.
     */
    @Override
    public boolean isOpened() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenedIndex);
    }

    /**
     * Writes isOpened with one call per phase.
     */
    @Override
    public void setOpened(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isOpenedIndex, value);
        }
    }

    /**
     * Reads the nullable currencyCode string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCurrencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * Writes currencyCode, the last of the 57 columns, under the shared String-setter rules.
     */
    @Override
    public void setCurrencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Describes the Payment table as this class expects it: one persisted property per column, in
     * the same order as the PaymentColumnInfo fields, and no computed properties. After the type,
     * each property's flags are primary key, indexed and required; only uid is a primary key, none
     * is indexed, and required is true exactly for the columns backed by a Java primitive (long,
     * int, double, boolean).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 57 persisted and 0 computed properties, matching the 57 addPersistedProperty
        // calls below; the false argument means the class is not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Payment", false, 57, 0);
        // uid is the primary key yet not required, so a null primary key is allowed; copyOrUpdate
        // and insertOrUpdate handle that case with a null search.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // id is an INTEGER column left nullable to match the boxed Long accessors, which is why
        // getId tests isNull and setId has a setNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "clientId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "saleUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "invoiceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "method", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outlet", RealmFieldType.STRING, false, false, false);
        // DATE properties such as paymentDate are nullable, matching the isNull test in their
        // getters.
        builder.addPersistedProperty("", "paymentDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isVoid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "senderPaymentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "receiverPaymentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "receivedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardExpiry", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "traceNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tendered", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "declarationSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accountingRef1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountingRef2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountingRef3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eodLogId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storeEodId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesOrderId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDeposit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "internalRefId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "availableBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "serviceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cardType2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardType3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "businessDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "salesOrderNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "usedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "prepaidCardNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prepaidReferenceNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rowLocking", RealmFieldType.STRING, false, false, false);
        // foreignGain is declared STRING, so its accessors and every writer below treat it as text
        // with a null branch, while foreignAmount next to it is a required DOUBLE.
        builder.addPersistedProperty("", "foreignGain", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "foreignAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customerLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nonRefundable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "creditCardRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "siteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "intExtend3", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cardAppCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "receivedByCashierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ecrInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "terminalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "change", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        // build produces the schema object kept in expectedObjectSchemaInfo; it runs once, from
        // the static initialiser.
        return builder.build();
    }

    /**
     * Returns the description built at class load; every call yields the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key table from an opened schema; the result is what proxies receive
     * through the object context and what the static copy helpers take as columnInfo.
     */
    public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentColumnInfo(schemaInfo);
    }

    /**
     * Produces a plain Payment holding the current values of a managed one, so the data stays
     * usable apart from the Realm. The cache maps each source to its copy and the shallowest depth
     * at which it was copied; Payment has no link fields in this schema, so depth matters only for
     * the cut-off and for callers that reach this from a parent object.
     */
    @SuppressWarnings("cast")
    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source yields null; with maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // With a hash-based map, lookups use this class's equals and hashCode, so two proxies of
        // the same row at the same Realm version share one cache entry.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Payment unmanagedObject;
        // On first sighting a new Payment is registered with the current depth before any field is
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new Payment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // untouched; cached with minDepth 1 and now reached at depth 2, the cached object
                // comes back.
                return (Payment) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, so the same object is refilled below
                // and minDepth lowered, say from 2 to 1, and later visits at depth 1 or more reuse
                // it.
                unmanagedObject = (Payment) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this class's checked getters on the managed source and
        // written through Payment's own setters on the plain copy.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setClientId(realmObject.getClientId());
        unmanagedObject.setSaleUid(realmObject.getSaleUid());
        unmanagedObject.setInvoiceId(realmObject.getInvoiceId());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setMethod(realmObject.getMethod());
        unmanagedObject.setReference(realmObject.getReference());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setOutlet(realmObject.getOutlet());
        unmanagedObject.setPaymentDate(realmObject.getPaymentDate());
        unmanagedObject.setVoid(realmObject.isVoid());
        unmanagedObject.setSenderPaymentId(realmObject.getSenderPaymentId());
        unmanagedObject.setReceiverPaymentId(realmObject.getReceiverPaymentId());
        unmanagedObject.setReceivedBy(realmObject.getReceivedBy());
        unmanagedObject.setCardExpiry(realmObject.getCardExpiry());
        unmanagedObject.setTraceNumber(realmObject.getTraceNumber());
        unmanagedObject.setRemark(realmObject.getRemark());
        unmanagedObject.setTendered(realmObject.getTendered());
        unmanagedObject.setDeclarationSessionId(realmObject.getDeclarationSessionId());
        unmanagedObject.setAccountingRef1(realmObject.getAccountingRef1());
        unmanagedObject.setAccountingRef2(realmObject.getAccountingRef2());
        unmanagedObject.setAccountingRef3(realmObject.getAccountingRef3());
        unmanagedObject.setEodLogId(realmObject.getEodLogId());
        unmanagedObject.setStoreEodId(realmObject.getStoreEodId());
        unmanagedObject.setSalesOrderId(realmObject.getSalesOrderId());
        unmanagedObject.setDeposit(realmObject.isDeposit());
        unmanagedObject.setPaymentType(realmObject.getPaymentType());
        unmanagedObject.setInternalRefId(realmObject.getInternalRefId());
        unmanagedObject.setAvailableBalance(realmObject.getAvailableBalance());
        unmanagedObject.setServiceId(realmObject.getServiceId());
        unmanagedObject.setCardType2(realmObject.getCardType2());
        unmanagedObject.setCardType3(realmObject.getCardType3());
        unmanagedObject.setBusinessDate(realmObject.getBusinessDate());
        unmanagedObject.setSalesOrderNumber(realmObject.getSalesOrderNumber());
        unmanagedObject.setUsedDate(realmObject.getUsedDate());
        unmanagedObject.setPrepaidCardNumber(realmObject.getPrepaidCardNumber());
        unmanagedObject.setPrepaidReferenceNumber(realmObject.getPrepaidReferenceNumber());
        unmanagedObject.setExchangeRate(realmObject.getExchangeRate());
        unmanagedObject.setCurrencySymbol(realmObject.getCurrencySymbol());
        unmanagedObject.setRowLocking(realmObject.getRowLocking());
        unmanagedObject.setForeignGain(realmObject.getForeignGain());
        unmanagedObject.setForeignAmount(realmObject.getForeignAmount());
        unmanagedObject.setCustomerLookup(realmObject.getCustomerLookup());
        unmanagedObject.setNonRefundable(realmObject.isNonRefundable());
        unmanagedObject.setCreditCardRate(realmObject.getCreditCardRate());
        unmanagedObject.setSiteId(realmObject.getSiteId());
        unmanagedObject.setIntExtend3(realmObject.getIntExtend3());
        unmanagedObject.setCardAppCode(realmObject.getCardAppCode());
        unmanagedObject.setCardType(realmObject.getCardType());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setReceivedByCashierName(realmObject.getReceivedByCashierName());
        unmanagedObject.setEcrInfo(realmObject.getEcrInfo());
        unmanagedObject.setTerminalId(realmObject.getTerminalId());
        unmanagedObject.setChange(realmObject.getChange());
        unmanagedObject.setOpened(realmObject.isOpened());
        unmanagedObject.setCurrencyCode(realmObject.getCurrencyCode());
        // All 57 columns have been transferred, so the copy matches the row as it was at the time
        // of the call.
        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with every column value taken from
     * newObject, then returns realmObject itself, so the caller gets the managed proxy rather than
     * the input.
     */
    static Payment update(Realm realm, PaymentColumnInfo columnInfo, Payment realmObject, Payment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table is looked up by the Payment class, the same table whose row realmObject points
        // to.
        Table table = realm.getTable(Payment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        // The boxed id is passed as it is, so a null id reaches the builder as null, while the
        // primitive columns below always carry a value.
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.clientIdIndex, newObject.getClientId());
        builder.addString(columnInfo.saleUidIndex, newObject.getSaleUid());
        builder.addInteger(columnInfo.invoiceIdIndex, newObject.getInvoiceId());
        builder.addDouble(columnInfo.amountIndex, newObject.getAmount());
        builder.addInteger(columnInfo.methodIndex, newObject.getMethod());
        builder.addString(columnInfo.referenceIndex, newObject.getReference());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addString(columnInfo.outletIndex, newObject.getOutlet());
        builder.addDate(columnInfo.paymentDateIndex, newObject.getPaymentDate());
        builder.addBoolean(columnInfo.isVoidIndex, newObject.isVoid());
        builder.addString(columnInfo.senderPaymentIdIndex, newObject.getSenderPaymentId());
        builder.addString(columnInfo.receiverPaymentIdIndex, newObject.getReceiverPaymentId());
        builder.addString(columnInfo.receivedByIndex, newObject.getReceivedBy());
        builder.addString(columnInfo.cardExpiryIndex, newObject.getCardExpiry());
        builder.addString(columnInfo.traceNumberIndex, newObject.getTraceNumber());
        builder.addString(columnInfo.remarkIndex, newObject.getRemark());
        builder.addDouble(columnInfo.tenderedIndex, newObject.getTendered());
        builder.addInteger(columnInfo.declarationSessionIdIndex, newObject.getDeclarationSessionId());
        builder.addString(columnInfo.accountingRef1Index, newObject.getAccountingRef1());
        builder.addString(columnInfo.accountingRef2Index, newObject.getAccountingRef2());
        builder.addString(columnInfo.accountingRef3Index, newObject.getAccountingRef3());
        builder.addInteger(columnInfo.eodLogIdIndex, newObject.getEodLogId());
        builder.addString(columnInfo.storeEodIdIndex, newObject.getStoreEodId());
        builder.addInteger(columnInfo.salesOrderIdIndex, newObject.getSalesOrderId());
        builder.addBoolean(columnInfo.isDepositIndex, newObject.isDeposit());
        builder.addString(columnInfo.paymentTypeIndex, newObject.getPaymentType());
        builder.addInteger(columnInfo.internalRefIdIndex, newObject.getInternalRefId());
        builder.addDouble(columnInfo.availableBalanceIndex, newObject.getAvailableBalance());
        builder.addInteger(columnInfo.serviceIdIndex, newObject.getServiceId());
        builder.addString(columnInfo.cardType2Index, newObject.getCardType2());
        builder.addString(columnInfo.cardType3Index, newObject.getCardType3());
        builder.addDate(columnInfo.businessDateIndex, newObject.getBusinessDate());
        builder.addInteger(columnInfo.salesOrderNumberIndex, newObject.getSalesOrderNumber());
        builder.addDate(columnInfo.usedDateIndex, newObject.getUsedDate());
        builder.addString(columnInfo.prepaidCardNumberIndex, newObject.getPrepaidCardNumber());
        builder.addString(columnInfo.prepaidReferenceNumberIndex, newObject.getPrepaidReferenceNumber());
        builder.addDouble(columnInfo.exchangeRateIndex, newObject.getExchangeRate());
        builder.addString(columnInfo.currencySymbolIndex, newObject.getCurrencySymbol());
        builder.addString(columnInfo.rowLockingIndex, newObject.getRowLocking());
        builder.addString(columnInfo.foreignGainIndex, newObject.getForeignGain());
        builder.addDouble(columnInfo.foreignAmountIndex, newObject.getForeignAmount());
        builder.addString(columnInfo.customerLookupIndex, newObject.getCustomerLookup());
        builder.addBoolean(columnInfo.nonRefundableIndex, newObject.isNonRefundable());
        builder.addDouble(columnInfo.creditCardRateIndex, newObject.getCreditCardRate());
        builder.addInteger(columnInfo.siteIdIndex, newObject.getSiteId());
        builder.addInteger(columnInfo.intExtend3Index, newObject.getIntExtend3());
        builder.addString(columnInfo.cardAppCodeIndex, newObject.getCardAppCode());
        builder.addString(columnInfo.cardTypeIndex, newObject.getCardType());
        builder.addInteger(columnInfo.statusIndex, newObject.getStatus());
        builder.addString(columnInfo.receivedByCashierNameIndex, newObject.getReceivedByCashierName());
        builder.addString(columnInfo.ecrInfoIndex, newObject.getEcrInfo());
        builder.addString(columnInfo.terminalIdIndex, newObject.getTerminalId());
        builder.addDouble(columnInfo.changeIndex, newObject.getChange());
        builder.addBoolean(columnInfo.isOpenedIndex, newObject.isOpened());
        builder.addString(columnInfo.currencyCodeIndex, newObject.getCurrencyCode());

        // Values are only collected until this call, which applies them to the existing row
        // matched by the uid added first.
        builder.updateExistingTopLevelObject();
        // realmObject already views that row, so it shows the new values without being recreated.
        return realmObject;
    }

    /**
     * Creates a new managed row from newObject and wraps it in a new proxy; copyOrUpdate ends here
     * whenever no existing row with the same uid is to be updated.
     */
    public static Payment copy(Realm realm, PaymentColumnInfo columnInfo, Payment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject was already copied during this operation, so that managed object
        // is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        Table table = realm.getTable(Payment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        // The same 57 values as in update are collected, but here they feed createNewObject
        // instead of an update.
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.clientIdIndex, newObject.getClientId());
        builder.addString(columnInfo.saleUidIndex, newObject.getSaleUid());
        builder.addInteger(columnInfo.invoiceIdIndex, newObject.getInvoiceId());
        builder.addDouble(columnInfo.amountIndex, newObject.getAmount());
        builder.addInteger(columnInfo.methodIndex, newObject.getMethod());
        builder.addString(columnInfo.referenceIndex, newObject.getReference());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addString(columnInfo.outletIndex, newObject.getOutlet());
        builder.addDate(columnInfo.paymentDateIndex, newObject.getPaymentDate());
        builder.addBoolean(columnInfo.isVoidIndex, newObject.isVoid());
        builder.addString(columnInfo.senderPaymentIdIndex, newObject.getSenderPaymentId());
        builder.addString(columnInfo.receiverPaymentIdIndex, newObject.getReceiverPaymentId());
        builder.addString(columnInfo.receivedByIndex, newObject.getReceivedBy());
        builder.addString(columnInfo.cardExpiryIndex, newObject.getCardExpiry());
        builder.addString(columnInfo.traceNumberIndex, newObject.getTraceNumber());
        builder.addString(columnInfo.remarkIndex, newObject.getRemark());
        builder.addDouble(columnInfo.tenderedIndex, newObject.getTendered());
        builder.addInteger(columnInfo.declarationSessionIdIndex, newObject.getDeclarationSessionId());
        builder.addString(columnInfo.accountingRef1Index, newObject.getAccountingRef1());
        builder.addString(columnInfo.accountingRef2Index, newObject.getAccountingRef2());
        builder.addString(columnInfo.accountingRef3Index, newObject.getAccountingRef3());
        builder.addInteger(columnInfo.eodLogIdIndex, newObject.getEodLogId());
        builder.addString(columnInfo.storeEodIdIndex, newObject.getStoreEodId());
        builder.addInteger(columnInfo.salesOrderIdIndex, newObject.getSalesOrderId());
        builder.addBoolean(columnInfo.isDepositIndex, newObject.isDeposit());
        builder.addString(columnInfo.paymentTypeIndex, newObject.getPaymentType());
        builder.addInteger(columnInfo.internalRefIdIndex, newObject.getInternalRefId());
        builder.addDouble(columnInfo.availableBalanceIndex, newObject.getAvailableBalance());
        builder.addInteger(columnInfo.serviceIdIndex, newObject.getServiceId());
        builder.addString(columnInfo.cardType2Index, newObject.getCardType2());
        builder.addString(columnInfo.cardType3Index, newObject.getCardType3());
        builder.addDate(columnInfo.businessDateIndex, newObject.getBusinessDate());
        builder.addInteger(columnInfo.salesOrderNumberIndex, newObject.getSalesOrderNumber());
        builder.addDate(columnInfo.usedDateIndex, newObject.getUsedDate());
        builder.addString(columnInfo.prepaidCardNumberIndex, newObject.getPrepaidCardNumber());
        builder.addString(columnInfo.prepaidReferenceNumberIndex, newObject.getPrepaidReferenceNumber());
        builder.addDouble(columnInfo.exchangeRateIndex, newObject.getExchangeRate());
        builder.addString(columnInfo.currencySymbolIndex, newObject.getCurrencySymbol());
        builder.addString(columnInfo.rowLockingIndex, newObject.getRowLocking());
        builder.addString(columnInfo.foreignGainIndex, newObject.getForeignGain());
        builder.addDouble(columnInfo.foreignAmountIndex, newObject.getForeignAmount());
        builder.addString(columnInfo.customerLookupIndex, newObject.getCustomerLookup());
        builder.addBoolean(columnInfo.nonRefundableIndex, newObject.isNonRefundable());
        builder.addDouble(columnInfo.creditCardRateIndex, newObject.getCreditCardRate());
        builder.addInteger(columnInfo.siteIdIndex, newObject.getSiteId());
        builder.addInteger(columnInfo.intExtend3Index, newObject.getIntExtend3());
        builder.addString(columnInfo.cardAppCodeIndex, newObject.getCardAppCode());
        builder.addString(columnInfo.cardTypeIndex, newObject.getCardType());
        builder.addInteger(columnInfo.statusIndex, newObject.getStatus());
        builder.addString(columnInfo.receivedByCashierNameIndex, newObject.getReceivedByCashierName());
        builder.addString(columnInfo.ecrInfoIndex, newObject.getEcrInfo());
        builder.addString(columnInfo.terminalIdIndex, newObject.getTerminalId());
        builder.addDouble(columnInfo.changeIndex, newObject.getChange());
        builder.addBoolean(columnInfo.isOpenedIndex, newObject.isOpened());
        builder.addString(columnInfo.currencyCodeIndex, newObject.getCurrencyCode());

        // createNewObject inserts the row and returns it; newProxyInstance then binds a proxy to
        // that row through the object context.
        PaymentRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under the source object lets later lookups in the same cache find it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Main entry for storing an object: returns objects already managed by this Realm as they are,
     * rejects objects bound to a Realm on another thread, and otherwise either updates the row
     * with the same uid, when update is true and such a row exists, or inserts a new one through
     * copy.
     */
    public static Payment copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, Payment object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated like an unmanaged object and falls through to
            // copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is compared before the path, so an object from the same file but
                // another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returning the input unchanged adds no cache entry for it.
                    return object;
                }
            }
        }
        // The thread-local context is fetched up front but used only when an existing row is found
        // and a proxy has to be built for it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already handled earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Payment) cachedRealmObject;
        }

        // Stays null unless an existing row is found; update receives it only when canUpdate is
        // true, which implies it was set.
        PaymentRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Payment.class);
            // The search runs on the uid column with the uid of the incoming object.
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.getUid();
            long objKey;
            // A null uid is looked up with findFirstNull, since the primary-key column is
            // nullable; two unmanaged objects with null uid both resolve to the same stored row.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // -1 is the not-found result of both find calls.
            if (objKey == -1L) {
                // No stored object with this primary key, so a new one is created.
                canUpdate = false;
            } else {
                // The context must be set before the constructor because realm$injectObjectContext
                // reads it, and the finally clears it even if construction throws, so a later
                // construction on this thread cannot pick up this row.
                try {
                    // Passing false for acceptDefaultValue keeps construction-time setter calls
                    // from overwriting the found row; the exclude list is empty.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new PaymentRealmProxy();
                    // The proxy is cached under the incoming object before update runs, so a
                    // repeat of the same object later in the operation resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                // update is known to be true on this branch, so canUpdate is true.
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false and copy runs.
            canUpdate = update;
        }

        // With update true and a row holding the incoming uid, update overwrites that row; with
        // update true and no such row, or with update false, copy inserts a new row.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one Payment straight into the table by uid without building a proxy: a row with that
     * uid is reused and all its columns overwritten, otherwise one is created; the row's object
     * key is returned. An object already managed by this Realm is not rewritten, only its key is
     * returned.
     */
    public static long insertOrUpdate(Realm realm, Payment object, Map<RealmModel, Long> cache) {
        // Frozen objects skip the shortcut below and are written like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here; an object bound to this file is returned by key
            // without writing any field.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Payment.class);
        // The native table pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema rather than from a caller argument.
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long foundKey;
        // As in copyOrUpdate, a null uid is matched with the null-search variant.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // createRowWithPrimaryKey inserts a row already holding the uid, which is why no later
        // line writes the uid column.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // The key is cached under the source object so callers can map it to its row.
        cache.put(object, objKey);
        // getId returns a Long; read as a Number, a null id clears the cell and any other value is
        // written through longValue.
        Number idValue = object.getId();
        if (idValue != null) {
            // The trailing false marks these as ordinary writes, not defaults.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, idValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        // Required primitive columns are written unconditionally; there is no null case to test.
        Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, objKey, object.getClientId(), false);
        String saleUidValue = object.getSaleUid();
        if (saleUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, objKey, saleUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdIndex, objKey, object.getInvoiceId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, objKey, object.getAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.methodIndex, objKey, object.getMethod(), false);
        String referenceValue = object.getReference();
        if (referenceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, objKey, referenceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, objKey, false);
        }
        String outletIdValue = object.getOutletId();
        if (outletIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, outletIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
        }
        String outletValue = object.getOutlet();
        if (outletValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outletValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
        }
        Date paymentDateValue = object.getPaymentDate();
        if (paymentDateValue != null) {
            // Dates are stored as timestamps from getTime(), the milliseconds since the epoch, so
            // new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDateIndex, objKey, paymentDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateIndex, objKey, false);
        }
        // Booleans go through nativeSetBoolean with no null branch, as the column is required.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoidIndex, objKey, object.isVoid(), false);
        String senderPaymentIdValue = object.getSenderPaymentId();
        if (senderPaymentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderPaymentIdIndex, objKey, senderPaymentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderPaymentIdIndex, objKey, false);
        }
        String receiverPaymentIdValue = object.getReceiverPaymentId();
        if (receiverPaymentIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receiverPaymentIdIndex, objKey, receiverPaymentIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiverPaymentIdIndex, objKey, false);
        }
        String receivedByValue = object.getReceivedBy();
        if (receivedByValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedByIndex, objKey, receivedByValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedByIndex, objKey, false);
        }
        String cardExpiryValue = object.getCardExpiry();
        if (cardExpiryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardExpiryIndex, objKey, cardExpiryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardExpiryIndex, objKey, false);
        }
        String traceNumberValue = object.getTraceNumber();
        if (traceNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.traceNumberIndex, objKey, traceNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.traceNumberIndex, objKey, false);
        }
        String remarkValue = object.getRemark();
        if (remarkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, remarkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tenderedIndex, objKey, object.getTendered(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.declarationSessionIdIndex, objKey, object.getDeclarationSessionId(), false);
        String accountingRef1Value = object.getAccountingRef1();
        if (accountingRef1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountingRef1Index, objKey, accountingRef1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef1Index, objKey, false);
        }
        String accountingRef2Value = object.getAccountingRef2();
        if (accountingRef2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountingRef2Index, objKey, accountingRef2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef2Index, objKey, false);
        }
        String accountingRef3Value = object.getAccountingRef3();
        if (accountingRef3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountingRef3Index, objKey, accountingRef3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef3Index, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eodLogIdIndex, objKey, object.getEodLogId(), false);
        String storeEodIdValue = object.getStoreEodId();
        if (storeEodIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeEodIdIndex, objKey, storeEodIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeEodIdIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderIdIndex, objKey, object.getSalesOrderId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDepositIndex, objKey, object.isDeposit(), false);
        String paymentTypeValue = object.getPaymentType();
        if (paymentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.internalRefIdIndex, objKey, object.getInternalRefId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableBalanceIndex, objKey, object.getAvailableBalance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, objKey, object.getServiceId(), false);
        String cardType2Value = object.getCardType2();
        if (cardType2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardType2Index, objKey, cardType2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardType2Index, objKey, false);
        }
        String cardType3Value = object.getCardType3();
        if (cardType3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardType3Index, objKey, cardType3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardType3Index, objKey, false);
        }
        Date businessDateValue = object.getBusinessDate();
        if (businessDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.businessDateIndex, objKey, businessDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessDateIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberIndex, objKey, object.getSalesOrderNumber(), false);
        Date usedDateValue = object.getUsedDate();
        if (usedDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.usedDateIndex, objKey, usedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usedDateIndex, objKey, false);
        }
        String prepaidCardNumberValue = object.getPrepaidCardNumber();
        if (prepaidCardNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidCardNumberIndex, objKey, prepaidCardNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCardNumberIndex, objKey, false);
        }
        String prepaidReferenceNumberValue = object.getPrepaidReferenceNumber();
        if (prepaidReferenceNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prepaidReferenceNumberIndex, objKey, prepaidReferenceNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prepaidReferenceNumberIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, objKey, object.getExchangeRate(), false);
        String currencySymbolValue = object.getCurrencySymbol();
        if (currencySymbolValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, objKey, currencySymbolValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, objKey, false);
        }
        String rowLockingValue = object.getRowLocking();
        if (rowLockingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rowLockingIndex, objKey, rowLockingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rowLockingIndex, objKey, false);
        }
        String foreignGainValue = object.getForeignGain();
        if (foreignGainValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.foreignGainIndex, objKey, foreignGainValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.foreignGainIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.foreignAmountIndex, objKey, object.getForeignAmount(), false);
        String customerLookupValue = object.getCustomerLookup();
        if (customerLookupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerLookupIndex, objKey, customerLookupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerLookupIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nonRefundableIndex, objKey, object.isNonRefundable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditCardRateIndex, objKey, object.getCreditCardRate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, objKey, object.getSiteId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.intExtend3Index, objKey, object.getIntExtend3(), false);
        String cardAppCodeValue = object.getCardAppCode();
        if (cardAppCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardAppCodeIndex, objKey, cardAppCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardAppCodeIndex, objKey, false);
        }
        String cardTypeValue = object.getCardType();
        if (cardTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, objKey, cardTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.getStatus(), false);
        String receivedByCashierNameValue = object.getReceivedByCashierName();
        if (receivedByCashierNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedByCashierNameIndex, objKey, receivedByCashierNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedByCashierNameIndex, objKey, false);
        }
        String ecrInfoValue = object.getEcrInfo();
        if (ecrInfoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecrInfoIndex, objKey, ecrInfoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ecrInfoIndex, objKey, false);
        }
        String terminalIdValue = object.getTerminalId();
        if (terminalIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.terminalIdIndex, objKey, terminalIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.terminalIdIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.changeIndex, objKey, object.getChange(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedIndex, objKey, object.isOpened(), false);
        String currencyCodeValue = object.getCurrencyCode();
        if (currencyCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
        }
        // Returns the key of the row that was found or created, the same value just put in the
        // cache.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: resolves the table, pointer and column keys once, then writes
     * each object from the iterator the same way as the single-object overload, recording every
     * object's row key in cache. Nothing is returned; callers read the keys from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Payment.class);
        long tableNativePtr = table.getNativePtr();
        PaymentColumnInfo columnInfo = (PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class);
        long pkColumnIndex = columnInfo.uidIndex;
        while (objects.hasNext()) {
            // Each element is cast to Payment, so the iterator has to yield only Payment instances
            // or the cast throws.
            Payment object = (Payment) objects.next();
            // An object already in the cache, from this call or an earlier one, is skipped, so a
            // repeated instance in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this same file is recorded by its existing key and not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Looking up the uid, including the null case, decides between reusing a row and
            // creating one.
            String primaryKeyValue = object.getUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing row is created with the uid already set, so the column writes below never
            // touch uid.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The key is cached before the fields are written; for three objects where the third
            // is the same instance as the first, the cache ends with two entries and the repeat is
            // skipped.
            cache.put(object, objKey);
            // id is the only boxed numeric column; null clears it, as in the single-object
            // overload.
            Number idValue = object.getId();
            if (idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, idValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, objKey, object.getClientId(), false);
            String saleUidValue = object.getSaleUid();
            if (saleUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, objKey, saleUidValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.invoiceIdIndex, objKey, object.getInvoiceId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, objKey, object.getAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.methodIndex, objKey, object.getMethod(), false);
            String referenceValue = object.getReference();
            if (referenceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIndex, objKey, referenceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIndex, objKey, false);
            }
            String outletIdValue = object.getOutletId();
            if (outletIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, outletIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
            }
            String outletValue = object.getOutlet();
            if (outletValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outletValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
            }
            Date paymentDateValue = object.getPaymentDate();
            if (paymentDateValue != null) {
                // Timestamps are written from getTime() in milliseconds, the same encoding as the
                // single-object overload.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.paymentDateIndex, objKey, paymentDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVoidIndex, objKey, object.isVoid(), false);
            String senderPaymentIdValue = object.getSenderPaymentId();
            if (senderPaymentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderPaymentIdIndex, objKey, senderPaymentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderPaymentIdIndex, objKey, false);
            }
            String receiverPaymentIdValue = object.getReceiverPaymentId();
            if (receiverPaymentIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receiverPaymentIdIndex, objKey, receiverPaymentIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receiverPaymentIdIndex, objKey, false);
            }
            String receivedByValue = object.getReceivedBy();
            if (receivedByValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receivedByIndex, objKey, receivedByValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedByIndex, objKey, false);
            }
            String cardExpiryValue = object.getCardExpiry();
            if (cardExpiryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardExpiryIndex, objKey, cardExpiryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardExpiryIndex, objKey, false);
            }
            String traceNumberValue = object.getTraceNumber();
            if (traceNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.traceNumberIndex, objKey, traceNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.traceNumberIndex, objKey, false);
            }
            String remarkValue = object.getRemark();
            if (remarkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, remarkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.tenderedIndex, objKey, object.getTendered(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.declarationSessionIdIndex, objKey, object.getDeclarationSessionId(), false);
            String accountingRef1Value = object.getAccountingRef1();
            if (accountingRef1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountingRef1Index, objKey, accountingRef1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef1Index, objKey, false);
            }
            String accountingRef2Value = object.getAccountingRef2();
            if (accountingRef2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountingRef2Index, objKey, accountingRef2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef2Index, objKey, false);
            }
            String accountingRef3Value = object.getAccountingRef3();
            if (accountingRef3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountingRef3Index, objKey, accountingRef3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountingRef3Index, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.eodLogIdIndex, objKey, object.getEodLogId(), false);
            String storeEodIdValue = object.getStoreEodId();
            if (storeEodIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeEodIdIndex, objKey, storeEodIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeEodIdIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderIdIndex, objKey, object.getSalesOrderId(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDepositIndex, objKey, object.isDeposit(), false);
            String paymentTypeValue = object.getPaymentType();
            if (paymentTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, objKey, paymentTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.internalRefIdIndex, objKey, object.getInternalRefId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableBalanceIndex, objKey, object.getAvailableBalance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceIdIndex, objKey, object.getServiceId(), false);
            String cardType2Value = object.getCardType2();
            if (cardType2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardType2Index, objKey, cardType2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardType2Index, objKey, false);
            }
            String cardType3Value = object.getCardType3();
            if (cardType3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardType3Index, objKey, cardType3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardType3Index, objKey, false);
            }
            Date businessDateValue = object.getBusinessDate();
            if (businessDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.businessDateIndex, objKey, businessDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessDateIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.salesOrderNumberIndex, objKey, object.getSalesOrderNumber(), false);
            Date usedDateValue = object.getUsedDate();
            if (usedDateValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.usedDateIndex, objKey, usedDateValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usedDateIndex, objKey, false);
            }
            String prepaidCardNumberValue = object.getPrepaidCardNumber();
            if (prepaidCardNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidCardNumberIndex, objKey, prepaidCardNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prepaidCardNumberIndex, objKey, false);
            }
            String prepaidReferenceNumberValue = object.getPrepaidReferenceNumber();
            if (prepaidReferenceNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prepaidReferenceNumberIndex, objKey, prepaidReferenceNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prepaidReferenceNumberIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.exchangeRateIndex, objKey, object.getExchangeRate(), false);
            String currencySymbolValue = object.getCurrencySymbol();
            if (currencySymbolValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, objKey, currencySymbolValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, objKey, false);
            }
            String rowLockingValue = object.getRowLocking();
            if (rowLockingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rowLockingIndex, objKey, rowLockingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rowLockingIndex, objKey, false);
            }
            String foreignGainValue = object.getForeignGain();
            if (foreignGainValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.foreignGainIndex, objKey, foreignGainValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.foreignGainIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.foreignAmountIndex, objKey, object.getForeignAmount(), false);
            String customerLookupValue = object.getCustomerLookup();
            if (customerLookupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerLookupIndex, objKey, customerLookupValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerLookupIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.nonRefundableIndex, objKey, object.isNonRefundable(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.creditCardRateIndex, objKey, object.getCreditCardRate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.siteIdIndex, objKey, object.getSiteId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.intExtend3Index, objKey, object.getIntExtend3(), false);
            String cardAppCodeValue = object.getCardAppCode();
            if (cardAppCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardAppCodeIndex, objKey, cardAppCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardAppCodeIndex, objKey, false);
            }
            String cardTypeValue = object.getCardType();
            if (cardTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, objKey, cardTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, object.getStatus(), false);
            String receivedByCashierNameValue = object.getReceivedByCashierName();
            if (receivedByCashierNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receivedByCashierNameIndex, objKey, receivedByCashierNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedByCashierNameIndex, objKey, false);
            }
            String ecrInfoValue = object.getEcrInfo();
            if (ecrInfoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ecrInfoIndex, objKey, ecrInfoValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ecrInfoIndex, objKey, false);
            }
            String terminalIdValue = object.getTerminalId();
            if (terminalIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.terminalIdIndex, objKey, terminalIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.terminalIdIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.changeIndex, objKey, object.getChange(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedIndex, objKey, object.isOpened(), false);
            String currencyCodeValue = object.getCurrencyCode();
            if (currencyCodeValue != null) {
                // currencyCode is the last of the 57 columns; a column added to Payment has to be
                // written here as well as in the single-object overload, update and copy, or these
                // paths leave it at its old or default value.
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, objKey, currencyCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, objKey, false);
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row: the row, its realm and the Payment column info
     * from that realm's schema are placed in the thread-local context, the new proxy takes them
     * from there, and the context is cleared afterwards. acceptDefaultValue is false, so setter
     * calls during construction do not write to the row.
     */
    static PaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so proxies made here share the key table that
        // realm uses.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Payment.class), false, Collections.emptyList());
        PaymentRealmProxy obj = new PaymentRealmProxy();
        // Clearing right after construction keeps the next object built on this thread from
        // inheriting this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives the static helpers and other framework code the realm and row this proxy is bound to;
     * null until the object context has been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and row key, the same identity that equals checks,
     * so proxies of one row in one file hash alike. Frozen state and version are left out, which
     * stays consistent because equals only adds conditions on top of these three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier; each part scales the running result and adds its
        // own hash, with null counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by xoring its halves: key 5 gives 5, and key
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm file path, frozen state, Realm version,
     * table name and row key; field values are not compared, so two rows holding identical data
     * stay unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Payment never equals a proxy, even one holding the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        PaymentRealmProxy aPayment = (PaymentRealmProxy)o;

        BaseRealm otherRealm = aPayment.proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String realmName = proxyState.getRealm$realm().getPath();
        // The path test treats two null paths as equal and a null and a non-null path as
        // different.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // A frozen and a live view of the same row are kept apart.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Views pinned at different versions differ as well, so the same row seen through Realms
        // at different versions is unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPayment.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Last comes the object key; with path, table and key all matching, both proxies address
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPayment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
