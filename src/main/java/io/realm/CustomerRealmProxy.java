/*
 * Maps a Customer object onto a stored row with 32 columns: strings, dates, booleans, doubles,
 * integers and five links to other model classes. The uid column serves as the lookup key. a_2
 * resolves the column keys from the schema. createObject and copyOrUpdate fill the shared object
 * context, B2 copies that context into each proxy, and the realmGet$ and realmSet$ accessors then
 * work on the row. insert and insertAll write rows straight into the table, reusing a row found by
 * uid. copyOrUpdate sends a found row to updateFields and everything else to copyNew, and
 * createDetachedCopy copies out to plain objects. Caches passed between these methods tie each
 * source object to one row or one copy.
 */
package io.realm;

import app.model5.AddressInfo;
import app.model5.BranchCustomer;
import app.model5.CurrencyInfo;
import app.model5.Customer;
import app.model5.LocalRecord;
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

/**
 * Every accessor dereferences columnInfo and proxyState, and B2 is the only place that sets them.
 * A proxy is therefore usable only when it was built while createObject or copyOrUpdate had the
 * context filled.
 */
public class CustomerRealmProxy extends Customer
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createObjectSchemaInfo. getSchemaInfo returns this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createObjectSchemaInfo();

    /**
     * Holds the column key of each Customer field, read by name from the schema. The super call is
     * given 32, the number of fields resolved below.
     */
    static final class a_2 extends ColumnInfo {
        long uidIndex;
        long saleUidIndex;
        long clientIdIndex;
        long clientCodeIndex;
        long clientNameIndex;
        long clientCategoryIndex;
        long clientGroupIndex;
        long firstNameIndex;
        long lastNameIndex;
        long birthDateIndex;
        long expiryDateIndex;
        long isAllowAllBranchesIndex;
        long isActiveIndex;
        long isEnableExpiryControlIndex;
        long creditLimitIndex;
        long availableLimitIndex;
        long pointFactorIndex;
        long dedicatedPriceSchemeIndex;
        long dedicatedSalesPersonIndex;
        long discountRateIndex;
        long defaultSalesTypeIndex;
        long termIndex;
        long termRemarksIndex;
        long typeIndex;
        long mobileIndex;
        long taxInfoIndex;
        /**
         * The five link keys, from taxInfoIndex to branchCustomerIndex, address OBJECT columns.
         * These columns hold the object key of a row in another table, never the linked values
         * themselves.
         */
        long currencyInfoIndex;
        long billingAddressIndex;
        long shippingAddressIndex;
        long branchCustomerIndex;
        long billingRemarkIndex;
        long shippingRemarkIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(32);
            // Every name resolved below must match one that createObjectSchemaInfo registers under
            // Customer, or that field gets no usable column key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Customer");
            this.uidIndex = b("uid", "uid", objectSchemaInfo);
            this.saleUidIndex = b("saleUid", "saleUid", objectSchemaInfo);
            this.clientIdIndex = b("clientId", "clientId", objectSchemaInfo);
            this.clientCodeIndex = b("clientCode", "clientCode", objectSchemaInfo);
            this.clientNameIndex = b("clientName", "clientName", objectSchemaInfo);
            this.clientCategoryIndex = b("clientCategory", "clientCategory", objectSchemaInfo);
            this.clientGroupIndex = b("clientGroup", "clientGroup", objectSchemaInfo);
            this.firstNameIndex = b("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = b("lastName", "lastName", objectSchemaInfo);
            this.birthDateIndex = b("birthDate", "birthDate", objectSchemaInfo);
            this.expiryDateIndex = b("expiryDate", "expiryDate", objectSchemaInfo);
            this.isAllowAllBranchesIndex = b("isAllowAllBranches", "isAllowAllBranches", objectSchemaInfo);
            this.isActiveIndex = b("isActive", "isActive", objectSchemaInfo);
            this.isEnableExpiryControlIndex = b("isEnableExpiryControl", "isEnableExpiryControl", objectSchemaInfo);
            this.creditLimitIndex = b("creditLimit", "creditLimit", objectSchemaInfo);
            this.availableLimitIndex = b("availableLimit", "availableLimit", objectSchemaInfo);
            this.pointFactorIndex = b("pointFactor", "pointFactor", objectSchemaInfo);
            this.dedicatedPriceSchemeIndex = b("dedicatedPriceScheme", "dedicatedPriceScheme", objectSchemaInfo);
            this.dedicatedSalesPersonIndex = b("dedicatedSalesPerson", "dedicatedSalesPerson", objectSchemaInfo);
            this.discountRateIndex = b("discountRate", "discountRate", objectSchemaInfo);
            this.defaultSalesTypeIndex = b("defaultSalesType", "defaultSalesType", objectSchemaInfo);
            this.termIndex = b("term", "term", objectSchemaInfo);
            this.termRemarksIndex = b("termRemarks", "termRemarks", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.mobileIndex = b("mobile", "mobile", objectSchemaInfo);
            this.taxInfoIndex = b("taxInfo", "taxInfo", objectSchemaInfo);
            this.currencyInfoIndex = b("currencyInfo", "currencyInfo", objectSchemaInfo);
            this.billingAddressIndex = b("billingAddress", "billingAddress", objectSchemaInfo);
            this.shippingAddressIndex = b("shippingAddress", "shippingAddress", objectSchemaInfo);
            this.branchCustomerIndex = b("branchCustomer", "branchCustomer", objectSchemaInfo);
            this.billingRemarkIndex = b("billingRemark", "billingRemark", objectSchemaInfo);
            this.shippingRemarkIndex = b("shippingRemark", "shippingRemark", objectSchemaInfo);
        }

        /**
         * Copies all 32 column keys from one instance to another. A field added to the class must
         * be added here as well, or the copy keeps a stale key.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume a_2 arguments, so the column info of any other class throws
            // ClassCastException here.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.saleUidIndex = src.saleUidIndex;
            dst.clientIdIndex = src.clientIdIndex;
            dst.clientCodeIndex = src.clientCodeIndex;
            dst.clientNameIndex = src.clientNameIndex;
            dst.clientCategoryIndex = src.clientCategoryIndex;
            dst.clientGroupIndex = src.clientGroupIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.birthDateIndex = src.birthDateIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.isAllowAllBranchesIndex = src.isAllowAllBranchesIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.isEnableExpiryControlIndex = src.isEnableExpiryControlIndex;
            dst.creditLimitIndex = src.creditLimitIndex;
            dst.availableLimitIndex = src.availableLimitIndex;
            dst.pointFactorIndex = src.pointFactorIndex;
            dst.dedicatedPriceSchemeIndex = src.dedicatedPriceSchemeIndex;
            dst.dedicatedSalesPersonIndex = src.dedicatedSalesPersonIndex;
            dst.discountRateIndex = src.discountRateIndex;
            dst.defaultSalesTypeIndex = src.defaultSalesTypeIndex;
            dst.termIndex = src.termIndex;
            dst.termRemarksIndex = src.termRemarksIndex;
            dst.typeIndex = src.typeIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.taxInfoIndex = src.taxInfoIndex;
            dst.currencyInfoIndex = src.currencyInfoIndex;
            dst.billingAddressIndex = src.billingAddressIndex;
            dst.shippingAddressIndex = src.shippingAddressIndex;
            dst.branchCustomerIndex = src.branchCustomerIndex;
            dst.billingRemarkIndex = src.billingRemarkIndex;
            dst.shippingRemarkIndex = src.shippingRemarkIndex;
        }
    }

    /**
     * Stays null until B2 runs. Every getter and setter reads a key from it, so a call made before
     * B2 throws NullPointerException.
     */
    private a_2 columnInfo;
    /**
     * Set only by B2. A non-null value tells B2 that this proxy has already been set up.
     */
    private ProxyState<Customer> proxyState;

    CustomerRealmProxy() {
        proxyState.k();
    }

    @Override
    public void B2() {
        // Runs once: a proxy that already has its state returns at once, so the context fields are
        // read only on the first call.
        if (proxyState != null) {
            return;
        }
        // Proxy state comes from a per-thread context that createObject and copyOrUpdate fill in
        // just before constructing a proxy, so this is only valid right after such construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cast assumes the context holds Customer column info. createObject puts it there
        // through realm.q().f(Customer.class), and copyOrUpdate passes the caller's columnInfo.
        this.columnInfo = (a_2) objectContext.c();

        this.proxyState = new ProxyState<Customer>(this);
        // All four values are copied out of the context now, so the proxy keeps its realm and row
        // after the context is released by a().
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    /**
     * Gives other code access to this proxy's state. copyOrUpdate, insert and equals use it to
     * reach the realm through e() and the row through f().
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    @Override
    public String realmGet$uid() {
        // Every getter first calls proxyState.e().d() and then reads the cell by the key stored in
        // columnInfo. Pointing a field at the wrong key would read another column without any
        // error.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // uid is the primary key. The g() branch returns without writing, and otherwise any call
        // throws, so uid never changes on a stored object.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        // uid is written only when the row is created, through createRowWithPrimaryKey in insert
        // or through the builder in copyNew, since this setter never stores a value.
        proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$saleUid() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.saleUidIndex);
    }

    @Override
    public void realmSet$saleUid(String value) {
        // Both the g() branch and the direct branch write through the row. The g() branch goes
        // through the table and returns early when c() is false, leaving the value unchanged.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                // Null is written as a null cell, since the schema marks this string column as not
                // required.
                row.getTable().L(columnInfo.saleUidIndex, row.getObjectKey(), true);
            } else {
                // M writes through the row's table using the row's object key, with a trailing
                // true. The direct branch below calls setString on the Row instead.
                row.getTable().M(columnInfo.saleUidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            // In the direct branch, null is written with setNull, matching the L call used in the
            // table branch.
            proxyState.f().setNull(columnInfo.saleUidIndex);
        } else {
            proxyState.f().setString(columnInfo.saleUidIndex, value);
        }
    }

    @Override
    public long realmGet$clientId() {
        proxyState.e().d();
        // clientId is stored in an INTEGER column and returned as a full long. Unlike
        // dedicatedPriceScheme and term, it is never narrowed.
        return proxyState.f().getLong(columnInfo.clientIdIndex);
    }

    @Override
    public void realmSet$clientId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // No null branch: the value is a primitive long and its column is marked required in
            // the schema.
            row.getTable().K(columnInfo.clientIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        // In the direct branch, the long goes to the row unchanged, the same as in the K call
        // above.
        proxyState.f().setLong(columnInfo.clientIdIndex, value);
    }

    @Override
    public String realmGet$clientCode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientCodeIndex);
    }

    /**
     * Setter for clientCode. It uses the same two branches as realmSet$saleUid, and a null value
     * empties the cell instead of being skipped.
     */
    @Override
    public void realmSet$clientCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.clientCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.clientCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.clientCodeIndex);
        } else {
            proxyState.f().setString(columnInfo.clientCodeIndex, value);
        }
    }

    @Override
    public String realmGet$clientName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientNameIndex);
    }

    /**
     * Setter for clientName. Null and non-null take separate calls in both branches, so each of
     * the four paths writes exactly one value.
     */
    @Override
    public void realmSet$clientName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.clientNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.clientNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.clientNameIndex);
        } else {
            proxyState.f().setString(columnInfo.clientNameIndex, value);
        }
    }

    @Override
    public String realmGet$clientCategory() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientCategoryIndex);
    }

    /**
     * Setter for clientCategory. When proxyState.c() is false in the g() branch, the call returns
     * with the stored value unchanged.
     */
    @Override
    public void realmSet$clientCategory(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.clientCategoryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.clientCategoryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.clientCategoryIndex);
        } else {
            proxyState.f().setString(columnInfo.clientCategoryIndex, value);
        }
    }

    @Override
    public String realmGet$clientGroup() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.clientGroupIndex);
    }

    /**
     * Setter for clientGroup. It is written the same way as clientCategory, through its own column
     * key.
     */
    @Override
    public void realmSet$clientGroup(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.clientGroupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.clientGroupIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.clientGroupIndex);
        } else {
            proxyState.f().setString(columnInfo.clientGroupIndex, value);
        }
    }

    @Override
    public String realmGet$firstName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.firstNameIndex);
    }

    /**
     * Setter for firstName. The first and last names are independent columns, and no code here
     * combines them.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.firstNameIndex);
        } else {
            proxyState.f().setString(columnInfo.firstNameIndex, value);
        }
    }

    @Override
    public String realmGet$lastName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.lastNameIndex);
    }

    /**
     * Setter for lastName, following the same null and non-null branches as firstName.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.lastNameIndex);
        } else {
            proxyState.f().setString(columnInfo.lastNameIndex, value);
        }
    }

    @Override
    public Date realmGet$birthDate() {
        proxyState.e().d();
        // The null cell is checked first, so an empty date returns null rather than a value read
        // from the cell.
        if (proxyState.f().isNull(columnInfo.birthDateIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.birthDateIndex);
    }

    /**
     * Dates are written with H on the table or setDate on the row. Null goes through L or setNull,
     * and the getter then reports it as null because of its isNull check.
     */
    @Override
    public void realmSet$birthDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.birthDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.birthDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.birthDateIndex);
        } else {
            proxyState.f().setDate(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public Date realmGet$expiryDate() {
        proxyState.e().d();
        // As with birthDate, the null test runs before the date is read.
        if (proxyState.f().isNull(columnInfo.expiryDateIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.expiryDateIndex);
    }

    /**
     * Setter for expiryDate. It mirrors the birthDate setter with its own column key.
     */
    @Override
    public void realmSet$expiryDate(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.expiryDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.expiryDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.expiryDateIndex);
        } else {
            proxyState.f().setDate(columnInfo.expiryDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$isAllowAllBranches() {
        proxyState.e().d();
        // Boolean columns have no null check here. A primitive boolean always reads as either true
        // or false.
        return proxyState.f().getBoolean(columnInfo.isAllowAllBranchesIndex);
    }

    /**
     * A primitive boolean cannot be null, so there is no null branch. G writes it through the
     * table, and setBoolean writes it to the row.
     */
    @Override
    public void realmSet$isAllowAllBranches(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.isAllowAllBranchesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isAllowAllBranchesIndex, value);
    }

    @Override
    public boolean realmGet$isActive() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Setter for isActive. It follows the same pattern as isAllowAllBranches.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isActiveIndex, value);
    }

    @Override
    public boolean realmGet$isEnableExpiryControl() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.isEnableExpiryControlIndex);
    }

    /**
     * Setter for isEnableExpiryControl. It is stored on its own, and nothing in this class links
     * it to expiryDate.
     */
    @Override
    public void realmSet$isEnableExpiryControl(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.isEnableExpiryControlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.isEnableExpiryControlIndex, value);
    }

    @Override
    public double realmGet$creditLimit() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.creditLimitIndex);
    }

    @Override
    public void realmSet$creditLimit(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.creditLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.creditLimitIndex, value);
    }

    @Override
    public double realmGet$availableLimit() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.availableLimitIndex);
    }

    /**
     * availableLimit is stored separately from creditLimit. Nothing in this class keeps one within
     * the bounds of the other.
     */
    @Override
    public void realmSet$availableLimit(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.availableLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.availableLimitIndex, value);
    }

    @Override
    public double realmGet$pointFactor() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.pointFactorIndex);
    }

    /**
     * Setter for pointFactor, following the same double pattern as creditLimit.
     */
    @Override
    public void realmSet$pointFactor(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.pointFactorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.pointFactorIndex, value);
    }

    @Override
    public int realmGet$dedicatedPriceScheme() {
        proxyState.e().d();
        // Stored as a long and narrowed to int on read. Values written through the int setter
        // always fit.
        return (int) proxyState.f().getLong(columnInfo.dedicatedPriceSchemeIndex);
    }

    /**
     * The int is widened to long for both K and setLong. For example, -5 is stored as -5L and
     * comes back as -5 through the narrowing getter.
     */
    @Override
    public void realmSet$dedicatedPriceScheme(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.dedicatedPriceSchemeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.dedicatedPriceSchemeIndex, value);
    }

    @Override
    public String realmGet$dedicatedSalesPerson() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.dedicatedSalesPersonIndex);
    }

    /**
     * Setter for dedicatedSalesPerson. This is a plain string column, not a link, so it stores
     * text rather than a reference to another row.
     */
    @Override
    public void realmSet$dedicatedSalesPerson(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.dedicatedSalesPersonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.dedicatedSalesPersonIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.dedicatedSalesPersonIndex);
        } else {
            proxyState.f().setString(columnInfo.dedicatedSalesPersonIndex, value);
        }
    }

    @Override
    public double realmGet$discountRate() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.discountRateIndex);
    }

    /**
     * Setter for discountRate. The double is stored as given, and no range such as 0 to 1 is
     * enforced here.
     */
    @Override
    public void realmSet$discountRate(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.discountRateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.discountRateIndex, value);
    }

    @Override
    public String realmGet$defaultSalesType() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.defaultSalesTypeIndex);
    }

    /**
     * Setter for defaultSalesType, using the usual string branches with an explicit null write.
     */
    @Override
    public void realmSet$defaultSalesType(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.defaultSalesTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.defaultSalesTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.defaultSalesTypeIndex);
        } else {
            proxyState.f().setString(columnInfo.defaultSalesTypeIndex, value);
        }
    }

    @Override
    public int realmGet$term() {
        proxyState.e().d();
        // Narrowed to int in the same way as dedicatedPriceScheme. A stored long of 2^32 + 7 would
        // come back as 7.
        return (int) proxyState.f().getLong(columnInfo.termIndex);
    }

    /**
     * As with dedicatedPriceScheme, the int is widened to long before K or setLong stores it.
     */
    @Override
    public void realmSet$term(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.termIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.termIndex, value);
    }

    @Override
    public String realmGet$termRemarks() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.termRemarksIndex);
    }

    /**
     * Setter for termRemarks. This column is separate from term, and the two are written
     * independently.
     */
    @Override
    public void realmSet$termRemarks(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.termRemarksIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.termRemarksIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.termRemarksIndex);
        } else {
            proxyState.f().setString(columnInfo.termRemarksIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.typeIndex);
    }

    /**
     * Setter for type. Like every string setter here, it writes null as an empty cell.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.typeIndex);
        } else {
            proxyState.f().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$mobile() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.mobileIndex);
    }

    /**
     * Setter for mobile. The string is stored as given, with no format check.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.mobileIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.mobileIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.mobileIndex);
        } else {
            proxyState.f().setString(columnInfo.mobileIndex, value);
        }
    }

    @Override
    public LocalRecord realmGet$taxInfo() {
        proxyState.e().d();
        // An empty link returns null. Otherwise the linked object is fetched through the realm by
        // its key.
        if (proxyState.f().isNullLink(columnInfo.taxInfoIndex)) {
            return null;
        }
        // Each call goes back to the realm with the stored key. The proxy keeps no reference to
        // the linked object between calls.
        return proxyState.e().l(LocalRecord.class, proxyState.f().getLink(columnInfo.taxInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$taxInfo(LocalRecord value) {
        // The cast to Realm runs on every call, before any branch. If proxyState.e() is not a
        // Realm, it throws ClassCastException even in cases that would otherwise return early.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // In the g() branch, a name listed by d() is skipped and left unwritten.
            if (proxyState.d().contains("taxInfo")) {
                return;
            }
            if (value != null) {
                // An unmanaged value is first passed to the realm through T or S, and only the
                // managed result can be linked by key.
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    value = realm.T(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.taxInfoIndex);
            } else {
                // b() is called with the target before the key is written. The key is always read
                // from the managed proxy's row.
                proxyState.b(value);
                row.getTable().J(columnInfo.taxInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
            return;
        }

        proxyState.e().d();
        // In this branch the value is not passed through T. It must already be a RealmObjectProxy,
        // because its key is read from its Z2().f() on the lines below.
        if (value == null) {
            proxyState.f().nullifyLink(columnInfo.taxInfoIndex);
        } else {
            proxyState.b(value);
            proxyState.f().setLink(columnInfo.taxInfoIndex, ((RealmObjectProxy) value).Z2().f().getObjectKey());
        }
    }

    @Override
    public CurrencyInfo realmGet$currencyInfo() {
        proxyState.e().d();
        if (proxyState.f().isNullLink(columnInfo.currencyInfoIndex)) {
            return null;
        }
        // Reads the stored key and asks the realm for the CurrencyInfo behind it, as
        // realmGet$taxInfo does for its own class.
        return proxyState.e().l(CurrencyInfo.class, proxyState.f().getLink(columnInfo.currencyInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$currencyInfo(CurrencyInfo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("currencyInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    // An unmanaged CurrencyInfo is passed to realm.S, and the object that S
                    // returns is linked, not the original argument.
                    value = realm.S(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.currencyInfoIndex);
            } else {
                proxyState.b(value);
                row.getTable().J(columnInfo.currencyInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().nullifyLink(columnInfo.currencyInfoIndex);
        } else {
            proxyState.b(value);
            // The key is taken from the managed CurrencyInfo's own row, so the link column holds
            // that row's object key.
            proxyState.f().setLink(columnInfo.currencyInfoIndex, ((RealmObjectProxy) value).Z2().f().getObjectKey());
        }
    }

    @Override
    public AddressInfo realmGet$billingAddress() {
        proxyState.e().d();
        if (proxyState.f().isNullLink(columnInfo.billingAddressIndex)) {
            return null;
        }
        // The billing and shipping getters each read their own link column, so the two can point
        // at different AddressInfo rows or at the same row.
        return proxyState.e().l(AddressInfo.class, proxyState.f().getLink(columnInfo.billingAddressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$billingAddress(AddressInfo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("billingAddress")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    // An unmanaged billing address is passed to realm.T, as for taxInfo, and the
                    // returned object is what gets linked.
                    value = realm.T(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.billingAddressIndex);
            } else {
                proxyState.b(value);
                row.getTable().J(columnInfo.billingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().nullifyLink(columnInfo.billingAddressIndex);
        } else {
            proxyState.b(value);
            // The link stores the managed address's object key. Setting another address later
            // replaces this key.
            proxyState.f().setLink(columnInfo.billingAddressIndex, ((RealmObjectProxy) value).Z2().f().getObjectKey());
        }
    }

    @Override
    public AddressInfo realmGet$shippingAddress() {
        proxyState.e().d();
        if (proxyState.f().isNullLink(columnInfo.shippingAddressIndex)) {
            return null;
        }
        return proxyState.e().l(AddressInfo.class, proxyState.f().getLink(columnInfo.shippingAddressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Setter for shippingAddress. It works exactly like realmSet$billingAddress, but writes
     * shippingAddressIndex and checks the name shippingAddress in d().
     */
    @Override
    public void realmSet$shippingAddress(AddressInfo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("shippingAddress")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    value = realm.T(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.shippingAddressIndex);
            } else {
                proxyState.b(value);
                row.getTable().J(columnInfo.shippingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().nullifyLink(columnInfo.shippingAddressIndex);
        } else {
            proxyState.b(value);
            proxyState.f().setLink(columnInfo.shippingAddressIndex, ((RealmObjectProxy) value).Z2().f().getObjectKey());
        }
    }

    @Override
    public BranchCustomer realmGet$branchCustomer() {
        proxyState.e().d();
        if (proxyState.f().isNullLink(columnInfo.branchCustomerIndex)) {
            return null;
        }
        // Gets the linked BranchCustomer through the realm by key, or returns null when the link
        // is empty.
        return proxyState.e().l(BranchCustomer.class, proxyState.f().getLink(columnInfo.branchCustomerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$branchCustomer(BranchCustomer value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("branchCustomer")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.d(value);
                if (!isManaged) {
                    // As with currencyInfo, an unmanaged BranchCustomer is passed to realm.S
                    // before it is linked.
                    value = realm.S(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.branchCustomerIndex);
            } else {
                proxyState.b(value);
                row.getTable().J(columnInfo.branchCustomerIndex, row.getObjectKey(), ((RealmObjectProxy) value).Z2().f().getObjectKey(), true);
            }
            return;
        }

        proxyState.e().d();
        if (value == null) {
            proxyState.f().nullifyLink(columnInfo.branchCustomerIndex);
        } else {
            proxyState.b(value);
            // The key written here belongs to the BranchCustomer row. This Customer's row holds
            // only that key.
            proxyState.f().setLink(columnInfo.branchCustomerIndex, ((RealmObjectProxy) value).Z2().f().getObjectKey());
        }
    }

    @Override
    public String realmGet$billingRemark() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.billingRemarkIndex);
    }

    /**
     * Setter for billingRemark. It is plain text and unrelated to the billingAddress link.
     */
    @Override
    public void realmSet$billingRemark(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.billingRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.billingRemarkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.billingRemarkIndex);
        } else {
            proxyState.f().setString(columnInfo.billingRemarkIndex, value);
        }
    }

    @Override
    public String realmGet$shippingRemark() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.shippingRemarkIndex);
    }

    /**
     * Setter for shippingRemark, written the same way as billingRemark.
     */
    @Override
    public void realmSet$shippingRemark(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.shippingRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.shippingRemarkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.shippingRemarkIndex);
        } else {
            proxyState.f().setString(columnInfo.shippingRemarkIndex, value);
        }
    }

    /**
     * Called once, from the static initializer. The 27 scalar properties and 5 link properties add
     * up to the 32 passed to the builder, which must also match super(32) in a_2.
     */
    private static OsObjectSchemaInfo createObjectSchemaInfo() {
        // Declares 32 properties, in the same order as the column info. Only uid is passed true in
        // the first flag, and the last flag is true exactly for the primitive columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 32, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "saleUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "clientCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientName", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientCategory", RealmFieldType.STRING, false, false, false);
        builder.c("", "clientGroup", RealmFieldType.STRING, false, false, false);
        builder.c("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.c("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.c("", "birthDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "isAllowAllBranches", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isEnableExpiryControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "creditLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "availableLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "pointFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "dedicatedPriceScheme", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "dedicatedSalesPerson", RealmFieldType.STRING, false, false, false);
        builder.c("", "discountRate", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "defaultSalesType", RealmFieldType.STRING, false, false, false);
        builder.c("", "term", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "termRemarks", RealmFieldType.STRING, false, false, false);
        builder.c("", "type", RealmFieldType.STRING, false, false, false);
        builder.c("", "mobile", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. Both address links share the AddressInfo
        // target.
        builder.b("", "taxInfo", RealmFieldType.OBJECT, "TaxInfo");
        builder.b("", "currencyInfo", RealmFieldType.OBJECT, "CurrencyInfo");
        builder.b("", "billingAddress", RealmFieldType.OBJECT, "AddressInfo");
        builder.b("", "shippingAddress", RealmFieldType.OBJECT, "AddressInfo");
        builder.b("", "branchCustomer", RealmFieldType.OBJECT, "BranchCustomer");
        builder.c("", "billingRemark", RealmFieldType.STRING, false, false, false);
        builder.c("", "shippingRemark", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built at class load, never a new one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Each call builds a new a_2 and resolves all 32 keys again from schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Writes the 27 scalar columns and the five links of object into the table and returns the key
     * of the row used. Linked objects are written through their own classes' insert, with the same
     * cache.
     */
    public static long insert(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        // A managed proxy whose realm has the same path as the target is already stored there, so
        // its existing object key is returned and no row is written or cached.
        if (object instanceof RealmObjectProxy
                && !RealmObject.c(object)
                && ((RealmObjectProxy) object).Z2().e() != null
                && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).Z2().f().getObjectKey();
        }
        // The table, native pointer and column info are fetched on every call. insertAll fetches
        // them once for a whole batch.
        Table table = realm.g0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Customer.class);
        long pkColumnIndex = columnInfo.uidIndex;
        long rowIndex;
        // The uid value doubles as the lookup key: an existing row with the same uid is reused and
        // overwritten, so inserting twice with one uid yields one row, not two.
        String primaryKeyValue = object.realmGet$uid();
        // A null uid is looked up as a null key rather than skipped, so at most one row with a
        // null uid is found and reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row holds this key. Otherwise every column below
        // overwrites the found row in place.
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with the key already set, so none of the writes below touch
            // uid, whether the row was created or found.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its links are followed, so a link that leads back to this
        // object through the cache reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$saleUid = object.realmGet$saleUid();
        if (realmGet$saleUid != null) {
            // The trailing false is passed on every write in this method, unlike the setters,
            // which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, rowIndex, realmGet$saleUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, rowIndex, false);
        }
        // Primitive columns have no null branch: a primitive getter always yields a value, so 0,
        // false or 0.0 is written as is.
        Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.realmGet$clientId(), false);
        String realmGet$clientCode = object.realmGet$clientCode();
        if (realmGet$clientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, realmGet$clientCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, false);
        }
        String realmGet$clientName = object.realmGet$clientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
        }
        String realmGet$clientCategory = object.realmGet$clientCategory();
        if (realmGet$clientCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, realmGet$clientCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, false);
        }
        String realmGet$clientGroup = object.realmGet$clientGroup();
        if (realmGet$clientGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Date realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            // Dates are stored as their millisecond value from getTime(), so for example a Date at
            // 1500 ms is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
        }
        Date realmGet$expiryDate = object.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowAllBranchesIndex, rowIndex, object.realmGet$isAllowAllBranches(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableExpiryControlIndex, rowIndex, object.realmGet$isEnableExpiryControl(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitIndex, rowIndex, object.realmGet$creditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableLimitIndex, rowIndex, object.realmGet$availableLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.realmGet$pointFactor(), false);
        // dedicatedPriceScheme and term go in as longs widened from their int getters, the same as
        // in their setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.dedicatedPriceSchemeIndex, rowIndex, object.realmGet$dedicatedPriceScheme(), false);
        String realmGet$dedicatedSalesPerson = object.realmGet$dedicatedSalesPerson();
        if (realmGet$dedicatedSalesPerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, realmGet$dedicatedSalesPerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.realmGet$discountRate(), false);
        String realmGet$defaultSalesType = object.realmGet$defaultSalesType();
        if (realmGet$defaultSalesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, realmGet$defaultSalesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termIndex, rowIndex, object.realmGet$term(), false);
        String realmGet$termRemarks = object.realmGet$termRemarks();
        if (realmGet$termRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, realmGet$termRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }

        // Each linked object is looked up in the cache first, so an object shared by several links
        // is inserted once and every link points at the same row.
        LocalRecord realmGet$taxInfo = object.realmGet$taxInfo();
        if (realmGet$taxInfo != null) {
            Long cacheTaxInfo = cache.get(realmGet$taxInfo);
            if (cacheTaxInfo == null) {
                // The cache is passed down, so a nested insert sees the entries made so far in
                // this call and adds to the same map.
                cacheTaxInfo = r5_2.insert(realm, realmGet$taxInfo, cache);
            }
            // The link stores the target's row key, whether that key came from the cache or from
            // the nested insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex, cacheTaxInfo, false);
        } else {
            // A null link is cleared explicitly, so re-inserting over an existing row drops a link
            // the stored row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex);
        }

        CurrencyInfo realmGet$currencyInfo = object.realmGet$currencyInfo();
        if (realmGet$currencyInfo != null) {
            Long cacheCurrencyInfo = cache.get(realmGet$currencyInfo);
            if (cacheCurrencyInfo == null) {
                // A CurrencyInfo already in the cache, for example one that insertAll wrote or
                // recorded earlier, is linked without being inserted again.
                cacheCurrencyInfo = CurrencyInfoRealmProxy.insert(realm, realmGet$currencyInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex, cacheCurrencyInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex);
        }

        // Billing and shipping address are separate links and may point at the same AddressInfo.
        // The cache then gives both links the same row.
        AddressInfo realmGet$billingAddress = object.realmGet$billingAddress();
        if (realmGet$billingAddress != null) {
            Long cacheBillingAddress = cache.get(realmGet$billingAddress);
            if (cacheBillingAddress == null) {
                cacheBillingAddress = x4_2.insert(realm, realmGet$billingAddress, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
        }

        AddressInfo realmGet$shippingAddress = object.realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Long cacheShippingAddress = cache.get(realmGet$shippingAddress);
            if (cacheShippingAddress == null) {
                cacheShippingAddress = x4_2.insert(realm, realmGet$shippingAddress, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheShippingAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
        }

        BranchCustomer realmGet$branchCustomer = object.realmGet$branchCustomer();
        if (realmGet$branchCustomer != null) {
            Long cacheBranchCustomer = cache.get(realmGet$branchCustomer);
            if (cacheBranchCustomer == null) {
                // BranchCustomer objects go through z4_2.insert under the same rule: check the
                // cache first, then insert.
                cacheBranchCustomer = z4_2.insert(realm, realmGet$branchCustomer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex, cacheBranchCustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex);
        }
        String realmGet$billingRemark = object.realmGet$billingRemark();
        if (realmGet$billingRemark != null) {
            // The remarks come after the links, in the order createObjectSchemaInfo declares them.
            Table.nativeSetString(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, realmGet$billingRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, false);
        }
        String realmGet$shippingRemark = object.realmGet$shippingRemark();
        if (realmGet$shippingRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, realmGet$shippingRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, false);
        }
        // Returns the row key, whether the row was found by uid or created above.
        return rowIndex;
    }

    /**
     * Same row writing as insert, repeated for each object. The table, column info and key column
     * are resolved once before the loop, so all objects must be Customer instances.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(Customer.class);
        long pkColumnIndex = columnInfo.uidIndex;
        Customer object = null;
        while (objects.hasNext()) {
            // The cast runs for every element, so a non-Customer element throws ClassCastException
            // partway through, after earlier elements have already been written.
            object = (Customer) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator, or objects
            // already written through another object's link, are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.c(object)
                    && ((RealmObjectProxy) object).Z2().e() != null
                    && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
                // Unlike insert, an already-managed object in this realm is also recorded in the
                // cache, so later links to it resolve to its existing key.
                cache.put(object, ((RealmObjectProxy) object).Z2().f().getObjectKey());
                continue;
            }
            long rowIndex;
            // The key lookup and row reuse work as in insert. A uid already stored means that row
            // is overwritten, and a null uid reuses the first row whose uid is null.
            String primaryKeyValue = object.realmGet$uid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The object is cached before its links are written, as in insert, so a link that
            // leads back to it resolves to this row.
            cache.put(object, rowIndex);
            String realmGet$saleUid = object.realmGet$saleUid();
            if (realmGet$saleUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, rowIndex, realmGet$saleUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.realmGet$clientId(), false);
            String realmGet$clientCode = object.realmGet$clientCode();
            if (realmGet$clientCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, realmGet$clientCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, false);
            }
            String realmGet$clientName = object.realmGet$clientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
            }
            String realmGet$clientCategory = object.realmGet$clientCategory();
            if (realmGet$clientCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, realmGet$clientCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, false);
            }
            String realmGet$clientGroup = object.realmGet$clientGroup();
            if (realmGet$clientGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
            }
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
            }
            Date realmGet$birthDate = object.realmGet$birthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
            }
            Date realmGet$expiryDate = object.realmGet$expiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowAllBranchesIndex, rowIndex, object.realmGet$isAllowAllBranches(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableExpiryControlIndex, rowIndex, object.realmGet$isEnableExpiryControl(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitIndex, rowIndex, object.realmGet$creditLimit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableLimitIndex, rowIndex, object.realmGet$availableLimit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.realmGet$pointFactor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dedicatedPriceSchemeIndex, rowIndex, object.realmGet$dedicatedPriceScheme(), false);
            String realmGet$dedicatedSalesPerson = object.realmGet$dedicatedSalesPerson();
            if (realmGet$dedicatedSalesPerson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, realmGet$dedicatedSalesPerson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.realmGet$discountRate(), false);
            String realmGet$defaultSalesType = object.realmGet$defaultSalesType();
            if (realmGet$defaultSalesType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, realmGet$defaultSalesType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termIndex, rowIndex, object.realmGet$term(), false);
            String realmGet$termRemarks = object.realmGet$termRemarks();
            if (realmGet$termRemarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, realmGet$termRemarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$mobile = object.realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
            }

            LocalRecord realmGet$taxInfo = object.realmGet$taxInfo();
            if (realmGet$taxInfo != null) {
                Long cacheTaxInfo = cache.get(realmGet$taxInfo);
                if (cacheTaxInfo == null) {
                    // Linked objects go through the single-object insert rather than a batch call,
                    // but they share this method's cache.
                    cacheTaxInfo = r5_2.insert(realm, realmGet$taxInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex, cacheTaxInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex);
            }

            CurrencyInfo realmGet$currencyInfo = object.realmGet$currencyInfo();
            if (realmGet$currencyInfo != null) {
                Long cacheCurrencyInfo = cache.get(realmGet$currencyInfo);
                if (cacheCurrencyInfo == null) {
                    cacheCurrencyInfo = CurrencyInfoRealmProxy.insert(realm, realmGet$currencyInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex, cacheCurrencyInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex);
            }

            AddressInfo realmGet$billingAddress = object.realmGet$billingAddress();
            if (realmGet$billingAddress != null) {
                Long cacheBillingAddress = cache.get(realmGet$billingAddress);
                if (cacheBillingAddress == null) {
                    cacheBillingAddress = x4_2.insert(realm, realmGet$billingAddress, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
            }

            AddressInfo realmGet$shippingAddress = object.realmGet$shippingAddress();
            if (realmGet$shippingAddress != null) {
                Long cacheShippingAddress = cache.get(realmGet$shippingAddress);
                if (cacheShippingAddress == null) {
                    // If the shipping address was already written as the billing address, or
                    // written earlier in the batch, the cache lookup above returns its key.
                    cacheShippingAddress = x4_2.insert(realm, realmGet$shippingAddress, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheShippingAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
            }

            BranchCustomer realmGet$branchCustomer = object.realmGet$branchCustomer();
            if (realmGet$branchCustomer != null) {
                Long cacheBranchCustomer = cache.get(realmGet$branchCustomer);
                if (cacheBranchCustomer == null) {
                    cacheBranchCustomer = z4_2.insert(realm, realmGet$branchCustomer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex, cacheBranchCustomer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex);
            }
            String realmGet$billingRemark = object.realmGet$billingRemark();
            if (realmGet$billingRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, realmGet$billingRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, false);
            }
            // When the loop ends, every Customer from the iterator has a key in the cache: skipped
            // ones already had one, and managed ones and new rows were just recorded.
            String realmGet$shippingRemark = object.realmGet$shippingRemark();
            if (realmGet$shippingRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, realmGet$shippingRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, false);
            }
        }
    }

    /**
     * The context is filled in before the constructor runs and released after it, because B2 reads
     * the realm, row and column info from this per-thread context when the proxy is first used.
     */
    static CustomerRealmProxy createObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The column info is looked up from the realm on each call. The false and the empty list
        // go into the context along with the realm and row.
        objectContext.g(realm, row, realm.q().f(Customer.class), false, Collections.<String>emptyList());
        CustomerRealmProxy proxy = new CustomerRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Scalar columns go through the builder in one step. Links are set afterwards through the
     * setters on the new proxy, because a linked object needs a row of its own before it can be
     * referenced.
     */
    public static Customer copyNew(Realm realm, a_2 columnInfo, Customer newObj, boolean skipImport, Map<RealmModel, RealmObjectProxy> importProgressCache, Set<ImportFlag> flags) {
            // The cache maps source objects to their copies, which stops cycles and shared links
            // from creating the same object twice.
            RealmObjectProxy cachedRealmObject = importProgressCache.get(newObj);
            if (cachedRealmObject != null) {
                return (Customer) cachedRealmObject;
            }

            // The scalar values are gathered in the builder, and l0() creates the row with all of
            // them, uid included, in one step.
            Table table = realm.g0(Customer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // uid has to go through the builder because the proxy's own realmSet$uid could not
            // write it afterwards.
            builder.k0(columnInfo.uidIndex, newObj.realmGet$uid());
            builder.k0(columnInfo.saleUidIndex, newObj.realmGet$saleUid());
            // clientId is added with c0, while the int fields dedicatedPriceScheme and term are
            // added with b0.
            builder.c0(columnInfo.clientIdIndex, newObj.realmGet$clientId());
            builder.k0(columnInfo.clientCodeIndex, newObj.realmGet$clientCode());
            builder.k0(columnInfo.clientNameIndex, newObj.realmGet$clientName());
            builder.k0(columnInfo.clientCategoryIndex, newObj.realmGet$clientCategory());
            builder.k0(columnInfo.clientGroupIndex, newObj.realmGet$clientGroup());
            builder.k0(columnInfo.firstNameIndex, newObj.realmGet$firstName());
            builder.k0(columnInfo.lastNameIndex, newObj.realmGet$lastName());
            builder.W(columnInfo.birthDateIndex, newObj.realmGet$birthDate());
            builder.W(columnInfo.expiryDateIndex, newObj.realmGet$expiryDate());
            builder.V(columnInfo.isAllowAllBranchesIndex, newObj.realmGet$isAllowAllBranches());
            builder.V(columnInfo.isActiveIndex, newObj.realmGet$isActive());
            builder.V(columnInfo.isEnableExpiryControlIndex, newObj.realmGet$isEnableExpiryControl());
            builder.Y(columnInfo.creditLimitIndex, newObj.realmGet$creditLimit());
            builder.Y(columnInfo.availableLimitIndex, newObj.realmGet$availableLimit());
            builder.Y(columnInfo.pointFactorIndex, newObj.realmGet$pointFactor());
            builder.b0(columnInfo.dedicatedPriceSchemeIndex, newObj.realmGet$dedicatedPriceScheme());
            builder.k0(columnInfo.dedicatedSalesPersonIndex, newObj.realmGet$dedicatedSalesPerson());
            builder.Y(columnInfo.discountRateIndex, newObj.realmGet$discountRate());
            builder.k0(columnInfo.defaultSalesTypeIndex, newObj.realmGet$defaultSalesType());
            builder.b0(columnInfo.termIndex, newObj.realmGet$term());
            builder.k0(columnInfo.termRemarksIndex, newObj.realmGet$termRemarks());
            builder.k0(columnInfo.typeIndex, newObj.realmGet$type());
            builder.k0(columnInfo.mobileIndex, newObj.realmGet$mobile());
            builder.k0(columnInfo.billingRemarkIndex, newObj.realmGet$billingRemark());
            // Link columns are left out of the builder. They are filled in below, once the new row
            // exists.
            builder.k0(columnInfo.shippingRemarkIndex, newObj.realmGet$shippingRemark());

            CustomerRealmProxy row = createObject(realm, builder.l0());
            // The copy is registered before links are followed, so a link chain that returns to
            // newObj gets this row instead of recursing without end.
            importProgressCache.put(newObj, row);

        LocalRecord realmGet$taxInfo = newObj.realmGet$taxInfo();
        if (realmGet$taxInfo == null) {
            // A null link is set explicitly through the setter, so the new row's link column is
            // cleared.
            row.realmSet$taxInfo(null);
        } else {
            // A linked object that has already been copied in this run is reused. Otherwise it is
            // copied or updated recursively, with the same cache and flags.
            LocalRecord localRecord = (LocalRecord) importProgressCache.get(realmGet$taxInfo);
            if (localRecord != null) {
                row.realmSet$taxInfo(localRecord);
            } else {
                // skipImport is really copyOrUpdate's update flag, passed through. A nested object
                // with a matching key is updated only when the outer call asked for updates.
                row.realmSet$taxInfo(r5_2.copyOrUpdate(realm, (r5_2.a_2) realm.q().f(LocalRecord.class), realmGet$taxInfo, skipImport, importProgressCache, flags));
            }
        }

        CurrencyInfo realmGet$currencyInfo = newObj.realmGet$currencyInfo();
        if (realmGet$currencyInfo == null) {
            row.realmSet$currencyInfo(null);
        } else {
            CurrencyInfo currencyInfo = (CurrencyInfo) importProgressCache.get(realmGet$currencyInfo);
            if (currencyInfo != null) {
                row.realmSet$currencyInfo(currencyInfo);
            } else {
                row.realmSet$currencyInfo(CurrencyInfoRealmProxy.copyOrUpdate(realm, (CurrencyInfoRealmProxy.a_2) realm.q().f(CurrencyInfo.class), realmGet$currencyInfo, skipImport, importProgressCache, flags));
            }
        }

        AddressInfo realmGet$billingAddress = newObj.realmGet$billingAddress();
        if (realmGet$billingAddress == null) {
            row.realmSet$billingAddress(null);
        } else {
            AddressInfo addressInfo = (AddressInfo) importProgressCache.get(realmGet$billingAddress);
            if (addressInfo != null) {
                row.realmSet$billingAddress(addressInfo);
            } else {
                // Billing and shipping are looked up in the cache separately, so each one gets
                // whatever copy is recorded for its own source object.
                row.realmSet$billingAddress(x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.q().f(AddressInfo.class), realmGet$billingAddress, skipImport, importProgressCache, flags));
            }
        }

        AddressInfo realmGet$shippingAddress = newObj.realmGet$shippingAddress();
        if (realmGet$shippingAddress == null) {
            row.realmSet$shippingAddress(null);
        } else {
            AddressInfo addressInfo = (AddressInfo) importProgressCache.get(realmGet$shippingAddress);
            if (addressInfo != null) {
                row.realmSet$shippingAddress(addressInfo);
            } else {
                row.realmSet$shippingAddress(x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.q().f(AddressInfo.class), realmGet$shippingAddress, skipImport, importProgressCache, flags));
            }
        }

        BranchCustomer realmGet$branchCustomer = newObj.realmGet$branchCustomer();
        if (realmGet$branchCustomer == null) {
            row.realmSet$branchCustomer(null);
        } else {
            BranchCustomer branchCustomer = (BranchCustomer) importProgressCache.get(realmGet$branchCustomer);
            if (branchCustomer != null) {
                row.realmSet$branchCustomer(branchCustomer);
            } else {
                // Like the other links, the BranchCustomer copy is linked through the proxy
                // setter, which reads the target's key from its row.
                row.realmSet$branchCustomer(z4_2.copyOrUpdate(realm, (z4_2.a_2) realm.q().f(BranchCustomer.class), realmGet$branchCustomer, skipImport, importProgressCache, flags));
            }
        }

            // Returns the new proxy. Its scalar columns came from the builder, and its links were
            // set through its setters.
            return row;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm with the same path.
     * Otherwise it updates the row with the same uid when update is set and such a row exists, or
     * it copies the object into a new row.
     */
    public static Customer copyOrUpdate(Realm realm, a_2 columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // A managed object from a realm instance whose o field differs from the target's
                // is rejected before any write, rather than being read.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but filled only in the update branch below, where it is
        // needed to build a proxy for the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // An object already handled during this copy is returned as its earlier result, which also
        // stops cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        CustomerRealmProxy realmObject = null;
        // The flag starts as the caller's update request and is cleared when no row holds the uid,
        // so the code falls back to a fresh copy.
        boolean alreadyInCache = update;
        if (alreadyInCache) {
            Table table = realm.g0(Customer.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.realmGet$uid();
            long rowIndex = Table.NO_MATCH;
            // The uid is looked up as a null key when null, matching the way insert looks it up.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                alreadyInCache = false;
            } else {
                try {
                    // The context is always released in the finally block, even if building the
                    // proxy throws, so the context is not left holding this row.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CustomerRealmProxy();
                    // The proxy is cached before updateFields runs, so linked objects that point
                    // back at this Customer resolve to the existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update true and uid A already stored, updateFields rewrites that row.
        // With update false, or with update true and no row for A, copyNew creates a row.
        return (alreadyInCache) ? updateFields(realm, columnInfo, realmObject, object, cache, flags) : copyNew(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels. Links deeper than maxDepth come out
     * as null.
     */
    public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Recursion stops past maxDepth. For example, with maxDepth 1 the Customer and its direct
        // links are copied, but the links of those links are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is. A copy made
            // deeper is refilled from this shallower depth, so it gets more of its own links.
            if (currentDepth >= cachedObject.a) {
                return (Customer) cachedObject.b;
            } else {
                unmanagedObject = (Customer) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        BaseRealm baseRealm = ((RealmObjectProxy)realmObject).Z2().e();
        Realm realm = (Realm)baseRealm;
        Customer unmanagedCopy = unmanagedObject;
        Customer realmSource = realmObject;
                // Setting uid works here because unmanagedCopy is a plain Customer, not a proxy,
                // so the throwing proxy setter is not involved.
                unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
                unmanagedCopy.realmSet$saleUid(realmSource.realmGet$saleUid());
                unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
                unmanagedCopy.realmSet$clientCode(realmSource.realmGet$clientCode());
                unmanagedCopy.realmSet$clientName(realmSource.realmGet$clientName());
                unmanagedCopy.realmSet$clientCategory(realmSource.realmGet$clientCategory());
                unmanagedCopy.realmSet$clientGroup(realmSource.realmGet$clientGroup());
                unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
                unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
                unmanagedCopy.realmSet$birthDate(realmSource.realmGet$birthDate());
                unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
                unmanagedCopy.realmSet$isAllowAllBranches(realmSource.realmGet$isAllowAllBranches());
                unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
                unmanagedCopy.realmSet$isEnableExpiryControl(realmSource.realmGet$isEnableExpiryControl());
                unmanagedCopy.realmSet$creditLimit(realmSource.realmGet$creditLimit());
                unmanagedCopy.realmSet$availableLimit(realmSource.realmGet$availableLimit());
                unmanagedCopy.realmSet$pointFactor(realmSource.realmGet$pointFactor());
                unmanagedCopy.realmSet$dedicatedPriceScheme(realmSource.realmGet$dedicatedPriceScheme());
                unmanagedCopy.realmSet$dedicatedSalesPerson(realmSource.realmGet$dedicatedSalesPerson());
                unmanagedCopy.realmSet$discountRate(realmSource.realmGet$discountRate());
                unmanagedCopy.realmSet$defaultSalesType(realmSource.realmGet$defaultSalesType());
                unmanagedCopy.realmSet$term(realmSource.realmGet$term());
                unmanagedCopy.realmSet$termRemarks(realmSource.realmGet$termRemarks());
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());

                // Deep copy of taxInfo
                unmanagedCopy.realmSet$taxInfo(r5_2.createDetachedCopy(realmSource.realmGet$taxInfo(), currentDepth + 1, maxDepth, cache));

                // Deep copy of currencyInfo
                unmanagedCopy.realmSet$currencyInfo(CurrencyInfoRealmProxy.createDetachedCopy(realmSource.realmGet$currencyInfo(), currentDepth + 1, maxDepth, cache));

                // Deep copy of billingAddress
                unmanagedCopy.realmSet$billingAddress(x4_2.createDetachedCopy(realmSource.realmGet$billingAddress(), currentDepth + 1, maxDepth, cache));

                // Deep copy of shippingAddress
                unmanagedCopy.realmSet$shippingAddress(x4_2.createDetachedCopy(realmSource.realmGet$shippingAddress(), currentDepth + 1, maxDepth, cache));

                // Deep copy of branchCustomer
                unmanagedCopy.realmSet$branchCustomer(z4_2.createDetachedCopy(realmSource.realmGet$branchCustomer(), currentDepth + 1, maxDepth, cache));
                unmanagedCopy.realmSet$billingRemark(realmSource.realmGet$billingRemark());
                unmanagedCopy.realmSet$shippingRemark(realmSource.realmGet$shippingRemark());

        // Returns the instance held in the cache, so a Customer reached twice yields one shared
        // unmanaged object.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, links included. A null link in
     * newObject clears the stored link, and linked objects are copied or updated with update set
     * to true.
     */
    static Customer updateFields(Realm realm, a_2 columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // uid goes into the builder with the other values. The row was found by this same uid, so
        // the value written equals the stored one.
        builder.k0(columnInfo.uidIndex, newObject.realmGet$uid());
        builder.k0(columnInfo.saleUidIndex, newObject.realmGet$saleUid());
        builder.c0(columnInfo.clientIdIndex, newObject.realmGet$clientId());
        builder.k0(columnInfo.clientCodeIndex, newObject.realmGet$clientCode());
        builder.k0(columnInfo.clientNameIndex, newObject.realmGet$clientName());
        builder.k0(columnInfo.clientCategoryIndex, newObject.realmGet$clientCategory());
        builder.k0(columnInfo.clientGroupIndex, newObject.realmGet$clientGroup());
        builder.k0(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.k0(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.W(columnInfo.birthDateIndex, newObject.realmGet$birthDate());
        builder.W(columnInfo.expiryDateIndex, newObject.realmGet$expiryDate());
        builder.V(columnInfo.isAllowAllBranchesIndex, newObject.realmGet$isAllowAllBranches());
        builder.V(columnInfo.isActiveIndex, newObject.realmGet$isActive());
        builder.V(columnInfo.isEnableExpiryControlIndex, newObject.realmGet$isEnableExpiryControl());
        builder.Y(columnInfo.creditLimitIndex, newObject.realmGet$creditLimit());
        builder.Y(columnInfo.availableLimitIndex, newObject.realmGet$availableLimit());
        builder.Y(columnInfo.pointFactorIndex, newObject.realmGet$pointFactor());
        builder.b0(columnInfo.dedicatedPriceSchemeIndex, newObject.realmGet$dedicatedPriceScheme());
        builder.k0(columnInfo.dedicatedSalesPersonIndex, newObject.realmGet$dedicatedSalesPerson());
        builder.Y(columnInfo.discountRateIndex, newObject.realmGet$discountRate());
        builder.k0(columnInfo.defaultSalesTypeIndex, newObject.realmGet$defaultSalesType());
        builder.b0(columnInfo.termIndex, newObject.realmGet$term());
        builder.k0(columnInfo.termRemarksIndex, newObject.realmGet$termRemarks());
        builder.k0(columnInfo.typeIndex, newObject.realmGet$type());
        builder.k0(columnInfo.mobileIndex, newObject.realmGet$mobile());

        LocalRecord realmGet$taxInfo = newObject.realmGet$taxInfo();
        if (realmGet$taxInfo == null) {
            // A null link is written as cleared, so an update removes a link the stored row had
            // before.
            builder.g0(columnInfo.taxInfoIndex);
        } else {
            LocalRecord localRecord = (LocalRecord) cache.get(realmGet$taxInfo);
            if (localRecord != null) {
                // h0 receives the linked object itself, either the cached copy or the result of
                // copyOrUpdate, rather than a key.
                builder.h0(columnInfo.taxInfoIndex, localRecord);
            } else {
                builder.h0(columnInfo.taxInfoIndex, r5_2.copyOrUpdate(realm, (r5_2.a_2) realm.q().f(LocalRecord.class), realmGet$taxInfo, true, cache, flags));
            }
        }

        CurrencyInfo realmGet$currencyInfo = newObject.realmGet$currencyInfo();
        if (realmGet$currencyInfo == null) {
            builder.g0(columnInfo.currencyInfoIndex);
        } else {
            CurrencyInfo currencyInfo = (CurrencyInfo) cache.get(realmGet$currencyInfo);
            if (currencyInfo != null) {
                builder.h0(columnInfo.currencyInfoIndex, currencyInfo);
            } else {
                builder.h0(columnInfo.currencyInfoIndex, CurrencyInfoRealmProxy.copyOrUpdate(realm, (CurrencyInfoRealmProxy.a_2) realm.q().f(CurrencyInfo.class), realmGet$currencyInfo, true, cache, flags));
            }
        }

        AddressInfo realmGet$billingAddress = newObject.realmGet$billingAddress();
        if (realmGet$billingAddress == null) {
            builder.g0(columnInfo.billingAddressIndex);
        } else {
            AddressInfo addressInfo = (AddressInfo) cache.get(realmGet$billingAddress);
            if (addressInfo != null) {
                builder.h0(columnInfo.billingAddressIndex, addressInfo);
            } else {
                builder.h0(columnInfo.billingAddressIndex, x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.q().f(AddressInfo.class), realmGet$billingAddress, true, cache, flags));
            }
        }

        AddressInfo realmGet$shippingAddress = newObject.realmGet$shippingAddress();
        if (realmGet$shippingAddress == null) {
            builder.g0(columnInfo.shippingAddressIndex);
        } else {
            AddressInfo addressInfo = (AddressInfo) cache.get(realmGet$shippingAddress);
            if (addressInfo != null) {
                builder.h0(columnInfo.shippingAddressIndex, addressInfo);
            } else {
                builder.h0(columnInfo.shippingAddressIndex, x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.q().f(AddressInfo.class), realmGet$shippingAddress, true, cache, flags));
            }
        }

        BranchCustomer realmGet$branchCustomer = newObject.realmGet$branchCustomer();
        if (realmGet$branchCustomer == null) {
            // As with the other links, g0 clears branchCustomer when newObject has none, so a
            // stale link does not survive the update.
            builder.g0(columnInfo.branchCustomerIndex);
        } else {
            BranchCustomer branchCustomer = (BranchCustomer) cache.get(realmGet$branchCustomer);
            if (branchCustomer != null) {
                builder.h0(columnInfo.branchCustomerIndex, branchCustomer);
            } else {
                builder.h0(columnInfo.branchCustomerIndex, z4_2.copyOrUpdate(realm, (z4_2.a_2) realm.q().f(BranchCustomer.class), realmGet$branchCustomer, true, cache, flags));
            }
        }
        // The remarks are added last, after the links, following their schema order.
        builder.k0(columnInfo.billingRemarkIndex, newObject.realmGet$billingRemark());
        builder.k0(columnInfo.shippingRemarkIndex, newObject.realmGet$shippingRemark());

        // Nothing is written until this call, so the row receives all the values gathered above in
        // one step.
        builder.n0();

        // Returns the same realmObject that copyOrUpdate created for the found row. No new proxy
        // is made here.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.f returns a fixed text instead of reading its row.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
        {
            stringBuilder.append("{uid:");
            // Each string getter runs twice, once for the null test and once for the text, so each
            // field reads the row twice.
            stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{saleUid:");
            stringBuilder.append(realmGet$saleUid() != null ? realmGet$saleUid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clientId:");
            stringBuilder.append(realmGet$clientId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clientCode:");
            stringBuilder.append(realmGet$clientCode() != null ? realmGet$clientCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clientName:");
            stringBuilder.append(realmGet$clientName() != null ? realmGet$clientName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clientCategory:");
            stringBuilder.append(realmGet$clientCategory() != null ? realmGet$clientCategory() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{clientGroup:");
            stringBuilder.append(realmGet$clientGroup() != null ? realmGet$clientGroup() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{firstName:");
            stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastName:");
            stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{birthDate:");
            // Dates are printed through Date.toString(), which formats them in the JVM's default
            // time zone.
            stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{expiryDate:");
            stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isAllowAllBranches:");
            // Primitive fields are appended directly, so false and 0.0 are printed as themselves
            // and never as null.
            stringBuilder.append(realmGet$isAllowAllBranches());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isActive:");
            stringBuilder.append(realmGet$isActive());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isEnableExpiryControl:");
            stringBuilder.append(realmGet$isEnableExpiryControl());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{creditLimit:");
            stringBuilder.append(realmGet$creditLimit());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{availableLimit:");
            stringBuilder.append(realmGet$availableLimit());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pointFactor:");
            stringBuilder.append(realmGet$pointFactor());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dedicatedPriceScheme:");
            stringBuilder.append(realmGet$dedicatedPriceScheme());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dedicatedSalesPerson:");
            stringBuilder.append(realmGet$dedicatedSalesPerson() != null ? realmGet$dedicatedSalesPerson() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{discountRate:");
            stringBuilder.append(realmGet$discountRate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{defaultSalesType:");
            stringBuilder.append(realmGet$defaultSalesType() != null ? realmGet$defaultSalesType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{term:");
            stringBuilder.append(realmGet$term());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{termRemarks:");
            stringBuilder.append(realmGet$termRemarks() != null ? realmGet$termRemarks() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mobile:");
            stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{taxInfo:");
            // Links print only their target class name, not their contents, which keeps the output
            // short and avoids following cycles.
            stringBuilder.append(realmGet$taxInfo() != null ? "TaxInfo" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{currencyInfo:");
            // As for taxInfo, only the class name is printed, so the linked CurrencyInfo's own
            // fields are never read here.
            stringBuilder.append(realmGet$currencyInfo() != null ? "CurrencyInfo" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{billingAddress:");
            stringBuilder.append(realmGet$billingAddress() != null ? "AddressInfo" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shippingAddress:");
            stringBuilder.append(realmGet$shippingAddress() != null ? "AddressInfo" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{branchCustomer:");
            stringBuilder.append(realmGet$branchCustomer() != null ? "BranchCustomer" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{billingRemark:");
            stringBuilder.append(realmGet$billingRemark() != null ? realmGet$billingRemark() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shippingRemark:");
            stringBuilder.append(realmGet$shippingRemark() != null ? realmGet$shippingRemark() : "null");
            stringBuilder.append("}");
        }
        // The closing bracket ends the list of 32 entries, which are separated by commas in schema
        // order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key, so two proxies for
        // the same row hash alike. Field values play no part.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its two halves. For example, a key of 1
        // gives 1 and a key of 2^32 also gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another CustomerRealmProxy can be equal. An unmanaged Customer with the same values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CustomerRealmProxy aCustomer = (CustomerRealmProxy)o;

        // The local names are swapped: otherRealm holds this proxy's realm, and thisRealm holds
        // the other proxy's. Every check is symmetric, so the result does not change.
        final io.realm.BaseRealm otherRealm = proxyState.e();
        final io.realm.BaseRealm thisRealm = aCustomer.proxyState.e();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Proxies are equal only when they come from the same path, agree on u() and on the
        // version ID, and point at the same table and object key.
        if (otherRealm.u() != thisRealm.u()) return false;
        if (!otherRealm.r.getVersionID().equals(thisRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aCustomer.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as longs. Two proxies fetched separately for the same row in
        // one table therefore match once the checks above pass.
        if (proxyState.f().getObjectKey() != aCustomer.proxyState.f().getObjectKey()) return false;

        return true;
    }

}
