/*
 * Maps the LayoutConfig model onto the Realm table whose schema name is "ClientType": eleven
 * columns, keyed by the long id primary key. ClientTypeColumnInfo looks up each column's key from
 * the live schema, and every accessor, copy and insert path reaches row cells through those keys.
 * A proxy is bound to one row. The static paths put the Realm, row and column info in this
 * thread's BaseRealm.objectContext and then construct the proxy, and realm$injectObjectContext
 * moves them into proxyState. copyOrUpdate, copy, update and both insertOrUpdate overloads move
 * values between LayoutConfig objects and the table, using caller-supplied maps so each source
 * object is handled once.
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
import model.LayoutConfig;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one managed row, and every overridden getter and setter reads or writes
 * that row through proxyState.
 */
public class ClientTypeRealmProxy extends LayoutConfig
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, read from the schema of the opened file at
     * runtime, so row access never depends on a fixed column order.
     */
    static final class ClientTypeColumnInfo extends ColumnInfo {
        long idIndex;
        long categoryIndex;
        long clientTypeIndex;
        long discountPercentageIndex;
        long expiryControlIndex;
        long priceSchemeIndex;
        long pointFactorIndex;
        long purchaseLimitIndex;
        long purchaseRenewFrequencyIndex;
        long salesTypeIndex;
        long deletedIndex;

        ClientTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the column count; it must match the addColumnDetails calls below and the count
            // given to the schema builder.
            super(11);
            // Columns are looked up under the schema name "ClientType", while the table itself is
            // fetched elsewhere through LayoutConfig.class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientType");
            // The Java property name and the column name are the same for every field, so each
            // call passes the name twice and stores the returned key.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.clientTypeIndex = addColumnDetails("clientType", "clientType", objectSchemaInfo);
            this.discountPercentageIndex = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.expiryControlIndex = addColumnDetails("expiryControl", "expiryControl", objectSchemaInfo);
            this.priceSchemeIndex = addColumnDetails("priceScheme", "priceScheme", objectSchemaInfo);
            this.pointFactorIndex = addColumnDetails("pointFactor", "pointFactor", objectSchemaInfo);
            this.purchaseLimitIndex = addColumnDetails("purchaseLimit", "purchaseLimit", objectSchemaInfo);
            this.purchaseRenewFrequencyIndex = addColumnDetails("purchaseRenewFrequency", "purchaseRenewFrequency", objectSchemaInfo);
            this.salesTypeIndex = addColumnDetails("salesType", "salesType", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ClientTypeColumnInfo srcInfo = (ClientTypeColumnInfo) src;
            final ClientTypeColumnInfo dstInfo = (ClientTypeColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.clientTypeIndex = srcInfo.clientTypeIndex;
            dstInfo.discountPercentageIndex = srcInfo.discountPercentageIndex;
            dstInfo.expiryControlIndex = srcInfo.expiryControlIndex;
            dstInfo.priceSchemeIndex = srcInfo.priceSchemeIndex;
            dstInfo.pointFactorIndex = srcInfo.pointFactorIndex;
            dstInfo.purchaseLimitIndex = srcInfo.purchaseLimitIndex;
            dstInfo.purchaseRenewFrequencyIndex = srcInfo.purchaseRenewFrequencyIndex;
            dstInfo.salesTypeIndex = srcInfo.salesTypeIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
        }

        /**
         * The base constructor handles the shared state and the mutable flag, then copy fills in
         * this subclass's eleven keys.
         */
        ClientTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClientTypeColumnInfo(this, mutable);
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it to find its column
     * key.
     */
    private ClientTypeColumnInfo columnInfo;

    /**
     * Holds the owning Realm, the bound row, the accept-default-value flag and the excluded
     * fields. It is null until realm$injectObjectContext assigns it.
     */
    private ProxyState<LayoutConfig> proxyState;



    /**
     * proxyState must already be set when this line runs, so callers put the realm and row in the
     * thread's object context before constructing, as newProxyInstance and copyOrUpdate do. Once
     * construction is finished, setId throws and the setters write straight to the row.
     */
    ClientTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected "ClientType" table: 11 persisted properties, matching the eleven
        // addPersistedProperty calls below, and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClientType", false, 11, 0);
        // Flags after the type are primary key, indexed and required: id is the required primary
        // key that copyOrUpdate and insertOrUpdate search by.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // The three string columns are the only ones not marked required, which is why their
        // setters and insertOrUpdate have a separate null branch.
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientType", RealmFieldType.STRING, false, false, false);
        // The double, boolean and integer columns are all required, and their setters take
        // primitives, so they have no null case.
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "expiryControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "priceScheme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pointFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "purchaseLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "purchaseRenewFrequency", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "salesType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, which must contain a "ClientType" object
     * schema for the lookups in the constructor to find each column.
     */
    public static ClientTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientTypeColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LayoutConfig for object: the object itself if it already lives in this
     * file, a cached earlier result, the existing row with matching id overwritten when update is
     * true, or otherwise a new row.
     */
    public static LayoutConfig copyOrUpdate(Realm realm, ClientTypeColumnInfo columnInfo, LayoutConfig object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This short cut only covers objects managed by a live Realm; frozen or unmanaged objects
        // always go through the copy or update path below.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread cannot be read here, so it is
            // rejected rather than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so it is
            // returned untouched; a different file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced during this operation, so an
        // object reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutConfig) cachedRealmObject;
        }

        LayoutConfig realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LayoutConfig.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks for an existing row with the same id. For example, with update true and no row
            // whose id is 7, canUpdate becomes false and copy inserts a new row instead.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the next constructed proxy to the found row. The finally block clears
                    // the context even if construction throws, so a later construction on this
                    // thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ClientTypeRealmProxy();
                    // Cached before update runs, so this source maps to the proxy of the existing
                    // row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists; every
        // other case creates a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LayoutConfig copy(Realm realm, ClientTypeColumnInfo columnInfo, LayoutConfig object, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier proxy instead of
        // producing a second row with the same id.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutConfig) cachedRealmObject;
        }

        Table table = realm.getTable(LayoutConfig.class);
        // The builder gathers all eleven values, id included, and creates the row in one step, so
        // the primary key is present when the row first exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.categoryIndex, object.getCategory());
        builder.addString(columnInfo.clientTypeIndex, object.getClientType());
        builder.addDouble(columnInfo.discountPercentageIndex, object.getDiscountPercentage());
        builder.addBoolean(columnInfo.expiryControlIndex, object.getExpiryControl());
        builder.addInteger(columnInfo.priceSchemeIndex, object.getPriceScheme());
        builder.addDouble(columnInfo.pointFactorIndex, object.getPointFactor());
        builder.addDouble(columnInfo.purchaseLimitIndex, object.getPurchaseLimit());
        builder.addInteger(columnInfo.purchaseRenewFrequencyIndex, object.getPurchaseRenewFrequency());
        builder.addString(columnInfo.salesTypeIndex, object.getSalesType());
        builder.addBoolean(columnInfo.deletedIndex, object.getDeleted());

        // createNewObject inserts the row, and newProxyInstance binds a fresh proxy to it.
        ClientTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, nulls
     * included, and returns realmObject, which copyOrUpdate has already bound to the row whose id
     * matched.
     */
    static LayoutConfig update(Realm realm, ClientTypeColumnInfo columnInfo, LayoutConfig realmObject, LayoutConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LayoutConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.categoryIndex, newObject.getCategory());
        builder.addString(columnInfo.clientTypeIndex, newObject.getClientType());
        builder.addDouble(columnInfo.discountPercentageIndex, newObject.getDiscountPercentage());
        builder.addBoolean(columnInfo.expiryControlIndex, newObject.getExpiryControl());
        builder.addInteger(columnInfo.priceSchemeIndex, newObject.getPriceScheme());
        builder.addDouble(columnInfo.pointFactorIndex, newObject.getPointFactor());
        builder.addDouble(columnInfo.purchaseLimitIndex, newObject.getPurchaseLimit());
        builder.addInteger(columnInfo.purchaseRenewFrequencyIndex, newObject.getPurchaseRenewFrequency());
        builder.addString(columnInfo.salesTypeIndex, newObject.getSalesType());
        builder.addBoolean(columnInfo.deletedIndex, newObject.getDeleted());

        // Writes the gathered values onto the existing row that shares this id rather than
        // inserting a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static LayoutConfig createDetachedCopy(LayoutConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth starts at the caller's level. For example, with maxDepth 0 a call at depth 0 is
        // copied, while a call at depth 1 returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        LayoutConfig unmanagedObject;
        // On first visit the new copy is cached before its fields are filled, recording the depth
        // it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new LayoutConfig();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the earlier copy already holds at
            // least as much, so it is returned as is. For example, cached at minDepth 2 and now
            // reached at depth 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (LayoutConfig) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after minDepth 2, so
            // the same copy is refilled and its minDepth lowered.
            unmanagedObject = (LayoutConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        LayoutConfig realmSource = realmObject;
        LayoutConfig unmanagedCopy = unmanagedObject;
        // Each getter on the managed source checks the Realm's validity before reading its column.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setCategory(realmSource.getCategory());
        unmanagedCopy.setClientType(realmSource.getClientType());
        unmanagedCopy.setDiscountPercentage(realmSource.getDiscountPercentage());
        unmanagedCopy.setExpiryControl(realmSource.getExpiryControl());
        unmanagedCopy.setPriceScheme(realmSource.getPriceScheme());
        unmanagedCopy.setPointFactor(realmSource.getPointFactor());
        unmanagedCopy.setPurchaseLimit(realmSource.getPurchaseLimit());
        unmanagedCopy.setPurchaseRenewFrequency(realmSource.getPurchaseRenewFrequency());
        unmanagedCopy.setSalesType(realmSource.getSalesType());
        unmanagedCopy.setDeleted(realmSource.getDeleted());

        return unmanagedObject;
    }

    static ClientTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema; acceptDefaultValue false makes setters
        // called during construction do nothing, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LayoutConfig.class), false, Collections.<String>emptyList());
        ClientTypeRealmProxy obj = new ClientTypeRealmProxy();
        // Clears the context after construction so the next proxy built on this thread does not
        // bind to this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already set, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ClientTypeColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<LayoutConfig>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        // checkIfValid runs before every read, so a read fails through the Realm before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // The primary key can only be set while the object is under construction
        if (proxyState.isUnderConstruction()) {
            // During construction the call returns without writing, since the row already holds
            // its key.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    @Override
    public void setCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, values assigned during
            // construction are dropped so the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value becomes a column null, which the nullable schema for this column
                // allows.
                row.getTable().setNull(columnInfo.categoryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction the Realm is validated first, so a write on an unusable Realm
            // fails before the row changes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getClientType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clientTypeIndex);
    }

    @Override
    public void setClientType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clientTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clientTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.clientTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getDiscountPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountPercentageIndex);
    }

    @Override
    public void setDiscountPercentage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPercentageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.discountPercentageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getExpiryControl() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.expiryControlIndex);
    }

    @Override
    public void setExpiryControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.expiryControlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.expiryControlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPriceScheme() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed to int here, so only values inside int
        // range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceSchemeIndex);
    }

    @Override
    public void setPriceScheme(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceSchemeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.priceSchemeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getPointFactor() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pointFactorIndex);
    }

    @Override
    public void setPointFactor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointFactorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.pointFactorIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getPurchaseLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.purchaseLimitIndex);
    }

    @Override
    public void setPurchaseLimit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.purchaseLimitIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.purchaseLimitIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getPurchaseRenewFrequency() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int, as in getPriceScheme.
        return (int) proxyState.getRow$realm().getLong(columnInfo.purchaseRenewFrequencyIndex);
    }

    @Override
    public void setPurchaseRenewFrequency(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.purchaseRenewFrequencyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.purchaseRenewFrequencyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSalesType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.salesTypeIndex);
    }

    @Override
    public void setSalesType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.salesTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.salesTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.salesTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getDeleted() {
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes object into the table through direct native calls, without building a proxy, and
     * returns the object key of the row used. The cache maps each source object to that key.
     */
    public static long insertOrUpdate(Realm realm, LayoutConfig object, Map<RealmModel, Long> cache) {
        // A live managed object in this same file already has its row, so its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LayoutConfig.class);
        long tableNativePtr = table.getNativePtr();
        ClientTypeColumnInfo columnInfo = (ClientTypeColumnInfo) realm.getSchema().getColumnInfo(LayoutConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            // Looks up an existing row with this id; if found, its values are overwritten below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row with this id, so one is created with the key already set, keeping ids unique.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // Recorded before the columns are written, so the caller's map holds the key even for rows
        // still being filled.
        cache.put(object, rowIndex);
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            // Every remaining column is written, and the trailing false marks each value as
            // explicitly set rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$clientType = object.getClientType();
        if (realmGet$clientType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientTypeIndex, rowIndex, realmGet$clientType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientTypeIndex, rowIndex, false);
        }
        // Required numeric and boolean columns are written directly, with no null check.
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscountPercentage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.expiryControlIndex, rowIndex, object.getExpiryControl(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.priceSchemeIndex, rowIndex, object.getPriceScheme(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.getPointFactor(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseLimitIndex, rowIndex, object.getPurchaseLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.purchaseRenewFrequencyIndex, rowIndex, object.getPurchaseRenewFrequency(), false);
        String realmGet$salesType = object.getSalesType();
        if (realmGet$salesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesTypeIndex, rowIndex, realmGet$salesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each element of objects, fetching the
     * table, native pointer and column info once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LayoutConfig.class);
        long tableNativePtr = table.getNativePtr();
        ClientTypeColumnInfo columnInfo = (ClientTypeColumnInfo) realm.getSchema().getColumnInfo(LayoutConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        LayoutConfig object = null;
        while (objects.hasNext()) {
            object = (LayoutConfig) objects.next();
            // Objects already in the cache, such as a duplicate later in the iterator or one
            // written earlier, are skipped, so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this file only records its existing key; its row is left
                    // unchanged.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
                }
                cache.put(object, rowIndex);
                String realmGet$category = object.getCategory();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$clientType = object.getClientType();
                if (realmGet$clientType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clientTypeIndex, rowIndex, realmGet$clientType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientTypeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageIndex, rowIndex, object.getDiscountPercentage(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.expiryControlIndex, rowIndex, object.getExpiryControl(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.priceSchemeIndex, rowIndex, object.getPriceScheme(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.getPointFactor(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseLimitIndex, rowIndex, object.getPurchaseLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.purchaseRenewFrequencyIndex, rowIndex, object.getPurchaseRenewFrequency(), false);
                String realmGet$salesType = object.getSalesType();
                if (realmGet$salesType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salesTypeIndex, rowIndex, realmGet$salesType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesTypeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
            }
        }
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClientTypeRealmProxy aClientType = (ClientTypeRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aClientType.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;

        // A frozen and a live view of the same file are never equal, even for the same row.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the file are treated as different objects.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aClientType.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version and table leave the object key as the identity of the row.
        if (proxyState.getRow$realm().getObjectKey() != aClientType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }


}
