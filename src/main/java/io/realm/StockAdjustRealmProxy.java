/*
 * Binds StockTakeItem objects to rows of the "StockAdjust" table of a Realm database, so that
 * reads and writes on an item go to stored cells instead of the superclass fields.
 * StockAdjustColumnInfo resolves every property name to a column key once per schema, and each
 * getter and setter uses those keys on the row held in proxyState. A proxy receives its realm, row
 * and column info from the per-thread object context, which newProxyInstance and copyOrUpdate fill
 * just before construction and clear right after, so proxies must be built through them. Unmanaged
 * items reach the table through copyOrUpdate, which updates the row with the same uid or inserts a
 * copy, or through the two insertOrUpdate methods, which write native cells directly without
 * proxies. createDetachedCopy turns a managed item back into a plain one, and equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import app.stocktake.data.StockTakeItem;

/**
 * Managed proxy for StockTakeItem rows stored in the "StockAdjust" table. Each getter and setter
 * reads or writes the underlying row rather than the Java fields of the superclass, so every
 * access needs a live realm and row.
 */
public class StockAdjustRealmProxy extends StockTakeItem
        implements RealmObjectProxy {

    /**
     * Caches the column key of every persisted field of "StockAdjust", so the accessors can
     * address columns without looking them up by name each time.
     */
    static final class StockAdjustColumnInfo extends ColumnInfo {

        /**
         * Key of the uid column, the table's primary key. copyOrUpdate and both insertOrUpdate
         * methods search this column to choose between rewriting an existing row and creating a
         * new one, so it must resolve correctly before any of them runs.
         */
        long uidColKey;
        long stockTakeUidColKey;
        long idColKey;
        long adjustedByColKey;
        long requestedByColKey;
        long confirmedByColKey;
        /**
         * Key of the first double column. Like every numeric key here, it addresses a column the
         * schema marks as required, so the accessors that use it have no null branch.
         */
        long adjustQuantityColKey;
        /**
         * Key for "adjustType". stockAdjustTypeColKey and restrictedAdjustTypeColKey further down
         * address separate string columns. Each accessor uses its own key, and swapping two of
         * them would silently store values in the wrong column.
         */
        long adjustTypeColKey;
        long matrixBarcodeColKey;
        long remarkColKey;
        long branchIdColKey;
        long instoreLocationColKey;
        long itemIdColKey;
        long stockTakeIdColKey;
        /**
         * Addresses a column the schema declares as INTEGER, which holds 64 bits, although the
         * getter and setter expose it as an int.
         */
        long stockTypeColKey;
        long itemCodeColKey;
        long uniqueIdColKey;
        long barcodeColKey;
        long alternateLookUpColKey;
        long nameColKey;
        long brandColKey;
        long typeColKey;
        long categoryColKey;
        long onhandQuantityColKey;
        long physicalQuantityColKey;
        long costColKey;
        long customPriceColKey;
        long employeePriceColKey;
        long manufacturerPriceColKey;
        long salePriceColKey;
        long webDealerPriceColKey;
        long webPriceColKey;
        long wholesalePriceColKey;
        long stockAdjustTypeColKey;
        long matrixXColKey;
        long matrixYColKey;
        long vendorColKey;
        long availableQuantityColKey;
        long adjustAvailableColKey;
        long averageCostColKey;
        long uomColKey;
        long uomQuantityColKey;
        long packageIdColKey;
        long uomOnhandQuantityColKey;
        long uomAvailableQuantityColKey;
        long alternateSerialNoColKey;
        long pairIdColKey;
        long batchNoColKey;
        /**
         * Key of one of the two DATE columns; the other is dateTimeColKey. Both are nullable,
         * which is why their getters test isNull before calling getDate.
         */
        long batchExpiryDateColKey;
        long batchOutletIdColKey;
        long mgstTaxCodeColKey;
        long mgstTaxPercentageColKey;
        long mgstTaxAmountColKey;
        long totalTaxAmountColKey;
        /**
         * This key and isInclusiveMgstColKey keep the "is" prefix of their column names, even
         * though the matching setters are named without it.
         */
        long isBatchControlColKey;
        long isInclusiveMgstColKey;
        long calculationPriceColKey;
        long dateTimeColKey;
        long restrictedQuantityColKey;
        long restrictedAdjustQuantityColKey;
        /**
         * Last of the 61 keys. The count passed to super in the constructor, the count given to
         * the schema builder and the number of fields declared here all have to agree.
         */
        long restrictedAdjustTypeColKey;

        /**
         * The field names passed here must match the property names declared in
         * createExpectedObjectSchemaInfo exactly. A name that is missing from the schema leaves
         * its key unusable.
         */
        StockAdjustColumnInfo(OsSchemaInfo schemaInfo) {
            // 61 is the number of columns registered below. It must be kept equal to the property
            // count given to the schema builder whenever a field is added or removed.
            super(61);
            // Finds the table's schema by its internal name. The string must equal the class name
            // passed to the builder in createExpectedObjectSchemaInfo, or the lookups below have
            // nothing to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockAdjust");
            // Each call passes the same text twice, as the Java field name and as the stored
            // column name, because every field here is stored under its own name. The key that
            // comes back is kept in the matching field for the accessors to use.
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.stockTakeUidColKey = addColumnDetails("stockTakeUid", "stockTakeUid", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.adjustedByColKey = addColumnDetails("adjustedBy", "adjustedBy", objectSchemaInfo);
            this.requestedByColKey = addColumnDetails("requestedBy", "requestedBy", objectSchemaInfo);
            this.confirmedByColKey = addColumnDetails("confirmedBy", "confirmedBy", objectSchemaInfo);
            this.adjustQuantityColKey = addColumnDetails("adjustQuantity", "adjustQuantity", objectSchemaInfo);
            this.adjustTypeColKey = addColumnDetails("adjustType", "adjustType", objectSchemaInfo);
            this.matrixBarcodeColKey = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.remarkColKey = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.branchIdColKey = addColumnDetails("branchId", "branchId", objectSchemaInfo);
            this.instoreLocationColKey = addColumnDetails("instoreLocation", "instoreLocation", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockTakeIdColKey = addColumnDetails("stockTakeId", "stockTakeId", objectSchemaInfo);
            this.stockTypeColKey = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.barcodeColKey = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.alternateLookUpColKey = addColumnDetails("alternateLookUp", "alternateLookUp", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.brandColKey = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.onhandQuantityColKey = addColumnDetails("onhandQuantity", "onhandQuantity", objectSchemaInfo);
            this.physicalQuantityColKey = addColumnDetails("physicalQuantity", "physicalQuantity", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.customPriceColKey = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.employeePriceColKey = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.manufacturerPriceColKey = addColumnDetails("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            this.salePriceColKey = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.webDealerPriceColKey = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.webPriceColKey = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.wholesalePriceColKey = addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            // "stockAdjustType" is registered as its own column, separate from "adjustType" above,
            // so the two hold independent values and writing one never changes the other.
            this.stockAdjustTypeColKey = addColumnDetails("stockAdjustType", "stockAdjustType", objectSchemaInfo);
            this.matrixXColKey = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYColKey = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.vendorColKey = addColumnDetails("vendor", "vendor", objectSchemaInfo);
            this.availableQuantityColKey = addColumnDetails("availableQuantity", "availableQuantity",
                    objectSchemaInfo);
            this.adjustAvailableColKey = addColumnDetails("adjustAvailable", "adjustAvailable", objectSchemaInfo);
            this.averageCostColKey = addColumnDetails("averageCost", "averageCost", objectSchemaInfo);
            this.uomColKey = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.uomQuantityColKey = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.packageIdColKey = addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.uomOnhandQuantityColKey = addColumnDetails("uomOnhandQuantity", "uomOnhandQuantity", objectSchemaInfo);
            this.uomAvailableQuantityColKey = addColumnDetails("uomAvailableQuantity", "uomAvailableQuantity",
                    objectSchemaInfo);
            this.alternateSerialNoColKey = addColumnDetails("alternateSerialNo", "alternateSerialNo",
                    objectSchemaInfo);
            this.pairIdColKey = addColumnDetails("pairId", "pairId", objectSchemaInfo);
            this.batchNoColKey = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            this.batchExpiryDateColKey = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.batchOutletIdColKey = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.mgstTaxCodeColKey = addColumnDetails("mgstTaxCode", "mgstTaxCode", objectSchemaInfo);
            this.mgstTaxPercentageColKey = addColumnDetails("mgstTaxPercentage", "mgstTaxPercentage", objectSchemaInfo);
            this.mgstTaxAmountColKey = addColumnDetails("mgstTaxAmount", "mgstTaxAmount", objectSchemaInfo);
            this.totalTaxAmountColKey = addColumnDetails("totalTaxAmount", "totalTaxAmount", objectSchemaInfo);
            // The boolean columns are registered under their full "is" names. The accessors reach
            // them through these key fields, not through their method names, so renaming a method
            // does not move the column.
            this.isBatchControlColKey = addColumnDetails("isBatchControl", "isBatchControl", objectSchemaInfo);
            this.isInclusiveMgstColKey = addColumnDetails("isInclusiveMgst", "isInclusiveMgst", objectSchemaInfo);
            this.calculationPriceColKey = addColumnDetails("calculationPrice", "calculationPrice", objectSchemaInfo);
            this.dateTimeColKey = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.restrictedQuantityColKey = addColumnDetails("restrictedQuantity", "restrictedQuantity", objectSchemaInfo);
            this.restrictedAdjustQuantityColKey = addColumnDetails("restrictedAdjustQuantity", "restrictedAdjustQuantity",
                    objectSchemaInfo);
            // Registration follows the same order as the property list in
            // createExpectedObjectSchemaInfo, which keeps the two lists easy to compare line by
            // line when a column is added or removed.
            this.restrictedAdjustTypeColKey = addColumnDetails("restrictedAdjustType", "restrictedAdjustType",
                    objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance to another. A field added to this class but
         * left out here keeps its stale key in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that only instances of this class are passed in. Any other
            // ColumnInfo subclass makes this line throw ClassCastException before anything is
            // copied.
            final StockAdjustColumnInfo src = (StockAdjustColumnInfo) rawSrc;
            final StockAdjustColumnInfo dst = (StockAdjustColumnInfo) rawDst;
            // Keys are plain longs, so each assignment copies the value itself. After copy
            // returns, later changes to src do not show in dst.
            dst.uidColKey = src.uidColKey;
            dst.stockTakeUidColKey = src.stockTakeUidColKey;
            dst.idColKey = src.idColKey;
            dst.adjustedByColKey = src.adjustedByColKey;
            dst.requestedByColKey = src.requestedByColKey;
            dst.confirmedByColKey = src.confirmedByColKey;
            dst.adjustQuantityColKey = src.adjustQuantityColKey;
            dst.adjustTypeColKey = src.adjustTypeColKey;
            dst.matrixBarcodeColKey = src.matrixBarcodeColKey;
            dst.remarkColKey = src.remarkColKey;
            dst.branchIdColKey = src.branchIdColKey;
            dst.instoreLocationColKey = src.instoreLocationColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.stockTakeIdColKey = src.stockTakeIdColKey;
            dst.stockTypeColKey = src.stockTypeColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.barcodeColKey = src.barcodeColKey;
            dst.alternateLookUpColKey = src.alternateLookUpColKey;
            dst.nameColKey = src.nameColKey;
            dst.brandColKey = src.brandColKey;
            dst.typeColKey = src.typeColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.onhandQuantityColKey = src.onhandQuantityColKey;
            dst.physicalQuantityColKey = src.physicalQuantityColKey;
            dst.costColKey = src.costColKey;
            dst.customPriceColKey = src.customPriceColKey;
            dst.employeePriceColKey = src.employeePriceColKey;
            dst.manufacturerPriceColKey = src.manufacturerPriceColKey;
            dst.salePriceColKey = src.salePriceColKey;
            dst.webDealerPriceColKey = src.webDealerPriceColKey;
            dst.webPriceColKey = src.webPriceColKey;
            dst.wholesalePriceColKey = src.wholesalePriceColKey;
            dst.stockAdjustTypeColKey = src.stockAdjustTypeColKey;
            dst.matrixXColKey = src.matrixXColKey;
            dst.matrixYColKey = src.matrixYColKey;
            dst.vendorColKey = src.vendorColKey;
            dst.availableQuantityColKey = src.availableQuantityColKey;
            dst.adjustAvailableColKey = src.adjustAvailableColKey;
            dst.averageCostColKey = src.averageCostColKey;
            dst.uomColKey = src.uomColKey;
            dst.uomQuantityColKey = src.uomQuantityColKey;
            dst.packageIdColKey = src.packageIdColKey;
            dst.uomOnhandQuantityColKey = src.uomOnhandQuantityColKey;
            dst.uomAvailableQuantityColKey = src.uomAvailableQuantityColKey;
            dst.alternateSerialNoColKey = src.alternateSerialNoColKey;
            dst.pairIdColKey = src.pairIdColKey;
            dst.batchNoColKey = src.batchNoColKey;
            dst.batchExpiryDateColKey = src.batchExpiryDateColKey;
            dst.batchOutletIdColKey = src.batchOutletIdColKey;
            dst.mgstTaxCodeColKey = src.mgstTaxCodeColKey;
            dst.mgstTaxPercentageColKey = src.mgstTaxPercentageColKey;
            dst.mgstTaxAmountColKey = src.mgstTaxAmountColKey;
            dst.totalTaxAmountColKey = src.totalTaxAmountColKey;
            dst.isBatchControlColKey = src.isBatchControlColKey;
            dst.isInclusiveMgstColKey = src.isInclusiveMgstColKey;
            dst.calculationPriceColKey = src.calculationPriceColKey;
            dst.dateTimeColKey = src.dateTimeColKey;
            dst.restrictedQuantityColKey = src.restrictedQuantityColKey;
            dst.restrictedAdjustQuantityColKey = src.restrictedAdjustQuantityColKey;
            dst.restrictedAdjustTypeColKey = src.restrictedAdjustTypeColKey;
        }

        /**
         * Copy constructor. super runs first, as Java requires, and copy then fills this
         * instance's keys from src, so the new instance addresses the same columns as the one it
         * was made from.
         */
        StockAdjustColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance instead of this one, so the caller gets a separate set of
            // keys that carries the requested mutability flag.
            return new StockAdjustColumnInfo(this, mutable);
        }
    }

    /**
     * Built once at class load. getExpectedObjectSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It is null until then, and every accessor
     * dereferences it.
     */
    private StockAdjustColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The constructor and every accessor assume it has
     * already been set.
     */
    private ProxyState<StockTakeItem> proxyState;

    /**
     * Only reachable through newProxyInstance or copyOrUpdate, which fill the thread's object
     * context first. proxyState must already be injected when this body runs, or this line throws
     * NullPointerException.
     */
    StockAdjustRealmProxy() {
        // After this call isUnderConstruction() is false, so setters write through to the row, and
        // setUid starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs before the constructor body, which already calls proxyState. It takes no parameters, so
     * everything it binds comes from the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated injection a no-op, so a second call cannot replace the realm or row this
        // proxy is bound to.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the factory methods set just before calling the
        // constructor. It is cleared again right after construction, so this only works during
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this table's column info, as
        // newProxyInstance and copyOrUpdate do.
        columnInfo = (StockAdjustColumnInfo) context.getColumnInfo();
        // The ProxyState wraps this very object and holds the realm, row, default-value flag and
        // excluded fields. Every accessor reads them, and the static helpers reach them through
        // realmGet$proxyState.
        proxyState = new ProxyState<StockTakeItem>(this);
        // Every accessor calls checkIfValid on this realm before it touches the row, and equals
        // and hashCode read the realm path from it.
        proxyState.setRealm$realm(context.getRealm());
        // All accessors read and write this row for the life of the proxy; nothing in this class
        // later binds the proxy to a different row.
        proxyState.setRow$realm(context.getRow());
        // Carries through whether setter calls made during construction should be written to the
        // row or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored as given from the context. Both factory methods in this class pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives the static helpers access to another object's binding. copyOrUpdate, both
     * insertOrUpdate methods and createDetachedCopy call it on items they receive to reach that
     * item's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getUid() {
        // Throws if the realm is closed or used from the wrong thread, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        // The uid column is nullable in the schema, and a null cell comes back as null here, which
        // is why toString checks the result before printing it.
        return proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    /**
     * uid is the primary key. It is fixed when the row is created and cannot be reassigned through
     * the proxy.
     */
    @Override
    public void setUid(String value) {
        // While the object is still under construction the call is ignored silently. This lets
        // superclass initialisation call setUid without failing.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so a closed realm reports its own error instead of
            // the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            // Any value triggers this, including one equal to the uid already stored. Code that
            // assigns uid on a managed item therefore cannot avoid the exception by passing the
            // same value.
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    /**
     * Like every getter here, this reads the row on each call; the superclass field of the same
     * name is never consulted on a proxy.
     */
    @Override
    public String getStockTakeUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stockTakeUidColKey);
    }

    @Override
    public void setStockTakeUid(String value) {
        // Under construction, values come from the superclass's initialisation, not from user
        // code. They are written only when the context accepts defaults, and the trailing true
        // marks them as default values.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is dropped so that initial field values
            // cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Read once into a local because both branches below need the same row, for its table
            // and for its object key.
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored as a real null rather than an empty
            // string.
            if (value == null) {
                // Goes through the table with the row's object key because that call accepts the
                // default flag; the Row setters used after construction take no such flag.
                row.getTable().setNull(columnInfo.stockTakeUidColKey, row.getObjectKey(), true);
                return;
            }
            // A non-null initial value is stored with the default flag. This branch is reached
            // only when the context was filled with acceptDefaultValue true.
            row.getTable().setString(columnInfo.stockTakeUidColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on this is an ordinary write. It must happen inside a write transaction on the
        // realm's own thread.
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull, which leaves a real null cell that getStockTakeUid then
        // returns as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockTakeUidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stockTakeUidColKey, value);
    }

    @Override
    public long getId() {
        // Returns the full 64-bit value with no narrowing, unlike getStockType further down.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void setId(long value) {
        // Primitive columns have no null branch. Under construction the value is written as a
        // default only if the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            // Both factory methods in this class set acceptDefaultValue to false. For proxies they
            // create, every setter call made during construction therefore ends at this return,
            // and the row keeps the id it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value, which separates it from the
            // ordinary write reached after construction.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is required in the schema, so there is no null case. The long is stored as
        // given: setId(42) stores 42, and getId then returns 42.
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public String getAdjustedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null cell, as every nullable string getter in this class does.
        return proxyState.getRow$realm().getString(columnInfo.adjustedByColKey);
    }

    @Override
    public void setAdjustedBy(String value) {
        // This branch never calls checkIfValid. Only ordinary writes after construction are
        // checked against the realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adjustedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.adjustedByColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity is checked before the null test, so a closed realm fails the same way whether
        // the new value is null or not.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adjustedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adjustedByColKey, value);
    }

    @Override
    public String getRequestedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestedByColKey);
    }

    @Override
    public void setRequestedBy(String value) {
        // Same three outcomes as every nullable string setter. The value is dropped during
        // construction without defaults, written with the default flag during construction with
        // defaults, and otherwise written as an ordinary value or as null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An empty string is not null, so "" takes the setString path below and is stored as an
        // empty string, distinct from a null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestedByColKey, value);
    }

    @Override
    public String getConfirmedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the row's text as stored; no trimming or other change is applied on the way out.
        return proxyState.getRow$realm().getString(columnInfo.confirmedByColKey);
    }

    @Override
    public void setConfirmedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.confirmedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.confirmedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.confirmedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.confirmedByColKey, value);
    }

    @Override
    public double getAdjustQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a required double, so this never yields null. A stored 2.5 comes back as
        // exactly 2.5, with no rounding applied here.
        return proxyState.getRow$realm().getDouble(columnInfo.adjustQuantityColKey);
    }

    @Override
    public void setAdjustQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Neither branch checks sign or range, so a value such as -3.0 is stored as it is.
            row.getTable().setDouble(columnInfo.adjustQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // As with every ordinary write in this class, the value goes straight to the row and no
        // copy stays on the Java object, so a later getAdjustQuantity reads it back from the row.
        proxyState.getRow$realm().setDouble(columnInfo.adjustQuantityColKey, value);
    }

    @Override
    public String getAdjustType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "adjustType" column only. The separate stockAdjustType and
        // restrictedAdjustType columns are not consulted.
        return proxyState.getRow$realm().getString(columnInfo.adjustTypeColKey);
    }

    @Override
    public void setAdjustType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adjustTypeColKey, row.getObjectKey(), true);
                return;
            }
            // A default-flagged write, reached only when the context accepts defaults, which
            // neither factory method in this class allows.
            row.getTable().setString(columnInfo.adjustTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adjustTypeColKey);
            return;
        }
        // Overwrites the cell in place; the previous string is not kept anywhere by this class.
        proxyState.getRow$realm().setString(columnInfo.adjustTypeColKey, value);
    }

    @Override
    public String getMatrixBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixBarcodeColKey);
    }

    @Override
    public void setMatrixBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // For null the default-flagged call is setNull rather than setString, so a null
                // initial value also leaves a null cell instead of an empty string.
                row.getTable().setNull(columnInfo.matrixBarcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixBarcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixBarcodeColKey, value);
    }

    @Override
    public String getRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkColKey);
    }

    @Override
    public void setRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction without defaults the call has no effect at all: the row is
            // untouched, and because the proxy overrides the setter, no superclass field changes
            // either.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColKey);
            return;
        }
        // The text is passed through unchanged, whatever its length; this class sets no size limit
        // of its own.
        proxyState.getRow$realm().setString(columnInfo.remarkColKey, value);
    }

    @Override
    public String getBranchId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.branchIdColKey);
    }

    @Override
    public void setBranchId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The default-acceptance flag is read only in this construction branch; once
            // construction has finished it no longer affects any setter.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchIdColKey, value);
    }

    @Override
    public String getInstoreLocation() {
        proxyState.getRealm$realm().checkIfValid();
        // The getter is used as is by toString, which calls it twice, once for the null test and
        // once for the value, so the row is read twice there.
        return proxyState.getRow$realm().getString(columnInfo.instoreLocationColKey);
    }

    @Override
    public void setInstoreLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instoreLocationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instoreLocationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instoreLocationColKey);
            return;
        }
        // The ordinary write path ends here without a return value; any failure reaches the caller
        // only as an exception from the calls above.
        proxyState.getRow$realm().setString(columnInfo.instoreLocationColKey, value);
    }

    @Override
    public long getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        // Another 64-bit integer column read without narrowing. A stored 9000000000 comes back as
        // 9000000000, which getStockType could not return.
        return proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    @Override
    public void setItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Like setId, this has no null branch, because the parameter is a primitive long and
            // cannot be null.
            row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
    }

    @Override
    public long getStockTakeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.stockTakeIdColKey);
    }

    @Override
    public void setStockTakeId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockTakeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A plain long write. The value is not checked against any other row or table here.
        proxyState.getRow$realm().setLong(columnInfo.stockTakeIdColKey, value);
    }

    /**
     * The column holds a 64-bit integer. Casting to int keeps only the low 32 bits, so a stored
     * 4294967297 comes back as 1.
     */
    @Override
    public int getStockType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeColKey);
    }

    @Override
    public void setStockType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long on the way in, so any int value round-trips unchanged.
            row.getTable().setLong(columnInfo.stockTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long here too, so setStockType(-1) stores -1 and getStockType returns
        // -1 again.
        proxyState.getRow$realm().setLong(columnInfo.stockTypeColKey, value);
    }

    @Override
    public String getItemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeColKey);
    }

    @Override
    public void setItemCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // copy, update and both insertOrUpdate methods also write this column, each
                // through its own builder or native call rather than through this setter.
                row.getTable().setNull(columnInfo.itemCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemCodeColKey, value);
    }

    @Override
    public String getUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // uniqueId is an ordinary nullable string column and is read the same way as any other; it
        // is not the primary key.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public void setUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uniqueIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniqueIdColKey);
            return;
        }
        // Only uid is the primary key. Nothing in this setter checks whether another row already
        // holds the same value.
        proxyState.getRow$realm().setString(columnInfo.uniqueIdColKey, value);
    }

    @Override
    public String getBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "barcode" column only; the "matrixBarcode" column is separate and has its own
        // key and accessors.
        return proxyState.getRow$realm().getString(columnInfo.barcodeColKey);
    }

    @Override
    public void setBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barcodeColKey, value);
    }

    @Override
    public String getAlternateLookUp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookUpColKey);
    }

    @Override
    public void setAlternateLookUp(String value) {
        if (proxyState.isUnderConstruction()) {
            // The check against acceptDefaultValue runs only while the proxy is under
            // construction; ordinary calls skip straight to checkIfValid.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateLookUpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateLookUpColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookUpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alternateLookUpColKey, value);
    }

    @Override
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cell's text or null. This getter does not fall back to any other column when
        // the cell is null.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        // After this write any later read through this or another proxy of the same realm instance
        // reads the new text from the row.
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String getBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandColKey);
    }

    @Override
    public void setBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandColKey, row.getObjectKey(), value, true);
            return;
        }
        // Writes to the "brand" cell only; no other column is updated as a side effect.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brandColKey, value);
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads and writes of this pair touch the "type" column, which is separate from stockType,
        // adjustType and the other type-named columns.
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        // The value is stored exactly as passed; this class applies no case folding or validation
        // to it.
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void setCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        // Like every string setter, a value written here is returned unchanged by getCategory, for
        // example "A" in gives "A" out.
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    @Override
    public double getOnhandQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double, read as stored. The sum 0.1 + 0.2 stored here comes back as
        // 0.30000000000000004, the same double that was written.
        return proxyState.getRow$realm().getDouble(columnInfo.onhandQuantityColKey);
    }

    @Override
    public void setOnhandQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.onhandQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.onhandQuantityColKey, value);
    }

    @Override
    public double getPhysicalQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.physicalQuantityColKey);
    }

    @Override
    public void setPhysicalQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged write of a primitive; the value is stored even when it is 0.0, since
            // a double has no null to fall back on.
            row.getTable().setDouble(columnInfo.physicalQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.physicalQuantityColKey, value);
    }

    @Override
    public double getCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costColKey);
    }

    @Override
    public void setCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A negative or zero value is stored as given; nothing here compares it with averageCost
        // or with the price columns.
        proxyState.getRow$realm().setDouble(columnInfo.costColKey, value);
    }

    @Override
    public double getCustomPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Read directly from its own column; no price is derived from cost or from any other
        // stored value here.
        return proxyState.getRow$realm().getDouble(columnInfo.customPriceColKey);
    }

    @Override
    public void setCustomPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceColKey, value);
    }

    @Override
    public double getEmployeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.employeePriceColKey);
    }

    @Override
    public void setEmployeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default-flagged write stores the value exactly, the same as the ordinary write
            // below; only the flag differs between the two branches.
            row.getTable().setDouble(columnInfo.employeePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceColKey, value);
    }

    @Override
    public double getManufacturerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.manufacturerPriceColKey);
    }

    @Override
    public void setManufacturerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // No range check happens here, so Double.MAX_VALUE or a negative value is written as it
        // is.
        proxyState.getRow$realm().setDouble(columnInfo.manufacturerPriceColKey, value);
    }

    @Override
    public double getSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        // 19.99 has no exact double form, so what comes back is the nearest double, which toString
        // prints as 19.99.
        return proxyState.getRow$realm().getDouble(columnInfo.salePriceColKey);
    }

    @Override
    public void setSalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salePriceColKey, value);
    }

    @Override
    public double getWebDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceColKey);
    }

    @Override
    public void setWebDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction branch writes through the table, while the branch below writes
            // through the row; both reach the same cell, identified by this key and the row's
            // object key.
            row.getTable().setDouble(columnInfo.webDealerPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceColKey, value);
    }

    @Override
    public double getWebPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webPriceColKey);
    }

    @Override
    public void setWebPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An ordinary double write; nothing here keeps the previous value.
        proxyState.getRow$realm().setDouble(columnInfo.webPriceColKey, value);
    }

    @Override
    public double getWholesalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored double for this column alone; the other price columns are separate
        // cells.
        return proxyState.getRow$realm().getDouble(columnInfo.wholesalePriceColKey);
    }

    @Override
    public void setWholesalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholesalePriceColKey, value);
    }

    @Override
    public String getStockAdjustType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "stockAdjustType" column, which is separate from "adjustType" and from
        // "restrictedAdjustType".
        return proxyState.getRow$realm().getString(columnInfo.stockAdjustTypeColKey);
    }

    @Override
    public void setStockAdjustType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockAdjustTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stockAdjustTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockAdjustTypeColKey);
            return;
        }
        // Writing this column leaves "adjustType" and "restrictedAdjustType" unchanged, since each
        // has its own key.
        proxyState.getRow$realm().setString(columnInfo.stockAdjustTypeColKey, value);
    }

    @Override
    public String getMatrixX() {
        proxyState.getRealm$realm().checkIfValid();
        // "matrixX" and "matrixY" are separate string columns; reading one never touches the
        // other.
        return proxyState.getRow$realm().getString(columnInfo.matrixXColKey);
    }

    @Override
    public void setMatrixX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixXColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXColKey);
            return;
        }
        // Non-null text is stored as given; the null case is handled just above with setNull.
        proxyState.getRow$realm().setString(columnInfo.matrixXColKey, value);
    }

    @Override
    public String getMatrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYColKey);
    }

    @Override
    public void setMatrixY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixYColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYColKey);
            return;
        }
        // Writing matrixY leaves matrixX and matrixBarcode as they were.
        proxyState.getRow$realm().setString(columnInfo.matrixYColKey, value);
    }

    @Override
    public String getVendor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vendorColKey);
    }

    @Override
    public void setVendor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorColKey);
            return;
        }
        // Last step of the ordinary string write; as in the other setters, null never reaches this
        // call.
        proxyState.getRow$realm().setString(columnInfo.vendorColKey, value);
    }

    @Override
    public double getAvailableQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // A required double column, so the getter always returns a number; there is no null state
        // to report.
        return proxyState.getRow$realm().getDouble(columnInfo.availableQuantityColKey);
    }

    @Override
    public void setAvailableQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.availableQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.availableQuantityColKey, value);
    }

    @Override
    public double getAdjustAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.adjustAvailableColKey);
    }

    @Override
    public void setAdjustAvailable(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Stored with the default flag only when the context accepts defaults; otherwise the
            // construction branch returned above.
            row.getTable().setDouble(columnInfo.adjustAvailableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.adjustAvailableColKey, value);
    }

    @Override
    public double getAverageCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.averageCostColKey);
    }

    @Override
    public void setAverageCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageCostColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The ordinary write for a required double has no null branch, unlike the string and date
        // setters.
        proxyState.getRow$realm().setDouble(columnInfo.averageCostColKey, value);
    }

    @Override
    public String getUom() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the "uom" cell as stored, null included.
        return proxyState.getRow$realm().getString(columnInfo.uomColKey);
    }

    @Override
    public void setUom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uomColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uomColKey, value);
    }

    @Override
    public double getUomQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomQuantityColKey);
    }

    @Override
    public void setUomQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default-flagged double write; the column key is the only thing that
            // distinguishes it from the other quantity setters.
            row.getTable().setDouble(columnInfo.uomQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityColKey, value);
    }

    @Override
    public String getPackageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageIdColKey);
    }

    @Override
    public void setPackageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null becomes a null cell, so a later getPackageId returns null rather than an empty
            // string.
            proxyState.getRow$realm().setNull(columnInfo.packageIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageIdColKey, value);
    }

    @Override
    public double getUomOnhandQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads its own column; this getter does not derive its value from onhandQuantity or
        // uomQuantity.
        return proxyState.getRow$realm().getDouble(columnInfo.uomOnhandQuantityColKey);
    }

    @Override
    public void setUomOnhandQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomOnhandQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomOnhandQuantityColKey, value);
    }

    @Override
    public double getUomAvailableQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomAvailableQuantityColKey);
    }

    @Override
    public void setUomAvailableQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomAvailableQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Plain double write to the row; the value is not checked against availableQuantity or any
        // other column.
        proxyState.getRow$realm().setDouble(columnInfo.uomAvailableQuantityColKey, value);
    }

    @Override
    public String getAlternateSerialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateSerialNoColKey);
    }

    @Override
    public void setAlternateSerialNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateSerialNoColKey, row.getObjectKey(), true);
                return;
            }
            // Non-null initial values are written with the default flag; null ones take the
            // setNull call just above.
            row.getTable().setString(columnInfo.alternateSerialNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateSerialNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alternateSerialNoColKey, value);
    }

    @Override
    public String getPairId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pairIdColKey);
    }

    @Override
    public void setPairId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pairIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pairIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null handling comes after checkIfValid, so both null and non-null writes require a valid
        // realm.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pairIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pairIdColKey, value);
    }

    @Override
    public String getBatchNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchNoColKey);
    }

    @Override
    public void setBatchNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchNoColKey, row.getObjectKey(), value, true);
            return;
        }
        // A null batch number is stored as a null cell; the string and date columns all allow
        // this.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batchNoColKey, value);
    }

    /**
     * Date columns are nullable. The explicit null check returns null instead of asking the row
     * for a date that is not there.
     */
    @Override
    public Date getBatchExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Must come before getDate, because a null cell has no timestamp to read.
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryDateColKey)) {
            return null;
        }
        // Reached only when the cell holds a value, so getDate always has a timestamp to convert
        // here.
        return proxyState.getRow$realm().getDate(columnInfo.batchExpiryDateColKey);
    }

    @Override
    public void setBatchExpiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Date columns also take the null path during construction, so a null initial date
                // leaves a null cell.
                row.getTable().setNull(columnInfo.batchExpiryDateColKey, row.getObjectKey(), true);
                return;
            }
            // Same shape as the string setters, with setDate in place of setString, including the
            // trailing default flag.
            row.getTable().setDate(columnInfo.batchExpiryDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryDateColKey);
            return;
        }
        // The Date passed in is written to the row; later changes to that Date object are not
        // reflected in the cell unless it is set again.
        proxyState.getRow$realm().setDate(columnInfo.batchExpiryDateColKey, value);
    }

    @Override
    public String getBatchOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchOutletIdColKey);
    }

    @Override
    public void setBatchOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchOutletIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchOutletIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchOutletIdColKey);
            return;
        }
        // As in the other string setters, the ordinary write happens only after the construction
        // check and checkIfValid.
        proxyState.getRow$realm().setString(columnInfo.batchOutletIdColKey, value);
    }

    @Override
    public String getMgstTaxCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the "mgstTaxCode" text or null; no lookup of the tax percentage is done here.
        return proxyState.getRow$realm().getString(columnInfo.mgstTaxCodeColKey);
    }

    @Override
    public void setMgstTaxCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mgstTaxCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mgstTaxCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mgstTaxCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mgstTaxCodeColKey, value);
    }

    @Override
    public double getMgstTaxPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a plain double with no scaling applied here, so 7.5 comes back as 7.5, not as
        // 0.075.
        return proxyState.getRow$realm().getDouble(columnInfo.mgstTaxPercentageColKey);
    }

    @Override
    public void setMgstTaxPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mgstTaxPercentageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mgstTaxPercentageColKey, value);
    }

    @Override
    public double getMgstTaxAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.mgstTaxAmountColKey);
    }

    @Override
    public void setMgstTaxAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the default flag during construction; this setter does not recompute
            // totalTaxAmount or any other column.
            row.getTable().setDouble(columnInfo.mgstTaxAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mgstTaxAmountColKey, value);
    }

    @Override
    public double getTotalTaxAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from its own column; this getter does not add up mgstTaxAmount or any other stored
        // value.
        return proxyState.getRow$realm().getDouble(columnInfo.totalTaxAmountColKey);
    }

    @Override
    public void setTotalTaxAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalTaxAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalTaxAmountColKey, value);
    }

    /**
     * The getter is isBatchControl but the setter is setBatchControl. Both use the column named
     * "isBatchControl".
     */
    @Override
    public boolean isBatchControl() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so the result is always true or false and never null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isBatchControlColKey);
    }

    @Override
    public void setBatchControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBatchControlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary boolean write through the row, reached after the construction check and
        // checkIfValid.
        proxyState.getRow$realm().setBoolean(columnInfo.isBatchControlColKey, value);
    }

    /**
     * The persisted column is "isInclusiveMgst", paired with setInclusiveMgst.
     */
    @Override
    public boolean isInclusiveMgst() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "isInclusiveMgst" column, a required boolean, so the answer is always true or
        // false.
        return proxyState.getRow$realm().getBoolean(columnInfo.isInclusiveMgstColKey);
    }

    @Override
    public void setInclusiveMgst(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged boolean write, used only when the context accepts defaults during
            // construction.
            row.getTable().setBoolean(columnInfo.isInclusiveMgstColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInclusiveMgstColKey, value);
    }

    @Override
    public double getCalculationPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns its own stored double; no price is computed here from the other price or tax
        // columns.
        return proxyState.getRow$realm().getDouble(columnInfo.calculationPriceColKey);
    }

    @Override
    public void setCalculationPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.calculationPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.calculationPriceColKey, value);
    }

    /**
     * Like batchExpiryDate, this column is nullable and is null-checked before it is read.
     */
    @Override
    public Date getDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first, so a row whose dateTime was never set returns null instead of
        // reaching getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.dateTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.dateTimeColKey);
    }

    @Override
    public void setDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeColKey, row.getObjectKey(), true);
                return;
            }
            // During construction a non-null date is written with the default flag, the same way
            // setBatchExpiryDate does it.
            row.getTable().setDate(columnInfo.dateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateTimeColKey);
            return;
        }
        // Ordinary date write through the row; null has already been turned into a null cell just
        // above.
        proxyState.getRow$realm().setDate(columnInfo.dateTimeColKey, value);
    }

    @Override
    public double getRestrictedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.restrictedQuantityColKey);
    }

    @Override
    public void setRestrictedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.restrictedQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Plain double write with no null branch, like the other quantity setters.
        proxyState.getRow$realm().setDouble(columnInfo.restrictedQuantityColKey, value);
    }

    @Override
    public double getRestrictedAdjustQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column read as stored; no relation to restrictedQuantity is applied
        // here.
        return proxyState.getRow$realm().getDouble(columnInfo.restrictedAdjustQuantityColKey);
    }

    @Override
    public void setRestrictedAdjustQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.restrictedAdjustQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.restrictedAdjustQuantityColKey, value);
    }

    @Override
    public String getRestrictedAdjustType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "restrictedAdjustType" column only, separate from "adjustType" and
        // "stockAdjustType".
        return proxyState.getRow$realm().getString(columnInfo.restrictedAdjustTypeColKey);
    }

    @Override
    public void setRestrictedAdjustType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restrictedAdjustTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.restrictedAdjustTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restrictedAdjustTypeColKey);
            return;
        }
        // Last of the setters; like the others, it writes straight to the row with no copy kept on
        // the Java object.
        proxyState.getRow$realm().setString(columnInfo.restrictedAdjustTypeColKey, value);
    }

    /**
     * Reads the column keys from the given schema. The schema must already contain the
     * "StockAdjust" table.
     */
    public static StockAdjustColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new instance on each call, with keys resolved against the schema passed in;
        // nothing is cached here.
        return new StockAdjustColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The thread context is filled for the duration of the
     * constructor only.
     */
    static StockAdjustRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so this must run on the thread that owns realm and row;
        // another thread would fill a different context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so values assigned by the superclass's initialisation do
        // not overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StockTakeItem.class), false, Collections.emptyList());
        // During construction realm$injectObjectContext copies the realm, row and column info out
        // of the context filled just above.
        StockAdjustRealmProxy obj = new StockAdjustRealmProxy();
        // Cleared straight away so that a later construction on this thread cannot pick up this
        // row by mistake. Unlike copyOrUpdate this is not in a finally block, so an exception from
        // the constructor leaves the context set.
        objectContext.clear();
        // The returned proxy stays bound to the row after the context is cleared, because the
        // binding was copied into its own proxyState.
        return obj;
    }

    /**
     * Returns a managed object for the given item. With update=true it overwrites the row that has
     * the same uid, if there is one; otherwise it inserts a copy. The cache maps source objects to
     * their managed proxies within one call tree.
     */
    public static StockTakeItem copyOrUpdate(Realm realm, StockAdjustColumnInfo columnInfo, StockTakeItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut below and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Frozen proxies never get here, because the condition above excludes them.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like an unmanaged item and falls through to the
            // cache check and the copy logic.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads. This is checked before the path
                // comparison, so a proxy from another thread fails even when it belongs to the
                // same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged,
                // with no copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returning the object as is also means update is ignored for it: passing
                    // update=true with an item already in this realm's file writes nothing.
                    return object;
                }
            }
        }
        // Read here but used only in the update branch below, where a proxy is built for the row
        // that was found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation maps to the same managed proxy, so
        // it is not inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // A hit returns the proxy created earlier for the same source, so two references to
            // one item resolve to one row and the second is not written again.
            return (StockTakeItem) cachedRealmObject;
        }
        StockAdjustRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Example: with update=true and a source whose uid is "A", this looks for a row with
            // uid "A". If one exists, that row is rewritten; otherwise copy inserts a new row.
            Table table = realm.getTable(StockTakeItem.class);
            // Rows are looked up by uid, the primary key. A null uid matches the first row whose
            // uid is null.
            long pkColumnKey = columnInfo.uidColKey;
            String value = object.getUid();
            long objKey;
            if (value == null) {
                // The lookup follows the source's uid: a null uid is searched as a null cell
                // rather than as a string.
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row has this uid. The call then falls through to copy, which inserts a
            // new row.
            if (objKey == -1L) {
                // canUpdate false sends the call to copy below, which inserts a new row carrying
                // this uid.
                canUpdate = false;
            } else {
                // The try/finally ensures the thread context is cleared even if constructing the
                // proxy throws.
                try {
                    // The column info passed here is the one given to copyOrUpdate, so the proxy
                    // uses the same keys as the update that follows.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    // Built with acceptDefaultValue false, so any values the superclass assigns
                    // during construction leave the found row untouched before update writes the
                    // source's values.
                    realmObject = new StockAdjustRealmProxy();
                    // Cached before update runs, so later references to the same source object in
                    // this operation reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this realm and
                    // row in the thread's context.
                    objectContext.clear();
                }
                // update is true on this path, so canUpdate becomes true and the final line calls
                // update with the proxy just built.
                canUpdate = update;
            }
        } else {
            // update is false here, so the call always ends in copy, and no lookup by uid happens
            // at all.
            canUpdate = update;
        }
        // update rewrites the found row in place. copy creates a new one, using the uid taken from
        // the source object.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject. Callers reach this when no row with the
     * same uid exists, or when update is false.
     */
    public static StockTakeItem copy(Realm realm, StockAdjustColumnInfo columnInfo, StockTakeItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy can also be called directly, not only from copyOrUpdate, so it repeats the cache
        // check; a hit returns the earlier proxy and inserts nothing.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockTakeItem) cachedRealmObject;
        }
        Table table = realm.getTable(StockTakeItem.class);
        // The builder collects all values and writes them in a single native call. The flags
        // passed in are handed to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other values. If a row with the same uid already
        // exists, the error comes from createNewObject, not from this line.
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        // Every getter on newObject runs once here. If newObject is a managed proxy from a realm
        // at another path, each call reads that proxy's row.
        builder.addString(columnInfo.stockTakeUidColKey, newObject.getStockTakeUid());
        // addInteger takes a long, so the 64-bit id goes in unchanged.
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addString(columnInfo.adjustedByColKey, newObject.getAdjustedBy());
        builder.addString(columnInfo.requestedByColKey, newObject.getRequestedBy());
        builder.addString(columnInfo.confirmedByColKey, newObject.getConfirmedBy());
        builder.addDouble(columnInfo.adjustQuantityColKey, newObject.getAdjustQuantity());
        builder.addString(columnInfo.adjustTypeColKey, newObject.getAdjustType());
        builder.addString(columnInfo.matrixBarcodeColKey, newObject.getMatrixBarcode());
        builder.addString(columnInfo.remarkColKey, newObject.getRemark());
        builder.addString(columnInfo.branchIdColKey, newObject.getBranchId());
        builder.addString(columnInfo.instoreLocationColKey, newObject.getInstoreLocation());
        builder.addInteger(columnInfo.itemIdColKey, newObject.getItemId());
        builder.addInteger(columnInfo.stockTakeIdColKey, newObject.getStockTakeId());
        // getStockType returns an int, which widens to long for addInteger and matches the 64-bit
        // column.
        builder.addInteger(columnInfo.stockTypeColKey, newObject.getStockType());
        builder.addString(columnInfo.itemCodeColKey, newObject.getItemCode());
        builder.addString(columnInfo.uniqueIdColKey, newObject.getUniqueId());
        builder.addString(columnInfo.barcodeColKey, newObject.getBarcode());
        builder.addString(columnInfo.alternateLookUpColKey, newObject.getAlternateLookUp());
        builder.addString(columnInfo.nameColKey, newObject.getName());
        builder.addString(columnInfo.brandColKey, newObject.getBrand());
        builder.addString(columnInfo.typeColKey, newObject.getType());
        builder.addString(columnInfo.categoryColKey, newObject.getCategory());
        builder.addDouble(columnInfo.onhandQuantityColKey, newObject.getOnhandQuantity());
        builder.addDouble(columnInfo.physicalQuantityColKey, newObject.getPhysicalQuantity());
        builder.addDouble(columnInfo.costColKey, newObject.getCost());
        builder.addDouble(columnInfo.customPriceColKey, newObject.getCustomPrice());
        builder.addDouble(columnInfo.employeePriceColKey, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.manufacturerPriceColKey, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceColKey, newObject.getSalePrice());
        builder.addDouble(columnInfo.webDealerPriceColKey, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.webPriceColKey, newObject.getWebPrice());
        builder.addDouble(columnInfo.wholesalePriceColKey, newObject.getWholesalePrice());
        builder.addString(columnInfo.stockAdjustTypeColKey, newObject.getStockAdjustType());
        builder.addString(columnInfo.matrixXColKey, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColKey, newObject.getMatrixY());
        builder.addString(columnInfo.vendorColKey, newObject.getVendor());
        builder.addDouble(columnInfo.availableQuantityColKey, newObject.getAvailableQuantity());
        builder.addDouble(columnInfo.adjustAvailableColKey, newObject.getAdjustAvailable());
        builder.addDouble(columnInfo.averageCostColKey, newObject.getAverageCost());
        builder.addString(columnInfo.uomColKey, newObject.getUom());
        builder.addDouble(columnInfo.uomQuantityColKey, newObject.getUomQuantity());
        builder.addString(columnInfo.packageIdColKey, newObject.getPackageId());
        builder.addDouble(columnInfo.uomOnhandQuantityColKey, newObject.getUomOnhandQuantity());
        builder.addDouble(columnInfo.uomAvailableQuantityColKey, newObject.getUomAvailableQuantity());
        builder.addString(columnInfo.alternateSerialNoColKey, newObject.getAlternateSerialNo());
        builder.addString(columnInfo.pairIdColKey, newObject.getPairId());
        builder.addString(columnInfo.batchNoColKey, newObject.getBatchNo());
        // The date is passed as returned, null included; the schema declares this column nullable.
        builder.addDate(columnInfo.batchExpiryDateColKey, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.batchOutletIdColKey, newObject.getBatchOutletId());
        builder.addString(columnInfo.mgstTaxCodeColKey, newObject.getMgstTaxCode());
        builder.addDouble(columnInfo.mgstTaxPercentageColKey, newObject.getMgstTaxPercentage());
        builder.addDouble(columnInfo.mgstTaxAmountColKey, newObject.getMgstTaxAmount());
        builder.addDouble(columnInfo.totalTaxAmountColKey, newObject.getTotalTaxAmount());
        // The boolean values go in under the "is"-prefixed column keys, whatever the accessor
        // names on newObject.
        builder.addBoolean(columnInfo.isBatchControlColKey, newObject.isBatchControl());
        builder.addBoolean(columnInfo.isInclusiveMgstColKey, newObject.isInclusiveMgst());
        builder.addDouble(columnInfo.calculationPriceColKey, newObject.getCalculationPrice());
        builder.addDate(columnInfo.dateTimeColKey, newObject.getDateTime());
        builder.addDouble(columnInfo.restrictedQuantityColKey, newObject.getRestrictedQuantity());
        builder.addDouble(columnInfo.restrictedAdjustQuantityColKey, newObject.getRestrictedAdjustQuantity());
        // All 61 columns are added before createNewObject, so the new row is complete when it
        // first appears.
        builder.addString(columnInfo.restrictedAdjustTypeColKey, newObject.getRestrictedAdjustType());
        // The row exists only after createNewObject. The proxy is then bound to it with defaults
        // rejected, so the row keeps the values just written.
        StockAdjustRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after insertion so that repeated references to newObject in this operation
        // resolve to this single row.
        cache.put(newObject, managedCopy);
        // The proxy is bound to the new row, so later reads through it show the stored values, not
        // newObject's fields.
        return managedCopy;
    }

    /**
     * Overwrites every column of the row already bound to realmObject with newObject's values, the
     * uid included, then returns realmObject itself.
     */
    static StockTakeItem update(Realm realm, StockAdjustColumnInfo columnInfo, StockTakeItem realmObject, StockTakeItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The table is needed to build the OsObjectBuilder; the row to rewrite is then located
        // from the uid value added below.
        Table table = realm.getTable(StockTakeItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // On the copyOrUpdate path this uid equals the one used to find the row, so the row
        // rewritten at the end is the one realmObject is bound to.
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        builder.addString(columnInfo.stockTakeUidColKey, newObject.getStockTakeUid());
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addString(columnInfo.adjustedByColKey, newObject.getAdjustedBy());
        builder.addString(columnInfo.requestedByColKey, newObject.getRequestedBy());
        builder.addString(columnInfo.confirmedByColKey, newObject.getConfirmedBy());
        builder.addDouble(columnInfo.adjustQuantityColKey, newObject.getAdjustQuantity());
        builder.addString(columnInfo.adjustTypeColKey, newObject.getAdjustType());
        builder.addString(columnInfo.matrixBarcodeColKey, newObject.getMatrixBarcode());
        builder.addString(columnInfo.remarkColKey, newObject.getRemark());
        builder.addString(columnInfo.branchIdColKey, newObject.getBranchId());
        builder.addString(columnInfo.instoreLocationColKey, newObject.getInstoreLocation());
        builder.addInteger(columnInfo.itemIdColKey, newObject.getItemId());
        builder.addInteger(columnInfo.stockTakeIdColKey, newObject.getStockTakeId());
        // The same int-to-long widening as in copy.
        builder.addInteger(columnInfo.stockTypeColKey, newObject.getStockType());
        builder.addString(columnInfo.itemCodeColKey, newObject.getItemCode());
        builder.addString(columnInfo.uniqueIdColKey, newObject.getUniqueId());
        builder.addString(columnInfo.barcodeColKey, newObject.getBarcode());
        builder.addString(columnInfo.alternateLookUpColKey, newObject.getAlternateLookUp());
        builder.addString(columnInfo.nameColKey, newObject.getName());
        builder.addString(columnInfo.brandColKey, newObject.getBrand());
        builder.addString(columnInfo.typeColKey, newObject.getType());
        builder.addString(columnInfo.categoryColKey, newObject.getCategory());
        builder.addDouble(columnInfo.onhandQuantityColKey, newObject.getOnhandQuantity());
        builder.addDouble(columnInfo.physicalQuantityColKey, newObject.getPhysicalQuantity());
        builder.addDouble(columnInfo.costColKey, newObject.getCost());
        builder.addDouble(columnInfo.customPriceColKey, newObject.getCustomPrice());
        builder.addDouble(columnInfo.employeePriceColKey, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.manufacturerPriceColKey, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceColKey, newObject.getSalePrice());
        builder.addDouble(columnInfo.webDealerPriceColKey, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.webPriceColKey, newObject.getWebPrice());
        builder.addDouble(columnInfo.wholesalePriceColKey, newObject.getWholesalePrice());
        builder.addString(columnInfo.stockAdjustTypeColKey, newObject.getStockAdjustType());
        builder.addString(columnInfo.matrixXColKey, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColKey, newObject.getMatrixY());
        builder.addString(columnInfo.vendorColKey, newObject.getVendor());
        builder.addDouble(columnInfo.availableQuantityColKey, newObject.getAvailableQuantity());
        builder.addDouble(columnInfo.adjustAvailableColKey, newObject.getAdjustAvailable());
        builder.addDouble(columnInfo.averageCostColKey, newObject.getAverageCost());
        builder.addString(columnInfo.uomColKey, newObject.getUom());
        builder.addDouble(columnInfo.uomQuantityColKey, newObject.getUomQuantity());
        builder.addString(columnInfo.packageIdColKey, newObject.getPackageId());
        builder.addDouble(columnInfo.uomOnhandQuantityColKey, newObject.getUomOnhandQuantity());
        builder.addDouble(columnInfo.uomAvailableQuantityColKey, newObject.getUomAvailableQuantity());
        builder.addString(columnInfo.alternateSerialNoColKey, newObject.getAlternateSerialNo());
        builder.addString(columnInfo.pairIdColKey, newObject.getPairId());
        builder.addString(columnInfo.batchNoColKey, newObject.getBatchNo());
        builder.addDate(columnInfo.batchExpiryDateColKey, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.batchOutletIdColKey, newObject.getBatchOutletId());
        builder.addString(columnInfo.mgstTaxCodeColKey, newObject.getMgstTaxCode());
        builder.addDouble(columnInfo.mgstTaxPercentageColKey, newObject.getMgstTaxPercentage());
        builder.addDouble(columnInfo.mgstTaxAmountColKey, newObject.getMgstTaxAmount());
        builder.addDouble(columnInfo.totalTaxAmountColKey, newObject.getTotalTaxAmount());
        builder.addBoolean(columnInfo.isBatchControlColKey, newObject.isBatchControl());
        builder.addBoolean(columnInfo.isInclusiveMgstColKey, newObject.isInclusiveMgst());
        builder.addDouble(columnInfo.calculationPriceColKey, newObject.getCalculationPrice());
        builder.addDate(columnInfo.dateTimeColKey, newObject.getDateTime());
        builder.addDouble(columnInfo.restrictedQuantityColKey, newObject.getRestrictedQuantity());
        builder.addDouble(columnInfo.restrictedAdjustQuantityColKey, newObject.getRestrictedAdjustQuantity());
        // The list of values is the same as in copy, in the same order; only the final builder
        // call differs.
        builder.addString(columnInfo.restrictedAdjustTypeColKey, newObject.getRestrictedAdjustType());
        // Matches the existing row by the primary key value added above. All fields are rewritten,
        // not only the ones that changed.
        builder.updateExistingTopLevelObject();
        // realmObject reads from the rewritten row, so after this return its getters report
        // newObject's values.
        return realmObject;
    }

    /**
     * Builds an unmanaged StockTakeItem holding the field values of a managed one. It returns null
     * once currentDepth passes maxDepth; for example, with maxDepth 0 a call at depth 1 returns
     * null.
     */
    public static StockTakeItem createDetachedCopy(StockTakeItem newObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null, so callers can pass optional references straight
        // through.
        if (currentDepth > maxDepth || newObject == null) {
            // Example: with maxDepth 1, calls at currentDepth 0 and 1 are copied, and a call at
            // currentDepth 2 returns null here.
            return null;
        }
        // The cache is keyed by the managed source. Its minDepth records the shallowest depth at
        // which each source was copied.
        CacheData<RealmModel> cachedObject = cache.get(newObject);
        StockTakeItem unmanagedObject;
        if (cachedObject == null) {
            // Create a standalone object and add it to the cache
            unmanagedObject = new StockTakeItem();
            // currentDepth is stored as the entry's minDepth, so a later call at the same or a
            // greater depth returns this instance unchanged.
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the same unmanaged instance is
                // returned without copying again.
                return (StockTakeItem) cachedObject.object;
            }
            // Seen before only at a deeper level. The existing instance is refilled below, and
            // minDepth is lowered to this depth.
            unmanagedObject = (StockTakeItem) cachedObject.object;
            // Example: an item first copied at depth 3 and then met at depth 1 keeps its unmanaged
            // instance, has minDepth lowered from 3 to 1, and has its fields copied again below.
            cachedObject.minDepth = currentDepth;
        }
        // Both names are aliases: realmObject is the unmanaged target and realmSource the managed
        // source.
        StockTakeItem realmObject = unmanagedObject;
        StockTakeItem realmSource = newObject;
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain StockTakeItem, so these calls are the superclass setters, not the
        // proxy's, and the uid is not rejected here.
        realmObject.setUid(realmSource.getUid());
        // realmSource is a proxy here, so each getter checks the realm and reads the row; the copy
        // must be made on the realm's thread while the realm is open.
        realmObject.setStockTakeUid(realmSource.getStockTakeUid());
        realmObject.setId(realmSource.getId());
        realmObject.setAdjustedBy(realmSource.getAdjustedBy());
        realmObject.setRequestedBy(realmSource.getRequestedBy());
        realmObject.setConfirmedBy(realmSource.getConfirmedBy());
        realmObject.setAdjustQuantity(realmSource.getAdjustQuantity());
        realmObject.setAdjustType(realmSource.getAdjustType());
        realmObject.setMatrixBarcode(realmSource.getMatrixBarcode());
        realmObject.setRemark(realmSource.getRemark());
        realmObject.setBranchId(realmSource.getBranchId());
        realmObject.setInstoreLocation(realmSource.getInstoreLocation());
        realmObject.setItemId(realmSource.getItemId());
        realmObject.setStockTakeId(realmSource.getStockTakeId());
        // getStockType narrows the stored long to int, so the detached copy carries the same low
        // 32 bits that the proxy returns.
        realmObject.setStockType(realmSource.getStockType());
        realmObject.setItemCode(realmSource.getItemCode());
        realmObject.setUniqueId(realmSource.getUniqueId());
        realmObject.setBarcode(realmSource.getBarcode());
        realmObject.setAlternateLookUp(realmSource.getAlternateLookUp());
        realmObject.setName(realmSource.getName());
        realmObject.setBrand(realmSource.getBrand());
        realmObject.setType(realmSource.getType());
        realmObject.setCategory(realmSource.getCategory());
        realmObject.setOnhandQuantity(realmSource.getOnhandQuantity());
        realmObject.setPhysicalQuantity(realmSource.getPhysicalQuantity());
        realmObject.setCost(realmSource.getCost());
        realmObject.setCustomPrice(realmSource.getCustomPrice());
        realmObject.setEmployeePrice(realmSource.getEmployeePrice());
        realmObject.setManufacturerPrice(realmSource.getManufacturerPrice());
        realmObject.setSalePrice(realmSource.getSalePrice());
        realmObject.setWebDealerPrice(realmSource.getWebDealerPrice());
        realmObject.setWebPrice(realmSource.getWebPrice());
        realmObject.setWholesalePrice(realmSource.getWholesalePrice());
        realmObject.setStockAdjustType(realmSource.getStockAdjustType());
        realmObject.setMatrixX(realmSource.getMatrixX());
        realmObject.setMatrixY(realmSource.getMatrixY());
        realmObject.setVendor(realmSource.getVendor());
        realmObject.setAvailableQuantity(realmSource.getAvailableQuantity());
        realmObject.setAdjustAvailable(realmSource.getAdjustAvailable());
        realmObject.setAverageCost(realmSource.getAverageCost());
        realmObject.setUom(realmSource.getUom());
        realmObject.setUomQuantity(realmSource.getUomQuantity());
        realmObject.setPackageId(realmSource.getPackageId());
        realmObject.setUomOnhandQuantity(realmSource.getUomOnhandQuantity());
        realmObject.setUomAvailableQuantity(realmSource.getUomAvailableQuantity());
        realmObject.setAlternateSerialNo(realmSource.getAlternateSerialNo());
        realmObject.setPairId(realmSource.getPairId());
        realmObject.setBatchNo(realmSource.getBatchNo());
        // Passes the Date returned by the proxy's getter; a null cell gives null in the copy.
        realmObject.setBatchExpiryDate(realmSource.getBatchExpiryDate());
        realmObject.setBatchOutletId(realmSource.getBatchOutletId());
        realmObject.setMgstTaxCode(realmSource.getMgstTaxCode());
        realmObject.setMgstTaxPercentage(realmSource.getMgstTaxPercentage());
        realmObject.setMgstTaxAmount(realmSource.getMgstTaxAmount());
        realmObject.setTotalTaxAmount(realmSource.getTotalTaxAmount());
        realmObject.setBatchControl(realmSource.isBatchControl());
        realmObject.setInclusiveMgst(realmSource.isInclusiveMgst());
        realmObject.setCalculationPrice(realmSource.getCalculationPrice());
        realmObject.setDateTime(realmSource.getDateTime());
        realmObject.setRestrictedQuantity(realmSource.getRestrictedQuantity());
        realmObject.setRestrictedAdjustQuantity(realmSource.getRestrictedAdjustQuantity());
        realmObject.setRestrictedAdjustType(realmSource.getRestrictedAdjustType());
        // Returns the unmanaged instance, the same object that the cache entry now holds.
        return unmanagedObject;
    }

    /**
     * Declares the expected "StockAdjust" schema: 61 persisted properties, no computed ones. It
     * must agree with the column registrations in StockAdjustColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 61 must equal the number of addPersistedProperty calls below, so adding a
        // property means raising it as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockAdjust", false, 61, 0);
        // uid is the only primary key, and it is a nullable string.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // The three flags after the type are primary key, indexed and required. stockTakeUid sets
        // none of them, so it is a nullable, unindexed string.
        builder.addPersistedProperty("", "stockTakeUid", RealmFieldType.STRING, false, false, false);
        // The last flag is true for primitive columns (integers, doubles, booleans), which cannot
        // hold null. Strings and dates pass false and are nullable.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "adjustedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "adjustQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "adjustType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "branchId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instoreLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockTakeId", RealmFieldType.INTEGER, false, false, true);
        // Declared INTEGER like id, itemId and stockTakeId, although the Java accessors for this
        // one use int.
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateLookUp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onhandQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "physicalQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "stockAdjustType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availableQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "adjustAvailable", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "averageCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomOnhandQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomAvailableQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "alternateSerialNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pairId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        // A nullable DATE, which is what lets setBatchExpiryDate store null and getBatchExpiryDate
        // return it.
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mgstTaxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mgstTaxPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mgstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        // A required BOOLEAN; the flag pattern matches the numeric columns, so a boolean cell
        // always holds a value.
        builder.addPersistedProperty("", "isBatchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isInclusiveMgst", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "calculationPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "restrictedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "restrictedAdjustQuantity", RealmFieldType.DOUBLE, false, false, true);
        // The last property. The order of declarations matches the order of the key fields in
        // StockAdjustColumnInfo.
        builder.addPersistedProperty("", "restrictedAdjustType", RealmFieldType.STRING, false, false, false);
        // build() produces the object kept in expectedObjectSchemaInfo, so this runs once, when
        // the class is loaded.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Always the same instance, so every caller shares one schema description.
        return expectedObjectSchemaInfo;
    }

    /**
     * Fast bulk-insert path. It writes straight through native table calls without creating
     * proxies, and returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, StockTakeItem object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not rewritten; only
        // its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns the key of the proxy's own row; in this single-object version nothing is put
            // in the cache for it.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StockTakeItem.class);
        // The native pointer is taken once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        // Here the column keys come from the realm's own schema, while copyOrUpdate receives them
        // from its caller.
        StockAdjustColumnInfo columnInfo = (StockAdjustColumnInfo) realm.getSchema().getColumnInfo(StockTakeItem.class);
        long pkColumnKey = columnInfo.uidColKey;
        // Read through the object's getter, so for an unmanaged item this is the superclass value,
        // and for a proxy from another realm file it is read from that proxy's row.
        String primaryKeyValue = object.getUid();
        long rowIndex;
        // Find-or-create by uid. A null uid is looked up as a null cell, the same way copyOrUpdate
        // does it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means that no row has this uid; it is the same sentinel that copyOrUpdate tests.
        if (rowIndex == -1L) {
            // Creates the row with only its primary key set. The writes below then fill every
            // other column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached as soon as the row exists, so the same source object is not inserted again later
        // in this operation.
        cache.put(object, rowIndex);
        // Each nullable string is written explicitly as either a value or null. A row found by uid
        // therefore never keeps stale data in these columns.
        String realmGet$stockTakeUid = object.getStockTakeUid();
        if (realmGet$stockTakeUid != null) {
            // The trailing false means this is an ordinary value, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.stockTakeUidColKey, rowIndex, realmGet$stockTakeUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeUidColKey, rowIndex, false);
        }
        // Primitive columns have no null case, so the value is written directly, with no branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.getId(), false);
        String realmGet$adjustedBy = object.getAdjustedBy();
        if (realmGet$adjustedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adjustedByColKey, rowIndex, realmGet$adjustedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adjustedByColKey, rowIndex, false);
        }
        String realmGet$requestedBy = object.getRequestedBy();
        if (realmGet$requestedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestedByColKey, rowIndex, realmGet$requestedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedByColKey, rowIndex, false);
        }
        String realmGet$confirmedBy = object.getConfirmedBy();
        if (realmGet$confirmedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, realmGet$confirmedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, false);
        }
        // Doubles are written as returned, with the same false default flag as the strings.
        Table.nativeSetDouble(tableNativePtr, columnInfo.adjustQuantityColKey, rowIndex, object.getAdjustQuantity(), false);
        String realmGet$adjustType = object.getAdjustType();
        if (realmGet$adjustType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adjustTypeColKey, rowIndex, realmGet$adjustType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adjustTypeColKey, rowIndex, false);
        }
        String realmGet$matrixBarcode = object.getMatrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, false);
        }
        String realmGet$remark = object.getRemark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, rowIndex, false);
        }
        String realmGet$branchId = object.getBranchId();
        if (realmGet$branchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchIdColKey, rowIndex, realmGet$branchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIdColKey, rowIndex, false);
        }
        String realmGet$instoreLocation = object.getInstoreLocation();
        if (realmGet$instoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instoreLocationColKey, rowIndex, realmGet$instoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instoreLocationColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, object.getItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdColKey, rowIndex, object.getStockTakeId(), false);
        // The int from getStockType widens to long for the 64-bit column.
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColKey, rowIndex, object.getStockType(), false);
        String realmGet$itemCode = object.getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, false);
        }
        String realmGet$uniqueId = object.getUniqueId();
        if (realmGet$uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, realmGet$uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, false);
        }
        String realmGet$barcode = object.getBarcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
        }
        String realmGet$alternateLookUp = object.getAlternateLookUp();
        if (realmGet$alternateLookUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpColKey, rowIndex, realmGet$alternateLookUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpColKey, rowIndex, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$brand = object.getBrand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.onhandQuantityColKey, rowIndex, object.getOnhandQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityColKey, rowIndex, object.getPhysicalQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, object.getCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColKey, rowIndex, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColKey, rowIndex, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceColKey, rowIndex, object.getManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColKey, rowIndex, object.getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColKey, rowIndex, object.getWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColKey, rowIndex, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColKey, rowIndex, object.getWholesalePrice(), false);
        String realmGet$stockAdjustType = object.getStockAdjustType();
        if (realmGet$stockAdjustType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockAdjustTypeColKey, rowIndex, realmGet$stockAdjustType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockAdjustTypeColKey, rowIndex, false);
        }
        String realmGet$matrixX = object.getMatrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXColKey, rowIndex, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColKey, rowIndex, false);
        }
        String realmGet$matrixY = object.getMatrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYColKey, rowIndex, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColKey, rowIndex, false);
        }
        String realmGet$vendor = object.getVendor();
        if (realmGet$vendor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorColKey, rowIndex, realmGet$vendor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableQuantityColKey, rowIndex, object.getAvailableQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.adjustAvailableColKey, rowIndex, object.getAdjustAvailable(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostColKey, rowIndex, object.getAverageCost(), false);
        String realmGet$uom = object.getUom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowIndex, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColKey, rowIndex, object.getUomQuantity(), false);
        String realmGet$packageId = object.getPackageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdColKey, rowIndex, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomOnhandQuantityColKey, rowIndex, object.getUomOnhandQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomAvailableQuantityColKey, rowIndex, object.getUomAvailableQuantity(), false);
        String realmGet$alternateSerialNo = object.getAlternateSerialNo();
        if (realmGet$alternateSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNoColKey, rowIndex, realmGet$alternateSerialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNoColKey, rowIndex, false);
        }
        String realmGet$pairId = object.getPairId();
        if (realmGet$pairId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pairIdColKey, rowIndex, realmGet$pairId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pairIdColKey, rowIndex, false);
        }
        String realmGet$batchNo = object.getBatchNo();
        if (realmGet$batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, rowIndex, realmGet$batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColKey, rowIndex, false);
        }
        // The date is read once into a local so that the null test and getTime use the same
        // object.
        java.util.Date realmGet$batchExpiryDate = object.getBatchExpiryDate();
        if (realmGet$batchExpiryDate != null) {
            // Dates are stored as milliseconds since the epoch taken from Date.getTime(). For
            // example, a Date 1.5 seconds after the epoch is stored as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColKey, rowIndex, realmGet$batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColKey, rowIndex, false);
        }
        String realmGet$batchOutletId = object.getBatchOutletId();
        if (realmGet$batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, realmGet$batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, false);
        }
        String realmGet$mgstTaxCode = object.getMgstTaxCode();
        if (realmGet$mgstTaxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mgstTaxCodeColKey, rowIndex, realmGet$mgstTaxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mgstTaxCodeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxPercentageColKey, rowIndex, object.getMgstTaxPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxAmountColKey, rowIndex, object.getMgstTaxAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxAmountColKey, rowIndex, object.getTotalTaxAmount(), false);
        // Booleans use their own native setter; the value is the accessor's result, true or false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBatchControlColKey, rowIndex, object.isBatchControl(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInclusiveMgstColKey, rowIndex, object.isInclusiveMgst(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPriceColKey, rowIndex, object.getCalculationPrice(), false);
        java.util.Date realmGet$dateTime = object.getDateTime();
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, realmGet$dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityColKey, rowIndex, object.getRestrictedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedAdjustQuantityColKey, rowIndex, object.getRestrictedAdjustQuantity(), false);
        String realmGet$restrictedAdjustType = object.getRestrictedAdjustType();
        if (realmGet$restrictedAdjustType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restrictedAdjustTypeColKey, rowIndex, realmGet$restrictedAdjustType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restrictedAdjustTypeColKey, rowIndex, false);
        }
        // Despite the name, rowIndex holds the object key returned by the find or create calls,
        // the same kind of key the proxy path returns.
        return rowIndex;
    }

    /**
     * Same as insertOrUpdate, but for many objects. The table pointer and column info are resolved
     * once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolved once before the loop, unlike the single-object version, which looks these up on
        // every call.
        Table table = realm.getTable(StockTakeItem.class);
        long tableNativePtr = table.getNativePtr();
        StockAdjustColumnInfo columnInfo = (StockAdjustColumnInfo) realm.getSchema().getColumnInfo(StockTakeItem.class);
        long pkColumnKey = columnInfo.uidColKey;
        // Declared outside the loop and reassigned on each pass.
        StockTakeItem object = null;
        // An empty iterator writes nothing and leaves the cache unchanged.
        while (objects.hasNext()) {
            // The cast assumes that every element is a StockTakeItem; an element of any other
            // model type throws ClassCastException here.
            object = (StockTakeItem) objects.next();
            // Objects already in the cache are skipped entirely. This covers duplicates within the
            // same iterator and objects written earlier through the same cache.
            if(cache.containsKey(object)) {
                // Example: an item listed twice is written on its first appearance and skipped on
                // its second.
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects from the same realm path are recorded with their existing key
                // and not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                // Unlike the single-object version, this path records the proxy's key in the
                // cache.
                continue;
            }
            // From here on the loop body does what the single-object insertOrUpdate does: find or
            // create the row by uid, then write every column.
            String primaryKeyValue = object.getUid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // A new row gets only its uid at first. The rest of the loop body then fills the
                // other columns for this object.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the columns are written, as in the single-object path.
            cache.put(object, rowIndex);
            String realmGet$stockTakeUid = object.getStockTakeUid();
            if (realmGet$stockTakeUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTakeUidColKey, rowIndex, realmGet$stockTakeUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeUidColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.getId(), false);
            String realmGet$adjustedBy = object.getAdjustedBy();
            if (realmGet$adjustedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adjustedByColKey, rowIndex, realmGet$adjustedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adjustedByColKey, rowIndex, false);
            }
            String realmGet$requestedBy = object.getRequestedBy();
            if (realmGet$requestedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestedByColKey, rowIndex, realmGet$requestedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestedByColKey, rowIndex, false);
            }
            String realmGet$confirmedBy = object.getConfirmedBy();
            if (realmGet$confirmedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, realmGet$confirmedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustQuantityColKey, rowIndex, object.getAdjustQuantity(), false);
            String realmGet$adjustType = object.getAdjustType();
            if (realmGet$adjustType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adjustTypeColKey, rowIndex, realmGet$adjustType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adjustTypeColKey, rowIndex, false);
            }
            String realmGet$matrixBarcode = object.getMatrixBarcode();
            if (realmGet$matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, realmGet$matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, false);
            }
            String realmGet$remark = object.getRemark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColKey, rowIndex, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkColKey, rowIndex, false);
            }
            String realmGet$branchId = object.getBranchId();
            if (realmGet$branchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchIdColKey, rowIndex, realmGet$branchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchIdColKey, rowIndex, false);
            }
            String realmGet$instoreLocation = object.getInstoreLocation();
            if (realmGet$instoreLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instoreLocationColKey, rowIndex, realmGet$instoreLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instoreLocationColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, object.getItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTakeIdColKey, rowIndex, object.getStockTakeId(), false);
            // The int from getStockType widens to long here as well.
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColKey, rowIndex, object.getStockType(), false);
            String realmGet$itemCode = object.getItemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, false);
            }
            String realmGet$uniqueId = object.getUniqueId();
            if (realmGet$uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, realmGet$uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdColKey, rowIndex, false);
            }
            String realmGet$barcode = object.getBarcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeColKey, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeColKey, rowIndex, false);
            }
            String realmGet$alternateLookUp = object.getAlternateLookUp();
            if (realmGet$alternateLookUp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookUpColKey, rowIndex, realmGet$alternateLookUp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookUpColKey, rowIndex, false);
            }
            String realmGet$name = object.getName();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$brand = object.getBrand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.onhandQuantityColKey, rowIndex, object.getOnhandQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.physicalQuantityColKey, rowIndex, object.getPhysicalQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costColKey, rowIndex, object.getCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColKey, rowIndex, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColKey, rowIndex, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceColKey, rowIndex, object.getManufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColKey, rowIndex, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColKey, rowIndex, object.getWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColKey, rowIndex, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColKey, rowIndex, object.getWholesalePrice(), false);
            String realmGet$stockAdjustType = object.getStockAdjustType();
            if (realmGet$stockAdjustType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockAdjustTypeColKey, rowIndex, realmGet$stockAdjustType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockAdjustTypeColKey, rowIndex, false);
            }
            String realmGet$matrixX = object.getMatrixX();
            if (realmGet$matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXColKey, rowIndex, realmGet$matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColKey, rowIndex, false);
            }
            String realmGet$matrixY = object.getMatrixY();
            if (realmGet$matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYColKey, rowIndex, realmGet$matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColKey, rowIndex, false);
            }
            String realmGet$vendor = object.getVendor();
            if (realmGet$vendor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorColKey, rowIndex, realmGet$vendor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableQuantityColKey, rowIndex, object.getAvailableQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.adjustAvailableColKey, rowIndex, object.getAdjustAvailable(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostColKey, rowIndex, object.getAverageCost(), false);
            String realmGet$uom = object.getUom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowIndex, realmGet$uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColKey, rowIndex, object.getUomQuantity(), false);
            String realmGet$packageId = object.getPackageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdColKey, rowIndex, realmGet$packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomOnhandQuantityColKey, rowIndex, object.getUomOnhandQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomAvailableQuantityColKey, rowIndex, object.getUomAvailableQuantity(), false);
            String realmGet$alternateSerialNo = object.getAlternateSerialNo();
            if (realmGet$alternateSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNoColKey, rowIndex, realmGet$alternateSerialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNoColKey, rowIndex, false);
            }
            String realmGet$pairId = object.getPairId();
            if (realmGet$pairId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pairIdColKey, rowIndex, realmGet$pairId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pairIdColKey, rowIndex, false);
            }
            String realmGet$batchNo = object.getBatchNo();
            if (realmGet$batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNoColKey, rowIndex, realmGet$batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNoColKey, rowIndex, false);
            }
            java.util.Date realmGet$batchExpiryDate = object.getBatchExpiryDate();
            if (realmGet$batchExpiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateColKey, rowIndex, realmGet$batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateColKey, rowIndex, false);
            }
            String realmGet$batchOutletId = object.getBatchOutletId();
            if (realmGet$batchOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, realmGet$batchOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, false);
            }
            String realmGet$mgstTaxCode = object.getMgstTaxCode();
            if (realmGet$mgstTaxCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mgstTaxCodeColKey, rowIndex, realmGet$mgstTaxCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mgstTaxCodeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxPercentageColKey, rowIndex, object.getMgstTaxPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mgstTaxAmountColKey, rowIndex, object.getMgstTaxAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalTaxAmountColKey, rowIndex, object.getTotalTaxAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBatchControlColKey, rowIndex, object.isBatchControl(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInclusiveMgstColKey, rowIndex, object.isInclusiveMgst(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.calculationPriceColKey, rowIndex, object.getCalculationPrice(), false);
            java.util.Date realmGet$dateTime = object.getDateTime();
            if (realmGet$dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, realmGet$dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityColKey, rowIndex, object.getRestrictedQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedAdjustQuantityColKey, rowIndex, object.getRestrictedAdjustQuantity(), false);
            String realmGet$restrictedAdjustType = object.getRestrictedAdjustType();
            if (realmGet$restrictedAdjustType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.restrictedAdjustTypeColKey, rowIndex, realmGet$restrictedAdjustType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.restrictedAdjustTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Every field is read through the proxy getters, so the text shows stored values, and the
     * getters' validity checks run once the isValid test passes.
     */
    @Override
    public String toString() {
        // A deleted or closed proxy prints a fixed marker instead of reading fields, because the
        // getters would throw.
        if (!RealmObject.isValid(this)) {
            // Returned for any invalid proxy, so the text carries no field values at all.
            return "Invalid object";
        }
        // Null strings and dates print as the text "null". Primitive fields are always printed
        // with their stored value.
        return new StringBuilder("StockAdjust = proxy[").append("{uid:").append(getUid() != null ? getUid() : "null").append("}")
                .append(",").append("{stockTakeUid:").append(getStockTakeUid() != null ? getStockTakeUid() : "null").append("}").append(",")
                .append("{id:").append(getId()).append("}").append(",").append("{adjustedBy:")
                .append(getAdjustedBy() != null ? getAdjustedBy() : "null").append("}").append(",").append("{requestedBy:")
                .append(getRequestedBy() != null ? getRequestedBy() : "null").append("}").append(",").append("{confirmedBy:")
                .append(getConfirmedBy() != null ? getConfirmedBy() : "null").append("}").append(",").append("{adjustQuantity:").append(getAdjustQuantity())
                .append("}").append(",").append("{adjustType:").append(getAdjustType() != null ? getAdjustType() : "null").append("}")
                .append(",").append("{matrixBarcode:").append(getMatrixBarcode() != null ? getMatrixBarcode() : "null").append("}").append(",")
                .append("{remark:").append(getRemark() != null ? getRemark() : "null").append("}").append(",").append("{branchId:")
                .append(getBranchId() != null ? getBranchId() : "null").append("}").append(",").append("{instoreLocation:")
                .append(getInstoreLocation() != null ? getInstoreLocation() : "null").append("}").append(",").append("{itemId:").append(getItemId()).append("}")
                .append(",").append("{stockTakeId:").append(getStockTakeId()).append("}").append(",").append("{stockType:")
                .append(getStockType()).append("}").append(",").append("{itemCode:").append(getItemCode() != null ? getItemCode() : "null").append("}")
                .append(",").append("{uniqueId:").append(getUniqueId() != null ? getUniqueId() : "null").append("}").append(",")
                .append("{barcode:").append(getBarcode() != null ? getBarcode() : "null").append("}").append(",")
                .append("{alternateLookUp:").append(getAlternateLookUp() != null ? getAlternateLookUp() : "null").append("}").append(",")
                .append("{name:").append(getName() != null ? getName() : "null").append("}").append(",").append("{brand:")
                .append(getBrand() != null ? getBrand() : "null").append("}").append(",").append("{type:")
                .append(getType() != null ? getType() : "null").append("}").append(",").append("{category:")
                .append(getCategory() != null ? getCategory() : "null").append("}").append(",").append("{onhandQuantity:").append(getOnhandQuantity())
                .append("}").append(",").append("{physicalQuantity:").append(getPhysicalQuantity()).append("}").append(",")
                .append("{cost:").append(getCost()).append("}").append(",").append("{customPrice:").append(getCustomPrice()).append("}")
                .append(",").append("{employeePrice:").append(getEmployeePrice()).append("}").append(",").append("{manufacturerPrice:")
                .append(getManufacturerPrice()).append("}").append(",").append("{salePrice:").append(getSalePrice()).append("}").append(",")
                .append("{webDealerPrice:").append(getWebDealerPrice()).append("}").append(",").append("{webPrice:").append(getWebPrice())
                .append("}").append(",").append("{wholesalePrice:").append(getWholesalePrice()).append("}").append(",")
                .append("{stockAdjustType:").append(getStockAdjustType() != null ? getStockAdjustType() : "null").append("}").append(",")
                .append("{matrixX:").append(getMatrixX() != null ? getMatrixX() : "null").append("}").append(",").append("{matrixY:")
                .append(getMatrixY() != null ? getMatrixY() : "null").append("}").append(",").append("{vendor:")
                .append(getVendor() != null ? getVendor() : "null").append("}").append(",").append("{availableQuantity:").append(getAvailableQuantity())
                .append("}").append(",").append("{adjustAvailable:").append(getAdjustAvailable()).append("}").append(",")
                .append("{averageCost:").append(getAverageCost()).append("}").append(",").append("{uom:")
                .append(getUom() != null ? getUom() : "null").append("}").append(",").append("{uomQuantity:").append(getUomQuantity())
                .append("}").append(",").append("{packageId:").append(getPackageId() != null ? getPackageId() : "null").append("}")
                .append(",").append("{uomOnhandQuantity:").append(getUomOnhandQuantity()).append("}").append(",")
                .append("{uomAvailableQuantity:").append(getUomAvailableQuantity()).append("}").append(",").append("{alternateSerialNo:")
                .append(getAlternateSerialNo() != null ? getAlternateSerialNo() : "null").append("}").append(",").append("{pairId:")
                .append(getPairId() != null ? getPairId() : "null").append("}").append(",").append("{batchNo:")
                .append(getBatchNo() != null ? getBatchNo() : "null").append("}").append(",").append("{batchExpiryDate:")
                .append(getBatchExpiryDate() != null ? (Object) getBatchExpiryDate() : "null").append("}").append(",").append("{batchOutletId:")
                .append(getBatchOutletId() != null ? getBatchOutletId() : "null").append("}").append(",").append("{mgstTaxCode:")
                .append(getMgstTaxCode() != null ? getMgstTaxCode() : "null").append("}").append(",").append("{mgstTaxPercentage:").append(getMgstTaxPercentage())
                .append("}").append(",").append("{mgstTaxAmount:").append(getMgstTaxAmount()).append("}").append(",")
                .append("{totalTaxAmount:").append(getTotalTaxAmount()).append("}").append(",").append("{isBatchControl:").append(isBatchControl())
                .append("}").append(",").append("{isInclusiveMgst:").append(isInclusiveMgst()).append("}").append(",")
                .append("{calculationPrice:").append(getCalculationPrice()).append("}").append(",").append("{dateTime:")
                .append(getDateTime() != null ? (Object) getDateTime() : "null").append("}").append(",").append("{restrictedQuantity:")
                .append(getRestrictedQuantity()).append("}").append(",").append("{restrictedAdjustQuantity:").append(getRestrictedAdjustQuantity()).append("}")
                .append(",").append("{restrictedAdjustType:").append(getRestrictedAdjustType() != null ? getRestrictedAdjustType() : "null").append("}")
                .append("]").toString();
    }

    /**
     * The hash is built from the realm path, table name and object key, so it identifies the row
     * rather than its field values. Two proxies for the same row hash the same.
     */
    @Override
    public int hashCode() {
        // The realm path is read without checkIfValid, so hashing does not go through the validity
        // check that the getters use.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The hash ignores the version and frozen state that equals checks, so unequal proxies of
        // one row can share a hash, which the hashCode contract allows. Example of the fold: a key
        // of 5 gives 5 ^ 0 = 5, since its upper 32 bits are zero.
        long objKey = proxyState.getRow$realm().getObjectKey();
        // 527 is 17 × 31 as the seed. XOR-ing the key's upper 32 bits into its lower 32 bits folds
        // the 64-bit key into an int, so a key of 4294967297 (both halves equal to 1) contributes
        // 0.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of exactly this class can be equal. A plain StockTakeItem with
        // identical fields never is.
        if (o != null && getClass() == o.getClass()) {
            // The cast always succeeds, because the class check above has passed.
            StockAdjustRealmProxy aStockAdjust = (StockAdjustRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aStockAdjust.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null-safe comparison: two null paths count as equal, and a null path against a
            // non-null one does not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // A frozen and a live view of the same row are treated as different objects.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                // Example: a live proxy and a frozen copy of the same row return false here, even
                // though path, table and key agree.
                return false;
            }
            // Proxies that read different realm versions are unequal even if they point to the
            // same row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aStockAdjust.proxyState.getRow$realm().getTable().getName();
            // The same null-safe comparison as for the path, applied to the table names.
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // With the realm, version and table all matching, the object key alone decides
            // equality.
            return proxyState.getRow$realm().getObjectKey() == aStockAdjust.proxyState.getRow$realm().getObjectKey();
        }
        // Reached for null and for any object of another class.
        return false;
    }
}
