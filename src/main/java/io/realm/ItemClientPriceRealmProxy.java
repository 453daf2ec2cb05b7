/*
 * Maps an ItemSalesRecord onto one row of the ItemClientPrice table. Each getter, and each setter
 * except setId, reads or writes one column of the bound row through proxyState, using the column
 * keys held in ColumnInfo. B2 binds a proxy once, taking its column info and state from the shared
 * object context. For that reason, createProxyFromRow and copyOrUpdate fill the context just
 * before constructing a proxy and call objectContext.a() right after. The static methods move data
 * between plain objects and the table: copyOrUpdate chooses update or copy by looking up the id,
 * insertOrUpdate writes fields through native table calls, and createDetachedCopy builds a plain
 * copy down to a depth limit.
 */
package io.realm;

import app.data.ItemSalesRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The Realm Java API implementation of {@link ItemSalesRecord} that stores the
 * underlying data in a Realm. The methods operate directly on the data inside
 * this Realm.
 */
public class ItemClientPriceRealmProxy extends ItemSalesRecord
    implements RealmObjectProxy {

  /**
   * Built once at class load from the same 14 column names that ColumnInfo looks up, plus the
   * parents property.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table, set in B2 and read by every accessor, so no accessor can work
   * before B2 has run.
   */
  private ItemClientPriceRealmProxy.ColumnInfo columnInfo;

  /**
   * Stays null until B2 runs; B2 uses that null as its run-once guard.
   */
  private ProxyState<ItemSalesRecord> proxyState;

  ItemClientPriceRealmProxy(
      ) {
    proxyState.k();
  }

  /**
   * Acts only on the first call, because a non-null proxyState returns at once, so the proxy keeps
   * the row and column info it was first bound with. The object context it reads must already hold
   * this class's values for the target row.
   */
  @Override
  @SuppressWarnings("cast")
  public void B2() {
    if (proxyState != null) {
      return;
    }

    // The context comes from BaseRealm.x, and its c() value must be this class's ColumnInfo or the
    // cast throws ClassCastException.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    columnInfo = (ItemClientPriceRealmProxy.ColumnInfo) objectContext.c();

    proxyState = new ProxyState<ItemSalesRecord>(this);
    proxyState.m(objectContext.e());
    proxyState.n(objectContext.f());
    proxyState.j(objectContext.b());
    proxyState.l(objectContext.d());
  }

  @Override
  public ProxyState<?> Z2() {
    return proxyState;
  }

  /**
   * Calls proxyState.e().d() before reading, as every getter here does, then reads the double
   * stored under costIndex in the bound row.
   */
  @Override
  public double getCost() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.costIndex);
  }

  /**
   * Has two write paths. When proxyState.g() holds, the value is dropped if proxyState.c() is
   * false; otherwise it is written through the row's table by column key and object key with a
   * trailing true flag. When g() is false, proxyState.e().d() runs first and the row is written
   * directly. The other setters repeat this shape, differing only in column and value type.
   */
  @Override
  public void setCost(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      // The row is needed here only for its table and object key, not for a direct write.
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.costIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.costIndex, value);
  }

  @Override
  public double getCustomPrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.customPriceIndex);
  }

  /**
   * Same two paths as setCost, aimed at customPriceIndex.
   */
  @Override
  public void setCustomPrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.customPriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.customPriceIndex, value);
  }

  @Override
  public double getEmployeePrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.employeePriceIndex);
  }

  @Override
  public void setEmployeePrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.employeePriceIndex, value);
  }

  @Override
  public double getManufacturerPrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.manufacturerPriceIndex);
  }

  /**
   * Same two paths as setCost, for manufacturerPriceIndex.
   */
  @Override
  public void setManufacturerPrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.manufacturerPriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.manufacturerPriceIndex, value);
  }

  @Override
  public double getSalePrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.salePriceIndex);
  }

  @Override
  public void setSalePrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.salePriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.salePriceIndex, value);
  }

  @Override
  public double getWebPrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.webPriceIndex);
  }

  /**
   * Same two paths as setCost, for webPriceIndex.
   */
  @Override
  public void setWebPrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.webPriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.webPriceIndex, value);
  }

  @Override
  public double getWebDealerPrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.webDealerPriceIndex);
  }

  @Override
  public void setWebDealerPrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.webDealerPriceIndex, value);
  }

  @Override
  public double getWholesalePrice() {
    proxyState.e().d();
    return (double) proxyState.f().getDouble(columnInfo.wholesalePriceIndex);
  }

  /**
   * Same two paths as setCost, for wholesalePriceIndex.
   */
  @Override
  public void setWholesalePrice(double value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().I(columnInfo.wholesalePriceIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setDouble(columnInfo.wholesalePriceIndex, value);
  }

  @Override
  public boolean getDeleted() {
    proxyState.e().d();
    return (boolean) proxyState.f().getBoolean(columnInfo.deletedIndex);
  }

  /**
   * Boolean version of the setter pattern; the table path calls G where the double setters call I.
   */
  @Override
  public void setDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setBoolean(columnInfo.deletedIndex, value);
  }

  @Override
  public long getId() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.idIndex);
  }

  /**
   * No branch stores the value. When proxyState.g() holds, the call does nothing; otherwise it
   * throws after proxyState.e().d(). So a row's id is fixed by copy, update or insertOrUpdate at
   * write time, not through this setter.
   */
  @Override
  public void setId(long value) {
    // Ignored while the object is still being constructed
    if (!proxyState.g()) {
      proxyState.e().d();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public long getClientId() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.clientIdIndex);
  }

  /**
   * Long version of the setter pattern; the table path calls K, as setItemId does.
   */
  @Override
  public void setClientId(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().K(columnInfo.clientIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setLong(columnInfo.clientIdIndex, value);
  }

  @Override
  public long getItemId() {
    proxyState.e().d();
    return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
  }

  @Override
  public void setItemId(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    proxyState.f().setLong(columnInfo.itemIdIndex, value);
  }

  /**
   * Date columns can hold null, so a null cell is returned as null rather than read as a date.
   */
  @Override
  public Date getDateFrom() {
    proxyState.e().d();
    if (proxyState.f().isNull(columnInfo.dateFromIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().getDate(columnInfo.dateFromIndex);
  }

  /**
   * Same two write paths as the numeric setters, each with its own null branch. A null value goes
   * to a separate call, L on the table path and setNull on the row path, instead of a date write.
   */
  @Override
  public void setDateFrom(java.util.Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.getTable().L(columnInfo.dateFromIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().H(columnInfo.dateFromIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    if (value == null) {
      proxyState.f().setNull(columnInfo.dateFromIndex);
      return;
    }
    proxyState.f().setDate(columnInfo.dateFromIndex, value);
  }

  @Override
  public Date getDateTo() {
    proxyState.e().d();
    if (proxyState.f().isNull(columnInfo.dateToIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().getDate(columnInfo.dateToIndex);
  }

  /**
   * Mirrors setDateFrom for dateToIndex, with the same null handling on both paths.
   */
  @Override
  public void setDateTo(java.util.Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.f();
      if (value == null) {
        row.getTable().L(columnInfo.dateToIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().H(columnInfo.dateToIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.e().d();
    if (value == null) {
      proxyState.f().setNull(columnInfo.dateToIndex);
      return;
    }
    proxyState.f().setDate(columnInfo.dateToIndex, value);
  }

  /**
   * Returns the instance built at class load, so every call yields the same object.
   */
  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new ColumnInfo by looking up column keys in the given schema.
   */
  public static ItemClientPriceRealmProxy.ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ItemClientPriceRealmProxy.ColumnInfo(schemaInfo);
  }

  /**
   * Builds a plain ItemSalesRecord holding all 14 field values of a proxy. It returns null past
   * maxDepth or for null input. The cache keeps one copy per source object. A copy made at the
   * same or a shallower depth is returned as is, while one first made deeper is refilled and its
   * depth lowered. Example: an object first reached at depth 3 and later at depth 1 gives 1 >= 3
   * false, so depth 1 is recorded and the fields are copied again into the same instance.
   */
  public static ItemSalesRecord createDetachedCopy(ItemSalesRecord realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ItemSalesRecord unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ItemSalesRecord();
      // The copy is cached before its fields are filled, so later lookups of the same source get
      // this instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ItemSalesRecord) cachedObject.b;
      }
      unmanagedObject = (ItemSalesRecord) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    ItemSalesRecord source = realmObject;
    Realm sourceRealm = (Realm) ((RealmObjectProxy)source).Z2().e();
    // Values are read through the source's getters, so each one comes from the bound row; a null
    // date stays null in the copy.
    unmanagedObject.setId(source.getId());
    unmanagedObject.setClientId(source.getClientId());
    unmanagedObject.setItemId(source.getItemId());
    unmanagedObject.setDateFrom(source.getDateFrom());
    unmanagedObject.setDateTo(source.getDateTo());
    unmanagedObject.setCost(source.getCost());
    unmanagedObject.setCustomPrice(source.getCustomPrice());
    unmanagedObject.setEmployeePrice(source.getEmployeePrice());
    unmanagedObject.setManufacturerPrice(source.getManufacturerPrice());
    unmanagedObject.setSalePrice(source.getSalePrice());
    unmanagedObject.setWebPrice(source.getWebPrice());
    unmanagedObject.setWebDealerPrice(source.getWebDealerPrice());
    unmanagedObject.setWholesalePrice(source.getWholesalePrice());
    unmanagedObject.setDeleted(source.getDeleted());
    return unmanagedObject;
  }

  /**
   * Returns the managed form of the given record. A proxy whose Realm's o differs from this
   * Realm's throws IllegalArgumentException. A proxy in a Realm with the same path is returned
   * unchanged, while one with the same o but another path falls through and is copied. If update
   * is requested and a row with the same id exists, a new proxy is bound to that row and update
   * overwrites it. Otherwise copy inserts a new row.
   */
  public static ItemSalesRecord copyOrUpdate(Realm realm,
      ItemClientPriceRealmProxy.ColumnInfo columnInfo, ItemSalesRecord object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.Z2().e() != null) {
        final BaseRealm otherRealm = objectProxy.Z2().e();
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    // Records already handled in this operation map to their managed object, so a record reached
    // twice produces one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemSalesRecord) cachedRealmObject;
    }

    ItemSalesRecord realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.g0(ItemSalesRecord.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The search uses the id column, and -1 means no row has this id.
      long rowIndex = table.f(pkColumnIndex, object.getId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled just before the constructor, and objectContext.a() sits in finally
        // so it runs even if construction throws.
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ItemClientPriceRealmProxy();
          // Cached before update runs, so a repeat lookup of the same record returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // canUpdate is false when no update was requested or no row matched the id; in both cases copy
    // inserts.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row from newObject's current values and returns a proxy bound to it. The id goes
   * into the same builder as the other fields, so the row is created with its key already set. The
   * cache check makes repeat calls for the same source return the first copy.
   */
  public static ItemSalesRecord copy(Realm realm,
      ItemClientPriceRealmProxy.ColumnInfo columnInfo, ItemSalesRecord newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemSalesRecord) cachedRealmObject;
    }

    Table table = realm.g0(ItemSalesRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.c0(columnInfo.idIndex, newObject.getId());
    builder.c0(columnInfo.clientIdIndex, newObject.getClientId());
    builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
    builder.W(columnInfo.dateFromIndex, newObject.getDateFrom());
    builder.W(columnInfo.dateToIndex, newObject.getDateTo());
    builder.Y(columnInfo.costIndex, newObject.getCost());
    builder.Y(columnInfo.customPriceIndex, newObject.getCustomPrice());
    builder.Y(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
    builder.Y(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
    builder.Y(columnInfo.salePriceIndex, newObject.getSalePrice());
    builder.Y(columnInfo.webPriceIndex, newObject.getWebPrice());
    builder.Y(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
    builder.Y(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
    builder.V(columnInfo.deletedIndex, newObject.getDeleted());

    // createProxyFromRow wraps the row returned by builder.l0(), and the result is cached against
    // newObject.
    ItemClientPriceRealmProxy realmObjectCopy = (ItemClientPriceRealmProxy) createProxyFromRow(realm, builder.l0());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes the object to the table and returns its row key without creating a proxy. A proxy
   * already in a Realm at the same path is not rewritten; only its key is returned. Otherwise the
   * row with the same id is reused or created, and every other column is overwritten with the
   * object's values.
   */
  public static long insertOrUpdate(Realm realm, ItemSalesRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
        return objectProxy.Z2().f().getObjectKey();
      }
    }
    Table table = realm.g0(ItemSalesRecord.class);
    long tableNativePtr = table.getNativePtr();
    ItemClientPriceRealmProxy.ColumnInfo columnInfo = (ItemClientPriceRealmProxy.ColumnInfo) realm.q().f(ItemSalesRecord.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = -1L;
    // getId returns a primitive long, so the boxed value is never null and the id search always
    // runs.
    Object primaryKeyValue = object.getId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
    }
    // When no row has this id, one is created with the key set and then filled like an existing
    // row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    }
    // The key is cached before the field writes and is the same value the method returns.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.getClientId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
    // Dates are stored as milliseconds from getTime(); a null date is written with nativeSetNull
    // instead.
    java.util.Date realmGet$dateFrom = object.getDateFrom();
    if (realmGet$dateFrom != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
    }
    java.util.Date realmGet$dateTo = object.getDateTo();
    if (realmGet$dateTo != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate's per-object logic to an iterator, resolving the table, native pointer
   * and column info once before the loop. Objects already in the cache are skipped, so a record
   * that appears twice, or was written earlier with the same cache, is written once. Proxies in a
   * Realm at the same path only get their existing key recorded. An empty iterator writes nothing.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.g0(ItemSalesRecord.class);
    long tableNativePtr = table.getNativePtr();
    ItemClientPriceRealmProxy.ColumnInfo columnInfo = (ItemClientPriceRealmProxy.ColumnInfo) realm.q().f(ItemSalesRecord.class);
    long pkColumnIndex = columnInfo.idIndex;
    ItemSalesRecord object = null;
    while (objects.hasNext()) {
      object = (ItemSalesRecord) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !d1_2.c(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.Z2().f().getObjectKey());
          continue;
        }
      }
      // The lookup and creation of the row match insertOrUpdate: the id is always searched, and -1
      // leads to a new row with that key.
      long rowIndex = -1L;
      Object primaryKeyValue = object.getId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.getClientId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
      java.util.Date realmGet$dateFrom = object.getDateFrom();
      if (realmGet$dateFrom != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateFromIndex, rowIndex, realmGet$dateFrom.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateFromIndex, rowIndex, false);
      }
      java.util.Date realmGet$dateTo = object.getDateTo();
      if (realmGet$dateTo != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateToIndex, rowIndex, realmGet$dateTo.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dateToIndex, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
    }
  }

  /**
   * Wraps an existing row. The context is filled with the realm, the row and this class's column
   * info from the realm's schema, the proxy is constructed, and then objectContext.a() is called.
   * B2 reads these same context values when it binds the proxy.
   */
  static ItemClientPriceRealmProxy createProxyFromRow(BaseRealm realm, io.realm.internal.Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.q().f(ItemSalesRecord.class), false, Collections.<String> emptyList());
    ItemClientPriceRealmProxy proxy = new ItemClientPriceRealmProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Rewrites every field of newObject, id included, through one builder. builder.n0() is called
   * here where copy calls l0(). The method returns realmObject, which copyOrUpdate has already
   * bound to the matched row, rather than a new proxy.
   */
  static ItemSalesRecord update(Realm realm,
      ItemClientPriceRealmProxy.ColumnInfo columnInfo, ItemSalesRecord realmObject,
      ItemSalesRecord newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.g0(ItemSalesRecord.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.c0(columnInfo.idIndex, newObject.getId());
    builder.c0(columnInfo.clientIdIndex, newObject.getClientId());
    builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
    builder.W(columnInfo.dateFromIndex, newObject.getDateFrom());
    builder.W(columnInfo.dateToIndex, newObject.getDateTo());
    builder.Y(columnInfo.costIndex, newObject.getCost());
    builder.Y(columnInfo.customPriceIndex, newObject.getCustomPrice());
    builder.Y(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
    builder.Y(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
    builder.Y(columnInfo.salePriceIndex, newObject.getSalePrice());
    builder.Y(columnInfo.webPriceIndex, newObject.getWebPrice());
    builder.Y(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
    builder.Y(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
    builder.V(columnInfo.deletedIndex, newObject.getDeleted());
    builder.n0();
    return realmObject;
  }

  /**
   * Combines the Realm path, table name and object key with the 17/31 scheme; a null path or table
   * name adds 0. The 64-bit key is folded by XOR of its halves: key 5 gives 5, while key
   * 4294967297, with both halves equal to 1, gives 0. Every input here is also compared by equals,
   * so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmPath = proxyState.e().getPath();
    String tableName = proxyState.f().getTable().r();
    long rowIndex = proxyState.f().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two objects are equal only if both are this exact class and they share Realm path, u() result,
   * version ID, table name and object key. So the same row seen through Realms at different
   * versions is not equal, and a plain ItemSalesRecord fails the getClass check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ItemClientPriceRealmProxy aItemSalesRecord = (ItemClientPriceRealmProxy)o;

    BaseRealm otherRealm = aItemSalesRecord.proxyState.e();
    BaseRealm thisRealm = proxyState.e();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Compares paths without failing on null: two null paths match, while null against non-null
    // does not.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (thisRealm.u() != otherRealm.u()) {
      return false;
    }
    if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().getTable().r();
    String otherTableName = aItemSalesRecord.proxyState.f().getTable().r();

    // Table names use the same null rule as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.f().getObjectKey() != aItemSalesRecord.proxyState.f().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the column key of each of the 14 fields, looked up by name in the ItemClientPrice
   * schema. Every accessor and static method indexes rows with these keys.
   */
  static final class ColumnInfo extends io.realm.internal.ColumnInfo
      {
    long idIndex;

    long clientIdIndex;

    long itemIdIndex;

    long dateFromIndex;

    long dateToIndex;

    long costIndex;

    long customPriceIndex;

    long employeePriceIndex;

    long manufacturerPriceIndex;

    long salePriceIndex;

    long webPriceIndex;

    long webDealerPriceIndex;

    long wholesalePriceIndex;

    long deletedIndex;

    ColumnInfo(OsSchemaInfo schemaInfo) {
      // Passes 14, which matches the 14 keys filled below.
      super(14);
      // The schema name must stay the same as the one createExpectedObjectSchemaInfo declares, or
      // the lookups miss.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ItemClientPrice");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.clientIdIndex = b("clientId", "clientId", objectSchemaInfo);
      this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
      this.dateFromIndex = b("dateFrom", "dateFrom", objectSchemaInfo);
      this.dateToIndex = b("dateTo", "dateTo", objectSchemaInfo);
      this.costIndex = b("cost", "cost", objectSchemaInfo);
      this.customPriceIndex = b("customPrice", "customPrice", objectSchemaInfo);
      this.employeePriceIndex = b("employeePrice", "employeePrice", objectSchemaInfo);
      this.manufacturerPriceIndex = b("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
      this.salePriceIndex = b("salePrice", "salePrice", objectSchemaInfo);
      this.webPriceIndex = b("webPrice", "webPrice", objectSchemaInfo);
      this.webDealerPriceIndex = b("webDealerPrice", "webDealerPrice", objectSchemaInfo);
      this.wholesalePriceIndex = b("wholesalePrice", "wholesalePrice", objectSchemaInfo);
      this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
      // Registers the parents property with the same Item and itemClientPrices names used in the
      // expected schema.
      a(schemaInfo, "parents", "Item", "itemClientPrices");
    }

    /**
     * Copies all 14 keys from src to dst; both must be this ColumnInfo type or the casts throw. A
     * field added to the class also needs a line here, or copies keep a stale key.
     */
    @Override
    protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final ItemClientPriceRealmProxy.ColumnInfo src0 = (ItemClientPriceRealmProxy.ColumnInfo) src;
      final ItemClientPriceRealmProxy.ColumnInfo dst0 = (ItemClientPriceRealmProxy.ColumnInfo) dst;
      dst0.idIndex = src0.idIndex;
      dst0.clientIdIndex = src0.clientIdIndex;
      dst0.itemIdIndex = src0.itemIdIndex;
      dst0.dateFromIndex = src0.dateFromIndex;
      dst0.dateToIndex = src0.dateToIndex;
      dst0.costIndex = src0.costIndex;
      dst0.customPriceIndex = src0.customPriceIndex;
      dst0.employeePriceIndex = src0.employeePriceIndex;
      dst0.manufacturerPriceIndex = src0.manufacturerPriceIndex;
      dst0.salePriceIndex = src0.salePriceIndex;
      dst0.webPriceIndex = src0.webPriceIndex;
      dst0.webDealerPriceIndex = src0.webDealerPriceIndex;
      dst0.wholesalePriceIndex = src0.wholesalePriceIndex;
      dst0.deletedIndex = src0.deletedIndex;
    }
  }

  /**
   * Declares 14 columns and one computed property, matching the 14 and 1 given to the builder.
   * Only id has the first flag set, and the last flag is false only for dateFrom and dateTo, the
   * only fields whose accessors store and return null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemClientPrice", false, 14, 1);
    builder.c("", "id", RealmFieldType.INTEGER, true, false, true);

    builder.c("", "clientId", RealmFieldType.INTEGER, false, false, true);

    builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);

    builder.c("", "dateFrom", RealmFieldType.DATE, false, false, false);

    builder.c("", "dateTo", RealmFieldType.DATE, false, false, false);

    builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "customPrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "salePrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "webPrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);

    builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);

    // The parents entry uses the same Item and itemClientPrices strings that ColumnInfo passes to
    // a.
    builder.a("parents", "Item", "itemClientPrices");

    return builder.e();
  }

}
