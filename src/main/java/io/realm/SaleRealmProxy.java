/*
 * Maps the Sale model onto its storage table in both directions. Instances are live views: each
 * accessor checks the owning realm, then reads or writes one column of the wrapped row through the
 * column keys held in an a_2, and the setters split between a construction branch and a normal
 * branch. The static methods move whole objects. l picks between updating a row found by uid (y)
 * and creating a new one (k), v and w write straight into the table, and r makes a depth-limited
 * unmanaged copy. Proxies are only built while x or l has filled the thread-local object context,
 * which is cleared right after. Identity maps passed between these calls let each source object be
 * handled once, which also stops link cycles.
 */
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
public class SaleRealmProxy extends Sale implements RealmObjectProxy {
    /**
     * Set once, when the class is initialised, by calling s(). t() hands out this same instance,
     * so every caller shares one schema description for Sale.
     */
    private static final OsObjectSchemaInfo v0 = s();
    /**
     * Cast from the thread context in B2 and never reassigned afterwards. Every getter and setter
     * reaches the row only through the keys held here, so a mismatched a_2 would read or write the
     * wrong columns without any error.
     */
    private a_2 q0;
    /**
     * Null until B2 runs. The constructor, every accessor, equals and hashCode dereference it with
     * no null check. Z2 hands it out so other code can reach this object's realm and row.
     */
    private ProxyState<Sale> r0;
    /**
     * Cache for the items wrapper. It is created on the first realmGet$items call and never
     * cleared, so every later call returns the same wrapper over the same column.
     */
    private RealmList<SalesItem> s0;
    /**
     * Same lazy cache as s0, for the collections column q0.Y with Payment elements.
     */
    private RealmList<Payment> t0;
    /**
     * Same lazy cache as s0, for the shipments column q0.Z with Shipment elements.
     */
    private RealmList<Shipment> u0;

    /**
     * Package-private. Within this class only x and l construct proxies, and both call context.a()
     * once the constructor has returned.
     */
    SaleRealmProxy() {
        // The constructor runs r0.k() while r0 is still null, so it relies on B2 having already
        // set r0 during construction; creating a proxy other than through x or l would fail here.
        r0.k();
    }

    /**
     * Reads five values from the thread-local context in one pass. The cast of context.c() to a_2
     * throws ClassCastException if the context was filled with the column info of another class.
     */
    @Override
    public void B2() {
        // B2 can be reached more than once for the same proxy; this early return keeps the first
        // ProxyState and column info instead of replacing them with whatever the context holds
        // later.
        if (r0 != null) {
            return;
        }
        // The context is thread local and is filled by context.g just before the proxy is
        // constructed, so the values read here belong to the row being wrapped right now.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        q0 = (a_2) context.c();
        r0 = new ProxyState<Sale>(this);
        r0.m(context.e());
        r0.n(context.f());
        r0.j(context.b());
        r0.l(context.d());
    }

    /**
     * Gives other code this object's realm through Z2().e() and its row through Z2().f(), as l, v,
     * w and the link and list setters do. It returns null if B2 has not run yet.
     */
    @Override
    public ProxyState<?> Z2() {
        return r0;
    }

    /**
     * Every accessor in this class starts with r0.e().d() on the owning realm before touching the
     * row, so the same precondition guards all reads and writes. uid lives in the primary-key
     * column q0.e, and getString's result is returned with no isNull test.
     */
    @Override
    public String realmGet$uid() {
        r0.e().d();
        return r0.f().getString(q0.e);
    }

    /**
     * The value parameter is never read. The r0.g() branch drops it, and the other branch throws
     * after r0.e().d(). uid therefore reaches the row only through builder.k0 in k and y, or
     * through createRowWithPrimaryKey in v and w.
     */
    @Override
    public void realmSet$uid(String value) {
        // While the object is still under construction the primary key has already gone into the
        // row, so a write here is silently dropped.
        if (r0.g()) {
            // Ignored while the object is under construction
        } else {
            r0.e().d();
            // Outside construction the primary key can never be changed; the thread check runs
            // first so a call from the wrong thread reports that error rather than this one.
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    /**
     * Worked case: after realmSet$salesNo(null) on a managed Sale, the else branch calls
     * setNull(q0.f). isNull is then true here, and the getter returns null rather than 0.
     */
    @Override
    public Long realmGet$salesNo() {
        r0.e().d();
        // salesNo is a nullable Long column, so a stored null has to be caught before getLong,
        // which could not return one.
        if (r0.f().isNull(q0.f)) {
            return null;
        }
        return r0.f().getLong(q0.f);
    }

    @Override
    public void realmSet$salesNo(Long value) {
        // Setters split on r0.g(): under construction the value is written through the table with
        // the trailing true flag, otherwise through the row after the thread check.
        if (r0.g()) {
            // During construction a field write is skipped entirely when r0.c() is false, so
            // nothing here forces a value into the row in that state.
            if (!r0.c()) {
                return;
            }
            // In the r0.g() branch the write goes through the row's table with the row's own
            // object key, not through the Row setters that the else branch uses.
            Row row = r0.f();
            if (value == null) {
                // L is the call used for a null in every nullable scalar column of this class. It
                // takes the column key, the object key and true, here with salesNo's key q0.f.
                row.getTable().L(q0.f, row.getObjectKey(), true);
            } else {
                // K is the table call for every integer column in the r0.g() branch. Here it gets
                // the Long; the int and long fields further down pass their primitive values to
                // the same call.
                row.getTable().K(q0.f, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            // The null test must come before setLong, because a null Long passed where a primitive
            // long is expected would throw NullPointerException on unboxing.
            if (value == null) {
                r0.f().setNull(q0.f);
            } else {
                r0.f().setLong(q0.f, value);
            }
        }
    }

    /**
     * Unlike the Long and Date getters, there is no isNull test here. Whatever getString gives for
     * column q0.g is returned as is.
     */
    @Override
    public String realmGet$externalRefId() {
        r0.e().d();
        return r0.f().getString(q0.g);
    }

    @Override
    public void realmSet$externalRefId(String value) {
        // Same two-branch shape as realmSet$salesNo. Only the column key q0.g changes, and a
        // non-null value goes through M in the r0.g() branch and through setString otherwise.
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.g, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.g, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.g);
            } else {
                r0.f().setString(q0.g, value);
            }
        }
    }

    /**
     * The Date columns are declared optional in s(), so a stored null is caught before getDate is
     * reached. salesDate uses key q0.h.
     */
    @Override
    public Date realmGet$salesDate() {
        r0.e().d();
        if (r0.f().isNull(q0.h)) {
            return null;
        }
        return r0.f().getDate(q0.h);
    }

    @Override
    public void realmSet$salesDate(Date value) {
        // A non-null Date goes through H in the r0.g() branch and through setDate otherwise. A
        // null takes the same L and setNull calls as the String and Long fields.
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.h, row.getObjectKey(), true);
            } else {
                row.getTable().H(q0.h, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.h);
            } else {
                r0.f().setDate(q0.h, value);
            }
        }
    }

    /**
     * Same pattern as realmGet$salesDate but on key q0.i. The two date columns are separate, so
     * writing one never changes the other.
     */
    @Override
    public Date realmGet$businessDate() {
        r0.e().d();
        if (r0.f().isNull(q0.i)) {
            return null;
        }
        return r0.f().getDate(q0.i);
    }

    /**
     * businessDate goes to q0.i in every write path: this setter, builder.W in k and y, and
     * nativeSetTimestamp with getTime() in v and w.
     */
    @Override
    public void realmSet$businessDate(Date value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.i, row.getObjectKey(), true);
            } else {
                row.getTable().H(q0.i, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.i);
            } else {
                r0.f().setDate(q0.i, value);
            }
        }
    }

    /**
     * salesPerson sits in q0.j, which a_2 resolves by the name salesPerson. Renaming the field
     * means changing s(), the a_2 constructor and every q0.j use together.
     */
    @Override
    public String realmGet$salesPerson() {
        r0.e().d();
        return r0.f().getString(q0.j);
    }

    /**
     * Null handling matches the other String setters: L or setNull marks the cell null instead of
     * storing an empty string.
     */
    @Override
    public void realmSet$salesPerson(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.j, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.j, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.j);
            } else {
                r0.f().setString(q0.j, value);
            }
        }
    }

    /**
     * outletId, in q0.k, is an optional String column. Neither the getter nor the setter checks
     * its content or length.
     */
    @Override
    public String realmGet$outletId() {
        r0.e().d();
        return r0.f().getString(q0.k);
    }

    @Override
    public void realmSet$outletId(String value) {
        // The r0.g() branch writes outletId with M, using the object key taken from the Row that
        // r0.f() returns.
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.k, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.k, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.k);
            } else {
                r0.f().setString(q0.k, value);
            }
        }
    }

    /**
     * remarks maps to q0.l and is declared in s() with the same flags as the other optional
     * Strings, so it may be null.
     */
    @Override
    public String realmGet$remarks() {
        r0.e().d();
        return r0.f().getString(q0.l);
    }

    /**
     * Any String, including an empty one, is stored unchanged. Only a Java null takes the L or
     * setNull path.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.l, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.l, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.l);
            } else {
                r0.f().setString(q0.l, value);
            }
        }
    }

    /**
     * salesType reads q0.m with getString and no further check. The value is not matched against
     * any fixed set in this class.
     */
    @Override
    public String realmGet$salesType() {
        r0.e().d();
        return r0.f().getString(q0.m);
    }

    /**
     * Writes q0.m through M or setString. No other column is touched, so salesType and
     * customerType, for example, stay independent.
     */
    @Override
    public void realmSet$salesType(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.m, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.m, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.m);
            } else {
                r0.f().setString(q0.m, value);
            }
        }
    }

    /**
     * terms is read from q0.n, an INTEGER column declared required in s(), so no isNull test is
     * needed before getLong.
     */
    @Override
    public int realmGet$terms() {
        r0.e().d();
        // The column is stored as a long and narrowed to int, so a stored value outside the int
        // range comes back truncated.
        return (int) r0.f().getLong(q0.n);
    }

    /**
     * terms is a primitive int with a required column, so there is no null branch here, unlike the
     * nullable fields.
     */
    @Override
    public void realmSet$terms(int value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            // The int argument widens to long without loss, so any int can be stored; only the
            // getter narrows.
            row.getTable().K(q0.n, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.n, value);
        }
    }

    /**
     * status, in q0.o, is a free String. Nothing in this class ties it to paymentStatus or
     * shippingStatus.
     */
    @Override
    public String realmGet$status() {
        r0.e().d();
        return r0.f().getString(q0.o);
    }

    /**
     * The status setter follows the String pattern on q0.o, with M during the r0.g() branch and
     * setString otherwise.
     */
    @Override
    public void realmSet$status(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.o, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.o, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.o);
            } else {
                r0.f().setString(q0.o, value);
            }
        }
    }

    /**
     * confirmOutletId reads q0.p. It is a separate column from confirmOutlet, q0.q, and neither is
     * derived from the other here.
     */
    @Override
    public String realmGet$confirmOutletId() {
        r0.e().d();
        return r0.f().getString(q0.p);
    }

    /**
     * Writes q0.p only. Setting confirmOutletId leaves confirmOutlet untouched, so callers keep
     * the pair in step themselves.
     */
    @Override
    public void realmSet$confirmOutletId(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.p, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.p, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.p);
            } else {
                r0.f().setString(q0.p, value);
            }
        }
    }

    /**
     * confirmOutlet, q0.q, is read with getString and can be null when nothing was written.
     */
    @Override
    public String realmGet$confirmOutlet() {
        r0.e().d();
        return r0.f().getString(q0.q);
    }

    /**
     * Same String setter shape on q0.q. A null value clears the cell with L or setNull.
     */
    @Override
    public void realmSet$confirmOutlet(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.q, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.q, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.q);
            } else {
                r0.f().setString(q0.q, value);
            }
        }
    }

    /**
     * customer is the only single-object link of Sale, stored in q0.r with Customer as its target
     * class, as declared in s().
     */
    @Override
    public Customer realmGet$customer() {
        r0.e().d();
        // A null link has to be checked first, because getLink on an empty link would not give a
        // usable object key.
        if (r0.f().isNullLink(q0.r)) {
            return null;
        }
        // The linked Customer is fetched by its object key in the same realm as this Sale, with no
        // excluded fields.
        return r0.e().l(Customer.class, r0.f().getLink(q0.r), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customer(Customer value) {
        // The cast to Realm runs before either branch, so even the else path needs r0.e() to be a
        // Realm rather than another BaseRealm. The local is only used for copying in the r0.g()
        // branch.
        final Realm realm = (Realm) r0.e();
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            // Under construction a link that r0.d() lists as excluded is left untouched, whatever
            // value is passed in.
            if (r0.d().contains("customer")) {
                return;
            }
            if (value != null) {
                // A link can only point at an object stored in the realm, so an unmanaged Customer
                // is first copied in with realm.T and the managed copy is linked.
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    value = realm.T((Customer) value);
                }
            }
            final Row row = r0.f();
            // In the r0.g() branch a null value clears the link with nullifyLink on the Row, not
            // with a table call as the scalar fields do.
            if (value == null) {
                row.nullifyLink(q0.r);
            } else {
                // r0.b checks the value before its object key is taken from its proxy, so the cast
                // just after it assumes a managed proxy.
                r0.b(value);
                // J writes the link as an object key taken from the target's own proxy row, with
                // the same trailing true as the other calls in this branch.
                row.getTable().J(q0.r, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                // The else branch has no copying step, so the value passed there goes straight to
                // r0.b and then to the cast.
                r0.f().nullifyLink(q0.r);
            } else {
                r0.b(value);
                r0.f().setLink(q0.r, ((RealmObjectProxy) value).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * customerType sits in its own String column, q0.s, apart from the customer link, so it can be
     * set whether or not customer is null.
     */
    @Override
    public String realmGet$customerType() {
        r0.e().d();
        return r0.f().getString(q0.s);
    }

    /**
     * Writes only q0.s. Changing customer does not update customerType, and changing customerType
     * does not update customer.
     */
    @Override
    public void realmSet$customerType(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.s, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.s, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.s);
            } else {
                r0.f().setString(q0.s, value);
            }
        }
    }

    /**
     * recipientContact is read from q0.t with no format check.
     */
    @Override
    public String realmGet$recipientContact() {
        r0.e().d();
        return r0.f().getString(q0.t);
    }

    /**
     * recipientContact is stored in q0.t as given; a null value takes the L or setNull path.
     */
    @Override
    public void realmSet$recipientContact(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.t, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.t, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.t);
            } else {
                r0.f().setString(q0.t, value);
            }
        }
    }

    /**
     * recipient, in q0.u, is independent of recipientContact in q0.t.
     */
    @Override
    public String realmGet$recipient() {
        r0.e().d();
        return r0.f().getString(q0.u);
    }

    /**
     * Writes q0.u through M or setString, or clears it with L or setNull when the value is null.
     */
    @Override
    public void realmSet$recipient(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.u, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.u, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.u);
            } else {
                r0.f().setString(q0.u, value);
            }
        }
    }

    /**
     * The double columns are required in s() and the Java type is primitive, so getDouble is
     * returned with no null test. grandTotal uses q0.v.
     */
    @Override
    public double realmGet$grandTotal() {
        r0.e().d();
        return r0.f().getDouble(q0.v);
    }

    @Override
    public void realmSet$grandTotal(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.v, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.v, value);
        }
    }

    /**
     * discountPercentage is read from q0.w as stored. No range is enforced on it in this class.
     */
    @Override
    public double realmGet$discountPercentage() {
        r0.e().d();
        return r0.f().getDouble(q0.w);
    }

    /**
     * Any double is accepted, including negative values or values above 100, because this setter
     * performs no range check.
     */
    @Override
    public void realmSet$discountPercentage(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.w, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.w, value);
        }
    }

    /**
     * cost reads q0.x. It is stored independently and is never derived from other columns in this
     * class.
     */
    @Override
    public double realmGet$cost() {
        r0.e().d();
        return r0.f().getDouble(q0.x);
    }

    /**
     * Writes q0.x only. Nothing here recomputes profit or the totals when cost changes.
     */
    @Override
    public void realmSet$cost(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.x, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.x, value);
        }
    }

    /**
     * profit is read from its own column, q0.y. It is not computed from cost or grandTotal
     * anywhere in this class.
     */
    @Override
    public double realmGet$profit() {
        r0.e().d();
        return r0.f().getDouble(q0.y);
    }

    @Override
    public void realmSet$profit(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.y, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.y, value);
        }
    }

    /**
     * rounding reads q0.z. Its value is kept as stored and is not added into any total here.
     */
    @Override
    public double realmGet$rounding() {
        r0.e().d();
        return r0.f().getDouble(q0.z);
    }

    @Override
    public void realmSet$rounding(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.z, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.z, value);
        }
    }

    /**
     * gstTaxAmount is read from q0.A, one of the uppercase keys that continue after q0.z in a_2.
     */
    @Override
    public double realmGet$gstTaxAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.A);
    }

    /**
     * Stores gstTaxAmount in q0.A. It is not checked against taxPercentage in q0.M.
     */
    @Override
    public void realmSet$gstTaxAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.A, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.A, value);
        }
    }

    /**
     * serviceChargeAmount reads q0.B. totalServiceChargeTaxAmount in q0.F is a separate column.
     */
    @Override
    public double realmGet$serviceChargeAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.B);
    }

    /**
     * Writes q0.B only, leaving the related service-charge tax column unchanged.
     */
    @Override
    public void realmSet$serviceChargeAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.B, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.B, value);
        }
    }

    /**
     * Narrowing example: a stored long of 4294967297 reads back as 1, because the cast keeps only
     * the low 32 bits.
     */
    @Override
    public int realmGet$siteId() {
        r0.e().d();
        return (int) r0.f().getLong(q0.C);
    }

    /**
     * siteId takes the same K or setLong path as terms, on key q0.C.
     */
    @Override
    public void realmSet$siteId(int value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().K(q0.C, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.C, value);
        }
    }

    /**
     * totalBillDiscountAmount reads q0.D and is not summed from any list elements in this class.
     */
    @Override
    public double realmGet$totalBillDiscountAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.D);
    }

    /**
     * Stores totalBillDiscountAmount in q0.D as given.
     */
    @Override
    public void realmSet$totalBillDiscountAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.D, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.D, value);
        }
    }

    /**
     * subTotal reads q0.E. No relation to grandTotal or netAmount is enforced here.
     */
    @Override
    public double realmGet$subTotal() {
        r0.e().d();
        return r0.f().getDouble(q0.E);
    }

    @Override
    public void realmSet$subTotal(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.E, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.E, value);
        }
    }

    /**
     * totalServiceChargeTaxAmount reads q0.F, kept independently of serviceChargeAmount.
     */
    @Override
    public double realmGet$totalServiceChargeTaxAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.F);
    }

    /**
     * Stores the value in q0.F only.
     */
    @Override
    public void realmSet$totalServiceChargeTaxAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.F, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.F, value);
        }
    }

    /**
     * foreignTotalAmount reads q0.G. It is not converted using exchangeRate anywhere in this
     * class.
     */
    @Override
    public double realmGet$foreignTotalAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.G);
    }

    /**
     * Writes q0.G only; the local amounts and exchangeRate are not touched.
     */
    @Override
    public void realmSet$foreignTotalAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.G, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.G, value);
        }
    }

    /**
     * currencyCode reads q0.H, an optional String with no format check in this class.
     */
    @Override
    public String realmGet$currencyCode() {
        r0.e().d();
        return r0.f().getString(q0.H);
    }

    /**
     * Any string is stored in q0.H as given, and a null clears the cell.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.H, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.H, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.H);
            } else {
                r0.f().setString(q0.H, value);
            }
        }
    }

    /**
     * localAmountExcRate reads q0.I, separate from foreignAmountExcRate in q0.J.
     */
    @Override
    public double realmGet$localAmountExcRate() {
        r0.e().d();
        return r0.f().getDouble(q0.I);
    }

    @Override
    public void realmSet$localAmountExcRate(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.I, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.I, value);
        }
    }

    /**
     * foreignAmountExcRate reads q0.J.
     */
    @Override
    public double realmGet$foreignAmountExcRate() {
        r0.e().d();
        return r0.f().getDouble(q0.J);
    }

    /**
     * Writes q0.J only; q0.I and q0.K keep their values.
     */
    @Override
    public void realmSet$foreignAmountExcRate(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.J, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.J, value);
        }
    }

    /**
     * exchangeRate reads q0.K. Zero and negative values are returned as stored, because no check
     * exists here.
     */
    @Override
    public double realmGet$exchangeRate() {
        r0.e().d();
        return r0.f().getDouble(q0.K);
    }

    /**
     * Stores exchangeRate in q0.K. No other amount column is recomputed when it changes.
     */
    @Override
    public void realmSet$exchangeRate(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.K, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.K, value);
        }
    }

    /**
     * netAmount reads q0.L.
     */
    @Override
    public double realmGet$netAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.L);
    }

    /**
     * Writes q0.L through the standard double path.
     */
    @Override
    public void realmSet$netAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.L, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.L, value);
        }
    }

    /**
     * taxPercentage reads q0.M. Like discountPercentage, it has no range check.
     */
    @Override
    public double realmGet$taxPercentage() {
        r0.e().d();
        return r0.f().getDouble(q0.M);
    }

    /**
     * Stores taxPercentage in q0.M as given.
     */
    @Override
    public void realmSet$taxPercentage(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.M, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.M, value);
        }
    }

    /**
     * cancelBy reads q0.N. The four cancel columns, q0.N to q0.Q, are independent of one another.
     */
    @Override
    public String realmGet$cancelBy() {
        r0.e().d();
        return r0.f().getString(q0.N);
    }

    /**
     * Writing cancelBy does not set cancelDate or cancelOutlet; each cancel field needs its own
     * setter call.
     */
    @Override
    public void realmSet$cancelBy(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.N, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.N, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.N);
            } else {
                r0.f().setString(q0.N, value);
            }
        }
    }

    /**
     * cancelRemark reads q0.O as a plain optional String.
     */
    @Override
    public String realmGet$cancelRemark() {
        r0.e().d();
        return r0.f().getString(q0.O);
    }

    /**
     * Stores cancelRemark in q0.O, or marks it null when the value is null.
     */
    @Override
    public void realmSet$cancelRemark(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.O, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.O, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.O);
            } else {
                r0.f().setString(q0.O, value);
            }
        }
    }

    /**
     * cancelOutlet reads q0.P.
     */
    @Override
    public String realmGet$cancelOutlet() {
        r0.e().d();
        return r0.f().getString(q0.P);
    }

    /**
     * Writes q0.P through M or setString, or through L or setNull for a null value.
     */
    @Override
    public void realmSet$cancelOutlet(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.P, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.P, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.P);
            } else {
                r0.f().setString(q0.P, value);
            }
        }
    }

    /**
     * cancelDate reads q0.Q and returns null for an unset cell, the same way the other Date
     * getters do.
     */
    @Override
    public Date realmGet$cancelDate() {
        r0.e().d();
        if (r0.f().isNull(q0.Q)) {
            return null;
        }
        return r0.f().getDate(q0.Q);
    }

    /**
     * Stores cancelDate in q0.Q with H or setDate; a null takes the L or setNull path.
     */
    @Override
    public void realmSet$cancelDate(Date value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.Q, row.getObjectKey(), true);
            } else {
                row.getTable().H(q0.Q, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.Q);
            } else {
                r0.f().setDate(q0.Q, value);
            }
        }
    }

    /**
     * paidAmount reads q0.R.
     */
    @Override
    public double realmGet$paidAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.R);
    }

    /**
     * Stores paidAmount in q0.R. balanceAmount in q0.S is not recalculated here.
     */
    @Override
    public void realmSet$paidAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.R, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.R, value);
        }
    }

    /**
     * balanceAmount reads q0.S as stored; it is not derived from paidAmount or grandTotal in this
     * class.
     */
    @Override
    public double realmGet$balanceAmount() {
        r0.e().d();
        return r0.f().getDouble(q0.S);
    }

    /**
     * Writes q0.S only.
     */
    @Override
    public void realmSet$balanceAmount(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.S, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.S, value);
        }
    }

    /**
     * paymentStatus reads q0.T as a free String, not tied to paidAmount or balanceAmount.
     */
    @Override
    public String realmGet$paymentStatus() {
        r0.e().d();
        return r0.f().getString(q0.T);
    }

    /**
     * Stores paymentStatus in q0.T through the usual String setter paths.
     */
    @Override
    public void realmSet$paymentStatus(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.T, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.T, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.T);
            } else {
                r0.f().setString(q0.T, value);
            }
        }
    }

    /**
     * shippingStatus is an int held in the INTEGER column q0.U and narrowed by the cast on read,
     * like terms and siteId.
     */
    @Override
    public int realmGet$shippingStatus() {
        r0.e().d();
        return (int) r0.f().getLong(q0.U);
    }

    /**
     * The int widens to long for K or setLong on q0.U.
     */
    @Override
    public void realmSet$shippingStatus(int value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().K(q0.U, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.U, value);
        }
    }

    /**
     * shipmentDate reads q0.V and gives null for an unset cell.
     */
    @Override
    public Date realmGet$shipmentDate() {
        r0.e().d();
        if (r0.f().isNull(q0.V)) {
            return null;
        }
        return r0.f().getDate(q0.V);
    }

    /**
     * Stores shipmentDate in q0.V. It is independent of estimatedDeliveryDate in q0.c0.
     */
    @Override
    public void realmSet$shipmentDate(Date value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.V, row.getObjectKey(), true);
            } else {
                row.getTable().H(q0.V, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.V);
            } else {
                r0.f().setDate(q0.V, value);
            }
        }
    }

    /**
     * priceScheme reads q0.W and narrows the stored long to int.
     */
    @Override
    public int realmGet$priceScheme() {
        r0.e().d();
        return (int) r0.f().getLong(q0.W);
    }

    /**
     * Writes priceScheme to q0.W through K or setLong.
     */
    @Override
    public void realmSet$priceScheme(int value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().K(q0.W, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.W, value);
        }
    }

    @Override
    public RealmList<SalesItem> realmGet$items() {
        r0.e().d();
        // The RealmList wrapper is made once and cached in s0, so every later call returns the
        // same live list over the same OsList.
        if (s0 != null) {
            return s0;
        } else {
            // getModelList opens the list column q0.X of this row. The wrapper is built with
            // SalesItem.class and this proxy's realm, so elements come back typed as SalesItem.
            OsList osList = r0.f().getModelList(q0.X);
            s0 = new RealmList<>(SalesItem.class, osList, r0.e());
            return s0;
        }
    }

    @Override
    public void realmSet$items(RealmList<SalesItem> value) {
            if (r0.g()) {
                if (!r0.c()) {
                    return;
                }
                if (r0.d().contains("items")) {
                    return;
                }
                // Under construction the incoming list is replaced by a new list that keeps null
                // or managed elements as they are and copies unmanaged ones in with realm.T, so
                // every element has an object key before it is linked.
                if (value != null && !value.v()) {
                    final Realm realm = (Realm) r0.e();

                    final RealmList<SalesItem> original = value;
                    value = new RealmList<>();

                    // Elements are taken in the original order, so the rebuilt list keeps the same
                    // length and positions as the one passed in.
                    for (SalesItem updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.d(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            // This code runs for both setter paths; the construction branch above only prepares
            // value and does not return on its own.
            r0.e().d();
            OsList osList = r0.f().getModelList(q0.X);
            // objects is 0 for a null value. A null value still goes to the else branch even when
            // the stored list is empty, because the first test also requires value != null.
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.c0()) {

                // Example: with 3 stored entries and 3 in value, Z rewrites slots 0, 1 and 2, and
                // the list length stays 3.
                for (int i = 0; i < objects; i++) {
                    SalesItem linkedObject = value.get(i);
                    // r0.b runs on each element before its key is read, and the cast just after it
                    // needs each element to be a RealmObjectProxy.
                    r0.b(linkedObject);
                    osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            } else {
                // With unequal sizes, or a null value, the list is cleared first; a null value
                // therefore leaves the list empty rather than unchanged.
                osList.N();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                // Elements are appended in source order, so the stored list keeps the order of
                // value.
                for (int i = 0; i < objects; i++) {
                    SalesItem linkedObject = value.get(i);
                    r0.b(linkedObject);
                    osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            }
    }

    @Override
    public RealmList<Payment> realmGet$collections() {
        r0.e().d();
        if (t0 != null) {
            return t0;
        } else {
            // Same lazy wrapper as realmGet$items, cached in t0 over column q0.Y with
            // Payment.class.
            OsList osList = r0.f().getModelList(q0.Y);
            t0 = new RealmList<>(Payment.class, osList, r0.e());
            return t0;
        }
    }

    @Override
    public void realmSet$collections(RealmList<Payment> value) {
            if (r0.g()) {
                if (!r0.c()) {
                    return;
                }
                if (r0.d().contains("collections")) {
                    return;
                }
                // As for items, the incoming list is rebuilt only when value.v() is false;
                // otherwise the list passed in is used directly.
                if (value != null && !value.v()) {
                    final Realm realm = (Realm) r0.e();

                    final RealmList<Payment> original = value;
                    value = new RealmList<>();

                    for (Payment updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.d(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            r0.e().d();
            OsList osList = r0.f().getModelList(q0.Y);
            // objects is 0 when value is null; the size test below then fails because of the null
            // check, not because of the count.
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.c0()) {

                for (int i = 0; i < objects; i++) {
                    Payment linkedObject = value.get(i);
                    r0.b(linkedObject);
                    osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            } else {
                // Example: 4 stored entries and a value of 2 differ in size, so N empties the list
                // and the loop below appends 2 keys with l, leaving length 2.
                osList.N();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                // Each Payment goes through r0.b before its proxy's object key is appended, in
                // source order.
                for (int i = 0; i < objects; i++) {
                    Payment linkedObject = value.get(i);
                    r0.b(linkedObject);
                    osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            }
    }

    @Override
    public RealmList<Shipment> realmGet$shipments() {
        r0.e().d();
        if (u0 != null) {
            return u0;
        } else {
            // Same lazy wrapper again, cached in u0 over column q0.Z with Shipment.class.
            OsList osList = r0.f().getModelList(q0.Z);
            u0 = new RealmList<>(Shipment.class, osList, r0.e());
            return u0;
        }
    }

    @Override
    public void realmSet$shipments(RealmList<Shipment> value) {
            if (r0.g()) {
                if (!r0.c()) {
                    return;
                }
                if (r0.d().contains("shipments")) {
                    return;
                }
                // Only the r0.g() branch copies unmanaged Shipment elements in with realm.T. The
                // other branch passes elements to r0.b as they are.
                if (value != null && !value.v()) {
                    final Realm realm = (Realm) r0.e();

                    final RealmList<Shipment> original = value;
                    value = new RealmList<>();

                    for (Shipment updateEmbeddedObject : original) {
                        if (updateEmbeddedObject == null || RealmObject.d(updateEmbeddedObject)) {
                            value.add(updateEmbeddedObject);
                        } else {
                            value.add(realm.T(updateEmbeddedObject));
                        }
                    }
                }
            }

            r0.e().d();
            OsList osList = r0.f().getModelList(q0.Z);
            // The element count decides between rewriting slots in place and rebuilding the list.
            int objects = (value != null) ? value.size() : 0;

            // For lists of equal length, set each element in place.
            if (value != null && objects == osList.c0()) {

                for (int i = 0; i < objects; i++) {
                    Shipment linkedObject = value.get(i);
                    r0.b(linkedObject);
                    osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            } else {
                // A null value reaches this point, clears the stored shipments and returns, so
                // realmGet$shipments afterwards gives an empty list.
                osList.N();

                // Otherwise clear the list and add the value objects in order.
                if (value == null) {
                    return;
                }
                // Appending with l keeps the source order of value in the stored list.
                for (int i = 0; i < objects; i++) {
                    Shipment linkedObject = value.get(i);
                    r0.b(linkedObject);
                    osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
                }
            }
    }

    /**
     * Booleans are required columns in s(), so getBoolean is returned with no null case.
     * isInternalSales uses q0.a0.
     */
    @Override
    public boolean realmGet$isInternalSales() {
        r0.e().d();
        return r0.f().getBoolean(q0.a0);
    }

    @Override
    public void realmSet$isInternalSales(boolean value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            // G is the table call for booleans in the r0.g() branch.
            row.getTable().G(q0.a0, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setBoolean(q0.a0, value);
        }
    }

    /**
     * isSalesReturn reads q0.b0. It is independent of isInternalSales, so both flags can be true
     * at once.
     */
    @Override
    public boolean realmGet$isSalesReturn() {
        r0.e().d();
        return r0.f().getBoolean(q0.b0);
    }

    /**
     * Writes q0.b0 only, through G or setBoolean.
     */
    @Override
    public void realmSet$isSalesReturn(boolean value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().G(q0.b0, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setBoolean(q0.b0, value);
        }
    }

    /**
     * estimatedDeliveryDate reads q0.c0 and gives null for an unset cell.
     */
    @Override
    public Date realmGet$estimatedDeliveryDate() {
        r0.e().d();
        if (r0.f().isNull(q0.c0)) {
            return null;
        }
        return r0.f().getDate(q0.c0);
    }

    /**
     * Stores estimatedDeliveryDate in q0.c0 through H or setDate, or through L or setNull for
     * null.
     */
    @Override
    public void realmSet$estimatedDeliveryDate(Date value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.c0, row.getObjectKey(), true);
            } else {
                row.getTable().H(q0.c0, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.c0);
            } else {
                r0.f().setDate(q0.c0, value);
            }
        }
    }

    /**
     * reference reads q0.d0, an optional String separate from externalRefId in q0.g.
     */
    @Override
    public String realmGet$reference() {
        r0.e().d();
        return r0.f().getString(q0.d0);
    }

    /**
     * Writes q0.d0 through the usual String setter paths.
     */
    @Override
    public void realmSet$reference(String value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            if (value == null) {
                row.getTable().L(q0.d0, row.getObjectKey(), true);
            } else {
                row.getTable().M(q0.d0, row.getObjectKey(), value, true);
            }
        } else {
            r0.e().d();
            if (value == null) {
                r0.f().setNull(q0.d0);
            } else {
                r0.f().setString(q0.d0, value);
            }
        }
    }

    /**
     * totalQuantity is a double in q0.e0, so fractional quantities are kept. It is not summed from
     * items in this class.
     */
    @Override
    public double realmGet$totalQuantity() {
        r0.e().d();
        return r0.f().getDouble(q0.e0);
    }

    /**
     * Stores totalQuantity in q0.e0 as given.
     */
    @Override
    public void realmSet$totalQuantity(double value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().I(q0.e0, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setDouble(q0.e0, value);
        }
    }

    /**
     * Unlike the int fields, the long getters return getLong unchanged, with no narrowing.
     */
    @Override
    public long realmGet$declarationSessionId() {
        r0.e().d();
        return r0.f().getLong(q0.f0);
    }

    /**
     * The long goes to K or setLong unchanged, so the full 64-bit range is kept.
     */
    @Override
    public void realmSet$declarationSessionId(long value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().K(q0.f0, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.f0, value);
        }
    }

    /**
     * eodLogId reads q0.g0, the last key in a_2.
     */
    @Override
    public long realmGet$eodLogId() {
        r0.e().d();
        return r0.f().getLong(q0.g0);
    }

    /**
     * Writes q0.g0 only, through K or setLong.
     */
    @Override
    public void realmSet$eodLogId(long value) {
        if (r0.g()) {
            if (!r0.c()) {
                return;
            }
            Row row = r0.f();
            row.getTable().K(q0.g0, row.getObjectKey(), value, true);
        } else {
            r0.e().d();
            r0.f().setLong(q0.g0, value);
        }
    }

    // Builds the schema description of the "Sale" table
    private static OsObjectSchemaInfo s() {
        // The schema holds 55 properties and no computed properties, and that count must match
        // super(55) in a_2 and the number of builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Sale", false, 55, 0);
        // uid is the string primary key; each builder.c call gives the name, the type, whether it
        // is the primary key, whether it is indexed, and whether it is required.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        // salesNo is INTEGER like terms but not required, which is why realmGet$salesNo can return
        // null and realmSet$salesNo has a null branch.
        builder.c("", "salesNo", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "externalRefId", RealmFieldType.STRING, false, false, false);
        // Every DATE column is declared optional, matching the isNull checks in the Date getters.
        builder.c("", "salesDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "businessDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "salesPerson", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesType", RealmFieldType.STRING, false, false, false);
        // Primitive Java fields (int, double, boolean, long) are declared required, while String,
        // Date and Long stay nullable to match the null branches in the setters.
        builder.c("", "terms", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmOutlet", RealmFieldType.STRING, false, false, false);
        // Link and list columns are declared with the name of the target class, and that class has
        // to exist in the same schema.
        builder.b("", "customer", RealmFieldType.OBJECT, "Customer");
        // customerType is declared right after the customer link but is an ordinary optional
        // String with no tie to it.
        builder.c("", "customerType", RealmFieldType.STRING, false, false, false);
        builder.c("", "recipientContact", RealmFieldType.STRING, false, false, false);
        builder.c("", "recipient", RealmFieldType.STRING, false, false, false);
        // grandTotal starts the run of required DOUBLE columns; each matching getter returns a
        // primitive double with no null branch.
        builder.c("", "grandTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "profit", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "rounding", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "gstTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "serviceChargeAmount", RealmFieldType.DOUBLE, false, false, true);
        // siteId is a required INTEGER read back as int, like terms, shippingStatus and
        // priceScheme.
        builder.c("", "siteId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "totalBillDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "subTotal", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "totalServiceChargeTaxAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "foreignTotalAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "currencyCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "localAmountExcRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "foreignAmountExcRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "exchangeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "netAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "taxPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "cancelBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "cancelRemark", RealmFieldType.STRING, false, false, false);
        builder.c("", "cancelOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "cancelDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "paidAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "balanceAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "paymentStatus", RealmFieldType.STRING, false, false, false);
        // shippingStatus is an INTEGER column, while paymentStatus above is a STRING, so the two
        // status fields are stored differently.
        builder.c("", "shippingStatus", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "shipmentDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "priceScheme", RealmFieldType.INTEGER, false, false, true);
        // The three LIST columns name their element classes. k, y, v and w handle them apart from
        // the scalar columns.
        builder.b("", "items", RealmFieldType.LIST, "SalesItem");
        builder.b("", "collections", RealmFieldType.LIST, "Payment");
        builder.b("", "shipments", RealmFieldType.LIST, "Shipment");
        // isInternalSales and isSalesReturn are the only BOOLEAN columns, both required.
        builder.c("", "isInternalSales", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isSalesReturn", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "estimatedDeliveryDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "reference", RealmFieldType.STRING, false, false, false);
        builder.c("", "totalQuantity", RealmFieldType.DOUBLE, false, false, true);
        // declarationSessionId and eodLogId are INTEGER columns that the Java side reads as long,
        // not int.
        builder.c("", "declarationSessionId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "eodLogId", RealmFieldType.INTEGER, false, false, true);
        // builder.e() returns the finished description, which becomes v0 when the class is
        // initialised.
        return builder.e();
    }

    /**
     * Returns the single schema built once by s() when the class is loaded.
     */
    public static OsObjectSchemaInfo t() {
        return v0;
    }

    /**
     * Wraps an existing row as a proxy by putting the realm, row and Sale column info into the
     * thread context for the constructor to read, and then clearing the context.
     */
    static SaleRealmProxy x(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The last two arguments, false and an empty list, are the same values l passes when it
        // wraps a row found by uid.
        context.g(realm, row, realm.q().f(Sale.class), false, Collections.<String>emptyList());
        SaleRealmProxy obj = new SaleRealmProxy();
        // Clearing right after construction means the context holds this row only while the
        // constructor runs; any later proxy needs a fresh context.g call.
        context.a();
        return obj;
    }

    /**
     * Copies a Sale into realm, or updates it in place: an object already managed by the same
     * realm file is returned as is, one in the cache is returned from there, and otherwise the row
     * is matched by uid when update is true.
     */
    public static Sale l(Realm realm, a_2 columnInfo, Sale object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are proxies and for which RealmObject.c returns false can take the
        // shortcut below. A plain Sale always goes on to the cache and copy steps.
        boolean realmObjectSourceAlreadyManaged = object instanceof RealmObjectProxy
                && !RealmObject.c(object);
        if (realmObjectSourceAlreadyManaged) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null skips both checks and is copied like an unmanaged
            // object.
            BaseRealm otherRealm = objectProxy.Z2().e();
            if (otherRealm != null) {
                // Managed objects cannot cross threads; comparing the two realms' o values rejects
                // a source that belongs to a realm on another thread.
                if (otherRealm.o != realm.o) {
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
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Sale realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Table.g and h return -1 when no row matches, which the test below treats as not
            // found. h searches for the uid string and g for a null key.
            Table table = realm.g0(Sale.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$uid();
            long objKey;
            // A null uid is looked up with the null search, because the primary key column is
            // nullable.
            if (value == null) {
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // Without a row for this key the call falls back to creating a new object even though
            // update was asked for.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // table.u(objKey) gives the row found above, and columnInfo is the one passed
                    // in, so the proxy built next wraps that existing row.
                    context.g(realm, table.u(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new SaleRealmProxy();
                    // The found row is cached before y runs, so a cycle that leads back to this
                    // Sale reuses that row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally so a failed lookup does not leave a stale
                    // row in the thread context for the next proxy built on this thread.
                    context.a();
                }
            }
        }

        // k receives the caller's update flag, not canUpdate. Example: with update true and no row
        // for uid, canUpdate becomes false and k runs, but it still passes true down to the linked
        // objects it copies.
        return (canUpdate) ? y(realm, columnInfo, realmObject, object, cache, flags) : k(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Sale: scalar fields go through the builder first, and
     * links and lists are filled only after the row exists.
     */
    public static Sale k(Realm realm, a_2 columnInfo, Sale object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // k is public and can be reached without going through l, so the cache is tested here as
        // well.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Sale) cachedRealmObject;
        }

        Table table = realm.g0(Sale.class);
        // The builder is made with the caller's ImportFlag set. Values are added column by column,
        // and the Row exists only once l0 returns it below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.e, object.realmGet$uid());
        builder.c0(columnInfo.f, object.realmGet$salesNo());
        builder.k0(columnInfo.g, object.realmGet$externalRefId());
        builder.W(columnInfo.h, object.realmGet$salesDate());
        builder.W(columnInfo.i, object.realmGet$businessDate());
        builder.k0(columnInfo.j, object.realmGet$salesPerson());
        builder.k0(columnInfo.k, object.realmGet$outletId());
        builder.k0(columnInfo.l, object.realmGet$remarks());
        builder.k0(columnInfo.m, object.realmGet$salesType());
        builder.b0(columnInfo.n, object.realmGet$terms());
        builder.k0(columnInfo.o, object.realmGet$status());
        builder.k0(columnInfo.p, object.realmGet$confirmOutletId());
        builder.k0(columnInfo.q, object.realmGet$confirmOutlet());
        builder.k0(columnInfo.s, object.realmGet$customerType());
        builder.k0(columnInfo.t, object.realmGet$recipientContact());
        builder.k0(columnInfo.u, object.realmGet$recipient());
        builder.Y(columnInfo.v, object.realmGet$grandTotal());
        builder.Y(columnInfo.w, object.realmGet$discountPercentage());
        builder.Y(columnInfo.x, object.realmGet$cost());
        builder.Y(columnInfo.y, object.realmGet$profit());
        builder.Y(columnInfo.z, object.realmGet$rounding());
        builder.Y(columnInfo.A, object.realmGet$gstTaxAmount());
        builder.Y(columnInfo.B, object.realmGet$serviceChargeAmount());
        builder.b0(columnInfo.C, object.realmGet$siteId());
        builder.Y(columnInfo.D, object.realmGet$totalBillDiscountAmount());
        builder.Y(columnInfo.E, object.realmGet$subTotal());
        builder.Y(columnInfo.F, object.realmGet$totalServiceChargeTaxAmount());
        builder.Y(columnInfo.G, object.realmGet$foreignTotalAmount());
        builder.k0(columnInfo.H, object.realmGet$currencyCode());
        builder.Y(columnInfo.I, object.realmGet$localAmountExcRate());
        builder.Y(columnInfo.J, object.realmGet$foreignAmountExcRate());
        builder.Y(columnInfo.K, object.realmGet$exchangeRate());
        builder.Y(columnInfo.L, object.realmGet$netAmount());
        builder.Y(columnInfo.M, object.realmGet$taxPercentage());
        builder.k0(columnInfo.N, object.realmGet$cancelBy());
        builder.k0(columnInfo.O, object.realmGet$cancelRemark());
        builder.k0(columnInfo.P, object.realmGet$cancelOutlet());
        builder.W(columnInfo.Q, object.realmGet$cancelDate());
        builder.Y(columnInfo.R, object.realmGet$paidAmount());
        builder.Y(columnInfo.S, object.realmGet$balanceAmount());
        builder.k0(columnInfo.T, object.realmGet$paymentStatus());
        builder.b0(columnInfo.U, object.realmGet$shippingStatus());
        builder.W(columnInfo.V, object.realmGet$shipmentDate());
        builder.b0(columnInfo.W, object.realmGet$priceScheme());
        builder.V(columnInfo.a0, object.realmGet$isInternalSales());
        builder.V(columnInfo.b0, object.realmGet$isSalesReturn());
        builder.W(columnInfo.c0, object.realmGet$estimatedDeliveryDate());
        builder.k0(columnInfo.d0, object.realmGet$reference());
        builder.Y(columnInfo.e0, object.realmGet$totalQuantity());
        builder.c0(columnInfo.f0, object.realmGet$declarationSessionId());
        builder.c0(columnInfo.g0, object.realmGet$eodLogId());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to break any circular dependencies by using the object cache).
        Row row = builder.l0();
        // The proxy built here goes through the same setters; under construction they take the
        // table path shown earlier.
        SaleRealmProxy realmObjectCopy = x(realm, row);
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Customer customerObj = object.realmGet$customer();
        if (customerObj == null) {
            // A null source link still goes through the setter, so the new row's customer is
            // cleared explicitly.
            realmObjectCopy.realmSet$customer(null);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                // A Customer already copied in this pass is linked as is, so two Sales sharing one
                // Customer object end up linking one row.
                realmObjectCopy.realmSet$customer(cachecustomer);
            } else {
                // A Customer not already in the cache is copied by its own proxy class, with the
                // same update flag and shared cache, so a Customer reached twice ends up as one
                // row.
                realmObjectCopy.realmSet$customer(CustomerRealmProxy.h(realm, (CustomerRealmProxy.a_2) realm.q().f(Customer.class), customerObj, update, cache, flags));
            }
        }

        RealmList<SalesItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            // realmGet$items on the copy creates its s0 wrapper over the new row's list column.
            RealmList<SalesItem> itemsRealmList = realmObjectCopy.realmGet$items();
            // The new list is cleared before filling so it holds only the source items, in source
            // order.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                SalesItem itemsItem = itemsList.get(i);
                SalesItem cacheitems = (SalesItem) cache.get(itemsItem);
                // An item already copied in this pass, such as one shared with another Sale in the
                // same graph, is added again rather than copied twice.
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    // Uncached items go to SalesItemRealmProxy.G3 with the same realm, update flag
                    // and cache.
                    itemsRealmList.add(SalesItemRealmProxy.G3(realm, (SalesItemRealmProxy.a_2) realm.q().f(SalesItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Payment> collectionsList = object.realmGet$collections();
        if (collectionsList != null) {
            RealmList<Payment> collectionsRealmList = realmObjectCopy.realmGet$collections();
            // Same clear-then-fill sequence as items, on the collections list of the copy.
            collectionsRealmList.clear();
            for (int i = 0; i < collectionsList.size(); i++) {
                Payment collectionsItem = collectionsList.get(i);
                Payment cachecollections = (Payment) cache.get(collectionsItem);
                if (cachecollections != null) {
                    collectionsRealmList.add(cachecollections);
                } else {
                    // Uncached Payment elements go to f5_2.q with the column info from
                    // realm.q().f(Payment.class) and the same update flag and cache.
                    collectionsRealmList.add(f5_2.q(realm, (f5_2.a_2) realm.q().f(Payment.class), collectionsItem, update, cache, flags));
                }
            }
        }

        RealmList<Shipment> shipmentsList = object.realmGet$shipments();
        if (shipmentsList != null) {
            RealmList<Shipment> shipmentsRealmList = realmObjectCopy.realmGet$shipments();
            // Same sequence again for shipments.
            shipmentsRealmList.clear();
            for (int i = 0; i < shipmentsList.size(); i++) {
                Shipment shipmentsItem = shipmentsList.get(i);
                Shipment cacheshipments = (Shipment) cache.get(shipmentsItem);
                if (cacheshipments != null) {
                    shipmentsRealmList.add(cacheshipments);
                } else {
                    // Uncached Shipment elements go to p5_2.O with the same update flag and cache.
                    shipmentsRealmList.add(p5_2.O(realm, (p5_2.a_2) realm.q().f(Shipment.class), shipmentsItem, update, cache, flags));
                }
            }
        }

        // The proxy returned is the managed copy, not the source object that was passed in.
        return realmObjectCopy;
    }

    /**
     * Overwrites an existing row with every field of newObject in one builder pass, and returns
     * the proxy for the existing row rather than a new one.
     */
    static Sale y(Realm realm, a_2 columnInfo, Sale realmObject, Sale newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is the proxy that l built for the found row. y reads every value from
        // newObject and none from realmObject.
        Table table = realm.g0(Sale.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written back with the value the row was found by, so the key itself stays the
        // same.
        builder.k0(columnInfo.e, newObject.realmGet$uid());
        builder.c0(columnInfo.f, newObject.realmGet$salesNo());
        builder.k0(columnInfo.g, newObject.realmGet$externalRefId());
        builder.W(columnInfo.h, newObject.realmGet$salesDate());
        builder.W(columnInfo.i, newObject.realmGet$businessDate());
        builder.k0(columnInfo.j, newObject.realmGet$salesPerson());
        builder.k0(columnInfo.k, newObject.realmGet$outletId());
        builder.k0(columnInfo.l, newObject.realmGet$remarks());
        builder.k0(columnInfo.m, newObject.realmGet$salesType());
        builder.b0(columnInfo.n, newObject.realmGet$terms());
        builder.k0(columnInfo.o, newObject.realmGet$status());
        builder.k0(columnInfo.p, newObject.realmGet$confirmOutletId());
        builder.k0(columnInfo.q, newObject.realmGet$confirmOutlet());
        Customer customerObj = newObject.realmGet$customer();
        if (customerObj == null) {
            // A null customer is written as an explicit empty link so that an earlier link is
            // removed on update.
            builder.g0(columnInfo.r);
        } else {
            Customer cachecustomer = (Customer) cache.get(customerObj);
            if (cachecustomer != null) {
                // A cached Customer is handed to h0 as an object, not as a key.
                builder.h0(columnInfo.r, cachecustomer);
            } else {
                // Nested objects reached during an update are always copied with update set to
                // true, regardless of the flag the caller passed to l.
                builder.h0(columnInfo.r, CustomerRealmProxy.h(realm, (CustomerRealmProxy.a_2) realm.q().f(Customer.class), customerObj, true, cache, flags));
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
            // A fresh unmanaged RealmList collects the managed elements, and i0 then passes the
            // whole list to the builder.
            RealmList<SalesItem> itemsRealmList = new RealmList<SalesItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                SalesItem itemsItem = itemsList.get(i);
                SalesItem cacheitems = (SalesItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    // Items are copied in update mode here, unlike k, where the caller's flag is
                    // passed on.
                    itemsRealmList.add(SalesItemRealmProxy.G3(realm, (SalesItemRealmProxy.a_2) realm.q().f(SalesItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.X, itemsRealmList);
        } else {
            // A null source list is written as an empty list, so an update always replaces the
            // stored list and never leaves the old elements.
            builder.i0(columnInfo.X, new RealmList<SalesItem>());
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
                    // Payment elements not in the cache go to f5_2.q with update set to true.
                    collectionsRealmList.add(f5_2.q(realm, (f5_2.a_2) realm.q().f(Payment.class), collectionsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.Y, collectionsRealmList);
        } else {
            builder.i0(columnInfo.Y, new RealmList<Payment>());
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
                    // Shipment elements not in the cache go to p5_2.O with update set to true.
                    shipmentsRealmList.add(p5_2.O(realm, (p5_2.a_2) realm.q().f(Shipment.class), shipmentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.Z, shipmentsRealmList);
        } else {
            builder.i0(columnInfo.Z, new RealmList<Shipment>());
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
        builder.n0();
        return realmObject;
    }

    // Writes a single object straight into the table, creating or reusing the row by primary key
    public static long v(Realm realm, Sale object, Map<RealmModel, Long> cache) {
        // Shortcut for objects of this realm file. Unlike l, there is no comparison of o here;
        // only the path comparison decides.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this same realm file is not written again and its key
            // is returned as is.
            if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objectProxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(Sale.class);
        // The native table pointer is fetched once and passed to every static Table.native call
        // below.
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Sale.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$uid();
        long foundKey;
        // The primary-key lookup mirrors l: a null uid is searched with nativeFindFirstNull, any
        // other uid with nativeFindFirstString.
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with the same uid is reused and overwritten field by field; otherwise a
        // new row is created with that key.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the linked Customer and the list elements are written. A cycle
        // that reaches this Sale again finds the key in the cache, so the Sale is not written a
        // second time.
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
            // Dates are stored as getTime(), the millisecond value of the Date.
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
        // int fields go through nativeSetLong, with the int widened to long.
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
            Long customerKey = cachecustomer == null ? Long.valueOf(CustomerRealmProxy.m(realm, customerObj, cache)) : cachecustomer;
            // The link is written by key after the Customer has a row, so the target always exists
            // before nativeSetLink.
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
        // Primitive doubles have no null case and are written unconditionally.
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
        OsList itemsOsList = new OsList(table.u(objKey), columnInfo.X);
        RealmList<SalesItem> itemsList = object.realmGet$items();
        // Same sizes means each slot is overwritten in place; otherwise the list is cleared and
        // rebuilt, so a null source list leaves it empty.
        if (itemsList != null && itemsList.size() == itemsOsList.c0()) {
            // Example: 2 source items and a reused row whose list already has 2 entries, so Z
            // overwrites slots 0 and 1 and nothing is cleared.
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                SalesItem itemsItem = itemsList.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    // The key of an uncached element comes from SalesItemRealmProxy.L3, called
                    // with the same realm and cache.
                    cacheItemIndexitems = SalesItemRealmProxy.L3(realm, itemsItem, cache);
                }
                itemsOsList.Z(i, cacheItemIndexitems);
            }
        } else {
            // On a new row the list starts empty, so any non-empty source takes this branch; N
            // then has nothing to remove.
            itemsOsList.N();
            if (itemsList != null) {
                for (SalesItem itemsItem : itemsList) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = SalesItemRealmProxy.L3(realm, itemsItem, cache);
                    }
                    itemsOsList.l(cacheItemIndexitems);
                }
            }
        }

        // table.u(objKey) is called again for each list, each time giving a Row for the same key.
        OsList collectionsOsList = new OsList(table.u(objKey), columnInfo.Y);
        RealmList<Payment> collectionsList = object.realmGet$collections();
        if (collectionsList != null && collectionsList.size() == collectionsOsList.c0()) {
            int objectCount = collectionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Payment collectionsItem = collectionsList.get(i);
                Long cacheItemIndexcollections = cache.get(collectionsItem);
                if (cacheItemIndexcollections == null) {
                    // Payment keys not in the cache come from f5_2.w with the same cache.
                    cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                }
                collectionsOsList.Z(i, cacheItemIndexcollections);
            }
        } else {
            collectionsOsList.N();
            if (collectionsList != null) {
                for (Payment collectionsItem : collectionsList) {
                    Long cacheItemIndexcollections = cache.get(collectionsItem);
                    if (cacheItemIndexcollections == null) {
                        cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                    }
                    collectionsOsList.l(cacheItemIndexcollections);
                }
            }
        }

        OsList shipmentsOsList = new OsList(table.u(objKey), columnInfo.Z);
        RealmList<Shipment> shipmentsList = object.realmGet$shipments();
        if (shipmentsList != null && shipmentsList.size() == shipmentsOsList.c0()) {
            int objectCount = shipmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                Shipment shipmentsItem = shipmentsList.get(i);
                Long cacheItemIndexshipments = cache.get(shipmentsItem);
                if (cacheItemIndexshipments == null) {
                    // Shipment keys not in the cache come from p5_2.T with the same cache.
                    cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                }
                shipmentsOsList.Z(i, cacheItemIndexshipments);
            }
        } else {
            shipmentsOsList.N();
            if (shipmentsList != null) {
                for (Shipment shipmentsItem : shipmentsList) {
                    Long cacheItemIndexshipments = cache.get(shipmentsItem);
                    if (cacheItemIndexshipments == null) {
                        cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                    }
                    shipmentsOsList.l(cacheItemIndexshipments);
                }
            }
        }

        // The boolean and remaining scalar columns are written after the lists; each write targets
        // its own column, so the order does not change the stored values.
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
        // Returns the key of the row written, whether new or reused; it is the same value put into
        // the cache above.
        return objKey;
    }

    // Writes every object of the iterator straight into the table, skipping those already in the cache
    public static void w(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer, column info and key column are looked up once and reused for every
        // object from the iterator.
        Table table = realm.g0(Sale.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Sale.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Sale object = (Sale) objects.next();
            // An object already in the cache, from this loop or from a nested write, is skipped
            // entirely, so a Sale repeated in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
                    // Managed objects of this same realm file are only recorded in the cache by
                    // their existing key, so later links to them resolve without a second write.
                    cache.put(object, objectProxy.Z2().f().getObjectKey());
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
            // A row is created only when none has this uid. Example: two separate objects with the
            // same uid share one row, and the later object's values overwrite the earlier ones.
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
                    // A Customer not yet in the cache is written first through
                    // CustomerRealmProxy.m with the same cache, and its key is then linked.
                    cachecustomer = CustomerRealmProxy.m(realm, customerObj, cache);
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

            OsList itemsOsList = new OsList(table.u(objKey), columnInfo.X);
            RealmList<SalesItem> itemsList = object.realmGet$items();
            // Same in-place or rebuild choice as in v, made per Sale from this row's current list
            // size.
            if (itemsList != null && itemsList.size() == itemsOsList.c0()) {
                int objectCount = itemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SalesItem itemsItem = itemsList.get(i);
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = SalesItemRealmProxy.L3(realm, itemsItem, cache);
                    }
                    itemsOsList.Z(i, cacheItemIndexitems);
                }
            } else {
                // A null items list leaves the stored list empty after N, the same as an empty
                // source list.
                itemsOsList.N();
                if (itemsList != null) {
                    for (SalesItem itemsItem : itemsList) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = SalesItemRealmProxy.L3(realm, itemsItem, cache);
                        }
                        itemsOsList.l(cacheItemIndexitems);
                    }
                }
            }

            OsList collectionsOsList = new OsList(table.u(objKey), columnInfo.Y);
            RealmList<Payment> collectionsList = object.realmGet$collections();
            if (collectionsList != null && collectionsList.size() == collectionsOsList.c0()) {
                int objectCount = collectionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Payment collectionsItem = collectionsList.get(i);
                    Long cacheItemIndexcollections = cache.get(collectionsItem);
                    if (cacheItemIndexcollections == null) {
                        cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                    }
                    collectionsOsList.Z(i, cacheItemIndexcollections);
                }
            } else {
                // Payment keys not in the cache come from f5_2.w, then are appended in source
                // order.
                collectionsOsList.N();
                if (collectionsList != null) {
                    for (Payment collectionsItem : collectionsList) {
                        Long cacheItemIndexcollections = cache.get(collectionsItem);
                        if (cacheItemIndexcollections == null) {
                            cacheItemIndexcollections = f5_2.w(realm, collectionsItem, cache);
                        }
                        collectionsOsList.l(cacheItemIndexcollections);
                    }
                }
            }

            OsList shipmentsOsList = new OsList(table.u(objKey), columnInfo.Z);
            RealmList<Shipment> shipmentsList = object.realmGet$shipments();
            if (shipmentsList != null && shipmentsList.size() == shipmentsOsList.c0()) {
                int objectCount = shipmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Shipment shipmentsItem = shipmentsList.get(i);
                    Long cacheItemIndexshipments = cache.get(shipmentsItem);
                    if (cacheItemIndexshipments == null) {
                        cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                    }
                    shipmentsOsList.Z(i, cacheItemIndexshipments);
                }
            } else {
                // Shipments are rebuilt the same way, with keys from p5_2.T for uncached elements.
                shipmentsOsList.N();
                if (shipmentsList != null) {
                    for (Shipment shipmentsItem : shipmentsList) {
                        Long cacheItemIndexshipments = cache.get(shipmentsItem);
                        if (cacheItemIndexshipments == null) {
                            cacheItemIndexshipments = p5_2.T(realm, shipmentsItem, cache);
                        }
                        shipmentsOsList.l(cacheItemIndexshipments);
                    }
                }
            }

            // The last scalar columns are written per object, just as v does after the lists.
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
    public static a_2 o(OsSchemaInfo osSchemaInfo) {
        // Creates a new a_2 on every call; nothing in this method caches it.
        return new a_2(osSchemaInfo);
    }

    /**
     * Returns an unmanaged copy of a managed Sale down to maxDepth; past that depth, or for null,
     * it returns null.
     */
    public static Sale r(Sale realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // maxDepth bounds the walk. With currentDepth 2 and maxDepth 1 the method returns null at
        // once, and so does a null realmObject at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Sale unmanagedObject;
        if (cachedObject == null) {
            // A plain Sale is created, not a proxy, so the copy has no realm or row behind it.
            unmanagedObject = new Sale();
            // The copy is cached before its fields are set, so a link that leads back to this Sale
            // gets the same copy and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or at a shallower one is reused as is; one made
            // deeper is filled again at this shallower depth so that it reaches further down the
            // graph.
            if (currentDepth >= cachedObject.a) {
                return (Sale) cachedObject.b;
            }

            // Example: a Sale first copied at depth 2 and reached again at depth 1 has 1 < 2, so
            // its copy is reused, its depth is lowered to 1, and every field below is written
            // again.
            unmanagedObject = (Sale) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // Deep value copy of all non-RealmObject and non-RealmList fields
        Sale standardDest = unmanagedObject;
        Sale standardSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) standardSource).Z2().e();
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
        standardDest.realmSet$customer(CustomerRealmProxy.j(standardSource.realmGet$customer(), currentDepth + 1, maxDepth, cache));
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
            // The empty list is attached to the copy before the loop, so elements added below
            // appear in it.
            standardDest.realmSet$items(standardlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied in order at currentDepth + 1 with the shared cache, so an
                // item reached twice yields one copy.
                SalesItem item = SalesItemRealmProxy.I3(managedlistList.get(i), nextDepth, maxDepth, cache);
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
                // Payment elements are copied through f5_2.s at the next depth.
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
                // Shipment elements are copied through p5_2.Q at the next depth.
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

        // Returns the instance held in the cache, so a later call with the same cache and an equal
        // or greater depth gets this same object back.
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, so two proxies
        // for the same row hash alike; the 32-bit fold of the key follows the usual Long.hashCode
        // pattern.
        String realmName = r0.e().getPath();
        String tableName = r0.f().getTable().r();
        long objectKey = r0.f().getObjectKey();

        // Worked fold: objectKey 4294967298 gives objectKey >>> 32 of 1; the XOR is 4294967299,
        // and the int cast keeps 3. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain Sale, or an instance of any other class, is never equal
        // to a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        SaleRealmProxy aSale = (SaleRealmProxy)o;

        BaseRealm realm = r0.e();
        BaseRealm otherRealm = aSale.r0.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal here; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both proxies must share the same path, u() flag and version, so the same row seen in two
        // different versions is not equal.
        if (realm.u() != otherRealm.u()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) { return false; }

        String tableName = r0.f().getTable().r();
        String otherTableName = aSale.r0.f().getTable().r();
        // The table names go through the same null-tolerant comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies wrap the same row key in the same table of the same realm
        // version.
        if (r0.f().getObjectKey() != aSale.r0.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the Sale table, one for each property, in schema order; accessors read them
     * through q0.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * e is the uid key that l, v and w use for the primary-key lookup.
         */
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
        /**
         * r is the customer link key. It appears in no scalar builder call, only in g0 and h0 in
         * y, in the link setter, and in nativeSetLink or nativeNullifyLink in v and w.
         */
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
        /**
         * X, Y and Z are the list keys for items, collections and shipments, opened through
         * getModelList or new OsList.
         */
        long X;
        long Y;
        long Z;
        /**
         * The keys continue after Z as a0 to g0, in the same order as the properties in s().
         */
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
            // The lookup by the name Sale must match the class name given to the builder in s().
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("Sale");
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
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Copies all 55 keys from src to dst. A key added to this class must also be added
            // here, or dst keeps its old value for it.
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
    }
}
