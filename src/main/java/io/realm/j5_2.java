package io.realm;

import app.model5.Customer;
import app.model5.Payment;
import app.model5.Sale;
import app.model5.SalesItem;
import app.model5.Shipment;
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

/**
 * Managed proxy for Sale: every accessor reads or writes the backing row in r0 through the column
 * keys held in q0, so a proxy is usable only after B2 has filled both from the thread's object
 * context.
 */
public class j5_2 extends Sale implements RealmObjectProxy {
    private static final OsObjectSchemaInfo v0 = getExpectedObjectSchemaInfo();
    private a_2 q0;
    private ProxyState<Sale> r0;
    private RealmList<SalesItem> s0;
    private RealmList<Payment> t0;
    private RealmList<Shipment> u0;

    j5_2() {
        // The constructor runs r0.k() while r0 is still null, so it relies on B2 having already
        // set r0 during construction; creating a proxy other than through x or l would fail here.
        r0.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // B2 can be reached more than once for the same proxy; this early return keeps the first
        // ProxyState and column info instead of replacing them with whatever the context holds
        // later.
        if (r0 != null) {
            return;
        }
        // The context is thread local and is filled by context.g just before the proxy is
        // constructed, so the values read here belong to the row being wrapped right now.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        q0 = (a_2) context.getColumnInfo();
        r0 = new ProxyState<Sale>(this);
        r0.setRealm$realm(context.getRealm());
        r0.setRow$realm(context.getRow());
        r0.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        r0.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return r0;
    }

    @Override
    public String d() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.e);
    }

    @Override
    public void c(String value) {
        // While the object is still under construction the primary key has already gone into the
        // row, so a write here is silently dropped.
        if (r0.isUnderConstruction()) {
            // Ignored while the object is under construction
        } else {
            r0.getRealm$realm().checkIfValid();
            // Outside construction the primary key can never be changed; the thread check runs
            // first so a call from the wrong thread reports that error rather than this one.
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    public Long X0() {
        r0.getRealm$realm().checkIfValid();
        // salesNo is a nullable Long column, so a stored null has to be caught before getLong,
        // which could not return one.
        if (r0.getRow$realm().isNull(q0.f)) {
            return null;
        }
        return r0.getRow$realm().getLong(q0.f);
    }

    @Override
    public void c2(Long value) {
        // Setters split on r0.g(): under construction the value is written through the table with
        // the trailing true flag, otherwise through the row after the thread check.
        if (r0.isUnderConstruction()) {
            // During construction a field write is skipped entirely when r0.c() is false, so
            // nothing here forces a value into the row in that state.
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.f, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(q0.f, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.f);
            } else {
                r0.getRow$realm().setLong(q0.f, value);
            }
        }
    }

    @Override
    public String p() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.g);
    }

    @Override
    public void q(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.g, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.g);
            } else {
                r0.getRow$realm().setString(q0.g, value);
            }
        }
    }

    @Override
    public Date o1() {
        r0.getRealm$realm().checkIfValid();
        if (r0.getRow$realm().isNull(q0.h)) {
            return null;
        }
        return r0.getRow$realm().getDate(q0.h);
    }

    @Override
    public void y1(Date value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.h, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(q0.h, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.h);
            } else {
                r0.getRow$realm().setDate(q0.h, value);
            }
        }
    }

    @Override
    public Date y0() {
        r0.getRealm$realm().checkIfValid();
        if (r0.getRow$realm().isNull(q0.i)) {
            return null;
        }
        return r0.getRow$realm().getDate(q0.i);
    }

    @Override
    public void H0(Date value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.i, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(q0.i, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.i);
            } else {
                r0.getRow$realm().setDate(q0.i, value);
            }
        }
    }

    @Override
    public String K0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.j);
    }

    @Override
    public void W0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.j, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.j);
            } else {
                r0.getRow$realm().setString(q0.j, value);
            }
        }
    }

    @Override
    public String j() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.k);
    }

    @Override
    public void i(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.k, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.k);
            } else {
                r0.getRow$realm().setString(q0.k, value);
            }
        }
    }

    @Override
    public String m() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.l);
    }

    @Override
    public void n(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.l, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.l);
            } else {
                r0.getRow$realm().setString(q0.l, value);
            }
        }
    }

    @Override
    public String I0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.m);
    }

    @Override
    public void A0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.m, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.m);
            } else {
                r0.getRow$realm().setString(q0.m, value);
            }
        }
    }

    @Override
    public int g() {
        r0.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so a stored value outside the int
        // range comes back truncated.
        return (int) r0.getRow$realm().getLong(q0.n);
    }

    /**
     * terms is a primitive int with a required column, so there is no null branch here, unlike the
     * nullable fields.
     */
    @Override
    public void h(int value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.n, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.n, value);
        }
    }

    @Override
    public String u() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.o);
    }

    @Override
    public void U(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.o, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.o);
            } else {
                r0.getRow$realm().setString(q0.o, value);
            }
        }
    }

    @Override
    public String P0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.p);
    }

    @Override
    public void L0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.p, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.p, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.p);
            } else {
                r0.getRow$realm().setString(q0.p, value);
            }
        }
    }

    @Override
    public String B1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.q);
    }

    @Override
    public void Y0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.q, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.q);
            } else {
                r0.getRow$realm().setString(q0.q, value);
            }
        }
    }

    @Override
    public Customer J1() {
        r0.getRealm$realm().checkIfValid();
        // A null link has to be checked first, because getLink on an empty link would not give a
        // usable object key.
        if (r0.getRow$realm().isNullLink(q0.r)) {
            return null;
        }
        // The linked Customer is fetched by its object key in the same realm as this Sale, with no
        // excluded fields.
        return r0.getRealm$realm().l(Customer.class, r0.getRow$realm().getLink(q0.r), false, Collections.<String>emptyList());
    }

    @Override
    public void T1(Customer value) {
        final Realm realm = (Realm) r0.getRealm$realm();
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction a link that r0.d() lists as excluded is left untouched, whatever
            // value is passed in.
            if (r0.getExcludeFields$realm().contains("customer")) {
                return;
            }
            if (value != null) {
                // A link can only point at an object stored in the realm, so an unmanaged Customer
                // is first copied in with realm.T and the managed copy is linked.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.T((Customer) value);
                }
            }
            final Row row = r0.getRow$realm();
            if (value == null) {
                row.nullifyLink(q0.r);
            } else {
                // r0.b checks the value before its object key is taken from its proxy, so the cast
                // just after it assumes a managed proxy.
                r0.checkValidObject(value);
                row.getTable().J(q0.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().nullifyLink(q0.r);
            } else {
                r0.checkValidObject(value);
                r0.getRow$realm().setLink(q0.r, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String b2() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.s);
    }

    @Override
    public void Q1(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.s, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.s, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.s);
            } else {
                r0.getRow$realm().setString(q0.s, value);
            }
        }
    }

    @Override
    public String r1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.t);
    }

    @Override
    public void V1(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.t, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.t);
            } else {
                r0.getRow$realm().setString(q0.t, value);
            }
        }
    }

    @Override
    public String G1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.u);
    }

    @Override
    public void C1(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.u, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.u, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.u);
            } else {
                r0.getRow$realm().setString(q0.u, value);
            }
        }
    }

    @Override
    public double b() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.v);
    }

    @Override
    public void F1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.v, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.v, value);
        }
    }

    @Override
    public double i0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.w);
    }

    @Override
    public void l0(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.w, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.w, value);
        }
    }

    @Override
    public double I() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.x);
    }

    @Override
    public void J(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.x, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.x, value);
        }
    }

    @Override
    public double N0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.y);
    }

    @Override
    public void O0(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.y, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.y, value);
        }
    }

    @Override
    public double E1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.z);
    }

    @Override
    public void i1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.z, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.z, value);
        }
    }

    @Override
    public double A1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.A);
    }

    @Override
    public void f1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.A, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.A, value);
        }
    }

    @Override
    public double D1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.B);
    }

    @Override
    public void g1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.B, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.B, value);
        }
    }

    @Override
    public int F0() {
        r0.getRealm$realm().checkIfValid();
        return (int) r0.getRow$realm().getLong(q0.C);
    }

    @Override
    public void M0(int value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.C, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.C, value);
        }
    }

    @Override
    public double k1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.D);
    }

    @Override
    public void M1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.D, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.D, value);
        }
    }

    @Override
    public double w0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.E);
    }

    @Override
    public void a1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.E, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.E, value);
        }
    }

    @Override
    public double m1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.F);
    }

    @Override
    public void P1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.F, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.F, value);
        }
    }

    @Override
    public double H1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.G);
    }

    @Override
    public void h1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.G, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.G, value);
        }
    }

    @Override
    public String S() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.H);
    }

    @Override
    public void T(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.H, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.H, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.H);
            } else {
                r0.getRow$realm().setString(q0.H, value);
            }
        }
    }

    @Override
    public double z1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.I);
    }

    @Override
    public void d2(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.I, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.I, value);
        }
    }

    @Override
    public double e1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.J);
    }

    @Override
    public void Y1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.J, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.J, value);
        }
    }

    @Override
    public double f() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.K);
    }

    @Override
    public void e(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.K, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.K, value);
        }
    }

    @Override
    public double n1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.L);
    }

    @Override
    public void L1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.L, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.L, value);
        }
    }

    @Override
    public double C() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.M);
    }

    @Override
    public void D(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.M, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.M, value);
        }
    }

    @Override
    public String x1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.N);
    }

    @Override
    public void l1(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.N, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.N, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.N);
            } else {
                r0.getRow$realm().setString(q0.N, value);
            }
        }
    }

    @Override
    public String Z0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.O);
    }

    @Override
    public void S0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.O, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.O, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.O);
            } else {
                r0.getRow$realm().setString(q0.O, value);
            }
        }
    }

    @Override
    public String U0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.P);
    }

    @Override
    public void V0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.P, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.P, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.P);
            } else {
                r0.getRow$realm().setString(q0.P, value);
            }
        }
    }

    @Override
    public Date x0() {
        r0.getRealm$realm().checkIfValid();
        if (r0.getRow$realm().isNull(q0.Q)) {
            return null;
        }
        return r0.getRow$realm().getDate(q0.Q);
    }

    @Override
    public void C0(Date value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.Q, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(q0.Q, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.Q);
            } else {
                r0.getRow$realm().setDate(q0.Q, value);
            }
        }
    }

    @Override
    public double R1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.R);
    }

    @Override
    public void p1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.R, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.R, value);
        }
    }

    @Override
    public double a2() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.S);
    }

    @Override
    public void O1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.S, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.S, value);
        }
    }

    @Override
    public String q1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.T);
    }

    @Override
    public void S1(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.T, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.T, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.T);
            } else {
                r0.getRow$realm().setString(q0.T, value);
            }
        }
    }

    @Override
    public int d1() {
        r0.getRealm$realm().checkIfValid();
        return (int) r0.getRow$realm().getLong(q0.U);
    }

    @Override
    public void Z1(int value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.U, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.U, value);
        }
    }

    @Override
    public Date v1() {
        r0.getRealm$realm().checkIfValid();
        if (r0.getRow$realm().isNull(q0.V)) {
            return null;
        }
        return r0.getRow$realm().getDate(q0.V);
    }

    @Override
    public void I1(Date value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.V, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(q0.V, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.V);
            } else {
                r0.getRow$realm().setDate(q0.V, value);
            }
        }
    }

    @Override
    public int E0() {
        r0.getRealm$realm().checkIfValid();
        return (int) r0.getRow$realm().getLong(q0.W);
    }

    @Override
    public void z0(int value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.W, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.W, value);
        }
    }

    @Override
    public RealmList<SalesItem> realmGet$items() {
        r0.getRealm$realm().checkIfValid();
        // The RealmList wrapper is made once and cached in s0, so every later call returns the
        // same live list over the same OsList.
        if (s0 != null) {
            return s0;
        } else {
            OsList osList = r0.getRow$realm().getModelList(q0.X);
            s0 = new RealmList<>(SalesItem.class, osList, r0.getRealm$realm());
            return s0;
        }
    }

    @Override
    public void realmSet$items(RealmList<SalesItem> value) {
            if (r0.isUnderConstruction()) {
                if (!r0.getAcceptDefaultValue$realm()) {
                    return;
                }
                if (r0.getExcludeFields$realm().contains("items")) {
                    return;
                }
                // Under construction the incoming list is replaced by a new list that keeps null
                // or managed elements as they are and copies unmanaged ones in with realm.T, so
                // every element has an object key before it is linked.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) r0.getRealm$realm();

                    final RealmList<SalesItem> original = value;
                    value = new RealmList<>();

                    for (SalesItem updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.isManaged(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            // This code runs for both setter paths; the construction branch above only prepares
            // value and does not return on its own.
            r0.getRealm$realm().checkIfValid();
            OsList osList = r0.getRow$realm().getModelList(q0.X);
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.size()) {

                for (int i = 0; i < objects; i++) {
                    SalesItem linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } else {
                // With unequal sizes, or a null value, the list is cleared first; a null value
                // therefore leaves the list empty rather than unchanged.
                osList.removeAll();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                // Elements are appended in source order, so the stored list keeps the order of
                // value.
                for (int i = 0; i < objects; i++) {
                    SalesItem linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
    }

    @Override
    public RealmList<Payment> j1() {
        r0.getRealm$realm().checkIfValid();
        if (t0 != null) {
            return t0;
        } else {
            OsList osList = r0.getRow$realm().getModelList(q0.Y);
            t0 = new RealmList<>(Payment.class, osList, r0.getRealm$realm());
            return t0;
        }
    }

    @Override
    public void W1(RealmList<Payment> value) {
            if (r0.isUnderConstruction()) {
                if (!r0.getAcceptDefaultValue$realm()) {
                    return;
                }
                if (r0.getExcludeFields$realm().contains("collections")) {
                    return;
                }
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) r0.getRealm$realm();

                    final RealmList<Payment> original = value;
                    value = new RealmList<>();

                    for (Payment updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.isManaged(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            r0.getRealm$realm().checkIfValid();
            OsList osList = r0.getRow$realm().getModelList(q0.Y);
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.size()) {

                for (int i = 0; i < objects; i++) {
                    Payment linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } else {
                osList.removeAll();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                for (int i = 0; i < objects; i++) {
                    Payment linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
    }

    @Override
    public RealmList<Shipment> b1() {
        r0.getRealm$realm().checkIfValid();
        if (u0 != null) {
            return u0;
        } else {
            OsList osList = r0.getRow$realm().getModelList(q0.Z);
            u0 = new RealmList<>(Shipment.class, osList, r0.getRealm$realm());
            return u0;
        }
    }

    @Override
    public void w1(RealmList<Shipment> value) {
            if (r0.isUnderConstruction()) {
                if (!r0.getAcceptDefaultValue$realm()) {
                    return;
                }
                if (r0.getExcludeFields$realm().contains("shipments")) {
                    return;
                }
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) r0.getRealm$realm();

                    final RealmList<Shipment> original = value;
                    value = new RealmList<>();

                    for (Shipment updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.isManaged(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            r0.getRealm$realm().checkIfValid();
            OsList osList = r0.getRow$realm().getModelList(q0.Z);
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.size()) {

                for (int i = 0; i < objects; i++) {
                    Shipment linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } else {
                osList.removeAll();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                for (int i = 0; i < objects; i++) {
                    Shipment linkedObject = value.get(i);
                    r0.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
    }

    @Override
    public boolean c1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getBoolean(q0.a0);
    }

    @Override
    public void s1(boolean value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setBoolean(q0.a0, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setBoolean(q0.a0, value);
        }
    }

    @Override
    public boolean X1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getBoolean(q0.b0);
    }

    @Override
    public void t1(boolean value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setBoolean(q0.b0, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setBoolean(q0.b0, value);
        }
    }

    @Override
    public Date U1() {
        r0.getRealm$realm().checkIfValid();
        if (r0.getRow$realm().isNull(q0.c0)) {
            return null;
        }
        return r0.getRow$realm().getDate(q0.c0);
    }

    @Override
    public void K1(Date value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.c0, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(q0.c0, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.c0);
            } else {
                r0.getRow$realm().setDate(q0.c0, value);
            }
        }
    }

    @Override
    public String R0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getString(q0.d0);
    }

    @Override
    public void Q0(String value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            if (value == null) {
                row.getTable().setNull(q0.d0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(q0.d0, row.getObjectKey(), value, true);
            }
        } else {
            r0.getRealm$realm().checkIfValid();
            if (value == null) {
                r0.getRow$realm().setNull(q0.d0);
            } else {
                r0.getRow$realm().setString(q0.d0, value);
            }
        }
    }

    @Override
    public double u1() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getDouble(q0.e0);
    }

    @Override
    public void N1(double value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setDouble(q0.e0, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setDouble(q0.e0, value);
        }
    }

    @Override
    public long B0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getLong(q0.f0);
    }

    @Override
    public void J0(long value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.f0, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.f0, value);
        }
    }

    @Override
    public long G0() {
        r0.getRealm$realm().checkIfValid();
        return r0.getRow$realm().getLong(q0.g0);
    }

    @Override
    public void D0(long value) {
        if (r0.isUnderConstruction()) {
            if (!r0.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = r0.getRow$realm();
            row.getTable().setLong(q0.g0, row.getObjectKey(), value, true);
        } else {
            r0.getRealm$realm().checkIfValid();
            r0.getRow$realm().setLong(q0.g0, value);
        }
    }

    // Builds the schema description of the "Sale" table
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema holds 55 properties and no computed properties, and that count must match
        // super(55) in a_2 and the number of builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sale", false, 55, 0);
        // uid is the string primary key; each builder.c call gives the name, the type, whether it
        // is the primary key, whether it is indexed, and whether it is required.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "salesNo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "externalRefId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "businessDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "salesPerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesType", RealmFieldType.STRING, false, false, false);
        // Primitive Java fields (int, double, boolean, long) are declared required, while String,
        // Date and Long stay nullable to match the null branches in the setters.
        builder.addPersistedProperty("", "terms", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmOutlet", RealmFieldType.STRING, false, false, false);
        // Link and list columns are declared with the name of the target class, and that class has
        // to exist in the same schema.
        builder.addPersistedLinkProperty("", "customer", RealmFieldType.OBJECT, "Customer");
        builder.addPersistedProperty("", "customerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recipientContact", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recipient", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "grandTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "profit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "rounding", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "gstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "serviceChargeAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "siteId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalBillDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "subTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalServiceChargeTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignTotalAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "localAmountExcRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "foreignAmountExcRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "netAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "taxPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cancelBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelOutlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "paidAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "balanceAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "paymentStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shipmentDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "priceScheme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "SalesItem");
        builder.addPersistedLinkProperty("", "collections", RealmFieldType.LIST, "Payment");
        builder.addPersistedLinkProperty("", "shipments", RealmFieldType.LIST, "Shipment");
        builder.addPersistedProperty("", "isInternalSales", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isSalesReturn", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "estimatedDeliveryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "reference", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "declarationSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eodLogId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single schema built once by s() when the class is loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return v0;
    }

    /**
     * Wraps an existing row as a proxy by putting the realm, row and Sale column info into the
     * thread context for the constructor to read, and then clearing the context.
     */
    static j5_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Sale.class), false, Collections.<String>emptyList());
        j5_2 obj = new j5_2();
        context.clear();
        return obj;
    }

    /**
     * Copies a Sale into realm, or updates it in place: an object already managed by the same
     * realm file is returned as is, one in the cache is returned from there, and otherwise the row
     * is matched by uid when update is true.
     */
    public static Sale copyOrUpdate(Realm realm, a_2 columnInfo, Sale object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean realmObjectSourceAlreadyManaged = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object);
        if (realmObjectSourceAlreadyManaged) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot cross threads; comparing the two realms' o values rejects
                // a source that belongs to a realm on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so nothing
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Sale realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Sale.class);
            long pkColumnKey = columnInfo.e;
            String value = object.d();
            long objKey;
            // A null uid is looked up with the null search, because the primary key column is
            // nullable.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // Without a row for this key the call falls back to creating a new object even though
            // update was asked for.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new j5_2();
                    // The found row is cached before y runs, so a cycle that leads back to this
                    // Sale reuses that row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally so a failed lookup does not leave a stale
                    // row in the thread context for the next proxy built on this thread.
                    context.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Sale: scalar fields go through the builder first, and
     * links and lists are filled only after the row exists.
     */
    public static Sale copy(Realm realm, a_2 columnInfo, Sale object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Table table = realm.getTable(Sale.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, object.d());
        builder.addInteger(columnInfo.f, object.X0());
        builder.addString(columnInfo.g, object.p());
        builder.addDate(columnInfo.h, object.o1());
        builder.addDate(columnInfo.i, object.y0());
        builder.addString(columnInfo.j, object.K0());
        builder.addString(columnInfo.k, object.j());
        builder.addString(columnInfo.l, object.m());
        builder.addString(columnInfo.m, object.I0());
        builder.addInteger(columnInfo.n, object.g());
        builder.addString(columnInfo.o, object.u());
        builder.addString(columnInfo.p, object.P0());
        builder.addString(columnInfo.q, object.B1());
        builder.addString(columnInfo.s, object.b2());
        builder.addString(columnInfo.t, object.r1());
        builder.addString(columnInfo.u, object.G1());
        builder.addDouble(columnInfo.v, object.b());
        builder.addDouble(columnInfo.w, object.i0());
        builder.addDouble(columnInfo.x, object.I());
        builder.addDouble(columnInfo.y, object.N0());
        builder.addDouble(columnInfo.z, object.E1());
        builder.addDouble(columnInfo.A, object.A1());
        builder.addDouble(columnInfo.B, object.D1());
        builder.addInteger(columnInfo.C, object.F0());
        builder.addDouble(columnInfo.D, object.k1());
        builder.addDouble(columnInfo.E, object.w0());
        builder.addDouble(columnInfo.F, object.m1());
        builder.addDouble(columnInfo.G, object.H1());
        builder.addString(columnInfo.H, object.S());
        builder.addDouble(columnInfo.I, object.z1());
        builder.addDouble(columnInfo.J, object.e1());
        builder.addDouble(columnInfo.K, object.f());
        builder.addDouble(columnInfo.L, object.n1());
        builder.addDouble(columnInfo.M, object.C());
        builder.addString(columnInfo.N, object.x1());
        builder.addString(columnInfo.O, object.Z0());
        builder.addString(columnInfo.P, object.U0());
        builder.addDate(columnInfo.Q, object.x0());
        builder.addDouble(columnInfo.R, object.R1());
        builder.addDouble(columnInfo.S, object.a2());
        builder.addString(columnInfo.T, object.q1());
        builder.addInteger(columnInfo.U, object.d1());
        builder.addDate(columnInfo.V, object.v1());
        builder.addInteger(columnInfo.W, object.E0());
        builder.addBoolean(columnInfo.a0, object.c1());
        builder.addBoolean(columnInfo.b0, object.X1());
        builder.addDate(columnInfo.c0, object.U1());
        builder.addString(columnInfo.d0, object.R0());
        builder.addDouble(columnInfo.e0, object.u1());
        builder.addInteger(columnInfo.f0, object.B0());
        builder.addInteger(columnInfo.g0, object.G0());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to break any circular dependencies by using the object cache).
        Row row = builder.createNewObject();
        // The proxy built here goes through the same setters; under construction they take the
        // table path shown earlier.
        j5_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Customer customerObj = object.J1();
        if (customerObj == null) {
            realmObjectCopy.realmSet$customer(null);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                realmObjectCopy.realmSet$customer(cachecustomer);
            } else {
                // A Customer not already in the cache is copied by its own proxy class, with the
                // same update flag and shared cache, so a Customer reached twice ends up as one
                // row.
                realmObjectCopy.realmSet$customer(d5_2.copyOrUpdate(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(Customer.class), customerObj, update, cache, flags));
            }
        }

        RealmList<SalesItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            RealmList<SalesItem> itemsRealmList = realmObjectCopy.realmGet$items();
            // The new list is cleared before filling so it holds only the source items, in source
            // order.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                SalesItem itemsItem = itemsList.get(i);
                SalesItem cacheitems = (SalesItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(l5_2.copyOrUpdate(realm, (l5_2.a_2) realm.getSchema().getColumnInfo(SalesItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Payment> collectionsList = object.j1();
        if (collectionsList != null) {
            RealmList<Payment> collectionsRealmList = realmObjectCopy.realmGet$collections();
            collectionsRealmList.clear();
            for (int i = 0; i < collectionsList.size(); i++) {
                Payment collectionsItem = collectionsList.get(i);
                Payment cachecollections = (Payment) cache.get(collectionsItem);
                if (cachecollections != null) {
                    collectionsRealmList.add(cachecollections);
                } else {
                    collectionsRealmList.add(f5_2.q(realm, (f5_2.a_2) realm.getSchema().getColumnInfo(Payment.class), collectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Shipment> shipmentsList = object.b1();
        if (shipmentsList != null) {
            RealmList<Shipment> shipmentsRealmList = realmObjectCopy.realmGet$shipments();
            shipmentsRealmList.clear();
            for (int i = 0; i < shipmentsList.size(); i++) {
                Shipment shipmentsItem = shipmentsList.get(i);
                Shipment cacheshipments = (Shipment) cache.get(shipmentsItem);
                if (cacheshipments != null) {
                    shipmentsRealmList.add(cacheshipments);
                } else {
                    shipmentsRealmList.add(p5_2.O(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(Shipment.class), shipmentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder pass, and returns
     * the proxy for the existing row rather than a new one.
     */
    static Sale update(Realm realm, a_2 columnInfo, Sale realmObject, Sale newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Sale.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.d());
        builder.addInteger(columnInfo.f, newObject.X0());
        builder.addString(columnInfo.g, newObject.p());
        builder.addDate(columnInfo.h, newObject.o1());
        builder.addDate(columnInfo.i, newObject.y0());
        builder.addString(columnInfo.j, newObject.K0());
        builder.addString(columnInfo.k, newObject.j());
        builder.addString(columnInfo.l, newObject.m());
        builder.addString(columnInfo.m, newObject.I0());
        builder.addInteger(columnInfo.n, newObject.g());
        builder.addString(columnInfo.o, newObject.u());
        builder.addString(columnInfo.p, newObject.P0());
        builder.addString(columnInfo.q, newObject.B1());
        Customer customerObj = newObject.J1();
        if (customerObj == null) {
            // A null customer is written as an explicit empty link so that an earlier link is
            // removed on update.
            builder.addNull(columnInfo.r);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                builder.addObject(columnInfo.r, cachecustomer);
            } else {
                // Nested objects reached during an update are always copied with update set to
                // true, regardless of the flag the caller passed to l.
                builder.addObject(columnInfo.r, d5_2.copyOrUpdate(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(Customer.class), customerObj, true, cache, flags));
            }
        }
        builder.k0(columnInfo.s, newObject.realmGet$customerType());
        builder.k0(columnInfo.t, newObject.realmGet$recipientContact());
        builder.k0(columnInfo.u, newObject.realmGet$recipient());
        builder.Y(columnInfo.v, newObject.realmGet$grandTotal());
        builder.Y(columnInfo.w, newObject.realmGet$discountPercentage());
        builder.Y(columnInfo.x, newObject.realmGet$cost());
        builder.Y(columnInfo.y, newObject.realmGet$profit());
        builder.Y(columnInfo.z, newObject.realmGet$rounding());
        builder.Y(columnInfo.A, newObject.realmGet$gstTaxAmount());
        builder.Y(columnInfo.B, newObject.realmGet$serviceChargeAmount());
        builder.b0(columnInfo.C, newObject.realmGet$siteId());
        builder.Y(columnInfo.D, newObject.realmGet$totalBillDiscountAmount());
        builder.Y(columnInfo.E, newObject.realmGet$subTotal());
        builder.Y(columnInfo.F, newObject.realmGet$totalServiceChargeTaxAmount());
        builder.Y(columnInfo.G, newObject.realmGet$foreignTotalAmount());
        builder.k0(columnInfo.H, newObject.realmGet$currencyCode());
        builder.Y(columnInfo.I, newObject.realmGet$localAmountExcRate());
        builder.Y(columnInfo.J, newObject.realmGet$foreignAmountExcRate());
        builder.Y(columnInfo.K, newObject.realmGet$exchangeRate());
        builder.Y(columnInfo.L, newObject.realmGet$netAmount());
        builder.Y(columnInfo.M, newObject.realmGet$taxPercentage());
        builder.k0(columnInfo.N, newObject.realmGet$cancelBy());
        builder.k0(columnInfo.O, newObject.realmGet$cancelRemark());
        builder.k0(columnInfo.P, newObject.realmGet$cancelOutlet());
        builder.W(columnInfo.Q, newObject.realmGet$cancelDate());
        builder.Y(columnInfo.R, newObject.realmGet$paidAmount());
        builder.Y(columnInfo.S, newObject.realmGet$balanceAmount());
        builder.k0(columnInfo.T, newObject.realmGet$paymentStatus());
        builder.b0(columnInfo.U, newObject.realmGet$shippingStatus());
        builder.W(columnInfo.V, newObject.realmGet$shipmentDate());
        builder.b0(columnInfo.W, newObject.realmGet$priceScheme());

        RealmList<SalesItem> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<SalesItem> itemsRealmList = new RealmList<SalesItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                SalesItem itemsItem = itemsList.get(i);
                SalesItem cacheitems = (SalesItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(l5_2.copyOrUpdate(realm, (l5_2.a_2) realm.getSchema().getColumnInfo(SalesItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.X, itemsRealmList);
        } else {
            // A null source list is written as an empty list, so an update always replaces the
            // stored list and never leaves the old elements.
            builder.addObjectList(columnInfo.X, new RealmList<SalesItem>());
        }

        RealmList<Payment> collectionsList = newObject.realmGet$collections();
        if (collectionsList != null) {
            RealmList<Payment> collectionsRealmList = new RealmList<Payment>();
            for (int i = 0; i < collectionsList.size(); i++) {
                Payment collectionsItem = collectionsList.get(i);
                Payment cachecollections = (Payment) cache.get(collectionsItem);
                if (cachecollections != null) {
                    collectionsRealmList.add(cachecollections);
                } else {
                    collectionsRealmList.add(f5_2.q(realm, (f5_2.a_2) realm.getSchema().getColumnInfo(Payment.class), collectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.Y, collectionsRealmList);
        } else {
            builder.addObjectList(columnInfo.Y, new RealmList<Payment>());
        }

        RealmList<Shipment> shipmentsList = newObject.realmGet$shipments();
        if (shipmentsList != null) {
            RealmList<Shipment> shipmentsRealmList = new RealmList<Shipment>();
            for (int i = 0; i < shipmentsList.size(); i++) {
                Shipment shipmentsItem = shipmentsList.get(i);
                Shipment cacheshipments = (Shipment) cache.get(shipmentsItem);
                if (cacheshipments != null) {
                    shipmentsRealmList.add(cacheshipments);
                } else {
                    shipmentsRealmList.add(p5_2.O(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(Shipment.class), shipmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.Z, shipmentsRealmList);
        } else {
            builder.addObjectList(columnInfo.Z, new RealmList<Shipment>());
        }
        builder.V(columnInfo.a0, newObject.realmGet$isInternalSales());
        builder.V(columnInfo.b0, newObject.realmGet$isSalesReturn());
        builder.W(columnInfo.c0, newObject.realmGet$estimatedDeliveryDate());
        builder.k0(columnInfo.d0, newObject.realmGet$reference());
        builder.Y(columnInfo.e0, newObject.realmGet$totalQuantity());
        builder.c0(columnInfo.f0, newObject.realmGet$declarationSessionId());
        builder.c0(columnInfo.g0, newObject.realmGet$eodLogId());

        // n0 writes the collected values onto the existing row; nothing is stored before this
        // call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    // Writes a single object straight into the table, creating or reusing the row by primary key
    public static long insertOrUpdate(Realm realm, Sale object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this same realm file is not written again and its key
            // is returned as is.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Sale.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Sale.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$uid();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with the same uid is reused and overwritten field by field; otherwise a
        // new row is created with that key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        Long salesNo = object.realmGet$salesNo();
        if (salesNo != null) {
            // Every nativeSet call passes false as its final argument, while the proxy setters
            // pass true to the table methods during construction.
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, salesNo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String externalRefId = object.realmGet$externalRefId();
        if (externalRefId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, externalRefId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Date salesDate = object.realmGet$salesDate();
        if (salesDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, salesDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Date businessDate = object.realmGet$businessDate();
        if (businessDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, objKey, businessDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String salesPerson = object.realmGet$salesPerson();
        if (salesPerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, salesPerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String outletId = object.realmGet$outletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String remarks = object.realmGet$remarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String salesType = object.realmGet$salesType();
        if (salesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, salesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$terms(), false);
        String status = object.realmGet$status();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String confirmOutletId = object.realmGet$confirmOutletId();
        if (confirmOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, confirmOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String confirmOutlet = object.realmGet$confirmOutlet();
        if (confirmOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, confirmOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        Customer customerObj = object.realmGet$customer();
        if (customerObj != null) {
            Long cachecustomer = cache.get(customerObj);
            // An uncached Customer is written first through its own class so that its key exists
            // before the link is set.
            Long customerKey = cachecustomer == null ? Long.valueOf(d5_2.insertOrUpdate(realm, customerObj, cache)) : cachecustomer;
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, customerKey, false);
        } else {
            // A null customer clears any link the reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
        }
        String customerType = object.realmGet$customerType();
        if (customerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, customerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String recipientContact = object.realmGet$recipientContact();
        if (recipientContact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, recipientContact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String recipient = object.realmGet$recipient();
        if (recipient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, recipient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.v, objKey, object.realmGet$grandTotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.w, objKey, object.realmGet$discountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.x, objKey, object.realmGet$cost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.y, objKey, object.realmGet$profit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.z, objKey, object.realmGet$rounding(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.A, objKey, object.realmGet$gstTaxAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.B, objKey, object.realmGet$serviceChargeAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, objKey, object.realmGet$siteId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.D, objKey, object.realmGet$totalBillDiscountAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.E, objKey, object.realmGet$subTotal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.F, objKey, object.realmGet$totalServiceChargeTaxAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.G, objKey, object.realmGet$foreignTotalAmount(), false);
        String currencyCode = object.realmGet$currencyCode();
        if (currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.I, objKey, object.realmGet$localAmountExcRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.J, objKey, object.realmGet$foreignAmountExcRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.K, objKey, object.realmGet$exchangeRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.L, objKey, object.realmGet$netAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.M, objKey, object.realmGet$taxPercentage(), false);
        String cancelBy = object.realmGet$cancelBy();
        if (cancelBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.N, objKey, cancelBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
        }
        String cancelRemark = object.realmGet$cancelRemark();
        if (cancelRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.O, objKey, cancelRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
        }
        String cancelOutlet = object.realmGet$cancelOutlet();
        if (cancelOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.P, objKey, cancelOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.P, objKey, false);
        }
        Date cancelDate = object.realmGet$cancelDate();
        if (cancelDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.Q, objKey, cancelDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Q, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.R, objKey, object.realmGet$paidAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.S, objKey, object.realmGet$balanceAmount(), false);
        String paymentStatus = object.realmGet$paymentStatus();
        if (paymentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.T, objKey, paymentStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.T, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.U, objKey, object.realmGet$shippingStatus(), false);
        Date shipmentDate = object.realmGet$shipmentDate();
        if (shipmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.V, objKey, shipmentDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.V, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.W, objKey, object.realmGet$priceScheme(), false);

        // The list is opened on the row just found or created; a reused row may already have
        // elements, which is why the sizes are compared.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.X);
        RealmList<SalesItem> itemsList = object.realmGet$items();
        // Same sizes means each slot is overwritten in place; otherwise the list is cleared and
        // rebuilt, so a null source list leaves it empty.
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                SalesItem itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = l5_2.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (SalesItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = l5_2.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }

        OsList collectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.Y);
        RealmList<Payment> collectionsList = object.realmGet$collections();
        if (collectionsList != null && collectionsList.size() == collectionsOsList.size()) {
            int objectCount = collectionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Payment collectionsItem = collectionsList.get(i);
                Long cacheItemIndexcollections = cache.get(collectionsItem);
                if (cacheItemIndexcollections == null) {
                    cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                }
                collectionsOsList.setRow(i, cacheItemIndexcollections);
            }
        } else {
            collectionsOsList.removeAll();
            if (collectionsList != null) {
                for (Payment collectionsItem : collectionsList) {
                    Long cacheItemIndexcollections = cache.get(collectionsItem);
                    if (cacheItemIndexcollections == null) {
                        cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                    }
                    collectionsOsList.addRow(cacheItemIndexcollections);
                }
            }
        }

        OsList shipmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.Z);
        RealmList<Shipment> shipmentsList = object.realmGet$shipments();
        if (shipmentsList != null && shipmentsList.size() == shipmentsOsList.size()) {
            int objectCount = shipmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                Shipment shipmentsItem = shipmentsList.get(i);
                Long cacheItemIndexshipments = cache.get(shipmentsItem);
                if (cacheItemIndexshipments == null) {
                    cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                }
                shipmentsOsList.setRow(i, cacheItemIndexshipments);
            }
        } else {
            shipmentsOsList.removeAll();
            if (shipmentsList != null) {
                for (Shipment shipmentsItem : shipmentsList) {
                    Long cacheItemIndexshipments = cache.get(shipmentsItem);
                    if (cacheItemIndexshipments == null) {
                        cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                    }
                    shipmentsOsList.addRow(cacheItemIndexshipments);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.a0, objKey, object.realmGet$isInternalSales(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b0, objKey, object.realmGet$isSalesReturn(), false);
        Date estimatedDeliveryDate = object.realmGet$estimatedDeliveryDate();
        if (estimatedDeliveryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.c0, objKey, estimatedDeliveryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c0, objKey, false);
        }
        String reference = object.realmGet$reference();
        if (reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d0, objKey, reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d0, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.e0, objKey, object.realmGet$totalQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f0, objKey, object.realmGet$declarationSessionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g0, objKey, object.realmGet$eodLogId(), false);
        return objKey;
    }

    // Writes every object of the iterator straight into the table, skipping those already in the cache
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sale.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Sale.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Sale object = (Sale) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this same realm file are only recorded in the cache by
                    // their existing key, so later links to them resolve without a second write.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uid();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key goes into the cache before link fields are written, the same way as in v.
            cache.put(object, objKey);
            Long salesNo = object.realmGet$salesNo();
            if (salesNo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, salesNo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String externalRefId = object.realmGet$externalRefId();
            if (externalRefId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, externalRefId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Date salesDate = object.realmGet$salesDate();
            if (salesDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, objKey, salesDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Date businessDate = object.realmGet$businessDate();
            if (businessDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.i, objKey, businessDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String salesPerson = object.realmGet$salesPerson();
            if (salesPerson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, salesPerson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String outletId = object.realmGet$outletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String remarks = object.realmGet$remarks();
            if (remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String salesType = object.realmGet$salesType();
            if (salesType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, salesType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.realmGet$terms(), false);
            String status = object.realmGet$status();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String confirmOutletId = object.realmGet$confirmOutletId();
            if (confirmOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, confirmOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String confirmOutlet = object.realmGet$confirmOutlet();
            if (confirmOutlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, confirmOutlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            Customer customerObj = object.realmGet$customer();
            if (customerObj != null) {
                Long cachecustomer = cache.get(customerObj);
                if (cachecustomer == null) {
                    cachecustomer = d5_2.insertOrUpdate(realm, customerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cachecustomer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
            }
            String customerType = object.realmGet$customerType();
            if (customerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, customerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            String recipientContact = object.realmGet$recipientContact();
            if (recipientContact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, recipientContact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
            String recipient = object.realmGet$recipient();
            if (recipient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, recipient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.v, objKey, object.realmGet$grandTotal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.w, objKey, object.realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.x, objKey, object.realmGet$cost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.y, objKey, object.realmGet$profit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.z, objKey, object.realmGet$rounding(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.A, objKey, object.realmGet$gstTaxAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.B, objKey, object.realmGet$serviceChargeAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, objKey, object.realmGet$siteId(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.D, objKey, object.realmGet$totalBillDiscountAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.E, objKey, object.realmGet$subTotal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.F, objKey, object.realmGet$totalServiceChargeTaxAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.G, objKey, object.realmGet$foreignTotalAmount(), false);
            String currencyCode = object.realmGet$currencyCode();
            if (currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.I, objKey, object.realmGet$localAmountExcRate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.J, objKey, object.realmGet$foreignAmountExcRate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.K, objKey, object.realmGet$exchangeRate(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.L, objKey, object.realmGet$netAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.M, objKey, object.realmGet$taxPercentage(), false);
            String cancelBy = object.realmGet$cancelBy();
            if (cancelBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.N, objKey, cancelBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.N, objKey, false);
            }
            String cancelRemark = object.realmGet$cancelRemark();
            if (cancelRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.O, objKey, cancelRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.O, objKey, false);
            }
            String cancelOutlet = object.realmGet$cancelOutlet();
            if (cancelOutlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.P, objKey, cancelOutlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.P, objKey, false);
            }
            Date cancelDate = object.realmGet$cancelDate();
            if (cancelDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.Q, objKey, cancelDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Q, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.R, objKey, object.realmGet$paidAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.S, objKey, object.realmGet$balanceAmount(), false);
            String paymentStatus = object.realmGet$paymentStatus();
            if (paymentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.T, objKey, paymentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.T, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.U, objKey, object.realmGet$shippingStatus(), false);
            Date shipmentDate = object.realmGet$shipmentDate();
            if (shipmentDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.V, objKey, shipmentDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.V, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.W, objKey, object.realmGet$priceScheme(), false);

            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.X);
            RealmList<SalesItem> itemsList = object.realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SalesItem itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = l5_2.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItemIndexitems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (SalesItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = l5_2.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }

            OsList collectionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.Y);
            RealmList<Payment> collectionsList = object.realmGet$collections();
            if (collectionsList != null && collectionsList.size() == collectionsOsList.size()) {
                int objectCount = collectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Payment collectionsItem = collectionsList.get(i);
                    Long cacheItemIndexcollections = cache.get(collectionsItem);
                    if (cacheItemIndexcollections == null) {
                        cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                    }
                    collectionsOsList.setRow(i, cacheItemIndexcollections);
                }
            } else {
                collectionsOsList.removeAll();
                if (collectionsList != null) {
                    for (Payment collectionsItem : collectionsList) {
                        Long cacheItemIndexcollections = cache.get(collectionsItem);
                        if (cacheItemIndexcollections == null) {
                            cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                        }
                        collectionsOsList.addRow(cacheItemIndexcollections);
                    }
                }
            }

            OsList shipmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.Z);
            RealmList<Shipment> shipmentsList = object.realmGet$shipments();
            if (shipmentsList != null && shipmentsList.size() == shipmentsOsList.size()) {
                int objectCount = shipmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Shipment shipmentsItem = shipmentsList.get(i);
                    Long cacheItemIndexshipments = cache.get(shipmentsItem);
                    if (cacheItemIndexshipments == null) {
                        cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                    }
                    shipmentsOsList.setRow(i, cacheItemIndexshipments);
                }
            } else {
                shipmentsOsList.removeAll();
                if (shipmentsList != null) {
                    for (Shipment shipmentsItem : shipmentsList) {
                        Long cacheItemIndexshipments = cache.get(shipmentsItem);
                        if (cacheItemIndexshipments == null) {
                            cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                        }
                        shipmentsOsList.addRow(cacheItemIndexshipments);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.a0, objKey, object.realmGet$isInternalSales(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.b0, objKey, object.realmGet$isSalesReturn(), false);
            Date estimatedDeliveryDate = object.realmGet$estimatedDeliveryDate();
            if (estimatedDeliveryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.c0, objKey, estimatedDeliveryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c0, objKey, false);
            }
            String reference = object.realmGet$reference();
            if (reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.d0, objKey, reference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.d0, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.e0, objKey, object.realmGet$totalQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f0, objKey, object.realmGet$declarationSessionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g0, objKey, object.realmGet$eodLogId(), false);
        }
    }

    /**
     * Builds the column key table for Sale from the schema that is actually open.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Returns an unmanaged copy of a managed Sale down to maxDepth; past that depth, or for null,
     * it returns null.
     */
    public static Sale createDetachedCopy(Sale realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Sale unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Sale();
            // The copy is cached before its fields are set, so a link that leads back to this Sale
            // gets the same copy and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or at a shallower one is reused as is; one made
            // deeper is filled again at this shallower depth so that it reaches further down the
            // graph.
            if (currentDepth >= cachedObject.minDepth) {
                return (Sale) cachedObject.object;
            }

            unmanagedObject = (Sale) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep value copy of all non-RealmObject and non-RealmList fields
        Sale standardDest = unmanagedObject;
        Sale standardSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) standardSource).realmGet$proxyState().getRealm$realm();
        // The target is a plain Sale, so these setters only store the values and none of the proxy
        // rules above apply.
        standardDest.realmSet$uid(standardSource.realmGet$uid());
        standardDest.realmSet$salesNo(standardSource.realmGet$salesNo());
        standardDest.realmSet$externalRefId(standardSource.realmGet$externalRefId());
        standardDest.realmSet$salesDate(standardSource.realmGet$salesDate());
        standardDest.realmSet$businessDate(standardSource.realmGet$businessDate());
        standardDest.realmSet$salesPerson(standardSource.realmGet$salesPerson());
        standardDest.realmSet$outletId(standardSource.realmGet$outletId());
        standardDest.realmSet$remarks(standardSource.realmGet$remarks());
        standardDest.realmSet$salesType(standardSource.realmGet$salesType());
        standardDest.realmSet$terms(standardSource.realmGet$terms());
        standardDest.realmSet$status(standardSource.realmGet$status());
        standardDest.realmSet$confirmOutletId(standardSource.realmGet$confirmOutletId());
        standardDest.realmSet$confirmOutlet(standardSource.realmGet$confirmOutlet());
        // Deep copy of customer
        standardDest.realmSet$customer(d5_2.j(standardSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));
        standardDest.realmSet$customerType(standardSource.realmGet$customerType());
        standardDest.realmSet$recipientContact(standardSource.realmGet$recipientContact());
        standardDest.realmSet$recipient(standardSource.realmGet$recipient());
        standardDest.realmSet$grandTotal(standardSource.realmGet$grandTotal());
        standardDest.realmSet$discountPercentage(standardSource.realmGet$discountPercentage());
        standardDest.realmSet$cost(standardSource.realmGet$cost());
        standardDest.realmSet$profit(standardSource.realmGet$profit());
        standardDest.realmSet$rounding(standardSource.realmGet$rounding());
        standardDest.realmSet$gstTaxAmount(standardSource.realmGet$gstTaxAmount());
        standardDest.realmSet$serviceChargeAmount(standardSource.realmGet$serviceChargeAmount());
        standardDest.realmSet$siteId(standardSource.realmGet$siteId());
        standardDest.realmSet$totalBillDiscountAmount(standardSource.realmGet$totalBillDiscountAmount());
        standardDest.realmSet$subTotal(standardSource.realmGet$subTotal());
        standardDest.realmSet$totalServiceChargeTaxAmount(standardSource.realmGet$totalServiceChargeTaxAmount());
        standardDest.realmSet$foreignTotalAmount(standardSource.realmGet$foreignTotalAmount());
        standardDest.realmSet$currencyCode(standardSource.realmGet$currencyCode());
        standardDest.realmSet$localAmountExcRate(standardSource.realmGet$localAmountExcRate());
        standardDest.realmSet$foreignAmountExcRate(standardSource.realmGet$foreignAmountExcRate());
        standardDest.realmSet$exchangeRate(standardSource.realmGet$exchangeRate());
        standardDest.realmSet$netAmount(standardSource.realmGet$netAmount());
        standardDest.realmSet$taxPercentage(standardSource.realmGet$taxPercentage());
        standardDest.realmSet$cancelBy(standardSource.realmGet$cancelBy());
        standardDest.realmSet$cancelRemark(standardSource.realmGet$cancelRemark());
        standardDest.realmSet$cancelOutlet(standardSource.realmGet$cancelOutlet());
        standardDest.realmSet$cancelDate(standardSource.realmGet$cancelDate());
        standardDest.realmSet$paidAmount(standardSource.realmGet$paidAmount());
        standardDest.realmSet$balanceAmount(standardSource.realmGet$balanceAmount());
        standardDest.realmSet$paymentStatus(standardSource.realmGet$paymentStatus());
        standardDest.realmSet$shippingStatus(standardSource.realmGet$shippingStatus());
        standardDest.realmSet$shipmentDate(standardSource.realmGet$shipmentDate());
        standardDest.realmSet$priceScheme(standardSource.realmGet$priceScheme());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            standardDest.realmSet$items(null);
        } else {
            RealmList<SalesItem> managedlistList = standardSource.realmGet$items();
            RealmList<SalesItem> standardlistList = new RealmList<SalesItem>();
            standardDest.realmSet$items(standardlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                SalesItem item = l5_2.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                standardlistList.add(item);
            }
        }

        // Deep copy of collections
        if (currentDepth == maxDepth) {
            standardDest.realmSet$collections(null);
        } else {
            RealmList<Payment> managedlistList1 = standardSource.realmGet$collections();
            RealmList<Payment> standardlistList1 = new RealmList<Payment>();
            standardDest.realmSet$collections(standardlistList1);
            int nextDepth1 = currentDepth + 1;
            int size1 = managedlistList1.size();
            for (int i1 = 0; i1 < size1; i1++) {
                Payment item1 = f5_2.s(managedlistList1.get(i1), nextDepth1, maxDepth, cache);
                standardlistList1.add(item1);
            }
        }

        // Deep copy of shipments
        if (currentDepth == maxDepth) {
            standardDest.realmSet$shipments(null);
        } else {
            RealmList<Shipment> managedlistList2 = standardSource.realmGet$shipments();
            RealmList<Shipment> standardlistList2 = new RealmList<Shipment>();
            standardDest.realmSet$shipments(standardlistList2);
            int nextDepth2 = currentDepth + 1;
            int size2 = managedlistList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                Shipment item2 = p5_2.Q(managedlistList2.get(i2), nextDepth2, maxDepth, cache);
                standardlistList2.add(item2);
            }
        }
        standardDest.realmSet$isInternalSales(standardSource.realmGet$isInternalSales());
        standardDest.realmSet$isSalesReturn(standardSource.realmGet$isSalesReturn());
        standardDest.realmSet$estimatedDeliveryDate(standardSource.realmGet$estimatedDeliveryDate());
        standardDest.realmSet$reference(standardSource.realmGet$reference());
        standardDest.realmSet$totalQuantity(standardSource.realmGet$totalQuantity());
        standardDest.realmSet$declarationSessionId(standardSource.realmGet$declarationSessionId());
        standardDest.realmSet$eodLogId(standardSource.realmGet$eodLogId());

        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, so two proxies
        // for the same row hash alike; the 32-bit fold of the key follows the usual Long.hashCode
        // pattern.
        String realmName = r0.getRealm$realm().getPath();
        String tableName = r0.getRow$realm().getTable().getName();
        long objectKey = r0.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j5_2 aSale = (j5_2)o;

        BaseRealm realm = r0.getRealm$realm();
        BaseRealm otherRealm = aSale.r0.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both proxies must share the same path, u() flag and version, so the same row seen in two
        // different versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = r0.getRow$realm().getTable().getName();
        String otherTableName = aSale.r0.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies wrap the same row key in the same table of the same realm
        // version.
        if (r0.getRow$realm().getObjectKey() != aSale.r0.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the Sale table, one for each property, in schema order; accessors read them
     * through q0.
     */
    static final class a_2 extends ColumnInfo {
        long e;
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

        a_2(OsSchemaInfo osSchemaInfo) {
            // 55 is the property count and must stay equal to the count given to the schema
            // builder in s().
            super(55);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Sale");
            // The property name is passed twice, for its internal and its public name, and both
            // are the same for every Sale field.
            this.e = b("uid", "uid", objectSchemaInfo);
            this.f = b("salesNo", "salesNo", objectSchemaInfo);
            this.g = b("externalRefId", "externalRefId", objectSchemaInfo);
            this.h = b("salesDate", "salesDate", objectSchemaInfo);
            this.i = b("businessDate", "businessDate", objectSchemaInfo);
            this.j = b("salesPerson", "salesPerson", objectSchemaInfo);
            this.k = b("outletId", "outletId", objectSchemaInfo);
            this.l = b("remarks", "remarks", objectSchemaInfo);
            this.m = b("salesType", "salesType", objectSchemaInfo);
            this.n = b("terms", "terms", objectSchemaInfo);
            this.o = b("status", "status", objectSchemaInfo);
            this.p = b("confirmOutletId", "confirmOutletId", objectSchemaInfo);
            this.q = b("confirmOutlet", "confirmOutlet", objectSchemaInfo);
            this.r = b("customer", "customer", objectSchemaInfo);
            this.s = b("customerType", "customerType", objectSchemaInfo);
            this.t = b("recipientContact", "recipientContact", objectSchemaInfo);
            this.u = b("recipient", "recipient", objectSchemaInfo);
            this.v = b("grandTotal", "grandTotal", objectSchemaInfo);
            this.w = b("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.x = b("cost", "cost", objectSchemaInfo);
            this.y = b("profit", "profit", objectSchemaInfo);
            this.z = b("rounding", "rounding", objectSchemaInfo);
            this.A = b("gstTaxAmount", "gstTaxAmount", objectSchemaInfo);
            this.B = b("serviceChargeAmount", "serviceChargeAmount", objectSchemaInfo);
            this.C = b("siteId", "siteId", objectSchemaInfo);
            this.D = b("totalBillDiscountAmount", "totalBillDiscountAmount", objectSchemaInfo);
            this.E = b("subTotal", "subTotal", objectSchemaInfo);
            this.F = b("totalServiceChargeTaxAmount", "totalServiceChargeTaxAmount", objectSchemaInfo);
            this.G = b("foreignTotalAmount", "foreignTotalAmount", objectSchemaInfo);
            this.H = b("currencyCode", "currencyCode", objectSchemaInfo);
            this.I = b("localAmountExcRate", "localAmountExcRate", objectSchemaInfo);
            this.J = b("foreignAmountExcRate", "foreignAmountExcRate", objectSchemaInfo);
            this.K = b("exchangeRate", "exchangeRate", objectSchemaInfo);
            this.L = b("netAmount", "netAmount", objectSchemaInfo);
            this.M = b("taxPercentage", "taxPercentage", objectSchemaInfo);
            this.N = b("cancelBy", "cancelBy", objectSchemaInfo);
            this.O = b("cancelRemark", "cancelRemark", objectSchemaInfo);
            this.P = b("cancelOutlet", "cancelOutlet", objectSchemaInfo);
            this.Q = b("cancelDate", "cancelDate", objectSchemaInfo);
            this.R = b("paidAmount", "paidAmount", objectSchemaInfo);
            this.S = b("balanceAmount", "balanceAmount", objectSchemaInfo);
            this.T = b("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.U = b("shippingStatus", "shippingStatus", objectSchemaInfo);
            this.V = b("shipmentDate", "shipmentDate", objectSchemaInfo);
            this.W = b("priceScheme", "priceScheme", objectSchemaInfo);
            this.X = b("items", "items", objectSchemaInfo);
            this.Y = b("collections", "collections", objectSchemaInfo);
            this.Z = b("shipments", "shipments", objectSchemaInfo);
            this.a0 = b("isInternalSales", "isInternalSales", objectSchemaInfo);
            this.b0 = b("isSalesReturn", "isSalesReturn", objectSchemaInfo);
            this.c0 = b("estimatedDeliveryDate", "estimatedDeliveryDate", objectSchemaInfo);
            this.d0 = b("reference", "reference", objectSchemaInfo);
            this.e0 = b("totalQuantity", "totalQuantity", objectSchemaInfo);
            this.f0 = b("declarationSessionId", "declarationSessionId", objectSchemaInfo);
            this.g0 = b("eodLogId", "eodLogId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
        }

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }
}
