/*
 * Maps TransferItemCheckItem objects onto rows of one Realm table with 39 plain-valued columns and
 * no links. a_2 resolves each field to a column key once from the live schema, and every other
 * path indexes through those keys. copyOrUpdate chooses between copy, which stages all values in
 * an OsObjectBuilder and creates a row, and update, which stages the same values onto the row
 * found by uid. insertOrUpdate writes columns through native Table calls instead. A proxy must be
 * constructed while the thread-local object context holds its realm, row and column info, and the
 * context is cleared right after; accessors then read and write that row.
 */
package io.realm;

import app.transfer3.TransferItemCheckItem;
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
 * Each instance stands for exactly one row. columnInfo and proxyState are private and are assigned
 * only in realm$injectObjectContext, which returns early once proxyState is set, so a proxy never
 * moves to another row. The static methods work without an instance and take their column info
 * either as a parameter (copyOrUpdate, copy, update) or from realm.getSchema() (newProxyInstance,
 * insertOrUpdate). The instance methods override the realmGet$ and realmSet$ accessors of
 * TransferItemCheckItem so reads and writes go to the row instead of Java fields.
 */
public class TransferItemCheckItemRealmProxy extends TransferItemCheckItem implements RealmObjectProxy {

    /**
     * Holds the column key for each field of TransferItemCheckItem, resolved by name from the live
     * schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * One column key per persisted property, filled by the constructor below and changed
         * afterwards only through copy(ColumnInfo, ColumnInfo). uidIndex is the primary key
         * column, and it is the only key that copyOrUpdate and both insertOrUpdate forms search
         * by. Every other key is used only to read or write a value on a row already found or
         * created.
         */
        long uidIndex;
        long alternateLookupIndex;
        long alternateSerialNoIndex;
        long batchExpiryDateIndex;
        long batchNoIndex;
        long batchOutletIdIndex;
        long customField1Index;
        long customField2Index;
        long customField3Index;
        long customField4Index;
        long customField5Index;
        long customField6Index;
        long customField7Index;
        long customField8Index;
        long customField9Index;
        long customField10Index;
        long customField11Index;
        long customField12Index;
        long customField13Index;
        long customField14Index;
        long customField15Index;
        /**
         * idIndex is an ordinary required integer column. The builder below gives id no
         * primary-key or index flag, so nothing in this schema makes id unique; lookups of
         * existing rows use uid, not id.
         */
        long idIndex;
        long isBatchControlIndex;
        long isReturnableIndex;
        long itemBrandIndex;
        long itemCodeIndex;
        long itemIdIndex;
        long itemNameIndex;
        long itemTypeIndex;
        long matrixBarcodeIndex;
        long matrixXIndex;
        long matrixYIndex;
        long quantityIndex;
        long serialNoIndex;
        long stockTypeIndex;
        long unitCostIndex;
        /**
         * parentUid is stored as a plain string, not as a link to another object. No method here
         * follows it, so copies, updates and detached copies carry only its text.
         */
        long parentUidIndex;
        long createDateTimeIndex;
        long modifyDateTimeIndex;

        /**
         * Each key is resolved by name against the schema passed in, so the key values do not
         * depend on the order in which fields are listed here. Internal name and Java name are the
         * same string for every field, so renaming a field means changing both arguments and the
         * matching entry in createExpectedObjectSchemaInfo together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 39 must match the number of columns registered below.
            super(39);
            // The class name passed here must match the name given to OsObjectSchemaInfo.Builder
            // in createExpectedObjectSchemaInfo; both are "TransferItemCheckItem".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferItemCheckItem");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.alternateLookupIndex = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.alternateSerialNoIndex = addColumnDetails("alternateSerialNo", "alternateSerialNo", objectSchemaInfo);
            this.batchExpiryDateIndex = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.batchNoIndex = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            this.batchOutletIdIndex = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.customField1Index = addColumnDetails("customField1", "customField1", objectSchemaInfo);
            this.customField2Index = addColumnDetails("customField2", "customField2", objectSchemaInfo);
            this.customField3Index = addColumnDetails("customField3", "customField3", objectSchemaInfo);
            this.customField4Index = addColumnDetails("customField4", "customField4", objectSchemaInfo);
            this.customField5Index = addColumnDetails("customField5", "customField5", objectSchemaInfo);
            this.customField6Index = addColumnDetails("customField6", "customField6", objectSchemaInfo);
            this.customField7Index = addColumnDetails("customField7", "customField7", objectSchemaInfo);
            this.customField8Index = addColumnDetails("customField8", "customField8", objectSchemaInfo);
            this.customField9Index = addColumnDetails("customField9", "customField9", objectSchemaInfo);
            this.customField10Index = addColumnDetails("customField10", "customField10", objectSchemaInfo);
            this.customField11Index = addColumnDetails("customField11", "customField11", objectSchemaInfo);
            this.customField12Index = addColumnDetails("customField12", "customField12", objectSchemaInfo);
            this.customField13Index = addColumnDetails("customField13", "customField13", objectSchemaInfo);
            this.customField14Index = addColumnDetails("customField14", "customField14", objectSchemaInfo);
            this.customField15Index = addColumnDetails("customField15", "customField15", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isBatchControlIndex = addColumnDetails("isBatchControl", "isBatchControl", objectSchemaInfo);
            this.isReturnableIndex = addColumnDetails("isReturnable", "isReturnable", objectSchemaInfo);
            this.itemBrandIndex = addColumnDetails("itemBrand", "itemBrand", objectSchemaInfo);
            this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemTypeIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.matrixBarcodeIndex = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.serialNoIndex = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            this.stockTypeIndex = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.unitCostIndex = addColumnDetails("unitCost", "unitCost", objectSchemaInfo);
            this.parentUidIndex = addColumnDetails("parentUid", "parentUid", objectSchemaInfo);
            this.createDateTimeIndex = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            this.modifyDateTimeIndex = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info to another, so a kept instance can pick up new
         * keys. A field added to this class must also be added here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo that is not
            // an a_2. The 39 assignments below must stay in step with the field list above; a
            // field left out keeps its old key in dst.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.alternateLookupIndex = src.alternateLookupIndex;
            dst.alternateSerialNoIndex = src.alternateSerialNoIndex;
            dst.batchExpiryDateIndex = src.batchExpiryDateIndex;
            dst.batchNoIndex = src.batchNoIndex;
            dst.batchOutletIdIndex = src.batchOutletIdIndex;
            dst.customField1Index = src.customField1Index;
            dst.customField2Index = src.customField2Index;
            dst.customField3Index = src.customField3Index;
            dst.customField4Index = src.customField4Index;
            dst.customField5Index = src.customField5Index;
            dst.customField6Index = src.customField6Index;
            dst.customField7Index = src.customField7Index;
            dst.customField8Index = src.customField8Index;
            dst.customField9Index = src.customField9Index;
            dst.customField10Index = src.customField10Index;
            dst.customField11Index = src.customField11Index;
            dst.customField12Index = src.customField12Index;
            dst.customField13Index = src.customField13Index;
            dst.customField14Index = src.customField14Index;
            dst.customField15Index = src.customField15Index;
            dst.idIndex = src.idIndex;
            dst.isBatchControlIndex = src.isBatchControlIndex;
            dst.isReturnableIndex = src.isReturnableIndex;
            dst.itemBrandIndex = src.itemBrandIndex;
            dst.itemCodeIndex = src.itemCodeIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.itemNameIndex = src.itemNameIndex;
            dst.itemTypeIndex = src.itemTypeIndex;
            dst.matrixBarcodeIndex = src.matrixBarcodeIndex;
            dst.matrixXIndex = src.matrixXIndex;
            dst.matrixYIndex = src.matrixYIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.serialNoIndex = src.serialNoIndex;
            dst.stockTypeIndex = src.stockTypeIndex;
            dst.unitCostIndex = src.unitCostIndex;
            dst.parentUidIndex = src.parentUidIndex;
            dst.createDateTimeIndex = src.createDateTimeIndex;
            dst.modifyDateTimeIndex = src.modifyDateTimeIndex;
        }

        /**
         * The superclass copies its own state for the requested mutability, then copy(src, this)
         * fills the 39 keys. A field missing from copy would stay at 0 in every instance built
         * this way.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Overriding ColumnInfo.copy lets code that holds only a ColumnInfo obtain a copy of the
         * same concrete type with the requested mutability, with all keys carried over by the
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    /**
     * Set from the object context in realm$injectObjectContext. Every getter and setter indexes
     * the row through it, so no accessor may run before injection has happened.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext runs, and the null test there is what keeps injection to a
     * single run.
     */
    private ProxyState<TransferItemCheckItem> proxyState;

    /**
     * proxyState has no initializer, so a value stored in it before this body runs is kept, and
     * the body relies on that because it dereferences proxyState at once. The object context
     * therefore has to be set before this constructor is called, as newProxyInstance and
     * copyOrUpdate do.
     */
    TransferItemCheckItemRealmProxy() {
        // Ends the construction phase. Before this call the realmSet$ methods take their
        // under-construction branch, where values are dropped or written as defaults; after it
        // they check the realm and write normally, and realmSet$uid throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the table this class expects: one persisted property per key in a_2, each with its
     * type and its primary-key, indexed and required flags. It runs once, from the static field
     * initializer below that stores its result.
     */
    @SuppressWarnings("unused")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 39 persisted properties and 0 computed ones; the count must match the properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransferItemCheckItem", false, 39, 0);
        // The flags are primary key, indexed and required. uid is the primary key and may be null.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // The string properties from here on are neither primary key, indexed nor required, so
        // each may hold null, and the matching getters, setters and writers all carry a null
        // branch for them.
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateSerialNo", RealmFieldType.STRING, false, false, false);
        // batchExpiryDate, createDateTime and modifyDateTime are optional DATE columns; their
        // getters test isNull before reading, and their writers take a setNull branch for a null
        // Date.
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField6", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField7", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField8", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField9", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField10", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField11", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField12", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField13", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField14", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customField15", RealmFieldType.STRING, false, false, false);
        // The required fields are id, isBatchControl, isReturnable, itemId, quantity and
        // stockType; they are the primitive ones and never hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBatchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isReturnable", RealmFieldType.BOOLEAN, false, false, true);
        // itemBrand sits between the two required booleans and itemId; the column order in this
        // builder matches the key order in a_2, though the keys themselves are looked up by name.
        builder.addPersistedProperty("", "itemBrand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "serialNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        // unitCost is a double that may hold null, unlike quantity.
        builder.addPersistedProperty("", "unitCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "parentUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        // Returns the finished description; the static field below keeps it, so this method is not
        // called again after class loading.
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by all callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Every call returns the same instance that was built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new a_2 and resolves all 39 keys again from the given schema; nothing is
     * cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy, using the realm's cached column info for this class rather
     * than a passed-in a_2. No value is written: the row keeps what it already holds, since
     * default values are turned off.
     */
    static TransferItemCheckItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is thread-local; it carries the realm, row and column info into the proxy
        // during construction and is cleared right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off acceptance of default values, so field initializers run in the
        // constructor do not overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransferItemCheckItem.class), false,
                Collections.<String>emptyList());
        // The constructor reads the context set just above, so the new proxy is bound to exactly
        // this realm and row.
        TransferItemCheckItemRealmProxy proxy = new TransferItemCheckItemRealmProxy();
        // Cleared as soon as the constructor returns, so the realm and row are not left in the
        // thread-local after the proxy has taken them.
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed object for the given one, with three outcomes: the object itself when it
     * is already live in this file; the proxy of an existing row, overwritten through update, when
     * update is true and a row with the same uid exists; otherwise a new row made through copy.
     * cache maps each source object to its managed result and is shared with copy.
     */
    public static TransferItemCheckItem copyOrUpdate(Realm realm,
                                                     a_2 columnInfo,
                                                     TransferItemCheckItem object,
                                                     boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut, so they are always copied into this Realm even if
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm is not attached to any file, so it skips both
            // checks and goes on to the cache and copy paths like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    // The message is fixed; nothing about the other realm is included, and the
                    // call writes nothing before throwing.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already managed by this same file is returned as is, with no copy
                // and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // No cache entry is made here, so the same object passed again takes this same
                    // early return.
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only on the update branch, where it carries the
        // found row into the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // call is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit means this source was already turned into a managed object earlier with this
        // cache, and that result is returned without reading the source again.
        if (cachedRealmObject != null) {
            return (TransferItemCheckItem) cachedRealmObject;
        }
        // Stays null unless an existing row is found; in that case it becomes the proxy that
        // update fills and returns.
        TransferItemCheckItemRealmProxy realmObject = null;
        // True only when update was requested and a row with the same uid exists; it alone picks
        // between update and copy at the end.
        boolean canUpdate;
        // With update requested, the row is looked up by uid. Only a row that already exists takes
        // the update path; otherwise the object is inserted through copy.
        if (update) {
            // Only an object whose primary key already exists can be updated in place.
            Table table = realm.getTable(TransferItemCheckItem.class);
            // The key comes from the columnInfo parameter, not from the realm's schema, so the a_2
            // passed in must describe this realm's table.
            long pkColumnKey = columnInfo.uidIndex;
            // Read through the source's getter, so for a proxy from another file this reads that
            // file's row.
            String primaryKeyValue = object.realmGet$uid();
            long objKey;
            // uid is the primary key and is not required, so a null uid is a valid key, and it is
            // looked up as the null value.
            if (primaryKeyValue == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                // Exact string match on uid; for example, a source with uid "A1" matches only a
                // row whose uid is "A1", and "a1" would not match it.
                objKey = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // -1 means no row has this key.
            if (objKey == -1L) {
                // No row has this uid, so the object goes through copy and gets a new row, even
                // though update was requested.
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy constructor runs so that the proxy
                    // picks up this row and column info.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false,
                            Collections.<String>emptyList());
                    // The constructor picks up the context set just above, so this proxy is bound
                    // to the row that was found.
                    realmObject = new TransferItemCheckItemRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // resolves to this row.
                    cache.put(object, realmObject);
                } finally {
                    // Runs even if construction throws, so a failed construction leaves no realm
                    // or row in the thread-local.
                    objectContext.clear();
                }
                // update is always true on this branch.
                canUpdate = update;
            }
        } else {
            // On this branch update is false, so canUpdate is false and copy is chosen below.
            canUpdate = update;
        }
        // When update is false, copy always creates a new row, with no lookup for an existing uid.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding every field of the source object in one step, and returns a managed
     * proxy for it. A source already in the cache returns its earlier copy instead.
     */
    public static TransferItemCheckItem copy(Realm realm,
                                             a_2 columnInfo,
                                             TransferItemCheckItem newObject,
                                             boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        // The same cache test as in copyOrUpdate, so calling copy directly still writes a given
        // source object at most once per cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransferItemCheckItem) cachedRealmObject;
        }
        // The target table in this realm; every value below is staged for its columns.
        Table table = realm.getTable(TransferItemCheckItem.class);
        // flags are handed to the builder; this method reads none of them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read once from newObject through its realmGet$ accessor, so a managed
        // source from another file is read from its own row.
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addString(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.addString(columnInfo.alternateSerialNoIndex, newObject.realmGet$alternateSerialNo());
        builder.addDate(columnInfo.batchExpiryDateIndex, newObject.realmGet$batchExpiryDate());
        builder.addString(columnInfo.batchNoIndex, newObject.realmGet$batchNo());
        builder.addString(columnInfo.batchOutletIdIndex, newObject.realmGet$batchOutletId());
        builder.addString(columnInfo.customField1Index, newObject.realmGet$customField1());
        builder.addString(columnInfo.customField2Index, newObject.realmGet$customField2());
        builder.addString(columnInfo.customField3Index, newObject.realmGet$customField3());
        builder.addString(columnInfo.customField4Index, newObject.realmGet$customField4());
        builder.addString(columnInfo.customField5Index, newObject.realmGet$customField5());
        builder.addString(columnInfo.customField6Index, newObject.realmGet$customField6());
        builder.addString(columnInfo.customField7Index, newObject.realmGet$customField7());
        builder.addString(columnInfo.customField8Index, newObject.realmGet$customField8());
        builder.addString(columnInfo.customField9Index, newObject.realmGet$customField9());
        builder.addString(columnInfo.customField10Index, newObject.realmGet$customField10());
        builder.addString(columnInfo.customField11Index, newObject.realmGet$customField11());
        builder.addString(columnInfo.customField12Index, newObject.realmGet$customField12());
        builder.addString(columnInfo.customField13Index, newObject.realmGet$customField13());
        builder.addString(columnInfo.customField14Index, newObject.realmGet$customField14());
        builder.addString(columnInfo.customField15Index, newObject.realmGet$customField15());
        // id, the two booleans, itemId, quantity and stockType come from primitive getters, so a
        // value is always staged for them, matching their required columns.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isBatchControlIndex, newObject.realmGet$isBatchControl());
        builder.addBoolean(columnInfo.isReturnableIndex, newObject.realmGet$isReturnable());
        builder.addString(columnInfo.itemBrandIndex, newObject.realmGet$itemBrand());
        builder.addString(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.addInteger(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.addString(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.addString(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addString(columnInfo.matrixBarcodeIndex, newObject.realmGet$matrixBarcode());
        builder.addString(columnInfo.matrixXIndex, newObject.realmGet$matrixX());
        builder.addString(columnInfo.matrixYIndex, newObject.realmGet$matrixY());
        builder.addDouble(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.addString(columnInfo.serialNoIndex, newObject.realmGet$serialNo());
        builder.addInteger(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        // unitCost is passed as a Double that may be null, matching its nullable column; quantity
        // above is a primitive double.
        builder.addDouble(columnInfo.unitCostIndex, newObject.realmGet$unitCost());
        builder.addString(columnInfo.parentUidIndex, newObject.realmGet$parentUid());
        builder.addDate(columnInfo.createDateTimeIndex, newObject.realmGet$createDateTime());
        builder.addDate(columnInfo.modifyDateTimeIndex, newObject.realmGet$modifyDateTime());
        // The row is created only once all values are staged in the builder, so the new row never
        // exists half-filled.
        TransferItemCheckItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded once the row exists, so a later reference to the same source object with this
        // cache returns this proxy instead of a second row.
        cache.put(newObject, managedCopy);
        // The returned proxy is bound to the new row through newProxyInstance, which uses the
        // realm's cached column info rather than the columnInfo parameter.
        return managedCopy;
    }

    /**
     * Writes one object by uid: the row is found or created, then every column is overwritten.
     * Nulls in the source clear the stored value. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, TransferItemCheckItem object, Map<RealmModel, Long> cache) {
        // A live object already in this file is not rewritten; its existing key is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The source's own row key is returned without comparing or copying any field, and
                // nothing is added to cache on this path.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched once per call; the bulk form fetches
        // them once for the whole iterator.
        Table table = realm.getTable(TransferItemCheckItem.class);
        // The raw table handle lets the static native setters below write columns without building
        // a proxy for the row.
        long nativePtr = table.getNativePtr();
        // Unlike copyOrUpdate, the column info is taken from the realm's own schema cache, so no
        // a_2 parameter is needed.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TransferItemCheckItem.class);
        long pkColumnKey = columnInfo.uidIndex;
        String primaryKeyValue = object.realmGet$uid();
        long foundKey;
        // The null and non-null cases use different native finders; in both, -1 means no row
        // matched.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates a new row holding only the uid; all other columns are set by the
        // calls below.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the columns are written, so this object maps to its row for the
        // rest of the pass.
        cache.put(object, objKey);
        // Every optional field follows one pattern: read once into a local, then exactly one
        // native call chosen by the null test. The trailing false on each native call marks an
        // ordinary write, unlike the true passed by the setters during construction.
        String alternateLookup = object.realmGet$alternateLookup();
        if (alternateLookup != null) {
            Table.nativeSetString(nativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookup, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.alternateLookupIndex, objKey, false);
        }
        String alternateSerialNo = object.realmGet$alternateSerialNo();
        if (alternateSerialNo != null) {
            Table.nativeSetString(nativePtr, columnInfo.alternateSerialNoIndex, objKey, alternateSerialNo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.alternateSerialNoIndex, objKey, false);
        }
        Date batchExpiryDate = object.realmGet$batchExpiryDate();
        if (batchExpiryDate != null) {
            // Dates are written as milliseconds since the epoch from getTime; for example, a Date
            // 1500 ms after the epoch is written as 1500.
            Table.nativeSetTimestamp(nativePtr, columnInfo.batchExpiryDateIndex, objKey, batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
        }
        // batchNo and batchOutletId are written whatever isBatchControl holds; no column write
        // here depends on the value of another column.
        String batchNo = object.realmGet$batchNo();
        if (batchNo != null) {
            Table.nativeSetString(nativePtr, columnInfo.batchNoIndex, objKey, batchNo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.batchNoIndex, objKey, false);
        }
        String batchOutletId = object.realmGet$batchOutletId();
        if (batchOutletId != null) {
            Table.nativeSetString(nativePtr, columnInfo.batchOutletIdIndex, objKey, batchOutletId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.batchOutletIdIndex, objKey, false);
        }
        // customField1 to customField15 follow the same read, test and write steps, each against
        // its own key, in index order.
        String customField1 = object.realmGet$customField1();
        if (customField1 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField1Index, objKey, customField1, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField1Index, objKey, false);
        }
        String customField2 = object.realmGet$customField2();
        if (customField2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField2Index, objKey, customField2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField2Index, objKey, false);
        }
        String customField3 = object.realmGet$customField3();
        if (customField3 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField3Index, objKey, customField3, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField3Index, objKey, false);
        }
        String customField4 = object.realmGet$customField4();
        if (customField4 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField4Index, objKey, customField4, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField4Index, objKey, false);
        }
        String customField5 = object.realmGet$customField5();
        if (customField5 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField5Index, objKey, customField5, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField5Index, objKey, false);
        }
        String customField6 = object.realmGet$customField6();
        if (customField6 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField6Index, objKey, customField6, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField6Index, objKey, false);
        }
        String customField7 = object.realmGet$customField7();
        if (customField7 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField7Index, objKey, customField7, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField7Index, objKey, false);
        }
        String customField8 = object.realmGet$customField8();
        if (customField8 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField8Index, objKey, customField8, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField8Index, objKey, false);
        }
        String customField9 = object.realmGet$customField9();
        if (customField9 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField9Index, objKey, customField9, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField9Index, objKey, false);
        }
        String customField10 = object.realmGet$customField10();
        if (customField10 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField10Index, objKey, customField10, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField10Index, objKey, false);
        }
        String customField11 = object.realmGet$customField11();
        if (customField11 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField11Index, objKey, customField11, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField11Index, objKey, false);
        }
        String customField12 = object.realmGet$customField12();
        if (customField12 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField12Index, objKey, customField12, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField12Index, objKey, false);
        }
        String customField13 = object.realmGet$customField13();
        if (customField13 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField13Index, objKey, customField13, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField13Index, objKey, false);
        }
        String customField14 = object.realmGet$customField14();
        if (customField14 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField14Index, objKey, customField14, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField14Index, objKey, false);
        }
        String customField15 = object.realmGet$customField15();
        if (customField15 != null) {
            Table.nativeSetString(nativePtr, columnInfo.customField15Index, objKey, customField15, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.customField15Index, objKey, false);
        }
        // Primitive fields are never null, so they are written directly, with no null branch.
        Table.nativeSetLong(nativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isBatchControlIndex, objKey, object.realmGet$isBatchControl(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isReturnableIndex, objKey, object.realmGet$isReturnable(), false);
        String itemBrand = object.realmGet$itemBrand();
        if (itemBrand != null) {
            Table.nativeSetString(nativePtr, columnInfo.itemBrandIndex, objKey, itemBrand, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.itemBrandIndex, objKey, false);
        }
        String itemCode = object.realmGet$itemCode();
        if (itemCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.itemCodeIndex, objKey, itemCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.itemCodeIndex, objKey, false);
        }
        // itemId is a primitive long, so like id it is written directly, and whatever the source
        // field holds replaces the stored value.
        Table.nativeSetLong(nativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);
        String itemName = object.realmGet$itemName();
        if (itemName != null) {
            Table.nativeSetString(nativePtr, columnInfo.itemNameIndex, objKey, itemName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.itemNameIndex, objKey, false);
        }
        String itemType = object.realmGet$itemType();
        if (itemType != null) {
            Table.nativeSetString(nativePtr, columnInfo.itemTypeIndex, objKey, itemType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.itemTypeIndex, objKey, false);
        }
        String matrixBarcode = object.realmGet$matrixBarcode();
        if (matrixBarcode != null) {
            Table.nativeSetString(nativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
        }
        String matrixX = object.realmGet$matrixX();
        if (matrixX != null) {
            Table.nativeSetString(nativePtr, columnInfo.matrixXIndex, objKey, matrixX, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.matrixXIndex, objKey, false);
        }
        String matrixY = object.realmGet$matrixY();
        if (matrixY != null) {
            Table.nativeSetString(nativePtr, columnInfo.matrixYIndex, objKey, matrixY, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.matrixYIndex, objKey, false);
        }
        // quantity is a primitive double and is always written, so the source's current value
        // replaces the stored amount even when it was never set.
        Table.nativeSetDouble(nativePtr, columnInfo.quantityIndex, objKey, object.realmGet$quantity(), false);
        String serialNo = object.realmGet$serialNo();
        if (serialNo != null) {
            Table.nativeSetString(nativePtr, columnInfo.serialNoIndex, objKey, serialNo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.serialNoIndex, objKey, false);
        }
        // The int is widened to long for the integer column; every int fits, so nothing is lost on
        // the way in. For example, -3 is stored as -3.
        Table.nativeSetLong(nativePtr, columnInfo.stockTypeIndex, objKey, object.realmGet$stockType(), false);
        // unitCost is the only field read as a boxed Double here, so it alone of the numeric
        // fields has a null branch.
        Double unitCost = object.realmGet$unitCost();
        if (unitCost != null) {
            // The Double is unboxed for the native call; the null case never reaches this line.
            Table.nativeSetDouble(nativePtr, columnInfo.unitCostIndex, objKey, unitCost, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.unitCostIndex, objKey, false);
        }
        String parentUid = object.realmGet$parentUid();
        if (parentUid != null) {
            Table.nativeSetString(nativePtr, columnInfo.parentUidIndex, objKey, parentUid, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.parentUidIndex, objKey, false);
        }
        Date createDateTime = object.realmGet$createDateTime();
        if (createDateTime != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.createDateTimeIndex, objKey, createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createDateTimeIndex, objKey, false);
        }
        Date modifyDateTime = object.realmGet$modifyDateTime();
        if (modifyDateTime != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.modifyDateTimeIndex, objKey, modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
        }
        // The same key that was placed in cache above, whether the row was found or created.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Table, native pointer and column info are fetched once for all
     * objects. The iterator must yield only TransferItemCheckItem, or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Fetched once before the loop, so every object in the iterator uses the same table handle
        // and column info.
        Table table = realm.getTable(TransferItemCheckItem.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TransferItemCheckItem.class);
        long pkColumnKey = columnInfo.uidIndex;
        // Objects are handled one at a time in the iterator's order; each is either skipped,
        // recorded by key, or found or created by uid and fully written.
        while (objects.hasNext()) {
            TransferItemCheckItem object = (TransferItemCheckItem) objects.next();
            // Objects already written in this pass, including duplicates in the iterator, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // The same live same-file test as the single-object form, but the key goes into cache
            // instead of being returned, and the loop moves on.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Live objects from this same file are only recorded by key, with no columns
                    // written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // uid is read once and used both for the lookup and, if no row matches, for the new
            // row.
            String primaryKeyValue = object.realmGet$uid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same find-or-create by uid as the single-object form; a null uid matches the row
            // whose uid is null.
            if (objKey == -1L) {
                // The new row holds only the uid at this point; the writes below fill every other
                // column.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the columns are written, matching the single-object form, so a repeat
            // of this object later in the iterator is skipped by the containsKey test.
            cache.put(object, objKey);
            // From here the column writes match the single-object insertOrUpdate field for field;
            // a change to one must be made to the other.
            String alternateLookup = object.realmGet$alternateLookup();
            if (alternateLookup != null) {
                Table.nativeSetString(nativePtr, columnInfo.alternateLookupIndex, objKey, alternateLookup, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.alternateLookupIndex, objKey, false);
            }
            String alternateSerialNo = object.realmGet$alternateSerialNo();
            if (alternateSerialNo != null) {
                Table.nativeSetString(nativePtr, columnInfo.alternateSerialNoIndex, objKey, alternateSerialNo, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.alternateSerialNoIndex, objKey, false);
            }
            // As in the single form, a Date goes in as its getTime milliseconds and a null Date
            // clears the cell.
            Date batchExpiryDate = object.realmGet$batchExpiryDate();
            if (batchExpiryDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.batchExpiryDateIndex, objKey, batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.batchExpiryDateIndex, objKey, false);
            }
            String batchNo = object.realmGet$batchNo();
            if (batchNo != null) {
                Table.nativeSetString(nativePtr, columnInfo.batchNoIndex, objKey, batchNo, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.batchNoIndex, objKey, false);
            }
            String batchOutletId = object.realmGet$batchOutletId();
            if (batchOutletId != null) {
                Table.nativeSetString(nativePtr, columnInfo.batchOutletIdIndex, objKey, batchOutletId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.batchOutletIdIndex, objKey, false);
            }
            String customField1 = object.realmGet$customField1();
            if (customField1 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField1Index, objKey, customField1, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField1Index, objKey, false);
            }
            String customField2 = object.realmGet$customField2();
            if (customField2 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField2Index, objKey, customField2, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField2Index, objKey, false);
            }
            String customField3 = object.realmGet$customField3();
            if (customField3 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField3Index, objKey, customField3, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField3Index, objKey, false);
            }
            String customField4 = object.realmGet$customField4();
            if (customField4 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField4Index, objKey, customField4, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField4Index, objKey, false);
            }
            String customField5 = object.realmGet$customField5();
            if (customField5 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField5Index, objKey, customField5, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField5Index, objKey, false);
            }
            String customField6 = object.realmGet$customField6();
            if (customField6 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField6Index, objKey, customField6, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField6Index, objKey, false);
            }
            String customField7 = object.realmGet$customField7();
            if (customField7 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField7Index, objKey, customField7, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField7Index, objKey, false);
            }
            String customField8 = object.realmGet$customField8();
            if (customField8 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField8Index, objKey, customField8, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField8Index, objKey, false);
            }
            String customField9 = object.realmGet$customField9();
            if (customField9 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField9Index, objKey, customField9, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField9Index, objKey, false);
            }
            String customField10 = object.realmGet$customField10();
            if (customField10 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField10Index, objKey, customField10, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField10Index, objKey, false);
            }
            String customField11 = object.realmGet$customField11();
            if (customField11 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField11Index, objKey, customField11, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField11Index, objKey, false);
            }
            String customField12 = object.realmGet$customField12();
            if (customField12 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField12Index, objKey, customField12, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField12Index, objKey, false);
            }
            String customField13 = object.realmGet$customField13();
            if (customField13 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField13Index, objKey, customField13, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField13Index, objKey, false);
            }
            String customField14 = object.realmGet$customField14();
            if (customField14 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField14Index, objKey, customField14, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField14Index, objKey, false);
            }
            String customField15 = object.realmGet$customField15();
            if (customField15 != null) {
                Table.nativeSetString(nativePtr, columnInfo.customField15Index, objKey, customField15, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.customField15Index, objKey, false);
            }
            // The primitive columns id, isBatchControl and isReturnable are written with no null
            // branch, exactly as in the single form.
            Table.nativeSetLong(nativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.isBatchControlIndex, objKey, object.realmGet$isBatchControl(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.isReturnableIndex, objKey, object.realmGet$isReturnable(), false);
            String itemBrand = object.realmGet$itemBrand();
            if (itemBrand != null) {
                Table.nativeSetString(nativePtr, columnInfo.itemBrandIndex, objKey, itemBrand, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.itemBrandIndex, objKey, false);
            }
            String itemCode = object.realmGet$itemCode();
            if (itemCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.itemCodeIndex, objKey, itemCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.itemCodeIndex, objKey, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.itemIdIndex, objKey, object.realmGet$itemId(), false);
            String itemName = object.realmGet$itemName();
            if (itemName != null) {
                Table.nativeSetString(nativePtr, columnInfo.itemNameIndex, objKey, itemName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.itemNameIndex, objKey, false);
            }
            String itemType = object.realmGet$itemType();
            if (itemType != null) {
                Table.nativeSetString(nativePtr, columnInfo.itemTypeIndex, objKey, itemType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.itemTypeIndex, objKey, false);
            }
            String matrixBarcode = object.realmGet$matrixBarcode();
            if (matrixBarcode != null) {
                Table.nativeSetString(nativePtr, columnInfo.matrixBarcodeIndex, objKey, matrixBarcode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.matrixBarcodeIndex, objKey, false);
            }
            String matrixX = object.realmGet$matrixX();
            if (matrixX != null) {
                Table.nativeSetString(nativePtr, columnInfo.matrixXIndex, objKey, matrixX, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.matrixXIndex, objKey, false);
            }
            String matrixY = object.realmGet$matrixY();
            if (matrixY != null) {
                Table.nativeSetString(nativePtr, columnInfo.matrixYIndex, objKey, matrixY, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.matrixYIndex, objKey, false);
            }
            // quantity is always written from the primitive getter, so a source's current value
            // replaces the stored amount.
            Table.nativeSetDouble(nativePtr, columnInfo.quantityIndex, objKey, object.realmGet$quantity(), false);
            String serialNo = object.realmGet$serialNo();
            if (serialNo != null) {
                Table.nativeSetString(nativePtr, columnInfo.serialNoIndex, objKey, serialNo, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.serialNoIndex, objKey, false);
            }
            // stockType is widened from int to long for its integer column.
            Table.nativeSetLong(nativePtr, columnInfo.stockTypeIndex, objKey, object.realmGet$stockType(), false);
            // unitCost is the one numeric field with a null branch, since its getter returns a
            // Double.
            Double unitCost = object.realmGet$unitCost();
            if (unitCost != null) {
                Table.nativeSetDouble(nativePtr, columnInfo.unitCostIndex, objKey, unitCost, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.unitCostIndex, objKey, false);
            }
            String parentUid = object.realmGet$parentUid();
            if (parentUid != null) {
                Table.nativeSetString(nativePtr, columnInfo.parentUidIndex, objKey, parentUid, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.parentUidIndex, objKey, false);
            }
            Date createDateTime = object.realmGet$createDateTime();
            if (createDateTime != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.createDateTimeIndex, objKey, createDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.createDateTimeIndex, objKey, false);
            }
            Date modifyDateTime = object.realmGet$modifyDateTime();
            if (modifyDateTime != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.modifyDateTimeIndex, objKey, modifyDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain TransferItemCheckItem. The cache maps each source to
     * its copy and the shallowest depth at which it was seen.
     */
    @SuppressWarnings("cast")
    public static TransferItemCheckItem createDetachedCopy(TransferItemCheckItem realmObject,
                                                           int currentDepth,
                                                           int maxDepth,
                                                           Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            // For example, with maxDepth 0 a call at currentDepth 0 copies, while one at
            // currentDepth 1 returns null.
            return null;
        }
        // The raw cast drops the generic type of the stored entry; an entry exists only if an
        // earlier call with this cache reached the same source.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        TransferItemCheckItem unmanagedObject;
        // First sighting: a new plain object is created and registered before its fields are
        // filled, so the cache already holds it while copying runs.
        if (cachedObject == null) {
            unmanagedObject = new TransferItemCheckItem();
            // The depth recorded here is the one later sightings compare against to decide whether
            // to reuse or refill.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, so the earlier copy already holds
                // every field and is returned unchanged. Example: cached at depth 1, now reached
                // at depth 3; 3 >= 1, so the cached copy comes back.
                return (TransferItemCheckItem) cachedObject.object;
            }
            // Reached at a shallower level than before: the same plain object is kept and its
            // fields are rewritten below. Example: cached with minDepth 2, now reached at depth 1,
            // so minDepth becomes 1.
            unmanagedObject = (TransferItemCheckItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields.
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through this proxy's getters, so each read first checks the realm; a
        // closed realm stops the copy at the first field.
        unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
        unmanagedObject.realmSet$alternateLookup(realmObject.realmGet$alternateLookup());
        unmanagedObject.realmSet$alternateSerialNo(realmObject.realmGet$alternateSerialNo());
        unmanagedObject.realmSet$batchExpiryDate(realmObject.realmGet$batchExpiryDate());
        unmanagedObject.realmSet$batchNo(realmObject.realmGet$batchNo());
        unmanagedObject.realmSet$batchOutletId(realmObject.realmGet$batchOutletId());
        unmanagedObject.realmSet$customField1(realmObject.realmGet$customField1());
        unmanagedObject.realmSet$customField2(realmObject.realmGet$customField2());
        unmanagedObject.realmSet$customField3(realmObject.realmGet$customField3());
        unmanagedObject.realmSet$customField4(realmObject.realmGet$customField4());
        unmanagedObject.realmSet$customField5(realmObject.realmGet$customField5());
        unmanagedObject.realmSet$customField6(realmObject.realmGet$customField6());
        unmanagedObject.realmSet$customField7(realmObject.realmGet$customField7());
        unmanagedObject.realmSet$customField8(realmObject.realmGet$customField8());
        unmanagedObject.realmSet$customField9(realmObject.realmGet$customField9());
        unmanagedObject.realmSet$customField10(realmObject.realmGet$customField10());
        unmanagedObject.realmSet$customField11(realmObject.realmGet$customField11());
        unmanagedObject.realmSet$customField12(realmObject.realmGet$customField12());
        unmanagedObject.realmSet$customField13(realmObject.realmGet$customField13());
        unmanagedObject.realmSet$customField14(realmObject.realmGet$customField14());
        unmanagedObject.realmSet$customField15(realmObject.realmGet$customField15());
        // The primitive fields are copied by value; the nullable ones, including unitCost and the
        // three dates, pass null through unchanged.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isBatchControl(realmObject.realmGet$isBatchControl());
        unmanagedObject.realmSet$isReturnable(realmObject.realmGet$isReturnable());
        unmanagedObject.realmSet$itemBrand(realmObject.realmGet$itemBrand());
        unmanagedObject.realmSet$itemCode(realmObject.realmGet$itemCode());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$matrixBarcode(realmObject.realmGet$matrixBarcode());
        unmanagedObject.realmSet$matrixX(realmObject.realmGet$matrixX());
        unmanagedObject.realmSet$matrixY(realmObject.realmGet$matrixY());
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$serialNo(realmObject.realmGet$serialNo());
        unmanagedObject.realmSet$stockType(realmObject.realmGet$stockType());
        unmanagedObject.realmSet$unitCost(realmObject.realmGet$unitCost());
        unmanagedObject.realmSet$parentUid(realmObject.realmGet$parentUid());
        unmanagedObject.realmSet$createDateTime(realmObject.realmGet$createDateTime());
        unmanagedObject.realmSet$modifyDateTime(realmObject.realmGet$modifyDateTime());

        // Whether new or refilled, this is the same instance that the cache maps the source to, so
        // later calls with this cache return it.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with values from newObject, uid included, then
     * returns the proxy for that row.
     */
    static TransferItemCheckItem update(Realm realm,
                                        a_2 columnInfo,
                                        TransferItemCheckItem realmObject,
                                        TransferItemCheckItem newObject,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
        // The table of this class in the given realm; the builder writes to it.
        Table table = realm.getTable(TransferItemCheckItem.class);
        // flags are handed to the builder unchanged; this method reads none of them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.addString(columnInfo.alternateLookupIndex, newObject.realmGet$alternateLookup());
        builder.addString(columnInfo.alternateSerialNoIndex, newObject.realmGet$alternateSerialNo());
        builder.addDate(columnInfo.batchExpiryDateIndex, newObject.realmGet$batchExpiryDate());
        builder.addString(columnInfo.batchNoIndex, newObject.realmGet$batchNo());
        builder.addString(columnInfo.batchOutletIdIndex, newObject.realmGet$batchOutletId());
        builder.addString(columnInfo.customField1Index, newObject.realmGet$customField1());
        builder.addString(columnInfo.customField2Index, newObject.realmGet$customField2());
        builder.addString(columnInfo.customField3Index, newObject.realmGet$customField3());
        builder.addString(columnInfo.customField4Index, newObject.realmGet$customField4());
        builder.addString(columnInfo.customField5Index, newObject.realmGet$customField5());
        builder.addString(columnInfo.customField6Index, newObject.realmGet$customField6());
        builder.addString(columnInfo.customField7Index, newObject.realmGet$customField7());
        builder.addString(columnInfo.customField8Index, newObject.realmGet$customField8());
        builder.addString(columnInfo.customField9Index, newObject.realmGet$customField9());
        builder.addString(columnInfo.customField10Index, newObject.realmGet$customField10());
        builder.addString(columnInfo.customField11Index, newObject.realmGet$customField11());
        builder.addString(columnInfo.customField12Index, newObject.realmGet$customField12());
        builder.addString(columnInfo.customField13Index, newObject.realmGet$customField13());
        builder.addString(columnInfo.customField14Index, newObject.realmGet$customField14());
        builder.addString(columnInfo.customField15Index, newObject.realmGet$customField15());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addBoolean(columnInfo.isBatchControlIndex, newObject.realmGet$isBatchControl());
        builder.addBoolean(columnInfo.isReturnableIndex, newObject.realmGet$isReturnable());
        builder.addString(columnInfo.itemBrandIndex, newObject.realmGet$itemBrand());
        builder.addString(columnInfo.itemCodeIndex, newObject.realmGet$itemCode());
        builder.addInteger(columnInfo.itemIdIndex, newObject.realmGet$itemId());
        builder.addString(columnInfo.itemNameIndex, newObject.realmGet$itemName());
        builder.addString(columnInfo.itemTypeIndex, newObject.realmGet$itemType());
        builder.addString(columnInfo.matrixBarcodeIndex, newObject.realmGet$matrixBarcode());
        builder.addString(columnInfo.matrixXIndex, newObject.realmGet$matrixX());
        builder.addString(columnInfo.matrixYIndex, newObject.realmGet$matrixY());
        builder.addDouble(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.addString(columnInfo.serialNoIndex, newObject.realmGet$serialNo());
        builder.addInteger(columnInfo.stockTypeIndex, newObject.realmGet$stockType());
        builder.addDouble(columnInfo.unitCostIndex, newObject.realmGet$unitCost());
        builder.addString(columnInfo.parentUidIndex, newObject.realmGet$parentUid());
        builder.addDate(columnInfo.createDateTimeIndex, newObject.realmGet$createDateTime());
        builder.addDate(columnInfo.modifyDateTimeIndex, newObject.realmGet$modifyDateTime());

        // All staged values are applied to the existing row in one step, found by the uid staged
        // above.
        builder.updateExistingTopLevelObject();
        // This is the proxy that copyOrUpdate bound to the found row; newObject itself is never
        // returned from this path.
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast,RedundantCast")
    public void realm$injectObjectContext() {
        // Runs once: later calls keep the first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate set on this thread before
        // calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must have been set by newProxyInstance or copyOrUpdate; that is where column
        // info and row come from.
        this.columnInfo = (a_2) context.getColumnInfo();
        // A new ProxyState is created for this proxy alone and then filled from the context in the
        // four calls below.
        this.proxyState = new ProxyState<TransferItemCheckItem>(this);
        // The realm the getters and setters check with checkIfValid before each read or write.
        proxyState.setRealm$realm(context.getRealm());
        // The row every accessor reads and writes; it stays fixed for the life of this proxy.
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values; newProxyInstance
        // and copyOrUpdate both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Both callers shown pass an empty list here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks the realm, then reads the bound row by column key. No value is
     * held in the proxy, so each call sees the row as it is now.
     */
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        // The uid column is nullable, so this may return null for a row created with a null uid.
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // During construction the primary key is already fixed by the row, so any default value
        // from a field initializer is dropped silently.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Once construction has finished, every call throws after the validity check, even when
        // the value is unchanged. The uid can only be set when the row is created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * The string getters read straight from the row with no isNull test; the Date and unitCost
     * getters test for null first.
     */
    @Override
    public String realmGet$alternateLookup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateLookupIndex);
    }

    @Override
    public void realmSet$alternateLookup(String value) {
        // Every nullable setter has two phases: during construction it writes through the row's
        // table with the default flag or drops the value; afterwards it checks the realm and
        // writes through the row.
        if (proxyState.isUnderConstruction()) {
            // While under construction, values from field initializers are written only when the
            // context allows default values. Otherwise they are dropped, so existing data is not
            // clobbered.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once, so the null and non-null writes go to the same object key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write made during construction.
                row.getTable().setNull(columnInfo.alternateLookupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.alternateLookupIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction every write first checks that the realm is still open and on
            // the right thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null argument clears the cell through setNull instead of writing a value; the
                // column is nullable, so this is allowed.
                proxyState.getRow$realm().setNull(columnInfo.alternateLookupIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.alternateLookupIndex, value);
            }
        }
    }

    @Override
    public String realmGet$alternateSerialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alternateSerialNoIndex);
    }

    @Override
    public void realmSet$alternateSerialNo(String value) {
        // The same two-phase pattern as realmSet$alternateLookup; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateSerialNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.alternateSerialNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.alternateSerialNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.alternateSerialNoIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$batchExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable, so null is checked before reading.
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.batchExpiryDateIndex);
    }

    @Override
    public void realmSet$batchExpiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchExpiryDateIndex, row.getObjectKey(), true);
            } else {
                // The table-level setDate with the trailing true is used only in the construction
                // branch; the branch below uses the row's own setDate.
                row.getTable().setDate(columnInfo.batchExpiryDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.batchExpiryDateIndex);
            } else {
                // Outside construction a non-null Date goes through the row's setDate; a null
                // argument took the setNull branch just above.
                proxyState.getRow$realm().setDate(columnInfo.batchExpiryDateIndex, value);
            }
        }
    }

    @Override
    public String realmGet$batchNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchNoIndex);
    }

    @Override
    public void realmSet$batchNo(String value) {
        // batchNo is written independently of isBatchControl; this setter checks no other field
        // before writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.batchNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.batchNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.batchNoIndex, value);
            }
        }
    }

    @Override
    public String realmGet$batchOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.batchOutletIdIndex);
    }

    @Override
    public void realmSet$batchOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.batchOutletIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.batchOutletIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.batchOutletIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$customField1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField1Index);
    }

    @Override
    public void realmSet$customField1(String value) {
        // customField1 to customField15 all use this same setter shape, each with its own column
        // key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField1Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField1Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField1Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField1Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField2Index);
    }

    @Override
    public void realmSet$customField2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField2Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField2Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField2Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField2Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField3Index);
    }

    @Override
    public void realmSet$customField3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField3Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField3Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField3Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField3Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField4Index);
    }

    @Override
    public void realmSet$customField4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField4Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField4Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField4Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField4Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField5() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField5Index);
    }

    @Override
    public void realmSet$customField5(String value) {
        // customField5 follows the same steps: a dropped or default write during construction, a
        // checked write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField5Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField5Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField5Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField5Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField6Index);
    }

    @Override
    public void realmSet$customField6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField6Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField6Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField6Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField6Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField7() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField7Index);
    }

    @Override
    public void realmSet$customField7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField7Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField7Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField7Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField7Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField8() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField8Index);
    }

    @Override
    public void realmSet$customField8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField8Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField8Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField8Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField8Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField9() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField9Index);
    }

    @Override
    public void realmSet$customField9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField9Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField9Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField9Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField9Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField10() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField10Index);
    }

    @Override
    public void realmSet$customField10(String value) {
        // customField10 follows the same steps; null clears the cell in either phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField10Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField10Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField10Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField10Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField11() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField11Index);
    }

    @Override
    public void realmSet$customField11(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField11Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField11Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField11Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField11Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField12() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField12Index);
    }

    @Override
    public void realmSet$customField12(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField12Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField12Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField12Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField12Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField13() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField13Index);
    }

    @Override
    public void realmSet$customField13(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField13Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField13Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField13Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField13Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField14() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField14Index);
    }

    @Override
    public void realmSet$customField14(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField14Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField14Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField14Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField14Index, value);
            }
        }
    }

    @Override
    public String realmGet$customField15() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customField15Index);
    }

    @Override
    public void realmSet$customField15(String value) {
        // customField15, the last of the custom fields, follows the same steps as the other
        // fourteen.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customField15Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customField15Index, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customField15Index);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customField15Index, value);
            }
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // id can be changed after construction, unlike uid; changing it does not move the row or
        // affect lookups, which go by uid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // No null branch: a long setter cannot receive null.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The row's setLong writes any long; there is no range or uniqueness check in this
            // setter.
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public boolean realmGet$isBatchControl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isBatchControlIndex);
    }

    @Override
    public void realmSet$isBatchControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A boolean cannot be null, so like the long setters this has no null branch.
            row.getTable().setBoolean(columnInfo.isBatchControlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isBatchControlIndex, value);
        }
    }

    @Override
    public boolean realmGet$isReturnable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isReturnableIndex);
    }

    @Override
    public void realmSet$isReturnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // isReturnable is written the same way as isBatchControl, with its own key.
            row.getTable().setBoolean(columnInfo.isReturnableIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isReturnableIndex, value);
        }
    }

    @Override
    public String realmGet$itemBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemBrandIndex);
    }

    @Override
    public void realmSet$itemBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemBrandIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemBrandIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemBrandIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemBrandIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
    }

    @Override
    public void realmSet$itemCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemCodeIndex, value);
            }
        }
    }

    @Override
    public long realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // itemId is written as given during construction when defaults are accepted; otherwise
            // the value is dropped.
            row.getTable().setLong(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction the row's setLong writes the value after the realm check.
            proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
        }
    }

    @Override
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemTypeIndex);
    }

    @Override
    public void realmSet$itemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$matrixBarcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixBarcodeIndex);
    }

    @Override
    public void realmSet$matrixBarcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.matrixBarcodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$matrixX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixXIndex);
    }

    @Override
    public void realmSet$matrixX(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.matrixXIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.matrixXIndex, value);
            }
        }
    }

    @Override
    public String realmGet$matrixY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matrixYIndex);
    }

    @Override
    public void realmSet$matrixY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.matrixYIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.matrixYIndex, value);
            }
        }
    }

    @Override
    public double realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Any double is written as given during construction when defaults are accepted; there
            // is no range check here.
            row.getTable().setDouble(columnInfo.quantityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The row's setDouble writes the value as given, including zero and negative amounts.
            proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
        }
    }

    @Override
    public String realmGet$serialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialNoIndex);
    }

    @Override
    public void realmSet$serialNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serialNoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serialNoIndex, value);
            }
        }
    }

    @Override
    public int realmGet$stockType() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; values outside the int range wrap when cast. For example, 2^32
        // + 7 reads back as 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeIndex);
    }

    @Override
    public void realmSet$stockType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int value is widened to long for the integer column; for example, 7 is stored as
            // 7.
            row.getTable().setLong(columnInfo.stockTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stockTypeIndex, value);
        }
    }

    @Override
    public Double realmGet$unitCost() {
        proxyState.getRealm$realm().checkIfValid();
        // unitCost is the only nullable double, so null is returned instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.unitCostIndex)) {
            return null;
        }
        // The primitive double read from the row is returned as a Double object.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unitCostIndex);
    }

    @Override
    public void realmSet$unitCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitCostIndex, row.getObjectKey(), true);
            } else {
                // The Double is unboxed for setDouble; the null case took the setNull branch
                // above.
                row.getTable().setDouble(columnInfo.unitCostIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.unitCostIndex);
            } else {
                // The Double is unboxed here as well; a null value never reaches this line.
                proxyState.getRow$realm().setDouble(columnInfo.unitCostIndex, value);
            }
        }
    }

    @Override
    public String realmGet$parentUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentUidIndex);
    }

    @Override
    public void realmSet$parentUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentUidIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parentUidIndex);
            } else {
                // parentUid is written as plain text; no row for that uid is looked up or checked.
                proxyState.getRow$realm().setString(columnInfo.parentUidIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$createDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createDateTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createDateTimeIndex);
    }

    @Override
    public void realmSet$createDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
            } else {
                // createDateTime takes no automatic value here; it holds whatever Date the caller
                // passes.
                row.getTable().setDate(columnInfo.createDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createDateTimeIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.createDateTimeIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$modifyDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeIndex);
    }

    @Override
    public void realmSet$modifyDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.modifyDateTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeIndex);
            } else {
                // modifyDateTime is not updated by any other setter; it changes only when set
                // directly.
                proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm prints a fixed marker instead of reading columns,
        // which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter runs twice, once for the null test and once for the value, so each
        // such field costs two row reads. Primitive fields are appended directly. For example, a
        // uid of "A1" prints as {uid:A1} and a null batchNo as {batchNo:null}.
        return new StringBuilder("TransferItemCheckItem = proxy[")
                .append("{uid:").append(realmGet$uid() != null ? realmGet$uid() : "null").append("}").append(",")
                .append("{alternateLookup:").append(realmGet$alternateLookup() != null ? realmGet$alternateLookup() : "null").append("}").append(",")
                .append("{alternateSerialNo:").append(realmGet$alternateSerialNo() != null ? realmGet$alternateSerialNo() : "null").append("}").append(",")
                .append("{batchExpiryDate:").append(realmGet$batchExpiryDate() != null ? (Object) realmGet$batchExpiryDate() : "null").append("}").append(",")
                .append("{batchNo:").append(realmGet$batchNo() != null ? realmGet$batchNo() : "null").append("}").append(",")
                .append("{batchOutletId:").append(realmGet$batchOutletId() != null ? realmGet$batchOutletId() : "null").append("}").append(",")
                .append("{customField1:").append(realmGet$customField1() != null ? realmGet$customField1() : "null").append("}").append(",")
                .append("{customField2:").append(realmGet$customField2() != null ? realmGet$customField2() : "null").append("}").append(",")
                .append("{customField3:").append(realmGet$customField3() != null ? realmGet$customField3() : "null").append("}").append(",")
                .append("{customField4:").append(realmGet$customField4() != null ? realmGet$customField4() : "null").append("}").append(",")
                .append("{customField5:").append(realmGet$customField5() != null ? realmGet$customField5() : "null").append("}").append(",")
                .append("{customField6:").append(realmGet$customField6() != null ? realmGet$customField6() : "null").append("}").append(",")
                .append("{customField7:").append(realmGet$customField7() != null ? realmGet$customField7() : "null").append("}").append(",")
                .append("{customField8:").append(realmGet$customField8() != null ? realmGet$customField8() : "null").append("}").append(",")
                .append("{customField9:").append(realmGet$customField9() != null ? realmGet$customField9() : "null").append("}").append(",")
                .append("{customField10:").append(realmGet$customField10() != null ? realmGet$customField10() : "null").append("}").append(",")
                .append("{customField11:").append(realmGet$customField11() != null ? realmGet$customField11() : "null").append("}").append(",")
                .append("{customField12:").append(realmGet$customField12() != null ? realmGet$customField12() : "null").append("}").append(",")
                .append("{customField13:").append(realmGet$customField13() != null ? realmGet$customField13() : "null").append("}").append(",")
                .append("{customField14:").append(realmGet$customField14() != null ? realmGet$customField14() : "null").append("}").append(",")
                .append("{customField15:").append(realmGet$customField15() != null ? realmGet$customField15() : "null").append("}").append(",")
                .append("{id:").append(realmGet$id()).append("}").append(",")
                .append("{isBatchControl:").append(realmGet$isBatchControl()).append("}").append(",")
                .append("{isReturnable:").append(realmGet$isReturnable()).append("}").append(",")
                .append("{itemBrand:").append(realmGet$itemBrand() != null ? realmGet$itemBrand() : "null").append("}").append(",")
                .append("{itemCode:").append(realmGet$itemCode() != null ? realmGet$itemCode() : "null").append("}").append(",")
                .append("{itemId:").append(realmGet$itemId()).append("}").append(",")
                .append("{itemName:").append(realmGet$itemName() != null ? realmGet$itemName() : "null").append("}").append(",")
                .append("{itemType:").append(realmGet$itemType() != null ? realmGet$itemType() : "null").append("}").append(",")
                .append("{matrixBarcode:").append(realmGet$matrixBarcode() != null ? realmGet$matrixBarcode() : "null").append("}").append(",")
                .append("{matrixX:").append(realmGet$matrixX() != null ? realmGet$matrixX() : "null").append("}").append(",")
                .append("{matrixY:").append(realmGet$matrixY() != null ? realmGet$matrixY() : "null").append("}").append(",")
                .append("{quantity:").append(realmGet$quantity()).append("}").append(",")
                .append("{serialNo:").append(realmGet$serialNo() != null ? realmGet$serialNo() : "null").append("}").append(",")
                .append("{stockType:").append(realmGet$stockType()).append("}").append(",")
                .append("{unitCost:").append(realmGet$unitCost() != null ? (Object) realmGet$unitCost() : "null").append("}").append(",")
                .append("{parentUid:").append(realmGet$parentUid() != null ? realmGet$parentUid() : "null").append("}").append(",")
                .append("{createDateTime:").append(realmGet$createDateTime() != null ? (Object) realmGet$createDateTime() : "null").append("}").append(",")
                .append("{modifyDateTime:").append(realmGet$modifyDateTime() != null ? (Object) realmGet$modifyDateTime() : "null").append("}")
                .append("]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set in realm$injectObjectContext; the accessors and the static methods
        // of this class read it through this method.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: only two proxies of this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail: the getClass test above has already proven both are this class.
        TransferItemCheckItemRealmProxy aTransferItemCheckItem = (TransferItemCheckItemRealmProxy)o;

        // The other proxy's private proxyState is read directly, which Java allows between
        // instances of the same class.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTransferItemCheckItem.proxyState.getRealm$realm();
        // For example, two proxies for the same row read from two different files have different
        // paths and are unequal at this step.
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared so that a null path on both sides counts as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are never equal, even at the same path and
        // version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row are equal only if both were read at the same snapshot
        // version. A live object and one read at an older version are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        // Table names are compared with the same null-safe test as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransferItemCheckItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version and table, so the object key alone decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aTransferItemCheckItem.proxyState.getRow$realm().getObjectKey()) return false;

        // All of path, frozen state, version, table name and object key matched.
        return true;
    }

    /**
     * Hashes only the path, table name and object key. Equal objects share all three, so the hash
     * stays consistent with equals, which also compares frozen state and version.
     */
    @Override
    public int hashCode() {
        // Only state that equals also compares is hashed, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The seed 17 is multiplied by 31 before each part is added. Example: a null path and a
        // null table name with key 5 give ((17 * 31) * 31) + 5 = 16342.
        int result = 17;
        // A null path contributes 0, matching the null-safe path comparison in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves. Key 5 gives
        // 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        // The result can be equal for unequal proxies, such as a live and a frozen proxy of the
        // same row, which equals tells apart.
        return result;
    }
}
