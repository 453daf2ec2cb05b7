/*
 * Binds ProfileItem objects to rows of the ProfileItem table, so that getters and setters read and
 * write the row directly. Column keys are resolved by name into ProfileItemColumnInfo and shared
 * by the proxy accessors and the static helpers. A proxy may be constructed only after
 * BaseRealm.objectContext holds the realm, row and column info for the current thread.
 * realm$injectObjectContext copies these into a ProxyState, and the context is cleared right after
 * construction. copyOrUpdate, copy and update write through OsObjectBuilder, insertOrUpdate writes
 * straight to the native table, and createDetachedCopy reads a managed row back into a plain
 * ProfileItem.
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
import wc.ProfileItem;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a proxy can stand wherever a ProfileItem is expected. Every accessor
 * is overridden to go to the bound row instead of Java fields.
 */
public class ProfileItemRealmProxy extends ProfileItem
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field. The proxy accessors and the static helpers
     * reach columns only through these fields, never by name.
     */
    static final class ProfileItemColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate and insertOrUpdate search it to decide
         * between updating an existing row and inserting a new one.
         */
        long idIndex;
        long tableNameIndex;
        long fieldIndex;
        long valueIndex;
        long conditionalSelectionIndex;
        long quantityIndex;
        long sequenceIndex;
        long deletedIndex;
        long profileIdIndex;

        ProfileItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the nine columns registered below. Adding a field means
            // updating this count, the column list and copy() together.
            super(9);
            // Column indexes are looked up by name in the live schema, so they follow the actual
            // file rather than a fixed order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileItem");
            // Each field is registered under the same Java and internal name, and the returned key
            // is stored for later reads and writes.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tableNameIndex = addColumnDetails("tableName", "tableName", objectSchemaInfo);
            this.fieldIndex = addColumnDetails("field", "field", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.conditionalSelectionIndex = addColumnDetails("conditionalSelection", "conditionalSelection", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileItemColumnInfo src = (ProfileItemColumnInfo) rawSrc;
            final ProfileItemColumnInfo dst = (ProfileItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.tableNameIndex = src.tableNameIndex;
            dst.fieldIndex = src.fieldIndex;
            dst.valueIndex = src.valueIndex;
            dst.conditionalSelectionIndex = src.conditionalSelectionIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes its own state first, then
         * copy(src, this) brings over the nine keys.
         */
        ProfileItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProfileItemColumnInfo(this, mutable);
        }
    }

    /**
     * This is built once when the class loads and shared by every getSchemaInfo() call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned from the thread-local context in realm$injectObjectContext and null until then.
     */
    private ProfileItemColumnInfo columnInfo;
    /**
     * Carries the bound realm, the row and the construction state. Every accessor dereferences it,
     * so it must be set before any getter or setter runs.
     */
    private ProxyState<ProfileItem> proxyState;

    /**
     * Setters called before this line take their under-construction branch. The body dereferences
     * proxyState, so the context must already be injected when it runs.
     */
    ProfileItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is injected only once. Later calls keep the realm and row bound the first
        // time.
        if (proxyState != null) {
            return;
        }
        // This reads the thread-local context that newProxyInstance or copyOrUpdate set just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with ProfileItem column info, as copyOrUpdate
        // and newProxyInstance do.
        columnInfo = (ProfileItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ProfileItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters write to the row during construction. Both callers
        // shown pass false, so setter calls made while constructing are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, for example to compare paths
     * or read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // Every getter first checks that the Realm is still usable, so reads on a closed instance
        // or the wrong thread fail here.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary-key column of the bound row.
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // While the object is being built the primary key is left alone
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // After construction every call throws, even one that passes the current id. The id is
            // written only by the builder in copy and update, or by createRowWithPrimaryKey.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getTableName() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, since the column is declared nullable in the schema below. toString
        // handles that case.
        return proxyState.getRow$realm().getString(columnInfo.tableNameIndex);
    }

    @Override
    public void setTableName(String value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is being built, assignments are dropped unless default values are
            // accepted for this construction. This keeps them from overwriting values already in
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            // Under construction the row accessor is bypassed, and the write goes through the
            // table with the row's object key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tableNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tableNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction a write goes through the row after the validity check. Null clears
        // the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored with setNull, not by passing null to setString.
            proxyState.getRow$realm().setNull(columnInfo.tableNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tableNameIndex, value);
        }
    }

    @Override
    public String getField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fieldIndex);
    }

    @Override
    public void setField(String value) {
        // Follows the same construction and null rules as setTableName, applied to the field
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fieldIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fieldIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fieldIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fieldIndex, value);
        }
    }

    @Override
    public String getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * Accepts null. Outside construction a null clears the value column, and a string replaces it.
     */
    @Override
    public void setValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
        }
    }

    @Override
    public String getConditionalSelection() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conditionalSelectionIndex);
    }

    /**
     * Same pattern as the other string setters, for the conditionalSelection column.
     */
    @Override
    public void setConditionalSelection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionalSelectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conditionalSelectionIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionalSelectionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conditionalSelectionIndex, value);
        }
    }

    @Override
    public double getQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The quantity column is required, so a primitive double comes back with no null case.
        return proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void setQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            // Primitive setters have no null branch, because their columns are required and the
            // parameter cannot be null.
            row.getTable().setDouble(columnInfo.quantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
    }

    @Override
    public int getSequence() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. Values outside the int range are truncated by this cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    @Override
    public void setSequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long on write, so every int is stored exactly. Example: -5 is
            // stored as -5L, and getSequence's cast returns -5 again.
            row.getTable().setLong(columnInfo.sequenceIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
    }

    @Override
    public boolean getDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(boolean value) {
        // Outside construction the validity check runs first, so a closed or wrong-thread Realm
        // fails before the row is touched.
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

    @Override
    public long getProfileId() {
        proxyState.getRealm$realm().checkIfValid();
        // profileId is a plain required integer column, neither primary key nor indexed in the
        // schema below.
        return proxyState.getRow$realm().getLong(columnInfo.profileIdIndex);
    }

    @Override
    public void setProfileId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.profileIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.profileIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // This describes nine persisted properties and no computed ones. The id is the primary
        // key, the four strings are nullable, and the numeric and boolean fields are required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileItem", false,
            9, 0);
        // The three flags after the type are primary key, indexed and required. For id, primary
        // key and required are true and indexed is false.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "tableName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "field", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "conditionalSelection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "profileId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Every caller receives the same instance, built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the column names again against the given schema and returns a new object.
     */
    public static ProfileItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileItemColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ProfileItem for object. This is the object itself if this Realm already
     * manages it, a proxy cached earlier in the call chain, the existing row after update() when
     * update is true and the id exists, or else a newly inserted row from copy().
     */
    public static ProfileItem copyOrUpdate(Realm realm, ProfileItemColumnInfo columnInfo, ProfileItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as-is. They fall through and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm instance is rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with the same file path is returned
                // unchanged, and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps one managed copy per source object during a single call chain, so shared
        // references are not duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means object was handled earlier in this call chain, so its proxy comes back with
        // no lookup and no write.
        if (cachedRealmObject != null) {
            return (ProfileItem) cachedRealmObject;
        }

        ProfileItemRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and may be switched off below. update itself is
        // still handed to copy unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProfileItem.class);
            long pkColumnKey = columnInfo.idIndex;
            // Example: with object.getId() = 7 and a stored row whose id is 7, rowKey is that
            // row's key, a proxy is bound to it and update() overwrites it. With no such row, -1
            // comes back and copy() inserts a new one.
            long rowKey = table.findFirstLong(pkColumnKey, object.getId());
            // -1 means no row holds this id. canUpdate is cleared so the object is inserted as a
            // new row rather than merged.
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads its realm, row and column info from the
                    // thread-local context, so that context must be set before new ProfileItemRealmProxy() runs.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ProfileItemRealmProxy();
                    // The proxy is cached before update() runs, so later references to the same
                    // source object in this import resolve to this proxy instead of a second
                    // lookup.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared in finally so that a failure here cannot leave a
                    // stale row for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }

        // An update happens only when a row with the same primary key already exists. Otherwise
        // copy inserts a new row and receives the caller's update flag unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row built from newObject's nine fields and returns a proxy bound to it. If
     * newObject was already copied in this call chain, the cached proxy is returned instead.
     */
    public static ProfileItem copy(Realm realm, ProfileItemColumnInfo columnInfo, ProfileItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileItem) cachedRealmObject;
        }

        // A new row is built with all fields at once. The id is set through the builder because
        // setId cannot change it afterwards.
        Table table = realm.getTable(ProfileItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.tableNameIndex, newObject.getTableName());
        builder.addString(columnInfo.fieldIndex, newObject.getField());
        builder.addString(columnInfo.valueIndex, newObject.getValue());
        builder.addString(columnInfo.conditionalSelectionIndex, newObject.getConditionalSelection());
        builder.addDouble(columnInfo.quantityIndex, newObject.getQuantity());
        builder.addInteger(columnInfo.sequenceIndex, newObject.getSequence());
        builder.addBoolean(columnInfo.deletedIndex, newObject.getDeleted());
        builder.addInteger(columnInfo.profileIdIndex, newObject.getProfileId());

        // The row is written in one step from the collected values, and newProxyInstance then
        // binds a proxy to it.
        Row row = builder.createNewObject();
        ProfileItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The proxy is cached under the source object, so later references to newObject in the
        // same call chain resolve to this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes each object straight to the native table without creating proxies and records each
     * object's row key in cache. Table, native pointer and column info are fetched once and reused
     * for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProfileItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema here, whereas copyOrUpdate receives it from
        // its caller.
        ProfileItemColumnInfo columnInfo = (ProfileItemColumnInfo) realm.getSchema().getColumnInfo(ProfileItem.class);
        long pkColumnKey = columnInfo.idIndex;
        ProfileItem object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (ProfileItem) objects.next();
            // An object already in the cache was written earlier in this pass. Repeats in the
            // iterator are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen proxies are not treated as managed here. They are written like unmanaged
            // objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm only have their row key recorded. None
                    // of their fields are rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            Object primaryKeyValue = object.getId();
            if (primaryKeyValue != null)  {
                // Returns the key of the row whose id column equals the object's id, or -1 when no
                // row matches.
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
            }
            // A missing id creates a new row with that primary key. Otherwise the existing row is
            // overwritten field by field below.
            if (rowKey == -1L) {
                // The returned key of the new row is the target of every field write that follows.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            // The row key is cached before the fields are written, so the map holds an entry for
            // every object visited.
            cache.put(object, rowKey);
            String realmGet$tableName = object.getTableName();
            // Null strings are written as explicit nulls, so an existing value in the row is
            // cleared rather than kept.
            if (realmGet$tableName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tableNameIndex, rowKey, realmGet$tableName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tableNameIndex, rowKey, false);
            }
            String realmGet$field = object.getField();
            if (realmGet$field != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fieldIndex, rowKey, realmGet$field, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fieldIndex, rowKey, false);
            }
            String realmGet$value = object.getValue();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowKey, false);
            }
            String realmGet$conditionalSelection = object.getConditionalSelection();
            if (realmGet$conditionalSelection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conditionalSelectionIndex, rowKey, realmGet$conditionalSelection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conditionalSelectionIndex, rowKey, false);
            }
            // The numeric and boolean columns are required. They are always written, with zero or
            // false when unset on the object.
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowKey, object.getQuantity(), false);
            // getSequence() returns an int, which widens to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowKey, object.getSequence(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowKey, object.getDeleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowKey, object.getProfileId(), false);
        }
    }

    /**
     * Single-object form of the loop above. It does the same lookup and field writes and returns
     * the row key. It does not consult cache before writing; it only records the key afterwards.
     */
    public static long insertOrUpdate(Realm realm, ProfileItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object in this same Realm returns its existing key, and nothing is
                // written.
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileItem.class);
        long tableNativePtr = table.getNativePtr();
        ProfileItemColumnInfo columnInfo = (ProfileItemColumnInfo) realm.getSchema().getColumnInfo(ProfileItem.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowKey = -1L;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null)  {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        // The key is recorded whether the row was found or created, so callers can map the object
        // to its row.
        cache.put(object, rowKey);
        String realmGet$tableName = object.getTableName();
        if (realmGet$tableName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableNameIndex, rowKey, realmGet$tableName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableNameIndex, rowKey, false);
        }
        String realmGet$field = object.getField();
        if (realmGet$field != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldIndex, rowKey, realmGet$field, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldIndex, rowKey, false);
        }
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowKey, false);
        }
        String realmGet$conditionalSelection = object.getConditionalSelection();
        if (realmGet$conditionalSelection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionalSelectionIndex, rowKey, realmGet$conditionalSelection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionalSelectionIndex, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowKey, object.getQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowKey, object.getSequence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowKey, object.getDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowKey, object.getProfileId(), false);
        return rowKey;
    }

    /**
     * Copies a managed ProfileItem into a new unmanaged one, using cache so each source maps to
     * one copy. Example: currentDepth 0 with maxDepth 0 makes a copy, while currentDepth 1 with
     * maxDepth 0 returns null.
     */
    public static ProfileItem createDetachedCopy(ProfileItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry holds the copy and the shallowest depth at which its source was
        // reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileItem();
            // The copy is cached before its fields are filled, so a later visit during this pass
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already produced at this depth or shallower is reused. A copy reached first
            // at a greater depth is refilled and its minDepth lowered, so a shallower visit wins.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileItem) cachedObject.object;
            }
            unmanagedObject = (ProfileItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy. A plain ProfileItem passed here throws
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // This runs on a plain ProfileItem, not on the proxy, so the proxy's primary-key check
        // does not apply.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setTableName(realmObject.getTableName());
        unmanagedObject.setField(realmObject.getField());
        unmanagedObject.setValue(realmObject.getValue());
        unmanagedObject.setConditionalSelection(realmObject.getConditionalSelection());
        unmanagedObject.setQuantity(realmObject.getQuantity());
        unmanagedObject.setSequence(realmObject.getSequence());
        unmanagedObject.setDeleted(realmObject.getDeleted());
        unmanagedObject.setProfileId(realmObject.getProfileId());

        return unmanagedObject;
    }

    /**
     * Rewrites the row that matches newObject's id and returns realmObject, which is already bound
     * to that row, so the caller sees the new values through it. copyOrUpdate calls it only after
     * finding such a row.
     */
    static ProfileItem update(Realm realm, ProfileItemColumnInfo columnInfo, ProfileItem realmObject, ProfileItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProfileItem.class);
        // flags go to the builder, as in copy, and shape how the write is applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.tableNameIndex, newObject.getTableName());
        builder.addString(columnInfo.fieldIndex, newObject.getField());
        builder.addString(columnInfo.valueIndex, newObject.getValue());
        builder.addString(columnInfo.conditionalSelectionIndex, newObject.getConditionalSelection());
        builder.addDouble(columnInfo.quantityIndex, newObject.getQuantity());
        builder.addInteger(columnInfo.sequenceIndex, newObject.getSequence());
        builder.addBoolean(columnInfo.deletedIndex, newObject.getDeleted());
        builder.addInteger(columnInfo.profileIdIndex, newObject.getProfileId());
        // All nine columns of the row with the matching id are overwritten, including nulls from
        // newObject, not only the fields that changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Binds a new proxy to row with default values not accepted and no excluded fields.
     */
    static ProfileItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema. Callers therefore need not pass it,
        // unlike copyOrUpdate.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileItem.class), false, Collections.<String>emptyList());
        ProfileItemRealmProxy obj = new ProfileItemRealmProxy();
        // The context is cleared right after construction so no later proxy on this thread picks
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ProfileItemRealmProxy other = (ProfileItemRealmProxy) o;
            // Both proxies must be bound, because equality reads each one's realm and row.
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            // A null path on both sides counts as a match in the check below.
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Two proxies are equal only if they share the file path, the frozen state, the read
            // version, the table and the object key. Proxies for the same row at different
            // versions are therefore not equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Once path, frozen state, version and table agree, the object key alone identifies
            // the row.
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Frozen state and version are left out of the hash. Proxies that differ only by version
        // are unequal yet share a hash, which the equals and hashCode contract allows.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        // The hash uses only path, table name and object key, so proxies that are equal always
        // hash alike. The key is folded to 32 bits: a key of 5 gives (5 >>> 32) ^ 5 = 5.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public String toString() {
        // An invalid proxy yields a fixed string instead of calling getters, which would fail the
        // validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: id 1, all strings null, quantity 0.0, sequence 0, deleted false and profileId 0
        // print as ProfileItem =
        // proxy[{id:1},{tableName:null},{field:null},{value:null},{conditionalSelection:null},{quantity:0.0},{sequence:0},{deleted:false},{profileId:0}].
        return new StringBuilder("ProfileItem = proxy[").append("{id:").append(getId()).append("}").append(",")
                .append("{tableName:").append(getTableName() != null ? getTableName() : "null").append("}").append(",")
                .append("{field:").append(getField() != null ? getField() : "null").append("}").append(",")
                .append("{value:").append(getValue() != null ? getValue() : "null").append("}").append(",")
                .append("{conditionalSelection:").append(getConditionalSelection() != null ? getConditionalSelection() : "null").append("}").append(",")
                .append("{quantity:").append(getQuantity()).append("}").append(",")
                .append("{sequence:").append(getSequence()).append("}").append(",")
                .append("{deleted:").append(getDeleted()).append("}").append(",")
                .append("{profileId:").append(getProfileId()).append("}").append("]").toString();
    }
}
