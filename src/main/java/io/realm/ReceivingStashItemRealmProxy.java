/*
 * Binds the ReceivingStashItem model to rows of a Realm table, with uid as the primary key and 24
 * columns in all. The proxy's getters and setters read and write columns of the row held in
 * proxyState; many accessor names differ from the column they touch (category reads stockType,
 * author writes itemName). Static helpers move data in three ways: copyOrUpdate picks between
 * update and copy to get a managed proxy, insert and insertList write values straight into the
 * native table and return row keys, and createDetachedCopy builds unmanaged copies from managed
 * ones. Column indices live in ReceivingStashItemColumnInfo and must match the schema that
 * createExpectedObjectSchema declares. A new proxy takes its realm, row and column info from this
 * thread's RealmObjectContext, so every proxy must be built between filling that context and
 * clearing it.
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

import model.ReceivingStashItem;

/**
 * A managed ReceivingStashItem: each overridden accessor works on a column of the row in
 * proxyState, not on anything stored in this object. Getters call proxyState.e().d() before each
 * read. Setters have two paths: with proxyState.g() true they write through the table by object
 * key, or return without writing when c() is false; otherwise they call d() and then write the row
 * directly.
 */
@SuppressWarnings("all")
public class ReceivingStashItemRealmProxy extends ReceivingStashItem
    implements RealmObjectProxy{

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
          createExpectedObjectSchema();

  /**
   * Column indices that every accessor uses to pick its column; B2 sets them from the context's
   * c(), and setColumnInfo can replace them.
   */
  private ReceivingStashItemColumnInfo columnInfo;

  /**
   * Holds the realm and row this proxy works on. B2 creates it only while it is still null, so a
   * value given earlier through setProxyState is kept.
   */
  private ProxyState<ReceivingStashItem> proxyState;

  /**
   * Package-private, so code outside io.realm cannot build a proxy this way; within this class
   * only newInstance and copyOrUpdate call it, each while this thread's context is filled.
   */
  ReceivingStashItemRealmProxy() {
    proxyState.k();
  }

  /**
   * Returns a managed ReceivingStashItem for object in realm. An object already managed at the
   * same path passes through unchanged, a cached source returns its earlier result, and otherwise
   * update or copy does the work. Example: update true and uid "A" matching a row goes to update;
   * update true with no match, or update false, goes to copy. The imports set is only passed on to
   * update or copy.
   */
  public static ReceivingStashItem copyOrUpdate(Realm realm,
                                                ReceivingStashItemColumnInfo columnInfo, ReceivingStashItem object,
                                                boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                                Set<ImportFlag> imports) {
    if (object instanceof RealmObjectProxy
            && !RealmObject.c(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // When Z2().e() returns null, neither the thread check nor the path check runs, and the
      // object goes on to the cache lookup like an unmanaged one.
      if (proxy.Z2().e() != null) {
        final BaseRealm otherRealm = proxy.Z2().e();
        // Objects from a Realm instance on another thread are rejected before the path check, so
        // they are never returned as is or copied.
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm " +
                  "instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that is already managed by a Realm at the same path is returned unchanged,
        // with no copy and no cache entry.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Only the update branch uses ctx. It is fetched once here and filled only after a matching
    // row has been found.
    final BaseRealm.RealmObjectContext ctx = BaseRealm.x.get();
    // A source already handled in this run gets the same result object, so a graph that reaches
    // one object twice still yields one object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
    if (cachedRealmObject != null) {
      return (ReceivingStashItem) cachedRealmObject;
    } else {
      // Stays null unless a matching row is found; only the update branch reads it, and that
      // branch runs only when it was set.
      ReceivingStashItem realmObject = null;
      boolean canUpdate = update;
      // Only an update request searches for an existing row by uid; with update false no lookup is
      // made here and copy is always taken.
      if (canUpdate) {
        Table table = realm.g0(ReceivingStashItem.class);
        // The primary-key column index comes from the columnInfo argument, so the caller's indices
        // must be for this realm's ReceivingStashItem table.
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.uid();
        // A null uid is looked up as the null key, so at most one row can hold a null primary key.
        long rowIndex = primaryKeyValue == null ? table.g(pkColumnIndex) : table.h(pkColumnIndex, primaryKeyValue);
        // With no row for this key, the call falls back to a copy even when an update was asked
        // for.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context is filled before the proxy is built because the proxy takes its realm,
            // row and column info from this thread's context.
            ctx.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new ReceivingStashItemRealmProxy();
            // The existing row is cached before update runs, so later lookups of the same source
            // reuse this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // The context is cleared in finally so a failed lookup cannot leave a stale row for
            // the next proxy built on this thread.
            ctx.a();
          }
        }
      }

      // update only writes the fields and returns the proxy built above; copy creates a new row
      // and builds its own proxy.
      return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, imports)
              : copy(realm, columnInfo, object, update, cache, imports);
    }
  }

  /**
   * Builds an unmanaged ReceivingStashItem that holds the current column values of realmObject.
   * cache maps each source to its copy and to the depth the copy was made at, so repeated visits
   * share one copy. Example: with maxDepth 0, a call at depth 0 returns a copy and a call at depth
   * 1 returns null. The cast further down needs realmObject to be a RealmObjectProxy.
   */
  public static ReceivingStashItem createDetachedCopy(ReceivingStashItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null source, so callers get null rather than a
    // partial copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Example: no entry gives a fresh copy; an entry made at depth 2 is returned as is for a visit
    // at depth 2 or 3, but a visit at depth 1 refills it.
    CacheData<RealmModel> cacheData = cache.get(realmObject);
    ReceivingStashItem unmanagedObject;
    if (cacheData == null) {
      // The cache entry is written before any field is copied, so a cycle that leads back to this
      // object finds the entry and stops.
      unmanagedObject = new ReceivingStashItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cacheData.a) {
        return (ReceivingStashItem) cacheData.b;
      } else {
        // The same unmanaged instance is refilled below, so every reference already handed out
        // sees the deeper copy.
        unmanagedObject = (ReceivingStashItem) cacheData.b;
        // The smaller depth is recorded so a later visit at this depth or deeper reuses this copy.
        cacheData.a = currentDepth;
      }
    }

    Realm realm = (Realm)((RealmObjectProxy)realmObject).Z2().e();

    // Every value is read through realmObject's getters, so each read runs that getter's d() check
    // on the managed row before the setter on the copy stores it.
    unmanagedObject.uid(realmObject.uid());
    unmanagedObject.sessionUid(realmObject.sessionUid());
    unmanagedObject.lock(realmObject.lock());
    // Property names differ from accessor names here: publishedDate and publishedName carry
    // quantity, and remark and uuid carry remark.
    unmanagedObject.publishedDate(realmObject.publishedName());
    unmanagedObject.remark(realmObject.uuid());
    // id and itemId are long on both sides; lock, above, and batchControl, below, are booleans, so
    // these copy with no null handling.
    unmanagedObject.id(realmObject.id());
    unmanagedObject.itemId(realmObject.itemId());
    // stockType is filled from category, author from status for itemName, lastUpdated from content
    // for alternateLookup.
    unmanagedObject.stockType(realmObject.category());
    unmanagedObject.author(realmObject.status());
    unmanagedObject.itemCode(realmObject.itemCode());
    unmanagedObject.itemType(realmObject.itemType());
    unmanagedObject.lastUpdated(realmObject.content());
    unmanagedObject.batchControl(realmObject.batchControl());
    // imageUrl is filled from batchOutletId, and createdAt from tag for matrixBarcode.
    unmanagedObject.imageUrl(realmObject.batchOutletId());
    unmanagedObject.batchNumber(realmObject.batchNumber());
    // Passes the Date the getter returned, or null when the column is null, since batchExpiry()
    // checks isNull first.
    unmanagedObject.batchExpiry(realmObject.batchExpiry());
    unmanagedObject.createdAt(realmObject.tag());
    // rating is filled from title for matrixX, and matrixY from read.
    unmanagedObject.rating(realmObject.title());
    unmanagedObject.matrixY(realmObject.read());
    unmanagedObject.serialNumber(realmObject.serialNumber());
    unmanagedObject.alternateSerialNumber(realmObject.alternateSerialNumber());
    // storageId is filled from categoryName, and storageOutletId from guid.
    unmanagedObject.storageId(realmObject.categoryName());
    // language is both the getter and the setter for storageName, so this line carries storageName
    // across.
    unmanagedObject.language(realmObject.language());
    unmanagedObject.storageOutletId(realmObject.guid());

    // Returns the instance stored in cache, so later visits to realmObject at the same or a
    // greater depth get this object.
    return unmanagedObject;
  }

  /**
   * Describes ReceivingStashItem as the code expects it: one entry per property with its name,
   * type and flags, in the same order as the fields of ReceivingStashItemColumnInfo. It runs once,
   * from the initializer of expectedObjectSchemaInfo.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Declares 24 properties, the same count passed to super in ReceivingStashItemColumnInfo; the
    // two must change together.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingStashItem", false, 24, 0);
    // uid is the primary key. Strings, the date and uid may hold null; the booleans, the double
    // and the integer columns may not.
    builder.c("", "uid",RealmFieldType.STRING, true, false, false);
    builder.c("", "sessionUid",RealmFieldType.STRING, false, false, false);
    builder.c("", "lock",RealmFieldType.BOOLEAN, false, false, true);
    // quantity is the only DOUBLE column; publishedName reads it and publishedDate writes it.
    builder.c("", "quantity",RealmFieldType.DOUBLE, false, false, true);
    builder.c("", "remark",RealmFieldType.STRING, false, false, false);
    // id, itemId and storageId are INTEGER columns reached through long accessors, while
    // stockType, also INTEGER, goes through the int accessors category and stockType.
    builder.c("", "id",RealmFieldType.INTEGER, false, false, true);
    builder.c("", "itemId",RealmFieldType.INTEGER, false, false, true);
    builder.c("", "stockType",RealmFieldType.INTEGER, false, false, true);
    builder.c("", "itemName",RealmFieldType.STRING, false, false, false);
    builder.c("", "itemCode",RealmFieldType.STRING, false, false, false);
    builder.c("", "itemType",RealmFieldType.STRING, false, false, false);
    builder.c("", "alternateLookup",RealmFieldType.STRING, false, false, false);
    builder.c("", "batchControl",RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "batchOutletId",RealmFieldType.STRING, false, false, false);
    builder.c("", "batchNumber",RealmFieldType.STRING, false, false, false);
    // batchExpiry is the only DATE column; insert writes it as getTime() milliseconds, and the
    // setters pass the Date on.
    builder.c("", "batchExpiry",RealmFieldType.DATE, false, false, false);
    builder.c("", "matrixBarcode",RealmFieldType.STRING, false, false, false);
    builder.c("", "matrixX",RealmFieldType.STRING, false, false, false);
    builder.c("", "matrixY",RealmFieldType.STRING, false, false, false);
    builder.c("", "serialNumber",RealmFieldType.STRING, false, false, false);
    builder.c("", "alternateSerialNumber",RealmFieldType.STRING, false, false, false);
    builder.c("", "storageId",RealmFieldType.INTEGER, false, false, true);
    builder.c("", "storageName",RealmFieldType.STRING, false, false, false);
    builder.c("", "storageOutletId",RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  /**
   * Writes one object straight into native storage and returns its row key, without building a
   * managed proxy.
   */
  public static long insert(Realm realm, ReceivingStashItem object, Map<RealmModel,Long> cache) {
    // Unmanaged objects, and proxies managed at another path, fall through these checks and are
    // written field by field into this realm's table.
    if (object instanceof RealmObjectProxy
            && !RealmObject.c(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // An object already managed by a Realm at this path is not written again; its existing row
      // key is returned.
      if (proxy.Z2().e() != null &&
      proxy.Z2().e().getPath().equals(realm.getPath())) {
        // This early return does not record the key in cache, unlike insertList, which stores it
        // for the same case.
        return proxy.Z2().f().getObjectKey();
      }
    }
    // The table, its native pointer and the column info are looked up on every call; insertList
    // fetches them once for the whole iterator.
    Table table = realm.g0(ReceivingStashItem.class);
    long tableNativePtr = table.getNativePtr();
    // The cast needs the column info that realm.q().f returns for ReceivingStashItem to be a
    // ReceivingStashItemColumnInfo.
    ReceivingStashItemColumnInfo columnInfo = (ReceivingStashItemColumnInfo) realm.q().f(ReceivingStashItem.class);
    long pkColumnIndex = columnInfo.uidIndex;
    long rowIndex;
    String primaryKeyValue = object.uid();
    // Example: uid "A" searches the string column for "A", and a null uid searches for the first
    // null; either lookup yields -1 when nothing matches, which the check below tests.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    long rowIndex1 = rowIndex;
    // An existing row with the same uid is overwritten field by field; a new row is created only
    // when none matches.
    if (rowIndex1 == -1L) {
      // The new row is created with primaryKeyValue already set, so none of the field writes below
      // touches the uid column.
      rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row key is cached before the fields are written, so a repeat of the same object in one
    // run maps to this row.
    cache.put(object, rowIndex1);
    // Each nullable string column is written as a string or set to null, so a null on the object
    // clears any value an overwritten row held.
    String realmGet$sessionUid = object.sessionUid();
    if (realmGet$sessionUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex1, realmGet$sessionUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex1, false);
    }
    // Boolean, double and integer columns are written as they are, with no null branch, matching
    // their non-null schema entries.
    boolean realmGet$lock = object.lock();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.lockIndex, rowIndex1, realmGet$lock, false);
    // The local name reads publishedDate, but it holds the value of the quantity column, a double.
    double realmGet$publishedDate = object.publishedName();
    Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex1, realmGet$publishedDate, false);
    String realmGet$remark = object.uuid();
    if (realmGet$remark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex1, realmGet$remark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex1, false);
    }
    // id and itemId are already long; stockType below takes the int from category widened to long,
    // and storageId near the end takes categoryName.
    long realmGet$id = object.id();
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex1, realmGet$id, false);
    long realmGet$itemId = object.itemId();
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex1, realmGet$itemId, false);
    long realmGet$stockType = object.category();
    Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, rowIndex1, realmGet$stockType, false);
    String realmGet$itemName = object.status();
    if (realmGet$itemName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex1, realmGet$itemName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex1, false);
    }
    String realmGet$itemCode = object.itemCode();
    if (realmGet$itemCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex1, realmGet$itemCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex1, false);
    }
    String realmGet$itemType = object.itemType();
    if (realmGet$itemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowIndex1, realmGet$itemType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowIndex1, false);
    }
    // alternateLookup is filled from content, as itemName above is from status and matrixBarcode
    // below is from tag.
    String realmGet$alternateLookup = object.content();
    if (realmGet$alternateLookup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex1, realmGet$alternateLookup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex1, false);
    }
    boolean realmGet$batchControl = object.batchControl();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowIndex1, realmGet$batchControl, false);
    String realmGet$batchOutletId = object.batchOutletId();
    if (realmGet$batchOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, rowIndex1, realmGet$batchOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, rowIndex1, false);
    }
    String realmGet$batchNumber = object.batchNumber();
    if (realmGet$batchNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, rowIndex1, realmGet$batchNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, rowIndex1, false);
    }
    java.util.Date realmGet$batchExpiry = object.batchExpiry();
    if (realmGet$batchExpiry != null) {
      // Dates are stored as milliseconds since the epoch from getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, rowIndex1, realmGet$batchExpiry.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, rowIndex1, false);
    }
    // matrixBarcode, matrixX and matrixY take tag, title and read, the same pairing the proxy
    // getters use.
    String realmGet$matrixBarcode = object.tag();
    if (realmGet$matrixBarcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex1, realmGet$matrixBarcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex1, false);
    }
    String realmGet$matrixX = object.title();
    if (realmGet$matrixX != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowIndex1, realmGet$matrixX, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowIndex1, false);
    }
    String realmGet$matrixY = object.read();
    if (realmGet$matrixY != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowIndex1, realmGet$matrixY, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowIndex1, false);
    }
    String realmGet$serialNumber = object.serialNumber();
    if (realmGet$serialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex1, realmGet$serialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex1, false);
    }
    String realmGet$alternateSerialNumber = object.alternateSerialNumber();
    if (realmGet$alternateSerialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowIndex1, realmGet$alternateSerialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowIndex1, false);
    }
    // storageId reads categoryName and storageName reads language; storageOutletId, last, comes
    // from guid.
    long realmGet$storageId = object.categoryName();
    Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, rowIndex1, realmGet$storageId, false);
    String realmGet$storageName = object.language();
    if (realmGet$storageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, rowIndex1, realmGet$storageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, rowIndex1, false);
    }
    String realmGet$storageOutletId = object.guid();
    if (realmGet$storageOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, rowIndex1, realmGet$storageOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, rowIndex1, false);
    }
    // Returns the key of the row written, whether it was found by uid or newly created.
    return rowIndex1;
  }

  /**
   * Same writes as insert, for each object of the iterator; objects already in cache are skipped
   * and keep their row key.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, native pointer, column info and primary-key index are fetched once before the
    // loop and reused for every object.
    Table table = realm.g0(ReceivingStashItem.class);
    long tableNativePtr = table.getNativePtr();
    ReceivingStashItemColumnInfo columnInfo = (ReceivingStashItemColumnInfo) realm.q().f(ReceivingStashItem.class);
    long pkColumnIndex = columnInfo.uidIndex;
    ReceivingStashItem object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields an object that is not a
      // ReceivingStashItem.
      object = (ReceivingStashItem) objects.next();
      // An object seen earlier in this run, or cached by the caller, is not written again.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
              && !RealmObject.c(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.Z2().e() != null
        && proxy.Z2().e().getPath().equals(realm.getPath())) {
          // A managed object from this Realm path is recorded with its own row key and no fields
          // are written.
          cache.put(object, proxy.Z2().f().getObjectKey());
          continue;
        }
      }
      // From here each object takes the same path as insert: find the row by uid, create it when
      // missing, then write every column but the key.
      long rowIndex;
      String primaryKeyValue = object.uid();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // Example: two distinct instances that both have uid "A" both pass the cache check, so the
      // second finds the row the first created and overwrites its fields.
      long rowIndex1 = rowIndex;
      if (rowIndex1 == -1L) {
        rowIndex1 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // The row key is cached before the fields are written, matching insert.
      cache.put(object, rowIndex1);
      // These writes mirror insert one for one, so a change to any column must be made in both
      // methods.
      String realmGet$sessionUid = object.sessionUid();
      if (realmGet$sessionUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex1, realmGet$sessionUid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex1, false);
      }
      boolean realmGet$lock = object.lock();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.lockIndex, rowIndex1, realmGet$lock, false);
      double realmGet$publishedDate = object.publishedName();
      Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex1, realmGet$publishedDate, false);
      String realmGet$remark = object.uuid();
      if (realmGet$remark != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex1, realmGet$remark, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex1, false);
      }
      long realmGet$id = object.id();
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex1, realmGet$id, false);
      long realmGet$itemId = object.itemId();
      Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex1, realmGet$itemId, false);
      long realmGet$stockType = object.category();
      Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, rowIndex1, realmGet$stockType, false);
      String realmGet$itemName = object.status();
      if (realmGet$itemName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex1, realmGet$itemName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex1, false);
      }
      String realmGet$itemCode = object.itemCode();
      if (realmGet$itemCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex1, realmGet$itemCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex1, false);
      }
      String realmGet$itemType = object.itemType();
      if (realmGet$itemType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowIndex1, realmGet$itemType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowIndex1, false);
      }
      String realmGet$alternateLookup = object.content();
      if (realmGet$alternateLookup != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex1, realmGet$alternateLookup, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowIndex1, false);
      }
      boolean realmGet$batchControl = object.batchControl();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowIndex1, realmGet$batchControl, false);
      String realmGet$batchOutletId = object.batchOutletId();
      if (realmGet$batchOutletId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, rowIndex1, realmGet$batchOutletId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, rowIndex1, false);
      }
      String realmGet$batchNumber = object.batchNumber();
      if (realmGet$batchNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, rowIndex1, realmGet$batchNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, rowIndex1, false);
      }
      java.util.Date realmGet$batchExpiry = object.batchExpiry();
      if (realmGet$batchExpiry != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, rowIndex1, realmGet$batchExpiry.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, rowIndex1, false);
      }
      String realmGet$matrixBarcode = object.tag();
      if (realmGet$matrixBarcode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex1, realmGet$matrixBarcode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowIndex1, false);
      }
      String realmGet$matrixX = object.title();
      if (realmGet$matrixX != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowIndex1, realmGet$matrixX, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowIndex1, false);
      }
      String realmGet$matrixY = object.read();
      if (realmGet$matrixY != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowIndex1, realmGet$matrixY, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowIndex1, false);
      }
      String realmGet$serialNumber = object.serialNumber();
      if (realmGet$serialNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex1, realmGet$serialNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex1, false);
      }
      String realmGet$alternateSerialNumber = object.alternateSerialNumber();
      if (realmGet$alternateSerialNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowIndex1, realmGet$alternateSerialNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowIndex1, false);
      }
      long realmGet$storageId = object.categoryName();
      Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, rowIndex1, realmGet$storageId, false);
      String realmGet$storageName = object.language();
      if (realmGet$storageName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, rowIndex1, realmGet$storageName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, rowIndex1, false);
      }
      // storageOutletId is the last column; the loop then moves on, and cache ends up holding a
      // row key for every object seen.
      String realmGet$storageOutletId = object.guid();
      if (realmGet$storageOutletId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, rowIndex1, realmGet$storageOutletId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, rowIndex1, false);
      }
    }
  }

  /**
   * Builds a proxy for an existing row. The thread's context must be filled before construction,
   * since B2 reads it.
   */
  static ReceivingStashItemRealmProxy newInstance(BaseRealm realm, Row row) {
    // The column info comes from realm.q().f for ReceivingStashItem, not from a caller-supplied
    // columnInfo as in the update branch of copyOrUpdate.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.q().f(ReceivingStashItem.class), false, Collections.<String>emptyList());
    ReceivingStashItemRealmProxy obj = new ReceivingStashItemRealmProxy();
    // Cleared right after construction so the next proxy on this thread does not pick up this row.
    objectContext.a();
    return obj;
  }

  /**
   * Writes every field of newObject into the existing row, including the unchanged uid, so the
   * builder can locate that row.
   */
  static ReceivingStashItem update(Realm realm, ReceivingStashItemColumnInfo columnInfo, ReceivingStashItem realmObject, ReceivingStashItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The builder targets the same table that holds realmObject's row; flags is the imports set
    // that copyOrUpdate passed on.
    Table table = realm.g0(ReceivingStashItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.k0(columnInfo.uidIndex, newObject.uid());
    builder.k0(columnInfo.sessionUidIndex, newObject.sessionUid());
    builder.V(columnInfo.lockIndex, newObject.lock());
    // quantity takes publishedName, and stockType below takes category through b0, while the long
    // columns go through c0.
    builder.Y(columnInfo.quantityIndex, newObject.publishedName());
    builder.k0(columnInfo.remarkIndex, newObject.uuid());
    builder.c0(columnInfo.idIndex, newObject.id());
    builder.c0(columnInfo.itemIdIndex, newObject.itemId());
    builder.b0(columnInfo.stockTypeIndex, newObject.category());
    builder.k0(columnInfo.itemNameIndex, newObject.status());
    builder.k0(columnInfo.itemCodeIndex, newObject.itemCode());
    builder.k0(columnInfo.itemTypeIndex, newObject.itemType());
    builder.k0(columnInfo.alternateLookupIndex, newObject.content());
    builder.V(columnInfo.batchControlIndex, newObject.batchControl());
    builder.k0(columnInfo.batchOutletIdIndex, newObject.batchOutletId());
    builder.k0(columnInfo.batchNumberIndex, newObject.batchNumber());
    builder.W(columnInfo.batchExpiryIndex, newObject.batchExpiry());
    builder.k0(columnInfo.matrixBarcodeIndex, newObject.tag());
    builder.k0(columnInfo.matrixXIndex, newObject.title());
    builder.k0(columnInfo.matrixYIndex, newObject.read());
    builder.k0(columnInfo.serialNumberIndex, newObject.serialNumber());
    builder.k0(columnInfo.alternateSerialNumberIndex, newObject.alternateSerialNumber());
    builder.c0(columnInfo.storageIdIndex, newObject.categoryName());
    builder.k0(columnInfo.storageNameIndex, newObject.language());
    builder.k0(columnInfo.storageOutletIdIndex, newObject.guid());
    // Returns the proxy passed in, not a new one; that proxy reads from the same row, so it shows
    // the new values.
    builder.n0();
    return realmObject;
  }

  /**
   * Creates a row from newObject's values and returns a new proxy for it. Column writes match
   * update one for one, so a new column must be added to both methods and to insert and
   * insertList.
   */
  @SuppressWarnings("cast")
  public static ReceivingStashItem copy(Realm realm, ReceivingStashItemColumnInfo columnInfo, ReceivingStashItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this run returns the earlier copy instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReceivingStashItem) cachedRealmObject;
    }
    Table table = realm.g0(ReceivingStashItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Strings all go through k0, booleans through V, the double through Y, long columns through
    // c0, the int stockType through b0 and the Date through W, the same split as in update.
    builder.k0(columnInfo.uidIndex, newObject.uid());
    builder.k0(columnInfo.sessionUidIndex, newObject.sessionUid());
    builder.V(columnInfo.lockIndex, newObject.lock());
    builder.Y(columnInfo.quantityIndex, newObject.publishedName());
    builder.k0(columnInfo.remarkIndex, newObject.uuid());
    builder.c0(columnInfo.idIndex, newObject.id());
    builder.c0(columnInfo.itemIdIndex, newObject.itemId());
    builder.b0(columnInfo.stockTypeIndex, newObject.category());
    builder.k0(columnInfo.itemNameIndex, newObject.status());
    builder.k0(columnInfo.itemCodeIndex, newObject.itemCode());
    builder.k0(columnInfo.itemTypeIndex, newObject.itemType());
    builder.k0(columnInfo.alternateLookupIndex, newObject.content());
    builder.V(columnInfo.batchControlIndex, newObject.batchControl());
    builder.k0(columnInfo.batchOutletIdIndex, newObject.batchOutletId());
    builder.k0(columnInfo.batchNumberIndex, newObject.batchNumber());
    builder.W(columnInfo.batchExpiryIndex, newObject.batchExpiry());
    builder.k0(columnInfo.matrixBarcodeIndex, newObject.tag());
    builder.k0(columnInfo.matrixXIndex, newObject.title());
    builder.k0(columnInfo.matrixYIndex, newObject.read());
    builder.k0(columnInfo.serialNumberIndex, newObject.serialNumber());
    builder.k0(columnInfo.alternateSerialNumberIndex, newObject.alternateSerialNumber());
    builder.c0(columnInfo.storageIdIndex, newObject.categoryName());
    builder.k0(columnInfo.storageNameIndex, newObject.language());
    builder.k0(columnInfo.storageOutletIdIndex, newObject.guid());

    // The cache entry is added only after the row exists, so a failure during creation leaves
    // nothing cached.
    ReceivingStashItemRealmProxy realmObjectCopy = newInstance(realm, builder.l0());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes the itemName column; status is the getter that reads it back.
   */
  @Override
  public void author(String value) {
    // When proxyState.g() is true, the write goes through the table by object key; when c() is
    // false the value is dropped without error.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // Setter named author writes the itemName column.
        row.getTable().L(columnInfo.itemNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().M(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      // The Realm check must run before the row is touched, so a write in the wrong state fails
      // before any change.
      proxyState.e().d();
      if (value == null) {
        proxyState.f().setNull(columnInfo.itemNameIndex);
      } else {
        proxyState.f().setString(columnInfo.itemNameIndex, value);
      }
    }
  }

  /**
   * Runs its body only once per proxy. columnInfo comes from context.c(), and the new ProxyState
   * gets four more values from the context, all taken from whatever was last stored in it on this
   * thread.
   */
  @Override
  public void B2(){
    // Already initialised
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    // Reads this thread's context, so B2 only sees the right values while newInstance or
    // copyOrUpdate holds it filled.
    this.columnInfo = (ReceivingStashItemColumnInfo) context.c();
    this.proxyState = new ProxyState<ReceivingStashItem>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  /**
   * Writes the quantity column, which publishedName reads back; the value is a double with no null
   * case.
   */
  @Override
  public void publishedDate(double value) {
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
   * Reads quantity as a double; the column is non-null in the schema, so there is no null branch.
   */
  @Override
  public double publishedName() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.quantityIndex);
  }

  /**
   * Reads stockType with getLong and narrows it to int, which keeps only the low 32 bits: a stored
   * 4294967297 would come back as 1.
   */
  @Override
  public int category() {
    proxyState.e().d();
    return (int) proxyState.f().getLong(columnInfo.stockTypeIndex);
  }

  /**
   * Writes batchOutletId, which the batchOutletId getter reads; null clears the column, as in
   * every nullable string setter here.
   */
  @Override
  public void imageUrl(String value) {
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
   * Reads alternateLookup, the column that lastUpdated writes.
   */
  @Override
  public String content() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.alternateLookupIndex);
  }

  /**
   * Writes alternateLookup; content reads it back.
   */
  @Override
  public void lastUpdated(String value) {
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
   * Reads batchOutletId, which imageUrl writes.
   */
  @Override
  public String batchOutletId() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.batchOutletIdIndex);
  }

  /**
   * Setter and getter share the name sessionUid and both work on the sessionUid column.
   */
  @Override
  public void sessionUid(String value) {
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
   * Reads lock with getBoolean; the column is non-null, so there is no null case.
   */
  @Override
  public boolean lock() {
    proxyState.e().d();
    return (boolean) proxyState.f().getBoolean(columnInfo.lockIndex);
  }

  /**
   * Writes stockType, which category reads back as int.
   */
  @Override
  public void stockType(int value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.getTable().K(columnInfo.stockTypeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setLong(columnInfo.stockTypeIndex, value);
    }
  }

  /**
   * Reads sessionUid; a null column comes back through getString unchanged.
   */
  @Override
  public String sessionUid() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.sessionUidIndex);
  }

  /**
   * Writes itemType; the getter of the same name reads it.
   */
  @Override
  public void itemType(String value) {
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
   * Reads itemType, written by the setter of the same name.
   */
  @Override
  public String itemType() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.itemTypeIndex);
  }

  /**
   * Reads id as a long with no narrowing.
   */
  @Override
  public long id() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.idIndex);
  }

  /**
   * Writes batchControl; the getter of the same name reads it.
   */
  @Override
  public void batchControl(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.getTable().G(columnInfo.batchControlIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setBoolean(columnInfo.batchControlIndex, value);
    }
  }

  /**
   * Writes the id column; it is not the primary key, which is uid.
   */
  @Override
  public void id(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.getTable().K(columnInfo.idIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setLong(columnInfo.idIndex, value);
    }
  }

  /**
   * No branch writes the uid column: with g() true the call returns, otherwise it throws after
   * d(). A row's uid is set only when the row is created, by copy, insert or insertList.
   */
  @Override
  public void uid(String value) {
    // The primary key cannot change after creation; the Realm check runs first so a wrong-thread
    // call fails on that check.
    if (!proxyState.g()) {
      proxyState.e().d();
      throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }
  }

  /**
   * Returns the primary key, which may be null, since the uid column is nullable and insert and
   * copyOrUpdate both look up a null uid.
   */
  @Override
  public String uid() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.uidIndex);
  }

  /**
   * Reads batchControl with getBoolean, with no null case.
   */
  @Override
  public boolean batchControl() {
    proxyState.e().d();
    return (boolean) proxyState.f().getBoolean(columnInfo.batchControlIndex);
  }

  /**
   * Reads itemId as a long, with no narrowing.
   */
  @Override
  public long itemId() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
  }

  /**
   * Writes batchNumber; the getter of the same name reads it.
   */
  @Override
  public void batchNumber(String value) {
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

  /**
   * Reads batchNumber, which is nullable.
   */
  @Override
  public String batchNumber() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.batchNumberIndex);
  }

  /**
   * Writes itemId, a non-null INTEGER column.
   */
  @Override
  public void itemId(long value) {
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

  /**
   * Writes storageId; its getter is categoryName.
   */
  @Override
  public void storageId(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.getTable().K(columnInfo.storageIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setLong(columnInfo.storageIdIndex, value);
    }
  }

  /**
   * Reads alternateSerialNumber, written by the setter of the same name.
   */
  @Override
  public String alternateSerialNumber() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.alternateSerialNumberIndex);
  }

  /**
   * Writes storageOutletId, which guid reads back.
   */
  @Override
  public void storageOutletId(String value) {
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
   * Reads storageOutletId, the column that storageOutletId(String) writes.
   */
  @Override
  public String guid() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.storageOutletIdIndex);
  }

  @Override
  public void batchExpiry(Date value) {
    // A Date is kept as a timestamp; null clears the column instead of writing a value.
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

  /**
   * Checks isNull first and returns null for an empty column; only a non-null column is read with
   * getDate.
   */
  @Override
  public Date batchExpiry() {
    proxyState.e().d();
    if (proxyState.f().isNull(columnInfo.batchExpiryIndex)) {
      return null;
    }
    return (Date) proxyState.f().getDate(columnInfo.batchExpiryIndex);
  }

  /**
   * Writes serialNumber; the getter of the same name reads it.
   */
  @Override
  public void serialNumber(String value) {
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

  /**
   * Writes itemCode; the getter of the same name reads it.
   */
  @Override
  public void itemCode(String value) {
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

  /**
   * Reads itemCode, a nullable string column.
   */
  @Override
  public String itemCode() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.itemCodeIndex);
  }

  /**
   * Writes remark, which uuid reads back.
   */
  @Override
  public void remark(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.getTable().L(columnInfo.remarkIndex, row.getObjectKey(), true);
      } else {
        row.getTable().M(columnInfo.remarkIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.e().d();
      if (value == null) {
        proxyState.f().setNull(columnInfo.remarkIndex);
      } else {
        proxyState.f().setString(columnInfo.remarkIndex, value);
      }
    }
  }

  /**
   * Reads the remark column, not a column named uuid.
   */
  @Override
  public String uuid() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.remarkIndex);
  }

  /**
   * Writes alternateSerialNumber; the getter of the same name reads it.
   */
  @Override
  public void alternateSerialNumber(String value) {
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
   * Reads matrixX, the column that rating writes.
   */
  @Override
  public String title() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.matrixXIndex);
  }

  /**
   * Reads matrixY, the column that matrixY(String) writes.
   */
  @Override
  public String read() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.matrixYIndex);
  }

  /**
   * Writes matrixX, which title reads back.
   */
  @Override
  public void rating(String value) {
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

  /**
   * Reads matrixBarcode, the column that createdAt writes.
   */
  @Override
  public String tag() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.matrixBarcodeIndex);
  }

  /**
   * Writes matrixBarcode, which tag reads back.
   */
  @Override
  public void createdAt(String value) {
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
   * Writes matrixY, which read() reads back.
   */
  @Override
  public void matrixY(String value) {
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

  /**
   * Two proxies are equal only when they share a class, a realm path, a u() result and a version
   * ID, and point at rows with the same table name and object key. A plain ReceivingStashItem
   * never equals a proxy, because getClass differs.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) { return true; }
    if (obj == null || getClass() != obj.getClass()) { return false; }
    ReceivingStashItemRealmProxy aToDoEntry = (ReceivingStashItemRealmProxy) obj;

    final BaseRealm realm = proxyState.e();
    final BaseRealm otherRealm = aToDoEntry.proxyState.e();
    final String path = realm.getPath();
    final String otherPath = otherRealm.getPath();
    // Two null paths count as a match; a null path on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false; 
    }
    if (realm.u() != otherRealm.u()) {
      return false;
    }
    // Proxies read at different versions are unequal even when they point at the same row.
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    // Table names are compared in the same way, with two nulls counted as equal.
    String tableName = proxyState.f().getTable().r();
    String otherTableName = aToDoEntry.proxyState.f().getTable().r();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    long rowIndex = proxyState.f().getObjectKey();
    long otherRowIndex = aToDoEntry.proxyState.f().getObjectKey();
    return rowIndex == otherRowIndex;
  }

  /**
   * Combines path, table name and object key. Version and u() are left out, so proxies that equals
   * calls equal always share a hash, and proxies of one row read at different versions share it
   * too while being unequal.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().getTable().r();
    long objKey = proxyState.f().getObjectKey();

    // Example: with a null path and a null table name, result is 17, then 527, then 16337, and a
    // key of 5 gives 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits; for example a key of 1L<<32 gives 1, the same as a key of
    // 1.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Writes lock; the getter of the same name reads it.
   */
  @Override
  public void lock(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.getTable().G(columnInfo.lockIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setBoolean(columnInfo.lockIndex, value);
    }
  }

  /**
   * Reads serialNumber, a nullable string column.
   */
  @Override
  public String serialNumber() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.serialNumberIndex);
  }

  /**
   * Writes storageName; the getter for it is also named language.
   */
  @Override
  public void language(String value) {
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

  /**
   * Reads storageName, written by language(String).
   */
  @Override
  public String language() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.storageNameIndex);
  }

  /**
   * Reads storageId with getLong and returns it whole, unlike category, which narrows to int.
   */
  @Override
  public long categoryName() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.storageIdIndex);
  }

  /**
   * Lists all 24 columns under their schema names and reads each one through its getter, so every
   * value passes the d() check. Nullable columns print "null" when empty, and each of their
   * getters runs twice, once for the test and once for the value.
   */
  @Override
  public String toString() {
    // A deleted or closed object prints a fixed string instead of reading fields that can no
    // longer be read.
    if (!RealmObject.f(this)) {
      return "Invalid object";
    }
    // Example output start: ReceivingStashItem = proxy[{uid:A},{sessionUid:null},{lock:false}, and
    // so on, with each column wrapped in braces and separated by commas.
    StringBuilder stringBuilder = new StringBuilder("ReceivingStashItem = proxy[");
    stringBuilder.append("{uid:");
    stringBuilder.append(uid() != null ? uid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionUid:");
    stringBuilder.append(sessionUid() != null ? sessionUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lock:");
    stringBuilder.append(lock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(publishedName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remark:");
    stringBuilder.append(uuid() != null ? uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemId:");
    stringBuilder.append(itemId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stockType:");
    stringBuilder.append(category());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemName:");
    stringBuilder.append(status() != null ? status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemCode:");
    stringBuilder.append(itemCode() != null ? itemCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemType:");
    stringBuilder.append(itemType() != null ? itemType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alternateLookup:");
    stringBuilder.append(content() != null ? content() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchControl:");
    stringBuilder.append(batchControl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchOutletId:");
    stringBuilder.append(batchOutletId() != null ? batchOutletId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchNumber:");
    stringBuilder.append(batchNumber() != null ? batchNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchExpiry:");
    // A non-null batchExpiry is appended through Date.toString, so its text depends on the default
    // time zone.
    stringBuilder.append(batchExpiry() != null ? batchExpiry() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixBarcode:");
    stringBuilder.append(tag() != null ? tag() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixX:");
    stringBuilder.append(title() != null ? title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixY:");
    stringBuilder.append(read() != null ? read() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serialNumber:");
    stringBuilder.append(serialNumber() != null ? serialNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alternateSerialNumber:");
    stringBuilder.append(alternateSerialNumber() != null ? alternateSerialNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storageId:");
    stringBuilder.append(categoryName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storageName:");
    stringBuilder.append(language() != null ? language() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storageOutletId:");
    stringBuilder.append(guid() != null ? guid() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Reads itemName, the column that author writes.
   */
  @Override
  public String status() {
    proxyState.e().d();
    return (String) proxyState.f().getString(columnInfo.itemNameIndex);
  }

  /**
   * Builds a new set of column indices from schemaInfo each time it is called, with nothing cached
   * here.
   */
  public static ReceivingStashItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReceivingStashItemColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Replaces the indices that B2 would take from the context. B2 sets columnInfo only while
   * proxyState is null, so setting both before B2 runs keeps these values.
   */
  public void setColumnInfo(ReceivingStashItemColumnInfo columnInfo) {
    this.columnInfo = columnInfo;
  }

  /**
   * Takes a raw ProxyState and stores it in the ProxyState<ReceivingStashItem> field with no type
   * check.
   */
  public void setProxyState(ProxyState proxyState) {
    this.proxyState = proxyState;
  }

  /**
   * Returns proxyState itself, which copyOrUpdate, insert and insertList use to reach another
   * proxy's realm and row.
   */
  @Override
  public ProxyState<?> Z2() {
    return proxyState;
  }

  /**
   * Maps each property to its column index in the current schema. The order here must match
   * createExpectedObjectSchema.
   */
  static final class ReceivingStashItemColumnInfo extends ColumnInfo {

    /**
     * Each field holds the column index of the property with the same name. The constructor fills
     * them, and c can overwrite all of them from another instance.
     */
    long uidIndex;
    long sessionUidIndex;
    long lockIndex;
    long quantityIndex;
    long remarkIndex;
    long idIndex;
    long itemIdIndex;
    long stockTypeIndex;
    long itemNameIndex;
    long itemCodeIndex;
    long itemTypeIndex;
    long alternateLookupIndex;
    long batchControlIndex;
    long batchOutletIdIndex;
    long batchNumberIndex;
    long batchExpiryIndex;
    long matrixBarcodeIndex;
    long matrixXIndex;
    long matrixYIndex;
    long serialNumberIndex;
    long alternateSerialNumberIndex;
    long storageIdIndex;
    long storageNameIndex;
    long storageOutletIdIndex;

    /**
     * Reads the ReceivingStashItem entry from schemaInfo and assigns all 24 indices from it,
     * passing each property name twice to b.
     */
    ReceivingStashItemColumnInfo(OsSchemaInfo schemaInfo) {
      // 24 must equal the number of properties declared in createExpectedObjectSchema.
      super(24);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReceivingStashItem");
      this.uidIndex = b("uid", "uid", objectSchemaInfo);
      this.sessionUidIndex = b("sessionUid", "sessionUid", objectSchemaInfo);
      this.lockIndex = b("lock", "lock", objectSchemaInfo);
      this.quantityIndex = b("quantity", "quantity", objectSchemaInfo);
      this.remarkIndex = b("remark", "remark", objectSchemaInfo);
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
      this.stockTypeIndex = b("stockType", "stockType", objectSchemaInfo);
      this.itemNameIndex = b("itemName", "itemName", objectSchemaInfo);
      this.itemCodeIndex = b("itemCode", "itemCode", objectSchemaInfo);
      this.itemTypeIndex = b("itemType", "itemType", objectSchemaInfo);
      this.alternateLookupIndex = b("alternateLookup", "alternateLookup", objectSchemaInfo);
      this.batchControlIndex = b("batchControl", "batchControl", objectSchemaInfo);
      this.batchOutletIdIndex = b("batchOutletId", "batchOutletId", objectSchemaInfo);
      this.batchNumberIndex = b("batchNumber", "batchNumber", objectSchemaInfo);
      this.batchExpiryIndex = b("batchExpiry", "batchExpiry", objectSchemaInfo);
      this.matrixBarcodeIndex = b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
      this.matrixXIndex = b("matrixX", "matrixX", objectSchemaInfo);
      this.matrixYIndex = b("matrixY", "matrixY", objectSchemaInfo);
      this.serialNumberIndex = b("serialNumber", "serialNumber", objectSchemaInfo);
      this.alternateSerialNumberIndex = b("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
      this.storageIdIndex = b("storageId", "storageId", objectSchemaInfo);
      this.storageNameIndex = b("storageName", "storageName", objectSchemaInfo);
      this.storageOutletIdIndex = b("storageOutletId", "storageOutletId", objectSchemaInfo);
    }

    /**
     * Copies all 24 indices from src to dst; both must be ReceivingStashItemColumnInfo, or the
     * casts throw ClassCastException. A new column needs a line here as well as in the
     * constructor.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final ReceivingStashItemColumnInfo srcInfo = (ReceivingStashItemColumnInfo) src;
      final ReceivingStashItemColumnInfo dstInfo = (ReceivingStashItemColumnInfo) dst;
      dstInfo.uidIndex = srcInfo.uidIndex;
      dstInfo.sessionUidIndex = srcInfo.sessionUidIndex;
      dstInfo.lockIndex = srcInfo.lockIndex;
      dstInfo.quantityIndex = srcInfo.quantityIndex;
      dstInfo.remarkIndex = srcInfo.remarkIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.itemIdIndex = srcInfo.itemIdIndex;
      dstInfo.stockTypeIndex = srcInfo.stockTypeIndex;
      dstInfo.itemNameIndex = srcInfo.itemNameIndex;
      dstInfo.itemCodeIndex = srcInfo.itemCodeIndex;
      dstInfo.itemTypeIndex = srcInfo.itemTypeIndex;
      dstInfo.alternateLookupIndex = srcInfo.alternateLookupIndex;
      dstInfo.batchControlIndex = srcInfo.batchControlIndex;
      dstInfo.batchOutletIdIndex = srcInfo.batchOutletIdIndex;
      dstInfo.batchNumberIndex = srcInfo.batchNumberIndex;
      dstInfo.batchExpiryIndex = srcInfo.batchExpiryIndex;
      dstInfo.matrixBarcodeIndex = srcInfo.matrixBarcodeIndex;
      dstInfo.matrixXIndex = srcInfo.matrixXIndex;
      dstInfo.matrixYIndex = srcInfo.matrixYIndex;
      dstInfo.serialNumberIndex = srcInfo.serialNumberIndex;
      dstInfo.alternateSerialNumberIndex = srcInfo.alternateSerialNumberIndex;
      dstInfo.storageIdIndex = srcInfo.storageIdIndex;
      dstInfo.storageNameIndex = srcInfo.storageNameIndex;
      dstInfo.storageOutletIdIndex = srcInfo.storageOutletIdIndex;
    }
  }
}
