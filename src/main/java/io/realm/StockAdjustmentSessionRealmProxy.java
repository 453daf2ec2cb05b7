/*
 * Maps StockAdjustmentSession onto a 40-column table. a_2 resolves one column key per field from
 * the schema that B1 declares, and each proxy reads and writes its own row through d0 using those
 * keys. A proxy only works once B2 has taken the realm, row and column info from the BaseRealm.x
 * context, which F1 and y1 fill just before construction. y1 chooses between G1, which rewrites
 * the row found by uid, and x1, which inserts through OsObjectBuilder. D1 and E1 set columns
 * directly by native table pointer, and A1 builds unmanaged copies. Every static path passes a
 * cache map through its nested list copies.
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
import stockadjustment.StockAdjustmentItem;
import stockadjustment.StockAdjustmentRecordItem;
import stockadjustment.StockAdjustmentSession;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of StockAdjustmentSession that implements RealmObjectProxy. Its accessors go
 * through d0 and the column keys in c0, never through the superclass fields. The static methods
 * copy, insert, update and detach StockAdjustmentSession objects. The schema holds 40 columns, and
 * every list of columns below must stay in step with that count.
 */
public class StockAdjustmentSessionRealmProxy extends StockAdjustmentSession
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field. The fields e through z give 22 keys and A through
     * R give 18, which is 40 in all.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * e holds the uid key. y1 reads it as pkColumnKey, and D1 and E1 read it as primaryKey. It
         * is the only key in this class used to find a row rather than to read or write a value.
         */
        long e;
        /**
         * f holds the adjustItems list key. No scalar getter ever reads it. getAdjustItems and
         * setAdjustItems pass it to getModelList, D1 and E1 pass it to new OsList, and G1 passes
         * it to builder.i0. x1 does not give it to the builder at all.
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
        /**
         * A holds the id key, the 23rd column. The lowercase letters e to z cover the first 22
         * keys, and the uppercase letters A to R continue in schema order, so a letter says
         * nothing about its field.
         */
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        /**
         * H holds the recordItems list key, the 30th column. Like f, it only reaches getModelList,
         * OsList or builder.i0, never a scalar setter.
         */
        long H;
        long I;
        /**
         * J and K hold the status and stockTakeType keys. B1 declares both columns INTEGER while
         * their Java accessors use int, so reads narrow the stored long.
         */
        long J;
        long K;
        long L;
        long M;
        long N;
        long O;
        long P;
        long Q;
        long R;

        /**
         * Looks up every column of "StockAdjustmentSession" in the given schema. Each
         * addColumnDetails call here needs a matching field, a matching line in copy, and a
         * matching column in B1.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 40 is the number of addColumnDetails calls that follow. Adding or removing a column
            // means changing this number too.
            super(40);
            // The lookup uses the same class name that B1 gives the Builder. If the two names
            // differed, this call would not find the schema B1 describes.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockAdjustmentSession");
            // Every call passes the same field name for both name arguments and keeps the returned
            // key. The calls follow the order of B1, so the n-th schema column lands in the n-th
            // field: e is first and R is fortieth.
            this.e = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.f = addColumnDetails("adjustItems", "adjustItems", objectSchemaInfo);
            this.g = addColumnDetails("approveDocumentId", "approveDocumentId", objectSchemaInfo);
            this.h = addColumnDetails("approvalStatus", "approvalStatus", objectSchemaInfo);
            this.i = addColumnDetails("category", "category", objectSchemaInfo);
            this.j = addColumnDetails("confirmedBy", "confirmedBy", objectSchemaInfo);
            this.k = addColumnDetails("confirmedDateTime", "confirmedDateTime", objectSchemaInfo);
            this.l = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.m = addColumnDetails("description", "description", objectSchemaInfo);
            this.n = addColumnDetails("externalRefId", "externalRefId", objectSchemaInfo);
            this.o = addColumnDetails("integrationCustomField1", "integrationCustomField1", objectSchemaInfo);
            this.p = addColumnDetails("integrationCustomField2", "integrationCustomField2", objectSchemaInfo);
            this.q = addColumnDetails("integrationCustomField3", "integrationCustomField3", objectSchemaInfo);
            this.r = addColumnDetails("integrationCustomField4", "integrationCustomField4", objectSchemaInfo);
            this.s = addColumnDetails("integrationCustomField5", "integrationCustomField5", objectSchemaInfo);
            this.t = addColumnDetails("integrationCustomField6", "integrationCustomField6", objectSchemaInfo);
            this.u = addColumnDetails("integrationCustomField7", "integrationCustomField7", objectSchemaInfo);
            this.v = addColumnDetails("integrationCustomField8", "integrationCustomField8", objectSchemaInfo);
            this.w = addColumnDetails("integrationCustomField9", "integrationCustomField9", objectSchemaInfo);
            this.x = addColumnDetails("integrationCustomField10", "integrationCustomField10", objectSchemaInfo);
            this.y = addColumnDetails("issueBy", "issueBy", objectSchemaInfo);
            this.z = addColumnDetails("issueDateTime", "issueDateTime", objectSchemaInfo);
            this.A = addColumnDetails("id", "id", objectSchemaInfo);
            this.B = addColumnDetails("lastUpdateOnhandQuatity", "lastUpdateOnhandQuatity", objectSchemaInfo);
            this.C = addColumnDetails("mgstTaxAmount", "mgstTaxAmount", objectSchemaInfo);
            this.D = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.E = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.F = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.G = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.H = addColumnDetails("recordItems", "recordItems", objectSchemaInfo);
            this.I = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.J = addColumnDetails("status", "status", objectSchemaInfo);
            this.K = addColumnDetails("stockTakeType", "stockTakeType", objectSchemaInfo);
            this.L = addColumnDetails("type", "type", objectSchemaInfo);
            this.M = addColumnDetails("verifiedBy", "verifiedBy", objectSchemaInfo);
            this.N = addColumnDetails("verifiedDateTime", "verifiedDateTime", objectSchemaInfo);
            this.O = addColumnDetails("isWastage", "isWastage", objectSchemaInfo);
            this.P = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            this.Q = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
            this.R = addColumnDetails("isWastageMode", "isWastageMode", objectSchemaInfo);
        }

        /**
         * Copies all 40 keys from rawSrc into rawDst. Both must be a_2 instances, or the casts
         * throw ClassCastException. A field left out here keeps the key it held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts run before any assignment, so a wrong type fails before anything is
            // copied. After that, all 40 keys are overwritten, and nothing here checks that the
            // two objects came from the same schema.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.P = src.P;
            dst.Q = src.Q;
            dst.R = src.R;
        }
    }

    /**
     * Built once when the class is initialised and handed out by C1. Callers share this one
     * instance.
     */
    private static final OsObjectSchemaInfo g0 = B1();

    /**
     * c0 and d0 are assigned only in B2. Until B2 has run, every accessor would dereference a null
     * d0.
     */
    private a_2 c0;
    private ProxyState<StockAdjustmentSession> d0;
    /**
     * e0 and f0 cache the list wrappers built by getAdjustItems and getRecordItems. Each is built
     * on first use and then reused for the life of this proxy.
     */
    private RealmList<StockAdjustmentItem> e0;
    private RealmList<StockAdjustmentRecordItem> f0;

    StockAdjustmentSessionRealmProxy() {
        d0.k();
    }

    /**
     * Fills c0 and d0 from the context returned by BaseRealm.x.get(). F1 and y1 pass the realm,
     * the row and the column info into that context through g(...) just before they construct a
     * proxy, and call a() afterwards. The proxy must be set up inside that window.
     */
    @Override
    public void B2() {
        // A second call returns here, so the first call's state is kept and never replaced.
        if (d0 != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The context's column info is cast to a_2. It must have been built for this class, or the
        // cast fails.
        this.c0 = (a_2) context.c();
        // Creating the ProxyState with this proxy as its argument is what makes d0 non-null, which
        // is the condition the early return above tests.
        this.d0 = new ProxyState<StockAdjustmentSession>(this);
        // The context is read through e(), f(), b() and d() and handed to d0 through m, n, j and
        // l, in that order. Only c() goes to c0 instead of d0.
        d0.m(context.e());
        d0.n(context.f());
        d0.j(context.b());
        d0.l(context.d());
    }

    /**
     * Every accessor calls d0.e().d() before it touches the row. New accessors keep the same
     * order.
     */
    @Override
    public String getUid() {
        // B1 gives uid a false last flag, so this can return null. y1, D1 and E1 each have a
        // separate lookup branch for a null uid.
        d0.e().d();
        return d0.f().getString(c0.e);
    }

    /**
     * This setter never stores a value. When d0.g() is false it throws RealmException. When d0.g()
     * is true it returns and value is ignored. uid is the column y1, D1 and E1 use to find an
     * existing row.
     */
    @Override
    public void setUid(String value) {
        // Here d0.e().d() runs only on the throwing path. The other setters call it before their
        // write.
        if (!d0.g()) {
            d0.e().d();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the same RealmList instance on every call, backed by the OsList of column c0.f.
     * Changes made through it go to the row, not to a copy.
     */
    @Override
    public RealmList<StockAdjustmentItem> getAdjustItems() {
        // This call runs even when the cached list is about to be returned, so a cache hit never
        // skips it.
        d0.e().d();
        // use the cached value if available
        if (e0 != null) {
            return e0;
        } else {
            // The OsList comes from column f of the Row in d0.f(). The wrapper also receives
            // d0.e(), the same BaseRealm every accessor of this proxy calls d() on.
            OsList osList = d0.f().getModelList(c0.f);
            e0 = new RealmList<StockAdjustmentItem>(StockAdjustmentItem.class, osList, d0.e());
            return e0;
        }
    }

    /**
     * Replaces the contents of the adjustItems column with value. In the d0.g() branch, the call
     * does nothing when d0.c() is false or when d0.d() contains "adjustItems".
     */
    @Override
    public void setAdjustItems(RealmList<StockAdjustmentItem> value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            // The string must match the column name used in B1 and a_2 exactly. If the column is
            // renamed and this string is not, the skip never takes effect.
            if (d0.d().contains("adjustItems")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.v()) {
                // The cast requires d0.e() to be a Realm. Any other BaseRealm subtype throws
                // ClassCastException here.
                final Realm realm = (Realm) d0.e();
                final RealmList<StockAdjustmentItem> original = value;
                // The caller's list is not modified. A new list of the same length is built, with
                // each unmanaged element replaced by the result of realm.T(item).
                value = new RealmList<StockAdjustmentItem>();
                for (StockAdjustmentItem item : original) {
                    // RealmObject.d decides what happens to each element. When it is true, the
                    // element is kept as it is. Otherwise, the result of realm.T takes its place
                    // at the same position.
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        // Both the d0.g() path and the plain path reach here. From this point value is written
        // into the stored list.
        d0.e().d();
        // The OsList is fetched from the row again here rather than taken from e0, so the write
        // does not depend on getAdjustItems having been called first.
        OsList osList = d0.f().getModelList(c0.f);
        // When the lengths match, slots are overwritten in place with Z(i, key) and N() is never
        // called. For example, 3 items over a stored list of 3 give three Z calls.
        if (value != null && value.size() == osList.c0()) {
            // With 2 items over a stored list of 2, the loop runs for i = 0 and 1 and calls Z(0,
            // key0) and then Z(1, key1). Each key comes from that element's own Row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockAdjustmentItem linkedObject = value.get(i);
                // d0.b runs on each element before its key is read. Every element must be a
                // RealmObjectProxy, or the cast on the next line throws ClassCastException.
                d0.b(linkedObject);
                // The key is read through the element's own Z2().f(), so each element must already
                // be a proxy with a row. In the d0.g() branch, the copy step above supplies that
                // for unmanaged items.
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // When the lengths differ or value is null, N() runs first. For example, 3 items over
            // a stored list of 5 give N() followed by three l(key) calls.
            osList.N();
            // A null value returns right after N(), so no keys are added.
            if (value == null) {
                return;
            }
            // Keys are added with l in list order after N(). For example, 0 items over a stored
            // list of 4 give N() and no l call at all.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockAdjustmentItem linkedObject = value.get(i);
                d0.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * The schema marks approveDocumentId as required, so getLong always yields a number and never
     * null.
     */
    @Override
    public long getApproveDocumentId() {
        d0.e().d();
        return d0.f().getLong(c0.g);
    }

    /**
     * Pattern shared by the long, int, double and boolean setters. The d0.g() branch writes
     * through the table with a trailing true. The other branch calls d0.e().d() and writes through
     * the row. These setters have no null path because their columns are required.
     */
    @Override
    public void setApproveDocumentId(long value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            // K takes the column key, the row's object key, the value and true, in that order. G,
            // I, H, M and L on the table follow the same layout for their types.
            row.getTable().K(c0.g, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setLong(c0.g, value);
        }
    }

    /**
     * Reads column h, the fourth in B1. Its last schema flag is false, so null can come back, and
     * toString then prints the text null.
     */
    @Override
    public String getApprovalStatus() {
        d0.e().d();
        return d0.f().getString(c0.h);
    }

    /**
     * Pattern shared by the String and Date setters. A null value takes a separate call, L on the
     * table or setNull on the row, instead of being passed to the value setter. The schema
     * declares these columns nullable.
     */
    @Override
    public void setApprovalStatus(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.h, row.getObjectKey(), true);
                return;
            }
            // Only non-null strings reach M. The null case has already returned above.
            row.getTable().M(c0.h, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.h);
                return;
            }
            d0.f().setString(c0.h, value);
        }
    }

    /**
     * Reads column i, the fifth in B1. Like every String getter here, it returns whatever
     * getString gives for that key, with no conversion.
     */
    @Override
    public String getCategory() {
        d0.e().d();
        return d0.f().getString(c0.i);
    }

    /**
     * Writes column i. In the d0.g() branch nothing happens at all when d0.c() is false, not even
     * d0.e().d(). In the other branch d0.e().d() always runs first, whether the value is null or
     * not.
     */
    @Override
    public void setCategory(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.i, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.i);
                return;
            }
            d0.f().setString(c0.i, value);
        }
    }

    /**
     * Reads column j, the sixth in B1, as a nullable String.
     */
    @Override
    public String getConfirmedBy() {
        d0.e().d();
        return d0.f().getString(c0.j);
    }

    /**
     * On the plain branch, setConfirmedBy(null) calls setNull(c0.j) and returns before setString.
     * A non-null name reaches setString(c0.j, name) instead.
     */
    @Override
    public void setConfirmedBy(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.j, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.j);
                return;
            }
            d0.f().setString(c0.j, value);
        }
    }

    /**
     * Pattern shared by the Date getters. isNull is checked first so that an empty column yields
     * null instead of calling getDate on it.
     */
    @Override
    public Date getConfirmedDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.k)) {
            return null;
        }
        return d0.f().getDate(c0.k);
    }

    /**
     * Date columns are written with H in the d0.g() branch and setDate in the other. Null is
     * handled the same way as for strings.
     */
    @Override
    public void setConfirmedDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.k, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.k);
                return;
            }
            d0.f().setDate(c0.k, value);
        }
    }

    /**
     * Reads column l, the eighth in B1. When the row's dateTime is empty, isNull(c0.l) is true and
     * the method returns null before getDate is reached.
     */
    @Override
    public Date getDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.l)) {
            return null;
        }
        return d0.f().getDate(c0.l);
    }

    /**
     * Writes column l, passing only the Date reference on to H or setDate. D1 and E1 write this
     * column from getTime() instead, so new Date(0) reaches them as 0.
     */
    @Override
    public void setDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.l, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.l);
                return;
            }
            d0.f().setDate(c0.l, value);
        }
    }

    /**
     * Reads column m, the ninth in B1, as a nullable String.
     */
    @Override
    public String getDescription() {
        d0.e().d();
        return d0.f().getString(c0.m);
    }

    @Override
    public void setDescription(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.m, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.m);
                return;
            }
            d0.f().setString(c0.m, value);
        }
    }

    /**
     * Reads column n, the tenth in B1, as a nullable String.
     */
    @Override
    public String getExternalRefId() {
        d0.e().d();
        return d0.f().getString(c0.n);
    }

    /**
     * Writes column n. In the d0.g() branch a null goes to L and a string goes to M, always with
     * the row's own object key and true.
     */
    @Override
    public void setExternalRefId(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.n, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.n);
                return;
            }
            d0.f().setString(c0.n, value);
        }
    }

    /**
     * Reads column o, the eleventh in B1. The ten integrationCustomField getters use o through x
     * in order, so field 10 ends on x.
     */
    @Override
    public String getIntegrationCustomField1() {
        d0.e().d();
        return d0.f().getString(c0.o);
    }

    /**
     * setIntegrationCustomField1 through setIntegrationCustomField10 differ only in their key, o
     * through x. A further field of this kind would need its own a_2 field, its own
     * addColumnDetails and B1 lines, and a raised count in both places where 40 appears.
     */
    @Override
    public void setIntegrationCustomField1(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.o, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.o);
                return;
            }
            d0.f().setString(c0.o, value);
        }
    }

    @Override
    public String getIntegrationCustomField2() {
        d0.e().d();
        return d0.f().getString(c0.p);
    }

    @Override
    public void setIntegrationCustomField2(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.p, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.p);
                return;
            }
            d0.f().setString(c0.p, value);
        }
    }

    @Override
    public String getIntegrationCustomField3() {
        d0.e().d();
        return d0.f().getString(c0.q);
    }

    @Override
    public void setIntegrationCustomField3(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.q, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.q);
                return;
            }
            d0.f().setString(c0.q, value);
        }
    }

    @Override
    public String getIntegrationCustomField4() {
        d0.e().d();
        return d0.f().getString(c0.r);
    }

    @Override
    public void setIntegrationCustomField4(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.r, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.r);
                return;
            }
            d0.f().setString(c0.r, value);
        }
    }

    @Override
    public String getIntegrationCustomField5() {
        d0.e().d();
        return d0.f().getString(c0.s);
    }

    @Override
    public void setIntegrationCustomField5(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.s, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.s);
                return;
            }
            d0.f().setString(c0.s, value);
        }
    }

    @Override
    public String getIntegrationCustomField6() {
        d0.e().d();
        return d0.f().getString(c0.t);
    }

    @Override
    public void setIntegrationCustomField6(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.t, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.t);
                return;
            }
            d0.f().setString(c0.t, value);
        }
    }

    @Override
    public String getIntegrationCustomField7() {
        d0.e().d();
        return d0.f().getString(c0.u);
    }

    @Override
    public void setIntegrationCustomField7(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.u, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.u);
                return;
            }
            d0.f().setString(c0.u, value);
        }
    }

    @Override
    public String getIntegrationCustomField8() {
        d0.e().d();
        return d0.f().getString(c0.v);
    }

    @Override
    public void setIntegrationCustomField8(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.v, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.v);
                return;
            }
            d0.f().setString(c0.v, value);
        }
    }

    @Override
    public String getIntegrationCustomField9() {
        d0.e().d();
        return d0.f().getString(c0.w);
    }

    @Override
    public void setIntegrationCustomField9(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.w, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.w);
                return;
            }
            d0.f().setString(c0.w, value);
        }
    }

    /**
     * Reads column x, the 20th in B1 and the last of the ten custom fields.
     */
    @Override
    public String getIntegrationCustomField10() {
        d0.e().d();
        return d0.f().getString(c0.x);
    }

    @Override
    public void setIntegrationCustomField10(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.x, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.x, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.x);
                return;
            }
            d0.f().setString(c0.x, value);
        }
    }

    /**
     * Reads column y, the 21st in B1, as a nullable String.
     */
    @Override
    public String getIssueBy() {
        d0.e().d();
        return d0.f().getString(c0.y);
    }

    /**
     * Writes column y. As with every String setter, the plain branch never passes null to
     * setString, because null goes to setNull(c0.y).
     */
    @Override
    public void setIssueBy(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.y, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.y, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.y);
                return;
            }
            d0.f().setString(c0.y, value);
        }
    }

    /**
     * Reads column z, the 22nd in B1 and the last key with a lowercase name.
     */
    @Override
    public Date getIssueDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.z)) {
            return null;
        }
        return d0.f().getDate(c0.z);
    }

    /**
     * Writes column z. In the d0.g() branch a null issueDateTime goes to L rather than H, so H
     * only ever receives a Date.
     */
    @Override
    public void setIssueDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.z, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.z, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.z);
                return;
            }
            d0.f().setDate(c0.z, value);
        }
    }

    /**
     * id is a plain required INTEGER column, not the primary key. uid is the primary key, so setId
     * writes freely while setUid never writes.
     */
    @Override
    public long getId() {
        d0.e().d();
        return d0.f().getLong(c0.A);
    }

    /**
     * Writes column A with K or setLong, just like setApproveDocumentId. Nothing here compares the
     * new id with other rows, because y1, D1 and E1 only ever look rows up by uid.
     */
    @Override
    public void setId(long value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().K(c0.A, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setLong(c0.A, value);
        }
    }

    /**
     * B1 declares column B as a STRING, not a number, so the value comes back exactly as stored
     * and may be null.
     */
    @Override
    public String getLastUpdateOnhandQuatity() {
        d0.e().d();
        return d0.f().getString(c0.B);
    }

    @Override
    public void setLastUpdateOnhandQuatity(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.B, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.B, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.B);
                return;
            }
            d0.f().setString(c0.B, value);
        }
    }

    /**
     * mgstTaxAmount is stored as a required DOUBLE, so the getter always returns a number.
     */
    @Override
    public double getMgstTaxAmount() {
        d0.e().d();
        return d0.f().getDouble(c0.C);
    }

    @Override
    public void setMgstTaxAmount(double value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().I(c0.C, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setDouble(c0.C, value);
        }
    }

    /**
     * Reads column D, the 26th in B1. outlet and outletId are separate String columns, and nothing
     * in this class keeps them in step.
     */
    @Override
    public String getOutlet() {
        d0.e().d();
        return d0.f().getString(c0.D);
    }

    @Override
    public void setOutlet(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.D, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.D, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.D);
                return;
            }
            d0.f().setString(c0.D, value);
        }
    }

    /**
     * Reads column E, the 27th in B1. Setting outletId leaves outlet unchanged, and setting outlet
     * leaves outletId unchanged.
     */
    @Override
    public String getOutletId() {
        d0.e().d();
        return d0.f().getString(c0.E);
    }

    /**
     * Writes column E with the same null split as the other String setters: L or setNull for null,
     * and M or setString otherwise.
     */
    @Override
    public void setOutletId(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.E, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.E, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.E);
                return;
            }
            d0.f().setString(c0.E, value);
        }
    }

    /**
     * Reads column F, the 28th in B1, as a nullable String.
     */
    @Override
    public String getProgress() {
        d0.e().d();
        return d0.f().getString(c0.F);
    }

    @Override
    public void setProgress(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.F, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.F, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.F);
                return;
            }
            d0.f().setString(c0.F, value);
        }
    }

    /**
     * Reads column G, the 29th in B1 and the last scalar column before the recordItems list.
     */
    @Override
    public String getReason() {
        d0.e().d();
        return d0.f().getString(c0.G);
    }

    /**
     * Writes column G. In the d0.g() branch the write goes through row.getTable() with the row's
     * object key, not through the Row setters.
     */
    @Override
    public void setReason(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.G, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.G, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.G);
                return;
            }
            d0.f().setString(c0.G, value);
        }
    }

    /**
     * Same caching rule as getAdjustItems, applied to column c0.H and cached in f0.
     */
    @Override
    public RealmList<StockAdjustmentRecordItem> getRecordItems() {
        d0.e().d();
        // use the cached value if available
        if (f0 != null) {
            return f0;
        } else {
            OsList osList = d0.f().getModelList(c0.H);
            f0 = new RealmList<StockAdjustmentRecordItem>(StockAdjustmentRecordItem.class, osList, d0.e());
            return f0;
        }
    }

    /**
     * Mirrors setAdjustItems for column c0.H. The same early returns apply, with "recordItems" as
     * the name checked in d0.d(), and the same in-place versus N()-then-l() rule.
     */
    @Override
    public void setRecordItems(RealmList<StockAdjustmentRecordItem> value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            if (d0.d().contains("recordItems")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.v()) {
                final Realm realm = (Realm) d0.e();
                final RealmList<StockAdjustmentRecordItem> original = value;
                value = new RealmList<StockAdjustmentRecordItem>();
                for (StockAdjustmentRecordItem item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        d0.e().d();
        OsList osList = d0.f().getModelList(c0.H);
        if (value != null && value.size() == osList.c0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockAdjustmentRecordItem linkedObject = value.get(i);
                d0.b(linkedObject);
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockAdjustmentRecordItem linkedObject = value.get(i);
                d0.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * Reads column I. remarks comes right after the recordItems list column H at position 31,
     * which is why its key is I.
     */
    @Override
    public String getRemarks() {
        d0.e().d();
        return d0.f().getString(c0.I);
    }

    /**
     * Writes column I. Like every setter of this class apart from setUid, it returns without
     * writing when d0.g() is true and d0.c() is false.
     */
    @Override
    public void setRemarks(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.I, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.I, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.I);
                return;
            }
            d0.f().setString(c0.I, value);
        }
    }

    /**
     * The column holds a long and the cast keeps only the low 32 bits. A stored 4294967297 reads
     * back as 1. Values written through setStatus always fit, because they start as int.
     */
    @Override
    public int getStatus() {
        d0.e().d();
        return (int) d0.f().getLong(c0.J);
    }

    /**
     * The int is widened to long for storage, so every int round-trips unchanged.
     */
    @Override
    public void setStatus(int value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().K(c0.J, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setLong(c0.J, value);
        }
    }

    /**
     * Same int-over-long rule as getStatus.
     */
    @Override
    public int getStockTakeType() {
        d0.e().d();
        return (int) d0.f().getLong(c0.K);
    }

    /**
     * An int such as -1 is widened to the long -1 for K or setLong, and getStockTakeType narrows
     * it back to -1.
     */
    @Override
    public void setStockTakeType(int value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().K(c0.K, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setLong(c0.K, value);
        }
    }

    /**
     * Reads column L, the 34th in B1, as a nullable String.
     */
    @Override
    public String getType() {
        d0.e().d();
        return d0.f().getString(c0.L);
    }

    /**
     * Writes column L, the type column, which has no connection to stockTakeType in column K.
     */
    @Override
    public void setType(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.L, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.L, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.L);
                return;
            }
            d0.f().setString(c0.L, value);
        }
    }

    /**
     * Reads column M, the 35th in B1, as a nullable String.
     */
    @Override
    public String getVerifiedBy() {
        d0.e().d();
        return d0.f().getString(c0.M);
    }

    /**
     * Writes column M. The value is stored as given, and nothing here links it to verifiedDateTime
     * in column N.
     */
    @Override
    public void setVerifiedBy(String value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.M, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(c0.M, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.M);
                return;
            }
            d0.f().setString(c0.M, value);
        }
    }

    /**
     * Reads column N, the 36th in B1. It returns null for an empty column, never a Date of 0.
     */
    @Override
    public Date getVerifiedDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.N)) {
            return null;
        }
        return d0.f().getDate(c0.N);
    }

    /**
     * Writes column N. A null reaches L or setNull, so an empty verifiedDateTime reads back as
     * null through getVerifiedDateTime.
     */
    @Override
    public void setVerifiedDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.N, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.N, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.N);
                return;
            }
            d0.f().setDate(c0.N, value);
        }
    }

    /**
     * Booleans are required columns. The setters use G in the d0.g() branch and setBoolean
     * otherwise.
     */
    @Override
    public boolean getIsWastage() {
        d0.e().d();
        return d0.f().getBoolean(c0.O);
    }

    /**
     * Writes column O, the 37th in B1. isWastage and isWastageMode are independent BOOLEAN
     * columns, and writing one never touches the other.
     */
    @Override
    public void setIsWastage(boolean value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().G(c0.O, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setBoolean(c0.O, value);
        }
    }

    /**
     * Reads column P, the 38th in B1, returning null for an empty column.
     */
    @Override
    public Date getCreateDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.P)) {
            return null;
        }
        return d0.f().getDate(c0.P);
    }

    /**
     * Writes column P. Nothing in this class sets createDateTime on its own; the value changes
     * only through this setter or the static writers.
     */
    @Override
    public void setCreateDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.P, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.P, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.P);
                return;
            }
            d0.f().setDate(c0.P, value);
        }
    }

    /**
     * Reads column Q, the 39th in B1, returning null for an empty column.
     */
    @Override
    public Date getModifyDateTime() {
        d0.e().d();
        if (d0.f().isNull(c0.Q)) {
            return null;
        }
        return d0.f().getDate(c0.Q);
    }

    /**
     * Writes column Q. No other setter here touches modifyDateTime, so writing another field
     * leaves this column unchanged.
     */
    @Override
    public void setModifyDateTime(Date value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            if (value == null) {
                row.getTable().L(c0.Q, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(c0.Q, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            if (value == null) {
                d0.f().setNull(c0.Q);
                return;
            }
            d0.f().setDate(c0.Q, value);
        }
    }

    /**
     * Reads column R, the 40th and last column. A new column would come after R, and both places
     * where 40 appears would have to change.
     */
    @Override
    public boolean getIsWastageMode() {
        d0.e().d();
        return d0.f().getBoolean(c0.R);
    }

    /**
     * Writes column R with G in the d0.g() branch or setBoolean otherwise. There is no null path,
     * because B1 marks the column required.
     */
    @Override
    public void setIsWastageMode(boolean value) {
        if (d0.g()) {
            if (!d0.c()) {
                return;
            }
            Row row = d0.f();
            row.getTable().G(c0.R, row.getObjectKey(), value, true);
        } else {
            d0.e().d();
            d0.f().setBoolean(c0.R, value);
        }
    }

    /**
     * Declares the 40 columns in the same order as a_2 reads them. There are 38 c(...) calls for
     * scalar columns and 2 b(...) calls for the list columns.
     */
    private static OsObjectSchemaInfo B1() {
        // The 40 here must equal the number of c and b calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockAdjustmentSession", false, 40, 0);
        // uid is the only column with the first flag set to true. y1, D1 and E1 look up existing
        // rows by uid.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        // List columns name their element class, here "StockAdjustmentItem". That class must be
        // part of the same schema.
        builder.b("", "adjustItems", RealmFieldType.LIST, "StockAdjustmentItem");
        // The last flag is true for exactly the long, int, double and boolean columns, whose
        // getters never return null. It is false for every String and Date column.
        builder.c("", "approveDocumentId", RealmFieldType.INTEGER, false, false, true);
        // The remaining calls follow the same order as the addColumnDetails calls in a_2, with
        // approvalStatus fourth in both, so the two lists can be checked side by side.
        builder.c("", "approvalStatus", RealmFieldType.STRING, false, false, false);
        builder.c("", "category", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmedBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmedDateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "dateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "externalRefId", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField1", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField2", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField3", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField4", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField5", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField6", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField7", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField8", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField9", RealmFieldType.STRING, false, false, false);
        builder.c("", "integrationCustomField10", RealmFieldType.STRING, false, false, false);
        builder.c("", "issueBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "issueDateTime", RealmFieldType.DATE, false, false, false);
        // id is INTEGER with a false first flag and a true last flag. It is required but, unlike
        // uid, it is never used to find a row.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "lastUpdateOnhandQuatity", RealmFieldType.STRING, false, false, false);
        // mgstTaxAmount is the only DOUBLE column. Its last flag is true, matching the double
        // getter, which cannot return null.
        builder.c("", "mgstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "progress", RealmFieldType.STRING, false, false, false);
        builder.c("", "reason", RealmFieldType.STRING, false, false, false);
        // recordItems is the 30th column. x1 and G1 fill it with copies made through v2, while D1
        // and E1 write it by key through A2.
        builder.b("", "recordItems", RealmFieldType.LIST, "StockAdjustmentRecordItem");
        builder.c("", "remarks", RealmFieldType.STRING, false, false, false);
        // status and stockTakeType are declared INTEGER here while their accessors use int, so the
        // narrowing to 32 bits happens in the getters, not in the schema.
        builder.c("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "stockTakeType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "type", RealmFieldType.STRING, false, false, false);
        builder.c("", "verifiedBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "verifiedDateTime", RealmFieldType.DATE, false, false, false);
        // isWastage and isWastageMode both have a true last flag, which matches the absence of
        // null handling in their setters.
        builder.c("", "isWastage", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "isWastageMode", RealmFieldType.BOOLEAN, false, false, true);
        // builder.e() produces the object that g0 keeps. B1 runs only once, when g0 is
        // initialised.
        return builder.e();
    }

    /**
     * Returns the shared instance built by B1.
     */
    public static OsObjectSchemaInfo C1() {
        return g0;
    }

    /**
     * Builds a fresh a_2 from schemaInfo on every call. Nothing is cached here.
     */
    public static a_2 z1(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with g(...) before the
     * constructor, because B2 reads it, and a() is called after.
     */
    static StockAdjustmentSessionRealmProxy F1(BaseRealm realm, Row row) {
        // This is the same context object that B2 later reads through BaseRealm.x.get().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Column info comes from realm.q().f(StockAdjustmentSession.class), and the call passes
        // false and an empty list of names.
        objectContext.g(realm, row, realm.q().f(StockAdjustmentSession.class), false, Collections.<String>emptyList());
        // No try/finally surrounds this construction, so a() runs only when the constructor
        // returns normally. y1 wraps the same steps in try/finally.
        StockAdjustmentSessionRealmProxy proxyObject = new StockAdjustmentSessionRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Copies object into realm, or updates the row with the same uid when update is true and such
     * a row exists. cache maps source objects to results already produced in this operation.
     */
    public static StockAdjustmentSession y1(Realm realm, a_2 columnInfo, StockAdjustmentSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.c is false are checked against the target realm.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            // When proxy.Z2().e() is null, neither check below runs, and the object goes on to the
            // cache check and the copy.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // A proxy whose realm has a different o value is rejected with
                // IllegalArgumentException.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with the same path is returned as is. Nothing is copied and
                // no update runs, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, although only the update path below uses
        // it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // An object already handled in this operation returns its earlier result, so one source
        // object maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // A cached result is returned even when update is true, so no second update runs for
            // the same object within one operation.
            return (StockAdjustmentSession) cachedRealmObject;
        }
        StockAdjustmentSessionRealmProxy realmObject = null;
        // canUpdate starts equal to update and can only turn from true to false, when no row with
        // this uid exists. It never turns true.
        boolean canUpdate = update;
        // With update set, the row is looked up by uid. A null uid uses g(pkColumnKey) and any
        // other value uses h(pkColumnKey, value).
        if (canUpdate) {
            // look up an existing row with the same primary key
            Table table = realm.g0(StockAdjustmentSession.class);
            long pkColumnKey = columnInfo.e;
            String value = object.getUid();
            long objKey;
            if (value == null) {
                // Both lookups search column pkColumnKey. Only whether value is null decides which
                // of the two runs.
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // -1 means no row was found, so the call falls back to inserting through x1.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built between g(...) and a(). The finally block makes a() run even
                // when construction throws.
                try {
                    // table.u(objKey) supplies the row that was found. The columnInfo passed in by
                    // the caller goes into the context, and that is the object B2 casts to a_2.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new StockAdjustmentSessionRealmProxy();
                    // The existing row's proxy is cached before G1 runs. A lookup of object during
                    // the nested copies in G1 then finds this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // If update is true and the uid is found, G1 runs on the existing proxy. If update is true
        // but no row has the uid, or update is false, x1 runs and still receives the original
        // update value.
        return canUpdate ? G1(realm, columnInfo, realmObject, object, cache, flags) : x1(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row and returns its proxy. The scalar columns go through the
     * builder, and the two lists are filled after the row exists.
     */
    public static StockAdjustmentSession x1(Realm realm, a_2 columnInfo, StockAdjustmentSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns the proxy made earlier, so no second row is inserted
        // for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockAdjustmentSession) cachedRealmObject;
        }
        // Each of the 38 scalar columns, uid included, gets exactly one builder call below. Only
        // the list columns f and H are left out.
        Table table = realm.g0(StockAdjustmentSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder receives every scalar column but neither list column. The calls follow the
        // Java type: k0 for each String, c0 for long, b0 for int, W for Date, Y for double and V
        // for boolean.
        builder.k0(columnInfo.e, newObject.getUid());
        builder.c0(columnInfo.g, newObject.getApproveDocumentId());
        builder.k0(columnInfo.h, newObject.getApprovalStatus());
        builder.k0(columnInfo.i, newObject.getCategory());
        builder.k0(columnInfo.j, newObject.getConfirmedBy());
        builder.W(columnInfo.k, newObject.getConfirmedDateTime());
        builder.W(columnInfo.l, newObject.getDateTime());
        builder.k0(columnInfo.m, newObject.getDescription());
        builder.k0(columnInfo.n, newObject.getExternalRefId());
        builder.k0(columnInfo.o, newObject.getIntegrationCustomField1());
        builder.k0(columnInfo.p, newObject.getIntegrationCustomField2());
        builder.k0(columnInfo.q, newObject.getIntegrationCustomField3());
        builder.k0(columnInfo.r, newObject.getIntegrationCustomField4());
        builder.k0(columnInfo.s, newObject.getIntegrationCustomField5());
        builder.k0(columnInfo.t, newObject.getIntegrationCustomField6());
        builder.k0(columnInfo.u, newObject.getIntegrationCustomField7());
        builder.k0(columnInfo.v, newObject.getIntegrationCustomField8());
        builder.k0(columnInfo.w, newObject.getIntegrationCustomField9());
        builder.k0(columnInfo.x, newObject.getIntegrationCustomField10());
        builder.k0(columnInfo.y, newObject.getIssueBy());
        builder.W(columnInfo.z, newObject.getIssueDateTime());
        builder.c0(columnInfo.A, newObject.getId());
        builder.k0(columnInfo.B, newObject.getLastUpdateOnhandQuatity());
        builder.Y(columnInfo.C, newObject.getMgstTaxAmount());
        builder.k0(columnInfo.D, newObject.getOutlet());
        builder.k0(columnInfo.E, newObject.getOutletId());
        builder.k0(columnInfo.F, newObject.getProgress());
        builder.k0(columnInfo.G, newObject.getReason());
        builder.k0(columnInfo.I, newObject.getRemarks());
        builder.b0(columnInfo.J, newObject.getStatus());
        builder.b0(columnInfo.K, newObject.getStockTakeType());
        builder.k0(columnInfo.L, newObject.getType());
        builder.k0(columnInfo.M, newObject.getVerifiedBy());
        builder.W(columnInfo.N, newObject.getVerifiedDateTime());
        builder.V(columnInfo.O, newObject.getIsWastage());
        builder.W(columnInfo.P, newObject.getCreateDateTime());
        builder.W(columnInfo.Q, newObject.getModifyDateTime());
        builder.V(columnInfo.R, newObject.getIsWastageMode());
        // The row produced by builder.l0() is wrapped through F1, which sets up the proxy context.
        StockAdjustmentSessionRealmProxy managedCopy = F1(realm, builder.l0());
        // managedCopy is registered before the lists are walked. Any lookup of newObject in cache
        // during the child copies then returns managedCopy.
        cache.put(newObject, managedCopy);

        // This uses newObject's own getter, so when the source is a proxy, the list read here
        // belongs to that proxy's realm.
        RealmList<StockAdjustmentItem> adjustItemsList = newObject.getAdjustItems();
        // A null list in newObject leaves the new row's list as it was created.
        if (adjustItemsList != null) {
            // managedCopy.getAdjustItems() builds and caches e0 on the new proxy, so the list
            // filled below is the one that later calls to getAdjustItems return.
            RealmList<StockAdjustmentItem> adjustItemsRealmList = managedCopy.getAdjustItems();
            // The list is cleared before items are added, so it ends up holding exactly the items
            // of newObject, in the same order.
            adjustItemsRealmList.clear();
            // size() is read again on every pass. A source list of 3 gives i = 0, 1 and 2, and
            // three add calls.
            for (int i = 0; i < adjustItemsList.size(); i++) {
                StockAdjustmentItem adjustItemsItem = adjustItemsList.get(i);
                // A child already copied in this operation is linked again rather than copied a
                // second time.
                StockAdjustmentItem cacheadjustItems = (StockAdjustmentItem) cache.get(adjustItemsItem);
                if (cacheadjustItems != null) {
                    adjustItemsRealmList.add(cacheadjustItems);
                } else {
                    // Children are copied with the same update flag and cache as this call.
                    adjustItemsRealmList.add(StockAdjustmentItemRealmProxy.t3(realm, (StockAdjustmentItemRealmProxy.a_2) realm.q().f(StockAdjustmentItem.class), adjustItemsItem, update, cache, flags));
                }
            }
        }

        // recordItems is handled the same way as adjustItems, with v2 as the copy call for
        // children not yet in cache.
        RealmList<StockAdjustmentRecordItem> recordItemsList = newObject.getRecordItems();
        if (recordItemsList != null) {
            RealmList<StockAdjustmentRecordItem> recordItemsRealmList = managedCopy.getRecordItems();
            recordItemsRealmList.clear();
            for (int i = 0; i < recordItemsList.size(); i++) {
                StockAdjustmentRecordItem recordItemsItem = recordItemsList.get(i);
                StockAdjustmentRecordItem cacherecordItems = (StockAdjustmentRecordItem) cache.get(recordItemsItem);
                if (cacherecordItems != null) {
                    recordItemsRealmList.add(cacherecordItems);
                } else {
                    recordItemsRealmList.add(StockAdjustmentRecordItemRealmProxy.v2(realm, (StockAdjustmentRecordItemRealmProxy.a_2) realm.q().f(StockAdjustmentRecordItem.class), recordItemsItem, update, cache, flags));
                }
            }
        }
        // The returned proxy is the one stored in cache, so a later y1 or x1 call with the same
        // newObject and cache returns it unchanged.
        return managedCopy;
    }

    /**
     * Writes object straight to the table and returns its object key. It reuses the row with the
     * same uid, or creates one. No proxy is built.
     */
    public static long D1(Realm realm, StockAdjustmentSession object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same path only returns its own key. None of its fields are
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        // The table and column info are looked up on every call. E1 does the same lookups once for
        // a whole batch.
        Table table = realm.g0(StockAdjustmentSession.class);
        long tableNativePtr = table.getNativePtr();
        // This cast requires realm.q().f to return an a_2 built for this class, such as the one z1
        // builds.
        a_2 columnInfo = (a_2) realm.q().f(StockAdjustmentSession.class);
        // primaryKey holds the key of column e, not a value. primaryKeyValue holds the uid itself.
        long primaryKey = columnInfo.e;
        String primaryKeyValue = object.getUid();
        long objKey;
        // A null uid is looked up with nativeFindFirstNull. Any other value is looked up with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        // -1 means no row holds this uid, so a row is created with the uid already set.
        if (objKey == -1L) {
            // createRowWithPrimaryKey receives the uid exactly as read, so a null uid gives a new
            // row whose uid is null.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        }
        // The key is cached before the lists are written. A child that leads back to object
        // through cache then gets this key instead of inserting again.
        cache.put(object, objKey);
        // The OsList is opened on the row for objKey, whether that row was found or just created.
        OsList adjustItemsOsList = new OsList(table.u(objKey), columnInfo.f);
        RealmList<StockAdjustmentItem> adjustItemsList = object.getAdjustItems();
        // Same rule as the setters. Equal length overwrites slots with Z(i, key). Any other
        // length, or a null list, runs N() first and then adds keys with l(key).
        if (adjustItemsList != null && adjustItemsList.size() == adjustItemsOsList.c0()) {
            int objectCount = adjustItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                StockAdjustmentItem adjustItemsItem = adjustItemsList.get(i);
                Long cacheitemIndexAdjustItems = cache.get(adjustItemsItem);
                // Because y3 receives the same cache, a child that was already inserted resolves
                // to its stored key instead of being inserted again.
                if (cacheitemIndexAdjustItems == null) {
                    // A child not yet in cache is inserted through StockAdjustmentItemRealmProxy.y3, which receives the
                    // same cache.
                    cacheitemIndexAdjustItems = StockAdjustmentItemRealmProxy.y3(realm, adjustItemsItem, cache);
                }
                adjustItemsOsList.Z(i, cacheitemIndexAdjustItems);
            }
        } else {
            adjustItemsOsList.N();
            if (adjustItemsList != null) {
                for (StockAdjustmentItem adjustItemsItem : adjustItemsList) {
                    Long cacheitemIndexAdjustItems = cache.get(adjustItemsItem);
                    if (cacheitemIndexAdjustItems == null) {
                        cacheitemIndexAdjustItems = StockAdjustmentItemRealmProxy.y3(realm, adjustItemsItem, cache);
                    }
                    adjustItemsOsList.l(cacheitemIndexAdjustItems);
                }
            }
        }
        // Every scalar column is written, each with a trailing false. A null String or Date in
        // object stores null over whatever the row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.getApproveDocumentId(), false);
        String realmGet$approvalStatus = object.getApprovalStatus();
        if (realmGet$approvalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$approvalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$category = object.getCategory();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$confirmedBy = object.getConfirmedBy();
        if (realmGet$confirmedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$confirmedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Date realmGet$confirmedDateTime = object.getConfirmedDateTime();
        if (realmGet$confirmedDateTime != null) {
            // Dates are stored as their getTime() milliseconds. new Date(1500) stores 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$confirmedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Date realmGet$dateTime = object.getDateTime();
        if (realmGet$dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String realmGet$externalRefId = object.getExternalRefId();
        if (realmGet$externalRefId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$externalRefId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String realmGet$integrationCustomField1 = object.getIntegrationCustomField1();
        if (realmGet$integrationCustomField1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$integrationCustomField1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$integrationCustomField2 = object.getIntegrationCustomField2();
        if (realmGet$integrationCustomField2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$integrationCustomField2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$integrationCustomField3 = object.getIntegrationCustomField3();
        if (realmGet$integrationCustomField3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$integrationCustomField3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$integrationCustomField4 = object.getIntegrationCustomField4();
        if (realmGet$integrationCustomField4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$integrationCustomField4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String realmGet$integrationCustomField5 = object.getIntegrationCustomField5();
        if (realmGet$integrationCustomField5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$integrationCustomField5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String realmGet$integrationCustomField6 = object.getIntegrationCustomField6();
        if (realmGet$integrationCustomField6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$integrationCustomField6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String realmGet$integrationCustomField7 = object.getIntegrationCustomField7();
        if (realmGet$integrationCustomField7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$integrationCustomField7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$integrationCustomField8 = object.getIntegrationCustomField8();
        if (realmGet$integrationCustomField8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$integrationCustomField8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String realmGet$integrationCustomField9 = object.getIntegrationCustomField9();
        if (realmGet$integrationCustomField9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$integrationCustomField9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        String realmGet$integrationCustomField10 = object.getIntegrationCustomField10();
        if (realmGet$integrationCustomField10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$integrationCustomField10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
        }
        String realmGet$issueBy = object.getIssueBy();
        if (realmGet$issueBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$issueBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        Date realmGet$issueDateTime = object.getIssueDateTime();
        if (realmGet$issueDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, objKey, realmGet$issueDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        // id is written with nativeSetLong like any other long and plays no part in finding
        // objKey.
        Table.nativeSetLong(tableNativePtr, columnInfo.A, objKey, object.getId(), false);
        String realmGet$lastUpdateOnhandQuatity = object.getLastUpdateOnhandQuatity();
        if (realmGet$lastUpdateOnhandQuatity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$lastUpdateOnhandQuatity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        // mgstTaxAmount is the only column written with nativeSetDouble.
        Table.nativeSetDouble(tableNativePtr, columnInfo.C, objKey, object.getMgstTaxAmount(), false);
        String realmGet$outlet = object.getOutlet();
        if (realmGet$outlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, realmGet$outlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
        }
        String realmGet$outletId = object.getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, objKey, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
        }
        String realmGet$progress = object.getProgress();
        if (realmGet$progress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, realmGet$progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
        }
        String realmGet$reason = object.getReason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, objKey, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
        }
        // recordItems follows the same equal-length rule, with children inserted through StockAdjustmentRecordItemRealmProxy.A2.
        OsList recordItemsOsList = new OsList(table.u(objKey), columnInfo.H);
        // The recordItems list is written between reason and remarks, following the position of
        // column H in B1.
        RealmList<StockAdjustmentRecordItem> recordItemsList = object.getRecordItems();
        if (recordItemsList != null && recordItemsList.size() == recordItemsOsList.c0()) {
            int objectCount = recordItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                StockAdjustmentRecordItem recordItemsItem = recordItemsList.get(i);
                Long cacheitemIndexRecordItems = cache.get(recordItemsItem);
                if (cacheitemIndexRecordItems == null) {
                    cacheitemIndexRecordItems = StockAdjustmentRecordItemRealmProxy.A2(realm, recordItemsItem, cache);
                }
                recordItemsOsList.Z(i, cacheitemIndexRecordItems);
            }
        } else {
            recordItemsOsList.N();
            if (recordItemsList != null) {
                for (StockAdjustmentRecordItem recordItemsItem : recordItemsList) {
                    Long cacheitemIndexRecordItems = cache.get(recordItemsItem);
                    if (cacheitemIndexRecordItems == null) {
                        cacheitemIndexRecordItems = StockAdjustmentRecordItemRealmProxy.A2(realm, recordItemsItem, cache);
                    }
                    recordItemsOsList.l(cacheitemIndexRecordItems);
                }
            }
        }
        String realmGet$remarks = object.getRemarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, objKey, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, objKey, false);
        }
        // getStatus returns an int, which is widened to long here, so a status of 7 is stored as
        // 7.
        Table.nativeSetLong(tableNativePtr, columnInfo.J, objKey, object.getStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.K, objKey, object.getStockTakeType(), false);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
        }
        String realmGet$verifiedBy = object.getVerifiedBy();
        if (realmGet$verifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, objKey, realmGet$verifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, objKey, false);
        }
        Date realmGet$verifiedDateTime = object.getVerifiedDateTime();
        if (realmGet$verifiedDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.N, objKey, realmGet$verifiedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
        }
        // Booleans are written with nativeSetBoolean. Their required columns have no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.O, objKey, object.getIsWastage(), false);
        Date realmGet$createDateTime = object.getCreateDateTime();
        if (realmGet$createDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.P, objKey, realmGet$createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.P, objKey, false);
        }
        Date realmGet$modifyDateTime = object.getModifyDateTime();
        if (realmGet$modifyDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.Q, objKey, realmGet$modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Q, objKey, false);
        }
        // isWastageMode is the last column written. objKey is returned whether the row already
        // existed or was created above.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.R, objKey, object.getIsWastageMode(), false);
        // This is the key of the row that was found or created, and the same value that was put in
        // cache.
        return objKey;
    }

    /**
     * Runs the D1 logic for each object from the iterator, sharing one table lookup and one cache.
     * An empty iterator writes nothing.
     */
    public static void E1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // These four lookups happen once, before the loop, while D1 repeats them for every object.
        Table table = realm.g0(StockAdjustmentSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(StockAdjustmentSession.class);
        long primaryKey = columnInfo.e;
        // object is reassigned from next() on each pass. The cast throws ClassCastException for
        // any element that is not a StockAdjustmentSession.
        StockAdjustmentSession object = null;
        while (objects.hasNext()) {
            object = (StockAdjustmentSession) objects.next();
            // An object already in cache is skipped. An iterator that yields the same instance
            // twice writes it once, and so does an object inserted earlier as a child.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a realm with the same path only records its existing key. Its fields
            // are not written.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // From here the steps match D1 one for one: look up by uid, create the row on -1,
            // cache the key, write adjustItems, then write the scalars and recordItems in schema
            // order.
            String primaryKeyValue = object.getUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
            }
            // The key is cached before the lists are written, for the same reason as in D1.
            cache.put(object, objKey);
            // The OsList is opened through the table fetched before the loop, on the row for this
            // object's key.
            OsList adjustItemsOsList = new OsList(table.u(objKey), columnInfo.f);
            RealmList<StockAdjustmentItem> adjustItemsList = object.getAdjustItems();
            if (adjustItemsList != null && adjustItemsList.size() == adjustItemsOsList.c0()) {
                int objectCount = adjustItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    StockAdjustmentItem adjustItemsItem = adjustItemsList.get(i);
                    Long cacheitemIndexAdjustItems = cache.get(adjustItemsItem);
                    if (cacheitemIndexAdjustItems == null) {
                        cacheitemIndexAdjustItems = StockAdjustmentItemRealmProxy.y3(realm, adjustItemsItem, cache);
                    }
                    adjustItemsOsList.Z(i, cacheitemIndexAdjustItems);
                }
            } else {
                adjustItemsOsList.N();
                if (adjustItemsList != null) {
                    for (StockAdjustmentItem adjustItemsItem : adjustItemsList) {
                        Long cacheitemIndexAdjustItems = cache.get(adjustItemsItem);
                        if (cacheitemIndexAdjustItems == null) {
                            cacheitemIndexAdjustItems = StockAdjustmentItemRealmProxy.y3(realm, adjustItemsItem, cache);
                        }
                        adjustItemsOsList.l(cacheitemIndexAdjustItems);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.getApproveDocumentId(), false);
            String realmGet$approvalStatus = object.getApprovalStatus();
            if (realmGet$approvalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$approvalStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$category = object.getCategory();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$confirmedBy = object.getConfirmedBy();
            if (realmGet$confirmedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$confirmedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Date realmGet$confirmedDateTime = object.getConfirmedDateTime();
            if (realmGet$confirmedDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$confirmedDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Date realmGet$dateTime = object.getDateTime();
            if (realmGet$dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String realmGet$externalRefId = object.getExternalRefId();
            if (realmGet$externalRefId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$externalRefId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            String realmGet$integrationCustomField1 = object.getIntegrationCustomField1();
            if (realmGet$integrationCustomField1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$integrationCustomField1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String realmGet$integrationCustomField2 = object.getIntegrationCustomField2();
            if (realmGet$integrationCustomField2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$integrationCustomField2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String realmGet$integrationCustomField3 = object.getIntegrationCustomField3();
            if (realmGet$integrationCustomField3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$integrationCustomField3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            String realmGet$integrationCustomField4 = object.getIntegrationCustomField4();
            if (realmGet$integrationCustomField4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$integrationCustomField4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            String realmGet$integrationCustomField5 = object.getIntegrationCustomField5();
            if (realmGet$integrationCustomField5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$integrationCustomField5, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            String realmGet$integrationCustomField6 = object.getIntegrationCustomField6();
            if (realmGet$integrationCustomField6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$integrationCustomField6, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            String realmGet$integrationCustomField7 = object.getIntegrationCustomField7();
            if (realmGet$integrationCustomField7 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$integrationCustomField7, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
            }
            String realmGet$integrationCustomField8 = object.getIntegrationCustomField8();
            if (realmGet$integrationCustomField8 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$integrationCustomField8, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            String realmGet$integrationCustomField9 = object.getIntegrationCustomField9();
            if (realmGet$integrationCustomField9 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$integrationCustomField9, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }
            String realmGet$integrationCustomField10 = object.getIntegrationCustomField10();
            if (realmGet$integrationCustomField10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$integrationCustomField10, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
            }
            String realmGet$issueBy = object.getIssueBy();
            if (realmGet$issueBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$issueBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
            }
            Date realmGet$issueDateTime = object.getIssueDateTime();
            if (realmGet$issueDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.z, objKey, realmGet$issueDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.A, objKey, object.getId(), false);
            String realmGet$lastUpdateOnhandQuatity = object.getLastUpdateOnhandQuatity();
            if (realmGet$lastUpdateOnhandQuatity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$lastUpdateOnhandQuatity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.C, objKey, object.getMgstTaxAmount(), false);
            String realmGet$outlet = object.getOutlet();
            if (realmGet$outlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, realmGet$outlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
            }
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.E, objKey, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, objKey, false);
            }
            String realmGet$progress = object.getProgress();
            if (realmGet$progress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, realmGet$progress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
            }
            String realmGet$reason = object.getReason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.G, objKey, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.G, objKey, false);
            }
            // recordItems again sits between reason and remarks, as it does in D1.
            OsList recordItemsOsList = new OsList(table.u(objKey), columnInfo.H);
            RealmList<StockAdjustmentRecordItem> recordItemsList = object.getRecordItems();
            if (recordItemsList != null && recordItemsList.size() == recordItemsOsList.c0()) {
                int objectCount = recordItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    StockAdjustmentRecordItem recordItemsItem = recordItemsList.get(i);
                    Long cacheitemIndexRecordItems = cache.get(recordItemsItem);
                    if (cacheitemIndexRecordItems == null) {
                        cacheitemIndexRecordItems = StockAdjustmentRecordItemRealmProxy.A2(realm, recordItemsItem, cache);
                    }
                    recordItemsOsList.Z(i, cacheitemIndexRecordItems);
                }
            } else {
                recordItemsOsList.N();
                if (recordItemsList != null) {
                    for (StockAdjustmentRecordItem recordItemsItem : recordItemsList) {
                        Long cacheitemIndexRecordItems = cache.get(recordItemsItem);
                        if (cacheitemIndexRecordItems == null) {
                            cacheitemIndexRecordItems = StockAdjustmentRecordItemRealmProxy.A2(realm, recordItemsItem, cache);
                        }
                        recordItemsOsList.l(cacheitemIndexRecordItems);
                    }
                }
            }
            String realmGet$remarks = object.getRemarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, objKey, realmGet$remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.I, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.J, objKey, object.getStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.K, objKey, object.getStockTakeType(), false);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
            }
            String realmGet$verifiedBy = object.getVerifiedBy();
            if (realmGet$verifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.M, objKey, realmGet$verifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.M, objKey, false);
            }
            Date realmGet$verifiedDateTime = object.getVerifiedDateTime();
            if (realmGet$verifiedDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.N, objKey, realmGet$verifiedDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.O, objKey, object.getIsWastage(), false);
            Date realmGet$createDateTime = object.getCreateDateTime();
            if (realmGet$createDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.P, objKey, realmGet$createDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.P, objKey, false);
            }
            Date realmGet$modifyDateTime = object.getModifyDateTime();
            if (realmGet$modifyDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.Q, objKey, realmGet$modifyDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Q, objKey, false);
            }
            // Nothing is returned. Every object this loop visits ends up with a key in cache,
            // whether it was skipped, recorded as a same-path proxy, or written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.R, objKey, object.getIsWastageMode(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following linked lists down to maxDepth. Beyond
     * maxDepth, and for a null input, it returns null.
     */
    public static StockAdjustmentSession A1(StockAdjustmentSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A call beyond maxDepth returns null without touching cache, so nothing is recorded for
        // that depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its copy and to the shallowest depth at which it has
        // been copied so far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StockAdjustmentSession unmanagedObject;
        // The first visit creates the copy and records it in cache with currentDepth, before any
        // child is visited. A child that links back here then finds this entry.
        if (cachedObject == null) {
            unmanagedObject = new StockAdjustmentSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // With maxDepth 2: a first visit at depth 2 gives the copy null lists and records 2. A
            // later visit at depth 1 is shallower (1 < 2), so the same copy is refilled with its
            // lists and the entry records 1. Any visit at depth 1 or deeper after that returns the
            // copy as it stands.
            if (currentDepth >= cachedObject.a) {
                return (StockAdjustmentSession) cachedObject.b;
            }
            // The existing copy is reused rather than replaced, so references already handed out
            // see the refilled lists.
            unmanagedObject = (StockAdjustmentSession) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // unmanagedObject is a plain StockAdjustmentSession, not this proxy, so the proxy's setUid
        // rule does not apply to this call.
        unmanagedObject.setUid(realmObject.getUid());
        // At maxDepth the lists are set to null, not to empty lists. Callers can tell a cut-off
        // list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.setAdjustItems(null);
        } else {
            RealmList<StockAdjustmentItem> managedadjustItemsList = realmObject.getAdjustItems();
            RealmList<StockAdjustmentItem> unmanagedadjustItemsList = new RealmList<StockAdjustmentItem>();
            unmanagedObject.setAdjustItems(unmanagedadjustItemsList);
            // Children are copied one level deeper. Each child at maxDepth + 1 becomes a null
            // element in the list.
            int nextDepth = currentDepth + 1;
            // With currentDepth 0 and maxDepth 1, a managed list of 3 items becomes a new list of
            // 3, and each child is requested at depth 1, which equals maxDepth.
            int size = managedadjustItemsList.size();
            for (int i = 0; i < size; i++) {
                StockAdjustmentItem item = managedadjustItemsList.get(i);
                StockAdjustmentItem chileObject = StockAdjustmentItemRealmProxy.v3(item, nextDepth, maxDepth, cache);
                unmanagedadjustItemsList.add(chileObject);
            }
        }
        // Scalar fields are copied with plain getter and setter pairs at every depth, maxDepth
        // included. Only the two lists depend on depth.
        unmanagedObject.setApproveDocumentId(realmObject.getApproveDocumentId());
        unmanagedObject.setApprovalStatus(realmObject.getApprovalStatus());
        unmanagedObject.setCategory(realmObject.getCategory());
        unmanagedObject.setConfirmedBy(realmObject.getConfirmedBy());
        unmanagedObject.setConfirmedDateTime(realmObject.getConfirmedDateTime());
        unmanagedObject.setDateTime(realmObject.getDateTime());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setExternalRefId(realmObject.getExternalRefId());
        unmanagedObject.setIntegrationCustomField1(realmObject.getIntegrationCustomField1());
        unmanagedObject.setIntegrationCustomField2(realmObject.getIntegrationCustomField2());
        unmanagedObject.setIntegrationCustomField3(realmObject.getIntegrationCustomField3());
        unmanagedObject.setIntegrationCustomField4(realmObject.getIntegrationCustomField4());
        unmanagedObject.setIntegrationCustomField5(realmObject.getIntegrationCustomField5());
        unmanagedObject.setIntegrationCustomField6(realmObject.getIntegrationCustomField6());
        unmanagedObject.setIntegrationCustomField7(realmObject.getIntegrationCustomField7());
        unmanagedObject.setIntegrationCustomField8(realmObject.getIntegrationCustomField8());
        unmanagedObject.setIntegrationCustomField9(realmObject.getIntegrationCustomField9());
        unmanagedObject.setIntegrationCustomField10(realmObject.getIntegrationCustomField10());
        unmanagedObject.setIssueBy(realmObject.getIssueBy());
        unmanagedObject.setIssueDateTime(realmObject.getIssueDateTime());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setLastUpdateOnhandQuatity(realmObject.getLastUpdateOnhandQuatity());
        unmanagedObject.setMgstTaxAmount(realmObject.getMgstTaxAmount());
        unmanagedObject.setOutlet(realmObject.getOutlet());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setProgress(realmObject.getProgress());
        unmanagedObject.setReason(realmObject.getReason());
        // Same depth rule as adjustItems, with elements copied through StockAdjustmentRecordItemRealmProxy.x2.
        if (currentDepth == maxDepth) {
            unmanagedObject.setRecordItems(null);
        } else {
            RealmList<StockAdjustmentRecordItem> managedrecordItemsList = realmObject.getRecordItems();
            RealmList<StockAdjustmentRecordItem> unmanagedrecordItemsList = new RealmList<StockAdjustmentRecordItem>();
            unmanagedObject.setRecordItems(unmanagedrecordItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecordItemsList.size();
            for (int i = 0; i < size; i++) {
                StockAdjustmentRecordItem item = managedrecordItemsList.get(i);
                StockAdjustmentRecordItem chileObject = StockAdjustmentRecordItemRealmProxy.x2(item, nextDepth, maxDepth, cache);
                unmanagedrecordItemsList.add(chileObject);
            }
        }
        unmanagedObject.setRemarks(realmObject.getRemarks());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setStockTakeType(realmObject.getStockTakeType());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setVerifiedBy(realmObject.getVerifiedBy());
        unmanagedObject.setVerifiedDateTime(realmObject.getVerifiedDateTime());
        unmanagedObject.setIsWastage(realmObject.getIsWastage());
        unmanagedObject.setCreateDateTime(realmObject.getCreateDateTime());
        unmanagedObject.setModifyDateTime(realmObject.getModifyDateTime());
        unmanagedObject.setIsWastageMode(realmObject.getIsWastageMode());
        // The returned copy is the one stored in cache, so every reference to this source within
        // one walk shares it.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject, then
     * returns realmObject. The row keeps its key and its proxy.
     */
    static StockAdjustmentSession G1(Realm realm, a_2 columnInfo, StockAdjustmentSession realmObject, StockAdjustmentSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // G1 is only reached from y1 after a row with this uid was found, which means update was
        // true. That is why the children below are copied with true.
        Table table = realm.g0(StockAdjustmentSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is passed unchanged, so the builder targets the row y1 found by this uid.
        builder.k0(columnInfo.e, newObject.getUid());
        RealmList<StockAdjustmentItem> adjustItemsList = newObject.getAdjustItems();
        // A non-null list is rebuilt from managed copies. Cached children are linked again and the
        // rest are copied with update set to true.
        if (adjustItemsList != null) {
            // A new RealmList is built and handed to i0, so the stored list ends up holding
            // exactly newObject's items, in newObject's order.
            RealmList<StockAdjustmentItem> managedCopy = new RealmList<StockAdjustmentItem>();
            for (int i = 0; i < adjustItemsList.size(); i++) {
                StockAdjustmentItem adjustItemsItem = adjustItemsList.get(i);
                StockAdjustmentItem cacheadjustItems = (StockAdjustmentItem) cache.get(adjustItemsItem);
                if (cacheadjustItems != null) {
                    managedCopy.add(cacheadjustItems);
                } else {
                    managedCopy.add(StockAdjustmentItemRealmProxy.t3(realm, (StockAdjustmentItemRealmProxy.a_2) realm.q().f(StockAdjustmentItem.class), adjustItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.f, managedCopy);
        } else {
            // Here a null list becomes an empty list for i0. x1 instead leaves the list as the row
            // was created.
            builder.i0(columnInfo.f, new RealmList<StockAdjustmentItem>());
        }
        // From here the scalar builder calls match those of x1 one for one, in both key and
        // method.
        builder.c0(columnInfo.g, newObject.getApproveDocumentId());
        builder.k0(columnInfo.h, newObject.getApprovalStatus());
        builder.k0(columnInfo.i, newObject.getCategory());
        builder.k0(columnInfo.j, newObject.getConfirmedBy());
        builder.W(columnInfo.k, newObject.getConfirmedDateTime());
        builder.W(columnInfo.l, newObject.getDateTime());
        builder.k0(columnInfo.m, newObject.getDescription());
        builder.k0(columnInfo.n, newObject.getExternalRefId());
        builder.k0(columnInfo.o, newObject.getIntegrationCustomField1());
        builder.k0(columnInfo.p, newObject.getIntegrationCustomField2());
        builder.k0(columnInfo.q, newObject.getIntegrationCustomField3());
        builder.k0(columnInfo.r, newObject.getIntegrationCustomField4());
        builder.k0(columnInfo.s, newObject.getIntegrationCustomField5());
        builder.k0(columnInfo.t, newObject.getIntegrationCustomField6());
        builder.k0(columnInfo.u, newObject.getIntegrationCustomField7());
        builder.k0(columnInfo.v, newObject.getIntegrationCustomField8());
        builder.k0(columnInfo.w, newObject.getIntegrationCustomField9());
        builder.k0(columnInfo.x, newObject.getIntegrationCustomField10());
        builder.k0(columnInfo.y, newObject.getIssueBy());
        builder.W(columnInfo.z, newObject.getIssueDateTime());
        builder.c0(columnInfo.A, newObject.getId());
        builder.k0(columnInfo.B, newObject.getLastUpdateOnhandQuatity());
        builder.Y(columnInfo.C, newObject.getMgstTaxAmount());
        builder.k0(columnInfo.D, newObject.getOutlet());
        builder.k0(columnInfo.E, newObject.getOutletId());
        builder.k0(columnInfo.F, newObject.getProgress());
        builder.k0(columnInfo.G, newObject.getReason());
        RealmList<StockAdjustmentRecordItem> recordItemsList = newObject.getRecordItems();
        if (recordItemsList != null) {
            RealmList<StockAdjustmentRecordItem> managedCopy = new RealmList<StockAdjustmentRecordItem>();
            for (int i = 0; i < recordItemsList.size(); i++) {
                StockAdjustmentRecordItem recordItemsItem = recordItemsList.get(i);
                StockAdjustmentRecordItem cacherecordItems = (StockAdjustmentRecordItem) cache.get(recordItemsItem);
                if (cacherecordItems != null) {
                    managedCopy.add(cacherecordItems);
                } else {
                    managedCopy.add(StockAdjustmentRecordItemRealmProxy.v2(realm, (StockAdjustmentRecordItemRealmProxy.a_2) realm.q().f(StockAdjustmentRecordItem.class), recordItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.H, managedCopy);
        } else {
            // Same rule for recordItems: null in newObject empties the stored list.
            builder.i0(columnInfo.H, new RealmList<StockAdjustmentRecordItem>());
        }
        builder.k0(columnInfo.I, newObject.getRemarks());
        builder.b0(columnInfo.J, newObject.getStatus());
        builder.b0(columnInfo.K, newObject.getStockTakeType());
        builder.k0(columnInfo.L, newObject.getType());
        builder.k0(columnInfo.M, newObject.getVerifiedBy());
        builder.W(columnInfo.N, newObject.getVerifiedDateTime());
        builder.V(columnInfo.O, newObject.getIsWastage());
        builder.W(columnInfo.P, newObject.getCreateDateTime());
        builder.W(columnInfo.Q, newObject.getModifyDateTime());
        builder.V(columnInfo.R, newObject.getIsWastageMode());
        // n0() runs only after every column has been given to the builder. Adding a column means
        // adding its builder call before this line.
        builder.n0();
        // realmObject is the same proxy that y1 put in cache for object.
        return realmObject;
    }

    /**
     * Gives each field as {name:value} inside "StockAdjustmentSession = proxy[...]", and gives
     * nulls as "null".
     */
    @Override
    public String toString() {
        // When RealmObject.f(this) is false, only "Invalid object" is returned and no field is
        // read.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Entries are separated by commas inside one pair of brackets. A session with uid u1
        // starts as StockAdjustmentSession =
        // proxy[{uid:u1},{adjustItems:RealmList<StockAdjustmentItem>[0]}, and continues from
        // there.
        StringBuilder stringBuilder = new StringBuilder("StockAdjustmentSession = proxy[");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // such field is read from the row twice.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustItems:");
        // Lists show only their size, for example "RealmList<StockAdjustmentItem>[3]", so the
        // linked objects are never read.
        stringBuilder.append("RealmList<StockAdjustmentItem>[").append(getAdjustItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approveDocumentId:");
        // Primitive getters are appended directly. An approveDocumentId of 42 shows as
        // {approveDocumentId:42}.
        stringBuilder.append(getApproveDocumentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalStatus:");
        stringBuilder.append(getApprovalStatus() != null ? getApprovalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmedBy:");
        stringBuilder.append(getConfirmedBy() != null ? getConfirmedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmedDateTime:");
        // Dates go through StringBuilder.append(Object), so they appear in Date.toString form, not
        // as milliseconds.
        stringBuilder.append(getConfirmedDateTime() != null ? getConfirmedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(getDateTime() != null ? getDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalRefId:");
        stringBuilder.append(getExternalRefId() != null ? getExternalRefId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField1:");
        stringBuilder.append(getIntegrationCustomField1() != null ? getIntegrationCustomField1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField2:");
        stringBuilder.append(getIntegrationCustomField2() != null ? getIntegrationCustomField2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField3:");
        stringBuilder.append(getIntegrationCustomField3() != null ? getIntegrationCustomField3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField4:");
        stringBuilder.append(getIntegrationCustomField4() != null ? getIntegrationCustomField4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField5:");
        stringBuilder.append(getIntegrationCustomField5() != null ? getIntegrationCustomField5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField6:");
        stringBuilder.append(getIntegrationCustomField6() != null ? getIntegrationCustomField6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField7:");
        stringBuilder.append(getIntegrationCustomField7() != null ? getIntegrationCustomField7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField8:");
        stringBuilder.append(getIntegrationCustomField8() != null ? getIntegrationCustomField8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField9:");
        stringBuilder.append(getIntegrationCustomField9() != null ? getIntegrationCustomField9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integrationCustomField10:");
        stringBuilder.append(getIntegrationCustomField10() != null ? getIntegrationCustomField10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueBy:");
        stringBuilder.append(getIssueBy() != null ? getIssueBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDateTime:");
        stringBuilder.append(getIssueDateTime() != null ? getIssueDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateOnhandQuatity:");
        stringBuilder.append(getLastUpdateOnhandQuatity() != null ? getLastUpdateOnhandQuatity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mgstTaxAmount:");
        // A double prints in Java's default form, so 12.5 appears as {mgstTaxAmount:12.5}.
        stringBuilder.append(getMgstTaxAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet:");
        stringBuilder.append(getOutlet() != null ? getOutlet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(getProgress() != null ? getProgress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(getReason() != null ? getReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordItems:");
        // recordItems shows only its size, as adjustItems does, for example
        // RealmList<StockAdjustmentRecordItem>[2].
        stringBuilder.append("RealmList<StockAdjustmentRecordItem>[").append(getRecordItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks() != null ? getRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status prints as the int that getStatus returns, after the narrowing from the stored
        // long.
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTakeType:");
        stringBuilder.append(getStockTakeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedBy:");
        stringBuilder.append(getVerifiedBy() != null ? getVerifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedDateTime:");
        stringBuilder.append(getVerifiedDateTime() != null ? getVerifiedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWastage:");
        // Booleans print as true or false.
        stringBuilder.append(getIsWastage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDateTime:");
        stringBuilder.append(getCreateDateTime() != null ? getCreateDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDateTime:");
        stringBuilder.append(getModifyDateTime() != null ? getModifyDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWastageMode:");
        stringBuilder.append(getIsWastageMode());
        stringBuilder.append("}");
        // The closing bracket comes straight after the isWastageMode entry, with no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies read this object's row key through the returned state, for example in
     * setAdjustItems and D1.
     */
    @Override
    public ProxyState<?> Z2() {
        return d0;
    }

    /**
     * The hash uses only the realm path, the table name and the object key. Changing a field does
     * not change it, and proxies that are equal share all three.
     */
    @Override
    public int hashCode() {
        // Every value here comes from d0, so hashCode needs B2 to have run, just like every
        // accessor.
        String realmName = d0.e().getPath();
        String tableName = d0.f().getTable().r();
        long rowIndex = d0.f().getObjectKey();

        // For example, with a path hash of 5 and a table hash of 2, result becomes 31*17+5 = 532,
        // then 31*532+2 = 16494, before the key term is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int. Key 4294967298 XOR (4294967298 >>> 32) =
        // 4294967298 XOR 1 = 4294967299, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, the realm path, the u() value, the r
     * version ID, the table name and the object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain StockAdjustmentSession is never equal to this proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The getClass test above guarantees that this cast succeeds.
        StockAdjustmentSessionRealmProxy aStockAdjustmentSession = (StockAdjustmentSessionRealmProxy) o;

        BaseRealm realm = d0.e();
        BaseRealm otherRealm = aStockAdjustmentSession.d0.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal. A null on only one side makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        // Proxies of the same row with different r version IDs are unequal, even though their hash
        // codes match.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = d0.f().getTable().r();
        String otherTableName = aStockAdjustmentSession.d0.f().getTable().r();
        // Table names follow the same null rule as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last. Two proxies on the same table and realm version but on
        // different rows stop here.
        if (d0.f().getObjectKey() != aStockAdjustmentSession.d0.f().getObjectKey()) {
            return false;
        }

        return true;
    }

}
