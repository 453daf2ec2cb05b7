/*
 * Binds the NormalItem type to a 25-column "CalnetorChildItem" table in a Realm database, so each
 * property read or write on a managed object goes straight to a native row. The nested column-info
 * class resolves every column key once from the schema, and the getters and setters index the row
 * held in proxyState with those keys. The static helpers move data in and out of the table.
 * copyOrUpdate picks either copy, which builds a new row, or update, which overwrites the row
 * matched by uid. insertOrUpdate writes through native table calls keyed by uid, and
 * createDetachedCopy reads a row back into a plain NormalItem. A proxy is built by filling the
 * thread-local object context, constructing, then clearing it, and realm$injectObjectContext pulls
 * realm, row and column keys from that context.
 */
package io.realm;

import app.calnetor.NormalItem;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for one row of the "CalnetorChildItem" table, exposed through the NormalItem
 * type. Every getter and setter reads or writes the row directly and does not use fields inherited
 * from NormalItem.
 */
public class CalnetorChildItemRealmProxy extends NormalItem
 implements RealmObjectProxy {

    /**
     * Called while the object is being constructed, before this class's constructor body runs, to
     * bind the proxy to the realm, row and column keys in the thread-local context. The null check
     * turns any later call into a no-op, so the binding made at construction cannot be swapped for
     * whatever context happens to be set later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already have been filled by the caller, as newProxyInstance and
        // copyOrUpdate do just before invoking the constructor; reading it when empty would bind
        // the proxy to nothing usable.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalnetorChildItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<NormalItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row; see the
        // construction branch of the setters below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds one column key per persisted property of "CalnetorChildItem", 25 in all. Every
     * accessor and static helper in this file addresses row cells only through these fields, so
     * the set of fields must stay in step with the properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class CalnetorChildItemColumnInfo extends ColumnInfo {
        long uidIndex;
        long sessionUidIndex;
        long parentItemUidIndex;
        long idIndex;
        long packingIdIndex;
        long packingParentItemIdIndex;
        long parentItemIdIndex;
        long itemIdIndex;
        long itemCodeIndex;
        long itemNameIndex;
        long actualQuantityIndex;
        long defaultQuantityIndex;
        long manufacturerPriceIndex;
        long salePriceIndex;
        long employeePriceIndex;
        long wholesalePriceIndex;
        long customPriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long costIndex;
        long outletIdIndex;
        long wasteQuantityIndex;
        long wastePercentageIndex;
        long deletedIndex;
        long netActualQuantityIndex;

        /**
         * The 25 passed to super matches the number of addColumnDetails calls below and the
         * persisted-property count given to the schema builder. Each call looks the column up by
         * name in the object schema and returns its key, which is kept in the matching field.
         */
        CalnetorChildItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalnetorChildItem");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.sessionUidIndex = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.parentItemUidIndex = addColumnDetails("parentItemUid", "parentItemUid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.packingIdIndex = addColumnDetails("packingId", "packingId", objectSchemaInfo);
            this.packingParentItemIdIndex = addColumnDetails("packingParentItemId", "packingParentItemId", objectSchemaInfo);
            this.parentItemIdIndex = addColumnDetails("parentItemId", "parentItemId", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.actualQuantityIndex = addColumnDetails("actualQuantity", "actualQuantity", objectSchemaInfo);
            this.defaultQuantityIndex = addColumnDetails("defaultQuantity", "defaultQuantity", objectSchemaInfo);
            this.manufacturerPriceIndex = addColumnDetails("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            this.salePriceIndex = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.employeePriceIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholesalePriceIndex = addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            this.customPriceIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.webPriceIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.wasteQuantityIndex = addColumnDetails("wasteQuantity", "wasteQuantity", objectSchemaInfo);
            this.wastePercentageIndex = addColumnDetails("wastePercentage", "wastePercentage", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.netActualQuantityIndex = addColumnDetails("netActualQuantity", "netActualQuantity", objectSchemaInfo);
        }

        /**
         * Copies all 25 keys one by one; a column added to the class must also get a line here, or
         * copies made through copy(boolean) would leave that field at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CalnetorChildItemColumnInfo src = (CalnetorChildItemColumnInfo) rawSrc;
            final CalnetorChildItemColumnInfo dst = (CalnetorChildItemColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.sessionUidIndex = src.sessionUidIndex;
            dst.parentItemUidIndex = src.parentItemUidIndex;
            dst.idIndex = src.idIndex;
            dst.packingIdIndex = src.packingIdIndex;
            dst.packingParentItemIdIndex = src.packingParentItemIdIndex;
            dst.parentItemIdIndex = src.parentItemIdIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.itemCodeIndex = src.itemCodeIndex;
            dst.itemNameIndex = src.itemNameIndex;
            dst.actualQuantityIndex = src.actualQuantityIndex;
            dst.defaultQuantityIndex = src.defaultQuantityIndex;
            dst.manufacturerPriceIndex = src.manufacturerPriceIndex;
            dst.salePriceIndex = src.salePriceIndex;
            dst.employeePriceIndex = src.employeePriceIndex;
            dst.wholesalePriceIndex = src.wholesalePriceIndex;
            dst.customPriceIndex = src.customPriceIndex;
            dst.webPriceIndex = src.webPriceIndex;
            dst.webDealerPriceIndex = src.webDealerPriceIndex;
            dst.costIndex = src.costIndex;
            dst.outletIdIndex = src.outletIdIndex;
            dst.wasteQuantityIndex = src.wasteQuantityIndex;
            dst.wastePercentageIndex = src.wastePercentageIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.netActualQuantityIndex = src.netActualQuantityIndex;
        }

        /**
         * The base constructor copies the shared state and records the mutable flag, and copy(src,
         * this) then fills in the keys this subclass adds; both steps are needed for a complete
         * clone.
         */
        CalnetorChildItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Cloning entry point for the base class; it goes through the copying constructor so the
         * new instance carries every key of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CalnetorChildItemColumnInfo(this, mutable);
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext; accessors use it without a null check, so a proxy
     * that was never injected fails on first access.
     */
    private CalnetorChildItemColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction state that every accessor consults before
     * touching data.
     */
    private ProxyState<NormalItem> proxyState;

    /**
     * By the time this body runs, proxyState must already have been set through
     * realm$injectObjectContext during superclass construction, since the field has no initializer
     * of its own. Marking construction finished switches the setters from their construction
     * branch to real row writes.
     */
    CalnetorChildItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Every getter first calls checkIfValid, so reading from a closed or invalid realm throws
     * before the row is touched. This one returns the primary-key string, which may be null
     * because the schema does not mark uid as required.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    /**
     * Outside construction this setter throws after the validity check on every call, even when
     * the value equals the stored uid. Giving an item a new uid therefore means writing a new row
     * through copy or insertOrUpdate rather than changing this one.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell holds null, since sessionUid is declared optional in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSessionUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionUidIndex);
    }

    /**
     * Shows the pattern every setter below follows. During construction a write goes through the
     * table only if the context accepted defaults; after construction it goes through the row,
     * preceded by a validity check.
     */
    @Override
    public void setSessionUid(String value) {
        // Calls made while under construction come from NormalItem's own field setup.
        // newProxyInstance and copyOrUpdate both set acceptDefaultValue to false, so in those
        // paths these calls are dropped and the values already stored in the row survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the write to the table as a default value rather than
                // an ordinary edit.
                row.getTable().setNull(columnInfo.sessionUidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionUidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Optional string columns take a separate setNull call, because setString is only reached
        // with a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionUidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionUidIndex, value);
    }

    /**
     * Like sessionUid, parentItemUid is optional, so null is a legal result.
     */
    @Override
    @SuppressWarnings("cast")
    public String getParentItemUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentItemUidIndex);
    }

    /**
     * Same two-phase pattern as setSessionUid, applied to the parentItemUid column.
     */
    @Override
    public void setParentItemUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentItemUidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentItemUidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentItemUidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentItemUidIndex, value);
    }

    /**
     * id is a required integer column, so the cell always holds a number and the cast is a no-op.
     */
    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Unlike uid, id is an ordinary column, so it may be rewritten after construction. Integer
     * setters have no null branch because their columns are required.
     */
    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the packingId column.
     */
    @Override
    public long getPackingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.packingIdIndex);
    }

    /**
     * Writes the packingId column, the same cell that getPackingId reads. The construction branch
     * follows the rule described at setSessionUid.
     */
    @Override
    public void setPackingId2(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.packingIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.packingIdIndex, value);
    }

    /**
     * Reads the packingParentItemId column as a required long.
     */
    @Override
    public long getPackingParentItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.packingParentItemIdIndex);
    }

    /**
     * Same construction and post-construction handling as setId, aimed at packingParentItemId.
     */
    @Override
    public void setPackingParentItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.packingParentItemIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.packingParentItemIdIndex, value);
    }

    /**
     * Reads the parentItemId column.
     */
    @Override
    public long getParentItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.parentItemIdIndex);
    }

    /**
     * Writes the parentItemId column; while under construction the value is dropped unless the
     * context accepted defaults.
     */
    @Override
    public void setParentItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parentItemIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parentItemIdIndex, value);
    }

    /**
     * Reads the itemId column.
     */
    @Override
    public long getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Writes the itemId column with the same two-phase rule as the other integer setters.
     */
    @Override
    public void setItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
    }

    /**
     * itemCode is an optional string column, so the result can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
    }

    /**
     * A null value clears the cell through setNull in both phases, and a non-null value is stored
     * as is.
     */
    @Override
    public void setItemCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemCodeIndex, value);
    }

    /**
     * Reads the optional itemName string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    /**
     * Same null handling as setItemCode, aimed at the itemName column.
     */
    @Override
    public void setItemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
    }

    /**
     * Doubles are required columns in the schema, so the getter always returns a number.
     */
    @Override
    public double getActualQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.actualQuantityIndex);
    }

    /**
     * Double setters have no null branch; any double, including NaN, is passed through to the
     * column unchanged.
     */
    @Override
    public void setActualQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.actualQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.actualQuantityIndex, value);
    }

    /**
     * Reads defaultQuantity.
     */
    @Override
    public double getDefaultQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.defaultQuantityIndex);
    }

    /**
     * Writes defaultQuantity with the usual construction guard.
     */
    @Override
    public void setDefaultQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.defaultQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.defaultQuantityIndex, value);
    }

    /**
     * Reads manufacturerPrice.
     */
    @Override
    public double getManufacturerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.manufacturerPriceIndex);
    }

    /**
     * Writes manufacturerPrice; during construction it writes only if defaults are accepted.
     */
    @Override
    public void setManufacturerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.manufacturerPriceIndex, value);
    }

    /**
     * Reads salePrice.
     */
    @Override
    public double getSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.salePriceIndex);
    }

    /**
     * Writes salePrice following the same two-phase pattern.
     */
    @Override
    public void setSalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salePriceIndex, value);
    }

    /**
     * Reads employeePrice.
     */
    @Override
    public double getEmployeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.employeePriceIndex);
    }

    /**
     * Writes employeePrice following the same two-phase pattern.
     */
    @Override
    public void setEmployeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceIndex, value);
    }

    /**
     * Reads wholesalePrice.
     */
    @Override
    public double getWholesalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.wholesalePriceIndex);
    }

    /**
     * Writes wholesalePrice following the same two-phase pattern.
     */
    @Override
    public void setWholesalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalePriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholesalePriceIndex, value);
    }

    /**
     * Reads customPrice.
     */
    @Override
    public double getCustomPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.customPriceIndex);
    }

    /**
     * Writes customPrice following the same two-phase pattern.
     */
    @Override
    public void setCustomPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceIndex, value);
    }

    /**
     * Reads webPrice.
     */
    @Override
    public double getWebPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.webPriceIndex);
    }

    /**
     * Writes webPrice following the same two-phase pattern.
     */
    @Override
    public void setWebPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webPriceIndex, value);
    }

    /**
     * Reads webDealerPrice.
     */
    @Override
    public double getWebDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceIndex);
    }

    /**
     * Writes webDealerPrice following the same two-phase pattern.
     */
    @Override
    public void setWebDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceIndex, value);
    }

    /**
     * Reads cost.
     */
    @Override
    public double getCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.costIndex);
    }

    /**
     * Writes the cost column following the same two-phase pattern.
     */
    @Override
    public void setCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.costIndex, value);
    }

    /**
     * outletId is stored as an optional string, so the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    /**
     * A null value clears the outletId cell, and any other value is stored as given.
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
                return;
            }
            row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outletIdIndex, value);
    }

    /**
     * Reads wasteQuantity.
     */
    @Override
    public double getWasteQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.wasteQuantityIndex);
    }

    /**
     * Writes wasteQuantity following the same two-phase pattern.
     */
    @Override
    public void setWasteQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wasteQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wasteQuantityIndex, value);
    }

    /**
     * Reads wastePercentage as stored; nothing here derives it from other columns.
     */
    @Override
    public double getWastePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.wastePercentageIndex);
    }

    /**
     * Writes wastePercentage as given; no other column is recomputed when it changes.
     */
    @Override
    public void setWastePercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wastePercentageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wastePercentageIndex, value);
    }

    /**
     * deleted is a required boolean column, so a cell never reads as null.
     */
    @Override
    public boolean getDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Writes the deleted flag only; the row itself stays in the table whatever the value.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Reads netActualQuantity as stored; nothing here computes it from actualQuantity or the waste
     * columns.
     */
    @Override
    public double getNetActualQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.netActualQuantityIndex);
    }

    /**
     * Writes netActualQuantity as given, with the same two-phase handling as the other doubles.
     */
    @Override
    public void setNetActualQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.netActualQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.netActualQuantityIndex, value);
    }

    /**
     * Declares the table the proxy expects: not embedded, 25 persisted properties and 0 computed
     * ones. Each addPersistedProperty call passes, in order, the primary-key, indexed and required
     * flags. Only uid is a primary key, and it is not required, so a null uid is a legal key,
     * which is why the lookups below search for null. Strings are optional, while integers,
     * doubles and the boolean are required.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalnetorChildItem", false, 25, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentItemUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packingParentItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "parentItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actualQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "defaultQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wasteQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wastePercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "netActualQuantity", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; callers share this single instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an open realm, as opposed to the expected schema
     * declared above.
     */
    public static CalnetorChildItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalnetorChildItemColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed NormalItem for the given object. Three cases end early: an object already
     * managed by the same realm file on this thread is returned unchanged, one from another thread
     * throws, and one already in the cache returns its earlier result. Otherwise, with update true
     * and a row found by uid, the existing row is overwritten through update; in every other case
     * copy builds a new row. For example, with update true and uid "A", a table lacking "A" gets a
     * new row, while a table holding "A" has all 25 columns of that row replaced.
     */
    public static NormalItem copyOrUpdate(Realm realm, CalnetorChildItemColumnInfo columnInfo, NormalItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Crossing threads is refused outright; a managed object from a different realm
                // file on the same thread is not returned as is but falls through to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Taken up front but used only on the update path, to bind the proxy that wraps the found
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NormalItem) cachedRealmObject;
        }
        CalnetorChildItemRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Look up an existing row by primary key so it can be updated in place.
            Table table = realm.getTable(NormalItem.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String primaryKeyValue = object.getUid();
            long objKey;
            // A null uid is looked up with findFirstNull, because the string search is only given
            // non-null values.
            if (primaryKeyValue == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false and no fields are excluded, so NormalItem's
                    // field setup cannot overwrite the found row while the proxy is built. The
                    // finally block clears the context even if construction throws, so a later
                    // construction on this thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CalnetorChildItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // Reached only inside the update branch, so this assigns true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update receives the proxy bound to the existing row; copy ignores realmObject and
        // inserts a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every property of newObject, uid included, through one
     * OsObjectBuilder call, then wraps that row in a fresh proxy. The cache check at the top
     * returns an earlier copy of the same source object instead of inserting a second row.
     */
    public static NormalItem copy(Realm realm, CalnetorChildItemColumnInfo columnInfo, NormalItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NormalItem) cachedRealmObject;
        }
        Table table = realm.getTable(NormalItem.class);
        // The import flags go straight to the builder, which applies them when the object is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        builder.addString(columnInfo.sessionUidIndex, newObject.getSessionUid());
        builder.addString(columnInfo.parentItemUidIndex, newObject.getParentItemUid());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.packingIdIndex, newObject.getPackingId());
        builder.addInteger(columnInfo.packingParentItemIdIndex, newObject.getPackingParentItemId());
        builder.addInteger(columnInfo.parentItemIdIndex, newObject.getParentItemId());
        builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
        builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
        builder.addDouble(columnInfo.actualQuantityIndex, newObject.getActualQuantity());
        builder.addDouble(columnInfo.defaultQuantityIndex, newObject.getDefaultQuantity());
        builder.addDouble(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceIndex, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceIndex, newObject.getCustomPrice());
        builder.addDouble(columnInfo.webPriceIndex, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.costIndex, newObject.getCost());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addDouble(columnInfo.wasteQuantityIndex, newObject.getWasteQuantity());
        builder.addDouble(columnInfo.wastePercentageIndex, newObject.getWastePercentage());
        builder.addBoolean(columnInfo.deletedIndex, newObject.getDeleted());
        builder.addDouble(columnInfo.netActualQuantityIndex, newObject.getNetActualQuantity());
        // createNewObject writes the row; newProxyInstance then binds a proxy to it using the
        // column keys from this realm's schema.
        CalnetorChildItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning so that later references to the same source object within this
        // operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object into the table by uid and returns the row's key. A non-frozen managed
     * object from the same realm file is not written; its existing key is returned. Otherwise the
     * row matching the uid is reused, or created with that uid when none exists, and every other
     * column is overwritten from the object's getters. Unlike copyOrUpdate, this method does not
     * compare thread IDs, and it returns no proxy, only the key.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, NormalItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(NormalItem.class);
        long tableNativePtr = table.getNativePtr();
        CalnetorChildItemColumnInfo columnInfo = (CalnetorChildItemColumnInfo) realm.getSchema().getColumnInfo(NormalItem.class);
        // The primary key lives in the uid column; a null uid is matched with the null search, a
        // non-null one with the string search.
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this uid, createRowWithPrimaryKey adds one keyed by it, so the writes
        // below always have a target row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is recorded in the cache before any field is written, so callers see the same
        // key for this object even if they reach it again.
        cache.put(object, rowIndex);
        // For each optional string, null goes through nativeSetNull and anything else through
        // nativeSetString. The final false passes the write as an ordinary value rather than a
        // default.
        String realmGet$sessionUid = object.getSessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }
        String realmGet$parentItemUid = object.getParentItemUid();
        if (realmGet$parentItemUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentItemUidIndex, rowIndex, realmGet$parentItemUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentItemUidIndex, rowIndex, false);
        }
        // Required numeric and boolean columns are written unconditionally from the object's
        // primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packingIdIndex, rowIndex, object.getPackingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packingParentItemIdIndex, rowIndex, object.getPackingParentItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentItemIdIndex, rowIndex, object.getParentItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
        String realmGet$itemCode = object.getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
        }
        String realmGet$itemName = object.getItemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.actualQuantityIndex, rowIndex, object.getActualQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.defaultQuantityIndex, rowIndex, object.getDefaultQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
        String realmGet$outletId = object.getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.wasteQuantityIndex, rowIndex, object.getWasteQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wastePercentageIndex, rowIndex, object.getWastePercentage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.netActualQuantityIndex, rowIndex, object.getNetActualQuantity(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that looks up the table, its native pointer and the column keys
     * once for the whole run. Objects already in the cache, whether from earlier in this batch or
     * from a shared map, are skipped. A non-frozen managed object of the same realm file only has
     * its key recorded. Each remaining object is matched or created by uid and overwritten exactly
     * as in the single-object version. Every element must be a NormalItem; the cast below throws
     * otherwise.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NormalItem.class);
        long tableNativePtr = table.getNativePtr();
        CalnetorChildItemColumnInfo columnInfo = (CalnetorChildItemColumnInfo) realm.getSchema().getColumnInfo(NormalItem.class);
        long pkColumnIndex = columnInfo.uidIndex;
        NormalItem object = null;
        while (objects.hasNext()) {
            object = (NormalItem) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written only once, with the values read on its first appearance.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getUid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A missing uid gets a new row keyed by that uid; an existing uid has the values
                // of its row replaced.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // As in the single-object version, the key is cached before the field writes, so the
            // map always shows where each processed object landed.
            cache.put(object, rowIndex);
            String realmGet$sessionUid = object.getSessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }
            String realmGet$parentItemUid = object.getParentItemUid();
            if (realmGet$parentItemUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentItemUidIndex, rowIndex, realmGet$parentItemUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentItemUidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.packingIdIndex, rowIndex, object.getPackingId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.packingParentItemIdIndex, rowIndex, object.getPackingParentItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.parentItemIdIndex, rowIndex, object.getParentItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
            String realmGet$itemCode = object.getItemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
            }
            String realmGet$itemName = object.getItemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.actualQuantityIndex, rowIndex, object.getActualQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.defaultQuantityIndex, rowIndex, object.getDefaultQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.wasteQuantityIndex, rowIndex, object.getWasteQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wastePercentageIndex, rowIndex, object.getWastePercentage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.netActualQuantityIndex, rowIndex, object.getNetActualQuantity(), false);
        }
    }

    /**
     * Produces an unmanaged NormalItem holding the row's current values. Null input, or a
     * currentDepth above maxDepth, yields null. The cache keys on the managed object and records
     * the smallest depth at which it was reached. If the object is reached again at that depth or
     * deeper, the earlier copy is returned as is; if it is reached shallower, the same instance is
     * refilled and its minDepth lowered. For example, a copy first cached at depth 2 and reached
     * again at depth 1 is refilled, while a third visit at depth 3 returns it unchanged.
     */
    public static NormalItem createDetachedCopy(NormalItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NormalItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NormalItem();
            // The new copy is cached before its fields are filled, so a later visit to the same
            // object finds this instance rather than building another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NormalItem)cachedObject.object;
            }
            unmanagedObject = (NormalItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        NormalItem unmanagedCopy = unmanagedObject;
        NormalItem realmSource = realmObject;
        // Each value is read through the managed getters, which run checkIfValid, so copying from
        // a closed realm throws part-way rather than returning a partial object.
        unmanagedCopy.setUid(realmSource.getUid());
        unmanagedCopy.setSessionUid(realmSource.getSessionUid());
        unmanagedCopy.setParentItemUid(realmSource.getParentItemUid());
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setPackingId2(realmSource.getPackingId());
        unmanagedCopy.setPackingParentItemId(realmSource.getPackingParentItemId());
        unmanagedCopy.setParentItemId(realmSource.getParentItemId());
        unmanagedCopy.setItemId2(realmSource.getItemId());
        unmanagedCopy.setItemCode(realmSource.getItemCode());
        unmanagedCopy.setItemName(realmSource.getItemName());
        unmanagedCopy.setActualQuantity(realmSource.getActualQuantity());
        unmanagedCopy.setDefaultQuantity(realmSource.getDefaultQuantity());
        unmanagedCopy.setManufacturerPrice(realmSource.getManufacturerPrice());
        unmanagedCopy.setSalePrice(realmSource.getSalePrice());
        unmanagedCopy.setEmployeePrice(realmSource.getEmployeePrice());
        unmanagedCopy.setWholesalePrice(realmSource.getWholesalePrice());
        unmanagedCopy.setCustomPrice(realmSource.getCustomPrice());
        unmanagedCopy.setWebPrice(realmSource.getWebPrice());
        unmanagedCopy.setWebDealerPrice(realmSource.getWebDealerPrice());
        unmanagedCopy.setCost2(realmSource.getCost());
        unmanagedCopy.setOutletId(realmSource.getOutletId());
        unmanagedCopy.setWasteQuantity(realmSource.getWasteQuantity());
        unmanagedCopy.setWastePercentage(realmSource.getWastePercentage());
        unmanagedCopy.setDeleted(realmSource.getDeleted());
        unmanagedCopy.setNetActualQuantity(realmSource.getNetActualQuantity());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context with column keys from
     * otherRealm's schema and acceptDefaultValue false, so NormalItem's own field values do not
     * overwrite the row during construction. It then clears the context so the next construction
     * on this thread starts empty.
     */
    static CalnetorChildItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(NormalItem.class), false, Collections.<String>emptyList());
        CalnetorChildItemRealmProxy obj = new CalnetorChildItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row that realmObject is bound to with all 25 values from newObject, uid
     * included, in a single builder pass. updateExistingTopLevelObject applies the writes. The
     * proxy passed in is returned unchanged, since it already points at that row and its getters
     * now read the new values.
     */
    static NormalItem update(Realm realm, CalnetorChildItemColumnInfo columnInfo, NormalItem realmObject, NormalItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NormalItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        builder.addString(columnInfo.sessionUidIndex, newObject.getSessionUid());
        builder.addString(columnInfo.parentItemUidIndex, newObject.getParentItemUid());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.packingIdIndex, newObject.getPackingId());
        builder.addInteger(columnInfo.packingParentItemIdIndex, newObject.getPackingParentItemId());
        builder.addInteger(columnInfo.parentItemIdIndex, newObject.getParentItemId());
        builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
        builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
        builder.addDouble(columnInfo.actualQuantityIndex, newObject.getActualQuantity());
        builder.addDouble(columnInfo.defaultQuantityIndex, newObject.getDefaultQuantity());
        builder.addDouble(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceIndex, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceIndex, newObject.getCustomPrice());
        builder.addDouble(columnInfo.webPriceIndex, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.costIndex, newObject.getCost());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addDouble(columnInfo.wasteQuantityIndex, newObject.getWasteQuantity());
        builder.addDouble(columnInfo.wastePercentageIndex, newObject.getWastePercentage());
        builder.addBoolean(columnInfo.deletedIndex, newObject.getDeleted());
        builder.addDouble(columnInfo.netActualQuantityIndex, newObject.getNetActualQuantity());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a text form such as CalnetorChildItem = proxy[{uid:A},{sessionUid:null},{id:3},...],
     * with fields in schema order and null strings printed as the word null. Validity is checked
     * first because every getter below would otherwise throw on an invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalnetorChildItem = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentItemUid:");
        stringBuilder.append(getParentItemUid() != null ? getParentItemUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packingId:");
        stringBuilder.append(getPackingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packingParentItemId:");
        stringBuilder.append(getPackingParentItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentItemId:");
        stringBuilder.append(getParentItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(getItemName() != null ? getItemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actualQuantity:");
        stringBuilder.append(getActualQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultQuantity:");
        stringBuilder.append(getDefaultQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerPrice:");
        stringBuilder.append(getManufacturerPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salePrice:");
        stringBuilder.append(getSalePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employeePrice:");
        stringBuilder.append(getEmployeePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wholesalePrice:");
        stringBuilder.append(getWholesalePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customPrice:");
        stringBuilder.append(getCustomPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webPrice:");
        stringBuilder.append(getWebPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webDealerPrice:");
        stringBuilder.append(getWebDealerPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(getCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasteQuantity:");
        stringBuilder.append(getWasteQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wastePercentage:");
        stringBuilder.append(getWastePercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(getDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netActualQuantity:");
        stringBuilder.append(getNetActualQuantity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes on identity, not content: the realm file path, the table name and the object key.
     * Changing a field leaves the hash unchanged. The key's 64 bits are folded by XORing its high
     * half into its low half, so key 5 contributes 5, and the three parts are combined with the 17
     * and 31 multipliers.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Exposes the shared state that copyOrUpdate and insertOrUpdate inspect to tell whether an
     * object is managed and by which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they are the same class and share the realm file path, frozen
     * state and version, table name and object key; field values are never compared. A frozen
     * snapshot and a live proxy of the same row therefore differ, and so do live proxies read at
     * different versions. Every pair that passes here also passes the hashCode inputs, since those
     * are a subset of these checks.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CalnetorChildItemRealmProxy aCalnetorChildItem = (CalnetorChildItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCalnetorChildItem.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps snapshots taken at different points in the realm's history
        // from counting as the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCalnetorChildItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last and alone identifies the row within the table once path
        // and table name agree.
        if (proxyState.getRow$realm().getObjectKey() != aCalnetorChildItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
