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

public class d5_2 extends Customer
    implements RealmObjectProxy {

    private static final OsObjectSchemaInfo objectSchemaInfo = getExpectedObjectSchemaInfo();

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
        long currencyInfoIndex;
        long billingAddressIndex;
        long shippingAddressIndex;
        long branchCustomerIndex;
        long billingRemarkIndex;
        long shippingRemarkIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(32);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Customer");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.saleUidIndex = addColumnDetails("saleUid", "saleUid", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.clientCodeIndex = addColumnDetails("clientCode", "clientCode", objectSchemaInfo);
            this.clientNameIndex = addColumnDetails("clientName", "clientName", objectSchemaInfo);
            this.clientCategoryIndex = addColumnDetails("clientCategory", "clientCategory", objectSchemaInfo);
            this.clientGroupIndex = addColumnDetails("clientGroup", "clientGroup", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.isAllowAllBranchesIndex = addColumnDetails("isAllowAllBranches", "isAllowAllBranches", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.isEnableExpiryControlIndex = addColumnDetails("isEnableExpiryControl", "isEnableExpiryControl", objectSchemaInfo);
            this.creditLimitIndex = addColumnDetails("creditLimit", "creditLimit", objectSchemaInfo);
            this.availableLimitIndex = addColumnDetails("availableLimit", "availableLimit", objectSchemaInfo);
            this.pointFactorIndex = addColumnDetails("pointFactor", "pointFactor", objectSchemaInfo);
            this.dedicatedPriceSchemeIndex = addColumnDetails("dedicatedPriceScheme", "dedicatedPriceScheme", objectSchemaInfo);
            this.dedicatedSalesPersonIndex = addColumnDetails("dedicatedSalesPerson", "dedicatedSalesPerson", objectSchemaInfo);
            this.discountRateIndex = addColumnDetails("discountRate", "discountRate", objectSchemaInfo);
            this.defaultSalesTypeIndex = addColumnDetails("defaultSalesType", "defaultSalesType", objectSchemaInfo);
            this.termIndex = addColumnDetails("term", "term", objectSchemaInfo);
            this.termRemarksIndex = addColumnDetails("termRemarks", "termRemarks", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.mobileIndex = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.taxInfoIndex = addColumnDetails("taxInfo", "taxInfo", objectSchemaInfo);
            this.currencyInfoIndex = addColumnDetails("currencyInfo", "currencyInfo", objectSchemaInfo);
            this.billingAddressIndex = addColumnDetails("billingAddress", "billingAddress", objectSchemaInfo);
            this.shippingAddressIndex = addColumnDetails("shippingAddress", "shippingAddress", objectSchemaInfo);
            this.branchCustomerIndex = addColumnDetails("branchCustomer", "branchCustomer", objectSchemaInfo);
            this.billingRemarkIndex = addColumnDetails("billingRemark", "billingRemark", objectSchemaInfo);
            this.shippingRemarkIndex = addColumnDetails("shippingRemark", "shippingRemark", objectSchemaInfo);
        }

        /**
         * Copies all 32 column keys from one instance to another. A field added to the class must
         * be added here as well, or the copy keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    private a_2 columnInfo;
    private ProxyState<Customer> proxyState;

    d5_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once: a proxy that already has its state returns at once, so the context fields are
        // read only on the first call.
        if (proxyState != null) {
            return;
        }
        // Proxy state comes from a per-thread context that createObject and copyOrUpdate fill in
        // just before constructing a proxy, so this is only valid right after such construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<Customer>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUid(String value) {
        // uid is the primary key. The g() branch returns without writing, and otherwise any call
        // throws, so uid never changes on a stored object.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String getSaleUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.saleUidIndex);
    }

    @Override
    public void setSaleUid(String value) {
        // Both the g() branch and the direct branch write through the row. The g() branch goes
        // through the table and returns early when c() is false, leaving the value unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a null cell, since the schema marks this string column as not
                // required.
                row.getTable().setNull(columnInfo.saleUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.saleUidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saleUidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.saleUidIndex, value);
        }
    }

    @Override
    public long getClientId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.clientIdIndex);
    }

    @Override
    public void setClientId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // No null branch: the value is a primitive long and its column is marked required in
            // the schema.
            row.getTable().setLong(columnInfo.clientIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clientIdIndex, value);
    }

    @Override
    public String getClientCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientCodeIndex);
    }

    @Override
    public void setClientCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientCodeIndex, value);
        }
    }

    @Override
    public String getClientName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientNameIndex);
    }

    @Override
    public void setClientName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientNameIndex, value);
        }
    }

    @Override
    public String getClientCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientCategoryIndex);
    }

    @Override
    public void setClientCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientCategoryIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientCategoryIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientCategoryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientCategoryIndex, value);
        }
    }

    @Override
    public String getClientGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientGroupIndex);
    }

    @Override
    public void setClientGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientGroupIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clientGroupIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientGroupIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clientGroupIndex, value);
        }
    }

    @Override
    public String getFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void setFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
        }
    }

    @Override
    public String getLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void setLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
        }
    }

    @Override
    public Date getBirthDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The null cell is checked first, so an empty date returns null rather than a value read
        // from the cell.
        if (proxyState.getRow$realm().isNull(columnInfo.birthDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.birthDateIndex);
    }

    @Override
    public void setBirthDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.birthDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.birthDateIndex, value);
        }
    }

    @Override
    public Date getExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expiryDateIndex);
    }

    @Override
    public void setExpiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expiryDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.expiryDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$isAllowAllBranches() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAllowAllBranchesIndex);
    }

    @Override
    public void realmSet$isAllowAllBranches(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowAllBranchesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAllowAllBranchesIndex, value);
    }

    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    @Override
    public boolean realmGet$isEnableExpiryControl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEnableExpiryControlIndex);
    }

    @Override
    public void realmSet$isEnableExpiryControl(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnableExpiryControlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnableExpiryControlIndex, value);
    }

    @Override
    public double getCreditLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.creditLimitIndex);
    }

    @Override
    public void setCreditLimit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.creditLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.creditLimitIndex, value);
    }

    @Override
    public double getAvailableLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.availableLimitIndex);
    }

    @Override
    public void setAvailableLimit(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.availableLimitIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.availableLimitIndex, value);
    }

    @Override
    public double getPointFactor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointFactorIndex);
    }

    @Override
    public void setPointFactor(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointFactorIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pointFactorIndex, value);
    }

    @Override
    public int getDedicatedPriceScheme() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int on read. Values written through the int setter
        // always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dedicatedPriceSchemeIndex);
    }

    @Override
    public void setDedicatedPriceScheme(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dedicatedPriceSchemeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dedicatedPriceSchemeIndex, value);
    }

    @Override
    public String getDedicatedSalesPerson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dedicatedSalesPersonIndex);
    }

    @Override
    public void setDedicatedSalesPerson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dedicatedSalesPersonIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dedicatedSalesPersonIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dedicatedSalesPersonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dedicatedSalesPersonIndex, value);
        }
    }

    @Override
    public double getDiscountRate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.discountRateIndex);
    }

    @Override
    public void setDiscountRate(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountRateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountRateIndex, value);
    }

    @Override
    public String getDefaultSalesType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultSalesTypeIndex);
    }

    @Override
    public void setDefaultSalesType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultSalesTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.defaultSalesTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultSalesTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.defaultSalesTypeIndex, value);
        }
    }

    @Override
    public int getTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.termIndex);
    }

    @Override
    public void setTerm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.termIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.termIndex, value);
    }

    @Override
    public String getTermRemarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termRemarksIndex);
    }

    @Override
    public void setTermRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termRemarksIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termRemarksIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termRemarksIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termRemarksIndex, value);
        }
    }

    @Override
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String getMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileIndex);
    }

    @Override
    public void setMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mobileIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileIndex, value);
        }
    }

    @Override
    public LocalRecord getTaxInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise the linked object is fetched through the realm by
        // its key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.taxInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().l(LocalRecord.class, proxyState.getRow$realm().getLink(columnInfo.taxInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTaxInfo(LocalRecord value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In the g() branch, a name listed by d() is skipped and left unwritten.
            if (proxyState.getExcludeFields$realm().contains("taxInfo")) {
                return;
            }
            if (value != null) {
                // An unmanaged value is first passed to the realm through T or S, and only the
                // managed result can be linked by key.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.T(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.taxInfoIndex);
            } else {
                // b() is called with the target before the key is written. The key is always read
                // from the managed proxy's row.
                proxyState.checkValidObject(value);
                row.getTable().J(columnInfo.taxInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.taxInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.taxInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public CurrencyInfo getCurrencyInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currencyInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().l(CurrencyInfo.class, proxyState.getRow$realm().getLink(columnInfo.currencyInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCurrencyInfo(CurrencyInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currencyInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.S(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currencyInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().J(columnInfo.currencyInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currencyInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.currencyInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public AddressInfo getBillingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.billingAddressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().l(AddressInfo.class, proxyState.getRow$realm().getLink(columnInfo.billingAddressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBillingAddress(AddressInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billingAddress")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.T(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.billingAddressIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().J(columnInfo.billingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billingAddressIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.billingAddressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public AddressInfo getShippingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shippingAddressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().l(AddressInfo.class, proxyState.getRow$realm().getLink(columnInfo.shippingAddressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setShippingAddress(AddressInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shippingAddress")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.T(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shippingAddressIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().J(columnInfo.shippingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shippingAddressIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shippingAddressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public BranchCustomer getBranchCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.branchCustomerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().l(BranchCustomer.class, proxyState.getRow$realm().getLink(columnInfo.branchCustomerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBranchCustomer(BranchCustomer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("branchCustomer")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.S(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.branchCustomerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().J(columnInfo.branchCustomerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.branchCustomerIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.branchCustomerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String getBillingRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingRemarkIndex);
    }

    @Override
    public void setBillingRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingRemarkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingRemarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingRemarkIndex, value);
        }
    }

    @Override
    public String getShippingRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingRemarkIndex);
    }

    @Override
    public void setShippingRemark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shippingRemarkIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingRemarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shippingRemarkIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 32 properties, in the same order as the column info. Only uid is passed true in
        // the first flag, and the last flag is true exactly for the primitive columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 32, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "saleUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "clientCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birthDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isAllowAllBranches", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isEnableExpiryControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "creditLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "availableLimit", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pointFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "dedicatedPriceScheme", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dedicatedSalesPerson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discountRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "defaultSalesType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "term", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "termRemarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. Both address links share the AddressInfo
        // target.
        builder.addPersistedLinkProperty("", "taxInfo", RealmFieldType.OBJECT, "TaxInfo");
        builder.addPersistedLinkProperty("", "currencyInfo", RealmFieldType.OBJECT, "CurrencyInfo");
        builder.addPersistedLinkProperty("", "billingAddress", RealmFieldType.OBJECT, "AddressInfo");
        builder.addPersistedLinkProperty("", "shippingAddress", RealmFieldType.OBJECT, "AddressInfo");
        builder.addPersistedLinkProperty("", "branchCustomer", RealmFieldType.OBJECT, "BranchCustomer");
        builder.addPersistedProperty("", "billingRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shippingRemark", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static long insertOrUpdate(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        // A managed proxy whose realm has the same path as the target is already stored there, so
        // its existing object key is returned and no row is written or cached.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uidIndex;
        long rowIndex;
        // The uid value doubles as the lookup key: an existing row with the same uid is reused and
        // overwritten, so inserting twice with one uid yields one row, not two.
        String primaryKeyValue = object.getUid();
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
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before its links are followed, so a link that leads back to this
        // object through the cache reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$saleUid = object.getSaleUid();
        if (realmGet$saleUid != null) {
            // The trailing false is passed on every write in this method, unlike the setters,
            // which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, rowIndex, realmGet$saleUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, rowIndex, false);
        }
        // Primitive columns have no null branch: a primitive getter always yields a value, so 0,
        // false or 0.0 is written as is.
        Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.getClientId(), false);
        String realmGet$clientCode = object.getClientCode();
        if (realmGet$clientCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, realmGet$clientCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, false);
        }
        String realmGet$clientName = object.getClientName();
        if (realmGet$clientName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
        }
        String realmGet$clientCategory = object.getClientCategory();
        if (realmGet$clientCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, realmGet$clientCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, false);
        }
        String realmGet$clientGroup = object.getClientGroup();
        if (realmGet$clientGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Date realmGet$birthDate = object.getBirthDate();
        if (realmGet$birthDate != null) {
            // Dates are stored as their millisecond value from getTime(), so for example a Date at
            // 1500 ms is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
        }
        Date realmGet$expiryDate = object.getExpiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowAllBranchesIndex, rowIndex, object.realmGet$isAllowAllBranches(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableExpiryControlIndex, rowIndex, object.realmGet$isEnableExpiryControl(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitIndex, rowIndex, object.getCreditLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableLimitIndex, rowIndex, object.getAvailableLimit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.getPointFactor(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dedicatedPriceSchemeIndex, rowIndex, object.getDedicatedPriceScheme(), false);
        String realmGet$dedicatedSalesPerson = object.getDedicatedSalesPerson();
        if (realmGet$dedicatedSalesPerson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, realmGet$dedicatedSalesPerson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.getDiscountRate(), false);
        String realmGet$defaultSalesType = object.getDefaultSalesType();
        if (realmGet$defaultSalesType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, realmGet$defaultSalesType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termIndex, rowIndex, object.getTerm(), false);
        String realmGet$termRemarks = object.getTermRemarks();
        if (realmGet$termRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, realmGet$termRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$mobile = object.getMobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }

        // Each linked object is looked up in the cache first, so an object shared by several links
        // is inserted once and every link points at the same row.
        LocalRecord realmGet$taxInfo = object.getTaxInfo();
        if (realmGet$taxInfo != null) {
            Long cacheTaxInfo = cache.get(realmGet$taxInfo);
            if (cacheTaxInfo == null) {
                cacheTaxInfo = r5_2.insert(realm, realmGet$taxInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex, cacheTaxInfo, false);
        } else {
            // A null link is cleared explicitly, so re-inserting over an existing row drops a link
            // the stored row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex);
        }

        CurrencyInfo realmGet$currencyInfo = object.getCurrencyInfo();
        if (realmGet$currencyInfo != null) {
            Long cacheCurrencyInfo = cache.get(realmGet$currencyInfo);
            if (cacheCurrencyInfo == null) {
                cacheCurrencyInfo = b5_2.insertOrUpdate(realm, realmGet$currencyInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex, cacheCurrencyInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex);
        }

        // Billing and shipping address are separate links and may point at the same AddressInfo.
        // The cache then gives both links the same row.
        AddressInfo realmGet$billingAddress = object.getBillingAddress();
        if (realmGet$billingAddress != null) {
            Long cacheBillingAddress = cache.get(realmGet$billingAddress);
            if (cacheBillingAddress == null) {
                cacheBillingAddress = x4_2.insert(realm, realmGet$billingAddress, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
        }

        AddressInfo realmGet$shippingAddress = object.getShippingAddress();
        if (realmGet$shippingAddress != null) {
            Long cacheShippingAddress = cache.get(realmGet$shippingAddress);
            if (cacheShippingAddress == null) {
                cacheShippingAddress = x4_2.insert(realm, realmGet$shippingAddress, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheShippingAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
        }

        BranchCustomer realmGet$branchCustomer = object.getBranchCustomer();
        if (realmGet$branchCustomer != null) {
            Long cacheBranchCustomer = cache.get(realmGet$branchCustomer);
            if (cacheBranchCustomer == null) {
                cacheBranchCustomer = z4_2.insert(realm, realmGet$branchCustomer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex, cacheBranchCustomer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex);
        }
        String realmGet$billingRemark = object.getBillingRemark();
        if (realmGet$billingRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, realmGet$billingRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, false);
        }
        String realmGet$shippingRemark = object.getShippingRemark();
        if (realmGet$shippingRemark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, realmGet$shippingRemark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingRemarkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same row writing as insert, repeated for each object. The table, column info and key column
     * are resolved once before the loop, so all objects must be Customer instances.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Customer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Customer.class);
        long pkColumnIndex = columnInfo.uidIndex;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            // An object already in the cache is skipped, so duplicates in the iterator, or objects
            // already written through another object's link, are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike insert, an already-managed object in this realm is also recorded in the
                // cache, so later links to it resolve to its existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = object.getUid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$saleUid = object.getSaleUid();
            if (realmGet$saleUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saleUidIndex, rowIndex, realmGet$saleUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saleUidIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, object.getClientId(), false);
            String realmGet$clientCode = object.getClientCode();
            if (realmGet$clientCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, realmGet$clientCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientCodeIndex, rowIndex, false);
            }
            String realmGet$clientName = object.getClientName();
            if (realmGet$clientName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientNameIndex, rowIndex, realmGet$clientName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientNameIndex, rowIndex, false);
            }
            String realmGet$clientCategory = object.getClientCategory();
            if (realmGet$clientCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, realmGet$clientCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientCategoryIndex, rowIndex, false);
            }
            String realmGet$clientGroup = object.getClientGroup();
            if (realmGet$clientGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, realmGet$clientGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientGroupIndex, rowIndex, false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
            }
            Date realmGet$birthDate = object.getBirthDate();
            if (realmGet$birthDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
            }
            Date realmGet$expiryDate = object.getExpiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowAllBranchesIndex, rowIndex, object.realmGet$isAllowAllBranches(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object.realmGet$isActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnableExpiryControlIndex, rowIndex, object.realmGet$isEnableExpiryControl(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.creditLimitIndex, rowIndex, object.getCreditLimit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableLimitIndex, rowIndex, object.getAvailableLimit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointFactorIndex, rowIndex, object.getPointFactor(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dedicatedPriceSchemeIndex, rowIndex, object.getDedicatedPriceScheme(), false);
            String realmGet$dedicatedSalesPerson = object.getDedicatedSalesPerson();
            if (realmGet$dedicatedSalesPerson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, realmGet$dedicatedSalesPerson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dedicatedSalesPersonIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.discountRateIndex, rowIndex, object.getDiscountRate(), false);
            String realmGet$defaultSalesType = object.getDefaultSalesType();
            if (realmGet$defaultSalesType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, realmGet$defaultSalesType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultSalesTypeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.termIndex, rowIndex, object.getTerm(), false);
            String realmGet$termRemarks = object.getTermRemarks();
            if (realmGet$termRemarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, realmGet$termRemarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termRemarksIndex, rowIndex, false);
            }
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String realmGet$mobile = object.getMobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
            }

            LocalRecord realmGet$taxInfo = object.getTaxInfo();
            if (realmGet$taxInfo != null) {
                Long cacheTaxInfo = cache.get(realmGet$taxInfo);
                if (cacheTaxInfo == null) {
                    cacheTaxInfo = r5_2.insert(realm, realmGet$taxInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex, cacheTaxInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.taxInfoIndex, rowIndex);
            }

            CurrencyInfo realmGet$currencyInfo = object.getCurrencyInfo();
            if (realmGet$currencyInfo != null) {
                Long cacheCurrencyInfo = cache.get(realmGet$currencyInfo);
                if (cacheCurrencyInfo == null) {
                    cacheCurrencyInfo = b5_2.insertOrUpdate(realm, realmGet$currencyInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex, cacheCurrencyInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyInfoIndex, rowIndex);
            }

            AddressInfo realmGet$billingAddress = object.getBillingAddress();
            if (realmGet$billingAddress != null) {
                Long cacheBillingAddress = cache.get(realmGet$billingAddress);
                if (cacheBillingAddress == null) {
                    cacheBillingAddress = x4_2.insert(realm, realmGet$billingAddress, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
            }

            AddressInfo realmGet$shippingAddress = object.getShippingAddress();
            if (realmGet$shippingAddress != null) {
                Long cacheShippingAddress = cache.get(realmGet$shippingAddress);
                if (cacheShippingAddress == null) {
                    cacheShippingAddress = x4_2.insert(realm, realmGet$shippingAddress, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex, cacheShippingAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingAddressIndex, rowIndex);
            }

            BranchCustomer realmGet$branchCustomer = object.getBranchCustomer();
            if (realmGet$branchCustomer != null) {
                Long cacheBranchCustomer = cache.get(realmGet$branchCustomer);
                if (cacheBranchCustomer == null) {
                    cacheBranchCustomer = z4_2.insert(realm, realmGet$branchCustomer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex, cacheBranchCustomer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.branchCustomerIndex, rowIndex);
            }
            String realmGet$billingRemark = object.getBillingRemark();
            if (realmGet$billingRemark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, realmGet$billingRemark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billingRemarkIndex, rowIndex, false);
            }
            String realmGet$shippingRemark = object.getShippingRemark();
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
    static d5_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Customer.class), false, Collections.<String>emptyList());
        d5_2 proxy = new d5_2();
        objectContext.clear();
        return proxy;
    }

    /**
     * Scalar columns go through the builder in one step. Links are set afterwards through the
     * setters on the new proxy, because a linked object needs a row of its own before it can be
     * referenced.
     */
    public static Customer copy(Realm realm, a_2 columnInfo, Customer newObj, boolean skipImport, Map<RealmModel, RealmObjectProxy> importProgressCache, Set<ImportFlag> flags) {
            // The cache maps source objects to their copies, which stops cycles and shared links
            // from creating the same object twice.
            RealmObjectProxy cachedRealmObject = importProgressCache.get(newObj);
            if (cachedRealmObject != null) {
                return (Customer) cachedRealmObject;
            }

            Table table = realm.getTable(Customer.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.uidIndex, newObj.getUid());
            builder.addString(columnInfo.saleUidIndex, newObj.getSaleUid());
            builder.addInteger(columnInfo.clientIdIndex, newObj.getClientId());
            builder.addString(columnInfo.clientCodeIndex, newObj.getClientCode());
            builder.addString(columnInfo.clientNameIndex, newObj.getClientName());
            builder.addString(columnInfo.clientCategoryIndex, newObj.getClientCategory());
            builder.addString(columnInfo.clientGroupIndex, newObj.getClientGroup());
            builder.addString(columnInfo.firstNameIndex, newObj.getFirstName());
            builder.addString(columnInfo.lastNameIndex, newObj.getLastName());
            builder.addDate(columnInfo.birthDateIndex, newObj.getBirthDate());
            builder.addDate(columnInfo.expiryDateIndex, newObj.getExpiryDate());
            builder.V(columnInfo.isAllowAllBranchesIndex, newObj.realmGet$isAllowAllBranches());
            builder.V(columnInfo.isActiveIndex, newObj.realmGet$isActive());
            builder.V(columnInfo.isEnableExpiryControlIndex, newObj.realmGet$isEnableExpiryControl());
            builder.addDouble(columnInfo.creditLimitIndex, newObj.getCreditLimit());
            builder.addDouble(columnInfo.availableLimitIndex, newObj.getAvailableLimit());
            builder.addDouble(columnInfo.pointFactorIndex, newObj.getPointFactor());
            builder.addInteger(columnInfo.dedicatedPriceSchemeIndex, newObj.getDedicatedPriceScheme());
            builder.addString(columnInfo.dedicatedSalesPersonIndex, newObj.getDedicatedSalesPerson());
            builder.addDouble(columnInfo.discountRateIndex, newObj.getDiscountRate());
            builder.addString(columnInfo.defaultSalesTypeIndex, newObj.getDefaultSalesType());
            builder.addInteger(columnInfo.termIndex, newObj.getTerm());
            builder.addString(columnInfo.termRemarksIndex, newObj.getTermRemarks());
            builder.addString(columnInfo.typeIndex, newObj.getType());
            builder.addString(columnInfo.mobileIndex, newObj.getMobile());
            builder.addString(columnInfo.billingRemarkIndex, newObj.getBillingRemark());
            // Link columns are left out of the builder. They are filled in below, once the new row
            // exists.
            builder.addString(columnInfo.shippingRemarkIndex, newObj.getShippingRemark());

            d5_2 row = newProxyInstance(realm, builder.createNewObject());
            // The copy is registered before links are followed, so a link chain that returns to
            // newObj gets this row instead of recursing without end.
            importProgressCache.put(newObj, row);

        LocalRecord realmGet$taxInfo = newObj.realmGet$taxInfo();
        if (realmGet$taxInfo == null) {
            row.realmSet$taxInfo(null);
        } else {
            // A linked object that has already been copied in this run is reused. Otherwise it is
            // copied or updated recursively, with the same cache and flags.
            LocalRecord localRecord = (LocalRecord) importProgressCache.get(realmGet$taxInfo);
            if (localRecord != null) {
                row.realmSet$taxInfo(localRecord);
            } else {
                row.realmSet$taxInfo(r5_2.copyOrUpdate(realm, (r5_2.a_2) realm.getSchema().getColumnInfo(LocalRecord.class), realmGet$taxInfo, skipImport, importProgressCache, flags));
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
                row.realmSet$currencyInfo(b5_2.copyOrUpdate(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(CurrencyInfo.class), realmGet$currencyInfo, skipImport, importProgressCache, flags));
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
                row.realmSet$billingAddress(x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(AddressInfo.class), realmGet$billingAddress, skipImport, importProgressCache, flags));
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
                row.realmSet$shippingAddress(x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(AddressInfo.class), realmGet$shippingAddress, skipImport, importProgressCache, flags));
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
                row.realmSet$branchCustomer(z4_2.copyOrUpdate(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(BranchCustomer.class), realmGet$branchCustomer, skipImport, importProgressCache, flags));
            }
        }

            return row;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm with the same path.
     * Otherwise it updates the row with the same uid when update is set and such a row exists, or
     * it copies the object into a new row.
     */
    public static Customer copyOrUpdate(Realm realm, a_2 columnInfo, Customer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm instance whose o field differs from the target's
                // is rejected before any write, rather than being read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled during this copy is returned as its earlier result, which also
        // stops cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }

        d5_2 realmObject = null;
        // The flag starts as the caller's update request and is cleared when no row holds the uid,
        // so the code falls back to a fresh copy.
        boolean alreadyInCache = update;
        if (alreadyInCache) {
            Table table = realm.getTable(Customer.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.realmGet$uid();
            long rowIndex = Table.NO_MATCH;
            // The uid is looked up as a null key when null, matching the way insert looks it up.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                alreadyInCache = false;
            } else {
                try {
                    // The context is always released in the finally block, even if building the
                    // proxy throws, so the context is not left holding this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new d5_2();
                    // The proxy is cached before updateFields runs, so linked objects that point
                    // back at this Customer resolve to the existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (alreadyInCache) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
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
            if (currentDepth >= cachedObject.minDepth) {
                return (Customer) cachedObject.object;
            } else {
                unmanagedObject = (Customer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        BaseRealm baseRealm = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        Realm realm = (Realm)baseRealm;
        Customer unmanagedCopy = unmanagedObject;
        Customer realmSource = realmObject;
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
                unmanagedCopy.realmSet$currencyInfo(b5_2.createDetachedCopy(realmSource.realmGet$currencyInfo(), currentDepth + 1, maxDepth, cache));

                // Deep copy of billingAddress
                unmanagedCopy.realmSet$billingAddress(x4_2.createDetachedCopy(realmSource.realmGet$billingAddress(), currentDepth + 1, maxDepth, cache));

                // Deep copy of shippingAddress
                unmanagedCopy.realmSet$shippingAddress(x4_2.createDetachedCopy(realmSource.realmGet$shippingAddress(), currentDepth + 1, maxDepth, cache));

                // Deep copy of branchCustomer
                unmanagedCopy.realmSet$branchCustomer(z4_2.createDetachedCopy(realmSource.realmGet$branchCustomer(), currentDepth + 1, maxDepth, cache));
                unmanagedCopy.realmSet$billingRemark(realmSource.realmGet$billingRemark());
                unmanagedCopy.realmSet$shippingRemark(realmSource.realmGet$shippingRemark());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, links included. A null link in
     * newObject clears the stored link, and linked objects are copied or updated with update set
     * to true.
     */
    static Customer update(Realm realm, a_2 columnInfo, Customer realmObject, Customer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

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
            builder.addNull(columnInfo.taxInfoIndex);
        } else {
            LocalRecord localRecord = (LocalRecord) cache.get(realmGet$taxInfo);
            if (localRecord != null) {
                builder.addObject(columnInfo.taxInfoIndex, localRecord);
            } else {
                builder.h0(columnInfo.taxInfoIndex, r5_2.copyOrUpdate(realm, (r5_2.a_2) realm.getSchema().getColumnInfo(LocalRecord.class), realmGet$taxInfo, true, cache, flags));
            }
        }

        CurrencyInfo realmGet$currencyInfo = newObject.realmGet$currencyInfo();
        if (realmGet$currencyInfo == null) {
            builder.addNull(columnInfo.currencyInfoIndex);
        } else {
            CurrencyInfo currencyInfo = (CurrencyInfo) cache.get(realmGet$currencyInfo);
            if (currencyInfo != null) {
                builder.addObject(columnInfo.currencyInfoIndex, currencyInfo);
            } else {
                builder.addObject(columnInfo.currencyInfoIndex, b5_2.copyOrUpdate(realm, (b5_2.a_2) realm.getSchema().getColumnInfo(CurrencyInfo.class), realmGet$currencyInfo, true, cache, flags));
            }
        }

        AddressInfo realmGet$billingAddress = newObject.realmGet$billingAddress();
        if (realmGet$billingAddress == null) {
            builder.addNull(columnInfo.billingAddressIndex);
        } else {
            AddressInfo addressInfo = (AddressInfo) cache.get(realmGet$billingAddress);
            if (addressInfo != null) {
                builder.addObject(columnInfo.billingAddressIndex, addressInfo);
            } else {
                builder.h0(columnInfo.billingAddressIndex, x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(AddressInfo.class), realmGet$billingAddress, true, cache, flags));
            }
        }

        AddressInfo realmGet$shippingAddress = newObject.realmGet$shippingAddress();
        if (realmGet$shippingAddress == null) {
            builder.addNull(columnInfo.shippingAddressIndex);
        } else {
            AddressInfo addressInfo = (AddressInfo) cache.get(realmGet$shippingAddress);
            if (addressInfo != null) {
                builder.addObject(columnInfo.shippingAddressIndex, addressInfo);
            } else {
                builder.h0(columnInfo.shippingAddressIndex, x4_2.copyOrUpdate(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(AddressInfo.class), realmGet$shippingAddress, true, cache, flags));
            }
        }

        BranchCustomer realmGet$branchCustomer = newObject.realmGet$branchCustomer();
        if (realmGet$branchCustomer == null) {
            builder.addNull(columnInfo.branchCustomerIndex);
        } else {
            BranchCustomer branchCustomer = (BranchCustomer) cache.get(realmGet$branchCustomer);
            if (branchCustomer != null) {
                builder.addObject(columnInfo.branchCustomerIndex, branchCustomer);
            } else {
                builder.h0(columnInfo.branchCustomerIndex, z4_2.copyOrUpdate(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(BranchCustomer.class), realmGet$branchCustomer, true, cache, flags));
            }
        }
        builder.k0(columnInfo.billingRemarkIndex, newObject.realmGet$billingRemark());
        builder.k0(columnInfo.shippingRemarkIndex, newObject.realmGet$shippingRemark());

        // Nothing is written until this call, so the row receives all the values gathered above in
        // one step.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.f returns a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
        {
            stringBuilder.append("{uid:");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key, so two proxies for
        // the same row hash alike. Field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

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
        // Only another d5_2 can be equal. An unmanaged Customer with the same values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        d5_2 aCustomer = (d5_2)o;

        final io.realm.BaseRealm otherRealm = proxyState.getRealm$realm();
        final io.realm.BaseRealm thisRealm = aCustomer.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Proxies are equal only when they come from the same path, agree on u() and on the
        // version ID, and point at the same table and object key.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
