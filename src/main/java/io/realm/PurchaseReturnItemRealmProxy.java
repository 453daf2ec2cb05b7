/*
 * Maps ItemRecord onto rows of the PurchaseReturnItem table in a Realm database, so reads and
 * writes on a managed record go straight to the stored row instead of to Java fields. Each
 * accessor takes the shared Realm and Row from proxyState and finds its column through a key held
 * in PurchaseReturnItemColumnInfo, which is filled from the schema by property name. Proxies are
 * built only after newProxyInstance or copyOrUpdate place the realm, row and column info in the
 * per-thread object context; realm$injectObjectContext moves that context into proxyState, and the
 * context is cleared right after. The static helpers bring plain ItemRecord objects in (copy,
 * update, insertOrUpdate), matched by the string primary key uid, or take them out as detached
 * plain objects (createDetachedCopy).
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

import app.data.item.ItemRecord;

/**
 * Managed subclass of ItemRecord whose getters and setters read and write the row in proxyState
 * instead of inherited fields. Every accessor first calls checkIfValid on the owning Realm, so a
 * closed Realm or a call from the wrong thread is reported before the row is touched.
 */
public class PurchaseReturnItemRealmProxy extends ItemRecord
        implements RealmObjectProxy {

    /**
     * Expected table layout, built once when the class loads; getExpectedObjectSchemaInfo returns
     * this same instance on every call instead of rebuilding the 29 properties.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, set through setColumnInfo during realm$injectObjectContext.
     * Every accessor indexes the row with these keys, so they must be in place before any getter
     * or setter runs on a managed instance.
     */
    private PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded fields for this instance.
     * It is null until realm$injectObjectContext fills it, and the constructor already
     * dereferences it, so the object context must be set before construction.
     */
    private io.realm.ProxyState<ItemRecord> proxyState;

    /**
     * Package-private, so managed instances come only from newProxyInstance and copyOrUpdate,
     * which set the thread-local object context before calling new and clear it afterwards.
     * Marking construction finished closes the window in which setters treat their writes as
     * default values instead of normal writes.
     */
    PurchaseReturnItemRealmProxy() {
        proxyState.setConstructionFinished();
    }


    /**
     * Returns the primary key read from the row. A row that insertOrUpdate found or created with a
     * null uid reads back null here.
     */
    @Override
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    /**
     * The primary key cannot change on a live object. While the proxy is under construction the
     * call returns without writing, so a default uid never reaches the row; after construction it
     * throws RealmException once the Realm has been found valid. A stored row's uid is therefore
     * fixed by whichever of copy, update or insertOrUpdate created it.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();// the primary key is final
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Reads the nullable sessionUid string column of the current row.
     */
    @Override
    public String getSessionUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionUidColKey);
    }

    /**
     * Setters in this class share two paths. Under construction, the value is written only if the
     * object context allowed default values; it then goes through the Table with a trailing true
     * that flags it as a default, and otherwise it is dropped so the row keeps what the caller
     * already stored. After construction the Realm is checked and the value goes to the row
     * directly. A null clears the column with setNull, which this nullable column accepts.
     */
    @Override
    public void setSessionUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionUidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionUidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionUidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionUidColKey, value);
    }

    /**
     * Reads a double column that the schema marks required, so no null check is needed before
     * getDouble.
     */
    @Override
    public double getEnterQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.enterQuantityColKey);
    }

    /**
     * A primitive double cannot be null, so unlike the string setters there is no setNull branch;
     * the construction-time default rule from setSessionUid still applies.
     */
    @Override
    public void setEnterQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.enterQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.enterQuantityColKey, value);
    }

    /**
     * Reads the long id column. It is not the primary key: rows are found and matched by uid
     * everywhere in this class, and nothing here keeps id unique across rows.
     */
    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Writes id as a plain long. Unlike setUid it may change at any time after construction,
     * because the schema gives it no primary-key flag.
     */
    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    /**
     * Reads the required itemId integer column as a long.
     */
    @Override
    public long getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    /**
     * Setter for the itemId column under a name that breaks the get/set pattern of the other
     * fields; createDetachedCopy copies itemId through this same name, so renaming it means
     * changing both places.
     */
    @Override
    public void assignItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
    }

    /**
     * The column holds a 64-bit integer and the value is narrowed to int on the way out. Anything
     * written by setStockType fits, e.g. 3 is stored as 3L and read back as 3; a stored value
     * above Integer.MAX_VALUE would wrap on the cast, so 2147483648L would read as -2147483648.
     */
    @Override
    public int getStockType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeColKey);
    }

    /**
     * The int widens to long for storage, so every int value round-trips exactly through
     * getStockType.
     */
    @Override
    public void setStockType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stockTypeColKey, value);
    }

    /**
     * Reads the nullable itemName string column.
     */
    @Override
    public String getItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * Same two-path rule as setSessionUid; a null clears the column, whether written as a default
     * during construction or later.
     */
    @Override
    public void setItemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    /**
     * Reads the nullable itemCode string column.
     */
    @Override
    public String getItemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeColKey);
    }

    /**
     * Nullable string setter; null is turned into setNull in both the construction path and the
     * normal path rather than passed to setString.
     */
    @Override
    public void setItemCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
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

    /**
     * Reads the nullable itemType string column.
     */
    @Override
    public String getItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemTypeColKey);
    }

    /**
     * Nullable string setter following the same default-value rule as setSessionUid.
     */
    @Override
    public void setItemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeColKey, value);
    }

    /**
     * Reads the nullable alternateLookup string column.
     */
    @Override
    public String getAlternateLookup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookupColKey);
    }

    /**
     * Nullable string setter; during construction it writes only when the context accepted default
     * values.
     */
    @Override
    public void setAlternateLookup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateLookupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateLookupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alternateLookupColKey, value);
    }

    /**
     * Reads the required boolean batchControl column; a primitive is returned, so a stored null is
     * not possible under this schema.
     */
    @Override
    public boolean getBatchControl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.batchControlColKey);
    }

    /**
     * Primitive boolean setter with no null branch; the construction-time write carries the
     * default flag like every other setter.
     */
    @Override
    public void setBatchControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.batchControlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.batchControlColKey, value);
    }

    /**
     * Reads the nullable batchNumber string column.
     */
    @Override
    public String getBatchNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchNumberColKey);
    }

    /**
     * Nullable string setter; the value is written as a default only while the proxy is under
     * construction and defaults are accepted.
     */
    @Override
    public void setBatchNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batchNumberColKey, value);
    }

    /**
     * Reads the nullable batchOutletId string column.
     */
    @Override
    public String getBatchOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchOutletIdColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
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
        proxyState.getRow$realm().setString(columnInfo.batchOutletIdColKey, value);
    }

    /**
     * Date columns are tested with isNull before getDate, unlike the string getters, so a stored
     * null timestamp comes back as a null Date instead of being read as a date value.
     */
    @Override
    public Date getBatchExpiry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.batchExpiryColKey);
    }

    /**
     * Nullable date setter; null clears the column and any other Date goes through setDate, with
     * the same default-value handling during construction.
     */
    @Override
    public void setBatchExpiry(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchExpiryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.batchExpiryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.batchExpiryColKey, value);
    }

    /**
     * Reads the nullable matrixBarcode string column.
     */
    @Override
    public String getMatrixBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixBarcodeColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
    @Override
    public void setMatrixBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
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

    /**
     * Reads the nullable matrixX string column.
     */
    @Override
    public String getMatrixX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixXColKey);
    }

    /**
     * Nullable string setter; null becomes setNull on both paths.
     */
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
        proxyState.getRow$realm().setString(columnInfo.matrixXColKey, value);
    }

    /**
     * Reads the nullable matrixY string column.
     */
    @Override
    public String getMatrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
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
        proxyState.getRow$realm().setString(columnInfo.matrixYColKey, value);
    }

    /**
     * Reads the nullable serialNumber string column.
     */
    @Override
    public String getSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialNumberColKey);
    }

    /**
     * Nullable string setter; writes during construction are dropped unless the context accepts
     * default values.
     */
    @Override
    public void setSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialNumberColKey, value);
    }

    /**
     * Reads the nullable alternateSerialNumber string column.
     */
    @Override
    public String getAlternateSerialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateSerialNumberColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
    @Override
    public void setAlternateSerialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateSerialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateSerialNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateSerialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alternateSerialNumberColKey, value);
    }

    /**
     * packageId is a nullable integer column exposed as a boxed Long. The isNull test keeps a
     * stored null from reaching getLong; otherwise the long read from the row is autoboxed on
     * return.
     */
    @Override
    public Long getPackageId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packageIdColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.packageIdColKey);
    }

    /**
     * A non-null Long is unboxed into setLong and null clears the column, which the schema allows
     * because this integer column, unlike id and itemId, is not marked required.
     */
    @Override
    public void setPackageId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.packageIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.packageIdColKey, value);
    }

    /**
     * Reads the nullable uom string column.
     */
    @Override
    public String getUom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uomColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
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

    /**
     * Reads the required uomQuantity double column.
     */
    @Override
    public double getUomQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomQuantityColKey);
    }

    /**
     * Primitive double setter with the shared construction-time default rule and no null branch.
     */
    @Override
    public void setUomQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityColKey, value);
    }

    /**
     * Reads the required quantityReceived double column.
     */
    @Override
    public double getQuantityReceived() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.quantityReceivedColKey);
    }

    /**
     * Primitive double setter; after construction it writes straight to the row once the Realm is
     * valid.
     */
    @Override
    public void setQuantityReceived(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.quantityReceivedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityReceivedColKey, value);
    }

    /**
     * Reads the required enterCost double column.
     */
    @Override
    public double getEnterCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.enterCostColKey);
    }

    /**
     * Primitive double setter following the shared two-path rule.
     */
    @Override
    public void setEnterCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.enterCostColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.enterCostColKey, value);
    }

    /**
     * Reads the stored totalCost double as is; nothing in this class derives it from enterCost or
     * any quantity, so it holds whatever was last written.
     */
    @Override
    public double getTotalCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalCostColKey);
    }

    /**
     * Primitive double setter; the value is stored exactly as given, with no check against the
     * other cost or quantity columns.
     */
    @Override
    public void setTotalCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalCostColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalCostColKey, value);
    }

    /**
     * Reads the stored discountPercentage double column.
     */
    @Override
    public double getDiscountPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.discountPercentageColKey);
    }

    /**
     * Primitive double setter following the shared two-path rule.
     */
    @Override
    public void setDiscountPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPercentageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountPercentageColKey, value);
    }

    /**
     * Reads the stored totalDiscountAmount double; like totalCost it is not recomputed here from
     * discountPercentage.
     */
    @Override
    public double getTotalDiscountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.totalDiscountAmountColKey);
    }

    /**
     * Primitive double setter; no relation to discountPercentage is enforced on write.
     */
    @Override
    public void setTotalDiscountAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalDiscountAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalDiscountAmountColKey, value);
    }

    /**
     * Reads the nullable itemRemark string column.
     */
    @Override
    public String getItemRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemRemarkColKey);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
    @Override
    public void setItemRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemRemarkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemRemarkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemRemarkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemRemarkColKey, value);
    }

    /**
     * Like getBatchExpiry, tests isNull first so a missing timestamp is returned as null rather
     * than read through getDate.
     */
    @Override
    public Date getUpdateOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updateOnColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updateOnColKey);
    }

    /**
     * Nullable date setter; null clears the column and a Date goes through setDate, under the same
     * construction-time default rule.
     */
    @Override
    public void setUpdateOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateOnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updateOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateOnColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updateOnColKey, value);
    }

    /**
     * Writes one ItemRecord into the table without building a proxy and returns the object key of
     * the row it ends up in. A row with the same uid is reused, or a new one is created, and then
     * all 28 non-key columns are overwritten from the object, with nulls written explicitly so no
     * stale value survives. The cache maps each source object to its key so callers can reuse it.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, ItemRecord object, Map<io.realm.RealmModel, Long> cache) {
        // A live, non-frozen object already managed by a Realm at the same path is its own stored
        // row, so its key is returned and nothing is written. Objects from another file, frozen
        // ones and plain ItemRecord instances go on to the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table and column info are looked up through ItemRecord.class, yet the column keys
        // are the PurchaseReturnItem keys held by this class's ColumnInfo type, which the cast
        // relies on.
        Table table = realm.getTable(ItemRecord.class);
        // The native pointer is fetched once and reused for the lookup and every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo = (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long pkColumnKey = columnInfo.uidColKey;
        long rowIndex = Table.NO_MATCH;
        // Kept as Object because createRowWithPrimaryKey takes the key untyped; the String cast is
        // applied only for the search.
        Object primaryKeyValue = object.getUid();
        // A null uid is searched with the dedicated null lookup, so at most one row with a null
        // primary key is ever matched and reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // No row had this uid, so one is created with the key already set; from here on the row
        // exists whatever the search found. The value named rowIndex is used as the object key in
        // every native call and in the cache, matching what the managed shortcut above returns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is cached before its fields are written, so any lookup of the same object
        // during the writes below already sees its key.
        cache.put(object, rowIndex);
        // Nullable columns follow one pattern: a non-null value is written, and null is written as
        // an explicit null. The trailing false on every native setter marks the write as an
        // ordinary value rather than a default.
        String realmGet$sessionUid = ((ItemRecord)object).getSessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColKey, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColKey, rowIndex, false);
        }
        // Primitive columns have no null case and are written directly from the getters.
        Table.nativeSetDouble(tableNativePtr, columnInfo.enterQuantityColKey, rowIndex, ((ItemRecord)object).getEnterQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((ItemRecord)object).getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((ItemRecord)object).getItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColKey, rowIndex, ((ItemRecord)object).getStockType(), false);
        String realmGet$itemName = ((ItemRecord)object).getItemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        String realmGet$itemCode = ((ItemRecord)object).getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, false);
        }
        String realmGet$itemType = ((ItemRecord)object).getItemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, false);
        }
        String realmGet$alternateLookup = ((ItemRecord)object).getAlternateLookup();
        if (realmGet$alternateLookup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColKey, rowIndex, realmGet$alternateLookup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColKey, rowIndex, false);
        }
        // The boolean is written as is; a primitive getter cannot yield null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColKey, rowIndex, ((ItemRecord)object).getBatchControl(), false);
        String realmGet$batchNumber = ((ItemRecord)object).getBatchNumber();
        if (realmGet$batchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, false);
        }
        String realmGet$batchOutletId = ((ItemRecord)object).getBatchOutletId();
        if (realmGet$batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, realmGet$batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, false);
        }
        // Dates are stored as timestamps from getTime, i.e. milliseconds since the epoch; e.g. new
        // Date(0) is written as 0.
        Date realmGet$batchExpiry = ((ItemRecord)object).getBatchExpiry();
        if (realmGet$batchExpiry != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryColKey, rowIndex, realmGet$batchExpiry.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryColKey, rowIndex, false);
        }
        String realmGet$matrixBarcode = ((ItemRecord)object).getMatrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, false);
        }
        String realmGet$matrixX = ((ItemRecord)object).getMatrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXColKey, rowIndex, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColKey, rowIndex, false);
        }
        String realmGet$matrixY = ((ItemRecord)object).getMatrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYColKey, rowIndex, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColKey, rowIndex, false);
        }
        String realmGet$serialNumber = ((ItemRecord)object).getSerialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, false);
        }
        String realmGet$alternateSerialNumber = ((ItemRecord)object).getAlternateSerialNumber();
        if (realmGet$alternateSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberColKey, rowIndex, realmGet$alternateSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberColKey, rowIndex, false);
        }
        // Read as Number so a Long can be unboxed with longValue only after the null check.
        Number realmGet$packageId = ((ItemRecord)object).getPackageId();
        if (realmGet$packageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColKey, rowIndex, realmGet$packageId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColKey, rowIndex, false);
        }
        String realmGet$uom = ((ItemRecord)object).getUom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowIndex, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColKey, rowIndex, ((ItemRecord)object).getUomQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityReceivedColKey, rowIndex, ((ItemRecord)object).getQuantityReceived(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.enterCostColKey, rowIndex, ((ItemRecord)object).getEnterCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, rowIndex, ((ItemRecord)object).getTotalCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((ItemRecord)object).getDiscountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColKey, rowIndex, ((ItemRecord)object).getTotalDiscountAmount(), false);
        String realmGet$itemRemark = ((ItemRecord)object).getItemRemark();
        if (realmGet$itemRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemRemarkColKey, rowIndex, realmGet$itemRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemRemarkColKey, rowIndex, false);
        }
        Date realmGet$updateOn = ((ItemRecord)object).getUpdateOn();
        if (realmGet$updateOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateOnColKey, rowIndex, realmGet$updateOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateOnColKey, rowIndex, false);
        }
        // The same key that was placed in the cache is returned, so callers can link to or look up
        // the stored row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, native pointer and column info are resolved once,
     * then each object from the iterator runs the same find-or-create-then-overwrite steps.
     * Nothing is returned; the keys are left in the cache, one entry per distinct object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<io.realm.RealmModel, Long> cache) {
        Table table = realm.getTable(ItemRecord.class);
        long tableNativePtr = table.getNativePtr();
        PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo = (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long pkColumnKey = columnInfo.uidColKey;
        ItemRecord object = null;
        // The iterator is read to the end; an empty iterator writes nothing and leaves the cache
        // unchanged.
        while (objects.hasNext()) {
            object = (ItemRecord) objects.next();
            // An object already in the cache was written earlier in this run or by an earlier call
            // with the same map, so a duplicate in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object managed by a Realm at the same path is recorded with its own key and
            // skipped, mirroring the single-object shortcut.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on the loop body repeats the single-object version step for step: uid
            // lookup, creation of a missing row, caching, then a write of every column.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((ItemRecord) object).getUid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object form.
            cache.put(object, rowIndex);
            String realmGet$sessionUid = ((ItemRecord)object).getSessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColKey, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.enterQuantityColKey, rowIndex, ((ItemRecord)object).getEnterQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, ((ItemRecord)object).getId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, ((ItemRecord)object).getItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColKey, rowIndex, ((ItemRecord)object).getStockType(), false);
            String realmGet$itemName = ((ItemRecord)object).getItemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
            }
            String realmGet$itemCode = ((ItemRecord)object).getItemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColKey, rowIndex, false);
            }
            String realmGet$itemType = ((ItemRecord)object).getItemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, false);
            }
            String realmGet$alternateLookup = ((ItemRecord)object).getAlternateLookup();
            if (realmGet$alternateLookup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColKey, rowIndex, realmGet$alternateLookup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColKey, rowIndex, ((ItemRecord)object).getBatchControl(), false);
            String realmGet$batchNumber = ((ItemRecord)object).getBatchNumber();
            if (realmGet$batchNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, realmGet$batchNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColKey, rowIndex, false);
            }
            String realmGet$batchOutletId = ((ItemRecord)object).getBatchOutletId();
            if (realmGet$batchOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, realmGet$batchOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColKey, rowIndex, false);
            }
            Date realmGet$batchExpiry = ((ItemRecord)object).getBatchExpiry();
            if (realmGet$batchExpiry != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryColKey, rowIndex, realmGet$batchExpiry.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryColKey, rowIndex, false);
            }
            String realmGet$matrixBarcode = ((ItemRecord)object).getMatrixBarcode();
            if (realmGet$matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, realmGet$matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColKey, rowIndex, false);
            }
            String realmGet$matrixX = ((ItemRecord)object).getMatrixX();
            if (realmGet$matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXColKey, rowIndex, realmGet$matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColKey, rowIndex, false);
            }
            String realmGet$matrixY = ((ItemRecord)object).getMatrixY();
            if (realmGet$matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYColKey, rowIndex, realmGet$matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColKey, rowIndex, false);
            }
            String realmGet$serialNumber = ((ItemRecord)object).getSerialNumber();
            if (realmGet$serialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, false);
            }
            String realmGet$alternateSerialNumber = ((ItemRecord)object).getAlternateSerialNumber();
            if (realmGet$alternateSerialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberColKey, rowIndex, realmGet$alternateSerialNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberColKey, rowIndex, false);
            }
            Number realmGet$packageId = ((ItemRecord)object).getPackageId();
            if (realmGet$packageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColKey, rowIndex, realmGet$packageId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColKey, rowIndex, false);
            }
            String realmGet$uom = ((ItemRecord)object).getUom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, rowIndex, realmGet$uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColKey, rowIndex, ((ItemRecord)object).getUomQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityReceivedColKey, rowIndex, ((ItemRecord)object).getQuantityReceived(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.enterCostColKey, rowIndex, ((ItemRecord)object).getEnterCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostColKey, rowIndex, ((ItemRecord)object).getTotalCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColKey, rowIndex, ((ItemRecord)object).getDiscountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColKey, rowIndex, ((ItemRecord)object).getTotalDiscountAmount(), false);
            String realmGet$itemRemark = ((ItemRecord)object).getItemRemark();
            if (realmGet$itemRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemRemarkColKey, rowIndex, realmGet$itemRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemRemarkColKey, rowIndex, false);
            }
            Date realmGet$updateOn = ((ItemRecord)object).getUpdateOn();
            if (realmGet$updateOn != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateOnColKey, rowIndex, realmGet$updateOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateOnColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed record into a new plain ItemRecord. A null source or a call deeper than
     * maxDepth returns null. The cache, keyed by the managed object, records the copy and the
     * shallowest depth at which it was filled, so an object met again returns the same copy
     * instead of a second one.
     */
    public static ItemRecord createDetachedCopy(ItemRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // E.g. with maxDepth 0, a call at depth 0 copies while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // First visit: a fresh plain ItemRecord is created and cached at the current depth before
        // any field is copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy is complete
            // enough and is returned as is; e.g. cached at minDepth 1 and met again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ItemRecord)cachedObject.object;
            }
            // Reached at a shallower depth than before, e.g. depth 0 after a copy at depth 1, so
            // the same instance is reused, its minDepth is lowered and its fields are filled again
            // below.
            unmanagedObject = (ItemRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ItemRecord unmanagedCopy = unmanagedObject;
        ItemRecord realmSource = (ItemRecord) realmObject;
        Realm rlmRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is copied through the plain ItemRecord setters, so the copy holds the values
        // read at this moment and no longer follows the row.
        unmanagedCopy.setUid(realmSource.getUid());
        unmanagedCopy.setSessionUid(realmSource.getSessionUid());
        unmanagedCopy.setEnterQuantity(realmSource.getEnterQuantity());
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.assignItemId(realmSource.getItemId());
        unmanagedCopy.setStockType(realmSource.getStockType());
        unmanagedCopy.setItemName(realmSource.getItemName());
        unmanagedCopy.setItemCode(realmSource.getItemCode());
        unmanagedCopy.setItemType(realmSource.getItemType());
        unmanagedCopy.setAlternateLookup(realmSource.getAlternateLookup());
        unmanagedCopy.setBatchControl(realmSource.getBatchControl());
        unmanagedCopy.setBatchNumber(realmSource.getBatchNumber());
        unmanagedCopy.setBatchOutletId(realmSource.getBatchOutletId());
        unmanagedCopy.setBatchExpiry(realmSource.getBatchExpiry());
        unmanagedCopy.setMatrixBarcode(realmSource.getMatrixBarcode());
        unmanagedCopy.setMatrixX(realmSource.getMatrixX());
        unmanagedCopy.setMatrixY(realmSource.getMatrixY());
        unmanagedCopy.setSerialNumber(realmSource.getSerialNumber());
        unmanagedCopy.setAlternateSerialNumber(realmSource.getAlternateSerialNumber());
        unmanagedCopy.setPackageId(realmSource.getPackageId());
        unmanagedCopy.setUom(realmSource.getUom());
        unmanagedCopy.setUomQuantity(realmSource.getUomQuantity());
        unmanagedCopy.setQuantityReceived(realmSource.getQuantityReceived());
        unmanagedCopy.setEnterCost(realmSource.getEnterCost());
        unmanagedCopy.setTotalCost(realmSource.getTotalCost());
        unmanagedCopy.setDiscountPercentage(realmSource.getDiscountPercentage());
        unmanagedCopy.setTotalDiscountAmount(realmSource.getTotalDiscountAmount());
        unmanagedCopy.setItemRemark(realmSource.getItemRemark());
        unmanagedCopy.setUpdateOn(realmSource.getUpdateOn());
        // The cached instance is returned, so every caller sharing this cache gets the same copy
        // of a given managed record.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject, an existing managed proxy with the same uid, with
     * every value from the plain newObject, and returns the managed proxy, not newObject.
     * copyOrUpdate calls this only after it found a row with that uid.
     */
    static ItemRecord update(Realm realm, PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo, ItemRecord realmObject, ItemRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ItemRecord.class);
        // The import flags chosen by the caller travel with the builder and shape how it performs
        // the writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The uid is added too, since the builder uses it to pick out the existing row; the values
        // must be added for all 29 columns because the row is overwritten as a whole.
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        builder.addString(columnInfo.sessionUidColKey, newObject.getSessionUid());
        builder.addDouble(columnInfo.enterQuantityColKey, newObject.getEnterQuantity());
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addInteger(columnInfo.itemIdColKey, newObject.getItemId());
        builder.addInteger(columnInfo.stockTypeColKey, newObject.getStockType());
        builder.addString(columnInfo.itemNameColKey, newObject.getItemName());
        builder.addString(columnInfo.itemCodeColKey, newObject.getItemCode());
        builder.addString(columnInfo.itemTypeColKey, newObject.getItemType());
        builder.addString(columnInfo.alternateLookupColKey, newObject.getAlternateLookup());
        builder.addBoolean(columnInfo.batchControlColKey, newObject.getBatchControl());
        builder.addString(columnInfo.batchNumberColKey, newObject.getBatchNumber());
        builder.addString(columnInfo.batchOutletIdColKey, newObject.getBatchOutletId());
        builder.addDate(columnInfo.batchExpiryColKey, newObject.getBatchExpiry());
        builder.addString(columnInfo.matrixBarcodeColKey, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXColKey, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColKey, newObject.getMatrixY());
        builder.addString(columnInfo.serialNumberColKey, newObject.getSerialNumber());
        builder.addString(columnInfo.alternateSerialNumberColKey, newObject.getAlternateSerialNumber());
        builder.addInteger(columnInfo.packageIdColKey, newObject.getPackageId());
        builder.addString(columnInfo.uomColKey, newObject.getUom());
        builder.addDouble(columnInfo.uomQuantityColKey, newObject.getUomQuantity());
        builder.addDouble(columnInfo.quantityReceivedColKey, newObject.getQuantityReceived());
        builder.addDouble(columnInfo.enterCostColKey, newObject.getEnterCost());
        builder.addDouble(columnInfo.totalCostColKey, newObject.getTotalCost());
        builder.addDouble(columnInfo.discountPercentageColKey, newObject.getDiscountPercentage());
        builder.addDouble(columnInfo.totalDiscountAmountColKey, newObject.getTotalDiscountAmount());
        builder.addString(columnInfo.itemRemarkColKey, newObject.getItemRemark());
        builder.addDate(columnInfo.updateOnColKey, newObject.getUpdateOn());
        // Writes the collected values into the existing row that holds the same uid; no new row is
        // created on this path.
        builder.updateExistingTopLevelObject();
        // Returned after the write, so the caller reads the updated values through this proxy.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every column for logging, with nullable values spelled out as
     * "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints this marker, so the getters below,
        // which would call checkIfValid, are never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // E.g. a record with uid "a1" and no sessionUid prints as PurchaseReturnItem =
        // proxy[{uid:a1},{sessionUid:null},... ending in "]"; each column sits in its own braces,
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("PurchaseReturnItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        // Nullable getters are called twice, once for the test and once for the value, and each
        // call reads the row again.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterQuantity:");
        // Primitive columns append directly; a double prints in Java's default form, e.g. 2.5.
        stringBuilder.append(getEnterQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockType:");
        stringBuilder.append(getStockType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(getItemName() != null ? getItemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(getItemType() != null ? getItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateLookup:");
        stringBuilder.append(getAlternateLookup() != null ? getAlternateLookup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchControl:");
        stringBuilder.append(getBatchControl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNumber:");
        stringBuilder.append(getBatchNumber() != null ? getBatchNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchOutletId:");
        stringBuilder.append(getBatchOutletId() != null ? getBatchOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchExpiry:");
        stringBuilder.append(getBatchExpiry() != null ? getBatchExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixBarcode:");
        stringBuilder.append(getMatrixBarcode() != null ? getMatrixBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixX:");
        stringBuilder.append(getMatrixX() != null ? getMatrixX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixY:");
        stringBuilder.append(getMatrixY() != null ? getMatrixY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(getSerialNumber() != null ? getSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateSerialNumber:");
        stringBuilder.append(getAlternateSerialNumber() != null ? getAlternateSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(getPackageId() != null ? getPackageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uom:");
        stringBuilder.append(getUom() != null ? getUom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomQuantity:");
        stringBuilder.append(getUomQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityReceived:");
        stringBuilder.append(getQuantityReceived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterCost:");
        stringBuilder.append(getEnterCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCost:");
        stringBuilder.append(getTotalCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(getDiscountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDiscountAmount:");
        stringBuilder.append(getTotalDiscountAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemRemark:");
        stringBuilder.append(getItemRemark() != null ? getItemRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateOn:");
        stringBuilder.append(getUpdateOn() != null ? getUpdateOn() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; every entry but the last is followed by a
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context into this instance. It must run before the constructor body, which
     * already uses proxyState, and only while newProxyInstance or copyOrUpdate hold the context.
     */
    @Override
    public void realm$injectObjectContext() {
        // An instance that already has its state keeps it, so a second call cannot swap the row
        // underneath a live object.
        if (realmGet$proxyState() != null) {
            return;
        }
        // The context is the one filled just before construction; reading it after it has been
        // cleared would leave the proxy without a row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        setColumnInfo((PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) context.getColumnInfo());
        setProxyState(new ProxyState<>(this));
        realmGet$proxyState().setRealm$realm(context.getRealm());
        realmGet$proxyState().setRow$realm(context.getRow());
        // Carries the flag from the context; newProxyInstance and copyOrUpdate both pass false, so
        // setters invoked during construction leave the row untouched.
        realmGet$proxyState().setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        realmGet$proxyState().setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the shared state through the RealmObjectProxy interface; the static helpers and
     * equals use it to reach the Realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Called from realm$injectObjectContext; the column keys must match the table of the row set
     * in the same step.
     */
    public void setColumnInfo(PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Called from realm$injectObjectContext; the raw ProxyState parameter is stored in the typed
     * field.
     */
    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Hashes the identity of the stored row (Realm path, table name and object key), not the
     * column values, so equal rows give equal hashes even after their values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) XOR 1 = 2^32, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they address the same row of the same table in the same
     * Realm file, at the same frozen state and transaction version; column values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact-class test means a plain ItemRecord never equals a proxy, even one holding the
        // same values.
        if (o == null || getClass() != o.getClass())
            return false;

        PurchaseReturnItemRealmProxy aPurchaseReturnItem = (PurchaseReturnItemRealmProxy)o;

        BaseRealm otherRealm = aPurchaseReturnItem.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of the two file paths; two null paths count as the same.
        if (path1 != null ? !path1.equals(path2) : path2 != null)
            return false;

        // A frozen and a live view of the same row count as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen())
            return false;

        // Proxies read at different transaction versions are unequal even for the same row, since
        // they may see different data.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aPurchaseReturnItem.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null)
            return false;

        // With file, table and version matching, the object key decides, which matches the key
        // folded into hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aPurchaseReturnItem.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Maps each property of the PurchaseReturnItem table to the column key used in the live
     * database. One instance is shared by the proxies of a Realm, and the copy methods let the
     * Realm build or refresh instances without asking the schema again.
     */
    static final class PurchaseReturnItemColumnInfo extends ColumnInfo {
        /**
         * Column key of the string primary key; copyOrUpdate and insertOrUpdate search this column
         * to find an existing row.
         */
        long uidColKey;
        long sessionUidColKey;
        long enterQuantityColKey;
        long idColKey;
        long itemIdColKey;
        long stockTypeColKey;
        long itemNameColKey;
        long itemCodeColKey;
        long itemTypeColKey;
        long alternateLookupColKey;
        long batchControlColKey;
        long batchNumberColKey;
        long batchOutletIdColKey;
        long batchExpiryColKey;
        long matrixBarcodeColKey;
        long matrixXColKey;
        long matrixYColKey;
        long serialNumberColKey;
        long alternateSerialNumberColKey;
        long packageIdColKey;
        long uomColKey;
        long uomQuantityColKey;
        long quantityReceivedColKey;
        long enterCostColKey;
        long totalCostColKey;
        long discountPercentageColKey;
        long totalDiscountAmountColKey;
        long itemRemarkColKey;
        long updateOnColKey;

        /**
         * Resolves every key by name from the live schema; each property name must match the one
         * registered in createExpectedObjectSchemaInfo, or the lookup cannot find the column.
         */
        PurchaseReturnItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 is the exact number of columns registered below and must change whenever a
            // property is added or removed.
            super(29);
            // Looks the table up by the name PurchaseReturnItem, the same name under which
            // createExpectedObjectSchemaInfo registers it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PurchaseReturnItem");
            // Each call records the property and returns its column key; the Java and internal
            // names are the same for every column.
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.sessionUidColKey = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.enterQuantityColKey = addColumnDetails("enterQuantity", "enterQuantity", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockTypeColKey = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemCodeColKey = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemTypeColKey = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.alternateLookupColKey = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.batchControlColKey = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
            this.batchNumberColKey = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
            this.batchOutletIdColKey = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.batchExpiryColKey = addColumnDetails("batchExpiry", "batchExpiry", objectSchemaInfo);
            this.matrixBarcodeColKey = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXColKey = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYColKey = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.serialNumberColKey = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.alternateSerialNumberColKey = addColumnDetails("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
            this.packageIdColKey = addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.uomColKey = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.uomQuantityColKey = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.quantityReceivedColKey = addColumnDetails("quantityReceived", "quantityReceived", objectSchemaInfo);
            this.enterCostColKey = addColumnDetails("enterCost", "enterCost", objectSchemaInfo);
            this.totalCostColKey = addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
            this.discountPercentageColKey = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.totalDiscountAmountColKey = addColumnDetails("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
            this.itemRemarkColKey = addColumnDetails("itemRemark", "itemRemark", objectSchemaInfo);
            this.updateOnColKey = addColumnDetails("updateOn", "updateOn", objectSchemaInfo);
        }

        /**
         * Copies all 29 keys field by field; a column added to this class must be added here too,
         * or copies would keep its key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo src = (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) rawSrc;
            final PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo dst = (PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo) rawDst;
            dst.uidColKey = src.uidColKey;
            dst.sessionUidColKey = src.sessionUidColKey;
            dst.enterQuantityColKey = src.enterQuantityColKey;
            dst.idColKey = src.idColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.stockTypeColKey = src.stockTypeColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.itemCodeColKey = src.itemCodeColKey;
            dst.itemTypeColKey = src.itemTypeColKey;
            dst.alternateLookupColKey = src.alternateLookupColKey;
            dst.batchControlColKey = src.batchControlColKey;
            dst.batchNumberColKey = src.batchNumberColKey;
            dst.batchOutletIdColKey = src.batchOutletIdColKey;
            dst.batchExpiryColKey = src.batchExpiryColKey;
            dst.matrixBarcodeColKey = src.matrixBarcodeColKey;
            dst.matrixXColKey = src.matrixXColKey;
            dst.matrixYColKey = src.matrixYColKey;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.alternateSerialNumberColKey = src.alternateSerialNumberColKey;
            dst.packageIdColKey = src.packageIdColKey;
            dst.uomColKey = src.uomColKey;
            dst.uomQuantityColKey = src.uomQuantityColKey;
            dst.quantityReceivedColKey = src.quantityReceivedColKey;
            dst.enterCostColKey = src.enterCostColKey;
            dst.totalCostColKey = src.totalCostColKey;
            dst.discountPercentageColKey = src.discountPercentageColKey;
            dst.totalDiscountAmountColKey = src.totalDiscountAmountColKey;
            dst.itemRemarkColKey = src.itemRemarkColKey;
            dst.updateOnColKey = src.updateOnColKey;
        }

        /**
         * Builds a copy of src with the given mutability; the superclass copies its own part and
         * the local copy fills the 29 keys.
         */
        PurchaseReturnItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass create a duplicate of the right subtype without knowing its fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PurchaseReturnItemColumnInfo(this, mutable);
        }
    }

    /**
     * Entry point for building column info from a live schema; it delegates to the schema-reading
     * constructor.
     */
    public static PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo(schemaInfo);
    }

    /**
     * Declares the layout this class expects: table PurchaseReturnItem with 29 stored properties
     * and no computed ones. The first flag of each property is set only for uid, the primary key;
     * the last flag is set exactly for the double, integer and boolean fields read through
     * primitive getters, and left clear for strings, dates and packageId, which may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts given here, 29 stored and 0 computed, must agree with the properties added
        // below and with the ColumnInfo size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PurchaseReturnItem", false, 29, 0);
        // uid is a string primary key without the last flag, so a null uid is allowed and is
        // matched by the null lookups in copyOrUpdate and insertOrUpdate.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        // Required double, matching the primitive getEnterQuantity that reads it without a null
        // check.
        builder.addPersistedProperty("", "enterQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "batchNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchExpiry", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateSerialNumber", RealmFieldType.STRING, false, false, false);
        // packageId is the only integer column left nullable, matching its boxed Long getter and
        // setter.
        builder.addPersistedProperty("", "packageId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "quantityReceived", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "enterCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "itemRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateOn", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the instance built once into SCHEMA_INFO.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Wraps an existing row in a new proxy. The row and column info are placed in the per-thread
     * context just long enough for the constructor to pick them up, and are cleared before the
     * proxy is returned so no other construction on this thread sees them.
     */
    static PurchaseReturnItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so setters invoked during
        // construction return without touching the row the caller has already filled.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemRecord.class), false, Collections.<String> emptyList());
        io.realm.PurchaseReturnItemRealmProxy obj = new io.realm.PurchaseReturnItemRealmProxy();
        // Cleared only after construction succeeds; if the constructor throws, this line is not
        // reached.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ItemRecord for object. An object already managed by this Realm is returned
     * as is; when update is true and a row with the same uid exists, that row is overwritten
     * through update; otherwise a new row is made through copy. The cache lets a source object
     * seen twice map to a single managed result.
     */
    public static ItemRecord copyOrUpdate(Realm realm, PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo, ItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the copy path, where their values are
        // read and written into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread's Realm instance are refused before any of
                // their values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already stored here and is returned
                // unchanged. A managed object from a different file falls through and is copied by
                // value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier managed result, so
        // duplicates do not create a second row or a second update.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemRecord) cachedRealmObject;
        }

        PurchaseReturnItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update false no lookup happens and a new row is always created; a uid already in
        // the table is then left to the builder in copy to handle.
        if (canUpdate) {
            Table table = realm.getTable(ItemRecord.class);
            long pkColumnKey = columnInfo.uidColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getUid();
            // A null uid is looked up as null, so at most one stored row with a null key can be
            // matched.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            // Found a row with this uid: a proxy for it is built under the object context and
            // cached before update overwrites its values.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.PurchaseReturnItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the per-thread context from holding this row if
                    // the constructor throws.
                    objectContext.clear();
                }
            } else {
                // No matching row, so the update request becomes a plain copy into a new row.
                canUpdate = false;
            }
        }

        // canUpdate is true here only when a row was found and realmObject was built above, so
        // update always gets a non-null proxy.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all 29 values of newObject and returns a proxy bound to it. A source
     * already in the cache returns its earlier result instead of making a second row.
     */
    public static ItemRecord copy(Realm realm, PurchaseReturnItemRealmProxy.PurchaseReturnItemColumnInfo columnInfo, ItemRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Also guards direct callers; copyOrUpdate has already checked the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemRecord) cachedRealmObject;
        }

        Table table = realm.getTable(ItemRecord.class);
        // Every column, the uid included, is added before the row is created, so the new row is
        // complete from its first write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        builder.addString(columnInfo.sessionUidColKey, newObject.getSessionUid());
        builder.addDouble(columnInfo.enterQuantityColKey, newObject.getEnterQuantity());
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addInteger(columnInfo.itemIdColKey, newObject.getItemId());
        builder.addInteger(columnInfo.stockTypeColKey, newObject.getStockType());
        builder.addString(columnInfo.itemNameColKey, newObject.getItemName());
        builder.addString(columnInfo.itemCodeColKey, newObject.getItemCode());
        builder.addString(columnInfo.itemTypeColKey, newObject.getItemType());
        builder.addString(columnInfo.alternateLookupColKey, newObject.getAlternateLookup());
        builder.addBoolean(columnInfo.batchControlColKey, newObject.getBatchControl());
        builder.addString(columnInfo.batchNumberColKey, newObject.getBatchNumber());
        builder.addString(columnInfo.batchOutletIdColKey, newObject.getBatchOutletId());
        builder.addDate(columnInfo.batchExpiryColKey, newObject.getBatchExpiry());
        builder.addString(columnInfo.matrixBarcodeColKey, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXColKey, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYColKey, newObject.getMatrixY());
        builder.addString(columnInfo.serialNumberColKey, newObject.getSerialNumber());
        builder.addString(columnInfo.alternateSerialNumberColKey, newObject.getAlternateSerialNumber());
        builder.addInteger(columnInfo.packageIdColKey, newObject.getPackageId());
        builder.addString(columnInfo.uomColKey, newObject.getUom());
        builder.addDouble(columnInfo.uomQuantityColKey, newObject.getUomQuantity());
        builder.addDouble(columnInfo.quantityReceivedColKey, newObject.getQuantityReceived());
        builder.addDouble(columnInfo.enterCostColKey, newObject.getEnterCost());
        builder.addDouble(columnInfo.totalCostColKey, newObject.getTotalCost());
        builder.addDouble(columnInfo.discountPercentageColKey, newObject.getDiscountPercentage());
        builder.addDouble(columnInfo.totalDiscountAmountColKey, newObject.getTotalDiscountAmount());
        builder.addString(columnInfo.itemRemarkColKey, newObject.getItemRemark());
        builder.addDate(columnInfo.updateOnColKey, newObject.getUpdateOn());
        // createNewObject inserts the row and yields it, and newProxyInstance binds a proxy to
        // that row.
        PurchaseReturnItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to the same source object in this operation
        // reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }
}
