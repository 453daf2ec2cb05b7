/*
 * Maps the StockTakeSegmentItem model onto a Realm table. The nested column-info class resolves
 * each of the 25 field names to a column key. Every realmGet$/realmSet$ override then reads or
 * writes the backing row through proxyState using those keys. The static helpers move data the
 * other way: copyOrUpdate picks between copy (a new row via OsObjectBuilder) and update (overwrite
 * of the row found by the uid primary key), the insertOrUpdate overloads write columns straight
 * through native Table calls, and createDetachedCopy fills a plain StockTakeSegmentItem from a
 * managed one. columnInfo and proxyState are assigned only in B2, so every accessor depends on B2
 * having run for the instance.
 */
package io.realm;

import data.StockTakeSegmentItem;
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
 * Overrides the model's realmGet$/realmSet$ accessors so values are read from and written to the
 * row held by proxyState. It can be used wherever a StockTakeSegmentItem is expected. Identity
 * comes from the Realm path, table name and object key rather than field values.
 */
public class StockTakeSegmentItemRealmProxy extends StockTakeSegmentItem
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, looked up once by name. Every accessor and
     * static helper indexes the row through these longs. A field added to the schema needs a
     * matching long here, an addColumnDetails call in the constructor and a copy line in c.
     */
    static final class StockTakeSegmentItemColumnInfo extends ColumnInfo {
        long uidIndex;
        long idIndex;
        long sessionUidIndex;
        long quantityIndex;
        long updateOnIndex;
        long itemIdIndex;
        long stockTypeIndex;
        long itemNameIndex;
        long itemCodeIndex;
        long itemTypeIndex;
        long alternateLookupIndex;
        long batchControlIndex;
        long batchNumberIndex;
        long batchOutletIdIndex;
        long batchExpiryIndex;
        long matrixBarcodeIndex;
        long matrixXIndex;
        long matrixYIndex;
        long serialNumberIndex;
        long alternateSerialNumberIndex;
        long storageIdIndex;
        long storageNameIndex;
        long storageOutletIdIndex;
        long customStockTypeIndex;
        long customFieldNameIndex;

        StockTakeSegmentItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument tracks the number of columns registered below, 25 here; it has to
            // change together with the addColumnDetails calls.
            super(25);
            // The object schema is obtained under the name StockTakeSegmentItem, the same name
            // that createExpectedObjectSchemaInfo gives its builder, so keys resolve against that
            // declaration.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StockTakeSegmentItem");
            // Each call passes the same string twice and keeps the returned long as the key that
            // accessors later pass to the row.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sessionUidIndex = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.updateOnIndex = addColumnDetails("updateOn", "updateOn", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockTypeIndex = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemTypeIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.alternateLookupIndex = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.batchControlIndex = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
            this.batchNumberIndex = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
            this.batchOutletIdIndex = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.batchExpiryIndex = addColumnDetails("batchExpiry", "batchExpiry", objectSchemaInfo);
            this.matrixBarcodeIndex = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.serialNumberIndex = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.alternateSerialNumberIndex = addColumnDetails("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
            this.storageIdIndex = addColumnDetails("storageId", "storageId", objectSchemaInfo);
            this.storageNameIndex = addColumnDetails("storageName", "storageName", objectSchemaInfo);
            this.storageOutletIdIndex = addColumnDetails("storageOutletId", "storageOutletId", objectSchemaInfo);
            this.customStockTypeIndex = addColumnDetails("customStockType", "customStockType", objectSchemaInfo);
            this.customFieldNameIndex = addColumnDetails("customFieldName", "customFieldName", objectSchemaInfo);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc. Both arguments must be
         * StockTakeSegmentItemColumnInfo, or the casts throw ClassCastException. A key field added
         * to the class but left out here would keep its old value in dst.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StockTakeSegmentItemColumnInfo src = (StockTakeSegmentItemColumnInfo) rawSrc;
            final StockTakeSegmentItemColumnInfo dst = (StockTakeSegmentItemColumnInfo) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.idIndex = src.idIndex;
            dst.sessionUidIndex = src.sessionUidIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.updateOnIndex = src.updateOnIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.stockTypeIndex = src.stockTypeIndex;
            dst.itemNameIndex = src.itemNameIndex;
            dst.itemCodeIndex = src.itemCodeIndex;
            dst.itemTypeIndex = src.itemTypeIndex;
            dst.alternateLookupIndex = src.alternateLookupIndex;
            dst.batchControlIndex = src.batchControlIndex;
            dst.batchNumberIndex = src.batchNumberIndex;
            dst.batchOutletIdIndex = src.batchOutletIdIndex;
            dst.batchExpiryIndex = src.batchExpiryIndex;
            dst.matrixBarcodeIndex = src.matrixBarcodeIndex;
            dst.matrixXIndex = src.matrixXIndex;
            dst.matrixYIndex = src.matrixYIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.alternateSerialNumberIndex = src.alternateSerialNumberIndex;
            dst.storageIdIndex = src.storageIdIndex;
            dst.storageNameIndex = src.storageNameIndex;
            dst.storageOutletIdIndex = src.storageOutletIdIndex;
            dst.customStockTypeIndex = src.customStockTypeIndex;
            dst.customFieldNameIndex = src.customFieldNameIndex;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the row behind this proxy. They are taken from the object context in B2 and
     * used by every getter and setter.
     */
    private StockTakeSegmentItemColumnInfo columnInfo;
    /**
     * Stays null until B2 runs. B2 treats a non-null value as already initialised and returns
     * early, so a second call changes nothing.
     */
    private ProxyState<StockTakeSegmentItem> proxyState;

    /**
     * Requires proxyState to be non-null already, because only B2 assigns that field and this line
     * dereferences it.
     */
    StockTakeSegmentItemRealmProxy() {
        proxyState.k();
    }

    /**
     * Fills the proxy from the context returned by BaseRealm.x.get(): the column info plus four
     * more values copied into a new ProxyState. The context has to be populated first, which
     * newProxyInstance and copyOrUpdate do with objectContext.g before constructing a proxy,
     * followed by a() afterwards.
     */
    @Override
    public void B2() {
        // The guard keeps an existing ProxyState from being replaced, so the row binding set up
        // the first time stays in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast assumes the context carries a StockTakeSegmentItemColumnInfo. copyOrUpdate
        // passes one directly, and newProxyInstance obtains one from realm.q().f for this class.
        this.columnInfo = (StockTakeSegmentItemColumnInfo) context.c();
        this.proxyState = new ProxyState<StockTakeSegmentItem>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Every getter follows the same two steps. proxyState.e().d() runs first. Then the value is
     * read from the row returned by proxyState.f() at this field's column key.
     */
    @Override
    public String realmGet$uid() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidIndex);
    }

    /**
     * Never writes the uid column. When proxyState.g() holds, it returns silently; otherwise it
     * runs proxyState.e().d() and throws RealmException. A stored row's uid is therefore fixed at
     * creation, by builder.k0 in copy or by createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.g()) {
            // Primary Key
            return;
        }

        proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$id() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.g() is true, the write goes through the row's
     * Table with a trailing true argument, but only if proxyState.c() also holds; if c() is false,
     * the value is dropped without error. Otherwise proxyState.e().d() runs and the value is set
     * directly on the row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // K is the long-column write used on this path for id, itemId, stockType, storageId
            // and customStockType alike.
            row.getTable().K(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.sessionUidIndex);
    }

    /**
     * String setters split again on null. A null clears the column with L or setNull instead of
     * being passed to M or setString.
     */
    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.sessionUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.sessionUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.sessionUidIndex);
            } else {
                proxyState.f().setString(columnInfo.sessionUidIndex, value);
            }
        }
    }

    /**
     * The column is read with getDouble and returned as is; no rounding or scaling happens on the
     * way out.
     */
    @Override
    public double realmGet$quantity() {
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.quantityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.quantityIndex, value);
        }
    }

    /**
     * Checks isNull first and returns null for an empty column, so getDate is reached only when a
     * value is present.
     */
    @Override
    public Date realmGet$updateOn() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.updateOnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.updateOnIndex);
    }

    /**
     * Date values go through H or setDate. A null takes the same clearing route (L or setNull) as
     * the string fields.
     */
    @Override
    public void realmSet$updateOn(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.updateOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.updateOnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.updateOnIndex);
            } else {
                proxyState.f().setDate(columnInfo.updateOnIndex, value);
            }
        }
    }

    /**
     * A plain long column with no null check, unlike the String and Date getters.
     */
    @Override
    public long realmGet$itemId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    /**
     * A primitive long, so there is no null branch. K and setLong receive the value unchanged.
     */
    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.itemIdIndex, value);
        }
    }

    @Override
    public String realmGet$alternateLookup() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.alternateLookupIndex);
    }

    /**
     * Same null split as realmSet$sessionUid: L or setNull for null, M or setString for text.
     */
    @Override
    public void realmSet$alternateLookup(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.alternateLookupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.alternateLookupIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.alternateLookupIndex);
            } else {
                proxyState.f().setString(columnInfo.alternateLookupIndex, value);
            }
        }
    }

    /**
     * The column holds a long, and the (int) cast keeps only the low 32 bits; a stored 4294967297
     * (2^32 + 1) would read back as 1. Ints written through realmSet$stockType widen on the way in
     * and round-trip exactly.
     */
    @Override
    public int realmGet$stockType() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.stockTypeIndex);
    }

    /**
     * The int widens to long before K or setLong, so a negative value such as -3 keeps its sign in
     * the column.
     */
    @Override
    public void realmSet$stockType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.stockTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.stockTypeIndex, (long) value);
        }
    }

    @Override
    public String realmGet$itemName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemNameIndex);
    }

    /**
     * Same null split as the other string setters. An empty string is not null, so it is written
     * through M or setString as text.
     */
    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.itemNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.itemNameIndex);
            } else {
                proxyState.f().setString(columnInfo.itemNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemCode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemCodeIndex);
    }

    /**
     * Writes itemCode with the same g()/c() gate and null handling as the other string columns.
     */
    @Override
    public void realmSet$itemCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.itemCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.itemCodeIndex);
            } else {
                proxyState.f().setString(columnInfo.itemCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemType() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.itemTypeIndex);
    }

    /**
     * Writes itemType with the same g()/c() gate and null handling as the other string columns.
     */
    @Override
    public void realmSet$itemType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.itemTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.itemTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.itemTypeIndex);
            } else {
                proxyState.f().setString(columnInfo.itemTypeIndex, value);
            }
        }
    }

    /**
     * Boolean column read with getBoolean. It has no null state, so there is no isNull check as
     * for the dates.
     */
    @Override
    public boolean realmGet$batchControl() {
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.batchControlIndex);
    }

    /**
     * Boolean writes use G on the g() path and setBoolean otherwise. There is no null branch
     * because the parameter is primitive.
     */
    @Override
    public void realmSet$batchControl(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.batchControlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setBoolean(columnInfo.batchControlIndex, (boolean) value);
        }
    }

    @Override
    public String realmGet$batchNumber() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.batchNumberIndex);
    }

    /**
     * Writes batchNumber as text. A null clears the column, the same as the other string fields.
     */
    @Override
    public void realmSet$batchNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.batchNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.batchNumberIndex);
            } else {
                proxyState.f().setString(columnInfo.batchNumberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$batchOutletId() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.batchOutletIdIndex);
    }

    /**
     * Writes batchOutletId as text. A null clears the column.
     */
    @Override
    public void realmSet$batchOutletId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.batchOutletIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.batchOutletIdIndex);
            } else {
                proxyState.f().setString(columnInfo.batchOutletIdIndex, value);
            }
        }
    }

    /**
     * Like updateOn, returns null instead of calling getDate when the column is empty.
     */
    @Override
    public Date realmGet$batchExpiry() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.batchExpiryIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.batchExpiryIndex);
    }

    /**
     * Follows realmSet$updateOn exactly, with batchExpiry's column key: L or setNull for null, H
     * or setDate otherwise.
     */
    @Override
    public void realmSet$batchExpiry(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchExpiryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.batchExpiryIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.batchExpiryIndex);
            } else {
                proxyState.f().setDate(columnInfo.batchExpiryIndex, value);
            }
        }
    }

    @Override
    public String realmGet$matrixBarcode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixBarcodeIndex);
    }

    @Override
    public void realmSet$matrixBarcode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.matrixBarcodeIndex);
            } else {
                proxyState.f().setString(columnInfo.matrixBarcodeIndex, value);
            }
        }
    }

    /**
     * Kept as a String column; no numeric parsing happens on read or write.
     */
    @Override
    public String realmGet$matrixX() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixXIndex);
    }

    /**
     * Written as text through M or setString, or cleared when null, the same as matrixY.
     */
    @Override
    public void realmSet$matrixX(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.matrixXIndex);
            } else {
                proxyState.f().setString(columnInfo.matrixXIndex, value);
            }
        }
    }

    @Override
    public String realmGet$matrixY() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.matrixYIndex);
    }

    @Override
    public void realmSet$matrixY(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.matrixYIndex);
            } else {
                proxyState.f().setString(columnInfo.matrixYIndex, value);
            }
        }
    }

    @Override
    public String realmGet$serialNumber() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.serialNumberIndex);
    }

    /**
     * Writes serialNumber with the same g()/c() gate and null handling as the other string
     * columns.
     */
    @Override
    public void realmSet$serialNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.serialNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.serialNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.serialNumberIndex);
            } else {
                proxyState.f().setString(columnInfo.serialNumberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$alternateSerialNumber() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.alternateSerialNumberIndex);
    }

    /**
     * Writes alternateSerialNumber with the same g()/c() gate and null handling as the other
     * string columns.
     */
    @Override
    public void realmSet$alternateSerialNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.alternateSerialNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.alternateSerialNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.alternateSerialNumberIndex);
            } else {
                proxyState.f().setString(columnInfo.alternateSerialNumberIndex, value);
            }
        }
    }

    /**
     * A long column read without a null check, like id and itemId.
     */
    @Override
    public long realmGet$storageId() {
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.storageIdIndex);
    }

    /**
     * The (long) cast on setLong does nothing for a long parameter. The write matches
     * realmSet$itemId.
     */
    @Override
    public void realmSet$storageId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.storageIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.storageIdIndex, (long) value);
        }
    }

    @Override
    public String realmGet$storageName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.storageNameIndex);
    }

    @Override
    public void realmSet$storageName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.storageNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.storageNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.storageNameIndex);
            } else {
                proxyState.f().setString(columnInfo.storageNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$storageOutletId() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.storageOutletIdIndex);
    }

    /**
     * Writes storageOutletId as text. A null clears the column.
     */
    @Override
    public void realmSet$storageOutletId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.storageOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.storageOutletIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.storageOutletIdIndex);
            } else {
                proxyState.f().setString(columnInfo.storageOutletIdIndex, value);
            }
        }
    }

    /**
     * Narrowed from long to int exactly as in realmGet$stockType, so only the low 32 bits of the
     * stored value come back.
     */
    @Override
    public int realmGet$customStockType() {
        proxyState.e().d();
        return (int) proxyState.f().getLong(columnInfo.customStockTypeIndex);
    }

    /**
     * The int widens to long for K or setLong, mirroring realmSet$stockType.
     */
    @Override
    public void realmSet$customStockType(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.customStockTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.customStockTypeIndex, (long) value);
        }
    }

    @Override
    public String realmGet$customFieldName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.customFieldNameIndex);
    }

    /**
     * The last string setter, with the same g()/c() gate and null handling as the others.
     */
    @Override
    public void realmSet$customFieldName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.customFieldNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.customFieldNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.customFieldNameIndex);
            } else {
                proxyState.f().setString(columnInfo.customFieldNameIndex, value);
            }
        }
    }

    /**
     * Declares the 25 columns in the same order as the column-info constructor. Each c call passes
     * an empty first string, the field name, its RealmFieldType and three flags. Only uid has the
     * first flag set. The third flag is set exactly for fields whose accessors use primitives
     * (long, double, int, boolean) and clear for String and Date fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name given here is the one the column-info constructor uses to obtain its object
        // schema. The 25 matches the number of c calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockTakeSegmentItem", false, 25, 0);
        // uid is the STRING column that copyOrUpdate and both insertOrUpdate overloads search by,
        // and the only one declared with the first flag set.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "updateOn", RealmFieldType.DATE, false, false, false);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "batchNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchExpiry", RealmFieldType.DATE, false, false, false);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "storageId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "storageName", RealmFieldType.STRING, false, false, false);
        builder.c("", "storageOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "customStockType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "customFieldName", RealmFieldType.STRING, false, false, false);

        // The object returned by e() is what expectedObjectSchemaInfo keeps for the lifetime of
        // the class.
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set on each call; nothing is cached here.
     */
    public static StockTakeSegmentItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockTakeSegmentItemColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the context from BaseRealm.x.get() with the
     * realm, the row, this class's column info from realm.q().f, false and an empty list. The
     * proxy is constructed while that context is set, and a() is called once construction is done.
     */
    static StockTakeSegmentItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(StockTakeSegmentItem.class), false, Collections.emptyList());
        StockTakeSegmentItemRealmProxy obj = new StockTakeSegmentItemRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Turns any StockTakeSegmentItem into one held by realm. An object already managed by a Realm
     * with the same path is returned unchanged, and a cache hit returns the proxy made earlier in
     * this pass. With update true, the uid is looked up and a found row is wrapped and overwritten
     * by update; otherwise copy inserts a new row.
     */
    public static StockTakeSegmentItem copyOrUpdate(Realm realm, StockTakeSegmentItemColumnInfo columnInfo,
            StockTakeSegmentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // RealmObject.c decides which proxies are considered for the shortcut. Plain model
        // instances go straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // Checked before the path, so an object whose Realm has a different o is rejected
                // with IllegalArgumentException even when the paths match.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the row already lives in this Realm, so no copy is made and
                // cache is left untouched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // cache maps source objects to the proxies created for them during one copy operation. A
        // repeated source returns the same proxy instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockTakeSegmentItem) cachedRealmObject;
        }

        StockTakeSegmentItemRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Look up an existing row by primary key; only an existing row can be updated
            Table table = realm.g0(StockTakeSegmentItem.class);
            long pkColumnKey = columnInfo.uidIndex;
            String primaryKeyValue = object.realmGet$uid();
            long objKey;
            // A null uid is searched with g, any other value with h. A result of -1L is treated
            // below as no matching row.
            if (primaryKeyValue == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, primaryKeyValue);
            }
            // No row has this uid, so canUpdate becomes false and copy inserts instead. Calling
            // with update true therefore still creates missing rows.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The context is filled only around the constructor. The finally block calls a()
                // even when construction throws.
                try {
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new StockTakeSegmentItemRealmProxy();
                    // Cached before update runs, so a repeat of this source object in the same
                    // pass returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate ends up true only on this branch, where a row was found and update was
                // requested.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Example: update true with a uid already stored goes to update; update true with an
        // unknown uid, or update false, goes to copy.
        return canUpdate
                ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject. Values are staged in an OsObjectBuilder
     * built for the table with the given flags. newProxyInstance wraps the row that builder.l0()
     * returns, and the result is recorded in cache.
     */
    public static StockTakeSegmentItem copy(Realm realm, StockTakeSegmentItemColumnInfo columnInfo,
            StockTakeSegmentItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockTakeSegmentItem) cachedRealmObject;
        }

        Table table = realm.g0(StockTakeSegmentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // uid is staged along with the other columns, so the new row has its primary key from
        // creation and never needs realmSet$uid.
        builder.k0(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.c0(columnInfo.idIndex, newObject.realmGet$id());
        builder.k0(columnInfo.sessionUidIndex, newObject.realmGet$sessionUid());
        builder.Y(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.W(columnInfo.updateOnIndex, newObject.realmGet$updateOn());
        builder.c0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        // stockType and customStockType go through b0 because their accessors use int; the long
        // fields use c0.
        builder.b0(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        builder.k0(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.k0(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.k0(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.k0(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.V(columnInfo.batchControlIndex, newObject.realmGet$batchControl());
        builder.k0(columnInfo.batchNumberIndex, newObject.realmGet$batchNumber());
        builder.k0(columnInfo.batchOutletIdIndex, newObject.realmGet$batchOutletId());
        builder.W(columnInfo.batchExpiryIndex, newObject.realmGet$batchExpiry());
        builder.k0(columnInfo.matrixBarcodeIndex, newObject.realmGet$matrixBarcode());
        builder.k0(columnInfo.matrixXIndex, newObject.realmGet$matrixX());
        builder.k0(columnInfo.matrixYIndex, newObject.realmGet$matrixY());
        builder.k0(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.k0(columnInfo.alternateSerialNumberIndex, newObject.realmGet$alternateSerialNumber());
        builder.c0(columnInfo.storageIdIndex, newObject.realmGet$storageId());
        builder.k0(columnInfo.storageNameIndex, newObject.realmGet$storageName());
        builder.k0(columnInfo.storageOutletIdIndex, newObject.realmGet$storageOutletId());
        builder.b0(columnInfo.customStockTypeIndex, newObject.realmGet$customStockType());
        builder.k0(columnInfo.customFieldNameIndex, newObject.realmGet$customFieldName());

        // The row passed to newProxyInstance is the one returned by builder.l0(), so the proxy is
        // bound to the freshly inserted row.
        StockTakeSegmentItemRealmProxy managedCopy = newProxyInstance(realm, builder.l0());
        // Maps the source to its managed copy so later references in the same pass reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object into realm without creating a proxy and returns the object key of its row. A
     * proxy already in a Realm with the same path returns its own key and nothing is written.
     * Otherwise the uid is searched through the native table pointer, a miss creates a row with
     * createRowWithPrimaryKey, and then every other column is overwritten.
     */
    public static long insertOrUpdate(Realm realm, StockTakeSegmentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Returns before cache is consulted or filled, so a managed object taking this path is
            // not recorded in cache.
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(StockTakeSegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.q().f for this class rather than from a caller-supplied
        // column info.
        StockTakeSegmentItemColumnInfo columnInfo = (StockTakeSegmentItemColumnInfo) realm.q().f(StockTakeSegmentItem.class);
        long pkColumnKey = columnInfo.uidIndex;
        String primaryKeyValue = object.realmGet$uid();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: a uid not yet in the table gives -1, so createRowWithPrimaryKey makes the row
        // and its key is used for every write that follows; a uid found at key 7 reuses 7 and
        // overwrites that row.
        long objKey = foundKey == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue)
                : foundKey;
        // Recorded before any column is written, keyed by the source object, so the caller can map
        // each object to its row key.
        cache.put(object, objKey);
        // Every native write here passes false as its last argument, unlike the true used on the
        // g() path of the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        // Nullable fields get an explicit nativeSetNull when empty, so updating an existing row
        // clears a value the object no longer has instead of leaving the old one.
        String sessionUidValue = object.realmGet$sessionUid();
        if (sessionUidValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, objKey, sessionUidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, objKey, object.realmGet$quantity(), false);
        Date updateOnValue = object.realmGet$updateOn();
        if (updateOnValue != null) {
            // The Date is passed as its getTime() value, milliseconds since the epoch; a Date of
            // 1000 ms is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateOnIndex, objKey, updateOnValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateOnIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);
        // The int returned by realmGet$stockType widens to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, objKey, object.realmGet$stockType(), false);
        String itemNameValue = object.realmGet$itemName();
        if (itemNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, objKey, itemNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, objKey, false);
        }
        String itemCodeValue = object.realmGet$itemCode();
        if (itemCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, itemCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
        }
        String itemTypeValue = object.realmGet$itemType();
        if (itemTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, objKey, itemTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, objKey, false);
        }
        String alternateLookupValue = object.realmGet$alternateLookup();
        if (alternateLookupValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, objKey, false);
        }
        // Boolean column written directly; a primitive boolean has no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, objKey, object.realmGet$batchControl(), false);
        String batchNumberValue = object.realmGet$batchNumber();
        if (batchNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, objKey, batchNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, objKey, false);
        }
        String batchOutletIdValue = object.realmGet$batchOutletId();
        if (batchOutletIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, batchOutletIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, false);
        }
        Date batchExpiryValue = object.realmGet$batchExpiry();
        if (batchExpiryValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, objKey, batchExpiryValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, objKey, false);
        }
        String matrixBarcodeValue = object.realmGet$matrixBarcode();
        if (matrixBarcodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
        }
        String matrixXValue = object.realmGet$matrixX();
        if (matrixXValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, matrixXValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
        }
        String matrixYValue = object.realmGet$matrixY();
        if (matrixYValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, matrixYValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
        }
        String serialNumberValue = object.realmGet$serialNumber();
        if (serialNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, objKey, serialNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, objKey, false);
        }
        String alternateSerialNumberValue = object.realmGet$alternateSerialNumber();
        if (alternateSerialNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, objKey, alternateSerialNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, objKey, false);
        }
        // storageId is a primitive long, so it is written unconditionally like id and itemId.
        Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, objKey, object.realmGet$storageId(), false);
        String storageNameValue = object.realmGet$storageName();
        if (storageNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, objKey, storageNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, objKey, false);
        }
        String storageOutletIdValue = object.realmGet$storageOutletId();
        if (storageOutletIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, objKey, storageOutletIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, objKey, false);
        }
        // customStockType widens from int to long, as stockType does above.
        Table.nativeSetLong(tableNativePtr, columnInfo.customStockTypeIndex, objKey, object.realmGet$customStockType(), false);
        String customFieldNameValue = object.realmGet$customFieldName();
        if (customFieldNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customFieldNameIndex, objKey, customFieldNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customFieldNameIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, its pointer, the column info and the key column are
     * resolved once, then each object goes through the same find-or-create and column writes as
     * the single-object overload. Sources already in cache are skipped, so an object listed twice
     * is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(StockTakeSegmentItem.class);
        long tableNativePtr = table.getNativePtr();
        StockTakeSegmentItemColumnInfo columnInfo = (StockTakeSegmentItemColumnInfo) realm.q().f(StockTakeSegmentItem.class);
        long pkColumnKey = columnInfo.uidIndex;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            StockTakeSegmentItem object = (StockTakeSegmentItem) objects.next();
            // Checked first, so an object cached by an earlier call that used the same map is not
            // written again either.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // Unlike the single-object overload, a proxy already in this Realm has its
                    // existing key recorded in cache before being skipped.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same find-or-create as the single-object overload: -1L means no row with this uid,
            // so one is created with that key.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the columns are written, matching the single-object overload.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            String sessionUidValue = object.realmGet$sessionUid();
            if (sessionUidValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, objKey, sessionUidValue, false);
            } else {
                // An empty sessionUid clears the column on an existing row instead of keeping its
                // old text.
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, objKey, object.realmGet$quantity(), false);
            Date updateOnValue = object.realmGet$updateOn();
            if (updateOnValue != null) {
                // Timestamps are written as getTime() milliseconds, the same as in the
                // single-object overload.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updateOnIndex, objKey, updateOnValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updateOnIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, objKey, object.realmGet$stockType(), false);
            String itemNameValue = object.realmGet$itemName();
            if (itemNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, objKey, itemNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, objKey, false);
            }
            String itemCodeValue = object.realmGet$itemCode();
            if (itemCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, objKey, itemCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, objKey, false);
            }
            String itemTypeValue = object.realmGet$itemType();
            if (itemTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, objKey, itemTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, objKey, false);
            }
            String alternateLookupValue = object.realmGet$alternateLookup();
            if (alternateLookupValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookupValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, objKey, false);
            }
            // Boolean and the primitive numeric fields below have no null branch and are always
            // overwritten.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, objKey, object.realmGet$batchControl(), false);
            String batchNumberValue = object.realmGet$batchNumber();
            if (batchNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, objKey, batchNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, objKey, false);
            }
            String batchOutletIdValue = object.realmGet$batchOutletId();
            if (batchOutletIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, batchOutletIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, objKey, false);
            }
            Date batchExpiryValue = object.realmGet$batchExpiry();
            if (batchExpiryValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, objKey, batchExpiryValue.getTime(), false);
            } else {
                // A null batchExpiry clears the column, so an old expiry does not survive an
                // update.
                Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, objKey, false);
            }
            String matrixBarcodeValue = object.realmGet$matrixBarcode();
            if (matrixBarcodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
            }
            String matrixXValue = object.realmGet$matrixX();
            if (matrixXValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, objKey, matrixXValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, objKey, false);
            }
            String matrixYValue = object.realmGet$matrixY();
            if (matrixYValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, objKey, matrixYValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, objKey, false);
            }
            String serialNumberValue = object.realmGet$serialNumber();
            if (serialNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, objKey, serialNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, objKey, false);
            }
            String alternateSerialNumberValue = object.realmGet$alternateSerialNumber();
            if (alternateSerialNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, objKey, alternateSerialNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, objKey, object.realmGet$storageId(), false);
            String storageNameValue = object.realmGet$storageName();
            if (storageNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, objKey, storageNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, objKey, false);
            }
            String storageOutletIdValue = object.realmGet$storageOutletId();
            if (storageOutletIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, objKey, storageOutletIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, objKey, false);
            }
            // The int widens to long for nativeSetLong, as for stockType.
            Table.nativeSetLong(tableNativePtr, columnInfo.customStockTypeIndex, objKey, object.realmGet$customStockType(), false);
            String customFieldNameValue = object.realmGet$customFieldName();
            if (customFieldNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customFieldNameIndex, objKey, customFieldNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customFieldNameIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged StockTakeSegmentItem from the current values of a managed one, with
     * depth limited by maxDepth. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth; for example depth 2 with max 1 gives null. cache maps each managed object to its
     * copy, so repeated references produce one copy.
     */
    public static StockTakeSegmentItem createDetachedCopy(StockTakeSegmentItem realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        StockTakeSegmentItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StockTakeSegmentItem();
            // Registered before any field is copied, so the cache already holds this copy while it
            // is being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; it is already complete when it was made at the same or a lower depth
            if (currentDepth >= cachedObject.a) {
                return (StockTakeSegmentItem) cachedObject.b;
            }
            // Reached only when currentDepth is below cachedObject.a: with a at 3 and currentDepth
            // 1, the same copy is refilled below and a becomes 1.
            unmanagedObject = (StockTakeSegmentItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; passing a plain
        // StockTakeSegmentItem throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // Values move through the managed getters into the plain object's setters. uid is copied
        // like any other field, because the target is a StockTakeSegmentItem, not this proxy, so
        // the primary-key check in realmSet$uid does not apply.
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$updateOn(realmObject.realmGet$updateOn());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$stockType(realmObject.realmGet$stockType());
        unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
        unmanagedObject.realmSet$itemCode(realmObject.realmGet$itemCode());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$alternateLookup(realmObject.realmGet$alternateLookup());
        unmanagedObject.realmSet$batchControl(realmObject.realmGet$batchControl());
        unmanagedObject.realmSet$batchNumber(realmObject.realmGet$batchNumber());
        unmanagedObject.realmSet$batchOutletId(realmObject.realmGet$batchOutletId());
        unmanagedObject.realmSet$batchExpiry(realmObject.realmGet$batchExpiry());
        unmanagedObject.realmSet$matrixBarcode(realmObject.realmGet$matrixBarcode());
        unmanagedObject.realmSet$matrixX(realmObject.realmGet$matrixX());
        unmanagedObject.realmSet$matrixY(realmObject.realmGet$matrixY());
        unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());
        unmanagedObject.realmSet$alternateSerialNumber(realmObject.realmGet$alternateSerialNumber());
        unmanagedObject.realmSet$storageId(realmObject.realmGet$storageId());
        unmanagedObject.realmSet$storageName(realmObject.realmGet$storageName());
        unmanagedObject.realmSet$storageOutletId(realmObject.realmGet$storageOutletId());
        unmanagedObject.realmSet$customStockType(realmObject.realmGet$customStockType());
        unmanagedObject.realmSet$customFieldName(realmObject.realmGet$customFieldName());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with every field of newObject through an OsObjectBuilder and
     * returns realmObject, the proxy copyOrUpdate created for that row. uid is staged too; it is
     * the same value copyOrUpdate used to find the row.
     */
    static StockTakeSegmentItem update(Realm realm, StockTakeSegmentItemColumnInfo columnInfo,
            StockTakeSegmentItem realmObject, StockTakeSegmentItem newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.g0(StockTakeSegmentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.c0(columnInfo.idIndex, newObject.realmGet$id());
        builder.k0(columnInfo.sessionUidIndex, newObject.realmGet$sessionUid());
        builder.Y(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.W(columnInfo.updateOnIndex, newObject.realmGet$updateOn());
        builder.c0(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.b0(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        builder.k0(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.k0(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.k0(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.k0(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.V(columnInfo.batchControlIndex, newObject.realmGet$batchControl());
        builder.k0(columnInfo.batchNumberIndex, newObject.realmGet$batchNumber());
        builder.k0(columnInfo.batchOutletIdIndex, newObject.realmGet$batchOutletId());
        builder.W(columnInfo.batchExpiryIndex, newObject.realmGet$batchExpiry());
        builder.k0(columnInfo.matrixBarcodeIndex, newObject.realmGet$matrixBarcode());
        builder.k0(columnInfo.matrixXIndex, newObject.realmGet$matrixX());
        builder.k0(columnInfo.matrixYIndex, newObject.realmGet$matrixY());
        builder.k0(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.k0(columnInfo.alternateSerialNumberIndex, newObject.realmGet$alternateSerialNumber());
        builder.c0(columnInfo.storageIdIndex, newObject.realmGet$storageId());
        builder.k0(columnInfo.storageNameIndex, newObject.realmGet$storageName());
        builder.k0(columnInfo.storageOutletIdIndex, newObject.realmGet$storageOutletId());
        builder.b0(columnInfo.customStockTypeIndex, newObject.realmGet$customStockType());
        builder.k0(columnInfo.customFieldNameIndex, newObject.realmGet$customFieldName());
        // n0 applies the staged values. No new proxy is made, so the returned object is
        // realmObject exactly as passed in.
        builder.n0();
        return realmObject;
    }

    /**
     * Lists every field as {name:value} inside StockTakeSegmentItem = proxy[...], writing null as
     * the text null. An object that RealmObject.f rejects prints Invalid object and reads no
     * columns.
     */
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockTakeSegmentItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        // Each nullable getter is called twice, once for the null test and once for the value; the
        // primitive fields below are appended directly.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(realmGet$sessionUid() != null ? realmGet$sessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateOn:");
        stringBuilder.append(realmGet$updateOn() != null ? realmGet$updateOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockType:");
        stringBuilder.append(realmGet$stockType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(realmGet$itemCode() != null ? realmGet$itemCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType() != null ? realmGet$itemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateLookup:");
        stringBuilder.append(realmGet$alternateLookup() != null ? realmGet$alternateLookup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchControl:");
        stringBuilder.append(realmGet$batchControl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNumber:");
        stringBuilder.append(realmGet$batchNumber() != null ? realmGet$batchNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchOutletId:");
        stringBuilder.append(realmGet$batchOutletId() != null ? realmGet$batchOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchExpiry:");
        stringBuilder.append(realmGet$batchExpiry() != null ? realmGet$batchExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixBarcode:");
        stringBuilder.append(realmGet$matrixBarcode() != null ? realmGet$matrixBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixX:");
        stringBuilder.append(realmGet$matrixX() != null ? realmGet$matrixX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixY:");
        stringBuilder.append(realmGet$matrixY() != null ? realmGet$matrixY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateSerialNumber:");
        stringBuilder.append(realmGet$alternateSerialNumber() != null ? realmGet$alternateSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageId:");
        stringBuilder.append(realmGet$storageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageName:");
        stringBuilder.append(realmGet$storageName() != null ? realmGet$storageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageOutletId:");
        stringBuilder.append(realmGet$storageOutletId() != null ? realmGet$storageOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customStockType:");
        stringBuilder.append(realmGet$customStockType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFieldName:");
        stringBuilder.append(realmGet$customFieldName() != null ? realmGet$customFieldName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate, both insertOrUpdate overloads and createDetachedCopy reach
     * the state of other proxies through this method.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17/31 scheme, so
     * two proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by xor with its upper half. Key 5 contributes 5, while
        // key 2^32 + 1 gives 2^32 xor 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their Realms have the same path, the same u() result and
     * equal version IDs reached through r, and they point at the same table name and object key.
     * Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain StockTakeSegmentItem never equals a proxy, even
        // when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        StockTakeSegmentItemRealmProxy aStockTakeSegmentItem = (StockTakeSegmentItemRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aStockTakeSegmentItem.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, while null against a
        // non-null path is unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.u() != otherRealm.u()) return false;
        // Proxies of the same row whose Realms report different getVersionID values compare
        // unequal here.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aStockTakeSegmentItem.proxyState.f().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, after path, version and table agree, so equal keys from
        // different tables or files never match.
        if (proxyState.f().getObjectKey() != aStockTakeSegmentItem.proxyState.f().getObjectKey()) return false;

        return true;
    }

}
