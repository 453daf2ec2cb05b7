/*
 * Maps the stored "Cell" schema onto OutletRecord objects. CellRealmProxy instances stand in for
 * stored rows, and their getters and setters read and write the row's columns directly, using
 * column keys held in CellColumnInfo. Static helpers move data between plain OutletRecord objects
 * and the table. copy and copyOrUpdate build a new row or overwrite the row with a matching id,
 * insertOrUpdate writes rows through native table calls, and createDetachedCopy reads a stored row
 * back into a plain OutletRecord. A proxy is only built after a thread-local object context has
 * been filled with the Realm, row and column info, which realm$injectObjectContext then picks up.
 * A cache map passed through each helper makes each source object yield a single row or copy per
 * call.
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

import app.outlets.OutletRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one "Cell" row. It holds no field values of its own. Every accessor goes through
 * proxyState's row, so values always reflect the stored data, and reads fail once the owning Realm
 * is no longer valid.
 */
public class CellRealmProxy extends OutletRecord
    implements RealmObjectProxy {

    /**
     * Column keys for the "Cell" table, looked up once per schema. They are kept as longs so each
     * accessor can address its column without a name lookup.
     */
    static final class CellColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. The field is not a position in a Java array.
         */
        long idIndex;
        long outletIdIndex;
        long ownerInfoIndex;
        long unitIndex;
        long l1Index;
        long l2Index;
        long l3Index;
        long pickableIndex;
        long allowNegativeStockIndex;
        long lengthIndex;
        long heightIndex;
        long widthIndex;
        long deletedIndex;

        CellColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered below. It matches the 13 properties declared
            // in createExpectedObjectSchemaInfo.
            super(13);
            // All lookups run against the "Cell" object schema, not against a name derived from
            // OutletRecord. The stored table name and the Java class name therefore differ.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cell");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.ownerInfoIndex = addColumnDetails("ownerInfo", "ownerInfo", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.l1Index = addColumnDetails("l1", "l1", objectSchemaInfo);
            this.l2Index = addColumnDetails("l2", "l2", objectSchemaInfo);
            this.l3Index = addColumnDetails("l3", "l3", objectSchemaInfo);
            this.pickableIndex = addColumnDetails("pickable", "pickable", objectSchemaInfo);
            this.allowNegativeStockIndex = addColumnDetails("allowNegativeStock", "allowNegativeStock", objectSchemaInfo);
            this.lengthIndex = addColumnDetails("length", "length", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", "width", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be CellColumnInfo, or the casts throw
         * ClassCastException. A column added later must also be added here, or copies of this info
         * would keep that key at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CellColumnInfo src = (CellColumnInfo) rawSrc;
            final CellColumnInfo dst = (CellColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.outletIdIndex = src.outletIdIndex;
            dst.ownerInfoIndex = src.ownerInfoIndex;
            dst.unitIndex = src.unitIndex;
            dst.l1Index = src.l1Index;
            dst.l2Index = src.l2Index;
            dst.l3Index = src.l3Index;
            dst.pickableIndex = src.pickableIndex;
            dst.allowNegativeStockIndex = src.allowNegativeStockIndex;
            dst.lengthIndex = src.lengthIndex;
            dst.heightIndex = src.heightIndex;
            dst.widthIndex = src.widthIndex;
            dst.deletedIndex = src.deletedIndex;
        }

        /**
         * Builds a copy of an existing column info. The superclass copies its own state first, and
         * then copy() fills in the 13 keys specific to this type.
         */
        CellColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info with a chosen mutability, while keeping the concrete
         * subtype and all its keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CellColumnInfo(this, mutable);
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It stays null until that method has run.
     */
    private CellColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this proxy. Every getter and setter
     * dereferences it, so it must be injected before any accessor is called.
     */
    private ProxyState<OutletRecord> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException. Once construction is marked finished, setters stop taking their
     * under-construction branch and start writing with validity checks.
     */
    CellRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and construction options from the thread-local object
     * context that newProxyInstance or copyOrUpdate filled just before `new CellRealmProxy()`. If
     * that context was not set on this thread, the values read here are whatever it holds.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent. A second call keeps the first row and Realm instead of
        // rebinding to whatever the thread-local context holds at that moment.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (CellColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<OutletRecord>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Both shown callers set acceptDefaultValue to false and pass an empty exclude list. With
        // acceptDefaultValue false, setter calls made during construction are dropped instead of
        // overwriting the stored row.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // Fails fast if the owning Realm is no longer usable, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id column is the primary key, so it can only be set when the row is created. The builder
     * in copy and update supplies it, not this setter.
     */
    @Override
    public void setId(long value) {
        // Calls made during construction are ignored silently, so initialising the object does not
        // trip the exception below.
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is being constructed
            return;
        }
        // The validity check comes first, so an invalid Realm reports that problem instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    /**
     * Same two-branch pattern as every nullable String setter in this class. During construction,
     * the value is written through the table only when default values are accepted. Afterwards, it
     * is written through the row once the Realm is checked.
     */
    @Override
    public void setOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as both shown callers set it, this returns before any
            // write, so the existing stored value survives construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the write goes through the table with the row's object key and
            // a final true flag, rather than through the row's own setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // outletId is a nullable string column, so null is stored as a real null rather than
        // rejected or turned into an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outletIdIndex, value);
    }

    @Override
    public String getOwnerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.ownerInfoIndex);
    }

    @Override
    public void setOwnerInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerInfoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ownerInfoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownerInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ownerInfoIndex, value);
    }

    @Override
    public String getUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.unitIndex);
    }

    @Override
    public void setUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitIndex, value);
    }

    @Override
    public String getL1() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.l1Index);
    }

    @Override
    public void setL1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l1Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l1Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l1Index, value);
    }

    @Override
    public String getL2() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.l2Index);
    }

    @Override
    public void setL2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l2Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l2Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l2Index, value);
    }

    @Override
    public String getL3() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.l3Index);
    }

    @Override
    public void setL3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l3Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.l3Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l3Index, value);
    }

    /**
     * pickable is declared required, so the column never holds null and the primitive boolean is
     * returned directly.
     */
    @Override
    public boolean isPickable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pickableIndex);
    }

    @Override
    public void setPickable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pickableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pickableIndex, value);
    }

    @Override
    public boolean isAllowNegativeStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowNegativeStockIndex);
    }

    @Override
    public void setAllowNegativeStock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowNegativeStockIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowNegativeStockIndex, value);
    }

    /**
     * length is a nullable double column. The null check has to come before getDouble, because
     * getDouble alone cannot express a missing value. For example, a row stored with no length
     * returns null here, not 0.0.
     */
    @Override
    public Double getLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lengthIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.lengthIndex);
    }

    @Override
    public void setLength(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lengthIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.lengthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lengthIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.lengthIndex, value);
    }

    @Override
    public Double getHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.heightIndex);
    }

    @Override
    public void setHeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.heightIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.heightIndex, value);
    }

    @Override
    public Double getWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthIndex)) {
            return null;
        }
        return (Double) proxyState.getRow$realm().getDouble(columnInfo.widthIndex);
    }

    @Override
    public void setWidth(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.widthIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.widthIndex, value);
    }

    @Override
    public boolean isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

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
     * Returns the schema described in createExpectedObjectSchemaInfo, for comparison with or
     * creation of the stored "Cell" table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Cell" class with 13 persisted properties and 0 computed ones. The first
        // argument is the public name and is left empty.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Cell", false, 13, 0);
        // The booleans are primary key, indexed and required. id is therefore the primary key, not
        // separately indexed, and may not be null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Every String property is nullable and not indexed. This is why the String setters and
        // insertOrUpdate write nulls with setNull.
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "l1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "l2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "l3", RealmFieldType.STRING, false, false, false);
        // The three boolean properties are required, which matches their primitive getters. The
        // three double properties below are nullable, which matches their Double getters.
        builder.addPersistedProperty("", "pickable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "allowNegativeStock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "length", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "width", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Looks up the column keys of the "Cell" table within the given schema.
     */
    public static CellColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CellColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row from an unmanaged object. The cache is consulted first, so an object
     * already copied earlier in the same operation returns the same proxy instead of producing a
     * second row.
     */
    public static OutletRecord copy(Realm realm, CellColumnInfo columnInfo, OutletRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutletRecord) cachedRealmObject;
        }

        Table table = realm.getTable(OutletRecord.class);
        // The builder collects every column value first and creates the row in a single step at
        // createNewObject, with flags passed through to control how values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((OutletRecord) object).getId());
        builder.addString(columnInfo.outletIdIndex, ((OutletRecord) object).getOutletId());
        builder.addString(columnInfo.ownerInfoIndex, ((OutletRecord) object).getOwnerInfo());
        builder.addString(columnInfo.unitIndex, ((OutletRecord) object).getUnit());
        builder.addString(columnInfo.l1Index, ((OutletRecord) object).getL1());
        builder.addString(columnInfo.l2Index, ((OutletRecord) object).getL2());
        builder.addString(columnInfo.l3Index, ((OutletRecord) object).getL3());
        builder.addBoolean(columnInfo.pickableIndex, ((OutletRecord) object).isPickable());
        builder.addBoolean(columnInfo.allowNegativeStockIndex, ((OutletRecord) object).isAllowNegativeStock());
        builder.addDouble(columnInfo.lengthIndex, ((OutletRecord) object).getLength());
        builder.addDouble(columnInfo.heightIndex, ((OutletRecord) object).getHeight());
        builder.addDouble(columnInfo.widthIndex, ((OutletRecord) object).getWidth());
        builder.addBoolean(columnInfo.deletedIndex, ((OutletRecord) object).isDeleted());

        // Create the underlying object and cache it
        CellRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a managed object for `object`. It is either the object itself, a cached proxy, the
     * existing row with matching id overwritten when update is true, or a newly copied row.
     */
    public static OutletRecord copyOrUpdate(Realm realm, CellColumnInfo columnInfo, OutletRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, unfrozen proxy that already belongs to some Realm is checked here.
        // Unmanaged and frozen objects go straight on to the cache and copy steps.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy owned by a Realm opened on another thread is rejected outright, before any
            // path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already stored here. It is returned
            // unchanged, and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked after the thread and path tests, so a cached result never hides a cross-thread
        // error.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OutletRecord) cachedRealmObject;
        }

        CellRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(OutletRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Searches the primary-key column for the source object's id. If no row matches,
            // update is switched off, and the object is copied as a new row instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((OutletRecord) object).getId5());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // Fills the thread-local context so that the constructor below binds the new
                    // proxy to the found row. The proxy is cached before update runs, so nested
                    // references resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CellRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy cannot leave a
                    // stale row in the thread-local context for the next proxy created on this
                    // thread.
                    objectContext.clear();
                }
            }
        }

        // update and copy both return the managed object. The update branch returns the proxy over
        // the existing row once its columns are overwritten.
        return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain OutletRecord holding the row's current values. The cache records the
     * shallowest depth at which each object was reached, so that object is copied once and reused.
     */
    public static OutletRecord createDetachedCopy(OutletRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null input gives null. For example, currentDepth 3 with
        // maxDepth 2 stops here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OutletRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OutletRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. For example,
            // with a copy cached at minDepth 1, a request at depth 2 returns it, while a request
            // at depth 0 falls through, refills it and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (OutletRecord) cachedObject.object;
            }
            unmanagedObject = (OutletRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 13 values are copied by value from the managed row. Nullable Strings and Doubles
        // carry null across unchanged.
        unmanagedObject.setId4(((OutletRecord) realmObject).getId5());
        unmanagedObject.setOutletId2(((OutletRecord) realmObject).getOutletId());
        unmanagedObject.setOwnerInfo(((OutletRecord) realmObject).getOwnerInfo());
        unmanagedObject.setUnit2(((OutletRecord) realmObject).getUnit());
        unmanagedObject.setL1(((OutletRecord) realmObject).getL1());
        unmanagedObject.setL2(((OutletRecord) realmObject).getL2());
        unmanagedObject.setL3(((OutletRecord) realmObject).getL3());
        unmanagedObject.setPickable(((OutletRecord) realmObject).isPickable());
        unmanagedObject.setAllowNegativeStock(((OutletRecord) realmObject).isAllowNegativeStock());
        unmanagedObject.setLength(((OutletRecord) realmObject).getLength());
        unmanagedObject.setHeight(((OutletRecord) realmObject).getHeight());
        unmanagedObject.setWidth(((OutletRecord) realmObject).getWidth());
        unmanagedObject.setDeleted(((OutletRecord) realmObject).isDeleted());
        return unmanagedObject;
    }

    // Writes the object into its table, creating the row if needed, and returns the row's key
    public static long insertOrUpdate(Realm realm, OutletRecord object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already stored in this same file is not rewritten. Its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Writes go through native calls on the table pointer and column keys, bypassing the proxy
        // setters and their construction checks.
        Table table = realm.getTable(OutletRecord.class);
        long tableNativePtr = table.getNativePtr();
        CellColumnInfo columnInfo = (CellColumnInfo) realm.getSchema().getColumnInfo(OutletRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        long foundRowIndex;
        if (Long.valueOf(object.getId5()) != null) {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId5());
        } else {
            foundRowIndex = Table.NO_MATCH;
        }
        // If no row has this id, a new one is created with it. Otherwise the found row is
        // overwritten in place, so two calls with id 7 end up updating one row.
        long rowIndex = foundRowIndex == Table.NO_MATCH
                ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.getId5()))
                : foundRowIndex;
        // The mapping is recorded before the column writes, so the cache already holds this row
        // key while the values are being written.
        cache.put(object, rowIndex);
        // Every column is written on each call. A null String or Double clears the stored value
        // instead of leaving the old one in place.
        String outletId = object.getOutletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
        }
        String ownerInfo = object.getOwnerInfo();
        if (ownerInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerInfoIndex, rowIndex, ownerInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerInfoIndex, rowIndex, false);
        }
        String unit = object.getUnit();
        if (unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
        }
        String l1 = object.getL1();
        if (l1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l1Index, rowIndex, l1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l1Index, rowIndex, false);
        }
        String l2 = object.getL2();
        if (l2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l2Index, rowIndex, l2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l2Index, rowIndex, false);
        }
        String l3 = object.getL3();
        if (l3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l3Index, rowIndex, l3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l3Index, rowIndex, false);
        }
        // The boolean columns are required and come from primitive getters, so they are always
        // written with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pickableIndex, rowIndex, object.isPickable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowNegativeStockIndex, rowIndex, object.isAllowNegativeStock(), false);
        Double length = object.getLength();
        if (length != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, length, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lengthIndex, rowIndex, false);
        }
        Double height = object.getHeight();
        if (height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, rowIndex, height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        Double width = object.getWidth();
        if (width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.isDeleted(), false);
        // Returns the row key, whether the row was found or newly created.
        return rowIndex;
    }

    // Writes every object not yet in the cache into the table, recording each row key
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once, and every object in the
        // iterator reuses them.
        Table table = realm.getTable(OutletRecord.class);
        long tableNativePtr = table.getNativePtr();
        CellColumnInfo columnInfo = (CellColumnInfo) realm.getSchema().getColumnInfo(OutletRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            OutletRecord object = (OutletRecord) objects.next();
            // An object seen earlier in this run, or already present in the cache passed in, is
            // skipped. Duplicates in the iterator are therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same short-cut as the single-object overload. An unfrozen proxy already stored in
            // this file only has its existing key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            if (Long.valueOf(object.getId5()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId5());
            } else {
                rowIndex = Table.NO_MATCH;
            }
            // Creates a row keyed by the id when the search found none. The column writes that
            // follow are the same as in the single-object overload.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId5());
            }
            // Caching each object before its fields are written keeps the row key on record even
            // if a later field write fails.
            cache.put(object, rowIndex);
            String outletId = object.getOutletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
            }
            String ownerInfo = object.getOwnerInfo();
            if (ownerInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerInfoIndex, rowIndex, ownerInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerInfoIndex, rowIndex, false);
            }
            String unit = object.getUnit();
            if (unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitIndex, rowIndex, unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitIndex, rowIndex, false);
            }
            String l1 = object.getL1();
            if (l1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l1Index, rowIndex, l1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l1Index, rowIndex, false);
            }
            String l2 = object.getL2();
            if (l2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l2Index, rowIndex, l2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l2Index, rowIndex, false);
            }
            String l3 = object.getL3();
            if (l3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l3Index, rowIndex, l3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l3Index, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pickableIndex, rowIndex, object.isPickable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowNegativeStockIndex, rowIndex, object.isAllowNegativeStock(), false);
            Double length = object.getLength();
            if (length != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lengthIndex, rowIndex, length, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lengthIndex, rowIndex, false);
            }
            Double height = object.getHeight();
            if (height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightIndex, rowIndex, height, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
            }
            Double width = object.getWidth();
            if (width != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.widthIndex, rowIndex, width, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.widthIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.isDeleted(), false);
        }
    }

    /**
     * Builds a proxy bound to `row` by filling the thread-local context for the constructor to
     * read, then clearing it. Column info is taken from the Realm's schema, not from a caller.
     */
    static CellRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OutletRecord.class), false, Collections.<String> emptyList());
        CellRealmProxy proxy = new CellRealmProxy();
        // Clearing afterwards stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites every column of the existing row with the values from newObject, then returns the
     * proxy that was already bound to that row.
     */
    static OutletRecord update(Realm realm, CellColumnInfo columnInfo, OutletRecord realmObject, OutletRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OutletRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed along with the other values and serves as the key that
        // updateExistingTopLevelObject uses to find the row to overwrite.
        builder.addInteger(columnInfo.idIndex, newObject.getId5());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addString(columnInfo.ownerInfoIndex, newObject.getOwnerInfo());
        builder.addString(columnInfo.unitIndex, newObject.getUnit());
        builder.addString(columnInfo.l1Index, newObject.getL1());
        builder.addString(columnInfo.l2Index, newObject.getL2());
        builder.addString(columnInfo.l3Index, newObject.getL3());
        builder.addBoolean(columnInfo.pickableIndex, newObject.isPickable());
        builder.addBoolean(columnInfo.allowNegativeStockIndex, newObject.isAllowNegativeStock());
        builder.addDouble(columnInfo.lengthIndex, newObject.getLength());
        builder.addDouble(columnInfo.heightIndex, newObject.getHeight());
        builder.addDouble(columnInfo.widthIndex, newObject.getWidth());
        builder.addBoolean(columnInfo.deletedIndex, newObject.isDeleted());
        // Applies all the values collected above to the existing row in one step, instead of
        // creating a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a line like "Cell = proxy[{id:7},{outletId:null},...,{deleted:false}]", with
     * nullable fields printed as the text null. An invalid object gives "Invalid object" and no
     * field is read.
     */
    @Override
    public String toString() {
        // Checked first, so the getters below, which each check the Realm's validity, are not
        // called on an unusable object.
        if (!RealmObject.isValid(CellRealmProxy.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Cell = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerInfo:");
        stringBuilder.append(getOwnerInfo() != null ? getOwnerInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(getUnit() != null ? getUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{l1:");
        stringBuilder.append(getL1() != null ? getL1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{l2:");
        stringBuilder.append(getL2() != null ? getL2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{l3:");
        stringBuilder.append(getL3() != null ? getL3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickable:");
        stringBuilder.append(isPickable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowNegativeStock:");
        stringBuilder.append(isAllowNegativeStock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{length:");
        stringBuilder.append(getLength() != null ? getLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(getHeight() != null ? getHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(getWidth() != null ? getWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(isDeleted());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, table name and row key, matching the fields equals compares.
     * Field values are not used, so the hash stays the same when the row's contents change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. A null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half. For
        // example, key 5 gives 5 ^ 0 = 5, and key 2^32 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same row of the same table, in the same
     * Realm file, at the same version and frozen state. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged OutletRecord never equals a proxy even when
        // their values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        CellRealmProxy aCell = (CellRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCell.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-safe path comparison treats two null paths as equal and a null path against a
        // non-null one as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies pinned to different versions of the same file are unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCell.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the Realm and table already match, since an object key only
        // identifies a row within one table.
        if (proxyState.getRow$realm().getObjectKey() != aCell.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
