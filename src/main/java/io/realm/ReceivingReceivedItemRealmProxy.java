/*
 * Maps the ReceivingReceivedItem model onto a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one of 34 columns through the row held in W, at the column key held in V. e1 builds the
 * schema once into X, and c1 turns a schema into a_2 column keys. b1 either overwrites the row
 * found by uid (o1) or builds a new one (a1). g1 and h1 write through native table calls, and d1
 * copies a managed object into a plain one. j1 and b1 set a thread-local context before
 * construction and clear it after, and realm$injectObjectContext copies it into V and W, which
 * every accessor needs.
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

import model.ReceivingReceivedItem;

/**
 * RealmModel proxy class for {@link model.ReceivingReceivedItem}.
 */
@SuppressWarnings("all")
public class ReceivingReceivedItemRealmProxy extends ReceivingReceivedItem
    implements RealmObjectProxy {

  /**
   * The expected schema is built once when the class loads and is shared by every call to f1.
   */
  private static final OsObjectSchemaInfo X = e1();

  /**
   * Holds the column keys that every accessor uses to find its cell, for example V.f for
   * sessionUid and V.h for quantity. It is assigned only through k1, which
   * realm$injectObjectContext calls with the column info taken from the thread-local context.
   * Until that has happened, any getter or setter would dereference null when it reads a key from
   * it.
   */
  @SuppressWarnings("unused")
  private ReceivingReceivedItemRealmProxy.a_2 V;
  /**
   * Holds the realm and row this proxy is bound to. It starts null, and realm$injectObjectContext
   * treats a non-null W as already bound and returns early. l1 is the only other assignment.
   * realmGet$proxyState exposes it, and b1, g1, h1 and d1 read the realm and row of other proxies
   * through that method.
   */
  private ProxyState<ReceivingReceivedItem> W;

  ReceivingReceivedItemRealmProxy() {
    W.k();
  }

  @Override
  public void realm$injectObjectContext() {
    // Context is taken from the thread-local only once. Later calls keep the first realm and row.
    if (this.W != null) {
      return;
    }
    // The thread-local context is filled by the creating code just before construction. Called
    // without it, the proxy would bind to whatever that context holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // Column info is stored before the state exists. The ProxyState created next is given this
    // proxy, and the four calls after it fill that state from the same context object, so the
    // column info, realm, row and both flags all come from one read of the thread-local.
    k1((ReceivingReceivedItemRealmProxy.a_2) context.getColumnInfo());
    l1(new ProxyState<ReceivingReceivedItem>(this));
    // Copying these values into W lets the proxy outlive the context. b1 and j1 clear the
    // thread-local as soon as the constructor returns, and from then on the accessors consult only
    // W and V, never the context.
    W.setRealm$realm(context.getRealm());
    W.n(context.getRow());
    W.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    W.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter runs the same two steps: a call on the realm held in W, then a typed read of the
   * row at a key taken from V. Here the key is V.e, the uid column. Getters differ only in that
   * key and in the typed read they use.
   */
  @Override
  public String realmGet$uid() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.e);
  }

  @Override
  public void realmSet$uid(String value) {
    // This check comes before the realm call below, so the ignored case returns without touching
    // the realm.
    if (W.g()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Outside the ignored branch this setter never writes. After the realm call it always throws
    // RealmException, even when value equals the uid already stored. d1 calls this name only on a
    // plain model instance, while a1 and o1 put uid into their builders, so none of them reaches
    // this throw.
    W.getRealm$realm().d();
    // Primary Key
    throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$sessionUid() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.f);
  }

  /**
   * Every String, Date and boxed Long setter below repeats this shape with only the column key
   * changed, so a change to one usually belongs in all of them. The first branch always returns,
   * so the realm call further down runs only when W.g() is false.
   */
  @Override
  public void realmSet$sessionUid(String value) {
    if (W.g()) {
      // In this branch the write goes through the table with a trailing true, while the branch
      // further down writes through the row directly.
      if (!W.c()) {
        // With W.c() false the value is dropped: nothing is written and nothing is thrown, so the
        // caller gets no sign that the assignment was skipped.
        return;
      }
      // The row is read once, and both its table and its object key come from it, so the table
      // write targets exactly the object this proxy is bound to.
      final Row row = W.getRow$realm();
      // Null is written as an explicit null cell because the String columns are not required.
      if (value == null) {
        row.getTable().setNull(V.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.f, row.getObjectKey(), value, true);
      return;
    }
    // Within this setter only the direct branch makes the realm call before writing. The null
    // check then picks setNull or setString, so a null never reaches setString.
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.f);
      return;
    }
    W.getRow$realm().setString(V.f, value);
  }

  @Override
  public String realmGet$receivingItemUid() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.g);
  }

  @Override
  public void realmSet$receivingItemUid(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.g, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.g);
      return;
    }
    W.getRow$realm().setString(V.g, value);
  }

  @Override
  public double realmGet$quantity() {
    W.getRealm$realm().d();
    // Doubles are read without an isNull check because e1 marks quantity as required, so there is
    // no empty cell to report, and the primitive double return could not carry a null anyway.
    return (double) W.getRow$realm().getDouble(V.h);
  }

  @Override
  public void realmSet$quantity(double value) {
    // Doubles are required, so unlike the String setters there is no null branch.
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.h, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    // The direct path writes the value exactly as given. Nothing in this setter range-checks a
    // quantity, so negative numbers and NaN are stored as passed.
    W.getRow$realm().setDouble(V.h, value);
  }

  @Override
  public String realmGet$batchRemark() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.i);
  }

  @Override
  public void realmSet$batchRemark(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.i, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.i);
      return;
    }
    W.getRow$realm().setString(V.i, value);
  }

  /**
   * id is an ordinary required integer column, separate from the uid primary key. Its setter
   * writes through like any other field, and nothing in these setters checks that ids differ
   * between objects.
   */
  @Override
  public long realmGet$id() {
    W.getRealm$realm().d();
    return (long) W.getRow$realm().getLong(V.j);
  }

  @Override
  public void realmSet$id(long value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().K(V.j, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setLong(V.j, value);
  }

  @Override
  public long realmGet$itemId() {
    W.getRealm$realm().d();
    return (long) W.getRow$realm().getLong(V.k);
  }

  @Override
  public void realmSet$itemId(long value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().K(V.k, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setLong(V.k, value);
  }

  @Override
  public int realmGet$stockType() {
    W.getRealm$realm().d();
    // The column is a 64-bit integer, and the cast keeps only the low 32 bits of what is stored.
    // The int setter always stores values that fit.
    return (int) W.getRow$realm().getLong(V.l);
  }

  /**
   * The int parameter is widened to long when it is passed on. For example, -3 is stored as the
   * 64-bit -3, and realmGet$stockType gives back -3 after its int cast. The table branch and the
   * row branch store the same widened value.
   */
  @Override
  public void realmSet$stockType(int value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().K(V.l, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setLong(V.l, value);
  }

  @Override
  public String realmGet$itemName() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.m);
  }

  @Override
  public void realmSet$itemName(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.m, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.m);
      return;
    }
    W.getRow$realm().setString(V.m, value);
  }

  @Override
  public String realmGet$itemCode() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.n);
  }

  @Override
  public void realmSet$itemCode(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.n, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.n, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.n);
      return;
    }
    W.getRow$realm().setString(V.n, value);
  }

  @Override
  public String realmGet$itemType() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.o);
  }

  @Override
  public void realmSet$itemType(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.o, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.o, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.o);
      return;
    }
    W.getRow$realm().setString(V.o, value);
  }

  @Override
  public String realmGet$alternateLookup() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.p);
  }

  @Override
  public void realmSet$alternateLookup(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.p, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.p, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.p);
      return;
    }
    W.getRow$realm().setString(V.p, value);
  }

  /**
   * batchControl is a required boolean, so the getter has no isNull step and the setter takes a
   * primitive with no null path in either branch.
   */
  @Override
  public boolean realmGet$batchControl() {
    W.getRealm$realm().d();
    return (boolean) W.getRow$realm().getBoolean(V.q);
  }

  @Override
  public void realmSet$batchControl(boolean value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setBoolean(V.q, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setBoolean(V.q, value);
  }

  @Override
  public String realmGet$batchNumber() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.r);
  }

  @Override
  public void realmSet$batchNumber(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.r, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.r, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.r);
      return;
    }
    W.getRow$realm().setString(V.r, value);
  }

  @Override
  public String realmGet$batchOutletId() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.s);
  }

  @Override
  public void realmSet$batchOutletId(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.s, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.s, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.s);
      return;
    }
    W.getRow$realm().setString(V.s, value);
  }

  @Override
  public Date realmGet$batchExpiry() {
    W.getRealm$realm().d();
    // Null is checked first, so an empty cell returns null and not a Date.
    if (W.getRow$realm().isNull(V.t)) {
      return null;
    }
    return (java.util.Date) W.getRow$realm().getDate(V.t);
  }

  /**
   * A null Date clears the cell in both branches, which is what lets realmGet$batchExpiry return
   * null after its isNull check. A non-null Date is handed over unchanged to setDate.
   */
  @Override
  public void realmSet$batchExpiry(Date value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.t, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(V.t, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.t);
      return;
    }
    W.getRow$realm().setDate(V.t, value);
  }

  @Override
  public String realmGet$matrixBarcode() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.u);
  }

  @Override
  public void realmSet$matrixBarcode(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.u, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.u, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.u);
      return;
    }
    W.getRow$realm().setString(V.u, value);
  }

  @Override
  public String realmGet$matrixX() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.v);
  }

  @Override
  public void realmSet$matrixX(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.v, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.v, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.v);
      return;
    }
    W.getRow$realm().setString(V.v, value);
  }

  @Override
  public String realmGet$matrixY() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.w);
  }

  @Override
  public void realmSet$matrixY(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.w, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.w, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.w);
      return;
    }
    W.getRow$realm().setString(V.w, value);
  }

  @Override
  public String realmGet$serialNumber() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.x);
  }

  @Override
  public void realmSet$serialNumber(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.x, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.x, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.x);
      return;
    }
    W.getRow$realm().setString(V.x, value);
  }

  @Override
  public String realmGet$alternateSerialNumber() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.y);
  }

  @Override
  public void realmSet$alternateSerialNumber(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.y, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.y, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.y);
      return;
    }
    W.getRow$realm().setString(V.y, value);
  }

  @Override
  public long realmGet$storageId() {
    W.getRealm$realm().d();
    return (long) W.getRow$realm().getLong(V.z);
  }

  @Override
  public void realmSet$storageId(long value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().K(V.z, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setLong(V.z, value);
  }

  @Override
  public String realmGet$storageName() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.A);
  }

  @Override
  public void realmSet$storageName(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.A, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.A, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.A);
      return;
    }
    W.getRow$realm().setString(V.A, value);
  }

  @Override
  public String realmGet$storageOutletId() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.B);
  }

  @Override
  public void realmSet$storageOutletId(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.B, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.B, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.B);
      return;
    }
    W.getRow$realm().setString(V.B, value);
  }

  @Override
  public Long realmGet$packageId() {
    W.getRealm$realm().d();
    // Null is checked first because getLong yields a primitive. Without the check, an empty cell
    // could not come back as null.
    if (W.getRow$realm().isNull(V.C)) {
      return null;
    }
    return (java.lang.Long) W.getRow$realm().getLong(V.C);
  }

  /**
   * The boxed Long is checked for null before use in each branch, so the non-null write only ever
   * receives a value it can unbox. A null clears the cell, and Long 7 is passed on as 7.
   */
  @Override
  public void realmSet$packageId(Long value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.C, row.getObjectKey(), true);
        return;
      }
      row.getTable().K(V.C, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.C);
      return;
    }
    // Java unboxes value here to call setLong. The null test just above keeps this unboxing from
    // throwing a NullPointerException.
    W.getRow$realm().setLong(V.C, value);
  }

  @Override
  public String realmGet$uom() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.D);
  }

  @Override
  public void realmSet$uom(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.D, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.D, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.D);
      return;
    }
    W.getRow$realm().setString(V.D, value);
  }

  @Override
  public double realmGet$uomQuantity() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.E);
  }

  @Override
  public void realmSet$uomQuantity(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.E, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.E, value);
  }

  @Override
  public double realmGet$quantityReceived() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.F);
  }

  @Override
  public void realmSet$quantityReceived(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.F, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.F, value);
  }

  @Override
  public double realmGet$enterCost() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.G);
  }

  @Override
  public void realmSet$enterCost(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.G, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.G, value);
  }

  @Override
  public double realmGet$totalCost() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.H);
  }

  @Override
  public void realmSet$totalCost(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.H, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.H, value);
  }

  @Override
  public double realmGet$discountPercentage() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.I);
  }

  @Override
  public void realmSet$discountPercentage(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.I, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.I, value);
  }

  @Override
  public double realmGet$totalDiscountAmount() {
    W.getRealm$realm().d();
    return (double) W.getRow$realm().getDouble(V.J);
  }

  @Override
  public void realmSet$totalDiscountAmount(double value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      row.getTable().setDouble(V.J, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    W.getRow$realm().setDouble(V.J, value);
  }

  @Override
  public String realmGet$itemRemark() {
    W.getRealm$realm().d();
    return (java.lang.String) W.getRow$realm().getString(V.K);
  }

  @Override
  public void realmSet$itemRemark(String value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.K, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(V.K, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.K);
      return;
    }
    W.getRow$realm().setString(V.K, value);
  }

  @Override
  public Long realmGet$referenceItemId() {
    W.getRealm$realm().d();
    // Same null check as packageId. An empty cell is returned as null, never as 0.
    if (W.getRow$realm().isNull(V.L)) {
      return null;
    }
    return (java.lang.Long) W.getRow$realm().getLong(V.L);
  }

  /**
   * Mirrors realmSet$packageId with column V.L in place of V.C. Keep the two in step when either
   * changes.
   */
  @Override
  public void realmSet$referenceItemId(Long value) {
    if (W.g()) {
      if (!W.c()) {
        return;
      }
      final Row row = W.getRow$realm();
      if (value == null) {
        row.getTable().setNull(V.L, row.getObjectKey(), true);
        return;
      }
      row.getTable().K(V.L, row.getObjectKey(), value, true);
      return;
    }
    W.getRealm$realm().d();
    if (value == null) {
      W.getRow$realm().setNull(V.L);
      return;
    }
    W.getRow$realm().setLong(V.L, value);
  }

  // Builds the expected schema of the ReceivingReceivedItem class.
  private static OsObjectSchemaInfo e1() {
    // The count 34 must match the properties added below and the super(34) call in the column
    // info. The trailing 0 means no computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingReceivedItem", false, 34, 0);
    // uid is the primary key and is not required, so it may be null. Its uniqueness is what the
    // uid lookups in the copy and insert paths rely on.
    builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
    // String columns pass false for required, so they may hold null. That is why every String
    // setter has a null path and why g1 and h1 call nativeSetNull for a null value.
    builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "receivingItemUid", RealmFieldType.STRING, false, false, false);
    // Primitive double, long, int and boolean fields are marked required, so they never hold null.
    // Their default is the Java zero value.
    builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "batchRemark", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "batchNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
    // batchExpiry is the only DATE column and is not required. This matches the isNull check in
    // its getter and the null paths in its setter and in g1 and h1.
    builder.addPersistedProperty("", "batchExpiry", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "serialNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "alternateSerialNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "storageId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "storageName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "storageOutletId", RealmFieldType.STRING, false, false, false);
    // packageId and referenceItemId are boxed Long and not required, so they alone among the
    // integers may be null.
    builder.addPersistedProperty("", "packageId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "quantityReceived", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "enterCost", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "totalCost", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "itemRemark", RealmFieldType.STRING, false, false, false);
    // referenceItemId is the last property added and closes the list of 34 the builder was sized
    // for. Like packageId it is a nullable integer, which its getter and setter rely on.
    builder.addPersistedProperty("", "referenceItemId", RealmFieldType.INTEGER, false, false, false);
    // e1 is private and is called only from the initializer of X, so this build runs once per
    // class load, and f1 hands out that one result.
    return builder.build();
  }

  // Returns the expected schema.
  public static OsObjectSchemaInfo f1() {
    // Every caller receives the same instance, so the schema is described once per class load,
    // however often this is called.
    return X;
  }

  // Creates the column info for this class from the given schema.
  public static ReceivingReceivedItemRealmProxy.a_2 c1(OsSchemaInfo schemaInfo) {
    // Builds fresh column info on every call from whatever schema is passed. The a_2 constructor
    // looks the class up by the name "ReceivingReceivedItem" and takes each of the 34 column keys
    // from it.
    return new ReceivingReceivedItemRealmProxy.a_2(schemaInfo);
  }

  // Returns the managed counterpart of the object; with update set, an existing row with the same uid is overwritten.
  public static ReceivingReceivedItem b1(Realm realm,
      ReceivingReceivedItemRealmProxy.a_2 columnInfo, ReceivingReceivedItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only managed objects are checked here. Unmanaged objects skip this test and go through the
    // cache and the primary-key lookup below.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
      // Only a proxy whose state holds a realm goes through the thread and path checks. A proxy
      // without one falls through to the cache and the uid lookup, just like a plain object.
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // An object managed by a Realm on another thread is refused outright. It is neither copied
        // nor returned.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from the same thread and the same file is already stored, so it is
        // returned as is, with no copy and no cache entry.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check, but it is used only when an existing row is
    // found, to hand that row to the new proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed proxy for one copy operation. A source seen
    // earlier returns the same proxy, with no second lookup and no second write.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      // A cached proxy is returned as is, without comparing its values against object, so a source
      // that appears twice in one copy is written only the first time.
      return (ReceivingReceivedItem) cachedRealmObject;
    } else {
      ReceivingReceivedItem realmObject = null;
      // canUpdate starts as the caller's flag and is cleared when no row has the uid. For example,
      // with update true and uid "A1" already stored, a proxy is bound to that row and o1 runs.
      // With update true and uid "B2" not stored, a1 runs. With update false, a1 runs without any
      // lookup.
      boolean canUpdate = update;
      if (canUpdate) {
        // The table is fetched only when update is set, so a copy with update false never searches
        // for an existing uid.
        Table table = realm.getTable(ReceivingReceivedItem.class);
        long pkColumnIndex = columnInfo.e;
        // The key value is read through the source's own getter. A managed source therefore goes
        // through its proxy getter here, and an unmanaged one through the model's getter.
        Object primaryKeyValue = object.realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        // A null uid is looked up as a row whose key is null, so at most one such row can be
        // matched.
        if (primaryKeyValue == null) {
          rowIndex = table.g(pkColumnIndex);
        } else {
          rowIndex = table.h(pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // With no match there is no row to overwrite. realmObject stays null and the a1 branch
          // is taken below.
          canUpdate = false;
        } else {
          try {
            // The new proxy is bound to the row stored in the thread-local context, so the context
            // has to be set before the constructor runs.
            objectContext.set(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new ReceivingReceivedItemRealmProxy();
            // The source object maps to the managed proxy from here on, so later references to the
            // same object in this copy reuse this proxy and do not look up the row again.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // The context is cleared in finally, even when the constructor throws, so a stale row
            // cannot reach the next proxy built on this thread.
            objectContext.clear();
          }
        }
      }
      // Only an existing row found by uid takes the overwrite path. Otherwise a new row is built,
      // so passing update=true with an unknown uid still inserts.
      return canUpdate ? o1(realm, columnInfo, realmObject, object, cache, flags) : a1(realm, columnInfo, object, update, cache, flags);
    }
  }

  // Copies an unmanaged object into the Realm as a new row.
  public static ReceivingReceivedItem a1(Realm realm,
      ReceivingReceivedItemRealmProxy.a_2 columnInfo, ReceivingReceivedItem newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already copied in this operation returns its existing proxy, so no duplicate
    // row is created.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReceivingReceivedItem) cachedRealmObject;
    } else {
      // The table is looked up only after the cache check, so a source already copied costs no
      // table access. The builder then receives every property, uid included, in the order of e1.
      Table table = realm.getTable(ReceivingReceivedItem.class);
      // The builder gathers all 34 values first, so the row is created with every column in one
      // step.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // uid goes into the builder like any other String, null included. a1 itself never checks
      // whether a row with this uid already exists, because b1 makes that choice before calling
      // a1.
      builder.addString(columnInfo.e, newObject.realmGet$uid());
      builder.addString(columnInfo.f, newObject.realmGet$sessionUid());
      builder.addString(columnInfo.g, newObject.realmGet$receivingItemUid());
      builder.addDouble(columnInfo.h, newObject.realmGet$quantity());
      builder.addString(columnInfo.i, newObject.realmGet$batchRemark());
      builder.addInteger(columnInfo.j, newObject.realmGet$id());
      builder.addInteger(columnInfo.k, newObject.realmGet$itemId());
      builder.addInteger(columnInfo.l, newObject.realmGet$stockType());
      builder.addString(columnInfo.m, newObject.realmGet$itemName());
      builder.addString(columnInfo.n, newObject.realmGet$itemCode());
      builder.addString(columnInfo.o, newObject.realmGet$itemType());
      builder.addString(columnInfo.p, newObject.realmGet$alternateLookup());
      builder.addBoolean(columnInfo.q, newObject.realmGet$batchControl());
      builder.addString(columnInfo.r, newObject.realmGet$batchNumber());
      builder.addString(columnInfo.s, newObject.realmGet$batchOutletId());
      builder.addDate(columnInfo.t, newObject.realmGet$batchExpiry());
      builder.addString(columnInfo.u, newObject.realmGet$matrixBarcode());
      builder.addString(columnInfo.v, newObject.realmGet$matrixX());
      builder.addString(columnInfo.w, newObject.realmGet$matrixY());
      builder.addString(columnInfo.x, newObject.realmGet$serialNumber());
      builder.addString(columnInfo.y, newObject.realmGet$alternateSerialNumber());
      builder.addInteger(columnInfo.z, newObject.realmGet$storageId());
      builder.addString(columnInfo.A, newObject.realmGet$storageName());
      builder.addString(columnInfo.B, newObject.realmGet$storageOutletId());
      // packageId and referenceItemId are passed to the builder as boxed Long values straight from
      // the getters, so a null in the source arrives as null.
      builder.addInteger(columnInfo.C, newObject.realmGet$packageId());
      builder.addString(columnInfo.D, newObject.realmGet$uom());
      builder.addDouble(columnInfo.E, newObject.realmGet$uomQuantity());
      builder.addDouble(columnInfo.F, newObject.realmGet$quantityReceived());
      builder.addDouble(columnInfo.G, newObject.realmGet$enterCost());
      builder.addDouble(columnInfo.H, newObject.realmGet$totalCost());
      builder.addDouble(columnInfo.I, newObject.realmGet$discountPercentage());
      builder.addDouble(columnInfo.J, newObject.realmGet$totalDiscountAmount());
      builder.addString(columnInfo.K, newObject.realmGet$itemRemark());
      builder.addInteger(columnInfo.L, newObject.realmGet$referenceItemId());
      // The proxy bound to the new row is cached against the source, so later references in the
      // same copy share it.
      ReceivingReceivedItemRealmProxy realmObject = j1(realm, builder.createNewObject());
      // The cache entry is written only after the row exists, so if createNewObject throws, no
      // entry is left behind for this source.
      cache.put(newObject, realmObject);
      return realmObject;
    }
  }

  // Inserts or updates one object directly in the table and returns its object key.
  public static long g1(Realm realm, ReceivingReceivedItem object,
      Map<RealmModel, Long> cache) {
    // A managed object of this same file is not written again. Its current key is returned
    // unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // Unlike b1, g1 takes the column info from the realm's schema on each call instead of from a
    // parameter. It then works through the table's native pointer for every lookup and write that
    // follows.
    Table table = realm.getTable(ReceivingReceivedItem.class);
    long tableNativePtr = table.getNativePtr();
    ReceivingReceivedItemRealmProxy.a_2 columnInfo = (ReceivingReceivedItemRealmProxy.a_2) realm.getSchema().getColumnInfo(ReceivingReceivedItem.class);
    long pkColumnIndex = columnInfo.e;
    Object primaryKeyValue = object.realmGet$uid();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      // The uid lookup mirrors b1 but uses the static native finders on the pointer. A null uid
      // matches a row whose uid cell is null.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A missing uid creates the row. Either way, every non-key column below is then overwritten,
      // so this call both inserts and updates.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The key is cached before the columns are filled, so a repeat of this object within the same
    // call finds it already handled.
    cache.put(object, rowIndex);
    // Every nullable column is written on every call, either with the value or with nativeSetNull,
    // so a null field in object clears a value stored earlier. All native writes pass false as
    // their last argument, where the proxy setters pass true to their table calls.
    String realmGet$sessionUid = object.realmGet$sessionUid();
    if (realmGet$sessionUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sessionUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$receivingItemUid = object.realmGet$receivingItemUid();
    if (realmGet$receivingItemUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$receivingItemUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    // Required primitive columns are written without a null check because their getters return
    // primitives. A quantity of 0.0 is written as 0.0, not skipped.
    Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$quantity(), false);
    String realmGet$batchRemark = object.realmGet$batchRemark();
    if (realmGet$batchRemark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$batchRemark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$id(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemId(), false);
    // stockType is an int widened to long for nativeSetLong. For example, 12 is stored as 12 and
    // reads back as 12 through the int cast in realmGet$stockType.
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$stockType(), false);
    String realmGet$itemName = object.realmGet$itemName();
    if (realmGet$itemName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$itemCode = object.realmGet$itemCode();
    if (realmGet$itemCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$itemCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$itemType = object.realmGet$itemType();
    if (realmGet$itemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$itemType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$alternateLookup = object.realmGet$alternateLookup();
    if (realmGet$alternateLookup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$alternateLookup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$batchControl(), false);
    String realmGet$batchNumber = object.realmGet$batchNumber();
    if (realmGet$batchNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$batchNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }
    String realmGet$batchOutletId = object.realmGet$batchOutletId();
    if (realmGet$batchOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$batchOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    Date realmGet$batchExpiry = object.realmGet$batchExpiry();
    if (realmGet$batchExpiry != null) {
      // The date is stored as milliseconds since the epoch through getTime(). A null date becomes
      // a null cell, not 0.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$batchExpiry.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    String realmGet$matrixBarcode = object.realmGet$matrixBarcode();
    if (realmGet$matrixBarcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$matrixBarcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }
    String realmGet$matrixX = object.realmGet$matrixX();
    if (realmGet$matrixX != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$matrixX, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
    }
    String realmGet$matrixY = object.realmGet$matrixY();
    if (realmGet$matrixY != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$matrixY, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
    }
    String realmGet$serialNumber = object.realmGet$serialNumber();
    if (realmGet$serialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$serialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }
    String realmGet$alternateSerialNumber = object.realmGet$alternateSerialNumber();
    if (realmGet$alternateSerialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$alternateSerialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$storageId(), false);
    String realmGet$storageName = object.realmGet$storageName();
    if (realmGet$storageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$storageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }
    String realmGet$storageOutletId = object.realmGet$storageOutletId();
    if (realmGet$storageOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$storageOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }
    Long realmGet$packageId = object.realmGet$packageId();
    if (realmGet$packageId != null) {
      // Boxed ids are unboxed only after the null check, so a null id is stored as null and never
      // as 0.
      Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, realmGet$packageId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
    }
    String realmGet$uom = object.realmGet$uom();
    if (realmGet$uom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$uom, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
    }
    // The six required doubles are written back to back with no null handling, since each getter
    // returns a primitive double that always carries a value.
    Table.nativeSetDouble(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$uomQuantity(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$quantityReceived(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$enterCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.H, rowIndex, object.realmGet$totalCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$discountPercentage(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$totalDiscountAmount(), false);
    String realmGet$itemRemark = object.realmGet$itemRemark();
    if (realmGet$itemRemark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$itemRemark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
    }
    Long realmGet$referenceItemId = object.realmGet$referenceItemId();
    if (realmGet$referenceItemId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, realmGet$referenceItemId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
    }
    // The returned key is the same value put in the cache. It is the found row's key when the uid
    // already existed, and otherwise the key of the row just created with that uid.
    return rowIndex;
  }

  // Inserts or updates a batch of objects directly in the table.
  public static void h1(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are looked up once before the loop and reused for
    // every object, so every object of one call is written to the same table with the same column
    // keys.
    Table table = realm.getTable(ReceivingReceivedItem.class);
    long tableNativePtr = table.getNativePtr();
    ReceivingReceivedItemRealmProxy.a_2 columnInfo = (ReceivingReceivedItemRealmProxy.a_2) realm.getSchema().getColumnInfo(ReceivingReceivedItem.class);
    long pkColumnIndex = columnInfo.e;
    ReceivingReceivedItem object = null;
    // An empty iterator writes nothing and adds nothing to the cache.
    while (objects.hasNext()) {
      // The cast requires every element to be a ReceivingReceivedItem. Any other RealmModel stops
      // the loop with a ClassCastException, and objects handled before it stay written.
      object = (ReceivingReceivedItem) objects.next();
      // An object already in the cache is skipped, so an object that appears twice in the iterator
      // is written only once. It keeps the key recorded the first time.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this same file needs no writes. Only its existing key is recorded.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // From here the body repeats g1 for one object: find the row by uid, create it if missing,
        // cache the key, then overwrite every column. A change to the column writes in g1 has to
        // be made here as well.
        Object primaryKeyValue = object.realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // No row with this uid exists, so one is created with only the key set. The column
          // writes below then fill the rest, and existing rows are overwritten field by field.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the columns are written, so a later occurrence of the same
        // object in this batch is skipped.
        cache.put(object, rowIndex);
        // As in g1, a null String becomes nativeSetNull, so each batch write replaces the stored
        // values completely and keeps nothing from the previous contents.
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sessionUid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$receivingItemUid = object.realmGet$receivingItemUid();
        if (realmGet$receivingItemUid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$receivingItemUid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$quantity(), false);
        String realmGet$batchRemark = object.realmGet$batchRemark();
        if (realmGet$batchRemark != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$batchRemark, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$itemId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$stockType(), false);
        String realmGet$itemName = object.realmGet$itemName();
        if (realmGet$itemName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$itemCode = object.realmGet$itemCode();
        if (realmGet$itemCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$itemCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$itemType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$alternateLookup = object.realmGet$alternateLookup();
        if (realmGet$alternateLookup != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$alternateLookup, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$batchControl(), false);
        String realmGet$batchNumber = object.realmGet$batchNumber();
        if (realmGet$batchNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$batchNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$batchOutletId = object.realmGet$batchOutletId();
        if (realmGet$batchOutletId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$batchOutletId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Date realmGet$batchExpiry = object.realmGet$batchExpiry();
        if (realmGet$batchExpiry != null) {
          // Dates are stored as getTime() milliseconds here too, matching g1, so the same Date
          // written by either method produces the same cell.
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.t, rowIndex, realmGet$batchExpiry.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$matrixBarcode = object.realmGet$matrixBarcode();
        if (realmGet$matrixBarcode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$matrixBarcode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        String realmGet$matrixX = object.realmGet$matrixX();
        if (realmGet$matrixX != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$matrixX, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$matrixY = object.realmGet$matrixY();
        if (realmGet$matrixY != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$matrixY, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$serialNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        String realmGet$alternateSerialNumber = object.realmGet$alternateSerialNumber();
        if (realmGet$alternateSerialNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$alternateSerialNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$storageId(), false);
        String realmGet$storageName = object.realmGet$storageName();
        if (realmGet$storageName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$storageName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        String realmGet$storageOutletId = object.realmGet$storageOutletId();
        if (realmGet$storageOutletId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$storageOutletId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        Long realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, realmGet$packageId.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        String realmGet$uom = object.realmGet$uom();
        if (realmGet$uom != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.D, rowIndex, realmGet$uom, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.E, rowIndex, object.realmGet$uomQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$quantityReceived(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$enterCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.H, rowIndex, object.realmGet$totalCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$discountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$totalDiscountAmount(), false);
        String realmGet$itemRemark = object.realmGet$itemRemark();
        if (realmGet$itemRemark != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.K, rowIndex, realmGet$itemRemark, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }
        Long realmGet$referenceItemId = object.realmGet$referenceItemId();
        if (realmGet$referenceItemId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, realmGet$referenceItemId.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }
      }
    }
  }

  // Creates an unmanaged copy of a managed object, down to the given depth.
  public static ReceivingReceivedItem d1(ReceivingReceivedItem realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for null input, null is returned. A copy with maxDepth 0 called at depth 0
    // still copies this object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Cache entries are keyed by the managed source object and record both the copy and the
    // smallest depth at which it was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ReceivingReceivedItem unmanagedObject;
    if (cachedObject == null) {
      // A plain model instance is created, so its setters are the model's own. The cache entry
      // records currentDepth as its minimum depth.
      unmanagedObject = new ReceivingReceivedItem();
      // The empty copy is cached before its fields are filled. A cycle that comes back to this
      // object then receives the same instance instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ReceivingReceivedItem) cachedObject.object;
      }
      // Example: an object first copied at depth 2 is cached with minDepth 2. Met again at depth
      // 3, it is returned at once. Met at depth 1, it arrives here, keeps the same instance and is
      // filled again below.
      unmanagedObject = (ReceivingReceivedItem) cachedObject.object;
      // The smaller depth is recorded so that later visits at that depth reuse this copy instead
      // of refilling it.
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The setters are those of the plain model class, so values are only held in memory and
    // nothing is written to the Realm.
    unmanagedObject.realmSet$uid(realmObject.realmGet$uid());
    // Each value is read through the source's getters, and each of those makes the realm call and
    // reads the row, so copying all 34 properties means 34 row reads.
    unmanagedObject.realmSet$sessionUid(realmObject.realmGet$sessionUid());
    unmanagedObject.realmSet$receivingItemUid(realmObject.realmGet$receivingItemUid());
    unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
    unmanagedObject.realmSet$batchRemark(realmObject.realmGet$batchRemark());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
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
    // packageId and referenceItemId stay null in the copy when the cell is empty, because the
    // getters return null for an isNull cell and the plain setters accept a Long.
    unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
    unmanagedObject.realmSet$uom(realmObject.realmGet$uom());
    unmanagedObject.realmSet$uomQuantity(realmObject.realmGet$uomQuantity());
    unmanagedObject.realmSet$quantityReceived(realmObject.realmGet$quantityReceived());
    unmanagedObject.realmSet$enterCost(realmObject.realmGet$enterCost());
    unmanagedObject.realmSet$totalCost(realmObject.realmGet$totalCost());
    unmanagedObject.realmSet$discountPercentage(realmObject.realmGet$discountPercentage());
    unmanagedObject.realmSet$totalDiscountAmount(realmObject.realmGet$totalDiscountAmount());
    unmanagedObject.realmSet$itemRemark(realmObject.realmGet$itemRemark());
    unmanagedObject.realmSet$referenceItemId(realmObject.realmGet$referenceItemId());

    // The returned copy is the same instance stored in the cache, so a later visit at an equal or
    // deeper depth returns this object.
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row.
  static ReceivingReceivedItemRealmProxy j1(BaseRealm realm, Row row) {
    // This is the same thread-local context that realm$injectObjectContext reads. The column info
    // comes from the realm's schema, not from a parameter.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must hold the row before the constructor runs, and it is cleared right after so
    // it does not carry over to another proxy.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReceivingReceivedItem.class), false, Collections.<String> emptyList());
    ReceivingReceivedItemRealmProxy obj = new ReceivingReceivedItemRealmProxy();
    // Clearing here returns the context to empty for the next construction on this thread. b1 does
    // the same clearing inside a finally block.
    objectContext.clear();
    return obj;
  }

  // Overwrites the existing row of realmObject with the values of newObject.
  static ReceivingReceivedItem o1(Realm realm,
      ReceivingReceivedItemRealmProxy.a_2 columnInfo, ReceivingReceivedItem realmObject,
      ReceivingReceivedItem newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The builder gets the caller's import flags and the same table that a1 uses. Every property
    // of newObject is added, as in a1, so both paths write the same set of columns.
    Table table = realm.getTable(ReceivingReceivedItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // uid is written with the same value that located the row, so the key does not change.
    builder.addString(columnInfo.e, newObject.realmGet$uid());
    builder.addString(columnInfo.f, newObject.realmGet$sessionUid());
    builder.addString(columnInfo.g, newObject.realmGet$receivingItemUid());
    builder.addDouble(columnInfo.h, newObject.realmGet$quantity());
    builder.addString(columnInfo.i, newObject.realmGet$batchRemark());
    builder.addInteger(columnInfo.j, newObject.realmGet$id());
    builder.addInteger(columnInfo.k, newObject.realmGet$itemId());
    builder.addInteger(columnInfo.l, newObject.realmGet$stockType());
    builder.addString(columnInfo.m, newObject.realmGet$itemName());
    builder.addString(columnInfo.n, newObject.realmGet$itemCode());
    builder.addString(columnInfo.o, newObject.realmGet$itemType());
    builder.addString(columnInfo.p, newObject.realmGet$alternateLookup());
    builder.addBoolean(columnInfo.q, newObject.realmGet$batchControl());
    builder.addString(columnInfo.r, newObject.realmGet$batchNumber());
    builder.addString(columnInfo.s, newObject.realmGet$batchOutletId());
    builder.addDate(columnInfo.t, newObject.realmGet$batchExpiry());
    builder.addString(columnInfo.u, newObject.realmGet$matrixBarcode());
    builder.addString(columnInfo.v, newObject.realmGet$matrixX());
    builder.addString(columnInfo.w, newObject.realmGet$matrixY());
    builder.addString(columnInfo.x, newObject.realmGet$serialNumber());
    builder.addString(columnInfo.y, newObject.realmGet$alternateSerialNumber());
    builder.addInteger(columnInfo.z, newObject.realmGet$storageId());
    builder.addString(columnInfo.A, newObject.realmGet$storageName());
    builder.addString(columnInfo.B, newObject.realmGet$storageOutletId());
    builder.addInteger(columnInfo.C, newObject.realmGet$packageId());
    builder.addString(columnInfo.D, newObject.realmGet$uom());
    builder.addDouble(columnInfo.E, newObject.realmGet$uomQuantity());
    builder.addDouble(columnInfo.F, newObject.realmGet$quantityReceived());
    builder.addDouble(columnInfo.G, newObject.realmGet$enterCost());
    builder.addDouble(columnInfo.H, newObject.realmGet$totalCost());
    builder.addDouble(columnInfo.I, newObject.realmGet$discountPercentage());
    builder.addDouble(columnInfo.J, newObject.realmGet$totalDiscountAmount());
    builder.addString(columnInfo.K, newObject.realmGet$itemRemark());
    builder.addInteger(columnInfo.L, newObject.realmGet$referenceItemId());

    // Every column, uid included, is written again from newObject. Fields of newObject that were
    // never set overwrite the stored values with their defaults.
    builder.updateExistingTopLevelObject();
    // The proxy passed in is returned, not newObject, so b1's caller ends up with the managed
    // object bound to the row that b1 found by uid.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // W is returned as is, so this gives null until realm$injectObjectContext or l1 has set it.
    return W;
  }

  // Sets the column info.
  public void k1(ReceivingReceivedItemRealmProxy.a_2 columnInfo) {
    // Replaces the column info that every accessor reads. realmGet$ and realmSet$ calls made after
    // this use the new keys.
    V = columnInfo;
  }

  // Sets the proxy state.
  public void l1(ProxyState proxyState) {
    // Replaces the state that every accessor, hashCode and equals read. realm$injectObjectContext
    // calls it once with a fresh ProxyState wrapping this proxy.
    W = proxyState;
  }

  @Override
  public String toString() {
    // A deleted or otherwise invalid object is reported without reading any column, because
    // reading would go through its row.
    if (!RealmObject.f(this)) {
      return "Invalid object";
    }
    // Each property is appended as {name:value}, separated by commas and enclosed by the prefix
    // and a closing bracket. Example: uid "A1" and a null sessionUid start the text as
    // ReceivingReceivedItem = proxy[{uid:A1},{sessionUid:null}, and so on through referenceItemId.
    StringBuilder stringBuilder = new StringBuilder("ReceivingReceivedItem = proxy[");
    stringBuilder.append("{uid:");
    // Nullable getters are called twice, once for the test and once for the value, so each such
    // property costs two row reads. A null prints as the word null.
    stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionUid:");
    stringBuilder.append(realmGet$sessionUid() != null ? realmGet$sessionUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{receivingItemUid:");
    stringBuilder.append(realmGet$receivingItemUid() != null ? realmGet$receivingItemUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    // Primitive columns use StringBuilder's own conversion, so a quantity of 2 prints as 2.0 and
    // batchControl prints as true or false.
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchRemark:");
    stringBuilder.append(realmGet$batchRemark() != null ? realmGet$batchRemark() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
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
    // The Date is appended through its toString, so the text follows Date's format and the default
    // time zone, not the stored milliseconds.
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
    stringBuilder.append("{packageId:");
    stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uom:");
    stringBuilder.append(realmGet$uom() != null ? realmGet$uom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uomQuantity:");
    stringBuilder.append(realmGet$uomQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantityReceived:");
    stringBuilder.append(realmGet$quantityReceived());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enterCost:");
    stringBuilder.append(realmGet$enterCost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalCost:");
    stringBuilder.append(realmGet$totalCost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountPercentage:");
    stringBuilder.append(realmGet$discountPercentage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDiscountAmount:");
    stringBuilder.append(realmGet$totalDiscountAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemRemark:");
    stringBuilder.append(realmGet$itemRemark() != null ? realmGet$itemRemark() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referenceItemId:");
    stringBuilder.append(realmGet$referenceItemId() != null ? realmGet$referenceItemId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash depends only on file path, table name and object key, not on field values, so it
    // stays the same when fields change.
    String realmName = W.getRealm$realm().getPath();
    // The table name and the object key both come from the row in W, so hashCode needs the proxy
    // bound to a row.
    String tableName = W.getRow$realm().getTable().r();
    long rowIndex = W.getRow$realm().getObjectKey();

    // Each step multiplies the running value by 31 before adding the next part, and int overflow
    // wraps silently, so large results are expected and harmless.
    int result = 17;
    // A null path or table name adds 0 at its step. Starting from 17 with both null and key 0, the
    // result is (17*31)*31 = 16337.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR of its halves. Key 5 gives 5, and key 4294967297
    // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared, not instanceof, so a plain ReceivingReceivedItem never equals a proxy,
    // even when every field value is the same.
    if (o == null || getClass() != o.getClass()) return false;

    ReceivingReceivedItemRealmProxy aReceivingReceivedItem = (ReceivingReceivedItemRealmProxy)o;

    // Both states must hold a realm, because getPath is called on each without a null check.
    BaseRealm realm = W.getRealm$realm();
    BaseRealm otherRealm = aReceivingReceivedItem.W.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two null paths count as equal, and a null path never equals a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.u() != otherRealm.u()) {
      return false;
    }
    // Proxies of the same row read at different versions are not equal, even though their hash
    // codes match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = W.getRow$realm().getTable().r();
    String otherTableName = aReceivingReceivedItem.W.getRow$realm().getTable().r();
    // Table names are compared with the same null rule as the paths: two nulls match, and one null
    // never matches a name.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // Same file, version and table still need the same object key to be equal.
    if (W.getRow$realm().getObjectKey() != aReceivingReceivedItem.W.getRow$realm().getObjectKey()) return false;

    // True only when every comparison above has passed, ending with the object key.
    return true;
  }

  // Column keys of the ReceivingReceivedItem schema, in property order.
  static final class a_2 extends ColumnInfo {
    /**
     * e holds the uid column, the primary key. Every copy and insert path looks rows up by this
     * field.
     */
    long e;
    /**
     * The fields from f to L follow the constructor below in order: f sessionUid, g
     * receivingItemUid, h quantity, i batchRemark, j id, k itemId, l stockType, m itemName, n
     * itemCode, o itemType, p alternateLookup, q batchControl, r batchNumber, s batchOutletId, t
     * batchExpiry.
     */
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;
    long t;
    long u;
    long v;
    long w;
    long x;
    long y;
    long z;
    long A;
    long B;
    long C;
    long D;
    long E;
    long F;
    long G;
    long H;
    long I;
    long J;
    long K;
    long L;

    a_2(OsSchemaInfo schemaInfo) {
      // The capacity 34 must equal the number of addColumnDetails calls below and the property
      // count in e1.
      super(34);
      // The class name must match the one passed to the schema builder in e1, or the lookup will
      // not find this class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceivingReceivedItem");
      // Each call passes the same property name twice and stores the returned column key in its
      // field. Renaming a property means changing e1, this call and every accessor that reads the
      // field.
      e = addColumnDetails("uid", "uid", objectSchemaInfo);
      f = addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
      g = addColumnDetails("receivingItemUid", "receivingItemUid", objectSchemaInfo);
      h = addColumnDetails("quantity", "quantity", objectSchemaInfo);
      i = addColumnDetails("batchRemark", "batchRemark", objectSchemaInfo);
      j = addColumnDetails("id", "id", objectSchemaInfo);
      k = addColumnDetails("itemId", "itemId", objectSchemaInfo);
      l = addColumnDetails("stockType", "stockType", objectSchemaInfo);
      m = addColumnDetails("itemName", "itemName", objectSchemaInfo);
      n = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
      o = addColumnDetails("itemType", "itemType", objectSchemaInfo);
      p = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
      q = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
      r = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
      s = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
      t = addColumnDetails("batchExpiry", "batchExpiry", objectSchemaInfo);
      u = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
      v = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
      w = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
      x = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
      y = addColumnDetails("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
      z = addColumnDetails("storageId", "storageId", objectSchemaInfo);
      A = addColumnDetails("storageName", "storageName", objectSchemaInfo);
      B = addColumnDetails("storageOutletId", "storageOutletId", objectSchemaInfo);
      C = addColumnDetails("packageId", "packageId", objectSchemaInfo);
      D = addColumnDetails("uom", "uom", objectSchemaInfo);
      E = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
      F = addColumnDetails("quantityReceived", "quantityReceived", objectSchemaInfo);
      G = addColumnDetails("enterCost", "enterCost", objectSchemaInfo);
      H = addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
      I = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
      J = addColumnDetails("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
      K = addColumnDetails("itemRemark", "itemRemark", objectSchemaInfo);
      L = addColumnDetails("referenceItemId", "referenceItemId", objectSchemaInfo);
    }

    /**
     * Every column field must be listed here. A field left out keeps its old column key when the
     * info is refreshed.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances. Any other ColumnInfo fails here with a
      // ClassCastException before any key is copied.
      ReceivingReceivedItemRealmProxy.a_2 src = (ReceivingReceivedItemRealmProxy.a_2) rawSrc;
      ReceivingReceivedItemRealmProxy.a_2 dst = (ReceivingReceivedItemRealmProxy.a_2) rawDst;
      // Keys are copied one by one from src to dst, starting with e for uid. src itself is not
      // changed.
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
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
      dst.y = src.y;
      dst.z = src.z;
      dst.A = src.A;
      dst.B = src.B;
      dst.C = src.C;
      dst.D = src.D;
      dst.E = src.E;
      dst.F = src.F;
      dst.G = src.G;
      dst.H = src.H;
      dst.I = src.I;
      dst.J = src.J;
      dst.K = src.K;
      dst.L = src.L;
    }
  }
}
