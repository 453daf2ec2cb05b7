/*
 * Maps the PrepackItem model onto the CalnetorParentItem table of a Realm database and gives
 * managed instances their storage-backed behavior. A static schema description and a per-schema
 * table of column keys (CalnetorParentItemColumnInfo) tell every accessor and helper which column
 * holds which field. Both places here that construct a proxy set the thread's object context
 * first. The proxy then copies its Realm, row and flags from that context into proxyState, which
 * every accessor reads afterwards. The static copy, update, insertOrUpdate and detached-copy
 * helpers move whole objects between unmanaged and managed form, share an identity cache to avoid
 * duplicate work, and hand each childItems element to CalnetorChildItemRealmProxy.
 */
package io.realm;

import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;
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
 * Proxy that backs PrepackItem with a row in the CalnetorParentItem table. Every getter and
 * setter reads or writes that row directly, and the uid primary key cannot change after creation.
 */
public class CalnetorParentItemProxy extends PrepackItem
        implements RealmObjectProxy {

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo. It describes the 23
     * columns this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for this object's Realm and is set in realm$injectObjectContext. No
     * field here has an initializer: Java runs subclass initializers after the superclass
     * constructor, so an initializer would overwrite anything filled in while that constructor
     * ran.
     */
    private CalnetorParentItemColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks whether construction has finished. It stays
     * null until realm$injectObjectContext runs, which is why that method treats null as "not yet
     * injected".
     */
    private ProxyState<PrepackItem> proxyState;
    /**
     * Wrapper over the childItems link list. It is created on the first getChildItems call and
     * returned unchanged afterwards, so every caller sees the same RealmList instance for this
     * proxy.
     */
    private RealmList<NormalItem> childItemsRealmList;

    /**
     * Maps each of the 23 model fields to the column key found in a given schema. The keys are
     * read once per schema rather than on every access, and accessors index rows with them.
     */
    static final class CalnetorParentItemColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field, in schema order; each holds the value addColumnDetails
         * returned for that field name.
         */
        long uidIndex;
        long sessionUidIndex;
        long idIndex;
        long packingIdIndex;
        long itemIdIndex;
        long itemCodeIndex;
        long itemNameIndex;
        long packQuantityIndex;
        long manufacturerPriceIndex;
        long salePriceIndex;
        long employeePriceIndex;
        long wholesalePriceIndex;
        long customPriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long costIndex;
        long outletIdIndex;
        long packageIdIndex;
        long uomQuantityIndex;
        long uomIndex;
        long deletedIndex;
        /**
         * Key of the link-list column. getModelList and OsList use it to reach the child rows, not
         * to read a scalar value.
         */
        long childItemsIndex;
        long updatedOnIndex;

        /**
         * Resolves every column key from the schema's CalnetorParentItem entry. The table name
         * here must match the one in createExpectedObjectSchemaInfo, or the lookup has nothing to
         * find.
         */
        CalnetorParentItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 23 columns registered below. This number has to change
            // together with the field list and the count given to the schema builder.
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalnetorParentItem");
            // The public and internal names are the same string for every field, so each field is
            // stored under its Java name.
            this.uidIndex = this.addColumnDetails("uid", "uid", objectSchemaInfo);
            this.sessionUidIndex = this.addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.packingIdIndex = this.addColumnDetails("packingId", "packingId", objectSchemaInfo);
            this.itemIdIndex = this.addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.itemCodeIndex = this.addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemNameIndex = this.addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.packQuantityIndex = this.addColumnDetails("packQuantity", "packQuantity", objectSchemaInfo);
            this.manufacturerPriceIndex = this.addColumnDetails("manufacturerPrice", "manufacturerPrice", objectSchemaInfo);
            this.salePriceIndex = this.addColumnDetails("salePrice", "salePrice", objectSchemaInfo);
            this.employeePriceIndex = this.addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholesalePriceIndex = this.addColumnDetails("wholesalePrice", "wholesalePrice", objectSchemaInfo);
            this.customPriceIndex = this.addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.webPriceIndex = this.addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = this.addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.costIndex = this.addColumnDetails("cost", "cost", objectSchemaInfo);
            this.outletIdIndex = this.addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.packageIdIndex = this.addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.uomQuantityIndex = this.addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.uomIndex = this.addColumnDetails("uom", "uom", objectSchemaInfo);
            this.deletedIndex = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.childItemsIndex = this.addColumnDetails("childItems", "childItems", objectSchemaInfo);
            this.updatedOnIndex = this.addColumnDetails("updatedOn", "updatedOn", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            CalnetorParentItemColumnInfo srcInfo = (CalnetorParentItemColumnInfo) src;
            CalnetorParentItemColumnInfo dstInfo = (CalnetorParentItemColumnInfo) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.sessionUidIndex = srcInfo.sessionUidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.packingIdIndex = srcInfo.packingIdIndex;
            dstInfo.itemIdIndex = srcInfo.itemIdIndex;
            dstInfo.itemCodeIndex = srcInfo.itemCodeIndex;
            dstInfo.itemNameIndex = srcInfo.itemNameIndex;
            dstInfo.packQuantityIndex = srcInfo.packQuantityIndex;
            dstInfo.manufacturerPriceIndex = srcInfo.manufacturerPriceIndex;
            dstInfo.salePriceIndex = srcInfo.salePriceIndex;
            dstInfo.employeePriceIndex = srcInfo.employeePriceIndex;
            dstInfo.wholesalePriceIndex = srcInfo.wholesalePriceIndex;
            dstInfo.customPriceIndex = srcInfo.customPriceIndex;
            dstInfo.webPriceIndex = srcInfo.webPriceIndex;
            dstInfo.webDealerPriceIndex = srcInfo.webDealerPriceIndex;
            dstInfo.costIndex = srcInfo.costIndex;
            dstInfo.outletIdIndex = srcInfo.outletIdIndex;
            dstInfo.packageIdIndex = srcInfo.packageIdIndex;
            dstInfo.uomQuantityIndex = srcInfo.uomQuantityIndex;
            dstInfo.uomIndex = srcInfo.uomIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.childItemsIndex = srcInfo.childItemsIndex;
            dstInfo.updatedOnIndex = srcInfo.updatedOnIndex;
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * and copy then fills in the keys.
         */
        CalnetorParentItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super, so the keys are written onto a fully built base object.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CalnetorParentItemColumnInfo(this, mutable);
        }
    }

    /**
     * Package-private, so only code in the io.realm package can call it. The body dereferences
     * proxyState, so it throws a NullPointerException unless realm$injectObjectContext has already
     * run during superclass construction. newProxyInstance and copyOrUpdate set the thread's
     * object context just before calling it.
     */
    CalnetorParentItemProxy() {
        // Until this call, isUnderConstruction reports true, so any setter invoked while the
        // superclass constructor runs takes the construction branch that honors
        // acceptDefaultValue.
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a second call cannot rebind an existing proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so a context set on one thread is not seen by construction on
        // another thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CalnetorParentItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setters called during construction know whether to write their values or
        // skip them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose setters should do nothing during construction; in this class only
        // setChildItems consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public double getCustomPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.customPriceIndex);
    }

    @Override
    public void setCustomPrice(double customPrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key rather than through the row
            // itself, and passes true as the trailing default-value flag.
            row.getTable().setDouble(columnInfo.customPriceIndex, row.getObjectKey(), customPrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.customPriceIndex, customPrice);
        }
    }

    @Override
    public double getCost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.costIndex);
    }

    @Override
    public void setCost(double cost) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.costIndex, row.getObjectKey(), cost, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.costIndex, cost);
        }
    }

    @Override
    public String getPackageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageIdIndex);
    }

    @Override
    public void setPackageId(String packageId) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes first so that setString only ever receives non-null values.
            if (packageId == null) {
                row.getTable().setNull(columnInfo.packageIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.packageIdIndex, row.getObjectKey(), packageId, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (packageId == null) {
                proxyState.getRow$realm().setNull(columnInfo.packageIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.packageIdIndex, packageId);
            }
        }
    }

    @Override
    public void setSalePrice(double salePrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.salePriceIndex, row.getObjectKey(), salePrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.salePriceIndex, salePrice);
        }
    }

    @Override
    public String getSessionUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionUidIndex);
    }

    @Override
    public void setSessionUid(String sessionUid) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (sessionUid == null) {
                row.getTable().setNull(columnInfo.sessionUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sessionUidIndex, row.getObjectKey(), sessionUid, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (sessionUid == null) {
                proxyState.getRow$realm().setNull(columnInfo.sessionUidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sessionUidIndex, sessionUid);
            }
        }
    }

    @Override
    public double getPackQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.packQuantityIndex);
    }

    @Override
    public double getSalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.salePriceIndex);
    }

    @Override
    public double getUomQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.uomQuantityIndex);
    }

    @Override
    public String getUom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uomIndex);
    }

    @Override
    public void setUom(String uom) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (uom == null) {
                row.getTable().setNull(columnInfo.uomIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uomIndex, row.getObjectKey(), uom, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (uom == null) {
                proxyState.getRow$realm().setNull(columnInfo.uomIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uomIndex, uom);
            }
        }
    }

    @Override
    public void setUomQuantity(double uomQuantity) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityIndex, row.getObjectKey(), uomQuantity, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.uomQuantityIndex, uomQuantity);
        }
    }

    @Override
    public long getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long id) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), id, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, id);
        }
    }

    @Override
    public double getWholesalePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.wholesalePriceIndex);
    }

    @Override
    public void setWholesalePrice(double wholesalePrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.wholesalePriceIndex, row.getObjectKey(), wholesalePrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.wholesalePriceIndex, wholesalePrice);
        }
    }

    @Override
    public void setUid(String uid) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validation runs first, so a closed Realm reports its own error before the primary-key
        // error is raised.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String getUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public long getItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void setItemId(long itemId) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdIndex, row.getObjectKey(), itemId, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, itemId);
        }
    }

    @Override
    public double getManufacturerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.manufacturerPriceIndex);
    }

    @Override
    public void setManufacturerPrice(double manufacturerPrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.manufacturerPriceIndex, row.getObjectKey(), manufacturerPrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.manufacturerPriceIndex, manufacturerPrice);
        }
    }

    @Override
    public boolean isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void setDeleted(boolean deleted) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), deleted, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, deleted);
        }
    }

    @Override
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    @Override
    public String getItemCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
    }

    @Override
    public String getItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
    }

    @Override
    public void setItemCode(String itemCode) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (itemCode == null) {
                row.getTable().setNull(columnInfo.itemCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemCodeIndex, row.getObjectKey(), itemCode, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (itemCode == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemCodeIndex, itemCode);
            }
        }
    }

    @Override
    public void setPackingId(long packingId) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.packingIdIndex, row.getObjectKey(), packingId, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.packingIdIndex, packingId);
        }
    }

    @Override
    public long getPackingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.packingIdIndex);
    }

    @Override
    public double getWebDealerPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webDealerPriceIndex);
    }

    @Override
    public void setWebDealerPrice(double webDealerPrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webDealerPriceIndex, row.getObjectKey(), webDealerPrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.webDealerPriceIndex, webDealerPrice);
        }
    }

    @Override
    public double getEmployeePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.employeePriceIndex);
    }

    @Override
    public void setEmployeePrice(double employeePrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.employeePriceIndex, row.getObjectKey(), employeePrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.employeePriceIndex, employeePrice);
        }
    }

    @Override
    public void setOutletId(String outletId) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (outletId == null) {
                row.getTable().setNull(columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), outletId, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (outletId == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.outletIdIndex, outletId);
            }
        }
    }

    @Override
    public void setItemName(String itemName) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (itemName == null) {
                row.getTable().setNull(columnInfo.itemNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNameIndex, row.getObjectKey(), itemName, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (itemName == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemNameIndex, itemName);
            }
        }
    }

    @Override
    public double getWebPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.webPriceIndex);
    }

    @Override
    public void setWebPrice(double webPrice) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.webPriceIndex, row.getObjectKey(), webPrice, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.webPriceIndex, webPrice);
        }
    }

    @Override
    public void setPackQuantity(double packQuantity) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.packQuantityIndex, row.getObjectKey(), packQuantity, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.packQuantityIndex, packQuantity);
        }
    }

    @Override
    public RealmList<NormalItem> getChildItems() {
        proxyState.getRealm$realm().checkIfValid();
        if (childItemsRealmList != null) {
            return childItemsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childItemsIndex);
        childItemsRealmList = new RealmList<>(NormalItem.class, osList, proxyState.getRealm$realm());
        return childItemsRealmList;
    }

    @Override
    public void setChildItems(RealmList<NormalItem> childItems) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Returns when childItems is named as excluded, leaving the links untouched even
            // though default values are accepted.
            if (proxyState.getExcludeFields$realm().contains("childItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked.
            if ((childItems != null) && !childItems.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance; another BaseRealm
                // subclass would fail the cast.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<NormalItem> original = childItems;
                // A fresh list is built so the caller's unmanaged list is left as it was; null and
                // already-managed elements are carried over unchanged.
                childItems = new RealmList<>();
                for (NormalItem item : original) {
                    if ((item == null) || RealmObject.isManaged(item)) {
                        childItems.add(item);
                    } else {
                        childItems.add(realm.T(item));
                    }
                }
            }
        }

        // Both paths reach this point, so constructor-time calls and normal calls both write the
        // links here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childItemsIndex);
        // When the sizes match, each slot is overwritten in place; otherwise the list is emptied
        // and refilled. For example, three existing links and three new items give three setRow
        // calls, while two new items give removeAll followed by two addRow calls.
        if ((childItems != null) && (childItems.size() == osList.size())) {
            int objs = childItems.size();
            for (int i = 0; i < objs; i++) {
                NormalItem linkedObject = childItems.get(i);
                // Each element goes through the proxy-state check before it is cast to
                // RealmObjectProxy and its object key is read, so an element that is not a valid
                // managed object of this Realm is refused here.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null argument still clears the existing links before returning, so passing null
            // empties the list rather than leaving it alone.
            osList.removeAll();
            if (childItems == null) {
                return;
            }
            int objs = childItems.size();
            for (int i = 0; i < objs; i++) {
                NormalItem linkedObject = childItems.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void setUpdatedOn(Date updatedOn) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (updatedOn == null) {
                row.getTable().setNull(columnInfo.updatedOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedOnIndex, row.getObjectKey(), updatedOn, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (updatedOn == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedOnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.updatedOnIndex, updatedOn);
            }
        }
    }

    @Override
    public Date getUpdatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedOnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedOnIndex);
    }

    /**
     * Field order here matches the order of registration in the column info. The flags on each
     * property are primary key, indexed and required. uid is the only primary key and is nullable.
     * The integer, double and boolean columns are required, matching their primitive getters,
     * while the string and date columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Schema for the CalnetorParentItem table: 23 persisted properties and no computed ones.
        // The count must match the 23 columns registered in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalnetorParentItem", false, 23, 0);
        // Marked as primary key and not required, so a null uid is a legal key value.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        // Required, because getId returns a primitive long that cannot represent null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "packingId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "manufacturerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "wholesalePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // The childItems column is a list of links to the CalnetorChildItem table.
        builder.addPersistedLinkProperty("", "childItems", RealmFieldType.LIST, "CalnetorChildItem");
        // Nullable, which matches the null that getUpdatedOn can return.
        builder.addPersistedProperty("", "updatedOn", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Builds a new column-key table for the given schema, reading the keys afresh on each call.
     */
    public static CalnetorParentItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalnetorParentItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the single instance built at class load, so callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes an unmanaged PrepackItem with the same field values, following childItems down to
     * maxDepth. It returns null when realmObject is null or currentDepth exceeds maxDepth. The
     * cache maps each managed source to its copy and to the shallowest depth at which it was
     * copied, so an object reached more than once comes out as a single copy.
     */
    public static PrepackItem createDetachedCopy(PrepackItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            PrepackItem unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PrepackItem();
                // The entry is stored before any field is copied, so any later lookup of the same
                // source during the child recursion finds this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already reaches at least as far
                // down, so it is reused. If it was first made deeper, for example at depth 3 and
                // now met at depth 1 with maxDepth 4, its fields are written again and minDepth
                // becomes 1 so its children can be copied further down.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PrepackItem) cachedObject.object;
                }

                unmanagedObject = (PrepackItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The values go through PrepackItem's own setters, since unmanagedObject is a plain
            // instance and not a proxy.
            unmanagedObject.setUid(realmObject.getUid());
            unmanagedObject.setSessionUid(realmObject.getSessionUid());
            unmanagedObject.setId(realmObject.getId());
            unmanagedObject.setPackingId(realmObject.getPackingId());
            unmanagedObject.setItemId(realmObject.getItemId());
            unmanagedObject.setItemCode(realmObject.getItemCode());
            unmanagedObject.setItemName(realmObject.getItemName());
            unmanagedObject.setPackQuantity(realmObject.getPackQuantity());
            unmanagedObject.setManufacturerPrice(realmObject.getManufacturerPrice());
            unmanagedObject.setSalePrice(realmObject.getSalePrice());
            unmanagedObject.setEmployeePrice(realmObject.getEmployeePrice());
            unmanagedObject.setWholesalePrice(realmObject.getWholesalePrice());
            unmanagedObject.setCustomPrice(realmObject.getCustomPrice());
            unmanagedObject.setWebPrice(realmObject.getWebPrice());
            unmanagedObject.setWebDealerPrice(realmObject.getWebDealerPrice());
            unmanagedObject.setCost(realmObject.getCost());
            unmanagedObject.setOutletId(realmObject.getOutletId());
            unmanagedObject.setPackageId(realmObject.getPackageId());
            unmanagedObject.setUomQuantity(realmObject.getUomQuantity());
            unmanagedObject.setUom(realmObject.getUom());
            unmanagedObject.setDeleted(realmObject.isDeleted());
            // At the depth limit the copy gets null childItems, not an empty list. For example,
            // with maxDepth 0 a top-level call copies the scalars and updatedOn but leaves
            // childItems null.
            if (currentDepth == maxDepth) {
                unmanagedObject.setChildItems(null);
            } else {
                RealmList<NormalItem> manageditemsRealmList = realmObject.getChildItems();
                RealmList<NormalItem> unmanageditemsRealmList = new RealmList<>();
                unmanagedObject.setChildItems(unmanageditemsRealmList);
                int nextDepth = currentDepth + 1;
                int size = manageditemsRealmList.size();

                for(int i = 0; i < size; ++i) {
                    // Each child is copied one level deeper through CalnetorChildItemRealmProxy,
                    // using the same cache.
                    unmanageditemsRealmList.add(CalnetorChildItemRealmProxy.createDetachedCopy((NormalItem) manageditemsRealmList.get(i), nextDepth, maxDepth, cache));
                }
            }

            // updatedOn is copied at every depth, just like the scalar fields above.
            unmanagedObject.setUpdatedOn(realmObject.getUpdatedOn());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the existing row that shares newObject's uid with all of newObject's values, then
     * returns the already-managed realmObject, whose getters now read the new values. Children
     * that are not in the cache go to CalnetorChildItemRealmProxy.copyOrUpdate with update set to
     * true.
     */
    static PrepackItem update(Realm realm, CalnetorParentItemColumnInfo columnInfo, PrepackItem realmObject, PrepackItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PrepackItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written too. On the copyOrUpdate path it equals the key used to find this row, so
        // the row keeps its identity.
        builder.addString(columnInfo.uidIndex, newObject.getUid());
        builder.addString(columnInfo.sessionUidIndex, newObject.getSessionUid());
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.packingIdIndex, newObject.getPackingId());
        builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
        builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
        builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
        builder.addDouble(columnInfo.packQuantityIndex, newObject.getPackQuantity());
        builder.addDouble(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
        builder.addDouble(columnInfo.salePriceIndex, newObject.getSalePrice());
        builder.addDouble(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
        builder.addDouble(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
        builder.addDouble(columnInfo.customPriceIndex, newObject.getCustomPrice());
        builder.addDouble(columnInfo.webPriceIndex, newObject.getWebPrice());
        builder.addDouble(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
        builder.addDouble(columnInfo.costIndex, newObject.getCost());
        builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.addString(columnInfo.packageIdIndex, newObject.getPackageId());
        builder.addDouble(columnInfo.uomQuantityIndex, newObject.getUomQuantity());
        builder.addString(columnInfo.uomIndex, newObject.getUom());
        builder.addBoolean(columnInfo.deletedIndex, newObject.isDeleted());
        RealmList<NormalItem> itemsRealmList = newObject.getChildItems();
        // A null childItems is written as an empty list, so an update with null clears the stored
        // links.
        if (itemsRealmList != null) {
            RealmList<NormalItem> itemsManagedCopy = new RealmList<>();

            for(int i = 0; i < itemsRealmList.size(); ++i) {
                NormalItem itemsItem = itemsRealmList.get(i);
                NormalItem cacheitem = (NormalItem) cache.get(itemsItem);
                if (cacheitem != null) {
                    itemsManagedCopy.add(cacheitem);
                } else {
                    itemsManagedCopy.add(CalnetorChildItemRealmProxy.copyOrUpdate(realm, (CalnetorChildItemRealmProxy.CalnetorChildItemColumnInfo) realm.getSchema().getColumnInfo(NormalItem.class), itemsItem, true, cache, flags));
                }
            }

            builder.addObjectList(columnInfo.childItemsIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.childItemsIndex, new RealmList<>());
        }

        builder.addDate(columnInfo.updatedOnIndex, newObject.getUpdatedOn());
        // Applies all the collected values to the existing row that matches the builder's primary
        // key; nothing is written to the row before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed PrepackItem for object. That is the object itself if it is already a live
     * proxy in a Realm at the same path, a cached copy if one exists, an updated existing row when
     * update is true and a row with the same uid is found, or otherwise a new row from copy.
     */
    public static PrepackItem copyOrUpdate(Realm realm, CalnetorParentItemColumnInfo columnInfo, PrepackItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are handled like unmanaged objects below.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's Realm cannot be used here, and raises
                // IllegalArgumentException before any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same path means the same database file, so the object is already managed
                // there and is returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrepackItem) cachedRealmObject;
        } else {
            CalnetorParentItemProxy realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(PrepackItem.class);
                long pkColumnIndex = columnInfo.uidIndex;
                String value = object.getUid();
                long rowIndex;
                // A null uid is looked up with findFirstNull, matching the nullable primary key in
                // the schema.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }

                // -1 means no row has this uid. On a hit, a proxy is built for that row inside the
                // object context, and the finally block clears the context even if construction
                // throws, so no later construction on this thread picks it up.
                if (rowIndex != -1L) {
                    try {
                        // acceptDefaultValue is false here, so setters called while the proxy is
                        // being constructed write nothing to the existing row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new CalnetorParentItemProxy();
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // With no row to update, the object is inserted through copy instead; the
                    // original update flag is still passed on for the children.
                    canUpdate = false;
                    realmObject = null;
                }
            }

            // For example, update true with a uid that is found goes to update, while update false
            // or a uid that is not found goes to copy.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts newObject as a new row and returns its proxy, or returns the cached proxy if
     * newObject was already copied with this cache. The scalars are given to the builder before
     * the row exists, so the row is created in one step together with its primary key. Children
     * are linked afterwards, because they need the new row's list.
     */
    public static PrepackItem copy(Realm realm, CalnetorParentItemColumnInfo columnInfo, PrepackItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrepackItem) cachedRealmObject;
        } else {
            Table table = realm.getTable(PrepackItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uidIndex, newObject.getUid());
            builder.addString(columnInfo.sessionUidIndex, newObject.getSessionUid());
            builder.addInteger(columnInfo.idIndex, newObject.getId());
            builder.addInteger(columnInfo.packingIdIndex, newObject.getPackingId());
            builder.addInteger(columnInfo.itemIdIndex, newObject.getItemId());
            builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
            builder.addString(columnInfo.itemNameIndex, newObject.getItemName());
            builder.addDouble(columnInfo.packQuantityIndex, newObject.getPackQuantity());
            builder.addDouble(columnInfo.manufacturerPriceIndex, newObject.getManufacturerPrice());
            builder.addDouble(columnInfo.salePriceIndex, newObject.getSalePrice());
            builder.addDouble(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
            builder.addDouble(columnInfo.wholesalePriceIndex, newObject.getWholesalePrice());
            builder.addDouble(columnInfo.customPriceIndex, newObject.getCustomPrice());
            builder.addDouble(columnInfo.webPriceIndex, newObject.getWebPrice());
            builder.addDouble(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
            builder.addDouble(columnInfo.costIndex, newObject.getCost());
            builder.addString(columnInfo.outletIdIndex, newObject.getOutletId());
            builder.addString(columnInfo.packageIdIndex, newObject.getPackageId());
            builder.addDouble(columnInfo.uomQuantityIndex, newObject.getUomQuantity());
            builder.addString(columnInfo.uomIndex, newObject.getUom());
            builder.addBoolean(columnInfo.deletedIndex, newObject.isDeleted());
            builder.addDate(columnInfo.updatedOnIndex, newObject.getUpdatedOn());
            // createNewObject makes the row from the collected values, and newProxyInstance then
            // wraps that row.
            CalnetorParentItemProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached before the children are processed, so any lookup of newObject during the
            // recursive child copies returns this proxy instead of inserting the object again.
            cache.put(newObject, realmObjectCopy);
            RealmList<NormalItem> itemsRealmList = newObject.getChildItems();
            // A null childItems skips the loop and leaves the new row's list as it was created.
            if (itemsRealmList != null) {
                RealmList<NormalItem> list = realmObjectCopy.getChildItems();
                // Cleared before adding, so the new row's list holds exactly the source's items,
                // in order.
                list.clear();

                for(int i = 0; i < itemsRealmList.size(); ++i) {
                    NormalItem itemsItem = itemsRealmList.get(i);
                    NormalItem cacheitem = (NormalItem) cache.get(itemsItem);
                    if (cacheitem != null) {
                        list.add(cacheitem);
                    } else {
                        // Children that are not yet in the cache are copied or updated according
                        // to the caller's update flag.
                        list.add(CalnetorChildItemRealmProxy.copyOrUpdate(realm, (CalnetorChildItemRealmProxy.CalnetorChildItemColumnInfo) realm.getSchema().getColumnInfo(NormalItem.class), itemsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into the table without creating a proxy and returns its row key. An object
     * that is already a live proxy in a Realm at the same path is returned by key with no writes.
     * Otherwise the row with the same uid is found or created, and every column except uid is
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, PrepackItem object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(PrepackItem.class);
        // The native table pointer is read once and reused by all of the static Table.native calls
        // below.
        long tableNativePtr = table.getNativePtr();
        CalnetorParentItemColumnInfo columnInfo = (CalnetorParentItemColumnInfo) realm.getSchema().getColumnInfo(PrepackItem.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();

        long rowIndex;
        if (primaryKeyValue == null) {
            // -1 from either lookup means no row has this uid yet.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            // New rows are created with their primary key already set, which is why uid is not
            // written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        // Cached before childItems are written, so the recursive child inserts that share this map
        // see object as already done.
        cache.put(object, rowIndex);
        String realmGet$sessionUid = object.getSessionUid();
        if (realmGet$sessionUid != null) {
            // The trailing false on each native write is the default-value flag, unlike the true
            // passed by the constructor-time setters.
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packingIdIndex, rowIndex, object.getPackingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
        String realmGet$itemCode = object.getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
        }

        String realmGet$itemName = object.getItemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, object.getPackQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
        String realmGet$outletId = object.getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
        }

        String realmGet$packageId = object.getPackageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, rowIndex, object.getUomQuantity(), false);
        String realmGet$uom = object.getUom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.isDeleted(), false);
        // Wraps the row's existing link list so it can be compared with the source list and
        // overwritten.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childItemsIndex);
        RealmList<NormalItem> itemsRealmList = object.getChildItems();
        Long cacheItemIndex;

        // Same rule as setChildItems: equal sizes are overwritten slot by slot, and any other size
        // clears the list and appends. A null source list clears the links and adds nothing.
        if ((itemsRealmList != null) && (itemsRealmList.size() == itemsOsList.size())) {
            int objects = itemsRealmList.size();

            for(int i = 0; i < objects; ++i) {
                NormalItem itemsItem = itemsRealmList.get(i);
                cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    // A child not yet written in this run is inserted or updated first, and its
                    // returned key is what gets linked.
                    cacheItemIndex = CalnetorChildItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }

                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsRealmList != null) {

                for(NormalItem itemsItem : itemsRealmList) {
                    cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CalnetorChildItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }

                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        java.util.Date realmGet$updatedOn = object.getUpdatedOn();
        if (realmGet$updatedOn != null) {
            // Dates are stored as milliseconds since the epoch taken from getTime; for example, a
            // Date 1000 ms after the epoch is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
        }

        // The returned key is the same value that was stored in the cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Every element must be a PrepackItem, since each one is cast
     * without a check. The table, native pointer and column keys are fetched once for the whole
     * run.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PrepackItem.class);
        long tableNativePtr = table.getNativePtr();
        CalnetorParentItemColumnInfo columnInfo = (CalnetorParentItemColumnInfo) realm.getSchema().getColumnInfo(PrepackItem.class);
        long pkColumnIndex = columnInfo.uidIndex;
        PrepackItem object;
        long rowIndex;
        while (it.hasNext()) {
            object = (PrepackItem) it.next();
            // Elements already in the cache are skipped entirely, so an element that appears twice
            // is written only once per call.
            if (!cache.containsKey(object)) {
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy at the same path is only recorded by its key, so later links to
                    // it resolve without any writes.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            String primaryKeyValue = object.getUid();

            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }

            // Same order as the single-object form: find or create the row by uid, cache the key,
            // then write the remaining columns and the links.
            cache.put(object, rowIndex);
            String realmGet$sessionUid = object.getSessionUid();
            if (realmGet$sessionUid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, realmGet$sessionUid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.getId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.packingIdIndex, rowIndex, object.getPackingId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowIndex, object.getItemId(), false);
            String realmGet$itemCode = object.getItemCode();
            if (realmGet$itemCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, realmGet$itemCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowIndex, false);
            }

            String realmGet$itemName = object.getItemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowIndex, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.packQuantityIndex, rowIndex, object.getPackQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.manufacturerPriceIndex, rowIndex, object.getManufacturerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salePriceIndex, rowIndex, object.getSalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, rowIndex, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalePriceIndex, rowIndex, object.getWholesalePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, rowIndex, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, rowIndex, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, rowIndex, object.getWebDealerPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, object.getCost(), false);
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowIndex, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowIndex, false);
            }

            String realmGet$packageId = object.getPackageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityIndex, rowIndex, object.getUomQuantity(), false);
            String realmGet$uom = object.getUom();
            if (realmGet$uom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.isDeleted(), false);
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childItemsIndex);
            RealmList<NormalItem> itemsRealmList = object.getChildItems();

            Long cacheItemIndex;
            // Same overwrite-or-rebuild rule for the links as in the single-object method,
            // including the clearing of links when the source list is null.
            if ((itemsRealmList != null) && (itemsRealmList.size() == itemsOsList.size())) {
                int objects = itemsRealmList.size();

                for(int i = 0; i < objects; ++i) {
                    NormalItem itemsItem = itemsRealmList.get(i);
                    cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CalnetorChildItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }

                    itemsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsRealmList != null) {

                    for(NormalItem itemsItem : itemsRealmList) {
                        cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = CalnetorChildItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }

                        itemsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            java.util.Date realmGet$updatedOn = object.getUpdatedOn();
            if (realmGet$updatedOn != null) {
                // Stored as milliseconds from getTime, as in the single-object form.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updatedOn.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
            }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context, constructing
     * the proxy and clearing the context again. acceptDefaultValue is false, so setters run during
     * construction do not overwrite the row's stored values.
     */
    static CalnetorParentItemProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PrepackItem.class), false, Collections.emptyList());
        CalnetorParentItemProxy obj = new CalnetorParentItemProxy();
        // Clearing right after construction keeps this context from leaking into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // Checked first because the getters below would throw on an invalid object.
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("CalnetorParentItem = proxy[");
            stringBuilder.append("{uid:");
            stringBuilder.append(getUid() != null ? getUid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sessionUid:");
            stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{packingId:");
            stringBuilder.append(getPackingId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{itemId:");
            stringBuilder.append(getItemId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{itemCode:");
            stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{itemName:");
            stringBuilder.append(getItemName() != null ? getItemName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{packQuantity:");
            stringBuilder.append(getPackQuantity());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{manufacturerPrice:");
            stringBuilder.append(getManufacturerPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{salePrice:");
            stringBuilder.append(getSalePrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{employeePrice:");
            stringBuilder.append(getEmployeePrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{wholesalePrice:");
            stringBuilder.append(getWholesalePrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customPrice:");
            stringBuilder.append(getCustomPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{webPrice:");
            stringBuilder.append(getWebPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{webDealerPrice:");
            stringBuilder.append(getWebDealerPrice());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cost:");
            stringBuilder.append(getCost());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{outletId:");
            stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{packageId:");
            stringBuilder.append(getPackageId() != null ? getPackageId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uomQuantity:");
            stringBuilder.append(getUomQuantity());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{uom:");
            stringBuilder.append(getUom() != null ? getUom() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deleted:");
            stringBuilder.append(isDeleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{childItems:");
            // Only the count is shown; for example, three links print as
            // RealmList<CalnetorChildItem>[3], so no child object is read.
            stringBuilder.append("RealmList<CalnetorChildItem>[").append(getChildItems().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updatedOn:");
            stringBuilder.append(getUpdatedOn() != null ? getUpdatedOn() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o != null) && (getClass() == o.getClass())) {
            CalnetorParentItemProxy bCalnetorParentItemRealmProxy = (CalnetorParentItemProxy) o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = bCalnetorParentItemRealmProxy.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // A null path matches only another null path; the table names are compared the same
            // way further down.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // The same file at different versions, or with a different frozen state, counts as
            // different, so a frozen snapshot does not equal the live object for the same row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = bCalnetorParentItemRealmProxy.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // The keys are compared as primitive longs with !=, so equal key values are
                // enough.
                if (this.proxyState.getRow$realm().getObjectKey() != bCalnetorParentItemRealmProxy.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // 527 is 17 × 31, the seed for this 31-multiplier scheme; a null path or table name adds
        // 0.
        int result = 527;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its two halves. A key of 4294967297 (2^32 +
        // 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0, while a key of 5 stays 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
