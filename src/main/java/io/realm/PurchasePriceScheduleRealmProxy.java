/*
 * Maps ItemRecord objects onto rows of a ten-column "PurchasePriceSchedule" table keyed by the
 * long id, and converts between those rows and plain ItemRecord objects. a_2 resolves one column
 * key per field from the schema, and every accessor and static write helper addresses the row
 * through those keys. A proxy can only be used after B2 has copied the values of BaseRealm.x.get()
 * into proxyState and columnInfo. That is why newProxyFromRow and copyOrUpdate fill that context
 * through g before constructing a proxy, and call a() after it. Data enters through insert,
 * insertAll, copy and update, which write every column, and leaves through createDetachedCopy,
 * which reads every getter into a new ItemRecord.
 */
package io.realm;

import app.data.ItemRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for ItemRecord, stored under the schema name "PurchasePriceSchedule". Every accessor reads
 * or writes the row held by proxyState, not fields of the ItemRecord superclass.
 */
public class PurchasePriceScheduleRealmProxy extends ItemRecord
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field. All ten are looked up by name in the
   * "PurchasePriceSchedule" schema, so a field added to the model needs a field here, a lookup in
   * the constructor and a line in c.
   */
  static final class a_2 extends io.realm.internal.ColumnInfo {
    /**
     * Key of the primary key column. insert, insertAll and copyOrUpdate search this column for an
     * existing row before creating one.
     */
    long idIndex;
    long itemIdIndex;
    long outletIdIndex;
    long vendorIdIndex;
    long priceIndex;
    long isActiveIndex;
    /**
     * The two Date keys are the only ones whose getters test isNull before reading.
     */
    long effectiveDateFromIndex;
    long effectiveDateToIndex;
    long remarkIndex;
    long deletedIndex;

    /**
     * Needs a schema that already holds "PurchasePriceSchedule". Each b call passes the field name
     * twice plus the object schema, and stores the returned key in the matching field.
     */
    a_2(OsSchemaInfo schemaInfo) {
      // The count 10 matches the ten column lookups below and the field count passed in
      // createSchemaInfo.
      super(10);
      // The object schema is fetched once and shared by all ten lookups below.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PurchasePriceSchedule");
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.itemIdIndex = b("itemId", "itemId", objectSchemaInfo);
      this.outletIdIndex = b("outletId", "outletId", objectSchemaInfo);
      this.vendorIdIndex = b("vendorId", "vendorId", objectSchemaInfo);
      this.priceIndex = b("price", "price", objectSchemaInfo);
      this.isActiveIndex = b("isActive", "isActive", objectSchemaInfo);
      this.effectiveDateFromIndex = b("effectiveDateFrom", "effectiveDateFrom", objectSchemaInfo);
      this.effectiveDateToIndex = b("effectiveDateTo", "effectiveDateTo", objectSchemaInfo);
      this.remarkIndex = b("remark", "remark", objectSchemaInfo);
      this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
      // These three names are the same as in builder.a in createSchemaInfo. Change both together.
      a(schemaInfo, "parents", "Item", "purchasePriceSchedules");
    }

    /**
     * Copies all ten keys from src to dst. Both casts require a_2 instances, so any other
     * ColumnInfo subtype makes this throw ClassCastException.
     */
    @Override
    protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.itemIdIndex = src.itemIdIndex;
      dst.outletIdIndex = src.outletIdIndex;
      dst.vendorIdIndex = src.vendorIdIndex;
      dst.priceIndex = src.priceIndex;
      dst.isActiveIndex = src.isActiveIndex;
      dst.effectiveDateFromIndex = src.effectiveDateFromIndex;
      dst.effectiveDateToIndex = src.effectiveDateToIndex;
      dst.remarkIndex = src.remarkIndex;
      dst.deletedIndex = src.deletedIndex;
    }
  }

  /**
   * Built once when the class is initialised, so getSchemaInfo always returns this same instance.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

  /**
   * Set only in B2, from the context. Every getter and setter reads its column key from here, so
   * it must be set before any of them runs.
   */
  private a_2 columnInfo;

  /**
   * Holds the Realm, the row and the flags this proxy works on. It stays null until B2 runs, and
   * B2 tests that null to avoid running twice.
   */
  private ProxyState<ItemRecord> proxyState;

  /**
   * Package-private, so only code in io.realm can construct a proxy, as newProxyFromRow and
   * copyOrUpdate do.
   */
  PurchasePriceScheduleRealmProxy() {
    // Calls k() on proxyState, so proxyState must already be set when this body runs. B2 is the
    // only method shown that sets it.
    proxyState.k();
  }

  @Override
  public void B2() {
    // Returns early once proxyState is set, so a second call never replaces the state or the
    // column info.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that newProxyFromRow and copyOrUpdate fill in just before they construct a
    // PurchasePriceScheduleRealmProxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    // The cast requires the context to hold the column info for ItemRecord, which both callers
    // supply through realm.q().f(ItemRecord.class).
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<ItemRecord>(this);
    // Copies four more context values into the new state. Both callers call a() only after the
    // constructor has returned, so the context still holds these values here.
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  public double getPrice() {
    // Every getter first calls d() on proxyState.e() and then reads the row at the key stored in
    // columnInfo.
    proxyState.e().d();
    // price is declared non-nullable in createSchemaInfo, so the value is read without an isNull
    // check.
    return (double) proxyState.f().getDouble(columnInfo.priceIndex);
  }

  @Override
  public void setPrice(double value) {
    // When g() is true and c() is false, the write is dropped without error. Otherwise it goes
    // through the table with the row's object key.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // The table path passes the row's object key and true as the last argument, while insert and
      // insertAll pass false to their native setters.
      row.getTable().I(columnInfo.priceIndex, row.getObjectKey(), value, true);
    } else {
      // On this path d() runs before the write, as it does in every getter.
      proxyState.e().d();
      proxyState.f().setDouble(columnInfo.priceIndex, value);
    }
  }

  @Override
  public boolean isActive() {
    proxyState.e().d();
    // isActive is non-nullable in the schema, so no null test is made before getBoolean.
    return (boolean) proxyState.f().getBoolean(columnInfo.isActiveIndex);
  }

  @Override
  public void setIsActive(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Boolean columns go through G on this path. setDeleted uses the same call.
      row.getTable().G(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setBoolean(columnInfo.isActiveIndex, value);
    }
  }

  @Override
  public Date getEffectiveDateFrom() {
    proxyState.e().d();
    // effectiveDateFrom is nullable, so null is checked before getDate and returned as null.
    if (proxyState.f().isNull(columnInfo.effectiveDateFromIndex)) {
      return null;
    }
    // A stored value comes back as a Date. insert stores Dates as getTime() milliseconds.
    return (Date) proxyState.f().getDate(columnInfo.effectiveDateFromIndex);
  }

  @Override
  public void setEffectiveDateFrom(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Null is written as an explicit null. The same holds for every nullable String and Date
      // setter.
      if (value == null) {
        // L takes only the column and the object key, and writes null. The nullable String setters
        // use it as well.
        row.getTable().L(columnInfo.effectiveDateFromIndex, row.getObjectKey(), true);
      } else {
        // Dates go through H on this path and setDate on the row path.
        row.getTable().H(columnInfo.effectiveDateFromIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.e().d();
      if (value == null) {
        proxyState.f().setNull(columnInfo.effectiveDateFromIndex);
      } else {
        proxyState.f().setDate(columnInfo.effectiveDateFromIndex, value);
      }
    }
  }

  @Override
  public Date getEffectiveDateTo() {
    proxyState.e().d();
    // Nullable like effectiveDateFrom. A stored null comes back as null, not as a Date.
    if (proxyState.f().isNull(columnInfo.effectiveDateToIndex)) {
      return null;
    }
    // Reads the second Date column the same way getEffectiveDateFrom reads the first.
    return (Date) proxyState.f().getDate(columnInfo.effectiveDateToIndex);
  }

  @Override
  public void setEffectiveDateTo(Date value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        // Same null handling as setEffectiveDateFrom, applied to the second Date column.
        row.getTable().L(columnInfo.effectiveDateToIndex, row.getObjectKey(), true);
      } else {
        row.getTable().H(columnInfo.effectiveDateToIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.e().d();
      if (value == null) {
        proxyState.f().setNull(columnInfo.effectiveDateToIndex);
      } else {
        proxyState.f().setDate(columnInfo.effectiveDateToIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long getId() {
    proxyState.e().d();
    // Reads the primary key column. The getter has no special case, unlike setId.
    return (long) proxyState.f().getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(long value) {
    // id is the primary key. When g() is true the value is ignored. On the other path the call
    // always throws, whatever the value.
    if (proxyState.g()) {
      // On the g() path the stored key is left as it was, whatever value was passed.
      return;
    } else {
      proxyState.e().d();
      // Shown code sets id only when a row is created: createRowWithPrimaryKey in insert and
      // insertAll, and builder c0 in copy and update.
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long getItemId() {
    proxyState.e().d();
    // itemId and vendorId are plain long columns with the same read and write paths.
    return (long) proxyState.f().getLong(columnInfo.itemIdIndex);
  }

  @Override
  public void setItemId(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Long columns go through K on this path and setLong on the row path.
      row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setLong(columnInfo.itemIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public long getVendorId() {
    proxyState.e().d();
    // Non-nullable long, read without an isNull check.
    return (long) proxyState.f().getLong(columnInfo.vendorIdIndex);
  }

  @Override
  public void setVendorId(long value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.getTable().K(columnInfo.vendorIdIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setLong(columnInfo.vendorIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getOutletId() {
    proxyState.e().d();
    // Unlike the Date getters, no isNull check is made before getString.
    return (String) proxyState.f().getString(columnInfo.outletIdIndex);
  }

  @Override
  public void setOutletId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.getTable().L(columnInfo.outletIdIndex, row.getObjectKey(), true);
      } else {
        // Strings go through M on this path and setString on the row path.
        row.getTable().M(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.e().d();
      if (value == null) {
        proxyState.f().setNull(columnInfo.outletIdIndex);
      } else {
        proxyState.f().setString(columnInfo.outletIdIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getRemark() {
    proxyState.e().d();
    // Read the same way as getOutletId, with no isNull check.
    return (String) proxyState.f().getString(columnInfo.remarkIndex);
  }

  @Override
  public void setRemark(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.getTable().L(columnInfo.remarkIndex, row.getObjectKey(), true);
      } else {
        // Same String path as setOutletId, applied to the remark column.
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

  @Override
  @SuppressWarnings("cast")
  public boolean getDeleted() {
    proxyState.e().d();
    // Only reads the flag. Nothing in this class acts on its value.
    return (boolean) proxyState.f().getBoolean(columnInfo.deletedIndex);
  }

  @Override
  public void setDeleted(boolean value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      // Same boolean path as setIsActive.
      row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.e().d();
      proxyState.f().setBoolean(columnInfo.deletedIndex, value);
    }
  }

  @Override
  public ProxyState<?> Z2() {
    // Returns the state without a check, so it is null for a proxy whose B2 has not run. insert,
    // insertAll and copyOrUpdate call e() and f() on this result.
    return proxyState;
  }

  // Finds the row by primary key or creates it, then writes every field of the object.
  public static long insert(Realm realm, ItemRecord object,
      Map<RealmModel, Long> cache) {
    // A proxy already bound to a Realm with the same path is not written again. Only its existing
    // object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)
        && ((RealmObjectProxy) object).Z2().e() != null
        && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
      // This early return does not add the object to the cache, unlike the matching branch in
      // insertAll.
      return ((RealmObjectProxy) object).Z2().f().getObjectKey();
    }
    // The table and column info both come from realm for ItemRecord. The cast requires that lookup
    // to return an a_2, the type createColumnInfo builds.
    Table table = realm.g0(ItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.q().f(ItemRecord.class);
    long pkColumnIndex = columnInfo.idIndex;
    // Holds -1, meaning no row, until the lookup below finds one.
    long rowIndex = -1;
    Object primaryKeyValue = (Object) object.getId();
    // A primitive long boxes to a non-null Long, so the lookup by id always runs.
    if(primaryKeyValue != null) {
      // Searches the id column for the first row with the same long value. For example, id 42 with
      // no such row leaves -1.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
    }
    // -1 means no row has this id, so a new row is created keyed by it. Otherwise the existing row
    // is overwritten.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
    } 
    // Records the object's row before the fields are written, so callers can map the object to its
    // row key.
    cache.put(object, rowIndex);
    // Fields are written in schema order. The last argument is false in every native setter here
    // and in insertAll.
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
    // Every column is written, and nullable ones get an explicit null. An existing row found by id
    // therefore keeps no stale values.
    String realmGet$outletId = object.getOutletId();
    if (realmGet$outletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, object.getVendorId(), false);
    // price and isActive are non-nullable, so they are written directly with no null branch.
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getPrice(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isActive(), false);
    Date realmGet$effectiveDateFrom = object.getEffectiveDateFrom();
    if (realmGet$effectiveDateFrom != null) {
      // Dates are stored as Date.getTime() milliseconds, so new Date(0) is stored as 0.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.effectiveDateFromIndex, rowIndex, realmGet$effectiveDateFrom.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateFromIndex, rowIndex, false);
    }
    Date realmGet$effectiveDateTo = object.getEffectiveDateTo();
    if (realmGet$effectiveDateTo != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.effectiveDateToIndex, rowIndex, realmGet$effectiveDateTo.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateToIndex, rowIndex, false);
    }
    String realmGet$remark = object.getRemark();
    if (realmGet$remark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
    }
    // deleted is the last of the ten columns. Once it is written, every column of the row holds
    // the object's values.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
    // Returns the same key that was put in the cache. A row created for a new id 42 returns that
    // new row's key.
    return rowIndex;
  }

  /**
   * Writes each object as insert does, but looks up the table once and records every object in the
   * cache, including proxies that are skipped.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table, pointer and column info are looked up once and reused for every object in the
    // loop.
    Table table = realm.g0(ItemRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.q().f(ItemRecord.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      // The cast requires the iterator to yield only ItemRecord objects. Any other model type
      // throws ClassCastException here.
      ItemRecord object = (ItemRecord) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator is written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.c(object)
          && ((RealmObjectProxy) object).Z2().e() != null
          && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
        // A proxy with the same Realm path is only recorded with its existing key. Its fields are
        // not rewritten.
        cache.put(object, ((RealmObjectProxy) object).Z2().f().getObjectKey());
        continue;
      }
      // Reset to -1 for each object, so a failed lookup never reuses the previous object's row.
      long rowIndex = -1;
      Object primaryKeyValue = (Object) object.getId();
      if(primaryKeyValue != null) {
        // Same lookup as in insert. A second object with the same id finds the row the first one
        // created and overwrites it.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
      } 
      // The cache key is the object itself, so it is put before the fields are written. The
      // containsKey test above then skips any later occurrence.
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
      String realmGet$outletId = object.getOutletId();
      if (realmGet$outletId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, object.getVendorId(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.getPrice(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.isActive(), false);
      Date realmGet$effectiveDateFrom = object.getEffectiveDateFrom();
      if (realmGet$effectiveDateFrom != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.effectiveDateFromIndex, rowIndex, realmGet$effectiveDateFrom.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateFromIndex, rowIndex, false);
      }
      Date realmGet$effectiveDateTo = object.getEffectiveDateTo();
      if (realmGet$effectiveDateTo != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.effectiveDateToIndex, rowIndex, realmGet$effectiveDateTo.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateToIndex, rowIndex, false);
      }
      String realmGet$remark = object.getRemark();
      if (realmGet$remark != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
      }
      // Like insert, the loop body writes all ten columns for each object that was not skipped.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.getDeleted(), false);
    }
  }

  /**
   * Produces a plain ItemRecord holding realmObject's current values. It reuses the copy in cache
   * when the same object was already copied at the same or a smaller depth.
   */
  public static ItemRecord createDetachedCopy(ItemRecord realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past maxDepth. With maxDepth 2, a call at depth 3 yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    ItemRecord unmanagedObject;
    if (cachedObject == null) {
      // The new copy is put in the cache before its fields are filled, so later calls for the same
      // realmObject find it.
      unmanagedObject = new ItemRecord();
      // The cache stores the depth at which the copy was made, together with the copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Return the cached copy unless this object is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // For example, a copy cached at depth 1 and reached at depth 2 is returned without reading
        // any field.
        return (ItemRecord) cachedObject.b;
      }
      unmanagedObject = (ItemRecord) cachedObject.b;
      // Lowers the stored depth and then rewrites the fields. For example, a copy first made at
      // depth 3 and reached again at depth 1 is refreshed and stored as depth 1.
      cachedObject.a = currentDepth;
    }
    // Casts realmObject to RealmObjectProxy, so the source must be a proxy.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
    // Every field is read through the source's getters, so each read passes the d() call. id is
    // copied too, so the copy keeps the source's primary key value.
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setItemId(realmObject.getItemId());
    unmanagedObject.setOutletId(realmObject.getOutletId());
    unmanagedObject.setVendorId(realmObject.getVendorId());
    unmanagedObject.setPrice(realmObject.getPrice());
    unmanagedObject.setIsActive(realmObject.isActive());
    unmanagedObject.setEffectiveDateFrom(realmObject.getEffectiveDateFrom());
    unmanagedObject.setEffectiveDateTo(realmObject.getEffectiveDateTo());
    unmanagedObject.setRemark(realmObject.getRemark());
    unmanagedObject.setDeleted(realmObject.getDeleted());
    return unmanagedObject;
  }

  /**
   * Fills the context before construction and calls context.a() after. Unlike copyOrUpdate, a() is
   * not in a finally block here.
   */
  static PurchasePriceScheduleRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    // The false and the empty list are the same values copyOrUpdate passes to g.
    context.g(realm, row, realm.q().f(ItemRecord.class), false, Collections.<String> emptyList());
    // B2 reads the realm, row and column info set on the line above.
    PurchasePriceScheduleRealmProxy obj = new PurchasePriceScheduleRealmProxy();
    context.a();
    return obj;
  }

  /**
   * Returns object itself if it already lives in realm, then a proxy cached earlier, then the
   * existing row updated when update is true and its id is found, and otherwise a new copy. With
   * update true, id 7 present gives update, and id 7 absent gives copy.
   */
  public static ItemRecord copyOrUpdate(Realm realm, a_2 columnInfo, ItemRecord object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // When RealmObject.c(object) is true, the Realm checks below are skipped and object goes on to
    // the cache and copy steps like a plain object.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.Z2().e();
      if (otherRealm != null) {
        // Objects whose Realm has a different o are rejected, as the message says, for belonging
        // to another thread.
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // An object already in a Realm with the same path is returned unchanged, with nothing
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Fetched here but used only on the update path below.
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    // A cache hit returns the proxy made earlier in this call, so an object reached twice is
    // copied or updated once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemRecord) cachedRealmObject;
    } else {
      ItemRecord realmObject = null;
      boolean canUpdate = update;
      // Updating needs an existing row with the same id. If none is found, the object is copied
      // instead, and update is still passed on to copy.
      if (canUpdate) {
        Table table = realm.g0(ItemRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The result is compared with -1 below, the same no-row value insert uses.
        long rowIndex = table.f(pkColumnIndex, object.getId());
        if (rowIndex == -1) {
          canUpdate = false;
        } else {
          try {
            // The proxy for the existing row is built and cached before update runs. a() in
            // finally runs even if construction throws.
            context.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new PurchasePriceScheduleRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            context.a();
          }
        }
      }
      if (canUpdate) {
        // update receives the proxy just built for the existing row. The cache already maps object
        // to that proxy.
        return update(realm, columnInfo, realmObject, object, cache, flags);
      } else {
        // Reached both when update was false and when no row had the id, so copy gets the caller's
        // original update value.
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  public static ItemRecord copy(Realm realm, a_2 columnInfo,
      ItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Same cache rule as copyOrUpdate. A repeated object returns the proxy already made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemRecord) cachedRealmObject;
    }
    ItemRecord realmObjectSource = (ItemRecord) object;
    // All ten columns, including id, go into the builder, and l0 produces the row that the new
    // proxy wraps.
    OsObjectBuilder builder = new OsObjectBuilder(realm.g0(ItemRecord.class), flags);
    // c0 is called for each long column, k0 for each String, Y for the double, V for each boolean
    // and W for each Date. Null Strings and Dates are handed to the builder as they are.
    builder.c0(columnInfo.idIndex, realmObjectSource.getId());
    builder.c0(columnInfo.itemIdIndex, realmObjectSource.getItemId());
    builder.k0(columnInfo.outletIdIndex, realmObjectSource.getOutletId());
    builder.c0(columnInfo.vendorIdIndex, realmObjectSource.getVendorId());
    builder.Y(columnInfo.priceIndex, realmObjectSource.getPrice());
    builder.V(columnInfo.isActiveIndex, realmObjectSource.isActive());
    builder.W(columnInfo.effectiveDateFromIndex, realmObjectSource.getEffectiveDateFrom());
    builder.W(columnInfo.effectiveDateToIndex, realmObjectSource.getEffectiveDateTo());
    builder.k0(columnInfo.remarkIndex, realmObjectSource.getRemark());
    builder.V(columnInfo.deletedIndex, realmObjectSource.getDeleted());
    // l0 is called once, after all ten values are set, and newProxyFromRow wraps the row it
    // returns.
    PurchasePriceScheduleRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.l0());
    // The copy is cached only after its row exists.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Called from copyOrUpdate only after that method has built realmObject for the row whose id
   * equals newObject's id.
   */
  static ItemRecord update(Realm realm, a_2 columnInfo, ItemRecord realmObject,
      ItemRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ItemRecord realmObjectSource = (ItemRecord) newObject;
    // Writes every column of newObject, id included, onto the existing row and returns the proxy
    // made in copyOrUpdate.
    OsObjectBuilder builder = new OsObjectBuilder(realm.g0(ItemRecord.class), flags);
    // Sends the same ten values in the same order as copy.
    builder.c0(columnInfo.idIndex, realmObjectSource.getId());
    builder.c0(columnInfo.itemIdIndex, realmObjectSource.getItemId());
    builder.k0(columnInfo.outletIdIndex, realmObjectSource.getOutletId());
    builder.c0(columnInfo.vendorIdIndex, realmObjectSource.getVendorId());
    builder.Y(columnInfo.priceIndex, realmObjectSource.getPrice());
    builder.V(columnInfo.isActiveIndex, realmObjectSource.isActive());
    builder.W(columnInfo.effectiveDateFromIndex, realmObjectSource.getEffectiveDateFrom());
    builder.W(columnInfo.effectiveDateToIndex, realmObjectSource.getEffectiveDateTo());
    builder.k0(columnInfo.remarkIndex, realmObjectSource.getRemark());
    builder.V(columnInfo.deletedIndex, realmObjectSource.getDeleted());
    // n0 takes the place of copy's l0. Its result is not used, so the returned proxy is the one
    // passed in.
    builder.n0();
    return realmObject;
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    // Hands out the single instance built by createSchemaInfo.
    return SCHEMA_INFO;
  }

  /**
   * Builds fresh keys from the given schema each time it is called. a_2.c copies such keys from
   * one instance to another.
   */
  public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  /**
   * The field order here matches the key lookups in a_2 and the column order used in insert.
   */
  private static OsObjectSchemaInfo createSchemaInfo() {
    // 10 is the number of c calls below, and 1 the single builder.a call.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PurchasePriceSchedule",
        false, 10, 1);
    // Only id passes true in the fourth argument. The last argument is true exactly for the
    // primitive fields and false for the String and Date fields, which the setters allow to be
    // null.
    builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
    builder.c("", "vendorId", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
    builder.c("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "effectiveDateFrom", RealmFieldType.DATE, false, false, false);
    builder.c("", "effectiveDateTo", RealmFieldType.DATE, false, false, false);
    builder.c("", "remark", RealmFieldType.STRING, false, false, false);
    builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    // Declares the one entry counted by the 1 above.
    builder.a("parents", "Item", "purchasePriceSchedules");
    // Finishes the builder. The result is kept in SCHEMA_INFO.
    return builder.e();
  }

  @Override
  public String toString() {
    // Returns "Invalid object" when f(this) is false, so no column is read in that case.
    if (!RealmObject.f(this)) {
      return "Invalid object";
    }
    // Output form: PurchasePriceSchedule = proxy[{id:5},{itemId:7},...,{deleted:false}]. Null
    // Strings and Dates print as null.
    StringBuilder stringBuilder = new StringBuilder("PurchasePriceSchedule = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    // Each getter runs with its d() call. The nullable fields are read twice, once for the null
    // test and once to append.
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("itemId");
    stringBuilder.append(":");
    stringBuilder.append(getItemId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("outletId");
    stringBuilder.append(":");
    stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("vendorId");
    stringBuilder.append(":");
    stringBuilder.append(getVendorId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("price");
    stringBuilder.append(":");
    // Doubles are appended through StringBuilder, so 12.5 prints as 12.5 and 3 prints as 3.0.
    stringBuilder.append(getPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isActive");
    stringBuilder.append(":");
    stringBuilder.append(isActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("effectiveDateFrom");
    stringBuilder.append(":");
    // A non-null Date is appended through its toString.
    stringBuilder.append(getEffectiveDateFrom() != null ? getEffectiveDateFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("effectiveDateTo");
    stringBuilder.append(":");
    stringBuilder.append(getEffectiveDateTo() != null ? getEffectiveDateTo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("remark");
    stringBuilder.append(":");
    stringBuilder.append(getRemark() != null ? getRemark() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("deleted");
    stringBuilder.append(":");
    stringBuilder.append(getDeleted());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class equality means only another PurchasePriceScheduleRealmProxy can match. A plain
    // ItemRecord with the same id is never equal.
    if (o == null || getClass() != o.getClass()) return false;
    PurchasePriceScheduleRealmProxy aPurchasePriceSchedule = (PurchasePriceScheduleRealmProxy)o;
    // Two proxies are equal only when they share the Realm path, the same u(), the same version
    // ID, the same table name and the same object key. The same row read at two versions is
    // therefore not equal.
    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aPurchasePriceSchedule.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two null paths count as equal. A null path never equals a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.u() != otherRealm.u()) {
      return false;
    }
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }
    // Table names are compared with the same null rule as paths.
    String tableName = proxyState.f().getTable().r();
    String otherTableName = aPurchasePriceSchedule.proxyState.f().getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Last of the five checks. Reaching the return below means all five matched.
    if (proxyState.f().getObjectKey() != aPurchasePriceSchedule.proxyState.f().getObjectKey()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the path, table name and object key. Objects that equals accepts share all three,
    // so their hashes match.
    String realmName = proxyState.e().getPath();
    // The table name comes from r() on the row's table, as in equals.
    String tableName = proxyState.f().getTable().r();
    long objKey = proxyState.f().getObjectKey();
    // Starts at 17, and each part is folded in as 31 * result + part. Before the first part,
    // result is 31 * 17 = 527.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the key into the low ones. A key of 5 contributes 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    // Version and u() are left out, so two proxies that differ only in those hash alike.
    return result;
  }
}
