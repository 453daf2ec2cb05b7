/*
 * Binds a PriceInfo to one table row with nine columns: a string primary key uid and eight
 * doubles. PriceInfoColumnInfo caches the column keys resolved from the schema, and ProxyState
 * holds the realm and row each accessor goes through. A proxy picks up its realm and row from the
 * thread-local objectContext, which callers fill just before construction and clear right after.
 * Static helpers bring objects in (copy, copyOrUpdate, update, insert) or out
 * (createDetachedCopy), and equality compares realm path, version, table name and object key.
 */
package io.realm;

import app.model5.PriceInfo;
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

public class PriceInfoRealmProxy extends PriceInfo
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the nine PriceInfo properties, resolved by name from the
     * schema so accessors never look columns up per call.
     */
    static final class PriceInfoColumnInfo extends ColumnInfo {

        /**
         * Every accessor and static helper indexes the row through these keys, so a new property
         * needs a field here plus lines in both the schema constructor and copy.
         */
        long uidColumnIndex;
        long salePriceColumnIndex;
        long employeePriceColumnIndex;
        long wholesalePriceColumnIndex;
        long customPriceColumnIndex;
        long manufacturerSuggestedRetailPriceColumnIndex;
        long webPriceColumnIndex;
        long webDealerPriceColumnIndex;
        long customCostColumnIndex;

        PriceInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine columns added below and the nine properties in
            // createExpectedObjectSchemaInfo.
            super(9);
            // Fetches the stored PriceInfo schema, and each addColumnDetails call maps a Java
            // field name to its column key in it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PriceInfo");
            this.uidColumnIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.salePriceColumnIndex = addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.employeePriceColumnIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholesalePriceColumnIndex = addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            this.customPriceColumnIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.manufacturerSuggestedRetailPriceColumnIndex = addColumnDetails("manufacturerSuggestedRetailPrice", "manufacturerSuggestedRetailPrice", objectSchemaInfo);
            this.webPriceColumnIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceColumnIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.customCostColumnIndex = addColumnDetails("customCost", "customCost", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are PriceInfoColumnInfo instances, which holds
            // for the copy constructor's call.
            final PriceInfoColumnInfo src = (PriceInfoColumnInfo) rawSrc;
            final PriceInfoColumnInfo dst = (PriceInfoColumnInfo) rawDst;
            dst.uidColumnIndex = src.uidColumnIndex;
            dst.salePriceColumnIndex = src.salePriceColumnIndex;
            dst.employeePriceColumnIndex = src.employeePriceColumnIndex;
            dst.wholesalePriceColumnIndex = src.wholesalePriceColumnIndex;
            dst.customPriceColumnIndex = src.customPriceColumnIndex;
            dst.manufacturerSuggestedRetailPriceColumnIndex = src.manufacturerSuggestedRetailPriceColumnIndex;
            dst.webPriceColumnIndex = src.webPriceColumnIndex;
            dst.webDealerPriceColumnIndex = src.webDealerPriceColumnIndex;
            dst.customCostColumnIndex = src.customCostColumnIndex;
        }

        PriceInfoColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass constructor copies the base state first, then copy fills in the nine
            // keys from src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PriceInfoColumnInfo(this, mutable);
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the thread-local object context.
     */
    private PriceInfoColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags read by every accessor and by equals and
     * hashCode.
     */
    private ProxyState<PriceInfo> proxyState;

    PriceInfoRealmProxy() {
        // proxyState has no initializer and is set only by realm$injectObjectContext, so that call
        // must already have run during PriceInfo construction with a filled objectContext;
        // otherwise this line throws a NullPointerException.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early once state is injected, so later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance or copyOrUpdate set on this thread just before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PriceInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PriceInfo>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getUid() {
        // Validates the realm before reading the row; each getter below follows the same pattern.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidColumnIndex);
    }

    @Override
    public void setUid(String value) {
        // While the object is being built, any value assigned to uid in the model's own
        // constructor is dropped, because the row's primary key is already fixed.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction, any call, even with the current value, throws after the validity
        // check.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key (and therefore vital information about this object) - so let's fail hard.
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");

    }

    @Override
    public double getSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.salePriceColumnIndex);
    }

    @Override
    public void setSalePrice(double value) {
        // During construction a default is written only when acceptDefaultValue is set; it goes
        // through the table with the final flag true, marking it as a default value. The other
        // double setters repeat this pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the value is written straight to the row once the realm is confirmed
        // valid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.salePriceColumnIndex, value);
    }

    @Override
    public double getEmployeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.employeePriceColumnIndex);
    }

    @Override
    public void setEmployeePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.employeePriceColumnIndex, value);
    }

    @Override
    public double getWholesalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.wholesalePriceColumnIndex);
    }

    @Override
    public void setWholesalePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.wholesalePriceColumnIndex, value);
    }

    @Override
    public double getCustomPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.customPriceColumnIndex);
    }

    @Override
    public void setCustomPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customPriceColumnIndex, value);
    }

    @Override
    public double getManufacturerSuggestedRetailPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex);
    }

    @Override
    public void setManufacturerSuggestedRetailPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, value);
    }

    @Override
    public double getWebPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.webPriceColumnIndex);
    }

    @Override
    public void setWebPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webPriceColumnIndex, value);
    }

    @Override
    public double getWebDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceColumnIndex);
    }

    @Override
    public void setWebDealerPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceColumnIndex, value);
    }

    @Override
    public double getCustomCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.customCostColumnIndex);
    }

    @Override
    public void setCustomCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.customCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.customCostColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine persisted properties, matching the 9 passed to the builder. The boolean
        // flags for uid differ from those of the eight doubles, which all share the same settings.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PriceInfo", false, 9, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "manufacturerSuggestedRetailPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customCost", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the actual stored schema, unlike expectedObjectSchemaInfo,
     * which only describes the expected shape.
     */
    public static PriceInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PriceInfoColumnInfo(schemaInfo);
    }

    public static PriceInfo copy(Realm realm, PriceInfoColumnInfo columnInfo, PriceInfo realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy already made for this source object, so an object reached
        // twice in one copy maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (PriceInfo) cachedRealmObject;
        } else {
            // The builder collects every field value first and then creates the row in one step;
            // the uid added first serves as the new row's primary key value.
            Table table = realm.getTable(PriceInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            
            // Add all non-"object reference" fields
            builder.addString(columnInfo.uidColumnIndex, realmObject.getUid());
            builder.addDouble(columnInfo.salePriceColumnIndex, realmObject.getSalePrice());
            builder.addDouble(columnInfo.employeePriceColumnIndex, realmObject.getEmployeePrice());
            builder.addDouble(columnInfo.wholesalePriceColumnIndex, realmObject.getWholesalePrice());
            builder.addDouble(columnInfo.customPriceColumnIndex, realmObject.getCustomPrice());
            builder.addDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, realmObject.getManufacturerSuggestedRetailPrice());
            builder.addDouble(columnInfo.webPriceColumnIndex, realmObject.getWebPrice());
            builder.addDouble(columnInfo.webDealerPriceColumnIndex, realmObject.getWebDealerPrice());
            builder.addDouble(columnInfo.customCostColumnIndex, realmObject.getCustomCost());
    
            // Create the underlying object and cache it
            PriceInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before returning lets later references to the same source object reuse this
            // copy.
            cache.put(realmObject, realmObjectCopy);
    
            return realmObjectCopy;
        }
    }

    public static PriceInfo copyOrUpdate(Realm realm, PriceInfoColumnInfo columnInfo, PriceInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied as data even when they come
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged,
                // with nothing written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted only after the managed-object checks, so a cached proxy is
        // returned only for unmanaged or foreign-path objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceInfo) cachedRealmObject;
        }

        PriceInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PriceInfo.class);
            long pkColumnIndex = columnInfo.uidColumnIndex;
            String value = object.getUid();
            // Finds the existing row by primary key, using findFirstNull when uid is null. For
            // example, uid "A" stored at object key 5 yields 5, while an unknown uid yields
            // NO_MATCH and falls back to copy.
            long objKey = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Fills the thread-local context so the constructor below binds the new proxy
                    // to the found row; the finally clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.PriceInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Overwrites the matched row's fields with the new values, or creates a new row when
        // update is false or no row matched.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object into the table, creating the row by primary key if it does not exist yet.
    public static long insert(Realm realm, PriceInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by the same Realm path returns its own object key without
        // writing any fields.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PriceInfo.class);
        long tableNativePtr = table.getNativePtr();
        PriceInfoColumnInfo columnInfo = (PriceInfoColumnInfo) realm.getSchema().getColumnInfo(PriceInfo.class);
        long pkColumnIndex = columnInfo.uidColumnIndex;
        String primaryKeyValue = object.getUid();
        long objKey;
        // A null uid is looked up with the null search, so at most one row is found or created for
        // a null key.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // A new row is created with only the primary key set; the doubles below fill in the
            // rest.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the key before the fields are written, so callers can map this object to its
        // row.
        cache.put(object, objKey);
        // Each double is written with the default flag false, overwriting existing values when the
        // row already existed.
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumnIndex, objKey, object.getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumnIndex, objKey, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColumnIndex, objKey, object.getWholesalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumnIndex, objKey, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceColumnIndex, objKey, object.getManufacturerSuggestedRetailPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumnIndex, objKey, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumnIndex, objKey, object.getWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customCostColumnIndex, objKey, object.getCustomCost(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are fetched once outside the loop and reused
        // for every object.
        Table table = realm.getTable(PriceInfo.class);
        long tableNativePtr = table.getNativePtr();
        PriceInfoColumnInfo columnInfo = (PriceInfoColumnInfo) realm.getSchema().getColumnInfo(PriceInfo.class);
        long pkColumnIndex = columnInfo.uidColumnIndex;
        while (objects.hasNext()) {
            PriceInfo object = (PriceInfo) objects.next();
            // Objects already in the cache, including duplicates seen earlier in this iteration,
            // are skipped, so each object is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same Realm path only record their existing key, with no
                // fields written.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the steps match the single-object insert: find the row by primary key or
            // create it, cache the key, then write the eight doubles.
            String primaryKeyValue = object.getUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceColumnIndex, objKey, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceColumnIndex, objKey, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceColumnIndex, objKey, object.getWholesalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceColumnIndex, objKey, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerSuggestedRetailPriceColumnIndex, objKey, object.getManufacturerSuggestedRetailPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceColumnIndex, objKey, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceColumnIndex, objKey, object.getWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customCostColumnIndex, objKey, object.getCustomCost(), false);
        }
    }

    static PriceInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Sets the thread-local context that realm$injectObjectContext reads during construction,
        // then clears it so the next construction on this thread starts clean.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PriceInfo.class), false, Collections.<String>emptyList());
        PriceInfoRealmProxy obj = new PriceInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PriceInfo createDetachedCopy(PriceInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth or when there is no source object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PriceInfo unmanagedObject;
        // On first sight a new unmanaged PriceInfo is made and recorded with the depth it was
        // first reached at.
        if (cachedObject == null) {
            unmanagedObject = new PriceInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PriceInfo) cachedObject.object;
            }
            unmanagedObject = (PriceInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        PriceInfo realmObjectSource = realmObject;
        PriceInfo unmanagedCopy = unmanagedObject;

        // All nine values are read through the managed getters and copied into the unmanaged
        // object.
        unmanagedCopy.setUid(realmObjectSource.getUid());

        unmanagedCopy.setSalePrice(realmObjectSource.getSalePrice());

        unmanagedCopy.setEmployeePrice(realmObjectSource.getEmployeePrice());

        unmanagedCopy.setWholesalePrice(realmObjectSource.getWholesalePrice());

        unmanagedCopy.setCustomPrice(realmObjectSource.getCustomPrice());

        unmanagedCopy.setManufacturerSuggestedRetailPrice(realmObjectSource.getManufacturerSuggestedRetailPrice());

        unmanagedCopy.setWebPrice(realmObjectSource.getWebPrice());

        unmanagedCopy.setWebDealerPrice(realmObjectSource.getWebDealerPrice());

        unmanagedCopy.setCustomCost(realmObjectSource.getCustomCost());

        return unmanagedObject;
    }

    static PriceInfo update(Realm realm, PriceInfoColumnInfo columnInfo, PriceInfo realmObject, PriceInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PriceInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidColumnIndex, newObject.getUid());
        builder.addDouble(columnInfo.salePriceColumnIndex, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceColumnIndex, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceColumnIndex, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceColumnIndex, newObject.getCustomPrice());
        builder.addDouble(columnInfo.manufacturerSuggestedRetailPriceColumnIndex, newObject.getManufacturerSuggestedRetailPrice());
        builder.addDouble(columnInfo.webPriceColumnIndex, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceColumnIndex, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.customCostColumnIndex, newObject.getCustomCost());

        // Writes the collected values into the row matching the primary key; the existing proxy is
        // returned, not newObject.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public int hashCode() {
        // Hashes only the realm path, table name and object key, not the version, so proxies that
        // are equal under equals always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; a key of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain PriceInfo is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PriceInfoRealmProxy aPriceInfo = (PriceInfoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPriceInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are unequal when one is frozen and the other is not, or when
        // their Realms are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPriceInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The two proxies match only when the object key is the same, after path, state, version
        // and table name have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aPriceInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
