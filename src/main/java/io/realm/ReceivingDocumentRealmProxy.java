/*
 * Backs a managed ReceivingSummary with one row of the ReceivingDocument table, so its getters and
 * setters read and write columns instead of Java fields. a_2 maps each property to its column key,
 * and z holds the Realm, the row and the construction flags. Both are filled from the thread-local
 * RealmObjectContext, which newProxyInstance and copyOrUpdate set just before the constructor
 * runs. The static methods move data between objects and rows: insertOrUpdate writes columns
 * directly through Table natives; copyOrUpdate, update and copy go through OsObjectBuilder and
 * return proxies; createDetachedCopy reads a proxy back into a plain ReceivingSummary. Getters,
 * and setters outside construction, call checkIfValid before touching the row.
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

import app.receiving2.ReceivingSummary;

public class ReceivingDocumentRealmProxy extends ReceivingSummary
    implements RealmObjectProxy {

  // Column keys of the "ReceivingDocument" table.
  static final class a_2 extends ColumnInfo {
    /**
     * These fields hold column keys looked up by name in the schema when an a_2 is built, so the
     * accessors never depend on column order.
     */
    long e; // uid
    long f; // sessionUid
    long g; // documentId
    long h; // documentDate
    long i; // remark
    long j; // vendorCode
    long k; // vendorName
    long l; // vendorSalesOrder
    long m; // referencePoId
    long n; // transferFrom
    long o; // transferTo

    a_2(OsSchemaInfo schemaInfo) {
      // 11 must match the number of keys added below, one for each field from e to o.
      super(11);
      // Keys are looked up under the table name ReceivingDocument, not under the Java class name
      // ReceivingSummary.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceivingDocument");
      this.e = this.addColumnDetails("uid", "uid", objectSchemaInfo);
      this.f = this.addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
      this.g = this.addColumnDetails("documentId", "documentId", objectSchemaInfo);
      this.h = this.addColumnDetails("documentDate", "documentDate", objectSchemaInfo);
      this.i = this.addColumnDetails("remark", "remark", objectSchemaInfo);
      this.j = this.addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
      this.k = this.addColumnDetails("vendorName", "vendorName", objectSchemaInfo);
      this.l = this.addColumnDetails("vendorSalesOrder", "vendorSalesOrder", objectSchemaInfo);
      this.m = this.addColumnDetails("referencePoId", "referencePoId", objectSchemaInfo);
      this.n = this.addColumnDetails("transferFrom", "transferFrom", objectSchemaInfo);
      this.o = this.addColumnDetails("transferTo", "transferTo", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2; any other ColumnInfo fails these casts with
      // ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      // Copies all eleven keys, so dst then finds every column exactly as src does; a key added to
      // a_2 must also be copied here.
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
    }

      a_2(ColumnInfo src, boolean mutable) {
          // super copies the base ColumnInfo state, and copy then fills the eleven keys that super
          // does not hold.
          super(src, mutable);
          copy(src, this);
      }

      @Override
      protected final ColumnInfo copy(boolean mutable) {
          // Copies this info into a new a_2 that carries the given mutable flag.
          return new a_2(this, mutable);
      }
  }

  // Schema this proxy expects for its table.
  private static final OsObjectSchemaInfo A = createExpectedObjectSchemaInfo();

  // Column keys of the table this object lives in.
  private ReceivingDocumentRealmProxy.a_2 y;
  // Realm, row and construction state of this managed object.
  private ProxyState<ReceivingSummary> z;

  /**
   * Within this file, only newProxyInstance and copyOrUpdate call this, and each has already set
   * the context for the row.
   */
  ReceivingDocumentRealmProxy() {
    // Constructor only runs with a RealmObjectContext already set on this thread;
    // realm$injectObjectContext fills z first, otherwise z is null here and this line throws.
    this.z.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Idempotent: once the proxy state exists the context is not read again, so a later call
    // cannot rebind this object to another row.
    if (this.z != null) {
      return;
    }
    // Reads the thread-local context that C and v fill just before calling new ReceivingDocumentRealmProxy() and clear
    // right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast holds for both callers in this file, since each sets the context with an a_2.
    this.y = (a_2) context.getColumnInfo();
    this.z = new ProxyState<ReceivingSummary>(this);
    // The context values are copied into z now, because the caller clears the context as soon as
    // the constructor returns.
    z.setRealm$realm(context.getRealm());
    z.setRow$realm(context.getRow());
    z.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    z.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public long getDocumentId() {
    z.getRealm$realm().checkIfValid();
    // There is no null check here: documentId is the one column marked required in the expected
    // schema, which matches the primitive return type.
    return (long) z.getRow$realm().getLong(y.g);
  }

  @Override
  @SuppressWarnings("cast")
  public String getVendorName() {
    z.getRealm$realm().checkIfValid();
    // An empty column comes back as null directly, so, unlike getDocumentDate, no isNull test is
    // needed.
    return (java.lang.String) z.getRow$realm().getString(y.k);
  }

  @Override
  public void setVendorName(String value) {
    // While the proxy is being built, setters called by the model's field initializers land here
    // instead of on a live row.
    if (z.isUnderConstruction()) {
      // Default values from field initializers are written only when the context allows them;
      // otherwise the row keeps what the builder already wrote.
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      // Default writes go through the Table using the row's object key, not through the Row
      // setters used after construction.
      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.k, row.getObjectKey(), true);
        return;
      }
      // The trailing true marks the write as a default value, unlike the plain row setter used
      // after construction.
      row.getTable().setString(y.k, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction every write first checks the Realm is still open and on its own thread.
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.k);
      return;
    }
    // e.g. setVendorName("X") on a live object stores X in the vendorName column, while
    // setVendorName(null) clears the column through setNull instead.
    z.getRow$realm().setString(y.k, value);
  }

  @Override
  public void setDocumentId(long value) {
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      // There is no null branch, since the value is a primitive long and the column is required.
      row.getTable().setLong(y.g, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    z.getRow$realm().setLong(y.g, value);
  }

  @Override
  public void setTransferTo(String value) {
    // Follows the same construction and default-value rules as setVendorName, applied to the
    // transferTo column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.o, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.o, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.o);
      return;
    }
    z.getRow$realm().setString(y.o, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getTransferTo() {
    z.getRealm$realm().checkIfValid();
    // Returns null when the transferTo column holds no value.
    return (java.lang.String) z.getRow$realm().getString(y.o);
  }

  @Override
  public void setSessionUid(String value) {
    // Follows setVendorName's rules for the sessionUid column: default writes happen only when
    // accepted, and Row writes happen after a validity check.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.f, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.f);
      return;
    }
    z.getRow$realm().setString(y.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getVendorCode() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.j);
  }

  @Override
  @SuppressWarnings("cast")
  public String getSessionUid() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.f);
  }

  @Override
  public void setVendorSalesOrder(String value) {
    // Follows the same pattern as setVendorName, applied to the vendorSalesOrder column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.l, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.l, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.l);
      return;
    }
    z.getRow$realm().setString(y.l, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getVendorSalesOrder() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.l);
  }

  @Override
  public void setDocumentDate(Date value) {
    // Follows the same construction rules as the string setters, applied to the nullable
    // documentDate column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(y.h, row.getObjectKey(), (java.util.Date) value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.h);
      return;
    }
    z.getRow$realm().setDate(y.h, (java.util.Date) value);
  }

  @Override
  public Date getDocumentDate() {
    // The validity check comes before isNull, so an invalid Realm throws before any column is
    // read.
    z.getRealm$realm().checkIfValid();
    // Dates are nullable, so the null check comes before getDate; a null column yields null rather
    // than a Date.
    if (z.getRow$realm().isNull(y.h)) {
      return null;
    }
    return (java.util.Date) z.getRow$realm().getDate(y.h);
  }

  @Override
  public void realmSet$uid(String value) {
    // The primary key is fixed when the row is created, so a default from a field initializer is
    // dropped without error.
    if (z.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is final
    z.getRealm$realm().checkIfValid();
    // Once built, any call throws, even when the new value equals the stored key.
    throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uid() {
    z.getRealm$realm().checkIfValid();
    // May return null, since insertOrUpdate and copyOrUpdate both accept a null uid as a key.
    return (java.lang.String) z.getRow$realm().getString(y.e);
  }

  @Override
  public void setReferencePoId(String value) {
    // Follows the same construction rules as setVendorName, applied to the referencePoId column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.m, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.m);
      return;
    }
    z.getRow$realm().setString(y.m, value);
  }

  @Override
  public void setTransferFrom(String value) {
    // Follows the same construction rules as setVendorName, applied to the transferFrom column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.n, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.n, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.n);
      return;
    }
    z.getRow$realm().setString(y.n, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String getTransferFrom() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.n);
  }

  @Override
  @SuppressWarnings("cast")
  public String getReferencePoId() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.m);
  }

  @Override
  public void setRemark(String value) {
    // Follows the same construction rules as setVendorName; within this file, the remark column is
    // read back through realmGet$remark.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.i, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.i);
      return;
    }
    z.getRow$realm().setString(y.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$remark() {
    z.getRealm$realm().checkIfValid();
    return (java.lang.String) z.getRow$realm().getString(y.i);
  }

  @Override
  public void setVendorCode(String value) {
    // Follows the same construction rules as setVendorName, applied to the vendorCode column.
    if (z.isUnderConstruction()) {
      if (!z.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = this.z.getRow$realm();
      if (value == null) {
        row.getTable().setNull(y.j, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(y.j, row.getObjectKey(), value, true);
      return;
    }
    z.getRealm$realm().checkIfValid();
    if (value == null) {
      z.getRow$realm().setNull(y.j);
      return;
    }
    z.getRow$realm().setString(y.j, value);
  }

  // Builds the expected table layout: 11 persisted columns, "uid" being the primary key.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 11 here and the eleven properties below must agree with a_2 and with the column count
    // passed to super(11).
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingDocument", false, 11, 0);
    // The first boolean marks "uid" as the primary key; the lookups in A, B and v all search this
    // column.
    builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
    // Properties are added in the same order as the keys in a_2, e through o.
    builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
    // "documentId" is the only column flagged required, matching its primitive long type; the
    // string and date columns take null.
    builder.addPersistedProperty("", "documentId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "documentDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "vendorCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "vendorName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "vendorSalesOrder", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "referencePoId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "transferFrom", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "transferTo", RealmFieldType.STRING, false, false, false);
    // Called once, from the static initializer of A, and the result is shared by every caller of
    // getExpectedObjectSchemaInfo.
    return builder.build();
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call makes a new a_2, resolving keys against the schema passed in.
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return A;
  }

  // Inserts the object, or overwrites the row that already has its primary key; returns the row key.
  public static long insertOrUpdate(Realm realm, ReceivingSummary object, Map<RealmModel, Long> cache) {
    // A live object already in this same Realm (same path) is not written again; its existing row
    // key is returned as is. Frozen objects always fall through and are written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A managed object whose Realm is null does not take this shortcut and is written by value
      // like an unmanaged one.
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Returns the existing key without touching cache, whereas the batch form records the key
        // in cache.
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    final Table table = realm.getTable(ReceivingSummary.class);
    final long tableNativePtr = table.getNativePtr();
    // Keys come from the Realm's schema rather than from y, because this static method has no
    // proxy of its own.
    final a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingSummary.class);
    final long pkColumnIndex = columnInfo.e;
    // For a proxy from another Realm, this reads uid from that proxy's row.
    final String primaryKeyValue = object.realmGet$uid();
    final long foundRowIndex;
    // A null uid is a legal key here: it finds or creates the one row whose key is null.
    if (primaryKeyValue == null) {
      // nativeFindFirstNull gives -1 when no row has a null key, which is the same marker tested
      // below.
      foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means no row has this key, so a new row is made; otherwise every column of the found row
    // is overwritten.
    final long rowIndex = foundRowIndex == -1
        ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
    // The row key is cached before the columns are set, so the caller's cache holds it even if a
    // later setter fails.
    cache.put(object, rowIndex);
    String sessionUid = object.getSessionUid();
    if (sessionUid != null) {
      // The last argument false marks these as normal writes, not default values.
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, sessionUid, false);
    } else {
      // A null value is written as an explicit null, so a row found by uid loses its old
      // sessionUid rather than keeping it.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    // documentId is a primitive long, so it has no null branch.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getDocumentId(), false);
    Date documentDate = object.getDocumentDate();
    if (documentDate != null) {
      // Dates are stored as milliseconds since the epoch, e.g. new Date(1000) stores 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, documentDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String remark = object.realmGet$remark();
    if (remark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, remark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String vendorCode = object.getVendorCode();
    if (vendorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, vendorCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String vendorName = object.getVendorName();
    if (vendorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, vendorName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String vendorSalesOrder = object.getVendorSalesOrder();
    if (vendorSalesOrder != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, vendorSalesOrder, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String referencePoId = object.getReferencePoId();
    if (referencePoId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, referencePoId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String transferFrom = object.getTransferFrom();
    if (transferFrom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, transferFrom, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String transferTo = object.getTransferTo();
    if (transferTo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, transferTo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    // This is the key of the row that was found or newly created, the same value placed in cache
    // above.
    return rowIndex;
  }

  // Same as above for many objects; objects already cached or already in this Realm are not written again.
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, pointer and column keys are looked up once, outside the loop, and reused for
    // every object.
    final Table table = realm.getTable(ReceivingSummary.class);
    final long tableNativePtr = table.getNativePtr();
    final a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingSummary.class);
    final long pkColumnIndex = columnInfo.e;
    while (objects.hasNext()) {
      // Every element must be a ReceivingSummary; any other type fails this cast after the earlier
      // elements were already written.
      ReceivingSummary object = (ReceivingSummary) objects.next();
      // An object already in the cache was written earlier in this call or by the caller, so it is
      // skipped, which also keeps duplicates in the iterator from being written twice.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live object of this Realm keeps its row key and is not rewritten, as in the
          // single-object form, but here the key is recorded in cache.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$uid();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      // As in A: -1 means no row has this key yet, so one is created before the columns are
      // filled.
      if (rowIndex == -1) {
        // The row is created with uid already set, so only the other ten columns are written
        // below.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // Cached before the columns are set, as in the single-object form.
      cache.put(object, rowIndex);
      String sessionUid = object.getSessionUid();
      if (sessionUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, sessionUid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      // The same column writes as in the single-object form follow, with each null value cleared
      // through nativeSetNull.
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.getDocumentId(), false);
      Date documentDate = object.getDocumentDate();
      if (documentDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, documentDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String remark = object.realmGet$remark();
      if (remark != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, remark, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String vendorCode = object.getVendorCode();
      if (vendorCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, vendorCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String vendorName = object.getVendorName();
      if (vendorName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, vendorName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String vendorSalesOrder = object.getVendorSalesOrder();
      if (vendorSalesOrder != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, vendorSalesOrder, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String referencePoId = object.getReferencePoId();
      if (referencePoId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, referencePoId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String transferFrom = object.getTransferFrom();
      if (transferFrom != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, transferFrom, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      String transferTo = object.getTransferTo();
      if (transferTo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, transferTo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
    }
  }

  /**
   * Returns a managed object for the given object. That is the object itself if it is already live
   * in this Realm, or the proxy already cached for it. When update is true and a row with the same
   * uid exists, that row is overwritten by update; otherwise copy makes a new row.
   */
  public static ReceivingSummary copyOrUpdate(Realm realm, a_2 columnInfo,
      ReceivingSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip the thread and path checks and are always copied as data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState proxyState = ((RealmObjectProxy)object).realmGet$proxyState();
      if (proxyState.getRealm$realm() != null) {
        // Objects from another thread's Realm are rejected before the path check, even when the
        // path matches.
        if (proxyState.getRealm$realm().threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this Realm is returned unchanged, not copied.
        if (proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // Read here because the update branch below must set it before constructing the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made in this copy, so an object reached
    // twice yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ReceivingSummary) cachedRealmObject;
    }

    ReceivingSummary realmObject = null;
    boolean canUpdate = update;
    // With update set, an existing row with the same uid is reused and overwritten; with no match
    // it falls back to creating a new object.
    if (canUpdate) {
      final Table table = realm.getTable(ReceivingSummary.class);
      final long pkColumnIndex = columnInfo.e;
      final Object value = object.realmGet$uid();
      final long rowIndex;
      if (value == null) {
        // A null uid finds the row whose key is null, as in insertOrUpdate.
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, (String)value);
      }
      if (rowIndex == -1) {
        // e.g. update is true but no row has this uid: canUpdate becomes false, and copy inserts a
        // new row.
        canUpdate = false;
      } else {
        try {
          final Row row = table.getUncheckedRow(rowIndex);
          // The context must be set before new ReceivingDocumentRealmProxy() and cleared in finally, so a failing
          // constructor leaves no stale context on the thread.
          context.set(realm, row, columnInfo, false, Collections.<String> emptyList());
          realmObject = new ReceivingDocumentRealmProxy();
          // Cached under the source object before update fills the row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          context.clear();
        }
      }
    }

    // E updates the row found above; u inserts a new row and still gets update, though it does not
    // use it.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Overwrites all eleven columns of the matched row with newObject's values in one builder pass,
   * uid included. It returns realmObject itself, whose getters then read the new values.
   */
  static ReceivingSummary update(Realm realm,
      a_2 columnInfo, ReceivingSummary realmObject,
      ReceivingSummary newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final Table table = realm.getTable(ReceivingSummary.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.e, newObject.realmGet$uid());
    builder.addString(columnInfo.f, newObject.getSessionUid());
    builder.addInteger(columnInfo.g, newObject.getDocumentId());
    builder.addDate(columnInfo.h, newObject.getDocumentDate());
    builder.addString(columnInfo.i, newObject.realmGet$remark());
    builder.addString(columnInfo.j, newObject.getVendorCode());
    builder.addString(columnInfo.k, newObject.getVendorName());
    builder.addString(columnInfo.l, newObject.getVendorSalesOrder());
    builder.addString(columnInfo.m, newObject.getReferencePoId());
    builder.addString(columnInfo.n, newObject.getTransferFrom());
    builder.addString(columnInfo.o, newObject.getTransferTo());

    // Writes every column added above into the row with this primary key; fields not added here
    // would keep their old values.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Inserts a new row from newObject's eleven fields and returns a new proxy for it; the update
   * argument is not read here.
   */
  public static ReceivingSummary copy(Realm realm, a_2 columnInfo,
      ReceivingSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A cached proxy means this source object was already inserted during this copy, so no second
    // row is made.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReceivingSummary) cachedRealmObject;
    }

    final Table table = realm.getTable(ReceivingSummary.class);
    // The builder gathers every value, uid included, and createNewObject below makes the row in
    // one step.
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.e, newObject.realmGet$uid());
    builder.addString(columnInfo.f, newObject.getSessionUid());
    builder.addInteger(columnInfo.g, newObject.getDocumentId());
    builder.addDate(columnInfo.h, newObject.getDocumentDate());
    builder.addString(columnInfo.i, newObject.realmGet$remark());
    builder.addString(columnInfo.j, newObject.getVendorCode());
    builder.addString(columnInfo.k, newObject.getVendorName());
    builder.addString(columnInfo.l, newObject.getVendorSalesOrder());
    builder.addString(columnInfo.m, newObject.getReferencePoId());
    builder.addString(columnInfo.n, newObject.getTransferFrom());
    builder.addString(columnInfo.o, newObject.getTransferTo());

    // Create the underlying object and cache it.
    ReceivingDocumentRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);

    return realmObject;
  }

  // Wraps an existing row in a new managed proxy.
  static ReceivingDocumentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Default values off and no excluded fields, so the wrapped row is left as it is.
    context.set(realm, row, realm.getSchema().getColumnInfo(ReceivingSummary.class), false, Collections.<String>emptyList());
    ReceivingDocumentRealmProxy object = new ReceivingDocumentRealmProxy();
    // Cleared straight after the constructor so the next proxy on this thread does not pick up
    // this row.
    context.clear();
    return object;
  }

  /**
   * Copies a managed ReceivingSummary into a plain one holding the same values, tracking depth in
   * cache so that an object met several times is copied once.
   */
  public static ReceivingSummary createDetachedCopy(ReceivingSummary realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null object or one past maxDepth yields null, e.g. maxDepth 0 copies only the top-level
    // object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Keyed by the managed object; the entry also records the smallest depth at which the object
    // was copied.
    final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final ReceivingSummary unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ReceivingSummary)cachedObject.object;
      }
      unmanagedObject = (ReceivingSummary)cachedObject.object;
      // Recording the shallower depth lets later visits at this depth or deeper reuse the copy;
      // the copy's fields are set again below.
      cachedObject.minDepth = currentDepth;
    } else {
      // The copy is cached before its fields are set, so a cycle back to this object finds it
      // instead of recursing forever.
      unmanagedObject = new ReceivingSummary();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Setting uid on an unmanaged object is a plain field write; the primary key rule applies only
    // to managed proxies.
    unmanagedObject.setUid(realmObject.getUid());
    unmanagedObject.setSessionUid(realmObject.getSessionUid());
    unmanagedObject.setDocumentId(realmObject.getDocumentId());
    unmanagedObject.setDocumentDate(realmObject.getDocumentDate());
    unmanagedObject.setRemark(realmObject.getRemark());
    unmanagedObject.setVendorCode(realmObject.getVendorCode());
    unmanagedObject.setVendorName(realmObject.getVendorName());
    unmanagedObject.setVendorSalesOrder(realmObject.getVendorSalesOrder());
    unmanagedObject.setReferencePoId(realmObject.getReferencePoId());
    unmanagedObject.setTransferFrom(realmObject.getTransferFrom());
    unmanagedObject.setTransferTo(realmObject.getTransferTo());
    // The same plain instance is returned again for any later visit at an equal or deeper level.
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object or closed Realm gives this fixed text instead of reading columns, which
    // would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // e.g. ReceivingDocument = proxy[{uid:u1},{sessionUid:null},...,{transferTo:null}], with null
    // values printed as the text null.
    StringBuilder stringBuilder = new StringBuilder("ReceivingDocument = proxy[");
    stringBuilder.append("{uid:");
    stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionUid:");
    stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentId:");
    // documentId is a primitive, so it prints as a number with no null check.
    stringBuilder.append(getDocumentId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentDate:");
    // A non-null Date prints through Date.toString.
    stringBuilder.append(getDocumentDate() != null ? getDocumentDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remark:");
    stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorCode:");
    stringBuilder.append(getVendorCode() != null ? getVendorCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorName:");
    stringBuilder.append(getVendorName() != null ? getVendorName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorSalesOrder:");
    stringBuilder.append(getVendorSalesOrder() != null ? getVendorSalesOrder() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referencePoId:");
    stringBuilder.append(getReferencePoId() != null ? getReferencePoId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transferFrom:");
    stringBuilder.append(getTransferFrom() != null ? getTransferFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transferTo:");
    stringBuilder.append(getTransferTo() != null ? getTransferTo() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns z itself, not a copy, so callers share this object's Realm and row state.
    return z;
  }

  @Override
  public int hashCode() {
    // The hash uses Realm path, table name and row key, not field values, so it stays the same
    // when columns change.
    String realmName = z.getRealm$realm().getPath();
    // Uses the table name rather than the class, so it matches what equals compares.
    String tableName = z.getRow$realm().getTable().getName();
    long rowIndex = z.getRow$realm().getObjectKey();

    // Combines path, table name and key in that order. Version and frozen state, which equals also
    // compares, are left out, so proxies that are equal always hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int, e.g. key 0x1_00000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only proxies of this exact class compare equal; an unmanaged ReceivingSummary with the same
    // values is not equal.
    if (getClass() != o.getClass()) return false;

    ReceivingDocumentRealmProxy aReceivingDocument = (ReceivingDocumentRealmProxy)o;

    BaseRealm realm = z.getRealm$realm();
    BaseRealm otherRealm = aReceivingDocument.z.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely, so two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Objects whose Realms differ in u() are never equal, even with the same path and key.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies at different Realm versions are unequal even when they point at the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = z.getRow$realm().getTable().getName();
    String otherTableName = aReceivingDocument.z.getRow$realm().getTable().getName();
    // Table names use the same null-safe comparison as paths.
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Equal only if path, u(), version, table and row key all match; field values are never
    // compared.
    return z.getRow$realm().getObjectKey() == aReceivingDocument.z.getRow$realm().getObjectKey();
  }
}
