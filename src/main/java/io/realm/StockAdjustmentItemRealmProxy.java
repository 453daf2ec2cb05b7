/*
 * Maps StockAdjustmentItem objects onto rows of a realm table with 63 columns, one per persisted
 * field, and finds rows by the string uid. w3 declares those columns with their types and
 * nullability, a_2 resolves each one to a column key by the same names, and every getter and
 * setter reads or writes the proxy's row through A0 using the keys in z0. A3 and t3 fill the
 * object context from BaseRealm.x, construct a proxy and clear the context again, and B2 takes the
 * realm, row and keys from that context. t3, s3 and B3 copy a plain object into the realm through
 * OsObjectBuilder, inserting or updating by uid, while y3 and z3 do the same upsert with native
 * table calls, and v3 copies a managed object back into a plain one. t3, s3 and z3 consult caches
 * keyed by the source object, so an object already seen in a call chain is not written again.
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
import stockadjustment.StockAdjustmentItem;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a StockAdjustmentItem with a row in the realm. Every getter and setter reads or
 * writes that row through the column keys held in z0 instead of using the fields of the base
 * class.
 */
public class StockAdjustmentItemRealmProxy extends StockAdjustmentItem implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field of StockAdjustmentItem. Each field is bound to its
     * column by name in the constructor, so a renamed schema property has to be renamed here as
     * well.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Column key of uid. t3 passes it to the table lookups, and y3 and z3 pass it to the
         * native find calls. It is also the one column whose proxy setter never writes.
         */
        long e;

        /**
         * Column key of id, a required INTEGER column separate from uid. No lookup uses it, and
         * every insert or update overwrites it like any other field.
         */
        long f;

        /**
         * Column key of adjustAvailable, the first of the four nullable DOUBLE columns. g, i, n
         * and X are the columns whose getters return Double and test isNull before reading.
         */
        long g;

        long h;

        long i;

        /**
         * Column key of adjustType, one of the four INTEGER columns read back as int. j, Y, a0 and
         * c0 all pass through an (int) cast in their getters, while f, A and b0 are read as full
         * longs.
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

        /**
         * Column key of batchExpiryDate, one of the four nullable DATE columns (p, x, n0, o0). y3
         * and z3 fill them from Date.getTime, and their getters return a Date or null.
         */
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

        long a0;

        long b0;

        long c0;

        long d0;

        long e0;

        long f0;

        long g0;

        long h0;

        long i0;

        long j0;

        long k0;

        /**
         * Column key of isBatchControl, one of the two BOOLEAN columns (l0 and m0). Both are
         * required, so their setters never take a null branch.
         */
        long l0;

        long m0;

        long n0;

        /**
         * Column key of modifyDateTime, the last of the 63 columns. A column added after it needs
         * a new field here, an addColumnDetails call, a copy line, and the count 63 raised both in
         * the super call and in w3.
         */
        long o0;

        /**
         * Called through u3 with a schema that must contain a StockAdjustmentItem class holding
         * all 63 properties. Each key is resolved once here, and afterwards it changes only when
         * copy overwrites it.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 63 is the number of columns registered below. It must stay equal to the property
            // count passed to the schema builder in w3.
            super(63);
            // Column keys are resolved against the "StockAdjustmentItem" schema. Both the schema
            // name and each property name must match the strings used in w3, or the lookup will
            // not find the column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockAdjustmentItem");
            // Both name arguments are the same string in all 63 calls, so each field here uses
            // exactly the property name declared in w3. The returned key goes into the field at
            // the same position, from e for uid through o0 for modifyDateTime.
            this.e = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("adjustAvailable", "adjustAvailable", objectSchemaInfo);
            this.h = addColumnDetails("adjustedBy", "adjustedBy", objectSchemaInfo);
            this.i = addColumnDetails("adjustQuantity", "adjustQuantity", objectSchemaInfo);
            this.j = addColumnDetails("adjustType", "adjustType", objectSchemaInfo);
            this.k = addColumnDetails("alternateLookUp", "alternateLookUp", objectSchemaInfo);
            this.l = addColumnDetails("alternateSerialNo", "alternateSerialNo", objectSchemaInfo);
            this.m = addColumnDetails("availableQuantity", "availableQuantity", objectSchemaInfo);
            this.n = addColumnDetails("averageCost", "averageCost", objectSchemaInfo);
            this.o = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.p = addColumnDetails("batchExpiryDate", "batchExpiryDate", objectSchemaInfo);
            this.q = addColumnDetails("batchNo", "batchNo", objectSchemaInfo);
            this.r = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.s = addColumnDetails("branchId", "branchId", objectSchemaInfo);
            this.t = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.u = addColumnDetails("calculationPrice", "calculationPrice", objectSchemaInfo);
            this.v = addColumnDetails("category", "category", objectSchemaInfo);
            this.w = addColumnDetails("confirmedBy", "confirmedBy", objectSchemaInfo);
            this.x = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.y = addColumnDetails("instoreLocation", "instoreLocation", objectSchemaInfo);
            this.z = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.A = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.B = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.C = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.D = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.E = addColumnDetails("mgstTaxAmount", "mgstTaxAmount", objectSchemaInfo);
            this.F = addColumnDetails("mgstTaxCode", "mgstTaxCode", objectSchemaInfo);
            this.G = addColumnDetails("mgstTaxPercentage", "mgstTaxPercentage", objectSchemaInfo);
            this.H = addColumnDetails("name", "name", objectSchemaInfo);
            this.I = addColumnDetails("onhandQuantity", "onhandQuantity", objectSchemaInfo);
            this.J = addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.K = addColumnDetails("pairId", "pairId", objectSchemaInfo);
            this.L = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.M = addColumnDetails("physicalQuantity", "physicalQuantity", objectSchemaInfo);
            this.N = addColumnDetails("priceSchemaCost", "priceSchemaCost", objectSchemaInfo);
            this.O = addColumnDetails("priceSchemaCustomPrice", "priceSchemaCustomPrice", objectSchemaInfo);
            this.P = addColumnDetails("priceSchemaEmployeePrice", "priceSchemaEmployeePrice", objectSchemaInfo);
            this.Q = addColumnDetails("priceSchemaManufacturerPrice", "priceSchemaManufacturerPrice", objectSchemaInfo);
            this.R = addColumnDetails("priceSchemaSalePrice", "priceSchemaSalePrice", objectSchemaInfo);
            this.S = addColumnDetails("priceSchemaWebDealerPrice", "priceSchemaWebDealerPrice", objectSchemaInfo);
            this.T = addColumnDetails("priceSchemaWebPrice", "priceSchemaWebPrice", objectSchemaInfo);
            this.U = addColumnDetails("priceSchemaWholesalePrice", "priceSchemaWholesalePrice", objectSchemaInfo);
            this.V = addColumnDetails("requestedBy", "requestedBy", objectSchemaInfo);
            this.W = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.X = addColumnDetails("restrictedAdjustQuantity", "restrictedAdjustQuantity", objectSchemaInfo);
            this.Y = addColumnDetails("restrictedAdjustType", "restrictedAdjustType", objectSchemaInfo);
            this.Z = addColumnDetails("restrictedQuantity", "restrictedQuantity", objectSchemaInfo);
            this.a0 = addColumnDetails("stockAdjustType", "stockAdjustType", objectSchemaInfo);
            this.b0 = addColumnDetails("stockTakeId", "stockTakeId", objectSchemaInfo);
            this.c0 = addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.d0 = addColumnDetails("totalTaxAmount", "totalTaxAmount", objectSchemaInfo);
            this.e0 = addColumnDetails("type", "type", objectSchemaInfo);
            this.f0 = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.g0 = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.h0 = addColumnDetails("uomAvailableQuantity", "uomAvailableQuantity", objectSchemaInfo);
            this.i0 = addColumnDetails("uomOnhandQuantity", "uomOnhandQuantity", objectSchemaInfo);
            this.j0 = addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.k0 = addColumnDetails("vendor", "vendor", objectSchemaInfo);
            this.l0 = addColumnDetails("isBatchControl", "isBatchControl", objectSchemaInfo);
            this.m0 = addColumnDetails("isInclusiveMgst", "isInclusiveMgst", objectSchemaInfo);
            this.n0 = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            this.o0 = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        /**
         * Overwrites all 63 keys of rawDst with those of rawSrc and leaves rawSrc as it was. A
         * field added to a_2 without a matching line here would keep its old key in rawDst after a
         * copy, and the accessors would then read the old column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2 before anything is copied. Passing another ColumnInfo
            // type therefore fails with ClassCastException and leaves rawDst untouched.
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
            dst.S = src.S;
            dst.T = src.T;
            dst.U = src.U;
            dst.V = src.V;
            dst.W = src.W;
            dst.X = src.X;
            dst.Y = src.Y;
            dst.Z = src.Z;
            dst.a0 = src.a0;
            dst.b0 = src.b0;
            dst.c0 = src.c0;
            dst.d0 = src.d0;
            dst.e0 = src.e0;
            dst.f0 = src.f0;
            dst.g0 = src.g0;
            dst.h0 = src.h0;
            dst.i0 = src.i0;
            dst.j0 = src.j0;
            dst.k0 = src.k0;
            dst.l0 = src.l0;
            dst.m0 = src.m0;
            dst.n0 = src.n0;
            dst.o0 = src.o0;
        }
    }

    /**
     * Column keys for this proxy. B2 takes them from the object context.
     */
    private a_2 z0;
    /**
     * Stays null until B2 runs. Every accessor below dereferences it.
     */
    private ProxyState<StockAdjustmentItem> A0;
    /**
     * Built once when the class is loaded and shared by every caller of x3.
     */
    private static final OsObjectSchemaInfo B0 = w3();

    /**
     * Package-private, so only code in io.realm can call it. In this class A3 and t3 call it, each
     * with the object context filled beforehand. When this body runs, A0 must already refer to a
     * ProxyState, since k is called on it.
     */
    StockAdjustmentItemRealmProxy() {
        A0.k();
    }

    /**
     * The first call wins. Once A0 is non-null every later call returns at once, so the first call
     * fixes the realm, row and column keys for the proxy's lifetime. The cast of context.c() to
     * a_2 throws ClassCastException if the context holds column info of another class.
     */
    @Override
    public void B2() {
        if (this.A0 != null) {
            return;
        }
        // The context is only read here. A3 and t3 clear it by calling a() after the constructor
        // returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The context holds the values that A3 or t3 put there just before constructing the proxy.
        // Outside that window the values read here are not the ones meant for this object.
        this.z0 = (a_2) context.c();
        // Each proxy gets its own ProxyState. Two proxies on the same row therefore keep separate
        // state objects, even though equals treats them as equal.
        this.A0 = new ProxyState<StockAdjustmentItem>(this);
        A0.setRealm$realm(context.e());
        // Every accessor reaches this row through A0.f(), and equals and hashCode compare its
        // object key.
        A0.setRow$realm(context.f());
        A0.setAcceptDefaultValue$realm(context.b());
        A0.setExcludeFields$realm(context.d());
    }

    /**
     * String getters make no isNull check and return the result of Row.getString as it is. The
     * Double and Date getters, by contrast, test isNull first.
     */
    @Override
    public String getUid() {
        A0.e().d();
        return A0.f().getString(z0.e);
    }

    /**
     * uid can never be changed through a proxy. When A0.g() is true the value is dropped with no
     * write and no error. Otherwise the call throws RealmException, even when the value equals the
     * current uid, for example setUid(getUid()).
     */
    @Override
    public void setUid(String value) {
        if (A0.g()) {
            // default value of the primary key is always ignored.
            return;
        }

        A0.e().d();
        // Primary Key
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * id is a required INTEGER column, so the stored long is returned directly. Unlike the int
     * columns, nothing is narrowed, and every long round-trips.
     */
    @Override
    public long getId() {
        A0.e().d();
        return A0.f().getLong(z0.f);
    }

    /**
     * Setters share one shape. If A0.g() is true, the write goes to the Table with the row's
     * object key and a final true, or is skipped when A0.c() is false. Otherwise A0.e().d() runs
     * and the Row is written. Integer columns use Table.K on the first path and Row.setLong on the
     * second.
     */
    @Override
    public void setId(long value) {
        if (A0.g()) {
            // Returning here leaves the column untouched, so the value already in the row stays.
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            // The object key is taken from the proxy's own row, so this Table write reaches that
            // same row and no other.
            row.getTable().K(z0.f, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        // Row.setLong takes the long as given, so negative ids and ids above the int range are
        // both stored unchanged.
        A0.f().setLong(z0.f, value);
    }

    /**
     * Nullable DOUBLE column. w3 registers it with the last flag false, which is why the getter
     * returns Double and tests isNull before reading.
     */
    @Override
    public Double getAdjustAvailable() {
        A0.e().d();
        if (A0.f().isNull(z0.g)) {
            return null;
        }
        // The double from getDouble is boxed on return, so for a stored 2.5 the caller gets
        // Double.valueOf(2.5).
        return A0.f().getDouble(z0.g);
    }

    /**
     * Null and numbers go through separate calls on both paths: setNull for null and setDouble for
     * a value. So setAdjustAvailable(null) followed by getAdjustAvailable() gives null, not a
     * number.
     */
    @Override
    public void setAdjustAvailable(Double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            // A null Double is stored as a column null, not as 0.0, so reading it back returns
            // null.
            if (value == null) {
                row.getTable().setNull(z0.g, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(z0.g, row.getObjectKey(), value, true);
            }
            return;
        }

        // The direct path splits on null the same way as the Table path, but writes through the
        // Row instead of the Table.
        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.g);
        } else {
            A0.f().setDouble(z0.g, value);
        }
    }

    /**
     * Nullable STRING column (last flag false in w3). setAdjustedBy, y3 and z3 all store a null
     * value as a column null rather than as text.
     */
    @Override
    public String getAdjustedBy() {
        A0.e().d();
        return A0.f().getString(z0.h);
    }

    /**
     * Strings follow the nullable pattern: null goes to setNull and any other value to setString.
     * The write goes to the Table when A0.g() is true and to the Row otherwise.
     */
    @Override
    public void setAdjustedBy(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.h, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.h);
        } else {
            A0.f().setString(z0.h, value);
        }
    }

    /**
     * Same nullable DOUBLE handling as getAdjustAvailable, but on column i. toString prints a null
     * here as the text null.
     */
    @Override
    public Double getAdjustQuantity() {
        A0.e().d();
        if (A0.f().isNull(z0.i)) {
            return null;
        }
        return A0.f().getDouble(z0.i);
    }

    /**
     * A null clears column i and a number replaces it. When A0.g() is true and A0.c() is false,
     * neither happens.
     */
    @Override
    public void setAdjustQuantity(Double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.i, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(z0.i, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.i);
        } else {
            A0.f().setDouble(z0.i, value);
        }
    }

    /**
     * int field on an INTEGER column. setAdjustType widens the int to long when writing and this
     * getter narrows it back, which is lossless for every value setAdjustType can write.
     */
    @Override
    public int getAdjustType() {
        A0.e().d();
        // The column holds a long and the cast keeps only the low 32 bits. A stored value of
        // 4294967303 (2^32 + 7) is read back as 7.
        return (int) A0.f().getLong(z0.j);
    }

    /**
     * Integer setters use Table.K on the A0.g() path and Row.setLong on the direct path. For
     * example, setAdjustType(-3) stores -3L, and getAdjustType() then returns -3.
     */
    @Override
    public void setAdjustType(int value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.j, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.j, value);
    }

    /**
     * Nullable STRING column k, read with no isNull check. The result is whatever Row.getString
     * yields for this row.
     */
    @Override
    public String getAlternateLookUp() {
        A0.e().d();
        return A0.f().getString(z0.k);
    }

    /**
     * Same null split as setAdjustedBy, applied to column k.
     */
    @Override
    public void setAlternateLookUp(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.k, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.k);
        } else {
            A0.f().setString(z0.k, value);
        }
    }

    /**
     * Reads column l, which w3 declares nullable, so callers must allow for a null
     * alternateSerialNo.
     */
    @Override
    public String getAlternateSerialNo() {
        A0.e().d();
        return A0.f().getString(z0.l);
    }

    /**
     * Writes column l. On both paths null reaches setNull, never setString.
     */
    @Override
    public void setAlternateSerialNo(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.l, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.l);
        } else {
            A0.f().setString(z0.l, value);
        }
    }

    /**
     * Required DOUBLE column (last flag true in w3). The getter returns a primitive with no isNull
     * check, since no writer in this class can store null here.
     */
    @Override
    public double getAvailableQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.m);
    }

    /**
     * There is no null branch: a primitive double always goes to setDouble, so the column holds a
     * number after any write through this setter.
     */
    @Override
    public void setAvailableQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.m, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.m, value);
    }

    /**
     * Nullable DOUBLE column n. Like the other Double getters it tests isNull first, so a cleared
     * averageCost comes back as null.
     */
    @Override
    public Double getAverageCost() {
        A0.e().d();
        if (A0.f().isNull(z0.n)) {
            return null;
        }
        return A0.f().getDouble(z0.n);
    }

    /**
     * setAverageCost(null) clears the column while setAverageCost(0.0) stores zero, and the two
     * read back differently, as null and 0.0.
     */
    @Override
    public void setAverageCost(Double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.n, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(z0.n, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.n);
        } else {
            A0.f().setDouble(z0.n, value);
        }
    }

    /**
     * Nullable STRING column o, returned as the row holds it without conversion.
     */
    @Override
    public String getBarcode() {
        A0.e().d();
        return A0.f().getString(z0.o);
    }

    /**
     * Writes column o: null clears it and any other string replaces it, on the Table or the Row as
     * A0.g() decides.
     */
    @Override
    public void setBarcode(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.o, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.o);
        } else {
            A0.f().setString(z0.o, value);
        }
    }

    /**
     * Nullable DATE column p. The isNull check comes first, so a cleared date returns null instead
     * of going through getDate.
     */
    @Override
    public Date getBatchExpiryDate() {
        A0.e().d();
        if (A0.f().isNull(z0.p)) {
            return null;
        }
        return A0.f().getDate(z0.p);
    }

    /**
     * Date setters keep the same null split, using setDate for a value and setNull otherwise, on
     * the Table or on the Row.
     */
    @Override
    public void setBatchExpiryDate(Date value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.p, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(z0.p, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.p);
        } else {
            A0.f().setDate(z0.p, value);
        }
    }

    /**
     * batchNo is a nullable STRING column (q), and the getter passes on whatever the row holds
     * with no trimming or conversion.
     */
    @Override
    public String getBatchNo() {
        A0.e().d();
        return A0.f().getString(z0.q);
    }

    /**
     * null clears column q and a string replaces it. In the A0.g() branch nothing is written
     * unless A0.c() is true.
     */
    @Override
    public void setBatchNo(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.q, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.q);
        } else {
            A0.f().setString(z0.q, value);
        }
    }

    /**
     * Nullable STRING column r. The getter returns the row value as is, so an unset batchOutletId
     * may be null.
     */
    @Override
    public String getBatchOutletId() {
        A0.e().d();
        return A0.f().getString(z0.r);
    }

    /**
     * Writes column r with the usual null split. A0.e().d() runs only before the Row path, not
     * before the Table path.
     */
    @Override
    public void setBatchOutletId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.r, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.r, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.r);
        } else {
            A0.f().setString(z0.r, value);
        }
    }

    /**
     * Nullable STRING column s, read straight from the row with no isNull test.
     */
    @Override
    public String getBranchId() {
        A0.e().d();
        return A0.f().getString(z0.s);
    }

    /**
     * Writes column s: null goes to setNull, and other strings go to setString on the chosen path.
     */
    @Override
    public void setBranchId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.s, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.s, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.s);
        } else {
            A0.f().setString(z0.s, value);
        }
    }

    /**
     * Nullable STRING column t. toString prints a null brand as the text null.
     */
    @Override
    public String getBrand() {
        A0.e().d();
        return A0.f().getString(z0.t);
    }

    /**
     * Writes column t. The Table path keys the write by the proxy's own object key.
     */
    @Override
    public void setBrand(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.t, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.t);
        } else {
            A0.f().setString(z0.t, value);
        }
    }

    /**
     * Required DOUBLE column u. Like availableQuantity it never holds a null written through this
     * class, so the primitive is returned directly.
     */
    @Override
    public double getCalculationPrice() {
        A0.e().d();
        return A0.f().getDouble(z0.u);
    }

    /**
     * One setDouble on either path, with no null case, since the parameter is a primitive double.
     */
    @Override
    public void setCalculationPrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.u, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.u, value);
    }

    /**
     * Nullable STRING column v, returned unchanged from the row.
     */
    @Override
    public String getCategory() {
        A0.e().d();
        return A0.f().getString(z0.v);
    }

    /**
     * Writes column v. When A0.g() is true and A0.c() is false the value is dropped, and v keeps
     * its old content.
     */
    @Override
    public void setCategory(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.v, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.v, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.v);
        } else {
            A0.f().setString(z0.v, value);
        }
    }

    /**
     * Required BOOLEAN column l0, read directly. Every writer in this class passes a primitive
     * boolean, so no null state arises for it.
     */
    @Override
    public boolean getIsBatchControl() {
        A0.e().d();
        return A0.f().getBoolean(z0.l0);
    }

    /**
     * Booleans use setBoolean on both paths, and like the other primitives they have no null
     * branch.
     */
    @Override
    public void setIsBatchControl(boolean value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setBoolean(z0.l0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setBoolean(z0.l0, value);
    }

    /**
     * Nullable STRING column w. Its value is copied out by v3 and in by B3, s3, y3 and z3 through
     * this getter.
     */
    @Override
    public String getConfirmedBy() {
        A0.e().d();
        return A0.f().getString(z0.w);
    }

    /**
     * Writes column w with the null split shared by every String setter here.
     */
    @Override
    public void setConfirmedBy(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.w, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.w, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.w);
        } else {
            A0.f().setString(z0.w, value);
        }
    }

    /**
     * Nullable DATE column x. y3 and z3 store it through Date.getTime, and this getter rebuilds a
     * Date with getDate unless the column is null.
     */
    @Override
    public Date getDateTime() {
        A0.e().d();
        if (A0.f().isNull(z0.x)) {
            return null;
        }
        return A0.f().getDate(z0.x);
    }

    /**
     * A null dateTime clears column x, and a Date goes to setDate, on the Table or the Row.
     */
    @Override
    public void setDateTime(Date value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.x, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(z0.x, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.x);
        } else {
            A0.f().setDate(z0.x, value);
        }
    }

    /**
     * Nullable STRING column y, returned as stored.
     */
    @Override
    public String getInstoreLocation() {
        A0.e().d();
        return A0.f().getString(z0.y);
    }

    /**
     * Writes column y. Null and non-null values take separate calls on both paths.
     */
    @Override
    public void setInstoreLocation(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.y, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.y, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.y);
        } else {
            A0.f().setString(z0.y, value);
        }
    }

    /**
     * Required BOOLEAN column m0, read with no null check, like isBatchControl.
     */
    @Override
    public boolean getIsInclusiveMgst() {
        A0.e().d();
        return A0.f().getBoolean(z0.m0);
    }

    /**
     * Writes m0 with setBoolean. A0.e().d() runs only on the direct Row path.
     */
    @Override
    public void setIsInclusiveMgst(boolean value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setBoolean(z0.m0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setBoolean(z0.m0, value);
    }

    /**
     * Nullable STRING column z. It plays no part in lookups, which use uid only.
     */
    @Override
    public String getItemCode() {
        A0.e().d();
        return A0.f().getString(z0.z);
    }

    /**
     * Writes column z: null clears it and a string replaces it.
     */
    @Override
    public void setItemCode(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.z, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.z, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.z);
        } else {
            A0.f().setString(z0.z, value);
        }
    }

    /**
     * Required INTEGER column A, read as a full long. A stored 2^40 (1099511627776) is returned
     * unchanged, unlike in the int getters.
     */
    @Override
    public long getItemId() {
        A0.e().d();
        return A0.f().getLong(z0.A);
    }

    /**
     * Same two paths as setId: Table.K when A0.g() is true and A0.c() allows it, and Row.setLong
     * otherwise.
     */
    @Override
    public void setItemId(long value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.A, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.A, value);
    }

    /**
     * Nullable STRING column B, returned without an isNull test.
     */
    @Override
    public String getMatrixBarcode() {
        A0.e().d();
        return A0.f().getString(z0.B);
    }

    /**
     * Writes column B with the shared null split.
     */
    @Override
    public void setMatrixBarcode(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.B, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.B, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.B);
        } else {
            A0.f().setString(z0.B, value);
        }
    }

    /**
     * Nullable STRING column C. The value is a String, not a number, so no parsing happens here.
     */
    @Override
    public String getMatrixX() {
        A0.e().d();
        return A0.f().getString(z0.C);
    }

    /**
     * Writes column C. The Table path passes true as its last argument, while the Row path takes
     * no such flag.
     */
    @Override
    public void setMatrixX(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.C, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.C, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.C);
        } else {
            A0.f().setString(z0.C, value);
        }
    }

    /**
     * Nullable STRING column D, read as is from the row.
     */
    @Override
    public String getMatrixY() {
        A0.e().d();
        return A0.f().getString(z0.D);
    }

    /**
     * Writes column D: setNull for null and setString for any other value.
     */
    @Override
    public void setMatrixY(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.D, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.D, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.D);
        } else {
            A0.f().setString(z0.D, value);
        }
    }

    /**
     * Required DOUBLE column E. The primitive return means callers never receive null for this tax
     * amount.
     */
    @Override
    public double getMgstTaxAmount() {
        A0.e().d();
        return A0.f().getDouble(z0.E);
    }

    /**
     * Writes E with setDouble. There is no null case for a primitive double.
     */
    @Override
    public void setMgstTaxAmount(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.E, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.E, value);
    }

    /**
     * Nullable STRING column F, returned as the row holds it.
     */
    @Override
    public String getMgstTaxCode() {
        A0.e().d();
        return A0.f().getString(z0.F);
    }

    /**
     * null clears F and a string replaces it, on the Table or the Row depending on A0.g().
     */
    @Override
    public void setMgstTaxCode(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.F, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.F, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.F);
        } else {
            A0.f().setString(z0.F, value);
        }
    }

    /**
     * Required DOUBLE column G, returned as stored with no scaling, so a stored 6.0 reads as 6.0
     * and not as 0.06.
     */
    @Override
    public double getMgstTaxPercentage() {
        A0.e().d();
        return A0.f().getDouble(z0.G);
    }

    /**
     * Writes G unchanged. The setter stores exactly the double passed, with no scaling in either
     * direction.
     */
    @Override
    public void setMgstTaxPercentage(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.G, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.G, value);
    }

    /**
     * Nullable STRING column H. Nothing ties it to uid or uniqueId, so two rows may share a name.
     */
    @Override
    public String getName() {
        A0.e().d();
        return A0.f().getString(z0.H);
    }

    /**
     * Writes column H with the null split used by all String setters.
     */
    @Override
    public void setName(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.H, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.H, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.H);
        } else {
            A0.f().setString(z0.H, value);
        }
    }

    /**
     * Required DOUBLE column I, read without an isNull check.
     */
    @Override
    public double getOnhandQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.I);
    }

    @Override
    public void setOnhandQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.I, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.I, value);
    }

    /**
     * Nullable STRING column J, returned directly.
     */
    @Override
    public String getPackageId() {
        A0.e().d();
        return A0.f().getString(z0.J);
    }

    /**
     * Writes column J: null clears it and a string replaces it.
     */
    @Override
    public void setPackageId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.J, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.J, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.J);
        } else {
            A0.f().setString(z0.J, value);
        }
    }

    /**
     * Nullable STRING column K, read straight from the row.
     */
    @Override
    public String getPairId() {
        A0.e().d();
        return A0.f().getString(z0.K);
    }

    /**
     * Writes column K. In the A0.g() branch, a false A0.c() drops the value.
     */
    @Override
    public void setPairId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.K, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.K, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.K);
        } else {
            A0.f().setString(z0.K, value);
        }
    }

    /**
     * Nullable STRING column L, returned without conversion.
     */
    @Override
    public String getParentId() {
        A0.e().d();
        return A0.f().getString(z0.L);
    }

    /**
     * Writes column L, choosing between the Table and the Row by A0.g().
     */
    @Override
    public void setParentId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.L, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.L, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.L);
        } else {
            A0.f().setString(z0.L, value);
        }
    }

    /**
     * Required DOUBLE column M, the first of the nine required doubles M through U that y3 and z3
     * write back to back.
     */
    @Override
    public double getPhysicalQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.M);
    }

    /**
     * Writes M with a single setDouble and no null case.
     */
    @Override
    public void setPhysicalQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.M, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.M, value);
    }

    /**
     * Required DOUBLE column N, the first of the eight priceSchema columns N through U. All eight
     * are primitive doubles with no null state.
     */
    @Override
    public double getPriceSchemaCost() {
        A0.e().d();
        return A0.f().getDouble(z0.N);
    }

    /**
     * Writes N with setDouble on whichever path A0.g() selects. The value is neither rounded nor
     * checked, so a negative cost is stored as given.
     */
    @Override
    public void setPriceSchemaCost(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.N, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.N, value);
    }

    /**
     * priceSchemaCustomPrice lives in column O and is read like the other priceSchema columns,
     * straight from the row.
     */
    @Override
    public double getPriceSchemaCustomPrice() {
        A0.e().d();
        return A0.f().getDouble(z0.O);
    }

    /**
     * Writes O. When A0.g() is true and A0.c() is false the value is dropped, and O keeps its old
     * content.
     */
    @Override
    public void setPriceSchemaCustomPrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.O, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.O, value);
    }

    /**
     * Column P, read directly. y3, z3, B3 and s3 take the value for P from this getter on the
     * object being stored.
     */
    @Override
    public double getPriceSchemaEmployeePrice() {
        A0.e().d();
        return A0.f().getDouble(z0.P);
    }

    /**
     * Writes P as a double on either path. Like every required double it has no null case.
     */
    @Override
    public void setPriceSchemaEmployeePrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.P, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.P, value);
    }

    /**
     * Column Q, returned as stored. v3 copies it into a plain object through this getter.
     */
    @Override
    public double getPriceSchemaManufacturerPrice() {
        A0.e().d();
        return A0.f().getDouble(z0.Q);
    }

    /**
     * Writes Q. The Table path passes true as its last argument, while the Row path passes nothing
     * extra.
     */
    @Override
    public void setPriceSchemaManufacturerPrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.Q, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.Q, value);
    }

    /**
     * Column R. toString prints it as {priceSchemaSalePrice:value} using the double's default
     * string form.
     */
    @Override
    public double getPriceSchemaSalePrice() {
        A0.e().d();
        return A0.f().getDouble(z0.R);
    }

    /**
     * Writes R. Setting 10.5 and reading it back gives 10.5, as the double goes to setDouble
     * unchanged.
     */
    @Override
    public void setPriceSchemaSalePrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.R, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.R, value);
    }

    /**
     * Column S, read without an isNull check, as for every required double.
     */
    @Override
    public double getPriceSchemaWebDealerPrice() {
        A0.e().d();
        return A0.f().getDouble(z0.S);
    }

    /**
     * Writes S. The A0.e().d() call comes only before the Row path, not before the Table path.
     */
    @Override
    public void setPriceSchemaWebDealerPrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.S, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.S, value);
    }

    /**
     * Column T, another required double read straight from the row.
     */
    @Override
    public double getPriceSchemaWebPrice() {
        A0.e().d();
        return A0.f().getDouble(z0.T);
    }

    /**
     * Writes T. The Table path is again keyed by the row's own object key.
     */
    @Override
    public void setPriceSchemaWebPrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.T, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.T, value);
    }

    /**
     * Column U, the last of the nine required doubles that y3 and z3 write one after another
     * without locals.
     */
    @Override
    public double getPriceSchemaWholesalePrice() {
        A0.e().d();
        return A0.f().getDouble(z0.U);
    }

    /**
     * Writes U. A NaN or an infinity passes through like any other double, since nothing here
     * checks the value.
     */
    @Override
    public void setPriceSchemaWholesalePrice(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.U, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.U, value);
    }

    /**
     * Nullable STRING column V, returned as is.
     */
    @Override
    public String getRequestedBy() {
        A0.e().d();
        return A0.f().getString(z0.V);
    }

    /**
     * Writes column V with the shared null split on both paths.
     */
    @Override
    public void setRequestedBy(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.V, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.V, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.V);
        } else {
            A0.f().setString(z0.V, value);
        }
    }

    /**
     * Nullable STRING column W. toString prints a null remark as the text null.
     */
    @Override
    public String getRemark() {
        A0.e().d();
        return A0.f().getString(z0.W);
    }

    /**
     * Writes column W: null clears it and a string replaces it.
     */
    @Override
    public void setRemark(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.W, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.W, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.W);
        } else {
            A0.f().setString(z0.W, value);
        }
    }

    /**
     * Nullable DOUBLE column X, the last of the four Double columns. It tests isNull before
     * reading, like g, i and n.
     */
    @Override
    public Double getRestrictedAdjustQuantity() {
        A0.e().d();
        if (A0.f().isNull(z0.X)) {
            return null;
        }
        return A0.f().getDouble(z0.X);
    }

    /**
     * Writes X, clearing it on null and storing the number otherwise, through the Table or the
     * Row.
     */
    @Override
    public void setRestrictedAdjustQuantity(Double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.X, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(z0.X, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.X);
        } else {
            A0.f().setDouble(z0.X, value);
        }
    }

    /**
     * Worked example of the narrowing: a stored 2147483648 (2^31) comes back as -2147483648. Any
     * value stored through setRestrictedAdjustType reads back unchanged.
     */
    @Override
    public int getRestrictedAdjustType() {
        A0.e().d();
        // Same truncation as in getAdjustType: long values outside the int range do not survive
        // the round trip.
        return (int) A0.f().getLong(z0.Y);
    }

    /**
     * Widens the int to long for Table.K or Row.setLong, so every int value fits the INTEGER
     * column.
     */
    @Override
    public void setRestrictedAdjustType(int value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.Y, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.Y, value);
    }

    /**
     * Required DOUBLE column Z. It is a primitive, unlike the nullable restrictedAdjustQuantity
     * stored in X.
     */
    @Override
    public double getRestrictedQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.Z);
    }

    /**
     * Writes Z with setDouble and no null case.
     */
    @Override
    public void setRestrictedQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.Z, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.Z, value);
    }

    /**
     * a0 is read as a long and narrowed to int. A stored -1 stays -1, because the low 32 bits of
     * -1L are all ones, which is -1 as an int.
     */
    @Override
    public int getStockAdjustType() {
        A0.e().d();
        // The cast to int truncates stored values outside the int range.
        return (int) A0.f().getLong(z0.a0);
    }

    /**
     * Widens the int to long on both paths. Negative types survive the round trip, since widening
     * keeps the sign.
     */
    @Override
    public void setStockAdjustType(int value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.a0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.a0, value);
    }

    /**
     * Required INTEGER column b0, read as a full long with no narrowing, unlike the int-typed
     * columns next to it.
     */
    @Override
    public long getStockTakeId() {
        A0.e().d();
        return A0.f().getLong(z0.b0);
    }

    /**
     * Writes b0 through Table.K or Row.setLong, with no range check on the long.
     */
    @Override
    public void setStockTakeId(long value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.b0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.b0, value);
    }

    /**
     * Another narrowing example: a stored 4294967295 (2^32 - 1) comes back as -1, because only the
     * low 32 bits are kept.
     */
    @Override
    public int getStockType() {
        A0.e().d();
        // The cast to int truncates stored values outside the int range.
        return (int) A0.f().getLong(z0.c0);
    }

    /**
     * Widens the int to long for column c0. Values written here always fit, so reading them back
     * is exact.
     */
    @Override
    public void setStockType(int value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().K(z0.c0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setLong(z0.c0, value);
    }

    /**
     * Required DOUBLE column d0, read directly. It is not derived from mgstTaxAmount or any other
     * column here.
     */
    @Override
    public double getTotalTaxAmount() {
        A0.e().d();
        return A0.f().getDouble(z0.d0);
    }

    /**
     * Writes d0 with setDouble. Nothing in this class recomputes it when the other tax columns
     * change.
     */
    @Override
    public void setTotalTaxAmount(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.d0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.d0, value);
    }

    /**
     * Nullable STRING column e0. It is unrelated to the int columns adjustType, stockType and the
     * others, which live in separate columns.
     */
    @Override
    public String getType() {
        A0.e().d();
        return A0.f().getString(z0.e0);
    }

    /**
     * Writes column e0 with the shared null split.
     */
    @Override
    public void setType(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.e0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.e0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.e0);
        } else {
            A0.f().setString(z0.e0, value);
        }
    }

    /**
     * uniqueId is an ordinary nullable string. It is not the primary key, and no lookup in this
     * class uses it, unlike uid.
     */
    @Override
    public String getUniqueId() {
        A0.e().d();
        return A0.f().getString(z0.f0);
    }

    /**
     * Unlike setUid, this setter does write, so uniqueId can change after the row exists.
     */
    @Override
    public void setUniqueId(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.f0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.f0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.f0);
        } else {
            A0.f().setString(z0.f0, value);
        }
    }

    /**
     * Nullable STRING column g0, returned as is.
     */
    @Override
    public String getUom() {
        A0.e().d();
        return A0.f().getString(z0.g0);
    }

    /**
     * Writes column g0: null clears it and a string replaces it.
     */
    @Override
    public void setUom(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.g0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.g0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.g0);
        } else {
            A0.f().setString(z0.g0, value);
        }
    }

    /**
     * Required DOUBLE column h0, read with no null check. It is stored apart from
     * availableQuantity in m and is not derived from it.
     */
    @Override
    public double getUomAvailableQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.h0);
    }

    /**
     * Writes h0 with setDouble on either path.
     */
    @Override
    public void setUomAvailableQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.h0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.h0, value);
    }

    /**
     * Required DOUBLE column i0. Like the other uom quantities it is stored independently, with no
     * conversion applied here.
     */
    @Override
    public double getUomOnhandQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.i0);
    }

    /**
     * Writes i0. A dropped write, when A0.c() is false, leaves the earlier value.
     */
    @Override
    public void setUomOnhandQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.i0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.i0, value);
    }

    /**
     * Required DOUBLE column j0, returned as a primitive.
     */
    @Override
    public double getUomQuantity() {
        A0.e().d();
        return A0.f().getDouble(z0.j0);
    }

    /**
     * Writes j0 with a single setDouble call per path.
     */
    @Override
    public void setUomQuantity(double value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            row.getTable().setDouble(z0.j0, row.getObjectKey(), value, true);
            return;
        }

        A0.e().d();
        A0.f().setDouble(z0.j0, value);
    }

    /**
     * Nullable STRING column k0, read without an isNull check.
     */
    @Override
    public String getVendor() {
        A0.e().d();
        return A0.f().getString(z0.k0);
    }

    /**
     * Writes column k0 with the usual null split.
     */
    @Override
    public void setVendor(String value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.k0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(z0.k0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.k0);
        } else {
            A0.f().setString(z0.k0, value);
        }
    }

    /**
     * Nullable DATE column n0. A null row value returns null before getDate is reached.
     */
    @Override
    public Date getCreateDateTime() {
        A0.e().d();
        if (A0.f().isNull(z0.n0)) {
            return null;
        }
        return A0.f().getDate(z0.n0);
    }

    /**
     * Writes n0. Nothing here fills it automatically, so it holds only what callers set or what
     * y3, z3, B3 and s3 copy in.
     */
    @Override
    public void setCreateDateTime(Date value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.n0, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(z0.n0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.n0);
        } else {
            A0.f().setDate(z0.n0, value);
        }
    }

    /**
     * Nullable DATE column o0, read like createDateTime.
     */
    @Override
    public Date getModifyDateTime() {
        A0.e().d();
        if (A0.f().isNull(z0.o0)) {
            return null;
        }
        return A0.f().getDate(z0.o0);
    }

    /**
     * Writes o0 with setDate or setNull. No write to another column updates it.
     */
    @Override
    public void setModifyDateTime(Date value) {
        if (A0.g()) {
            if (!A0.c()) {
                return;
            }
            final Row row = A0.f();
            if (value == null) {
                row.getTable().setNull(z0.o0, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(z0.o0, row.getObjectKey(), value, true);
            }
            return;
        }

        A0.e().d();
        if (value == null) {
            A0.f().setNull(z0.o0);
        } else {
            A0.f().setDate(z0.o0, value);
        }
    }

    /**
     * Declares the persisted layout. The last argument is true exactly for fields whose getters
     * return primitives (long, int, double, boolean) and false for String, Double and Date fields,
     * matching which setters accept null.
     */
    private static OsObjectSchemaInfo w3() {
        // The 63 here must equal the number of addPersistedProperty calls below and the count
        // passed to ColumnInfo in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockAdjustmentItem", false, 63, 0);
        // uid is the only property registered with the second argument set to true. t3, y3 and z3
        // all look rows up by this column.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        // Primitive long field: the last flag is true, and no null path exists in its setter.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // adjustAvailable pairs DOUBLE with the last flag false, matching its Double getter with
        // the isNull check and the null branch in its setter. g, i, n and X are the DOUBLE columns
        // registered this way.
        builder.addPersistedProperty("", "adjustAvailable", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "adjustedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "adjustQuantity", RealmFieldType.DOUBLE, false, false, false);
        // The int fields are declared INTEGER, the same type as the long fields id, itemId and
        // stockTakeId. The difference between int and long exists only in the accessors.
        builder.addPersistedProperty("", "adjustType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "alternateLookUp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateSerialNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availableQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "averageCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "barcode", RealmFieldType.STRING, false, false, false);
        // Date fields are DATE with the last flag false, which matches the null branches in their
        // setters and in y3 and z3.
        builder.addPersistedProperty("", "batchExpiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "batchNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "branchId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "calculationPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "instoreLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mgstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "mgstTaxCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mgstTaxPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "onhandQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pairId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "physicalQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaCustomPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaEmployeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaManufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaSalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWebDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWebPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "priceSchemaWholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "requestedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "restrictedAdjustQuantity", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "restrictedAdjustType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "restrictedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "stockAdjustType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockTakeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomAvailableQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomOnhandQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "vendor", RealmFieldType.STRING, false, false, false);
        // The two BOOLEAN columns carry the last flag true, like every primitive field here.
        builder.addPersistedProperty("", "isBatchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isInclusiveMgst", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        // Properties are added in the same order in which the a_2 constructor registers them, from
        // uid to modifyDateTime. This method runs only to initialise B0 when the class loads.
        return builder.e();
    }

    /**
     * Returns the schema built once in w3. Callers share the same instance.
     */
    public static OsObjectSchemaInfo x3() {
        return B0;
    }

    /**
     * Unlike x3, which hands out one shared schema, u3 builds a new a_2 on every call and resolves
     * all 63 keys against the schemaInfo it is given.
     */
    public static a_2 u3(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a managed proxy bound to the given row.
    static StockAdjustmentItemRealmProxy A3(BaseRealm realm, Row row) {
        // The object context is filled before construction because the constructor path reads it.
        // It is cleared right after the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Column info is fetched from the realm schema for StockAdjustmentItem, not from an a_2
        // supplied by the caller.
        objectContext.set(realm, row, realm.q().getColumnInfo(StockAdjustmentItem.class), false, Collections.emptyList());
        // The proxy is constructed while the context holds this realm, row and column info, which
        // are the values B2 reads.
        StockAdjustmentItemRealmProxy proxy = new StockAdjustmentItemRealmProxy();
        // Here a() is not inside a finally block, so it runs only when the constructor returns
        // normally.
        objectContext.a();
        return proxy;
    }

    // Writes every field of newObject onto the row already held by realmObject.
    static StockAdjustmentItem B3(Realm realm, a_2 columnInfo, StockAdjustmentItem realmObject,
            StockAdjustmentItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all 63 fields, including uid, into a builder for the same table. realmObject is
        // returned unchanged, so its row gets the values written by the builder.
        Table table = realm.g0(StockAdjustmentItem.class);
        // The flags given to t3 are passed unchanged to the builder in both B3 and s3, so the
        // update path and the insert path use the same ImportFlag set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is added like any other field here. Its value was already used by t3 to find this
        // row.
        builder.addString(columnInfo.e, newObject.getUid());
        builder.addInteger(columnInfo.f, newObject.getId());
        // Boxed fields such as this Double are handed over as they are, so a null adjustAvailable
        // reaches the builder as null rather than as a number.
        builder.addDouble(columnInfo.g, newObject.getAdjustAvailable());
        builder.addString(columnInfo.h, newObject.getAdjustedBy());
        builder.addDouble(columnInfo.i, newObject.getAdjustQuantity());
        builder.addInteger(columnInfo.j, newObject.getAdjustType());
        builder.addString(columnInfo.k, newObject.getAlternateLookUp());
        builder.addString(columnInfo.l, newObject.getAlternateSerialNo());
        builder.addDouble(columnInfo.m, newObject.getAvailableQuantity());
        builder.addDouble(columnInfo.n, newObject.getAverageCost());
        builder.addString(columnInfo.o, newObject.getBarcode());
        builder.addDate(columnInfo.p, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.q, newObject.getBatchNo());
        builder.addString(columnInfo.r, newObject.getBatchOutletId());
        builder.addString(columnInfo.s, newObject.getBranchId());
        builder.addString(columnInfo.t, newObject.getBrand());
        builder.addDouble(columnInfo.u, newObject.getCalculationPrice());
        builder.addString(columnInfo.v, newObject.getCategory());
        builder.addString(columnInfo.w, newObject.getConfirmedBy());
        builder.addDate(columnInfo.x, newObject.getDateTime());
        builder.addString(columnInfo.y, newObject.getInstoreLocation());
        builder.addString(columnInfo.z, newObject.getItemCode());
        builder.addInteger(columnInfo.A, newObject.getItemId());
        builder.addString(columnInfo.B, newObject.getMatrixBarcode());
        builder.addString(columnInfo.C, newObject.getMatrixX());
        builder.addString(columnInfo.D, newObject.getMatrixY());
        builder.addDouble(columnInfo.E, newObject.getMgstTaxAmount());
        builder.addString(columnInfo.F, newObject.getMgstTaxCode());
        builder.addDouble(columnInfo.G, newObject.getMgstTaxPercentage());
        builder.addString(columnInfo.H, newObject.getName());
        builder.addDouble(columnInfo.I, newObject.getOnhandQuantity());
        builder.addString(columnInfo.J, newObject.getPackageId());
        builder.addString(columnInfo.K, newObject.getPairId());
        builder.addString(columnInfo.L, newObject.getParentId());
        builder.addDouble(columnInfo.M, newObject.getPhysicalQuantity());
        builder.addDouble(columnInfo.N, newObject.getPriceSchemaCost());
        builder.addDouble(columnInfo.O, newObject.getPriceSchemaCustomPrice());
        builder.addDouble(columnInfo.P, newObject.getPriceSchemaEmployeePrice());
        builder.addDouble(columnInfo.Q, newObject.getPriceSchemaManufacturerPrice());
        builder.addDouble(columnInfo.R, newObject.getPriceSchemaSalePrice());
        builder.addDouble(columnInfo.S, newObject.getPriceSchemaWebDealerPrice());
        builder.addDouble(columnInfo.T, newObject.getPriceSchemaWebPrice());
        builder.addDouble(columnInfo.U, newObject.getPriceSchemaWholesalePrice());
        builder.addString(columnInfo.V, newObject.getRequestedBy());
        builder.addString(columnInfo.W, newObject.getRemark());
        builder.addDouble(columnInfo.X, newObject.getRestrictedAdjustQuantity());
        builder.addInteger(columnInfo.Y, newObject.getRestrictedAdjustType());
        builder.addDouble(columnInfo.Z, newObject.getRestrictedQuantity());
        builder.addInteger(columnInfo.a0, newObject.getStockAdjustType());
        builder.addInteger(columnInfo.b0, newObject.getStockTakeId());
        builder.addInteger(columnInfo.c0, newObject.getStockType());
        builder.addDouble(columnInfo.d0, newObject.getTotalTaxAmount());
        builder.addString(columnInfo.e0, newObject.getType());
        builder.addString(columnInfo.f0, newObject.getUniqueId());
        builder.addString(columnInfo.g0, newObject.getUom());
        builder.addDouble(columnInfo.h0, newObject.getUomAvailableQuantity());
        builder.addDouble(columnInfo.i0, newObject.getUomOnhandQuantity());
        builder.addDouble(columnInfo.j0, newObject.getUomQuantity());
        builder.addString(columnInfo.k0, newObject.getVendor());
        builder.addBoolean(columnInfo.l0, newObject.getIsBatchControl());
        builder.addBoolean(columnInfo.m0, newObject.getIsInclusiveMgst());
        builder.addDate(columnInfo.n0, newObject.getCreateDateTime());
        builder.addDate(columnInfo.o0, newObject.getModifyDateTime());
        // n0 follows the last add call, so every field to be written must be added before it.
        builder.n0();
        return realmObject;
    }

    // Copies an unmanaged object into a new row, reusing an already copied proxy from the cache.
    public static StockAdjustmentItem s3(Realm realm, a_2 columnInfo, StockAdjustmentItem newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the unmanaged instance. Passing the same instance twice returns
        // the first proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockAdjustmentItem) cachedRealmObject;
        }
        // No uid lookup happens here, and s3 always builds a new row from newObject. That is why
        // t3 calls it only when update is false or no row with that uid was found.
        Table table = realm.g0(StockAdjustmentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder receives the same 63 values in the same order as in B3. A field added to one
        // list needs the same add call in the other.
        builder.addString(columnInfo.e, newObject.getUid());
        builder.addInteger(columnInfo.f, newObject.getId());
        builder.addDouble(columnInfo.g, newObject.getAdjustAvailable());
        builder.addString(columnInfo.h, newObject.getAdjustedBy());
        builder.addDouble(columnInfo.i, newObject.getAdjustQuantity());
        builder.addInteger(columnInfo.j, newObject.getAdjustType());
        builder.addString(columnInfo.k, newObject.getAlternateLookUp());
        builder.addString(columnInfo.l, newObject.getAlternateSerialNo());
        builder.addDouble(columnInfo.m, newObject.getAvailableQuantity());
        builder.addDouble(columnInfo.n, newObject.getAverageCost());
        builder.addString(columnInfo.o, newObject.getBarcode());
        builder.addDate(columnInfo.p, newObject.getBatchExpiryDate());
        builder.addString(columnInfo.q, newObject.getBatchNo());
        builder.addString(columnInfo.r, newObject.getBatchOutletId());
        builder.addString(columnInfo.s, newObject.getBranchId());
        builder.addString(columnInfo.t, newObject.getBrand());
        builder.addDouble(columnInfo.u, newObject.getCalculationPrice());
        builder.addString(columnInfo.v, newObject.getCategory());
        builder.addString(columnInfo.w, newObject.getConfirmedBy());
        builder.addDate(columnInfo.x, newObject.getDateTime());
        builder.addString(columnInfo.y, newObject.getInstoreLocation());
        builder.addString(columnInfo.z, newObject.getItemCode());
        builder.addInteger(columnInfo.A, newObject.getItemId());
        builder.addString(columnInfo.B, newObject.getMatrixBarcode());
        builder.addString(columnInfo.C, newObject.getMatrixX());
        builder.addString(columnInfo.D, newObject.getMatrixY());
        builder.addDouble(columnInfo.E, newObject.getMgstTaxAmount());
        builder.addString(columnInfo.F, newObject.getMgstTaxCode());
        builder.addDouble(columnInfo.G, newObject.getMgstTaxPercentage());
        builder.addString(columnInfo.H, newObject.getName());
        builder.addDouble(columnInfo.I, newObject.getOnhandQuantity());
        builder.addString(columnInfo.J, newObject.getPackageId());
        builder.addString(columnInfo.K, newObject.getPairId());
        builder.addString(columnInfo.L, newObject.getParentId());
        builder.addDouble(columnInfo.M, newObject.getPhysicalQuantity());
        builder.addDouble(columnInfo.N, newObject.getPriceSchemaCost());
        builder.addDouble(columnInfo.O, newObject.getPriceSchemaCustomPrice());
        builder.addDouble(columnInfo.P, newObject.getPriceSchemaEmployeePrice());
        builder.addDouble(columnInfo.Q, newObject.getPriceSchemaManufacturerPrice());
        builder.addDouble(columnInfo.R, newObject.getPriceSchemaSalePrice());
        builder.addDouble(columnInfo.S, newObject.getPriceSchemaWebDealerPrice());
        builder.addDouble(columnInfo.T, newObject.getPriceSchemaWebPrice());
        builder.addDouble(columnInfo.U, newObject.getPriceSchemaWholesalePrice());
        builder.addString(columnInfo.V, newObject.getRequestedBy());
        builder.addString(columnInfo.W, newObject.getRemark());
        builder.addDouble(columnInfo.X, newObject.getRestrictedAdjustQuantity());
        builder.addInteger(columnInfo.Y, newObject.getRestrictedAdjustType());
        builder.addDouble(columnInfo.Z, newObject.getRestrictedQuantity());
        builder.addInteger(columnInfo.a0, newObject.getStockAdjustType());
        builder.addInteger(columnInfo.b0, newObject.getStockTakeId());
        builder.addInteger(columnInfo.c0, newObject.getStockType());
        builder.addDouble(columnInfo.d0, newObject.getTotalTaxAmount());
        builder.addString(columnInfo.e0, newObject.getType());
        builder.addString(columnInfo.f0, newObject.getUniqueId());
        builder.addString(columnInfo.g0, newObject.getUom());
        builder.addDouble(columnInfo.h0, newObject.getUomAvailableQuantity());
        builder.addDouble(columnInfo.i0, newObject.getUomOnhandQuantity());
        builder.addDouble(columnInfo.j0, newObject.getUomQuantity());
        builder.addString(columnInfo.k0, newObject.getVendor());
        builder.addBoolean(columnInfo.l0, newObject.getIsBatchControl());
        builder.addBoolean(columnInfo.m0, newObject.getIsInclusiveMgst());
        builder.addDate(columnInfo.n0, newObject.getCreateDateTime());
        builder.addDate(columnInfo.o0, newObject.getModifyDateTime());
        // The row created by the builder is wrapped in a new proxy. That proxy is cached under the
        // source object so that later references to it reuse the row.
        StockAdjustmentItemRealmProxy proxy = A3(realm, builder.l0());
        cache.put(newObject, proxy);
        return proxy;
    }

    // Copies the object into the realm, or updates the row with the same uid when update is set.
    public static StockAdjustmentItem t3(Realm realm, a_2 columnInfo, StockAdjustmentItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are already proxies are checked first. When one already lives in a realm
        // with the same path, it is returned without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Z2 returns the other proxy's A0, so e() here is the realm that proxy belongs to.
            // When it is null, both checks below are skipped and the object is copied like a plain
            // one.
            if (proxy.Z2().e() != null) {
                BaseRealm otherRealm = proxy.Z2().e();
                // A proxy whose realm differs in o from the target cannot be copied and causes an
                // IllegalArgumentException.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache is consulted only after the realm checks, so an object that fails the o
        // comparison throws even if it is cached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockAdjustmentItem) cachedRealmObject;
        }
        // realmObject stays null unless a row with the object's uid is found. B3 is reached only
        // in that case, so it never receives null.
        StockAdjustmentItemRealmProxy realmObject = null;
        boolean canUpdate;
        // Only the update path looks for an existing row, and the result of that lookup decides
        // between B3 and s3.
        if (update) {
            Table table = realm.g0(StockAdjustmentItem.class);
            // t3 takes the uid key from the caller's columnInfo, whereas y3 and z3 take theirs
            // from realm.q().
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.getUid();
            long objKey;
            // A null uid is looked up as a null key, so at most one row with a null uid is matched
            // and updated.
            if (primaryKeyValue == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, primaryKeyValue);
            }
            // -1 means no row carries this uid. The object is then inserted by s3 as if update
            // were false.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the duration of the constructor call. The
                    // finally block clears it even if construction throws.
                    objectContext.set(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    // The new proxy is bound to the row found above, through the context set just
                    // before it.
                    realmObject = new StockAdjustmentItemRealmProxy();
                    // Caching before B3 runs lets other references to the same object resolve to
                    // this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // Inside this branch update is true, so canUpdate is true. canUpdate differs from
                // update only in the -1 case above.
                canUpdate = update;
            }
        } else {
            // With update false, no lookup is done, so an existing row with the same uid is never
            // consulted before s3 runs.
            canUpdate = update;
        }
        // Example: update = true and the uid already exists, so B3 overwrites that row. With
        // update = false, or with no matching uid, s3 inserts a new row.
        return canUpdate ? B3(realm, columnInfo, realmObject, object, cache, flags)
                : s3(realm, columnInfo, object, update, cache, flags);
    }

    // Builds an unmanaged copy of the object, honouring the depth recorded in the cache.
    public static StockAdjustmentItem v3(StockAdjustmentItem realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when realmObject is null or currentDepth exceeds maxDepth. For example,
        // with maxDepth 0, depth 0 copies and depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed object to its copy and the depth at which the copy was
            // made. It may already hold entries from a caller that is copying a larger graph.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            StockAdjustmentItem unmanagedObject;
            // The first visit creates the unmanaged copy and records the depth at which it was
            // made.
            if (cachedObject == null) {
                // The copy is a plain StockAdjustmentItem, not a proxy, so the setters called on
                // it below are the base class's own, not the row-writing ones of this class. That
                // is also why setUid below does not throw.
                unmanagedObject = new StockAdjustmentItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // When this object was already copied at the same or a shallower depth, the
                // existing copy is reused. When it is now reached shallower (e.g. cached at 2, now
                // at 1), the copy is refilled and its depth lowered to 1.
                if (currentDepth >= cachedObject.a) {
                    return (StockAdjustmentItem) cachedObject.b;
                }
                unmanagedObject = (StockAdjustmentItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
            // Fields are copied through the getters of realmObject, so every value is read from
            // the row at the time of this call.
            unmanagedObject.setUid(realmObject.getUid());
            // id and the other primitive fields are copied as values, so the copy's id equals the
            // row's id at the time of the call.
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setAdjustAvailable(realmObject.getAdjustAvailable());
            unmanagedObject.setAdjustedBy(realmObject.getAdjustedBy());
            unmanagedObject.setAdjustQuantity(realmObject.getAdjustQuantity());
            // The int getters narrow on the way out, so a stored long outside the int range
            // arrives in the copy already cut to 32 bits.
            unmanagedObject.setAdjustType(realmObject.getAdjustType());
            unmanagedObject.setAlternateLookUp(realmObject.getAlternateLookUp());
            unmanagedObject.setAlternateSerialNo(realmObject.getAlternateSerialNo());
            unmanagedObject.setAvailableQuantity(realmObject.getAvailableQuantity());
            unmanagedObject.setAverageCost(realmObject.getAverageCost());
            unmanagedObject.setBarcode(realmObject.getBarcode());
            unmanagedObject.setBatchExpiryDate(realmObject.getBatchExpiryDate());
            unmanagedObject.setBatchNo(realmObject.getBatchNo());
            unmanagedObject.setBatchOutletId(realmObject.getBatchOutletId());
            unmanagedObject.setBranchId(realmObject.getBranchId());
            unmanagedObject.setBrand(realmObject.getBrand());
            unmanagedObject.setCalculationPrice(realmObject.getCalculationPrice());
            unmanagedObject.setCategory(realmObject.getCategory());
            unmanagedObject.setConfirmedBy(realmObject.getConfirmedBy());
            unmanagedObject.setDateTime(realmObject.getDateTime());
            unmanagedObject.setInstoreLocation(realmObject.getInstoreLocation());
            unmanagedObject.setItemCode(realmObject.getItemCode());
            unmanagedObject.setItemId(realmObject.getItemId());
            unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
            unmanagedObject.setMatrixX(realmObject.getMatrixX());
            unmanagedObject.setMatrixY(realmObject.getMatrixY());
            unmanagedObject.setMgstTaxAmount(realmObject.getMgstTaxAmount());
            unmanagedObject.setMgstTaxCode(realmObject.getMgstTaxCode());
            unmanagedObject.setMgstTaxPercentage(realmObject.getMgstTaxPercentage());
            unmanagedObject.setName(realmObject.getName());
            unmanagedObject.setOnhandQuantity(realmObject.getOnhandQuantity());
            unmanagedObject.setPackageId(realmObject.getPackageId());
            unmanagedObject.setPairId(realmObject.getPairId());
            unmanagedObject.setParentId(realmObject.getParentId());
            unmanagedObject.setPhysicalQuantity(realmObject.getPhysicalQuantity());
            unmanagedObject.setPriceSchemaCost(realmObject.getPriceSchemaCost());
            unmanagedObject.setPriceSchemaCustomPrice(realmObject.getPriceSchemaCustomPrice());
            unmanagedObject.setPriceSchemaEmployeePrice(realmObject.getPriceSchemaEmployeePrice());
            unmanagedObject.setPriceSchemaManufacturerPrice(realmObject.getPriceSchemaManufacturerPrice());
            unmanagedObject.setPriceSchemaSalePrice(realmObject.getPriceSchemaSalePrice());
            unmanagedObject.setPriceSchemaWebDealerPrice(realmObject.getPriceSchemaWebDealerPrice());
            unmanagedObject.setPriceSchemaWebPrice(realmObject.getPriceSchemaWebPrice());
            unmanagedObject.setPriceSchemaWholesalePrice(realmObject.getPriceSchemaWholesalePrice());
            unmanagedObject.setRequestedBy(realmObject.getRequestedBy());
            unmanagedObject.setRemark(realmObject.getRemark());
            unmanagedObject.setRestrictedAdjustQuantity(realmObject.getRestrictedAdjustQuantity());
            unmanagedObject.setRestrictedAdjustType(realmObject.getRestrictedAdjustType());
            unmanagedObject.setRestrictedQuantity(realmObject.getRestrictedQuantity());
            unmanagedObject.setStockAdjustType(realmObject.getStockAdjustType());
            unmanagedObject.setStockTakeId(realmObject.getStockTakeId());
            unmanagedObject.setStockType(realmObject.getStockType());
            unmanagedObject.setTotalTaxAmount(realmObject.getTotalTaxAmount());
            unmanagedObject.setType(realmObject.getType());
            unmanagedObject.setUniqueId(realmObject.getUniqueId());
            unmanagedObject.setUom(realmObject.getUom());
            unmanagedObject.setUomAvailableQuantity(realmObject.getUomAvailableQuantity());
            unmanagedObject.setUomOnhandQuantity(realmObject.getUomOnhandQuantity());
            unmanagedObject.setUomQuantity(realmObject.getUomQuantity());
            unmanagedObject.setVendor(realmObject.getVendor());
            unmanagedObject.setIsBatchControl(realmObject.getIsBatchControl());
            unmanagedObject.setIsInclusiveMgst(realmObject.getIsInclusiveMgst());
            unmanagedObject.setCreateDateTime(realmObject.getCreateDateTime());
            unmanagedObject.setModifyDateTime(realmObject.getModifyDateTime());
            // Later calls with the same realmObject return this same copy, as long as the cached
            // depth is not higher than the new currentDepth.
            return unmanagedObject;
        }
        // Null here covers both a null input and a depth past maxDepth, and callers cannot tell
        // the two apart from the result.
        return null;
    }

    // Inserts the object, or overwrites the row with the same uid, directly through the native table.
    public static long y3(Realm realm, StockAdjustmentItem object, Map<RealmModel, Long> cache) {
        // A proxy already stored in a realm with the same path is not written again. Its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        // From here y3 works on the table's native pointer, writing each column with a static
        // Table native call instead of through a Row or a builder.
        Table table = realm.g0(StockAdjustmentItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema through q(), so y3 needs no a_2 from the
        // caller, unlike t3, B3 and s3.
        a_2 columnInfo = (a_2) realm.q().getColumnInfo(StockAdjustmentItem.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.getUid();
        long foundKey;
        // A null uid is looked up with nativeFindFirstNull, so a null primary key matches the
        // first row whose uid is null.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Upsert by uid. A matching row is reused and all its other fields are overwritten;
        // otherwise a new row is created with the uid as its key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the field writes, so later objects that refer to this one find
        // it even if a write below fails.
        cache.put(object, objKey);
        // uid is not written again below because the row was found or created with it.
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getId(), false);
        // Nullable fields are read once into a local. A null becomes an explicit column null, so a
        // stale value on a reused row is cleared.
        Double adjustAvailable = object.getAdjustAvailable();
        if (adjustAvailable != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, adjustAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        // Strings use nativeSetString for a value. Reading into a local means getAdjustedBy is
        // called once, although the value is used twice.
        String adjustedBy = object.getAdjustedBy();
        if (adjustedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, adjustedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Double adjustQuantity = object.getAdjustQuantity();
        if (adjustQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, adjustQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        // int fields widen to long for nativeSetLong, so an adjustType of -3 is written as -3L.
        // The same applies to restrictedAdjustType, stockAdjustType and stockType further down.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.getAdjustType(), false);
        String alternateLookUp = object.getAlternateLookUp();
        if (alternateLookUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, alternateLookUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String alternateSerialNo = object.getAlternateSerialNo();
        if (alternateSerialNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, alternateSerialNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // Required doubles are passed straight from their getters with no local and no null
        // branch, since a primitive double cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.getAvailableQuantity(), false);
        Double averageCost = object.getAverageCost();
        if (averageCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, averageCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String barcode = object.getBarcode();
        if (barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Date batchExpiryDate = object.getBatchExpiryDate();
        if (batchExpiryDate != null) {
            // Dates are stored as epoch milliseconds from getTime. For example, new Date(1000) is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, objKey, batchExpiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String batchNo = object.getBatchNo();
        if (batchNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, batchNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String batchOutletId = object.getBatchOutletId();
        if (batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String branchId = object.getBranchId();
        if (branchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, branchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String brand = object.getBrand();
        if (brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.u, objKey, object.getCalculationPrice(), false);
        String category = object.getCategory();
        if (category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String confirmedBy = object.getConfirmedBy();
        if (confirmedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, confirmedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        Date dateTime = object.getDateTime();
        if (dateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, objKey, dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
        }
        String instoreLocation = object.getInstoreLocation();
        if (instoreLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, instoreLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        String itemCode = object.getItemCode();
        if (itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        // itemId is already a long and is written without conversion.
        Table.nativeSetLong(tableNativePtr, columnInfo.A, objKey, object.getItemId(), false);
        String matrixBarcode = object.getMatrixBarcode();
        if (matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        String matrixX = object.getMatrixX();
        if (matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, objKey, matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
        }
        String matrixY = object.getMatrixY();
        if (matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.E, objKey, object.getMgstTaxAmount(), false);
        String mgstTaxCode = object.getMgstTaxCode();
        if (mgstTaxCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, mgstTaxCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.G, objKey, object.getMgstTaxPercentage(), false);
        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.I, objKey, object.getOnhandQuantity(), false);
        String packageId = object.getPackageId();
        if (packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
        }
        String pairId = object.getPairId();
        if (pairId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, objKey, pairId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
        }
        String parentId = object.getParentId();
        if (parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, objKey, parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
        }
        // The nine required doubles M through U are written back to back with no locals, since
        // none of them can be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.M, objKey, object.getPhysicalQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.N, objKey, object.getPriceSchemaCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.O, objKey, object.getPriceSchemaCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.P, objKey, object.getPriceSchemaEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.Q, objKey, object.getPriceSchemaManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.R, objKey, object.getPriceSchemaSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.S, objKey, object.getPriceSchemaWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.T, objKey, object.getPriceSchemaWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.U, objKey, object.getPriceSchemaWholesalePrice(), false);
        String requestedBy = object.getRequestedBy();
        if (requestedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.V, objKey, requestedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.V, objKey, false);
        }
        String remark = object.getRemark();
        if (remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.W, objKey, remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.W, objKey, false);
        }
        Double restrictedAdjustQuantity = object.getRestrictedAdjustQuantity();
        if (restrictedAdjustQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.X, objKey, restrictedAdjustQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.X, objKey, false);
        }
        // This run mixes int, long and double columns from Y through d0. None has a null case, so
        // each takes a single native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.Y, objKey, object.getRestrictedAdjustType(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.Z, objKey, object.getRestrictedQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.a0, objKey, object.getStockAdjustType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b0, objKey, object.getStockTakeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c0, objKey, object.getStockType(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.d0, objKey, object.getTotalTaxAmount(), false);
        String type = object.getType();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e0, objKey, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e0, objKey, false);
        }
        String uniqueId = object.getUniqueId();
        if (uniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f0, objKey, uniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f0, objKey, false);
        }
        String uom = object.getUom();
        if (uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g0, objKey, uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g0, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h0, objKey, object.getUomAvailableQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i0, objKey, object.getUomOnhandQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.j0, objKey, object.getUomQuantity(), false);
        String vendor = object.getVendor();
        if (vendor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k0, objKey, vendor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k0, objKey, false);
        }
        // Both booleans go through nativeSetBoolean with no null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l0, objKey, object.getIsBatchControl(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m0, objKey, object.getIsInclusiveMgst(), false);
        Date createDateTime = object.getCreateDateTime();
        if (createDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.n0, objKey, createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n0, objKey, false);
        }
        Date modifyDateTime = object.getModifyDateTime();
        if (modifyDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o0, objKey, modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o0, objKey, false);
        }
        // The returned key is the same one placed in the cache, whether the row was found or
        // created.
        return objKey;
    }

    // Same as y3 for every object of the iterator that is not cached yet.
    public static void z3(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once and shared by every object
        // in the loop.
        Table table = realm.g0(StockAdjustmentItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().getColumnInfo(StockAdjustmentItem.class);
        long pkColumnKey = columnInfo.e;
        // An empty iterator writes nothing, although the table and column info are still looked up
        // before the loop.
        while (objects.hasNext()) {
            StockAdjustmentItem object = (StockAdjustmentItem) objects.next();
            // Objects already handled, in this call or an earlier one sharing the cache, are
            // skipped. A duplicate in the iterator is therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // The proxy check comes after the cache check, so a proxy that is already cached is
            // skipped without its realm being read.
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy from a realm with the same path records its existing key and writes
                // nothing.
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            // The lookup and row creation below match y3, but they use the pointer and key fetched
            // once before the loop.
            String primaryKeyValue = object.getUid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Same upsert rule as y3: an existing uid reuses that row and its fields are
            // overwritten.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the field writes, as in y3.
            cache.put(object, objKey);
            // From here each field write matches y3 one for one. A column added to one method
            // needs the same write in the other, or bulk and single inserts would leave it set
            // differently.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getId(), false);
            Double adjustAvailable = object.getAdjustAvailable();
            if (adjustAvailable != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, adjustAvailable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String adjustedBy = object.getAdjustedBy();
            if (adjustedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, adjustedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Double adjustQuantity = object.getAdjustQuantity();
            if (adjustQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, objKey, adjustQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            // adjustType widens from int to long here, as in y3.
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.getAdjustType(), false);
            String alternateLookUp = object.getAlternateLookUp();
            if (alternateLookUp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, alternateLookUp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String alternateSerialNo = object.getAlternateSerialNo();
            if (alternateSerialNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, alternateSerialNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, objKey, object.getAvailableQuantity(), false);
            Double averageCost = object.getAverageCost();
            if (averageCost != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.n, objKey, averageCost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            String barcode = object.getBarcode();
            if (barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            Date batchExpiryDate = object.getBatchExpiryDate();
            if (batchExpiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, objKey, batchExpiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String batchNo = object.getBatchNo();
            if (batchNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, batchNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            String batchOutletId = object.getBatchOutletId();
            if (batchOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, batchOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            String branchId = object.getBranchId();
            if (branchId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, branchId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            String brand = object.getBrand();
            if (brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.u, objKey, object.getCalculationPrice(), false);
            String category = object.getCategory();
            if (category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            String confirmedBy = object.getConfirmedBy();
            if (confirmedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, confirmedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }
            Date dateTime = object.getDateTime();
            if (dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.x, objKey, dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
            }
            String instoreLocation = object.getInstoreLocation();
            if (instoreLocation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, instoreLocation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
            }
            String itemCode = object.getItemCode();
            if (itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.A, objKey, object.getItemId(), false);
            String matrixBarcode = object.getMatrixBarcode();
            if (matrixBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, matrixBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
            }
            String matrixX = object.getMatrixX();
            if (matrixX != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, objKey, matrixX, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
            }
            String matrixY = object.getMatrixY();
            if (matrixY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.D, objKey, matrixY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.D, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.E, objKey, object.getMgstTaxAmount(), false);
            String mgstTaxCode = object.getMgstTaxCode();
            if (mgstTaxCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.F, objKey, mgstTaxCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.F, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.G, objKey, object.getMgstTaxPercentage(), false);
            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.I, objKey, object.getOnhandQuantity(), false);
            String packageId = object.getPackageId();
            if (packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
            }
            String pairId = object.getPairId();
            if (pairId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.K, objKey, pairId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.K, objKey, false);
            }
            String parentId = object.getParentId();
            if (parentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, objKey, parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, objKey, false);
            }
            // The same nine required doubles, M through U, as in y3, written without locals.
            Table.nativeSetDouble(tableNativePtr, columnInfo.M, objKey, object.getPhysicalQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.N, objKey, object.getPriceSchemaCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.O, objKey, object.getPriceSchemaCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.P, objKey, object.getPriceSchemaEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.Q, objKey, object.getPriceSchemaManufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.R, objKey, object.getPriceSchemaSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.S, objKey, object.getPriceSchemaWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.T, objKey, object.getPriceSchemaWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.U, objKey, object.getPriceSchemaWholesalePrice(), false);
            String requestedBy = object.getRequestedBy();
            if (requestedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.V, objKey, requestedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.V, objKey, false);
            }
            String remark = object.getRemark();
            if (remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.W, objKey, remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.W, objKey, false);
            }
            Double restrictedAdjustQuantity = object.getRestrictedAdjustQuantity();
            if (restrictedAdjustQuantity != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.X, objKey, restrictedAdjustQuantity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.X, objKey, false);
            }
            // Y, a0, b0 and c0 go through nativeSetLong, and Z and d0 through nativeSetDouble. The
            // order follows the a_2 registration order.
            Table.nativeSetLong(tableNativePtr, columnInfo.Y, objKey, object.getRestrictedAdjustType(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.Z, objKey, object.getRestrictedQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.a0, objKey, object.getStockAdjustType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.b0, objKey, object.getStockTakeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.c0, objKey, object.getStockType(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.d0, objKey, object.getTotalTaxAmount(), false);
            String type = object.getType();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e0, objKey, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e0, objKey, false);
            }
            String uniqueId = object.getUniqueId();
            if (uniqueId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f0, objKey, uniqueId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f0, objKey, false);
            }
            String uom = object.getUom();
            if (uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g0, objKey, uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g0, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h0, objKey, object.getUomAvailableQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i0, objKey, object.getUomOnhandQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.j0, objKey, object.getUomQuantity(), false);
            String vendor = object.getVendor();
            if (vendor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k0, objKey, vendor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k0, objKey, false);
            }
            // The two booleans are written directly, with no null case.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l0, objKey, object.getIsBatchControl(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m0, objKey, object.getIsInclusiveMgst(), false);
            // Dates are read once into a local, then stored as getTime milliseconds or cleared
            // with nativeSetNull.
            Date createDateTime = object.getCreateDateTime();
            if (createDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.n0, objKey, createDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n0, objKey, false);
            }
            Date modifyDateTime = object.getModifyDateTime();
            if (modifyDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.o0, objKey, modifyDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o0, objKey, false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut: a proxy always equals itself, without reading its realm or row.
        if (this == o) {
            return true;
        }
        // Only two StockAdjustmentItemRealmProxy proxies can be equal. An unmanaged StockAdjustmentItem with the same
        // values never is.
        if (o != null && getClass() == o.getClass()) {
            // A0 must be set on both proxies, since e() and f() are called on each. Equality
            // compares realm, version, table and row, never field values.
            StockAdjustmentItemRealmProxy other = (StockAdjustmentItemRealmProxy) o;
            BaseRealm realm = A0.e();
            BaseRealm otherRealm = other.A0.e();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared null-safely; two null paths count as equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // The two realms' u() results are then compared with !=, so both must return the same
            // value for the proxies to be equal.
            if (realm.u() != otherRealm.u()) {
                return false;
            }
            // Proxies on the same row but from different versions of the realm are not equal.
            if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                return false;
            }
            // r() gives the name of each row's table, compared null-safely like the paths. Rows
            // with the same key in different tables are not equal.
            String tableName = A0.f().getTable().r();
            String otherTableName = other.A0.f().getTable().r();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Equality ends on the object key, so two proxies for the same row in the same table,
            // realm and version are equal.
            return A0.f().getObjectKey() == other.A0.f().getObjectKey();
        }
        // null, plain StockAdjustmentItem objects and any subclass of this proxy all end here,
        // because the class check requires exactly the same runtime class.
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and object key. Proxies that equals treats as equal
        // therefore hash the same, even though version is left out.
        String realmName = A0.e().getPath();
        String tableName = A0.f().getTable().r();
        long objKey = A0.f().getObjectKey();

        // Worked example: with a null path and a null table name, result goes 17, then 31*17 =
        // 527, then 31*527 = 16337. With key 5 it ends as 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, and key 0x100000002 gives (1 ^
        // 0x100000002) cast to int, which is 3.
        result = 31 * result + (int) (objKey >>> 32 ^ objKey);
        return result;
    }

    @Override
    public String toString() {
        // Returns a fixed text instead of reading columns when the object fails the RealmObject.f
        // check.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value} followed by a comma, except the last, and the
        // whole list is wrapped in proxy[ and ]. For example, a row with uid a1 and id 5 starts
        // StockAdjustmentItem = proxy[{uid:a1},{id:5},
        StringBuilder stringBuilder = new StringBuilder("StockAdjustmentItem = proxy[");
        // Each getter runs twice for a non-null field, once for the test and once for the value,
        // and both calls read the row at that moment.
        stringBuilder.append("{uid:").append(getUid() != null ? getUid() : "null").append("}").append(",");
        // Primitive fields are appended directly, so a required double prints in its usual Java
        // form, such as 0.0, and never as null.
        stringBuilder.append("{id:").append(getId()).append("}").append(",");
        // The cast to Object keeps the conditional from unboxing the Double, which would throw on
        // null.
        stringBuilder.append("{adjustAvailable:").append(getAdjustAvailable() != null ? (Object) getAdjustAvailable() : "null").append("}").append(",");
        stringBuilder.append("{adjustedBy:").append(getAdjustedBy() != null ? getAdjustedBy() : "null").append("}").append(",");
        stringBuilder.append("{adjustQuantity:").append(getAdjustQuantity() != null ? (Object) getAdjustQuantity() : "null").append("}").append(",");
        stringBuilder.append("{adjustType:").append(getAdjustType()).append("}").append(",");
        stringBuilder.append("{alternateLookUp:").append(getAlternateLookUp() != null ? getAlternateLookUp() : "null").append("}").append(",");
        stringBuilder.append("{alternateSerialNo:").append(getAlternateSerialNo() != null ? getAlternateSerialNo() : "null").append("}").append(",");
        stringBuilder.append("{availableQuantity:").append(getAvailableQuantity()).append("}").append(",");
        stringBuilder.append("{averageCost:").append(getAverageCost() != null ? (Object) getAverageCost() : "null").append("}").append(",");
        stringBuilder.append("{barcode:").append(getBarcode() != null ? getBarcode() : "null").append("}").append(",");
        // Dates are appended as Objects, so they print through Date.toString, which uses the JVM's
        // default time zone.
        stringBuilder.append("{batchExpiryDate:").append(getBatchExpiryDate() != null ? (Object) getBatchExpiryDate() : "null").append("}").append(",");
        stringBuilder.append("{batchNo:").append(getBatchNo() != null ? getBatchNo() : "null").append("}").append(",");
        stringBuilder.append("{batchOutletId:").append(getBatchOutletId() != null ? getBatchOutletId() : "null").append("}").append(",");
        stringBuilder.append("{branchId:").append(getBranchId() != null ? getBranchId() : "null").append("}").append(",");
        stringBuilder.append("{brand:").append(getBrand() != null ? getBrand() : "null").append("}").append(",");
        stringBuilder.append("{calculationPrice:").append(getCalculationPrice()).append("}").append(",");
        stringBuilder.append("{category:").append(getCategory() != null ? getCategory() : "null").append("}").append(",");
        stringBuilder.append("{confirmedBy:").append(getConfirmedBy() != null ? getConfirmedBy() : "null").append("}").append(",");
        stringBuilder.append("{dateTime:").append(getDateTime() != null ? (Object) getDateTime() : "null").append("}").append(",");
        stringBuilder.append("{instoreLocation:").append(getInstoreLocation() != null ? getInstoreLocation() : "null").append("}").append(",");
        stringBuilder.append("{itemCode:").append(getItemCode() != null ? getItemCode() : "null").append("}").append(",");
        stringBuilder.append("{itemId:").append(getItemId()).append("}").append(",");
        stringBuilder.append("{matrixBarcode:").append(getMatrixBarcode() != null ? getMatrixBarcode() : "null").append("}").append(",");
        stringBuilder.append("{matrixX:").append(getMatrixX() != null ? getMatrixX() : "null").append("}").append(",");
        stringBuilder.append("{matrixY:").append(getMatrixY() != null ? getMatrixY() : "null").append("}").append(",");
        stringBuilder.append("{mgstTaxAmount:").append(getMgstTaxAmount()).append("}").append(",");
        stringBuilder.append("{mgstTaxCode:").append(getMgstTaxCode() != null ? getMgstTaxCode() : "null").append("}").append(",");
        stringBuilder.append("{mgstTaxPercentage:").append(getMgstTaxPercentage()).append("}").append(",");
        stringBuilder.append("{name:").append(getName() != null ? getName() : "null").append("}").append(",");
        stringBuilder.append("{onhandQuantity:").append(getOnhandQuantity()).append("}").append(",");
        stringBuilder.append("{packageId:").append(getPackageId() != null ? getPackageId() : "null").append("}").append(",");
        stringBuilder.append("{pairId:").append(getPairId() != null ? getPairId() : "null").append("}").append(",");
        stringBuilder.append("{parentId:").append(getParentId() != null ? getParentId() : "null").append("}").append(",");
        stringBuilder.append("{physicalQuantity:").append(getPhysicalQuantity()).append("}").append(",");
        stringBuilder.append("{priceSchemaCost:").append(getPriceSchemaCost()).append("}").append(",");
        stringBuilder.append("{priceSchemaCustomPrice:").append(getPriceSchemaCustomPrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaEmployeePrice:").append(getPriceSchemaEmployeePrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaManufacturerPrice:").append(getPriceSchemaManufacturerPrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaSalePrice:").append(getPriceSchemaSalePrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaWebDealerPrice:").append(getPriceSchemaWebDealerPrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaWebPrice:").append(getPriceSchemaWebPrice()).append("}").append(",");
        stringBuilder.append("{priceSchemaWholesalePrice:").append(getPriceSchemaWholesalePrice()).append("}").append(",");
        stringBuilder.append("{requestedBy:").append(getRequestedBy() != null ? getRequestedBy() : "null").append("}").append(",");
        stringBuilder.append("{remark:").append(getRemark() != null ? getRemark() : "null").append("}").append(",");
        stringBuilder.append("{restrictedAdjustQuantity:").append(getRestrictedAdjustQuantity() != null ? (Object) getRestrictedAdjustQuantity() : "null").append("}").append(",");
        stringBuilder.append("{restrictedAdjustType:").append(getRestrictedAdjustType()).append("}").append(",");
        stringBuilder.append("{restrictedQuantity:").append(getRestrictedQuantity()).append("}").append(",");
        stringBuilder.append("{stockAdjustType:").append(getStockAdjustType()).append("}").append(",");
        stringBuilder.append("{stockTakeId:").append(getStockTakeId()).append("}").append(",");
        stringBuilder.append("{stockType:").append(getStockType()).append("}").append(",");
        stringBuilder.append("{totalTaxAmount:").append(getTotalTaxAmount()).append("}").append(",");
        stringBuilder.append("{type:").append(getType() != null ? getType() : "null").append("}").append(",");
        stringBuilder.append("{uniqueId:").append(getUniqueId() != null ? getUniqueId() : "null").append("}").append(",");
        stringBuilder.append("{uom:").append(getUom() != null ? getUom() : "null").append("}").append(",");
        stringBuilder.append("{uomAvailableQuantity:").append(getUomAvailableQuantity()).append("}").append(",");
        stringBuilder.append("{uomOnhandQuantity:").append(getUomOnhandQuantity()).append("}").append(",");
        stringBuilder.append("{uomQuantity:").append(getUomQuantity()).append("}").append(",");
        stringBuilder.append("{vendor:").append(getVendor() != null ? getVendor() : "null").append("}").append(",");
        stringBuilder.append("{isBatchControl:").append(getIsBatchControl()).append("}").append(",");
        stringBuilder.append("{isInclusiveMgst:").append(getIsInclusiveMgst()).append("}").append(",");
        stringBuilder.append("{createDateTime:").append(getCreateDateTime() != null ? (Object) getCreateDateTime() : "null").append("}").append(",");
        // The last field has no trailing comma, so the closing bracket follows it directly.
        stringBuilder.append("{modifyDateTime:").append(getModifyDateTime() != null ? (Object) getModifyDateTime() : "null").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns A0 itself. t3, y3, z3 and v3 call Z2 on other proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> Z2() {
        return A0;
    }
}
