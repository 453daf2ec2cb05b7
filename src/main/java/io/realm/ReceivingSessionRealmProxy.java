/*
 * Stores ReceivingDocument objects as rows of the "ReceivingSession" table and reads them back.
 * a_2 resolves one column key per property, B2 fills m0 and n0 from the BaseRealm.x context, and
 * each realmGet$/realmSet$ pair then reads or writes one column of the row returned by n0.f().
 * That column is often named differently from the property. Copying into a realm starts in m3,
 * which calls u3 to overwrite the row whose uid matches or l3 to insert a new one, while r3 and s3
 * do the same upsert with native table calls and return object keys. o3 works the other way and
 * builds a detached ReceivingDocument down to a chosen depth, and p3 declares the schema that q3
 * hands out. Every copy path passes one cache map through its nested calls, so repeated or cyclic
 * references end on one row or one copy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import app.receiving2.FeedGroup;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;

/**
 * Proxy for the "ReceivingSession" schema class, standing in for ReceivingDocument. Every accessor
 * reads from or writes to the row behind the proxy, never to fields inherited from
 * ReceivingDocument.
 */
public class ReceivingSessionRealmProxy extends ReceivingDocument
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the "ReceivingSession" table, one long per schema property. The keys
   * are looked up by name, so the field order here is independent of the column order in the file.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Key of the uid column. m3 searches this column with table.g or table.h, r3 and s3 search it
     * with the native find calls, and OsObject.createRowWithPrimaryKey uses it when no row
     * matches.
     */
    long e;
    /**
     * Key of the nullable integer column id. It backs the Long property remoteId, so a null cell
     * and a stored 0 stay distinct.
     */
    long f;
    /**
     * Key of the stash link column. It holds a single FeedGroup target or no link at all.
     */
    long g;
    /**
     * Key of the manifestItems list column, which holds ReceivingItem targets. realmGet$items
     * wraps it and caches the wrapper in o0.
     */
    long h;
    /**
     * Key of the documents list column, which holds ReceivingSummary targets. realmGet$stashItems
     * wraps it and caches the wrapper in p0.
     */
    long i;
    /**
     * Fields j through a0 hold the keys of the scalar columns, in the same order as the properties
     * that p3 declares, from segmentSession through varianceSubTotal. Each accessor pair below
     * names the column it uses.
     */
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
    long M;
    long N;
    long O;
    long P;
    long Q;
    long R;
    long S;
    long T;
    long U;
    long V;
    long W;
    long X;
    long Y;
    long Z;
    /**
     * Key of varianceSubTotal, the last of the 49 keys. It backs the Double property rounding.
     */
    long a0;

    a_2(OsSchemaInfo schemaInfo) {
      // 49 is the number of properties registered below, from e through a0. It must match the
      // count passed to the schema builder in p3.
      super(49);
      // The class name looked up here must equal the name passed to OsObjectSchemaInfo.Builder in
      // p3, or the column lookups below resolve against the wrong class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReceivingSession");
      // Each call passes the property name twice and stores the result in the next field in
      // declaration order, so e holds the uid key and a0 holds the varianceSubTotal key.
      this.e = b("uid", "uid", objectSchemaInfo);
      this.f = b("id", "id", objectSchemaInfo);
      this.g = b("stash", "stash", objectSchemaInfo);
      this.h = b("manifestItems", "manifestItems", objectSchemaInfo);
      this.i = b("documents", "documents", objectSchemaInfo);
      this.j = b("segmentSession", "segmentSession", objectSchemaInfo);
      this.k = b("status", "status", objectSchemaInfo);
      this.l = b("documentType", "documentType", objectSchemaInfo);
      this.m = b("outlet", "outlet", objectSchemaInfo);
      this.n = b("remark", "remark", objectSchemaInfo);
      this.o = b("receiveDate", "receiveDate", objectSchemaInfo);
      this.p = b("receivedBy", "receivedBy", objectSchemaInfo);
      this.q = b("type", "type", objectSchemaInfo);
      this.r = b("vendorId", "vendorId", objectSchemaInfo);
      // This call is wrapped over two lines, like the other long names below, and still takes one
      // name per column.
      this.s = b("totalReceivedQuantity", "totalReceivedQuantity",
          objectSchemaInfo);
      this.t = b("vendorCode", "vendorCode", objectSchemaInfo);
      this.u = b("vendorName", "vendorName", objectSchemaInfo);
      this.v = b("isVendorSupplyAllItem", "isVendorSupplyAllItem",
          objectSchemaInfo);
      this.w = b("terms", "terms", objectSchemaInfo);
      this.x = b("termsRemark", "termsRemark", objectSchemaInfo);
      this.y = b("invoiceNo", "invoiceNo", objectSchemaInfo);
      this.z = b("invoiceAmount", "invoiceAmount", objectSchemaInfo);
      this.A = b("invoiceDate", "invoiceDate", objectSchemaInfo);
      this.B = b("deliveryOrderNumber", "deliveryOrderNumber",
          objectSchemaInfo);
      this.C = b("deliveryOrderDate", "deliveryOrderDate", objectSchemaInfo);
      this.D = b("documentId", "documentId", objectSchemaInfo);
      this.E = b("poNumber", "poNumber", objectSchemaInfo);
      this.F = b("postingDate", "postingDate", objectSchemaInfo);
      this.G = b("cancelDate", "cancelDate", objectSchemaInfo);
      this.H = b("forwarderInvoiceNumber1", "forwarderInvoiceNumber1",
          objectSchemaInfo);
      this.I = b("forwarderInvoiceNumber2", "forwarderInvoiceNumber2",
          objectSchemaInfo);
      this.J = b("forwarderInvoiceDate1", "forwarderInvoiceDate1",
          objectSchemaInfo);
      this.K = b("forwarderInvoiceDate2", "forwarderInvoiceDate2",
          objectSchemaInfo);
      this.L = b("forwarderCost1", "forwarderCost1", objectSchemaInfo);
      this.M = b("forwarderCost2", "forwarderCost2", objectSchemaInfo);
      this.N = b("adjustedGrandTotal", "adjustedGrandTotal", objectSchemaInfo);
      this.O = b("adjustedMGSTAmountGrandTotal", "adjustedMGSTAmountGrandTotal",
          objectSchemaInfo);
      this.P = b("adjustedSubTotal", "adjustedSubTotal", objectSchemaInfo);
      this.Q = b("currencyCode", "currencyCode", objectSchemaInfo);
      this.R = b("discount", "discount", objectSchemaInfo);
      this.S = b("discountRate", "discountRate", objectSchemaInfo);
      this.T = b("exchangeRate", "exchangeRate", objectSchemaInfo);
      this.U = b("grandTotal", "grandTotal", objectSchemaInfo);
      this.V = b("grandTotalMGSTAmount", "grandTotalMGSTAmount",
          objectSchemaInfo);
      this.W = b("serviceCharge", "serviceCharge", objectSchemaInfo);
      this.X = b("subTotal", "subTotal", objectSchemaInfo);
      this.Y = b("varianceGrandTotal", "varianceGrandTotal", objectSchemaInfo);
      this.Z = b("varianceMGSTAmountGrandTotal", "varianceMGSTAmountGrandTotal",
          objectSchemaInfo);
      // After this last assignment all 49 fields are set. Any key field left unassigned would keep
      // the default 0.
      this.a0 = b("varianceSubTotal", "varianceSubTotal", objectSchemaInfo);
    }

    /**
     * Copies all 49 keys from src into dst. Both arguments are cast to a_2, so passing column info
     * of another class throws ClassCastException. A key field added to a_2 must also be copied
     * here, or dst keeps its previous value for that column.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
      dstInfo.p = srcInfo.p;
      dstInfo.q = srcInfo.q;
      dstInfo.r = srcInfo.r;
      dstInfo.s = srcInfo.s;
      dstInfo.t = srcInfo.t;
      dstInfo.u = srcInfo.u;
      dstInfo.v = srcInfo.v;
      dstInfo.w = srcInfo.w;
      dstInfo.x = srcInfo.x;
      dstInfo.y = srcInfo.y;
      dstInfo.z = srcInfo.z;
      dstInfo.A = srcInfo.A;
      dstInfo.B = srcInfo.B;
      dstInfo.C = srcInfo.C;
      dstInfo.D = srcInfo.D;
      dstInfo.E = srcInfo.E;
      dstInfo.F = srcInfo.F;
      dstInfo.G = srcInfo.G;
      dstInfo.H = srcInfo.H;
      dstInfo.I = srcInfo.I;
      dstInfo.J = srcInfo.J;
      dstInfo.K = srcInfo.K;
      dstInfo.L = srcInfo.L;
      dstInfo.M = srcInfo.M;
      dstInfo.N = srcInfo.N;
      dstInfo.O = srcInfo.O;
      dstInfo.P = srcInfo.P;
      dstInfo.Q = srcInfo.Q;
      dstInfo.R = srcInfo.R;
      dstInfo.S = srcInfo.S;
      dstInfo.T = srcInfo.T;
      dstInfo.U = srcInfo.U;
      dstInfo.V = srcInfo.V;
      dstInfo.W = srcInfo.W;
      dstInfo.X = srcInfo.X;
      dstInfo.Y = srcInfo.Y;
      dstInfo.Z = srcInfo.Z;
      // Every field from e to a0 is copied, and no field is skipped or derived.
      dstInfo.a0 = srcInfo.a0;
    }
  }

  /**
   * Built once when the class loads and shared by every instance through q3.
   */
  private static final OsObjectSchemaInfo q0 = p3();

  /**
   * Column keys used by every accessor of this proxy. The field is set only in B2 and is read on
   * each column access through a field such as m0.e.
   */
  private a_2 m0;
  /**
   * State behind this proxy. Every accessor goes through it for the row, n0.f(), and for the
   * object returned by n0.e(). It stays null until B2 runs.
   */
  private ProxyState<ReceivingDocument> n0;
  /**
   * Cached wrapper around the manifestItems list. It is created on the first realmGet$items call
   * and returned unchanged afterwards, so callers share one RealmList instance per proxy.
   */
  private RealmList<ReceivingItem> o0;
  /**
   * Cached wrapper around the documents list, filled by the first realmGet$stashItems call in the
   * same way as o0.
   */
  private RealmList<ReceivingSummary> p0;

  /**
   * n0 is assigned only in B2, so the call here dereferences a null field unless n0 has been set
   * beforehand.
   */
  ReceivingSessionRealmProxy() {
    n0.k();
  }

  /**
   * Fills m0 and n0 from the object context. The null check on n0 makes every call after the first
   * one do nothing, so a proxy is never rebound to another row.
   */
  @Override
  public void B2() {
    if (n0 != null) {
      return;
    }
    // The context is per thread, so B2 must run on the thread that populated it and before that
    // thread clears it with a().
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    // The cast to a_2 throws ClassCastException if the context holds column info of another class.
    m0 = (a_2) context.c();
    // The ProxyState is created around this proxy before its four values are set from the context.
    n0 = new ProxyState<ReceivingDocument>(this);
    n0.m(context.e());
    n0.n(context.f());
    n0.j(context.b());
    n0.l(context.d());
  }

  /**
   * Reads the uid column, the primary key. The result of getString is returned with no isNull
   * check.
   */
  @Override
  public String realmGet$documentUid() {
    n0.e().d();
    return n0.f().getString(m0.e);
  }

  /**
   * The uid is never changed through this setter. On the n0.g() branch the value is dropped
   * without error, and on the other branch a RealmException is thrown after n0.e().d(), whatever
   * value is passed, including null or the current uid.
   */
  @Override
  public void realmSet$documentUid(String value) {
    if (n0.g()) {
      // Primary Key
      return;
    }
    n0.e().d();
    // The message names the column uid, not the property documentUid.
    throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
  }

  /**
   * Backs the Long property remoteId with the id column, not with a column named remoteId.
   */
  @Override
  public Long realmGet$remoteId() {
    n0.e().d();
    // id is nullable in the schema, so a null cell is returned as a Java null instead of being
    // read as a long.
    if (n0.f().isNull(m0.f)) {
      return null;
    }
    return n0.f().getLong(m0.f);
  }

  /**
   * Two write paths share one rule: null clears the cell and any other value is unboxed into a
   * long. On the n0.g() branch that means table.L or table.K with a trailing true. Otherwise it
   * means setNull or setLong.
   */
  @Override
  public void realmSet$remoteId(Long value) {
    // When n0.g() is true and n0.c() is false, the setter returns without writing. Every setter
    // below except the uid setter opens with this same pair of checks.
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        // Writes through the row's table with the object key rather than through the Row setters
        // that the other branch uses.
        row.getTable().L(m0.f, row.getObjectKey(), true);
      } else {
        row.getTable().K(m0.f, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.f);
    } else {
      n0.f().setLong(m0.f, value);
    }
  }

  /**
   * Reads the stash column. An empty link returns null. Otherwise the target's object key from
   * getLink and FeedGroup.class are passed to n0.e().l with an empty string list, and that result
   * is returned.
   */
  @Override
  public FeedGroup realmGet$sessionKey() {
    n0.e().d();
    if (n0.f().isNullLink(m0.g)) {
      return null;
    }
    return n0.e().l(FeedGroup.class, n0.f().getLink(m0.g), false, Collections.<String>emptyList());
  }

  /**
   * Writes the stash link. Only the n0.g() branch consults the excluded names from n0.d() and
   * copies unmanaged values. The other branch casts value to RealmObjectProxy at once, so a value
   * that is not a proxy throws ClassCastException there.
   */
  @Override
  public void realmSet$sessionKey(FeedGroup value) {
    // The cast to Realm comes before the branch, so it runs on every call, even when value is
    // null.
    Realm realm = (Realm) n0.e();
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      // Skips the stash link when "stash" is in the excluded field list carried by the proxy
      // state, so a caller can leave that link untouched.
      if (n0.d().contains("stash")) {
        return;
      }
      // An unmanaged FeedGroup is first copied into this realm with realm.T. Only a managed object
      // has the object key that the link needs.
      if (value != null && !RealmObject.d(value)) {
        value = realm.T(value);
      }
      Row row = n0.f();
      if (value == null) {
        // A null value clears the link on this branch, with no table call carrying the true flag.
        row.nullifyLink(m0.g);
      } else {
        // n0.b is applied to the target before linking. It runs on both the deferred path and the
        // direct path, so a link target always goes through the same check.
        n0.b(value);
        // The link stores the target row's object key, taken from the target proxy's own state
        // through Z2().f().
        row.getTable().J(m0.g, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().nullifyLink(m0.g);
    } else {
      n0.b(value);
      n0.f().setLink(m0.g, ((RealmObjectProxy) value).Z2().f().getObjectKey());
    }
  }

  /**
   * Returns the manifestItems list as a RealmList built over the row's OsList. The first call
   * creates it and stores it in o0, and every later call returns that same instance.
   */
  @Override
  public RealmList<ReceivingItem> realmGet$items() {
    n0.e().d();
    // use the cached value if available
    if (o0 != null) {
      return o0;
    } else {
      // getModelList is called with the manifestItems key, and the wrapper is built with
      // ReceivingItem.class and n0.e().
      OsList osList = n0.f().getModelList(m0.h);
      o0 = new RealmList<ReceivingItem>(ReceivingItem.class, osList, n0.e());
      return o0;
    }
  }

  /**
   * Replaces the contents of manifestItems with list. On the n0.g() branch the list may first be
   * rebuilt so that every non-null element is managed, and then control falls through to the same
   * write code as the other branch.
   */
  @Override
  public void realmSet$items(RealmList<ReceivingItem> list) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      // Same exclusion rule as for stash: a list named in the excluded fields is left unchanged.
      if (n0.d().contains("manifestItems")) {
        return;
      }
      // Only a list for which list.v() is false is rebuilt. The caller's list object is never
      // modified, because a new RealmList replaces the local reference.
      if (list != null && !list.v()) {
        Realm realm = (Realm) n0.e();
        RealmList<ReceivingItem> original = list;
        list = new RealmList<ReceivingItem>();
        for (ReceivingItem item : original) {
          // Null elements and elements for which RealmObject.d is true are kept as they are, in
          // their original positions.
          if (item == null || RealmObject.d(item)) {
            list.add(item);
          } else {
            list.add(realm.T(item));
          }
        }
      }
    }

    // The n0.g() branch does not return after preparing list, so both branches reach this shared
    // write.
    n0.e().d();
    OsList osList = n0.f().getModelList(m0.h);
    // When the sizes match, each slot is overwritten in place, so the list keeps its identity and
    // nothing is removed and re-added. For example, a 3-item list replacing 3 items does 3 Z calls
    // and no clear.
    if (list != null && list.size() == osList.c0()) {
      // Same size: replace the elements in place
      int objects = list.size();
      for (int i = 0; i < objects; i++) {
        // Each element is cast to RealmObjectProxy to read its object key, so by this point every
        // element has to be a proxy.
        RealmModel linkedObject = (ReceivingItem) list.get(i);
        n0.b(linkedObject);
        osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
      }
    } else {
      // A size mismatch or a null argument clears the stored list first. So passing null empties
      // manifestItems rather than leaving it as it was.
      osList.N();
      // With a null list, the clear above is the only change, and the column ends empty.
      if (list != null) {
        // Add all the new elements
        for (ReceivingItem linkedObject : list) {
          n0.b(linkedObject);
          // Appends in iteration order. For example, a 2-item stored list replaced by a 3-item
          // list is cleared and then receives 3 appends.
          osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
        }
      }
    }
  }

  /**
   * Backs stashItems with the documents column. The wrapper is cached in p0, just as
   * realmGet$items caches in o0.
   */
  @Override
  public RealmList<ReceivingSummary> realmGet$stashItems() {
    n0.e().d();
    // use the cached value if available
    if (p0 != null) {
      return p0;
    } else {
      OsList osList = n0.f().getModelList(m0.i);
      p0 = new RealmList<ReceivingSummary>(ReceivingSummary.class, osList, n0.e());
      return p0;
    }
  }

  /**
   * Follows the same steps as realmSet$items, but for the documents column and ReceivingSummary
   * elements.
   */
  @Override
  public void realmSet$stashItems(RealmList<ReceivingSummary> list) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      // The check uses the column name "documents", not the property name stashItems.
      if (n0.d().contains("documents")) {
        return;
      }
      if (list != null && !list.v()) {
        Realm realm = (Realm) n0.e();
        RealmList<ReceivingSummary> original = list;
        list = new RealmList<ReceivingSummary>();
        for (ReceivingSummary item : original) {
          if (item == null || RealmObject.d(item)) {
            list.add(item);
          } else {
            list.add(realm.T(item));
          }
        }
      }
    }

    n0.e().d();
    OsList osList = n0.f().getModelList(m0.i);
    // Sizes match: the slots are overwritten in place. Otherwise the list is cleared and rebuilt
    // in order.
    if (list != null && list.size() == osList.c0()) {
      // Same size: replace the elements in place
      int objects = list.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (ReceivingSummary) list.get(i);
        n0.b(linkedObject);
        osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
      }
    } else {
      // A null list or a size mismatch clears the documents column before anything is added.
      osList.N();
      if (list != null) {
        // Add all the new elements
        for (ReceivingSummary linkedObject : list) {
          n0.b(linkedObject);
          osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
        }
      }
    }
  }

  /**
   * Reads the required boolean column segmentSession. No null case exists.
   */
  @Override
  public boolean realmGet$closed() {
    n0.e().d();
    return n0.f().getBoolean(m0.j);
  }

  /**
   * Writes segmentSession through table.G on the n0.g() branch and through setBoolean otherwise.
   * Both take the primitive, so no null handling is needed.
   */
  @Override
  public void realmSet$closed(boolean value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().G(m0.j, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setBoolean(m0.j, value);
  }

  /**
   * Reads the status column, one of the few properties whose column has the same name.
   */
  @Override
  public int realmGet$status() {
    n0.e().d();
    // status is stored as a 64-bit integer and narrowed to int on read. A stored value outside the
    // int range wraps.
    return (int) n0.f().getLong(m0.k);
  }

  /**
   * Widens the int to long for the INTEGER column. For example, -1 is stored as the long -1 and
   * reads back as -1.
   */
  @Override
  public void realmSet$status(int value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      // The int is widened to long for storage, so every int value round-trips.
      row.getTable().K(m0.k, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setLong(m0.k, value);
  }

  /**
   * Backs the int property lineCount with the documentType column. A stored 5 reads back as 5,
   * while a stored 2147483648 would read back as -2147483648.
   */
  @Override
  public int realmGet$lineCount() {
    n0.e().d();
    // documentType has the same int narrowing as status.
    return (int) n0.f().getLong(m0.l);
  }

  /**
   * Writes documentType through table.K or setLong, the same calls used for status.
   */
  @Override
  public void realmSet$lineCount(int value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().K(m0.l, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setLong(m0.l, value);
  }

  /**
   * Reads the nullable string column outlet for the property batchOutletName, with no isNull check
   * before getString.
   */
  @Override
  public String realmGet$batchOutletName() {
    n0.e().d();
    return n0.f().getString(m0.m);
  }

  /**
   * Null goes to table.L or setNull, and other strings go to table.M or setString, depending on
   * the n0.g() branch. Every nullable string setter below splits its work the same four ways.
   */
  @Override
  public void realmSet$batchOutletName(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.m, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.m, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.m);
    } else {
      n0.f().setString(m0.m, value);
    }
  }

  /**
   * Reads the column remark, even though the property is currency. The property remark is stored
   * in the receivedBy column instead.
   */
  @Override
  public String realmGet$currency() {
    n0.e().d();
    return n0.f().getString(m0.n);
  }

  /**
   * Writes the remark column, so setting currency changes the value that toString prints under the
   * label remark.
   */
  @Override
  public void realmSet$currency(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.n, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.n, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.n);
    } else {
      n0.f().setString(m0.n, value);
    }
  }

  /**
   * Reads the nullable date column receiveDate. isNull is tested first, so an empty cell yields
   * null and getDate is not called.
   */
  @Override
  public Date realmGet$receiveDate() {
    n0.e().d();
    if (n0.f().isNull(m0.o)) {
      return null;
    }
    return n0.f().getDate(m0.o);
  }

  /**
   * Writes receiveDate through table.H on the n0.g() branch and through setDate otherwise. Null
   * takes the same table.L or setNull route as the other nullable columns.
   */
  @Override
  public void realmSet$receiveDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.o, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.o, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.o);
    } else {
      n0.f().setDate(m0.o, value);
    }
  }

  /**
   * Reads the receivedBy column, even though the property is named remark.
   */
  @Override
  public String realmGet$remark() {
    n0.e().d();
    return n0.f().getString(m0.p);
  }

  /**
   * Writes receivedBy. The column named remark belongs to realmSet$currency.
   */
  @Override
  public void realmSet$remark(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.p, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.p, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.p);
    } else {
      n0.f().setString(m0.p, value);
    }
  }

  /**
   * Reads the type column for the property remarks.
   */
  @Override
  public String realmGet$remarks() {
    n0.e().d();
    return n0.f().getString(m0.q);
  }

  /**
   * Writes the type column, with the null split shared by the string setters.
   */
  @Override
  public void realmSet$remarks(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.q, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.q, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.q);
    } else {
      n0.f().setString(m0.q, value);
    }
  }

  /**
   * Backs the long property localId with the required vendorId column.
   */
  @Override
  public long realmGet$localId() {
    n0.e().d();
    // vendorId is read as a full long with no cast, unlike the int-typed integer columns.
    return n0.f().getLong(m0.r);
  }

  /**
   * Writes vendorId through table.K or setLong. A primitive long has no null case, so every value
   * is written unchanged.
   */
  @Override
  public void realmSet$localId(long value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().K(m0.r, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setLong(m0.r, value);
  }

  /**
   * Backs averageRate with the required DOUBLE column totalReceivedQuantity. The (double) cast
   * leaves the getDouble result unchanged.
   */
  @Override
  public double realmGet$averageRate() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.s);
  }

  /**
   * Writes through table.I on the n0.g() branch, the same call the nullable Double setters use for
   * non-null values.
   */
  @Override
  public void realmSet$averageRate(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.s, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.s, value);
  }

  /**
   * Reads the vendorCode column for the property referenceNumber.
   */
  @Override
  public String realmGet$referenceNumber() {
    n0.e().d();
    return n0.f().getString(m0.t);
  }

  /**
   * Writes vendorCode.
   */
  @Override
  public void realmSet$referenceNumber(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.t, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.t, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.t);
    } else {
      n0.f().setString(m0.t, value);
    }
  }

  /**
   * Reads the vendorName column for the property locationCode.
   */
  @Override
  public String realmGet$locationCode() {
    n0.e().d();
    return n0.f().getString(m0.u);
  }

  /**
   * Writes vendorName.
   */
  @Override
  public void realmSet$locationCode(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.u, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.u, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.u);
    } else {
      n0.f().setString(m0.u, value);
    }
  }

  /**
   * Backs the boolean property sent with the required column isVendorSupplyAllItem.
   */
  @Override
  public boolean realmGet$sent() {
    n0.e().d();
    return n0.f().getBoolean(m0.v);
  }

  /**
   * Writes isVendorSupplyAllItem through table.G or setBoolean.
   */
  @Override
  public void realmSet$sent(boolean value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().G(m0.v, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setBoolean(m0.v, value);
  }

  /**
   * Backs the int property sourceType with the terms column.
   */
  @Override
  public int realmGet$sourceType() {
    n0.e().d();
    // terms is narrowed from the stored long to int, the same as status.
    return (int) n0.f().getLong(m0.w);
  }

  /**
   * Writes terms, widening the int to long as realmSet$status does.
   */
  @Override
  public void realmSet$sourceType(int value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().K(m0.w, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setLong(m0.w, value);
  }

  /**
   * Reads the termsRemark column for the property batchNumber.
   */
  @Override
  public String realmGet$batchNumber() {
    n0.e().d();
    return n0.f().getString(m0.x);
  }

  /**
   * Writes termsRemark.
   */
  @Override
  public void realmSet$batchNumber(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.x, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.x, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.x);
    } else {
      n0.f().setString(m0.x, value);
    }
  }

  /**
   * Reads the invoiceNo column for the property locationName.
   */
  @Override
  public String realmGet$locationName() {
    n0.e().d();
    return n0.f().getString(m0.y);
  }

  /**
   * Writes invoiceNo.
   */
  @Override
  public void realmSet$locationName(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.y, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.y, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.y);
    } else {
      n0.f().setString(m0.y, value);
    }
  }

  /**
   * Backs the Double property margin with the nullable column invoiceAmount. An empty cell returns
   * null, not 0.0.
   */
  @Override
  public Double realmGet$margin() {
    n0.e().d();
    if (n0.f().isNull(m0.z)) {
      return null;
    }
    return n0.f().getDouble(m0.z);
  }

  /**
   * Writes invoiceAmount. Null clears the cell, and any other value is unboxed for table.I or
   * setDouble.
   */
  @Override
  public void realmSet$margin(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.z, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.z, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.z);
    } else {
      n0.f().setDouble(m0.z, value);
    }
  }

  /**
   * Backs documentDate with the nullable date column invoiceDate.
   */
  @Override
  public Date realmGet$documentDate() {
    n0.e().d();
    if (n0.f().isNull(m0.A)) {
      return null;
    }
    return n0.f().getDate(m0.A);
  }

  /**
   * Writes invoiceDate through table.H or setDate, or clears it when value is null.
   */
  @Override
  public void realmSet$documentDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.A, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.A, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.A);
    } else {
      n0.f().setDate(m0.A, value);
    }
  }

  /**
   * Reads the deliveryOrderNumber column for the property contactName.
   */
  @Override
  public String realmGet$contactName() {
    n0.e().d();
    return n0.f().getString(m0.B);
  }

  /**
   * Writes deliveryOrderNumber.
   */
  @Override
  public void realmSet$contactName(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.B, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.B, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.B);
    } else {
      n0.f().setString(m0.B, value);
    }
  }

  /**
   * Backs shipDate with the nullable date column deliveryOrderDate.
   */
  @Override
  public Date realmGet$shipDate() {
    n0.e().d();
    if (n0.f().isNull(m0.C)) {
      return null;
    }
    return n0.f().getDate(m0.C);
  }

  /**
   * Writes deliveryOrderDate.
   */
  @Override
  public void realmSet$shipDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.C, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.C, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.C);
    } else {
      n0.f().setDate(m0.C, value);
    }
  }

  /**
   * Backs the Long property sequence with the nullable integer column documentId. It is read as a
   * full long with no narrowing.
   */
  @Override
  public Long realmGet$sequence() {
    n0.e().d();
    if (n0.f().isNull(m0.D)) {
      return null;
    }
    return n0.f().getLong(m0.D);
  }

  /**
   * Writes documentId. Null clears it, and any other value is unboxed for table.K or setLong.
   */
  @Override
  public void realmSet$sequence(Long value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.D, row.getObjectKey(), true);
      } else {
        row.getTable().K(m0.D, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.D);
    } else {
      n0.f().setLong(m0.D, value);
    }
  }

  /**
   * Reads the poNumber column for the property deliveryNote.
   */
  @Override
  public String realmGet$deliveryNote() {
    n0.e().d();
    return n0.f().getString(m0.E);
  }

  /**
   * Writes poNumber.
   */
  @Override
  public void realmSet$deliveryNote(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.E, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.E, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.E);
    } else {
      n0.f().setString(m0.E, value);
    }
  }

  /**
   * Backs createdDate with the nullable date column postingDate.
   */
  @Override
  public Date realmGet$createdDate() {
    n0.e().d();
    if (n0.f().isNull(m0.F)) {
      return null;
    }
    return n0.f().getDate(m0.F);
  }

  /**
   * Writes postingDate.
   */
  @Override
  public void realmSet$createdDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.F, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.F, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.F);
    } else {
      n0.f().setDate(m0.F, value);
    }
  }

  /**
   * Backs startDate with the nullable date column cancelDate.
   */
  @Override
  public Date realmGet$startDate() {
    n0.e().d();
    if (n0.f().isNull(m0.G)) {
      return null;
    }
    return n0.f().getDate(m0.G);
  }

  /**
   * Writes cancelDate, so setting startDate changes the value that toString labels cancelDate.
   */
  @Override
  public void realmSet$startDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.G, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.G, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.G);
    } else {
      n0.f().setDate(m0.G, value);
    }
  }

  /**
   * Reads the forwarderInvoiceNumber1 column for the property reference.
   */
  @Override
  public String realmGet$reference() {
    n0.e().d();
    return n0.f().getString(m0.H);
  }

  /**
   * Writes forwarderInvoiceNumber1.
   */
  @Override
  public void realmSet$reference(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.H, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.H, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.H);
    } else {
      n0.f().setString(m0.H, value);
    }
  }

  /**
   * Reads the forwarderInvoiceNumber2 column for the property note.
   */
  @Override
  public String realmGet$note() {
    n0.e().d();
    return n0.f().getString(m0.I);
  }

  /**
   * Writes forwarderInvoiceNumber2.
   */
  @Override
  public void realmSet$note(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.I, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.I, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.I);
    } else {
      n0.f().setString(m0.I, value);
    }
  }

  /**
   * Backs endDate with the nullable date column forwarderInvoiceDate1.
   */
  @Override
  public Date realmGet$endDate() {
    n0.e().d();
    if (n0.f().isNull(m0.J)) {
      return null;
    }
    return n0.f().getDate(m0.J);
  }

  /**
   * Writes forwarderInvoiceDate1.
   */
  @Override
  public void realmSet$endDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.J, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.J, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.J);
    } else {
      n0.f().setDate(m0.J, value);
    }
  }

  /**
   * Backs sendDate with the nullable date column forwarderInvoiceDate2.
   */
  @Override
  public Date realmGet$sendDate() {
    n0.e().d();
    if (n0.f().isNull(m0.K)) {
      return null;
    }
    return n0.f().getDate(m0.K);
  }

  /**
   * Writes forwarderInvoiceDate2.
   */
  @Override
  public void realmSet$sendDate(Date value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.K, row.getObjectKey(), true);
      } else {
        row.getTable().H(m0.K, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.K);
    } else {
      n0.f().setDate(m0.K, value);
    }
  }

  /**
   * Backs the primitive double balance with the required column forwarderCost1.
   */
  @Override
  public double realmGet$balance() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.L);
  }

  /**
   * Writes forwarderCost1 through table.I or setDouble.
   */
  @Override
  public void realmSet$balance(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.L, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.L, value);
  }

  /**
   * Backs weightTotal with the required column forwarderCost2.
   */
  @Override
  public double realmGet$weightTotal() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.M);
  }

  /**
   * Writes forwarderCost2.
   */
  @Override
  public void realmSet$weightTotal(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.M, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.M, value);
  }

  /**
   * Backs the Double property netAmount with the nullable column adjustedGrandTotal.
   */
  @Override
  public Double realmGet$netAmount() {
    n0.e().d();
    if (n0.f().isNull(m0.N)) {
      return null;
    }
    return n0.f().getDouble(m0.N);
  }

  /**
   * Writes adjustedGrandTotal, or clears it for null.
   */
  @Override
  public void realmSet$netAmount(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.N, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.N, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.N);
    } else {
      n0.f().setDouble(m0.N, value);
    }
  }

  /**
   * Backs grossAmount with the nullable column adjustedMGSTAmountGrandTotal.
   */
  @Override
  public Double realmGet$grossAmount() {
    n0.e().d();
    if (n0.f().isNull(m0.O)) {
      return null;
    }
    return n0.f().getDouble(m0.O);
  }

  /**
   * Writes adjustedMGSTAmountGrandTotal.
   */
  @Override
  public void realmSet$grossAmount(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.O, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.O, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.O);
    } else {
      n0.f().setDouble(m0.O, value);
    }
  }

  /**
   * Backs paidAmount with the nullable column adjustedSubTotal.
   */
  @Override
  public Double realmGet$paidAmount() {
    n0.e().d();
    if (n0.f().isNull(m0.P)) {
      return null;
    }
    return n0.f().getDouble(m0.P);
  }

  /**
   * Writes adjustedSubTotal.
   */
  @Override
  public void realmSet$paidAmount(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.P, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.P, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.P);
    } else {
      n0.f().setDouble(m0.P, value);
    }
  }

  /**
   * Reads the currencyCode column for the property tagName. The property currency reads the remark
   * column instead.
   */
  @Override
  public String realmGet$tagName() {
    n0.e().d();
    return n0.f().getString(m0.Q);
  }

  /**
   * Writes currencyCode.
   */
  @Override
  public void realmSet$tagName(String value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.Q, row.getObjectKey(), true);
      } else {
        row.getTable().M(m0.Q, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.Q);
    } else {
      n0.f().setString(m0.Q, value);
    }
  }

  /**
   * Backs roundingRate with the required DOUBLE column named discount. The property discount uses
   * varianceMGSTAmountGrandTotal instead.
   */
  @Override
  public double realmGet$roundingRate() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.R);
  }

  /**
   * Writes the discount column, which no other setter in this class touches.
   */
  @Override
  public void realmSet$roundingRate(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.R, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.R, value);
  }

  /**
   * Backs the int property priority with the discountRate column.
   */
  @Override
  public int realmGet$priority() {
    n0.e().d();
    // discountRate is an INTEGER column, yet it is exposed as int, so it is narrowed on read like
    // status.
    return (int) n0.f().getLong(m0.S);
  }

  /**
   * Writes discountRate, widening the int to long.
   */
  @Override
  public void realmSet$priority(int value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().K(m0.S, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setLong(m0.S, value);
  }

  /**
   * Backs taxAmount with the required column exchangeRate.
   */
  @Override
  public double realmGet$taxAmount() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.T);
  }

  /**
   * Writes exchangeRate.
   */
  @Override
  public void realmSet$taxAmount(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.T, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.T, value);
  }

  /**
   * Backs the Double property costBase with the nullable column grandTotal.
   */
  @Override
  public Double realmGet$costBase() {
    n0.e().d();
    if (n0.f().isNull(m0.U)) {
      return null;
    }
    return n0.f().getDouble(m0.U);
  }

  /**
   * Writes grandTotal.
   */
  @Override
  public void realmSet$costBase(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.U, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.U, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.U);
    } else {
      n0.f().setDouble(m0.U, value);
    }
  }

  /**
   * Backs totalValue with the nullable column grandTotalMGSTAmount.
   */
  @Override
  public Double realmGet$totalValue() {
    n0.e().d();
    if (n0.f().isNull(m0.V)) {
      return null;
    }
    return n0.f().getDouble(m0.V);
  }

  /**
   * Writes grandTotalMGSTAmount.
   */
  @Override
  public void realmSet$totalValue(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.V, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.V, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.V);
    } else {
      n0.f().setDouble(m0.V, value);
    }
  }

  /**
   * Backs surcharge with the required column serviceCharge.
   */
  @Override
  public double realmGet$surcharge() {
    n0.e().d();
    return (double) n0.f().getDouble(m0.W);
  }

  /**
   * Writes serviceCharge.
   */
  @Override
  public void realmSet$surcharge(double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      row.getTable().I(m0.W, row.getObjectKey(), value, true);
      return;
    }
    n0.e().d();
    n0.f().setDouble(m0.W, value);
  }

  /**
   * Backs pendingTotal with the nullable column subTotal.
   */
  @Override
  public Double realmGet$pendingTotal() {
    n0.e().d();
    if (n0.f().isNull(m0.X)) {
      return null;
    }
    return n0.f().getDouble(m0.X);
  }

  /**
   * Writes subTotal.
   */
  @Override
  public void realmSet$pendingTotal(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.X, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.X, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.X);
    } else {
      n0.f().setDouble(m0.X, value);
    }
  }

  /**
   * Backs adjustment with the nullable column varianceGrandTotal.
   */
  @Override
  public Double realmGet$adjustment() {
    n0.e().d();
    if (n0.f().isNull(m0.Y)) {
      return null;
    }
    return n0.f().getDouble(m0.Y);
  }

  /**
   * Writes varianceGrandTotal.
   */
  @Override
  public void realmSet$adjustment(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.Y, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.Y, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.Y);
    } else {
      n0.f().setDouble(m0.Y, value);
    }
  }

  /**
   * Backs the Double property discount with the column varianceMGSTAmountGrandTotal, not with the
   * schema column named discount.
   */
  @Override
  public Double realmGet$discount() {
    n0.e().d();
    if (n0.f().isNull(m0.Z)) {
      return null;
    }
    return n0.f().getDouble(m0.Z);
  }

  /**
   * Writes varianceMGSTAmountGrandTotal. The schema column discount is written only by
   * realmSet$roundingRate.
   */
  @Override
  public void realmSet$discount(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.Z, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.Z, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.Z);
    } else {
      n0.f().setDouble(m0.Z, value);
    }
  }

  /**
   * Backs rounding with varianceSubTotal, the last column key, a0.
   */
  @Override
  public Double realmGet$rounding() {
    n0.e().d();
    if (n0.f().isNull(m0.a0)) {
      return null;
    }
    return n0.f().getDouble(m0.a0);
  }

  /**
   * Writes varianceSubTotal, with the same null split as every nullable Double setter.
   */
  @Override
  public void realmSet$rounding(Double value) {
    if (n0.g()) {
      if (!n0.c()) {
        return;
      }
      Row row = n0.f();
      if (value == null) {
        row.getTable().L(m0.a0, row.getObjectKey(), true);
      } else {
        row.getTable().I(m0.a0, row.getObjectKey(), value, true);
      }
      return;
    }
    n0.e().d();
    if (value == null) {
      n0.f().setNull(m0.a0);
    } else {
      n0.f().setDouble(m0.a0, value);
    }
  }

  /**
   * Builds a proxy for an existing row. The context must be set before new ReceivingSessionRealmProxy() so that B2 can
   * read it, and it is cleared right after so a stale row is not reused by the next proxy made on
   * this thread.
   */
  static ReceivingSessionRealmProxy t3(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    // Column info is fetched for ReceivingDocument.class, which matches the a_2 cast in B2, and
    // the string list is empty.
    objectContext.g(realm, row, realm.q().f(ReceivingDocument.class), false, Collections.<String>emptyList());
    ReceivingSessionRealmProxy proxy = new ReceivingSessionRealmProxy();
    // The context is cleared only on the normal path. Unlike m3, this method has no finally block.
    objectContext.a();
    return proxy;
  }

  /**
   * Copies object into realm, or updates the row that matches its uid when update is true. A
   * managed object already in this same realm file is returned as it is, with no copy.
   */
  public static ReceivingDocument m3(Realm realm, a_2 columnInfo,
      ReceivingDocument object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Objects that are not RealmObjectProxy instances, or for which RealmObject.c returns true,
    // skip straight to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Z2().e() != null) {
        final BaseRealm otherRealm = proxy.Z2().e();
        // The thread check comes before the path check. A managed object from another thread is
        // rejected even when it points at the same file.
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same o and same path return the argument unchanged. Same o with a different path falls
        // through and is copied into realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    // The cache maps source objects to the managed copies made earlier in this call tree. It lets
    // shared or cyclic references resolve to one row instead of being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A cache hit returns the copy already made for this source object in the current call tree.
    if (cachedRealmObject != null) {
      return (ReceivingDocument) cachedRealmObject;
    }

    ReceivingSessionRealmProxy realmObject = null;
    boolean canUpdate;
    // With update false no lookup is made, canUpdate becomes false, and l3 always inserts.
    if (update) {
      Table table = realm.g0(ReceivingDocument.class);
      long pkColumnKey = columnInfo.e;
      // The uid is read through the source object's getter, so a proxy source reads it from its
      // own row.
      String value = object.realmGet$documentUid();
      long objKey;
      // A null uid is looked up as the row whose key column is null. So at most one row can hold a
      // null primary key.
      if (value == null) {
        objKey = table.g(pkColumnKey);
      } else {
        objKey = table.h(pkColumnKey, value);
      }
      // -1 means no row has this key, so the call falls through to l3, which inserts the row.
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The existing row is wrapped in a proxy and stored in the cache before u3 runs.
          // References back to this object that are reached while the fields are copied then
          // resolve to it. The finally block clears the context even if the constructor throws.
          objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new ReceivingSessionRealmProxy();
          // The proxy is put in the cache under the source object, the same key that l3 and u3
          // consult for nested references.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
        // update is true on this branch, so canUpdate is true and u3 is chosen.
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // Trace: update true with a matching uid calls u3 on the wrapped row, update true with no
    // match calls l3 with update true, and update false calls l3 with update false. l3 forwards
    // that flag to the nested copies of stash and list items.
    return canUpdate
        ? u3(realm, columnInfo, realmObject, object, cache, flags)
        : l3(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row. All scalar columns go into the builder first and the row is created in one
   * step. Links and lists are set afterwards through the proxy, because their targets may need
   * copying first.
   */
  public static ReceivingDocument l3(Realm realm, a_2 columnInfo,
      ReceivingDocument newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A second cache check, so that l3 called directly also maps one source object to one row.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (ReceivingDocument) realmObjectProxy;
    }
    Table table = realm.g0(ReceivingDocument.class);
    // One builder per insert, created on the ReceivingDocument table with the caller's flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The builder sets uid at creation. This is why the uid setter on the proxy may ignore it
    // during later deferred writes.
    builder.k0(columnInfo.e, newObject.realmGet$documentUid());
    builder.c0(columnInfo.f, newObject.realmGet$remoteId());
    builder.V(columnInfo.j, newObject.realmGet$closed());
    builder.b0(columnInfo.k, newObject.realmGet$status());
    builder.b0(columnInfo.l, newObject.realmGet$lineCount());
    builder.k0(columnInfo.m, newObject.realmGet$batchOutletName());
    builder.k0(columnInfo.n, newObject.realmGet$currency());
    builder.W(columnInfo.o, newObject.realmGet$receiveDate());
    builder.k0(columnInfo.p, newObject.realmGet$remark());
    builder.k0(columnInfo.q, newObject.realmGet$remarks());
    builder.c0(columnInfo.r, newObject.realmGet$localId());
    builder.Y(columnInfo.s, newObject.realmGet$averageRate());
    builder.k0(columnInfo.t, newObject.realmGet$referenceNumber());
    builder.k0(columnInfo.u, newObject.realmGet$locationCode());
    builder.V(columnInfo.v, newObject.realmGet$sent());
    builder.b0(columnInfo.w, newObject.realmGet$sourceType());
    builder.k0(columnInfo.x, newObject.realmGet$batchNumber());
    builder.k0(columnInfo.y, newObject.realmGet$locationName());
    builder.Y(columnInfo.z, newObject.realmGet$margin());
    builder.W(columnInfo.A, newObject.realmGet$documentDate());
    builder.k0(columnInfo.B, newObject.realmGet$contactName());
    builder.W(columnInfo.C, newObject.realmGet$shipDate());
    builder.c0(columnInfo.D, newObject.realmGet$sequence());
    builder.k0(columnInfo.E, newObject.realmGet$deliveryNote());
    builder.W(columnInfo.F, newObject.realmGet$createdDate());
    builder.W(columnInfo.G, newObject.realmGet$startDate());
    builder.k0(columnInfo.H, newObject.realmGet$reference());
    builder.k0(columnInfo.I, newObject.realmGet$note());
    builder.W(columnInfo.J, newObject.realmGet$endDate());
    builder.W(columnInfo.K, newObject.realmGet$sendDate());
    builder.Y(columnInfo.L, newObject.realmGet$balance());
    builder.Y(columnInfo.M, newObject.realmGet$weightTotal());
    builder.Y(columnInfo.N, newObject.realmGet$netAmount());
    builder.Y(columnInfo.O, newObject.realmGet$grossAmount());
    builder.Y(columnInfo.P, newObject.realmGet$paidAmount());
    builder.k0(columnInfo.Q, newObject.realmGet$tagName());
    builder.Y(columnInfo.R, newObject.realmGet$roundingRate());
    builder.b0(columnInfo.S, newObject.realmGet$priority());
    builder.Y(columnInfo.T, newObject.realmGet$taxAmount());
    builder.Y(columnInfo.U, newObject.realmGet$costBase());
    builder.Y(columnInfo.V, newObject.realmGet$totalValue());
    builder.Y(columnInfo.W, newObject.realmGet$surcharge());
    builder.Y(columnInfo.X, newObject.realmGet$pendingTotal());
    builder.Y(columnInfo.Y, newObject.realmGet$adjustment());
    builder.Y(columnInfo.Z, newObject.realmGet$discount());
    builder.Y(columnInfo.a0, newObject.realmGet$rounding());

    // builder.l0() yields the row that t3 wraps, since t3 takes a BaseRealm and a Row.
    ReceivingSessionRealmProxy realmObjectCopy = t3(realm, builder.l0());
    // The copy is cached before stash and the lists are copied. Nested objects that point back to
    // this document then find it instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    // stash is resolved in one of three ways: a null source clears the link, a cached copy is
    // linked, or ReceivingStashRealmProxy.e copies the target with the same update flag, cache and
    // flags.
    FeedGroup stashObj = newObject.realmGet$sessionKey();
    if (stashObj == null) {
      // The link is set through the new proxy's own realmSet$sessionKey, so its n0.g() checks and
      // its n0.b call apply here too.
      realmObjectCopy.realmSet$sessionKey(null);
    } else {
      FeedGroup cachestash = (FeedGroup) cache.get(stashObj);
      if (cachestash != null) {
        realmObjectCopy.realmSet$sessionKey(cachestash);
      } else {
        realmObjectCopy.realmSet$sessionKey(ReceivingStashRealmProxy.e(realm, (ReceivingStashRealmProxy.a_2) realm.q().f(FeedGroup.class), stashObj, update, cache, flags));
      }
    }

    RealmList<ReceivingItem> manifestItemsList = newObject.realmGet$items();
    // A null source list leaves the managed list empty. A non-null list is cleared, then refilled
    // in order, with each element resolved through the cache or copied.
    if (manifestItemsList != null) {
      // realmGet$items on the new proxy returns its managed list and caches the wrapper in that
      // proxy's o0.
      RealmList<ReceivingItem> manifestItemsRealmList = realmObjectCopy.realmGet$items();
      // The list is cleared before any item is added, even though the row was just created.
      manifestItemsRealmList.clear();
      // The loop indexes manifestItemsList by position, so items are added in source order,
      // duplicates included.
      for (int i = 0; i < manifestItemsList.size(); i++) {
        ReceivingItem manifestItemsItem = manifestItemsList.get(i);
        ReceivingItem cacheitem = (ReceivingItem) cache.get(manifestItemsItem);
        if (cacheitem != null) {
          manifestItemsRealmList.add(cacheitem);
        } else {
          // ReceivingManifestItemRealmProxy.W0 receives the same update flag, cache and flags, so
          // nested items follow the same insert-or-update choice as this document.
          manifestItemsRealmList.add(ReceivingManifestItemRealmProxy.W0(realm, (ReceivingManifestItemRealmProxy.a_2) realm.q().f(ReceivingItem.class), manifestItemsItem, update, cache, flags));
        }
      }
    }

    // The documents list is filled the same way, and uncached elements are copied with
    // ReceivingDocumentRealmProxy.v.
    RealmList<ReceivingSummary> documentsList = newObject.realmGet$stashItems();
    if (documentsList != null) {
      RealmList<ReceivingSummary> documentsRealmList = realmObjectCopy.realmGet$stashItems();
      documentsRealmList.clear();
      for (int i = 0; i < documentsList.size(); i++) {
        ReceivingSummary documentsItem = documentsList.get(i);
        ReceivingSummary cacheitem = (ReceivingSummary) cache.get(documentsItem);
        if (cacheitem != null) {
          documentsRealmList.add(cacheitem);
        } else {
          documentsRealmList.add(ReceivingDocumentRealmProxy.v(realm, (ReceivingDocumentRealmProxy.a_2) realm.q().f(ReceivingSummary.class), documentsItem, update, cache, flags));
        }
      }
    }

    // Returns the new proxy, which the cache also maps from newObject.
    return realmObjectCopy;
  }

  /**
   * Overwrites an existing row with every field of newObject. Unlike l3, links and lists also go
   * through the builder, and n0() applies them all in one update. A null source list is written as
   * an empty list, which clears the stored one.
   */
  static ReceivingDocument u3(Realm realm, a_2 columnInfo, ReceivingDocument realmObject,
      ReceivingDocument newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A new builder on the same table collects every column, and n0() applies it at the end.
    Table table = realm.g0(ReceivingDocument.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // uid is given again, with the value m3 used to find this row, so the key in the builder
    // equals the stored one.
    builder.k0(columnInfo.e, newObject.realmGet$documentUid());
    builder.c0(columnInfo.f, newObject.realmGet$remoteId());

    FeedGroup stashObj = newObject.realmGet$sessionKey();
    if (stashObj == null) {
      // A null stash is given to the builder with g0 and a present one with h0. Nothing is set
      // through the proxy here, unlike in l3.
      builder.g0(columnInfo.g);
    } else {
      FeedGroup cachestash = (FeedGroup) cache.get(stashObj);
      if (cachestash != null) {
        builder.h0(columnInfo.g, cachestash);
      } else {
        // Nested objects are copied with update forced to true, so related rows that share a key
        // are updated as well, not duplicated.
        builder.h0(columnInfo.g, ReceivingStashRealmProxy.e(realm, (ReceivingStashRealmProxy.a_2) realm.q().f(FeedGroup.class), stashObj, true, cache, flags));
      }
    }

    RealmList<ReceivingItem> manifestItemsList = newObject.realmGet$items();
    if (manifestItemsList != null) {
      // A fresh unmanaged RealmList collects the managed targets in source order and is passed to
      // builder.i0.
      RealmList<ReceivingItem> manifestItemsManagedCopy = new RealmList<ReceivingItem>();
      for (int i = 0; i < manifestItemsList.size(); i++) {
        ReceivingItem manifestItemsItem = manifestItemsList.get(i);
        ReceivingItem cacheitem = (ReceivingItem) cache.get(manifestItemsItem);
        if (cacheitem != null) {
          manifestItemsManagedCopy.add(cacheitem);
        } else {
          manifestItemsManagedCopy.add(ReceivingManifestItemRealmProxy.W0(realm, (ReceivingManifestItemRealmProxy.a_2) realm.q().f(ReceivingItem.class), manifestItemsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.h, manifestItemsManagedCopy);
    } else {
      // A null source list is passed as an empty RealmList, so i0 always receives a list.
      builder.i0(columnInfo.h, new RealmList<ReceivingItem>());
    }

    RealmList<ReceivingSummary> documentsList = newObject.realmGet$stashItems();
    if (documentsList != null) {
      RealmList<ReceivingSummary> documentsManagedCopy = new RealmList<ReceivingSummary>();
      for (int i = 0; i < documentsList.size(); i++) {
        ReceivingSummary documentsItem = documentsList.get(i);
        ReceivingSummary cacheitem = (ReceivingSummary) cache.get(documentsItem);
        if (cacheitem != null) {
          documentsManagedCopy.add(cacheitem);
        } else {
          // The summaries are also copied with update forced to true, through
          // ReceivingDocumentRealmProxy.v.
          documentsManagedCopy.add(ReceivingDocumentRealmProxy.v(realm, (ReceivingDocumentRealmProxy.a_2) realm.q().f(ReceivingSummary.class), documentsItem, true, cache, flags));
        }
      }
      builder.i0(columnInfo.i, documentsManagedCopy);
    } else {
      builder.i0(columnInfo.i, new RealmList<ReceivingSummary>());
    }

    // The scalar builder calls match those in l3, column for column.
    builder.V(columnInfo.j, newObject.realmGet$closed());
    builder.b0(columnInfo.k, newObject.realmGet$status());
    builder.b0(columnInfo.l, newObject.realmGet$lineCount());
    builder.k0(columnInfo.m, newObject.realmGet$batchOutletName());
    builder.k0(columnInfo.n, newObject.realmGet$currency());
    builder.W(columnInfo.o, newObject.realmGet$receiveDate());
    builder.k0(columnInfo.p, newObject.realmGet$remark());
    builder.k0(columnInfo.q, newObject.realmGet$remarks());
    builder.c0(columnInfo.r, newObject.realmGet$localId());
    builder.Y(columnInfo.s, newObject.realmGet$averageRate());
    builder.k0(columnInfo.t, newObject.realmGet$referenceNumber());
    builder.k0(columnInfo.u, newObject.realmGet$locationCode());
    builder.V(columnInfo.v, newObject.realmGet$sent());
    builder.b0(columnInfo.w, newObject.realmGet$sourceType());
    builder.k0(columnInfo.x, newObject.realmGet$batchNumber());
    builder.k0(columnInfo.y, newObject.realmGet$locationName());
    builder.Y(columnInfo.z, newObject.realmGet$margin());
    builder.W(columnInfo.A, newObject.realmGet$documentDate());
    builder.k0(columnInfo.B, newObject.realmGet$contactName());
    builder.W(columnInfo.C, newObject.realmGet$shipDate());
    builder.c0(columnInfo.D, newObject.realmGet$sequence());
    builder.k0(columnInfo.E, newObject.realmGet$deliveryNote());
    builder.W(columnInfo.F, newObject.realmGet$createdDate());
    builder.W(columnInfo.G, newObject.realmGet$startDate());
    builder.k0(columnInfo.H, newObject.realmGet$reference());
    builder.k0(columnInfo.I, newObject.realmGet$note());
    builder.W(columnInfo.J, newObject.realmGet$endDate());
    builder.W(columnInfo.K, newObject.realmGet$sendDate());
    builder.Y(columnInfo.L, newObject.realmGet$balance());
    builder.Y(columnInfo.M, newObject.realmGet$weightTotal());
    builder.Y(columnInfo.N, newObject.realmGet$netAmount());
    builder.Y(columnInfo.O, newObject.realmGet$grossAmount());
    builder.Y(columnInfo.P, newObject.realmGet$paidAmount());
    builder.k0(columnInfo.Q, newObject.realmGet$tagName());
    builder.Y(columnInfo.R, newObject.realmGet$roundingRate());
    builder.b0(columnInfo.S, newObject.realmGet$priority());
    builder.Y(columnInfo.T, newObject.realmGet$taxAmount());
    builder.Y(columnInfo.U, newObject.realmGet$costBase());
    builder.Y(columnInfo.V, newObject.realmGet$totalValue());
    builder.Y(columnInfo.W, newObject.realmGet$surcharge());
    builder.Y(columnInfo.X, newObject.realmGet$pendingTotal());
    builder.Y(columnInfo.Y, newObject.realmGet$adjustment());
    builder.Y(columnInfo.Z, newObject.realmGet$discount());
    builder.Y(columnInfo.a0, newObject.realmGet$rounding());

    // realmObject is never null here, because m3 calls u3 only after wrapping the found row in a
    // proxy.
    builder.n0();
    // Returns the proxy m3 created for the row that was found. The builder updates that row in
    // place, so the proxy sees the new values.
    return realmObject;
  }

  /**
   * Inserts or updates one object directly through native table calls, with no proxy, and returns
   * its object key. An object already managed in this same realm file returns its key with nothing
   * written.
   */
  public static long r3(Realm realm, ReceivingDocument object, Map<RealmModel, Long> cache) {
    // A proxy whose realm has the same path returns its object key at once, with no write. That
    // path also skips the cache.put done further down.
    if (object instanceof RealmObjectProxy && !RealmObject.c(object)
        && ((RealmObjectProxy) object).Z2().e() != null && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).Z2().f().getObjectKey();
    }
    Table table = realm.g0(ReceivingDocument.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from realm.q() for ReceivingDocument and are cast to a_2, as in m3.
    a_2 columnInfo = (a_2) realm.q().f(ReceivingDocument.class);
    long primaryKeyColumnIndex = columnInfo.e;
    String primaryKeyValue = object.realmGet$documentUid();
    long rowIndex;
    // A null uid is searched with nativeFindFirstNull and any other value with
    // nativeFindFirstString. The check below treats -1 as no match.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Upsert: the row with this uid is reused when found, otherwise it is created with the key
    // set. Every other column is then written, so the stored values are all replaced.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The row key is cached before links and lists are written. Cycles that lead back to this
    // object then reuse the key and do not insert again.
    cache.put(object, rowIndex);
    // id is read as a Number. A null id clears the cell, and any other value is written with
    // longValue().
    Number realmGet$id = ((ReceivingDocument) object).realmGet$remoteId();
    if (realmGet$id != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$id.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }

    FeedGroup stashObj = ((ReceivingDocument) object).realmGet$sessionKey();
    if (stashObj != null) {
      Long cacheStash = cache.get(stashObj);
      if (cacheStash == null) {
        // An uncached stash is inserted by ReceivingStashRealmProxy.j, which shares the cache, and
        // the returned key is then linked.
        cacheStash = ReceivingStashRealmProxy.j(realm, stashObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheStash, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }

    long colIndex = columnInfo.h;
    // The OsList is built on table.u(rowIndex) with the manifestItems key, and it edits the stored
    // list of this row.
    OsList osManifestItemsList = new OsList(table.u(rowIndex), colIndex);
    RealmList<ReceivingItem> manifestItemsList = ((ReceivingDocument) object).realmGet$items();
    // Same in-place versus clear-and-refill rule as the realmSet$items setter. Here the elements
    // are object keys, resolved through the cache or inserted with ReceivingManifestItemRealmProxy.b1.
    if (manifestItemsList != null && manifestItemsList.size() == osManifestItemsList.c0()) {
      int objectCount = manifestItemsList.size();
      for (int i = 0; i < objectCount; i++) {
        ReceivingItem manifestItemsItem = manifestItemsList.get(i);
        Long cacheItem = cache.get(manifestItemsItem);
        if (cacheItem == null) {
          // ReceivingManifestItemRealmProxy.b1 shares the cache, so an item reached from several
          // documents is inserted only once.
          cacheItem = ReceivingManifestItemRealmProxy.b1(realm, manifestItemsItem, cache);
        }
        osManifestItemsList.Z(i, cacheItem);
      }
    } else {
      // A null source list leaves the stored manifestItems empty after this clear.
      osManifestItemsList.N();
      if (manifestItemsList != null) {
        for (ReceivingItem manifestItemsItem : manifestItemsList) {
          Long cacheItem = cache.get(manifestItemsItem);
          if (cacheItem == null) {
            cacheItem = ReceivingManifestItemRealmProxy.b1(realm, manifestItemsItem, cache);
          }
          osManifestItemsList.l(cacheItem);
        }
      }
    }

    long colDocumentsIndex = columnInfo.i;
    // The documents list follows the same rule, with ReceivingDocumentRealmProxy.A inserting
    // uncached summaries.
    OsList osDocumentsList = new OsList(table.u(rowIndex), colDocumentsIndex);
    RealmList<ReceivingSummary> documentsList = ((ReceivingDocument) object).realmGet$stashItems();
    if (documentsList != null && documentsList.size() == osDocumentsList.c0()) {
      int objectCount = documentsList.size();
      for (int i = 0; i < objectCount; i++) {
        ReceivingSummary documentsItem = documentsList.get(i);
        Long cacheItem = cache.get(documentsItem);
        if (cacheItem == null) {
          cacheItem = ReceivingDocumentRealmProxy.A(realm, documentsItem, cache);
        }
        osDocumentsList.Z(i, cacheItem);
      }
    } else {
      osDocumentsList.N();
      if (documentsList != null) {
        for (ReceivingSummary documentsItem : documentsList) {
          Long cacheItem = cache.get(documentsItem);
          if (cacheItem == null) {
            cacheItem = ReceivingDocumentRealmProxy.A(realm, documentsItem, cache);
          }
          osDocumentsList.l(cacheItem);
        }
      }
    }
    // Scalars are written after the links and lists. Primitive getters are written directly, and
    // each nullable value is read once into a local, with null turned into nativeSetNull.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((ReceivingDocument) object).realmGet$closed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((ReceivingDocument) object).realmGet$status(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((ReceivingDocument) object).realmGet$lineCount(), false);
    // The local names follow the schema columns, not the getters. realmGet$outlet holds
    // realmGet$batchOutletName(), and realmGet$remark holds realmGet$currency().
    String realmGet$outlet = ((ReceivingDocument) object).realmGet$batchOutletName();
    if (realmGet$outlet != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$outlet, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$remark = ((ReceivingDocument) object).realmGet$currency();
    if (realmGet$remark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$remark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    java.util.Date realmGet$receiveDate = ((ReceivingDocument) object).realmGet$receiveDate();
    if (realmGet$receiveDate != null) {
      // Dates are stored as millisecond timestamps from Date.getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$receiveDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String realmGet$receivedBy = ((ReceivingDocument) object).realmGet$remark();
    if (realmGet$receivedBy != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$receivedBy, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    String realmGet$type = ((ReceivingDocument) object).realmGet$remarks();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    // vendorId receives the long from realmGet$localId. status, documentType, terms and
    // discountRate receive int values widened to long.
    Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((ReceivingDocument) object).realmGet$localId(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.s, rowIndex, ((ReceivingDocument) object).realmGet$averageRate(), false);
    String realmGet$vendorCode = ((ReceivingDocument) object).realmGet$referenceNumber();
    if (realmGet$vendorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$vendorCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }
    String realmGet$vendorName = ((ReceivingDocument) object).realmGet$locationCode();
    if (realmGet$vendorName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$vendorName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((ReceivingDocument) object).realmGet$sent(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((ReceivingDocument) object).realmGet$sourceType(), false);
    String realmGet$termsRemark = ((ReceivingDocument) object).realmGet$batchNumber();
    if (realmGet$termsRemark != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$termsRemark, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
    }
    String realmGet$invoiceNo = ((ReceivingDocument) object).realmGet$locationName();
    if (realmGet$invoiceNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$invoiceNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
    }
    Double realmGet$invoiceAmount = ((ReceivingDocument) object).realmGet$margin();
    if (realmGet$invoiceAmount != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.z, rowIndex, realmGet$invoiceAmount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
    }
    java.util.Date realmGet$invoiceDate = ((ReceivingDocument) object).realmGet$documentDate();
    if (realmGet$invoiceDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$invoiceDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
    }
    String realmGet$deliveryOrderNumber = ((ReceivingDocument) object).realmGet$contactName();
    if (realmGet$deliveryOrderNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$deliveryOrderNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
    }
    java.util.Date realmGet$deliveryOrderDate = ((ReceivingDocument) object).realmGet$shipDate();
    if (realmGet$deliveryOrderDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, rowIndex, realmGet$deliveryOrderDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
    }
    Long realmGet$documentId = ((ReceivingDocument) object).realmGet$sequence();
    if (realmGet$documentId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, realmGet$documentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
    }
    String realmGet$poNumber = ((ReceivingDocument) object).realmGet$deliveryNote();
    if (realmGet$poNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$poNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
    }
    java.util.Date realmGet$postingDate = ((ReceivingDocument) object).realmGet$createdDate();
    if (realmGet$postingDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$postingDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
    }
    java.util.Date realmGet$cancelDate = ((ReceivingDocument) object).realmGet$startDate();
    if (realmGet$cancelDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.G, rowIndex, realmGet$cancelDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
    }
    String realmGet$forwarderInvoiceNumber1 = ((ReceivingDocument) object).realmGet$reference();
    if (realmGet$forwarderInvoiceNumber1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$forwarderInvoiceNumber1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
    }
    String realmGet$forwarderInvoiceNumber2 = ((ReceivingDocument) object).realmGet$note();
    if (realmGet$forwarderInvoiceNumber2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$forwarderInvoiceNumber2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
    }
    java.util.Date realmGet$forwarderInvoiceDate1 = ((ReceivingDocument) object).realmGet$endDate();
    if (realmGet$forwarderInvoiceDate1 != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.J, rowIndex, realmGet$forwarderInvoiceDate1.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
    }
    java.util.Date realmGet$forwarderInvoiceDate2 = ((ReceivingDocument) object).realmGet$sendDate();
    if (realmGet$forwarderInvoiceDate2 != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$forwarderInvoiceDate2.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.L, rowIndex, ((ReceivingDocument) object).realmGet$balance(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.M, rowIndex, ((ReceivingDocument) object).realmGet$weightTotal(), false);
    Double realmGet$adjustedGrandTotal = ((ReceivingDocument) object).realmGet$netAmount();
    if (realmGet$adjustedGrandTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.N, rowIndex, realmGet$adjustedGrandTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
    }
    Double realmGet$adjustedMGSTAmountGrandTotal = ((ReceivingDocument) object).realmGet$grossAmount();
    if (realmGet$adjustedMGSTAmountGrandTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.O, rowIndex, realmGet$adjustedMGSTAmountGrandTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
    }
    Double realmGet$adjustedSubTotal = ((ReceivingDocument) object).realmGet$paidAmount();
    if (realmGet$adjustedSubTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.P, rowIndex, realmGet$adjustedSubTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
    }
    String realmGet$currencyCode = ((ReceivingDocument) object).realmGet$tagName();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.Q, rowIndex, realmGet$currencyCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
    }
    // discount receives realmGet$roundingRate(), and discountRate receives realmGet$priority().
    Table.nativeSetDouble(tableNativePtr, columnInfo.R, rowIndex, ((ReceivingDocument) object).realmGet$roundingRate(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, ((ReceivingDocument) object).realmGet$priority(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.T, rowIndex, ((ReceivingDocument) object).realmGet$taxAmount(), false);
    Double realmGet$grandTotal = ((ReceivingDocument) object).realmGet$costBase();
    if (realmGet$grandTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.U, rowIndex, realmGet$grandTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.U, rowIndex, false);
    }
    Double realmGet$grandTotalMGSTAmount = ((ReceivingDocument) object).realmGet$totalValue();
    if (realmGet$grandTotalMGSTAmount != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.V, rowIndex, realmGet$grandTotalMGSTAmount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.V, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.W, rowIndex, ((ReceivingDocument) object).realmGet$surcharge(), false);
    Double realmGet$subTotal = ((ReceivingDocument) object).realmGet$pendingTotal();
    if (realmGet$subTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.X, rowIndex, realmGet$subTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.X, rowIndex, false);
    }
    Double realmGet$varianceGrandTotal = ((ReceivingDocument) object).realmGet$adjustment();
    if (realmGet$varianceGrandTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.Y, rowIndex, realmGet$varianceGrandTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.Y, rowIndex, false);
    }
    Double realmGet$varianceMGSTAmountGrandTotal = ((ReceivingDocument) object).realmGet$discount();
    if (realmGet$varianceMGSTAmountGrandTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.Z, rowIndex, realmGet$varianceMGSTAmountGrandTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.Z, rowIndex, false);
    }
    Double realmGet$varianceSubTotal = ((ReceivingDocument) object).realmGet$rounding();
    if (realmGet$varianceSubTotal != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.a0, rowIndex, realmGet$varianceSubTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.a0, rowIndex, false);
    }
    // Returns the key of the row that was found or created, the same value stored in cache for
    // object.
    return rowIndex;
  }

  /**
   * Bulk form of r3 over an iterator. Objects already in the cache are skipped, so a document that
   * appears twice is written only once. Managed objects of this realm only record their key.
   */
  public static void s3(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table, native pointer and column keys are looked up once, before the loop, and reused
    // for every object.
    Table table = realm.g0(ReceivingDocument.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.q().f(ReceivingDocument.class);
    long primaryKeyColumnIndex = columnInfo.e;
    while (objects.hasNext()) {
      // Every element is cast to ReceivingDocument, so the iterator must yield only that type.
      ReceivingDocument object = (ReceivingDocument) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.c(object)
          && ((RealmObjectProxy) object).Z2().e() != null && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
        // Unlike r3, s3 records a managed object of this realm in the cache, so later elements and
        // nested lookups see its key.
        cache.put(object, ((RealmObjectProxy) object).Z2().f().getObjectKey());
        continue;
      }
      // From here each object goes through the same find-or-create, link, list and scalar writes
      // as r3, inline.
      String primaryKeyValue = ((ReceivingDocument) object).realmGet$documentUid();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      // The key is cached before links and lists are written, as in r3, so a cycle back to this
      // object reuses the key.
      cache.put(object, rowIndex);
      Number realmGet$id = ((ReceivingDocument) object).realmGet$remoteId();
      if (realmGet$id != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$id.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      FeedGroup stashObj = ((ReceivingDocument) object).realmGet$sessionKey();
      if (stashObj != null) {
        Long cacheStash = cache.get(stashObj);
        if (cacheStash == null) {
          cacheStash = ReceivingStashRealmProxy.j(realm, stashObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheStash, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
      }

      // The list steps match r3: slots are overwritten when sizes match, and the list is cleared
      // and refilled otherwise.
      long colIndex = columnInfo.h;
      OsList osManifestItemsList = new OsList(table.u(rowIndex), colIndex);
      RealmList<ReceivingItem> manifestItemsList = ((ReceivingDocument) object).realmGet$items();
      if (manifestItemsList != null && manifestItemsList.size() == osManifestItemsList.c0()) {
        int objectCount = manifestItemsList.size();
        for (int i = 0; i < objectCount; i++) {
          ReceivingItem manifestItemsItem = manifestItemsList.get(i);
          Long cacheItem = cache.get(manifestItemsItem);
          if (cacheItem == null) {
            cacheItem = ReceivingManifestItemRealmProxy.b1(realm, manifestItemsItem, cache);
          }
          osManifestItemsList.Z(i, cacheItem);
        }
      } else {
        osManifestItemsList.N();
        if (manifestItemsList != null) {
          for (ReceivingItem manifestItemsItem : manifestItemsList) {
            Long cacheItem = cache.get(manifestItemsItem);
            if (cacheItem == null) {
              cacheItem = ReceivingManifestItemRealmProxy.b1(realm, manifestItemsItem, cache);
            }
            osManifestItemsList.l(cacheItem);
          }
        }
      }

      long colDocumentsIndex = columnInfo.i;
      OsList osDocumentsList = new OsList(table.u(rowIndex), colDocumentsIndex);
      RealmList<ReceivingSummary> documentsList = ((ReceivingDocument) object).realmGet$stashItems();
      if (documentsList != null && documentsList.size() == osDocumentsList.c0()) {
        int objectCount = documentsList.size();
        for (int i = 0; i < objectCount; i++) {
          ReceivingSummary documentsItem = documentsList.get(i);
          Long cacheItem = cache.get(documentsItem);
          if (cacheItem == null) {
            cacheItem = ReceivingDocumentRealmProxy.A(realm, documentsItem, cache);
          }
          osDocumentsList.Z(i, cacheItem);
        }
      } else {
        osDocumentsList.N();
        if (documentsList != null) {
          for (ReceivingSummary documentsItem : documentsList) {
            Long cacheItem = cache.get(documentsItem);
            if (cacheItem == null) {
              cacheItem = ReceivingDocumentRealmProxy.A(realm, documentsItem, cache);
            }
            osDocumentsList.l(cacheItem);
          }
        }
      }
      // The scalar writes match r3 column for column, including the same getter-to-column pairing.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ((ReceivingDocument) object).realmGet$closed(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((ReceivingDocument) object).realmGet$status(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, ((ReceivingDocument) object).realmGet$lineCount(), false);
      String realmGet$outlet = ((ReceivingDocument) object).realmGet$batchOutletName();
      if (realmGet$outlet != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$outlet, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String realmGet$remark = ((ReceivingDocument) object).realmGet$currency();
      if (realmGet$remark != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$remark, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      java.util.Date realmGet$receiveDate = ((ReceivingDocument) object).realmGet$receiveDate();
      if (realmGet$receiveDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, realmGet$receiveDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      String realmGet$receivedBy = ((ReceivingDocument) object).realmGet$remark();
      if (realmGet$receivedBy != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$receivedBy, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }
      String realmGet$type = ((ReceivingDocument) object).realmGet$remarks();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, ((ReceivingDocument) object).realmGet$localId(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.s, rowIndex, ((ReceivingDocument) object).realmGet$averageRate(), false);
      String realmGet$vendorCode = ((ReceivingDocument) object).realmGet$referenceNumber();
      if (realmGet$vendorCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$vendorCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
      }
      String realmGet$vendorName = ((ReceivingDocument) object).realmGet$locationCode();
      if (realmGet$vendorName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$vendorName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, ((ReceivingDocument) object).realmGet$sent(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.w, rowIndex, ((ReceivingDocument) object).realmGet$sourceType(), false);
      String realmGet$termsRemark = ((ReceivingDocument) object).realmGet$batchNumber();
      if (realmGet$termsRemark != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$termsRemark, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
      }
      String realmGet$invoiceNo = ((ReceivingDocument) object).realmGet$locationName();
      if (realmGet$invoiceNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.y, rowIndex, realmGet$invoiceNo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
      }
      Double realmGet$invoiceAmount = ((ReceivingDocument) object).realmGet$margin();
      if (realmGet$invoiceAmount != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.z, rowIndex, realmGet$invoiceAmount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
      }
      java.util.Date realmGet$invoiceDate = ((ReceivingDocument) object).realmGet$documentDate();
      if (realmGet$invoiceDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.A, rowIndex, realmGet$invoiceDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
      }
      String realmGet$deliveryOrderNumber = ((ReceivingDocument) object).realmGet$contactName();
      if (realmGet$deliveryOrderNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$deliveryOrderNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
      }
      java.util.Date realmGet$deliveryOrderDate = ((ReceivingDocument) object).realmGet$shipDate();
      if (realmGet$deliveryOrderDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, rowIndex, realmGet$deliveryOrderDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
      }
      Long realmGet$documentId = ((ReceivingDocument) object).realmGet$sequence();
      if (realmGet$documentId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, realmGet$documentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.D, rowIndex, false);
      }
      String realmGet$poNumber = ((ReceivingDocument) object).realmGet$deliveryNote();
      if (realmGet$poNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$poNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
      }
      java.util.Date realmGet$postingDate = ((ReceivingDocument) object).realmGet$createdDate();
      if (realmGet$postingDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.F, rowIndex, realmGet$postingDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
      }
      java.util.Date realmGet$cancelDate = ((ReceivingDocument) object).realmGet$startDate();
      if (realmGet$cancelDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.G, rowIndex, realmGet$cancelDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
      }
      String realmGet$forwarderInvoiceNumber1 = ((ReceivingDocument) object).realmGet$reference();
      if (realmGet$forwarderInvoiceNumber1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$forwarderInvoiceNumber1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
      }
      String realmGet$forwarderInvoiceNumber2 = ((ReceivingDocument) object).realmGet$note();
      if (realmGet$forwarderInvoiceNumber2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.I, rowIndex, realmGet$forwarderInvoiceNumber2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.I, rowIndex, false);
      }
      java.util.Date realmGet$forwarderInvoiceDate1 = ((ReceivingDocument) object).realmGet$endDate();
      if (realmGet$forwarderInvoiceDate1 != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.J, rowIndex, realmGet$forwarderInvoiceDate1.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
      }
      java.util.Date realmGet$forwarderInvoiceDate2 = ((ReceivingDocument) object).realmGet$sendDate();
      if (realmGet$forwarderInvoiceDate2 != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$forwarderInvoiceDate2.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.L, rowIndex, ((ReceivingDocument) object).realmGet$balance(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.M, rowIndex, ((ReceivingDocument) object).realmGet$weightTotal(), false);
      Double realmGet$adjustedGrandTotal = ((ReceivingDocument) object).realmGet$netAmount();
      if (realmGet$adjustedGrandTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.N, rowIndex, realmGet$adjustedGrandTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.N, rowIndex, false);
      }
      Double realmGet$adjustedMGSTAmountGrandTotal = ((ReceivingDocument) object).realmGet$grossAmount();
      if (realmGet$adjustedMGSTAmountGrandTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.O, rowIndex, realmGet$adjustedMGSTAmountGrandTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.O, rowIndex, false);
      }
      Double realmGet$adjustedSubTotal = ((ReceivingDocument) object).realmGet$paidAmount();
      if (realmGet$adjustedSubTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.P, rowIndex, realmGet$adjustedSubTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.P, rowIndex, false);
      }
      String realmGet$currencyCode = ((ReceivingDocument) object).realmGet$tagName();
      if (realmGet$currencyCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.Q, rowIndex, realmGet$currencyCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.Q, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.R, rowIndex, ((ReceivingDocument) object).realmGet$roundingRate(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.S, rowIndex, ((ReceivingDocument) object).realmGet$priority(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.T, rowIndex, ((ReceivingDocument) object).realmGet$taxAmount(), false);
      Double realmGet$grandTotal = ((ReceivingDocument) object).realmGet$costBase();
      if (realmGet$grandTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.U, rowIndex, realmGet$grandTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.U, rowIndex, false);
      }
      Double realmGet$grandTotalMGSTAmount = ((ReceivingDocument) object).realmGet$totalValue();
      if (realmGet$grandTotalMGSTAmount != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.V, rowIndex, realmGet$grandTotalMGSTAmount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.V, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.W, rowIndex, ((ReceivingDocument) object).realmGet$surcharge(), false);
      Double realmGet$subTotal = ((ReceivingDocument) object).realmGet$pendingTotal();
      if (realmGet$subTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.X, rowIndex, realmGet$subTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.X, rowIndex, false);
      }
      Double realmGet$varianceGrandTotal = ((ReceivingDocument) object).realmGet$adjustment();
      if (realmGet$varianceGrandTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.Y, rowIndex, realmGet$varianceGrandTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.Y, rowIndex, false);
      }
      Double realmGet$varianceMGSTAmountGrandTotal = ((ReceivingDocument) object).realmGet$discount();
      if (realmGet$varianceMGSTAmountGrandTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.Z, rowIndex, realmGet$varianceMGSTAmountGrandTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.Z, rowIndex, false);
      }
      Double realmGet$varianceSubTotal = ((ReceivingDocument) object).realmGet$rounding();
      if (realmGet$varianceSubTotal != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.a0, rowIndex, realmGet$varianceSubTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.a0, rowIndex, false);
      }
    }
  }

  /**
   * Makes an unmanaged copy down to maxDepth. Links beyond that depth become null. Lists at
   * exactly maxDepth are set to null rather than to empty lists.
   */
  public static ReceivingDocument o3(ReceivingDocument realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example, with maxDepth 1: the root is at depth 0, its stash and list items at depth 1,
    // and their own links at depth 2, which come back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cache maps each managed source to CacheData. Its field a is compared with currentDepth, and
    // its field b holds the unmanaged copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ReceivingDocument unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ReceivingDocument();
      // The copy is cached before its fields are filled, so cycles back to this object end at the
      // cached copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Worked numbers: an object first copied at depth 2 and met again at depth 1 fails the
        // check, since 1 is less than 2, so the same copy is refilled with its depth lowered to 1.
        // Met again at depth 2 or 3, it is returned as it is.
        return (ReceivingDocument) cachedObject.b;
      } else {
        unmanagedObject = (ReceivingDocument) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ReceivingDocument unmanagedCopy = unmanagedObject;
    ReceivingDocument realmSource = realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

    // unmanagedCopy was created with new ReceivingDocument(), so ReceivingDocument's own setter
    // runs here, not the proxy override that throws for uid.
    unmanagedCopy.realmSet$documentUid(realmSource.realmGet$documentUid());
    unmanagedCopy.realmSet$remoteId(realmSource.realmGet$remoteId());

    // Deep copy of stash
    unmanagedCopy.realmSet$sessionKey(ReceivingStashRealmProxy.g(realmSource.realmGet$sessionKey(), currentDepth + 1, maxDepth, cache));

    // Deep copy of manifestItems
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$items(null);
    } else {
      RealmList<ReceivingItem> manifestItemsList = realmSource.realmGet$items();
      RealmList<ReceivingItem> manifestItemsRealmList = new RealmList<ReceivingItem>();
      // The new list is attached to the copy before it is filled, and each result of
      // ReceivingManifestItemRealmProxy.Y0 is added in source order.
      unmanagedCopy.realmSet$items(manifestItemsRealmList);
      int nextDepth = currentDepth + 1;
      int size = manifestItemsList.size();
      for (int i = 0; i < size; i++) {
        ReceivingItem item = ReceivingManifestItemRealmProxy.Y0(manifestItemsList.get(i), nextDepth, maxDepth, cache);
        manifestItemsRealmList.add(item);
      }
    }

    // Deep copy of documents
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$stashItems(null);
    } else {
      RealmList<ReceivingSummary> documentsList = realmSource.realmGet$stashItems();
      RealmList<ReceivingSummary> documentsRealmList = new RealmList<ReceivingSummary>();
      // The summaries are copied with ReceivingDocumentRealmProxy.x at the next depth into a list
      // that is already attached.
      unmanagedCopy.realmSet$stashItems(documentsRealmList);
      int nextDepth = currentDepth + 1;
      int size = documentsList.size();
      for (int i = 0; i < size; i++) {
        ReceivingSummary item = ReceivingDocumentRealmProxy.x(documentsList.get(i), nextDepth, maxDepth, cache);
        documentsRealmList.add(item);
      }
    }
    // Scalars are copied property to property through the getters, so each value lands in the
    // property it was read from.
    unmanagedCopy.realmSet$closed(realmSource.realmGet$closed());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$lineCount(realmSource.realmGet$lineCount());
    unmanagedCopy.realmSet$batchOutletName(realmSource.realmGet$batchOutletName());
    unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
    unmanagedCopy.realmSet$receiveDate(realmSource.realmGet$receiveDate());
    unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
    unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
    unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
    unmanagedCopy.realmSet$averageRate(realmSource.realmGet$averageRate());
    unmanagedCopy.realmSet$referenceNumber(realmSource.realmGet$referenceNumber());
    unmanagedCopy.realmSet$locationCode(realmSource.realmGet$locationCode());
    unmanagedCopy.realmSet$sent(realmSource.realmGet$sent());
    unmanagedCopy.realmSet$sourceType(realmSource.realmGet$sourceType());
    unmanagedCopy.realmSet$batchNumber(realmSource.realmGet$batchNumber());
    unmanagedCopy.realmSet$locationName(realmSource.realmGet$locationName());
    unmanagedCopy.realmSet$margin(realmSource.realmGet$margin());
    unmanagedCopy.realmSet$documentDate(realmSource.realmGet$documentDate());
    unmanagedCopy.realmSet$contactName(realmSource.realmGet$contactName());
    unmanagedCopy.realmSet$shipDate(realmSource.realmGet$shipDate());
    unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
    unmanagedCopy.realmSet$deliveryNote(realmSource.realmGet$deliveryNote());
    unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
    unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
    unmanagedCopy.realmSet$reference(realmSource.realmGet$reference());
    unmanagedCopy.realmSet$note(realmSource.realmGet$note());
    unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
    unmanagedCopy.realmSet$sendDate(realmSource.realmGet$sendDate());
    unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
    unmanagedCopy.realmSet$weightTotal(realmSource.realmGet$weightTotal());
    unmanagedCopy.realmSet$netAmount(realmSource.realmGet$netAmount());
    unmanagedCopy.realmSet$grossAmount(realmSource.realmGet$grossAmount());
    unmanagedCopy.realmSet$paidAmount(realmSource.realmGet$paidAmount());
    unmanagedCopy.realmSet$tagName(realmSource.realmGet$tagName());
    unmanagedCopy.realmSet$roundingRate(realmSource.realmGet$roundingRate());
    unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
    unmanagedCopy.realmSet$taxAmount(realmSource.realmGet$taxAmount());
    unmanagedCopy.realmSet$costBase(realmSource.realmGet$costBase());
    unmanagedCopy.realmSet$totalValue(realmSource.realmGet$totalValue());
    unmanagedCopy.realmSet$surcharge(realmSource.realmGet$surcharge());
    unmanagedCopy.realmSet$pendingTotal(realmSource.realmGet$pendingTotal());
    unmanagedCopy.realmSet$adjustment(realmSource.realmGet$adjustment());
    unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
    unmanagedCopy.realmSet$rounding(realmSource.realmGet$rounding());
    // unmanagedCopy and unmanagedObject are the same reference, so the filled copy is returned.
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An object that is deleted or closed prints a fixed marker instead of reading columns, which
    // would throw.
    if (!RealmObject.f(this)) {
      return "Invalid object";
    }
    // Labels use schema column names, not property names. For example, {remark:...} shows
    // realmGet$currency(), and {receivedBy:...} shows realmGet$remark().
    StringBuilder stringBuilder = new StringBuilder("ReceivingSession = proxy[");
    stringBuilder.append("{uid:");
    // Each nullable getter is called twice, once for the null test and once for the value, so each
    // read goes to the row twice.
    stringBuilder.append(realmGet$documentUid() != null ? realmGet$documentUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$remoteId() != null ? realmGet$remoteId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stash:");
    // Only whether the stash exists is printed, not its contents, so that cyclic links do not
    // recurse.
    stringBuilder.append(realmGet$sessionKey() != null ? "ReceivingStash" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{manifestItems:");
    // Lists print only their size. Three items print as RealmList<ReceivingManifestItem>[3].
    stringBuilder.append("RealmList<ReceivingManifestItem>[").append(realmGet$items().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documents:");
    // The documents label prints RealmList<ReceivingDocument> with the size of
    // realmGet$stashItems().
    stringBuilder.append("RealmList<ReceivingDocument>[").append(realmGet$stashItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{segmentSession:");
    stringBuilder.append(realmGet$closed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentType:");
    stringBuilder.append(realmGet$lineCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{outlet:");
    stringBuilder.append(realmGet$batchOutletName() != null ? realmGet$batchOutletName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remark:");
    stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{receiveDate:");
    stringBuilder.append(realmGet$receiveDate() != null ? realmGet$receiveDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{receivedBy:");
    stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorId:");
    stringBuilder.append(realmGet$localId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalReceivedQuantity:");
    stringBuilder.append(realmGet$averageRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorCode:");
    stringBuilder.append(realmGet$referenceNumber() != null ? realmGet$referenceNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendorName:");
    stringBuilder.append(realmGet$locationCode() != null ? realmGet$locationCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isVendorSupplyAllItem:");
    stringBuilder.append(realmGet$sent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{terms:");
    stringBuilder.append(realmGet$sourceType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{termsRemark:");
    stringBuilder.append(realmGet$batchNumber() != null ? realmGet$batchNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceNo:");
    stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceAmount:");
    stringBuilder.append(realmGet$margin() != null ? realmGet$margin() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invoiceDate:");
    stringBuilder.append(realmGet$documentDate() != null ? realmGet$documentDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deliveryOrderNumber:");
    stringBuilder.append(realmGet$contactName() != null ? realmGet$contactName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deliveryOrderDate:");
    stringBuilder.append(realmGet$shipDate() != null ? realmGet$shipDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentId:");
    stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{poNumber:");
    stringBuilder.append(realmGet$deliveryNote() != null ? realmGet$deliveryNote() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postingDate:");
    stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancelDate:");
    stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderInvoiceNumber1:");
    stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderInvoiceNumber2:");
    stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderInvoiceDate1:");
    stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderInvoiceDate2:");
    stringBuilder.append(realmGet$sendDate() != null ? realmGet$sendDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderCost1:");
    stringBuilder.append(realmGet$balance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forwarderCost2:");
    stringBuilder.append(realmGet$weightTotal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adjustedGrandTotal:");
    stringBuilder.append(realmGet$netAmount() != null ? realmGet$netAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adjustedMGSTAmountGrandTotal:");
    stringBuilder.append(realmGet$grossAmount() != null ? realmGet$grossAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adjustedSubTotal:");
    stringBuilder.append(realmGet$paidAmount() != null ? realmGet$paidAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currencyCode:");
    stringBuilder.append(realmGet$tagName() != null ? realmGet$tagName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    // The discount label shows realmGet$roundingRate(), while realmGet$discount() appears under
    // varianceMGSTAmountGrandTotal.
    stringBuilder.append("{discount:");
    stringBuilder.append(realmGet$roundingRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountRate:");
    stringBuilder.append(realmGet$priority());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exchangeRate:");
    stringBuilder.append(realmGet$taxAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{grandTotal:");
    stringBuilder.append(realmGet$costBase() != null ? realmGet$costBase() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{grandTotalMGSTAmount:");
    stringBuilder.append(realmGet$totalValue() != null ? realmGet$totalValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceCharge:");
    stringBuilder.append(realmGet$surcharge());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subTotal:");
    stringBuilder.append(realmGet$pendingTotal() != null ? realmGet$pendingTotal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{varianceGrandTotal:");
    stringBuilder.append(realmGet$adjustment() != null ? realmGet$adjustment() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{varianceMGSTAmountGrandTotal:");
    stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{varianceSubTotal:");
    stringBuilder.append(realmGet$rounding() != null ? realmGet$rounding() : "null");
    stringBuilder.append("}");
    // The closing bracket ends the single proxy[...] group that opened the string.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns n0 as it is. Copy code reads a proxy's realm and row through this method, such as
   * Z2().e() in m3 and Z2().f() when linking.
   */
  @Override
  public ProxyState<?> Z2() {
    return n0;
  }

  /**
   * Combines the realm path, table name and object key with the 17 and 31 scheme. With a null path
   * and table name the result is 506447 plus the folded key, with int overflow for larger values.
   */
  @Override
  public int hashCode() {
    String realmName = n0.e().getPath();
    String tableName = n0.f().getTable().r();
    long rowIndex = n0.f().getObjectKey();

    int result = 17;
    // A null path adds 0 rather than throwing, which matches how equals treats two null paths as
    // equal.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its two halves. For example, key 0x100000001
    // gives 1 ^ 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared, not instanceof, so only two ReceivingSessionRealmProxy instances can
    // be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ReceivingSessionRealmProxy aReceivingSession = (ReceivingSessionRealmProxy)o;

    BaseRealm realm = this.n0.e();
    BaseRealm otherRealm = aReceivingSession.n0.e();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    // Two proxies of the same row still compare unequal when realm.u() or r.getVersionID() differ
    // between their realms.
    if (realm.u() != otherRealm.u()) return false;
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

    String tableName1 = this.n0.f().getTable().r();
    String tableName2 = aReceivingSession.n0.f().getTable().r();
    // Table names are compared null-safely, like the paths above.
    if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

    // The object key is compared last, so the same path, table name and key with matching u() and
    // version make the proxies equal.
    if (this.n0.f().getObjectKey() != aReceivingSession.n0.f().getObjectKey()) return false;

    return true;
  }

  /**
   * Returns the schema that p3 built at class load. Every call returns the same instance.
   */
  public static OsObjectSchemaInfo q3() {
    return q0;
  }

  /**
   * Builds new column info against the given schema, and each call resolves all 49 keys anew.
   */
  public static a_2 n3(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Declares the "ReceivingSession" schema with 49 properties. The last flag on each column marks
   * it required: primitives are required, boxed types and strings are nullable. Only uid is marked
   * as the primary key.
   */
  private static OsObjectSchemaInfo p3() {
    // The 49 must equal the number of c and b calls below and the count passed to super in a_2.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
        "ReceivingSession", false,  49, 0);
    builder.c("", "uid", RealmFieldType.STRING, true, false,  false);
    builder.c("", "id", RealmFieldType.INTEGER, false, false,  false);
    // Link and list properties use builder.b with the target schema class name. The stash target
    // is "ReceivingStash", which this proxy fills with FeedGroup values through
    // ReceivingStashRealmProxy.
    builder.b("", "stash", RealmFieldType.OBJECT, "ReceivingStash");
    // The manifestItems target is "ReceivingManifestItem", whose elements this proxy copies as
    // ReceivingItem through ReceivingManifestItemRealmProxy.
    builder.b("", "manifestItems", RealmFieldType.LIST, "ReceivingManifestItem");
    // The list of ReceivingSummary objects is linked to the schema class named
    // "ReceivingDocument", while this class itself is registered as "ReceivingSession".
    builder.b("", "documents", RealmFieldType.LIST, "ReceivingDocument");
    // The required flags match the accessors. Columns flagged true are read with no isNull test,
    // while the Long, Double and Date columns flagged false are read with an isNull test first.
    builder.c("", "segmentSession", RealmFieldType.BOOLEAN, false, false,  true);
    builder.c("", "status", RealmFieldType.INTEGER, false, false,  true);
    builder.c("", "documentType", RealmFieldType.INTEGER, false, false,  true);
    builder.c("", "outlet", RealmFieldType.STRING, false, false,  false);
    builder.c("", "remark", RealmFieldType.STRING, false, false,  false);
    builder.c("", "receiveDate", RealmFieldType.DATE, false, false,  false);
    builder.c("", "receivedBy", RealmFieldType.STRING, false, false,  false);
    builder.c("", "type", RealmFieldType.STRING, false, false,  false);
    builder.c("", "vendorId", RealmFieldType.INTEGER, false, false,  true);
    builder.c("", "totalReceivedQuantity", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "vendorCode", RealmFieldType.STRING, false, false,  false);
    builder.c("", "vendorName", RealmFieldType.STRING, false, false,  false);
    builder.c("", "isVendorSupplyAllItem", RealmFieldType.BOOLEAN, false, false,  true);
    builder.c("", "terms", RealmFieldType.INTEGER, false, false,  true);
    builder.c("", "termsRemark", RealmFieldType.STRING, false, false,  false);
    builder.c("", "invoiceNo", RealmFieldType.STRING, false, false,  false);
    builder.c("", "invoiceAmount", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "invoiceDate", RealmFieldType.DATE, false, false,  false);
    builder.c("", "deliveryOrderNumber", RealmFieldType.STRING, false, false,  false);
    builder.c("", "deliveryOrderDate", RealmFieldType.DATE, false, false,  false);
    builder.c("", "documentId", RealmFieldType.INTEGER, false, false,  false);
    builder.c("", "poNumber", RealmFieldType.STRING, false, false,  false);
    builder.c("", "postingDate", RealmFieldType.DATE, false, false,  false);
    builder.c("", "cancelDate", RealmFieldType.DATE, false, false,  false);
    builder.c("", "forwarderInvoiceNumber1", RealmFieldType.STRING, false, false,  false);
    builder.c("", "forwarderInvoiceNumber2", RealmFieldType.STRING, false, false,  false);
    builder.c("", "forwarderInvoiceDate1", RealmFieldType.DATE, false, false,  false);
    builder.c("", "forwarderInvoiceDate2", RealmFieldType.DATE, false, false,  false);
    builder.c("", "forwarderCost1", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "forwarderCost2", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "adjustedGrandTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "adjustedMGSTAmountGrandTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "adjustedSubTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "currencyCode", RealmFieldType.STRING, false, false,  false);
    // discount is a required DOUBLE and discountRate a required INTEGER, backing roundingRate and
    // priority.
    builder.c("", "discount", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "discountRate", RealmFieldType.INTEGER, false, false,  true);
    builder.c("", "exchangeRate", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "grandTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "grandTotalMGSTAmount", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "serviceCharge", RealmFieldType.DOUBLE, false, false,  true);
    builder.c("", "subTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "varianceGrandTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "varianceMGSTAmountGrandTotal", RealmFieldType.DOUBLE, false, false,  false);
    builder.c("", "varianceSubTotal", RealmFieldType.DOUBLE, false, false,  false);
    // builder.e() produces the OsObjectSchemaInfo that q0 keeps for the life of the class.
    return builder.e();
  }
}
