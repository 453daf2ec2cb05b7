/*
 * Binds the ShipmentItem model to one row of a Realm table. Outside construction, each overridden
 * getter and setter first checks that the owning Realm is still valid, then reads or writes one
 * column of that row, using the column keys held in ShipmentItemColumnInfo. The static methods
 * move data in and out: copyOrUpdate, copy and update turn a plain ShipmentItem into a managed
 * row; both insertOrUpdate methods write rows through native table calls and return or record
 * object keys; createDetachedCopy reads a managed row back into a plain object. The single link,
 * priceInfo, is handed to PriceInfoRealmProxy on each of these paths. A proxy takes its Realm, row
 * and column info from the thread's object context, so callers set that context before
 * constructing one and clear it afterwards.
 */
package io.realm;

import app.model5.PriceInfo;
import app.model5.ShipmentItem;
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

/**
 * Managed form of ShipmentItem. It stores no field values of its own; every accessor goes through
 * proxyState to the bound row, and the column keys come from the columnInfo captured when the
 * proxy was created.
 */
public class ShipmentItemRealmProxy extends ShipmentItem
        implements RealmObjectProxy {

    /**
     * Reads the primary key string from the bound row. checkIfValid comes first, so a read on a
     * closed Realm, or one used from the wrong thread, fails instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    /**
     * The uid cannot be assigned through a proxy. During construction the call is silently
     * ignored, because the row already carries its key from the builder in copy or update. On a
     * finished proxy the Realm is validated and then an exception is always thrown, so a managed
     * object's primary key is never reassigned.
     */
    @Override
    public void setUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed once set.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * id is a required integer column, so the long is returned directly with no null check. An
     * unset id reads as whatever the row holds, normally 0.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Shows the setter pattern used by every value column. While under construction, a write
     * happens only if the object context allowed default values; it then goes through the table
     * with the trailing true flag marking it as a default-value write, and returns before any
     * validity check. Once construction is finished, the Realm is validated and the row is written
     * directly. newProxyInstance and copyOrUpdate both pass false for acceptDefaultValue, so calls
     * arriving before setConstructionFinished on those proxies are dropped.
     */
    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Early exit when defaults are not accepted. The stored value is left unchanged
            // instead of being overwritten during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The write goes through the table with the row's object key because the proxy is not
            // yet fully set up. The final true records it as a default value rather than an
            // explicit set.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path for a finished proxy. Because of the checkIfValid above, the row is only
        // written on a valid Realm, and it must be inside a write transaction for the write to
        // succeed.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * salesItemId is another required integer column, read as a long with no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public long getSalesItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.salesItemIdIndex);
    }

    /**
     * Same construction-aware write as setId, targeting the salesItemId column.
     */
    @Override
    public void setSalesItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.salesItemIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.salesItemIdIndex, value);
    }

    /**
     * shipId is a required integer column; the getter returns the stored long unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long getShipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.shipIdIndex);
    }

    /**
     * Same pattern as setId. A default-value write is allowed only while under construction and
     * only if the context accepts defaults.
     */
    @Override
    public void setShipId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shipIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shipIdIndex, value);
    }

    /**
     * stockId is a required integer column, read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public long getStockId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.stockIdIndex);
    }

    /**
     * Writes stockId. During construction this depends on acceptDefaultValue; afterwards it needs
     * a valid Realm.
     */
    @Override
    public void setStockId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stockIdIndex, value);
    }

    /**
     * shipLocationId is a nullable string column, so this can return null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String getShipLocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipLocationIdIndex);
    }

    /**
     * Shows the nullable-string setter pattern. A null value is stored with setNull and never
     * passed to setString, in both the construction branch and the normal branch. Each branch
     * returns right after its null write, so the string write below it only ever sees non-null
     * input.
     */
    @Override
    public void setShipLocationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null during construction becomes a default-value null cell. The final true flag
            // matches the one used for non-null default writes.
            if (value == null) {
                row.getTable().setNull(columnInfo.shipLocationIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipLocationIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null outside construction clears the cell. A later getShipLocationId then returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipLocationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipLocationIdIndex, value);
    }

    /**
     * Reads the nullable instoreLocation string column from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getInstoreLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instoreLocationIndex);
    }

    /**
     * Nullable string setter; null and non-null values take separate row calls, as in
     * setShipLocationId.
     */
    @Override
    public void setInstoreLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instoreLocationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instoreLocationIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instoreLocationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instoreLocationIndex, value);
    }

    /**
     * itemId is a required integer column and is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public long getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Writes the itemId column, following the construction-aware pattern of setId.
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
     * Reads the nullable itemCode string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
    }

    /**
     * Stores itemCode. Null becomes a null cell, and anything else is written as a string.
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
     * Reads the nullable itemName string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    /**
     * Nullable string setter for itemName, following the same null split as the other string
     * setters.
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
     * Reads the nullable matrixBarcode string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixBarcodeIndex);
    }

    /**
     * Stores matrixBarcode. Null and non-null values are written through separate row calls.
     */
    @Override
    public void setMatrixBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixBarcodeIndex, value);
    }

    /**
     * Reads the nullable matrixX string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixX() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixXIndex);
    }

    /**
     * Nullable string setter for matrixX; the construction branch uses default-value table writes.
     */
    @Override
    public void setMatrixX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixXIndex, value);
    }

    /**
     * Reads the nullable matrixY string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixYIndex);
    }

    /**
     * Stores matrixY. The normal branch validates the Realm before writing.
     */
    @Override
    public void setMatrixY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matrixYIndex, value);
    }

    /**
     * Reads the nullable serialNo string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSerialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNoIndex);
    }

    /**
     * Nullable string setter for serialNo, with the same split between construction and normal
     * writes.
     */
    @Override
    public void setSerialNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialNoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialNoIndex, value);
    }

    /**
     * Reads the nullable alternateLookup string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAlternateLookup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alternateLookupIndex);
    }

    /**
     * Stores alternateLookup. Null becomes setNull, and other values go through setString.
     */
    @Override
    public void setAlternateLookup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateLookupIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateLookupIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alternateLookupIndex, value);
    }

    /**
     * Follows the priceInfo link. An empty link gives null. Otherwise realm.get builds a PriceInfo
     * proxy for the linked object key, with acceptDefaultValue false and no excluded fields. A new
     * proxy instance is created on each call rather than being cached on this object.
     */
    @Override
    @SuppressWarnings("cast")
    public PriceInfo getPriceInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceInfoIndex)) {
            return null;
        }
        return (PriceInfo) proxyState.getRealm$realm().get(PriceInfo.class, proxyState.getRow$realm().getLink(columnInfo.priceInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to PriceInfo. Unlike the value setters, it needs the Realm to
     * copy unmanaged values, and it honours excludeFields while under construction. The linked
     * object is identified by its own row's object key, taken from that object's proxy state.
     */
    @Override
    public void setPriceInfo(PriceInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A construction context can list priceInfo among its excluded fields to skip this
            // link entirely. Every context set up in this file passes an empty list, so this never
            // matches for proxies made here.
            if (proxyState.getExcludeFields$realm().contains("priceInfo")) {
                return;
            }
            // A plain PriceInfo has no row key to link to, so it is first copied into this Realm
            // and the managed copy is linked instead. An already managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of pointing it at any row.
                row.nullifyLink(columnInfo.priceInfoIndex);
                return;
            }
            // checkValidObject vets the value before its object key is read and written into the
            // link column.
            proxyState.checkValidObject((RealmModel) value);
            row.getTable().setLink(columnInfo.priceInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction nothing is copied, so the value must already be a managed object of
        // the same Realm. checkValidObject runs before its key is taken from its proxy state.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceInfoIndex);
            return;
        }
        proxyState.checkValidObject((RealmModel) value);
        proxyState.getRow$realm().setLink(columnInfo.priceInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String getBatchNumber() {
        // Reads the nullable batchNumber string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchNumberIndex);
    }

    /**
     * Stores batchNumber, following the usual null split between setNull and setString.
     */
    @Override
    public void setBatchNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNumberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchNumberIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.batchNumberIndex, value);
    }

    /**
     * The date column is nullable, so isNull is tested first and null is returned for an empty
     * cell. getDate is only reached for cells that hold a value.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date getBatchExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.batchExpiryDateIndex);
    }

    /**
     * Date setter. A null value becomes a null cell; otherwise setDate stores the value, either as
     * a default during construction or directly afterwards.
     */
    @Override
    public void setBatchExpiryDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchExpiryDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.batchExpiryDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.batchExpiryDateIndex, value);
    }

    /**
     * Reads the nullable packageId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPackageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.packageIdIndex);
    }

    /**
     * Nullable string setter for packageId.
     */
    @Override
    public void setPackageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.packageIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.packageIdIndex, value);
    }

    /**
     * uomQuantity is a required double column, so the value comes back as a primitive with no null
     * case.
     */
    @Override
    @SuppressWarnings("cast")
    public double getUomQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uomQuantityIndex);
    }

    /**
     * Double setter following the setId pattern, with setDouble in place of setLong.
     */
    @Override
    public void setUomQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityIndex, value);
    }

    /**
     * Reads the required double column uomEnterQuantity.
     */
    @Override
    @SuppressWarnings("cast")
    public double getUomEnterQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uomEnterQuantityIndex);
    }

    /**
     * Writes uomEnterQuantity. During construction this depends on acceptDefaultValue; afterwards
     * it needs a valid Realm.
     */
    @Override
    public void setUomEnterQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomEnterQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomEnterQuantityIndex, value);
    }

    /**
     * Reads the nullable uom string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomIndex);
    }

    /**
     * Nullable string setter for uom.
     */
    @Override
    public void setUom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uomIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uomIndex, value);
    }

    /**
     * Reads the required double column shipQuantity.
     */
    @Override
    @SuppressWarnings("cast")
    public double getShipQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shipQuantityIndex);
    }

    /**
     * Writes shipQuantity using the construction-aware double pattern.
     */
    @Override
    public void setShipQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.shipQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.shipQuantityIndex, value);
    }

    /**
     * Reads the required double column receivedQuantity.
     */
    @Override
    @SuppressWarnings("cast")
    public double getReceivedQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.receivedQuantityIndex);
    }

    /**
     * Writes receivedQuantity. A default-value write is possible only during construction.
     */
    @Override
    public void setReceivedQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.receivedQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.receivedQuantityIndex, value);
    }

    /**
     * Reads the nullable shipmentItemRemark string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getShipmentItemRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shipmentItemRemarkIndex);
    }

    /**
     * Nullable string setter for shipmentItemRemark.
     */
    @Override
    public void setShipmentItemRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shipmentItemRemarkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shipmentItemRemarkIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shipmentItemRemarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shipmentItemRemarkIndex, value);
    }

    /**
     * Reads the required integer column refItemId as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long getRefItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.refItemIdIndex);
    }

    /**
     * Writes refItemId following the setId pattern.
     */
    @Override
    public void setRefItemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refItemIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.refItemIdIndex, value);
    }

    /**
     * Reads the nullable deliveryPerson string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDeliveryPerson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryPersonIndex);
    }

    /**
     * Nullable string setter for deliveryPerson.
     */
    @Override
    public void setDeliveryPerson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryPersonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveryPersonIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryPersonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryPersonIndex, value);
    }

    /**
     * shipmentType is kept in an integer column that holds a long, and the (int) cast keeps only
     * the low 32 bits. Values written through setShipmentType are ints and round-trip unchanged. A
     * stored 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int getShipmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shipmentTypeIndex);
    }

    /**
     * The int argument widens to long for setLong, so every int value fits the column.
     */
    @Override
    public void setShipmentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shipmentTypeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shipmentTypeIndex, value);
    }

    /**
     * Reads the required boolean column isRestrictStock; there is no null state to test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getIsRestrictStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRestrictStockIndex);
    }

    /**
     * Boolean setter following the same construction-aware pattern as the numeric setters.
     */
    @Override
    public void setIsRestrictStock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictStockIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictStockIndex, value);
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * lists the columns this proxy expects to find in the ShipmentItem table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The builder is sized for 29 persisted properties and 0 computed ones, matching the 29 add
     * calls below. The false argument declares ShipmentItem as a non-embedded class, and the add
     * order sets the order of the properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShipmentItem", false, 29, 0);
        // The fourth argument true flags uid as the primary key. The last argument false leaves it
        // nullable, which is why the lookups in copyOrUpdate and insertOrUpdate fall back to
        // findFirstNull when uid is null.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // The last flag is true for every integer, double and boolean column, marking them
        // required, and false for the strings and the date, which accept null. The setters' null
        // handling follows this split.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shipId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shipLocationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instoreLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        // priceInfo is a link to the PriceInfo class rather than a value column, so it uses the
        // link method and carries no index or required flags.
        builder.addPersistedLinkProperty("", "priceInfo", RealmFieldType.OBJECT, "PriceInfo");
        builder.addPersistedProperty("", "batchNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomEnterQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shipQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "receivedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "shipmentItemRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "refItemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deliveryPerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shipmentType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isRestrictStock", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Gives callers the schema description built once at class load; no new object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info that looks up every ShipmentItem column key in the given schema by
     * property name.
     */
    public static ShipmentItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShipmentItemColumnInfo(schemaInfo);
    }

    /**
     * Entry point for turning an object into a managed row. A live proxy from another thread is
     * rejected, and one already in a Realm at the same path is returned as is. Otherwise the cache
     * is consulted, then uid decides between overwriting an existing row through update and
     * inserting a new one through copy.
     */
    public static ShipmentItem copyOrUpdate(Realm realm, ShipmentItemColumnInfo columnInfo, ShipmentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and fall through to be copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects tied to a Realm on another thread cannot be read here, so the call
                // throws before any data is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file means the object is already managed where it should be, so
                // nothing is copied and no cache entry is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps objects already handled in this call tree to their managed proxies, so an
        // object reached twice yields the same proxy and is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShipmentItem) cachedRealmObject;
        }

        ShipmentItemRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // With update requested, the existing row is looked up by primary key before deciding
            // what to do.
            Table table = realm.getTable(ShipmentItem.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.getUid();
            long objKey;
            if (value == null) {
                // A null uid is a valid key because the column is nullable, so the null-specific
                // lookup finds the row whose key is null.
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The thread's object context is filled just long enough to build a proxy for the
                // found row. It is cached under the incoming object before update runs.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ShipmentItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Clearing in finally means a failure during proxy construction still leaves
                    // the context empty for the next proxy built on this thread.
                    objectContext.clear();
                }
                // canUpdate is true only when update was asked for and the key already exists.
                // Every other case goes to copy.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: with update true and a row whose uid is "A" present, update overwrites that row
        // and returns its proxy. With update true and no such row, or with update false, copy
        // creates a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every value column of newObject, wraps it in a proxy, and then
     * sets the link. The update flag is passed on only to the nested PriceInfo copy and does not
     * affect this row.
     */
    public static ShipmentItem copy(Realm realm, ShipmentItemColumnInfo columnInfo, ShipmentItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this object was already written earlier in the same operation, so its proxy
        // is returned without creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShipmentItem) cachedRealmObject;
        }

        Table table = realm.getTable(ShipmentItem.class);
        // The builder gathers all value columns first, so the row is created in one step with uid
        // already set. This is why setUid is never needed here.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.salesItemIdIndex, newObject.getSalesItemId());
        builder.addInteger(columnInfo.shipIdIndex, newObject.getShipId());
        builder.addInteger(columnInfo.stockIdIndex, newObject.getStockId());
        builder.addString(columnInfo.shipLocationIdIndex, newObject.getShipLocationId());
        builder.addString(columnInfo.instoreLocationIndex, newObject.getInstoreLocation());
        builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
        builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
        builder.addString(columnInfo.matrixBarcodeIndex, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXIndex, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYIndex, newObject.getMatrixY());
        builder.addString(columnInfo.serialNoIndex, newObject.getSerialNo());
        builder.addString(columnInfo.alternateLookupIndex, newObject.getAlternateLookup());
        builder.addString(columnInfo.batchNumberIndex, newObject.getBatchNumber());
        builder.addDate(columnInfo.batchExpiryDateIndex, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.packageIdIndex, newObject.getPackageId());
        builder.addDouble(columnInfo.uomQuantityIndex, newObject.getUomQuantity());
        builder.addDouble(columnInfo.uomEnterQuantityIndex, newObject.getUomEnterQuantity());
        builder.addString(columnInfo.uomIndex, newObject.getUom());
        builder.addDouble(columnInfo.shipQuantityIndex, newObject.getShipQuantity());
        builder.addDouble(columnInfo.receivedQuantityIndex, newObject.getReceivedQuantity());
        builder.addString(columnInfo.shipmentItemRemarkIndex, newObject.getShipmentItemRemark());
        builder.addInteger(columnInfo.refItemIdIndex, newObject.getRefItemId());
        builder.addString(columnInfo.deliveryPersonIndex, newObject.getDeliveryPerson());
        builder.addInteger(columnInfo.shipmentTypeIndex, newObject.getShipmentType());
        builder.addBoolean(columnInfo.isRestrictStockIndex, newObject.getIsRestrictStock());

        // createNewObject inserts the row, and newProxyInstance binds a finished proxy to it. From
        // here on, setters on managedCopy take their normal, non-construction path.
        ShipmentItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before the link is followed, so a chain of references that
        // leads back to newObject finds this proxy instead of copying it again.
        cache.put(newObject, managedCopy);

        // Links are set after the object exists
        PriceInfo priceInfoObj = newObject.getPriceInfo();
        if (priceInfoObj == null) {
            // Explicitly clears the link on the new row through the normal setter, which validates
            // the Realm first.
            managedCopy.setPriceInfo(null);
        } else {
            PriceInfo cachepriceInfo = (PriceInfo) cache.get(priceInfoObj);
            // A PriceInfo already copied during this operation is linked through its cached proxy
            // rather than copied again.
            if (cachepriceInfo != null) {
                managedCopy.setPriceInfo(cachepriceInfo);
            } else {
                // An unseen PriceInfo is copied or updated with the same update flag and cache.
                // The returned managed object is then linked by its row key.
                managedCopy.setPriceInfo(PriceInfoRealmProxy.copyOrUpdate(realm, (PriceInfoRealmProxy.PriceInfoColumnInfo) realm.getSchema().getColumnInfo(PriceInfo.class), priceInfoObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object by primary key without building proxies and returns its object key. An
     * existing row with the same uid is overwritten field by field; otherwise a row is created
     * with that key. A live object already in this Realm is returned as its own key, and its row
     * is left untouched.
     */
    public static long insertOrUpdate(Realm realm, ShipmentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects managed by a Realm at the same path are returned early. Managed objects
            // from other Realm files are written like plain ones.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShipmentItem.class);
        // The native table pointer is fetched once and reused for all the static native setters
        // below.
        long tableNativePtr = table.getNativePtr();
        ShipmentItemColumnInfo columnInfo = (ShipmentItemColumnInfo) realm.getSchema().getColumnInfo(ShipmentItem.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long foundKey;
        // A null uid is searched with the null lookup because the key column is nullable.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so one is created with the key set. Otherwise the found
        // row is reused and its columns are overwritten.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        // Recorded before the link is written, so nested inserts that share this cache can see the
        // key already assigned to this object.
        cache.put(object, objKey);
        // The trailing false marks these as explicit writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.salesItemIdIndex, objKey, object.getSalesItemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shipIdIndex, objKey, object.getShipId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stockIdIndex, objKey, object.getStockId(), false);
        // Each nullable string is either written or explicitly nulled. Overwriting an existing row
        // therefore clears fields that are null in the incoming object instead of keeping the old
        // text.
        String shipLocationId = object.getShipLocationId();
        if (shipLocationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipLocationIdIndex, objKey, shipLocationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipLocationIdIndex, objKey, false);
        }
        String instoreLocation = object.getInstoreLocation();
        if (instoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instoreLocationIndex, objKey, instoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instoreLocationIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.getItemId(), false);
        String itemCode = object.getItemCode();
        if (itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
        }
        String itemName = object.getItemName();
        if (itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, objKey, itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, objKey, false);
        }
        String matrixBarcode = object.getMatrixBarcode();
        if (matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
        }
        String matrixX = object.getMatrixX();
        if (matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
        }
        String matrixY = object.getMatrixY();
        if (matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
        }
        String serialNo = object.getSerialNo();
        if (serialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNoIndex, objKey, serialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNoIndex, objKey, false);
        }
        String alternateLookup = object.getAlternateLookup();
        if (alternateLookup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, objKey, false);
        }
        // The link target is taken from the cache when it was already written in this operation.
        // Otherwise it is written through PriceInfoRealmProxy.insert, which shares the same cache.
        PriceInfo priceInfoObj = object.getPriceInfo();
        if (priceInfoObj != null) {
            Long cachedKey = cache.get(priceInfoObj);
            // Example: if another object's earlier insert already put this PriceInfo in the cache
            // under key 12, no second PriceInfo row is written and the link points to 12.
            Long priceInfoKey = cachedKey == null ? Long.valueOf(PriceInfoRealmProxy.insert(realm, priceInfoObj, cache)) : cachedKey;
            Table.nativeSetLink(tableNativePtr, columnInfo.priceInfoIndex, objKey, priceInfoKey, false);
        } else {
            // A null priceInfo clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceInfoIndex, objKey);
        }
        String batchNumber = object.getBatchNumber();
        if (batchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, objKey, batchNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, objKey, false);
        }
        // The date is stored as a timestamp in milliseconds since the epoch via getTime. For
        // example, new Date(1000) is stored as 1000.
        Date batchExpiryDate = object.getBatchExpiryDate();
        if (batchExpiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
        }
        String packageId = object.getPackageId();
        if (packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, objKey, false);
        }
        // Doubles and other required primitives are always written, since they have no null form.
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, objKey, object.getUomQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityIndex, objKey, object.getUomEnterQuantity(), false);
        String uom = object.getUom();
        if (uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, objKey, uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.shipQuantityIndex, objKey, object.getShipQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.receivedQuantityIndex, objKey, object.getReceivedQuantity(), false);
        String shipmentItemRemark = object.getShipmentItemRemark();
        if (shipmentItemRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipmentItemRemarkIndex, objKey, shipmentItemRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipmentItemRemarkIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.refItemIdIndex, objKey, object.getRefItemId(), false);
        String deliveryPerson = object.getDeliveryPerson();
        if (deliveryPerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryPersonIndex, objKey, deliveryPerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPersonIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shipmentTypeIndex, objKey, object.getShipmentType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockIndex, objKey, object.getIsRestrictStock(), false);
        // The returned key identifies the row that was either found or created for this uid.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer and column info are resolved once for
     * the whole iterator, and each object is then keyed by uid and written the same way as in the
     * single-object version. Nothing is returned; the keys are left in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShipmentItem.class);
        long tableNativePtr = table.getNativePtr();
        ShipmentItemColumnInfo columnInfo = (ShipmentItemColumnInfo) realm.getSchema().getColumnInfo(ShipmentItem.class);
        long pkColumnIndex = columnInfo.uidIndex;
        while (objects.hasNext()) {
            ShipmentItem object = (ShipmentItem) objects.next();
            // An object that is already in the cache is skipped, so one instance appearing twice
            // in the iterator, or already written as a nested object, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object from this same Realm file only has its existing key recorded; none
                // of its columns are rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getUid();
            long objKey;
            // Null uid uses the null lookup, matching the nullable primary key column.
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Missing key: a row is created with this uid before any other column is written.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the link below is followed, as in the single-object version.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.getId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.salesItemIdIndex, objKey, object.getSalesItemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shipIdIndex, objKey, object.getShipId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stockIdIndex, objKey, object.getStockId(), false);
            String shipLocationId = object.getShipLocationId();
            if (shipLocationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipLocationIdIndex, objKey, shipLocationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipLocationIdIndex, objKey, false);
            }
            String instoreLocation = object.getInstoreLocation();
            if (instoreLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instoreLocationIndex, objKey, instoreLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instoreLocationIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.getItemId(), false);
            String itemCode = object.getItemCode();
            if (itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
            }
            String itemName = object.getItemName();
            if (itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, objKey, itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, objKey, false);
            }
            String matrixBarcode = object.getMatrixBarcode();
            if (matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
            }
            String matrixX = object.getMatrixX();
            if (matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
            }
            String matrixY = object.getMatrixY();
            if (matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
            }
            String serialNo = object.getSerialNo();
            if (serialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNoIndex, objKey, serialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNoIndex, objKey, false);
            }
            String alternateLookup = object.getAlternateLookup();
            if (alternateLookup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, objKey, false);
            }
            // The link target is reused from the cache or inserted fresh, and the resulting key is
            // written into the link column.
            PriceInfo priceInfoObj = object.getPriceInfo();
            if (priceInfoObj != null) {
                Long cachepriceInfo = cache.get(priceInfoObj);
                if (cachepriceInfo == null) {
                    cachepriceInfo = PriceInfoRealmProxy.insert(realm, priceInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.priceInfoIndex, objKey, cachepriceInfo, false);
            } else {
                // No priceInfo clears whatever link the row had before.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.priceInfoIndex, objKey);
            }
            String batchNumber = object.getBatchNumber();
            if (batchNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, objKey, batchNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, objKey, false);
            }
            // The date is stored as epoch milliseconds, or as null when absent.
            Date batchExpiryDate = object.getBatchExpiryDate();
            if (batchExpiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
            }
            String packageId = object.getPackageId();
            if (packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, objKey, object.getUomQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.uomEnterQuantityIndex, objKey, object.getUomEnterQuantity(), false);
            String uom = object.getUom();
            if (uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, objKey, uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.shipQuantityIndex, objKey, object.getShipQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.receivedQuantityIndex, objKey, object.getReceivedQuantity(), false);
            String shipmentItemRemark = object.getShipmentItemRemark();
            if (shipmentItemRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shipmentItemRemarkIndex, objKey, shipmentItemRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shipmentItemRemarkIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.refItemIdIndex, objKey, object.getRefItemId(), false);
            String deliveryPerson = object.getDeliveryPerson();
            if (deliveryPerson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deliveryPersonIndex, objKey, deliveryPerson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPersonIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shipmentTypeIndex, objKey, object.getShipmentType(), false);
            // The boolean is always written, because the column is required.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictStockIndex, objKey, object.getIsRestrictStock(), false);
        }
    }

    /**
     * Builds a finished proxy for an existing row. The context supplies the Realm, row and this
     * class's column info, with acceptDefaultValue false and no excluded fields. The context is
     * cleared right after construction so later proxies on this thread do not pick up this row.
     */
    static ShipmentItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ShipmentItem.class), false, Collections.<String>emptyList());
        ShipmentItemRealmProxy obj = new ShipmentItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into a plain ShipmentItem, following the priceInfo link up to
     * maxDepth levels. The cache, keyed by managed object, stores each copy with the shallowest
     * depth it was made at, so shared objects are copied once and reused.
     */
    @SuppressWarnings("cast")
    public static ShipmentItem createDetachedCopy(ShipmentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for no object, the result is null. Example: with maxDepth 0,
        // this object is copied at depth 0, and its priceInfo is requested at depth 1, so it comes
        // back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ShipmentItem unmanagedObject;
        // First visit: a fresh plain object is registered at the current depth before its fields
        // are filled, so a reference back to it during the link copy returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new ShipmentItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (ShipmentItem) cachedObject.object;
            }
            // The cached copy was made deeper than the current depth, so it is refilled here and
            // its recorded depth is lowered. Links that were cut off at the deeper level can then
            // be copied further.
            unmanagedObject = (ShipmentItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which validate the Realm, and written to
        // the plain object's setters.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setSalesItemId(realmObject.getSalesItemId());
        unmanagedObject.setShipId(realmObject.getShipId());
        unmanagedObject.setStockId(realmObject.getStockId());
        unmanagedObject.setShipLocationId(realmObject.getShipLocationId());
        unmanagedObject.setInstoreLocation(realmObject.getInstoreLocation());
        unmanagedObject.setItemId(realmObject.getItemId());
        unmanagedObject.setItemCode(realmObject.getItemCode());
        unmanagedObject.setItemName(realmObject.getItemName());
        unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
        unmanagedObject.setMatrixX(realmObject.getMatrixX());
        unmanagedObject.setMatrixY(realmObject.getMatrixY());
        unmanagedObject.setSerialNo(realmObject.getSerialNo());
        unmanagedObject.setAlternateLookup(realmObject.getAlternateLookup());

        // Deep copy of priceInfo
        unmanagedObject.setPriceInfo(PriceInfoRealmProxy.createDetachedCopy(realmObject.getPriceInfo(), currentDepth + 1, maxDepth, cache));

        // The remaining value columns are copied one to one after the link, and none of them are
        // limited by depth.
        unmanagedObject.setBatchNumber(realmObject.getBatchNumber());
        unmanagedObject.setBatchExpiryDate(realmObject.getBatchExpiryDate());
        unmanagedObject.setPackageId(realmObject.getPackageId());
        unmanagedObject.setUomQuantity(realmObject.getUomQuantity());
        unmanagedObject.setUomEnterQuantity(realmObject.getUomEnterQuantity());
        unmanagedObject.setUom(realmObject.getUom());
        unmanagedObject.setShipQuantity(realmObject.getShipQuantity());
        unmanagedObject.setReceivedQuantity(realmObject.getReceivedQuantity());
        unmanagedObject.setShipmentItemRemark(realmObject.getShipmentItemRemark());
        unmanagedObject.setRefItemId(realmObject.getRefItemId());
        unmanagedObject.setDeliveryPerson(realmObject.getDeliveryPerson());
        unmanagedObject.setShipmentType(realmObject.getShipmentType());
        unmanagedObject.setIsRestrictStock(realmObject.getIsRestrictStock());

        // The returned object has no tie to the Realm; later changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * link, in one builder pass, then returns the same proxy. uid is written too, with the value
     * that was used to find this row.
     */
    static ShipmentItem update(Realm realm, ShipmentItemColumnInfo columnInfo, ShipmentItem realmObject, ShipmentItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ShipmentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.salesItemIdIndex, newObject.getSalesItemId());
        builder.addInteger(columnInfo.shipIdIndex, newObject.getShipId());
        builder.addInteger(columnInfo.stockIdIndex, newObject.getStockId());
        builder.addString(columnInfo.shipLocationIdIndex, newObject.getShipLocationId());
        builder.addString(columnInfo.instoreLocationIndex, newObject.getInstoreLocation());
        builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
        builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
        builder.addString(columnInfo.matrixBarcodeIndex, newObject.getMatrixBarcode());
        builder.addString(columnInfo.matrixXIndex, newObject.getMatrixX());
        builder.addString(columnInfo.matrixYIndex, newObject.getMatrixY());
        builder.addString(columnInfo.serialNoIndex, newObject.getSerialNo());
        builder.addString(columnInfo.alternateLookupIndex, newObject.getAlternateLookup());


        // Unlike copy, the link goes into the builder itself. A null adds a null link, so the
        // existing link is cleared.
        PriceInfo priceInfoObj = newObject.getPriceInfo();
        if (priceInfoObj == null) {
            builder.addNull(columnInfo.priceInfoIndex);
        } else {
            // A PriceInfo already handled in this operation is linked through its cached proxy.
            PriceInfo cachepriceInfo = (PriceInfo) cache.get(priceInfoObj);
            if (cachepriceInfo != null) {
                builder.addObject(columnInfo.priceInfoIndex, cachepriceInfo);
            } else {
                // The nested PriceInfo is always copied with update true, so a matching PriceInfo
                // is updated rather than duplicated.
                builder.addObject(columnInfo.priceInfoIndex, PriceInfoRealmProxy.copyOrUpdate(realm, (PriceInfoRealmProxy.PriceInfoColumnInfo) realm.getSchema().getColumnInfo(PriceInfo.class), priceInfoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.batchNumberIndex, newObject.getBatchNumber());
        builder.addDate(columnInfo.batchExpiryDateIndex, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.packageIdIndex, newObject.getPackageId());
        builder.addDouble(columnInfo.uomQuantityIndex, newObject.getUomQuantity());
        builder.addDouble(columnInfo.uomEnterQuantityIndex, newObject.getUomEnterQuantity());
        builder.addString(columnInfo.uomIndex, newObject.getUom());
        builder.addDouble(columnInfo.shipQuantityIndex, newObject.getShipQuantity());
        builder.addDouble(columnInfo.receivedQuantityIndex, newObject.getReceivedQuantity());
        builder.addString(columnInfo.shipmentItemRemarkIndex, newObject.getShipmentItemRemark());
        builder.addInteger(columnInfo.refItemIdIndex, newObject.getRefItemId());
        builder.addString(columnInfo.deliveryPersonIndex, newObject.getDeliveryPerson());
        builder.addInteger(columnInfo.shipmentTypeIndex, newObject.getShipmentType());
        builder.addBoolean(columnInfo.isRestrictStockIndex, newObject.getIsRestrictStock());

        // Applies all the collected values to the existing row that has this primary key, instead
        // of inserting a new one.
        builder.updateExistingTopLevelObject();
        // The proxy created in copyOrUpdate is returned, now reflecting the overwritten values.
        return realmObject;
    }

    /**
     * The hash mixes the Realm path, table name and row object key, so proxies for the same row
     * hash alike. Version and frozen state, which equals also checks, are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination. The 64-bit key is folded into 32 bits by XORing its
        // halves; for example, a key of 4294967299 (2^32 + 3) contributes 3 ^ 1 = 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same Realm
     * file, with the same frozen state and at the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain ShipmentItem never equals a proxy even when it
        // has identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ShipmentItemRealmProxy aShipmentItem = (ShipmentItemRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aShipmentItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm, such as a frozen object and a newer
        // snapshot, are unequal even for the same object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShipmentItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the Realm and table are confirmed to match.
        return proxyState.getRow$realm().getObjectKey() == aShipmentItem.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Column keys for this proxy's table, taken from the object context. Every accessor uses them
     * to address the columns.
     */
    private ShipmentItemColumnInfo columnInfo;
    /**
     * Holds the Realm, row, acceptDefaultValue flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext fills it.
     */
    private ProxyState<ShipmentItem> proxyState;

    /**
     * The body uses proxyState, so realm$injectObjectContext must already have filled it from the
     * thread's object context. Marking construction finished switches all setters from the
     * default-value branch to the normal validated writes.
     */
    ShipmentItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to whatever the thread's object context currently holds. It must run while
     * that context is set, which is why copyOrUpdate and newProxyInstance set the context before
     * construction and clear it afterwards.
     */
    @Override
    @SuppressWarnings("unchecked, rawtypes")
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls leave the existing row and Realm in
        // place.
        if (proxyState != null) {
            return;
        }

        // Every value is read from the thread-local context in one pass, so the proxy picks up the
        // Realm, row, column info and flags of the same setup call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShipmentItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShipmentItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state so other code can get this object's Realm and row key. setPriceInfo
     * and insertOrUpdate use it that way on linked and incoming objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    /**
     * Maps each ShipmentItem property to its column key in the opened Realm. The keys are looked
     * up once from the schema, then shared by all proxies built with this info.
     */
    static final class ShipmentItemColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key of the property of the same name. The accessors and
         * builders pass these keys to row, table and native calls.
         */
        long uidIndex;
        long idIndex;
        long salesItemIdIndex;
        long shipIdIndex;
        long stockIdIndex;
        long shipLocationIdIndex;
        long instoreLocationIndex;
        long itemIdIndex;
        long itemCodeIndex;
        long itemNameIndex;
        long matrixBarcodeIndex;
        long matrixXIndex;
        long matrixYIndex;
        long serialNoIndex;
        long alternateLookupIndex;
        long priceInfoIndex;
        long batchNumberIndex;
        long batchExpiryDateIndex;
        long packageIdIndex;
        long uomQuantityIndex;
        long uomEnterQuantityIndex;
        long uomIndex;
        long shipQuantityIndex;
        long receivedQuantityIndex;
        long shipmentItemRemarkIndex;
        long refItemIdIndex;
        long deliveryPersonIndex;
        long shipmentTypeIndex;
        long isRestrictStockIndex;

        /**
         * Looks up each column by property name in the ShipmentItem schema and stores the key that
         * addColumnDetails returns.
         */
        ShipmentItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 29 matches the number of columns registered below and in the expected schema.
            super(29);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShipmentItem");
            // The internal and public names are the same for every column, so the same string is
            // given twice.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.salesItemIdIndex = addColumnDetails("salesItemId", "salesItemId", objectSchemaInfo);
            this.shipIdIndex = addColumnDetails("shipId", "shipId", objectSchemaInfo);
            this.stockIdIndex = addColumnDetails("stockId", "stockId", objectSchemaInfo);
            this.shipLocationIdIndex = addColumnDetails("shipLocationId", "shipLocationId", objectSchemaInfo);
            this.instoreLocationIndex = addColumnDetails("instoreLocation", "instoreLocation", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.matrixBarcodeIndex = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.serialNoIndex = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            this.alternateLookupIndex = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.priceInfoIndex = addColumnDetails("priceInfo", "priceInfo", objectSchemaInfo);
            this.batchNumberIndex = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
            this.batchExpiryDateIndex = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.packageIdIndex = addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.uomQuantityIndex = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.uomEnterQuantityIndex = addColumnDetails("uomEnterQuantity", "uomEnterQuantity", objectSchemaInfo);
            this.uomIndex = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.shipQuantityIndex = addColumnDetails("shipQuantity", "shipQuantity", objectSchemaInfo);
            this.receivedQuantityIndex = addColumnDetails("receivedQuantity", "receivedQuantity", objectSchemaInfo);
            this.shipmentItemRemarkIndex = addColumnDetails("shipmentItemRemark", "shipmentItemRemark", objectSchemaInfo);
            this.refItemIdIndex = addColumnDetails("refItemId", "refItemId", objectSchemaInfo);
            this.deliveryPersonIndex = addColumnDetails("deliveryPerson", "deliveryPerson", objectSchemaInfo);
            this.shipmentTypeIndex = addColumnDetails("shipmentType", "shipmentType", objectSchemaInfo);
            this.isRestrictStockIndex = addColumnDetails("isRestrictStock", "isRestrictStock", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be ShipmentItemColumnInfo, or the
         * casts throw.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ShipmentItemColumnInfo src1 = (ShipmentItemColumnInfo) src;
            final ShipmentItemColumnInfo dst1 = (ShipmentItemColumnInfo) dst;
            dst1.uidIndex = src1.uidIndex;
            dst1.idIndex = src1.idIndex;
            dst1.salesItemIdIndex = src1.salesItemIdIndex;
            dst1.shipIdIndex = src1.shipIdIndex;
            dst1.stockIdIndex = src1.stockIdIndex;
            dst1.shipLocationIdIndex = src1.shipLocationIdIndex;
            dst1.instoreLocationIndex = src1.instoreLocationIndex;
            dst1.itemIdIndex = src1.itemIdIndex;
            dst1.itemCodeIndex = src1.itemCodeIndex;
            dst1.itemNameIndex = src1.itemNameIndex;
            dst1.matrixBarcodeIndex = src1.matrixBarcodeIndex;
            dst1.matrixXIndex = src1.matrixXIndex;
            dst1.matrixYIndex = src1.matrixYIndex;
            dst1.serialNoIndex = src1.serialNoIndex;
            dst1.alternateLookupIndex = src1.alternateLookupIndex;
            dst1.priceInfoIndex = src1.priceInfoIndex;
            dst1.batchNumberIndex = src1.batchNumberIndex;
            dst1.batchExpiryDateIndex = src1.batchExpiryDateIndex;
            dst1.packageIdIndex = src1.packageIdIndex;
            dst1.uomQuantityIndex = src1.uomQuantityIndex;
            dst1.uomEnterQuantityIndex = src1.uomEnterQuantityIndex;
            dst1.uomIndex = src1.uomIndex;
            dst1.shipQuantityIndex = src1.shipQuantityIndex;
            dst1.receivedQuantityIndex = src1.receivedQuantityIndex;
            dst1.shipmentItemRemarkIndex = src1.shipmentItemRemarkIndex;
            dst1.refItemIdIndex = src1.refItemIdIndex;
            dst1.deliveryPersonIndex = src1.deliveryPersonIndex;
            dst1.shipmentTypeIndex = src1.shipmentTypeIndex;
            dst1.isRestrictStockIndex = src1.isRestrictStockIndex;
        }

        /**
         * Copy constructor: the base class copies its own state with the mutability flag, then
         * copy fills in all 29 keys.
         */
        ShipmentItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShipmentItemColumnInfo(this, mutable);
        }
    }
}
