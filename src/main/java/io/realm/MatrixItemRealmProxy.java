/*
 * Maps a StockItem onto a row of a 17-column MatrixItem table in a Realm database, and copies
 * items into and out of that table. A MatrixItemColumnInfo looks up each column's key from the
 * schema once. The instance getters and setters then read and write the bound Row through
 * proxyState using those keys. The static methods handle storage: copyOrUpdate and copy build
 * managed copies through OsObjectBuilder, update overwrites an existing row, insertOrUpdate writes
 * through native Table calls keyed by the id column, and createDetachedCopy copies a managed
 * object back into a plain StockItem. Both places that construct a proxy fill the shared
 * BaseRealm.x context first, and B2 takes its column info and proxy state from that context.
 */
package io.realm;

import app.data.StockItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses StockItem so it can be used wherever a StockItem is expected, while its accessors go
 * to a stored row instead of plain fields. As a RealmObjectProxy it exposes proxyState through Z2.
 */
public class MatrixItemRealmProxy extends StockItem implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; set in B2 from the context and null until B2 has run.
     */
    private MatrixItemColumnInfo columnInfo;

    /**
     * Holds the bound realm and row. B2 creates it only when it is still null.
     */
    private ProxyState<StockItem> proxyState;

    /**
     * Caches the key of each of the 17 columns so accessors never look a column up by name. A new
     * column must be added to the fields, the constructor, c, the schema builder and every copy
     * and insert method, or its value is silently skipped.
     */
    static final class MatrixItemColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the column of the same name.
         * The insert methods pass it as the column argument to the native Table calls.
         */
        long idIndex;
        long itemIdIndex;
        long barcodeIndex;
        long outletIndex;
        long instoreOutletIndex;
        long xIndex;
        long yIndex;
        long quantityIndex;
        long costIndex;
        long suggestedPriceIndex;
        long salesPriceIndex;
        long employeePriceIndex;
        long wholesalesPriceIndex;
        long customPriceIndex;
        long webPriceIndex;
        long webDealerPriceIndex;
        long deletedIndex;

        /**
         * The 17 passed to the base class matches the number of addColumnDetails calls below and
         * the column count given in createExpectedObjectSchemaInfo.
         */
        MatrixItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // Looks up the object schema under the name "MatrixItem", the same class name used
            // when the expected schema is built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatrixItem");
            // Internal and public names are the same string for every column here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.outletIndex = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.instoreOutletIndex = addColumnDetails("instoreOutlet", "instoreOutlet", objectSchemaInfo);
            this.xIndex = addColumnDetails("x", "x", objectSchemaInfo);
            this.yIndex = addColumnDetails("y", "y", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.suggestedPriceIndex = addColumnDetails("suggestedPrice", "suggestedPrice", objectSchemaInfo);
            this.salesPriceIndex = addColumnDetails("salesPrice", "salesPrice", objectSchemaInfo);
            this.employeePriceIndex = addColumnDetails("employeePrice", "employeePrice", objectSchemaInfo);
            this.wholesalesPriceIndex = addColumnDetails("wholesalesPrice", "wholesalesPrice", objectSchemaInfo);
            this.customPriceIndex = addColumnDetails("customPrice", "customPrice", objectSchemaInfo);
            this.webPriceIndex = addColumnDetails("webPrice", "webPrice", objectSchemaInfo);
            this.webDealerPriceIndex = addColumnDetails("webDealerPrice", "webDealerPrice", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
        }

        /**
         * Copies all 17 column keys from one column info to another. Both arguments are cast to
         * MatrixItemColumnInfo, so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrcColumnInfo, io.realm.internal.ColumnInfo rawDstColumnInfo) {
            final MatrixItemColumnInfo src = (MatrixItemColumnInfo) rawSrcColumnInfo;
            final MatrixItemColumnInfo dst = (MatrixItemColumnInfo) rawDstColumnInfo;
            dst.idIndex = src.idIndex;
            dst.itemIdIndex = src.itemIdIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.outletIndex = src.outletIndex;
            dst.instoreOutletIndex = src.instoreOutletIndex;
            dst.xIndex = src.xIndex;
            dst.yIndex = src.yIndex;
            dst.quantityIndex = src.quantityIndex;
            dst.costIndex = src.costIndex;
            dst.suggestedPriceIndex = src.suggestedPriceIndex;
            dst.salesPriceIndex = src.salesPriceIndex;
            dst.employeePriceIndex = src.employeePriceIndex;
            dst.wholesalesPriceIndex = src.wholesalesPriceIndex;
            dst.customPriceIndex = src.customPriceIndex;
            dst.webPriceIndex = src.webPriceIndex;
            dst.webDealerPriceIndex = src.webDealerPriceIndex;
            dst.deletedIndex = src.deletedIndex;
        }
    }

    /**
     * Called only by copyOrUpdate and newProxyInstance, each right after it has filled the
     * BaseRealm.x context.
     */
    MatrixItemRealmProxy() {
        proxyState.k();
    }

    /**
     * Binds this proxy to its column info and proxy state, taking all values from the current
     * BaseRealm.x context. It must therefore run while that context is filled and before any
     * accessor is used.
     */
    @Override
    public void B2() {
        // Returns early once bound, so repeated calls keep the first row and column info.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The context's column info is cast to MatrixItemColumnInfo, so a context filled for
        // another model class fails here with ClassCastException.
        columnInfo = (MatrixItemColumnInfo) context.c();
        proxyState = new ProxyState<StockItem>(this);
        // The four remaining context values go to the new ProxyState through its one-letter
        // setters, in this order.
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Every getter follows this shape: d() is called on the BaseRealm returned by proxyState.e(),
     * then the value is read from the Row in proxyState.f() using the cached column key.
     */
    @Override
    public long getId() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.idIndex);
    }

    /**
     * The value is never stored. While proxyState.g() is true the call has no effect; otherwise it
     * always throws, because id is the column whose first schema flag is set in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    public void setId(long value) {
        if (proxyState.g()) {
            // Ignored while the object is still under construction
            return;
        }
        // d() still runs first, so anything it throws comes before the RealmException.
        proxyState.e().d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public long getItemId() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    /**
     * Like every setter below, this has two write paths. When proxyState.g() is true, the value is
     * written through the row's Table by column key and object key with a trailing true, and it is
     * dropped silently if proxyState.c() is false. Otherwise d() is called on the realm from
     * proxyState.e() and the value is set on the Row directly.
     */
    @Override
    public void setItemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The Row is read here only to get its Table and its object key for the table-level
            // write.
            final Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.itemIdIndex, value);
        }
    }

    /**
     * String getters return whatever getString yields for the column, which the setters may have
     * set to null.
     */
    @Override
    public String getBarcode4() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.barcodeIndex);
    }

    /**
     * String setters add a null branch: null goes to L or setNull, and any other value to M or
     * setString. An empty string is therefore stored as a value, not as null. The string columns
     * are the only ones whose last schema flag is false.
     */
    @Override
    public void setBarcode3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.barcodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.barcodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.barcodeIndex);
                return;
            }
            proxyState.f().setString(columnInfo.barcodeIndex, value);
        }
    }

    @Override
    public String getOutlet3() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIndex);
    }

    /**
     * Same two paths and null handling as setBarcode3, applied to the outlet column.
     */
    @Override
    public void setOutlet3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletIndex);
                return;
            }
            proxyState.f().setString(columnInfo.outletIndex, value);
        }
    }

    @Override
    public String getInstoreOutlet() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.instoreOutletIndex);
    }

    /**
     * Same null handling as the other string setters, for the instoreOutlet column.
     */
    @Override
    public void setInstoreOutlet(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.instoreOutletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.instoreOutletIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.instoreOutletIndex);
                return;
            }
            proxyState.f().setString(columnInfo.instoreOutletIndex, value);
        }
    }

    @Override
    public String getX() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.xIndex);
    }

    /**
     * Writes the x column; null clears it through L or setNull like the other string columns.
     */
    @Override
    public void setX(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.xIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.xIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.xIndex);
                return;
            }
            proxyState.f().setString(columnInfo.xIndex, value);
        }
    }

    @Override
    public String getY() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.yIndex);
    }

    /**
     * Writes the y column with the same null branch as setX.
     */
    @Override
    public void setY(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.yIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.yIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.yIndex);
                return;
            }
            proxyState.f().setString(columnInfo.yIndex, value);
        }
    }

    @Override
    public double getQuantity() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.quantityIndex);
    }

    @Override
    public void setQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.quantityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.quantityIndex, value);
        }
    }

    @Override
    public double getCost() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.costIndex);
    }

    /**
     * The setter is named setCost3 while the getter is getCost; createDetachedCopy and copy pair
     * them under these names.
     */
    @Override
    public void setCost3(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.costIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.costIndex, value);
        }
    }

    @Override
    public double getSuggestedPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.suggestedPriceIndex);
    }

    @Override
    public void setSuggestedPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.suggestedPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.suggestedPriceIndex, value);
        }
    }

    @Override
    public double getSalesPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.salesPriceIndex);
    }

    @Override
    public void setSalesPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.salesPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.salesPriceIndex, value);
        }
    }

    @Override
    public double getEmployeePrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.employeePriceIndex);
    }

    @Override
    public void setEmployeePrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.employeePriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.employeePriceIndex, value);
        }
    }

    @Override
    public double getWholesalesPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.wholesalesPriceIndex);
    }

    @Override
    public void setWholesalesPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.wholesalesPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.wholesalesPriceIndex, value);
        }
    }

    @Override
    public double getCustomPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.customPriceIndex);
    }

    @Override
    public void setCustomPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.customPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.customPriceIndex, value);
        }
    }

    @Override
    public double getWebPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webPriceIndex);
    }

    @Override
    public void setWebPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.webPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.webPriceIndex, value);
        }
    }

    @Override
    public double getWebDealerPrice() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.webDealerPriceIndex);
    }

    @Override
    public void setWebDealerPrice(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().I(columnInfo.webDealerPriceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setDouble(columnInfo.webDealerPriceIndex, value);
        }
    }

    @Override
    public boolean getDeleted() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Boolean variant: G on the table path and setBoolean on the row path.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Describes the table shape the code expects: the name "MatrixItem", 17 columns and empty
     * internal names. In the c calls the first boolean is true only for id and the second is false
     * for every column. The third is true for the 12 numeric and boolean columns and false for the
     * five string columns, which are the ones whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatrixItem", false, 17, 0);
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "instoreOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "x", RealmFieldType.STRING, false, false, false);
        builder.c("", "y", RealmFieldType.STRING, false, false, false);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "cost", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "suggestedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "salesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "employeePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "wholesalesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "customPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "webDealerPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // The builder's e() result is what the static schemaInfo field keeps for the life of the
        // class.
        return builder.e();
    }

    /**
     * Returns the instance built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call resolves the column keys again from the given schema.
     */
    public static MatrixItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatrixItemColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed StockItem for object. An object already managed by a realm with the same
     * path is returned unchanged, and one already in cache returns its earlier copy. With update
     * true and a row already holding the same id, that row is wrapped in a new proxy and
     * overwritten by update; otherwise copy inserts a new row. Example: id 7 found at key 3 gives
     * a proxy over row 3; id 7 absent clears canUpdate and runs copy.
     */
    public static StockItem copyOrUpdate(Realm realm, MatrixItemColumnInfo columnInfo, StockItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.c returns false take this branch; a plain StockItem
        // goes straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // An object whose realm's o differs from this realm's o is rejected with the
                // IllegalArgumentException below.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this database, so it is
                // returned without a copy. A different path with the same o falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps source objects to the proxies made for them during this operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StockItem) cachedRealmObject;
        }

        MatrixItemRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared when no row has the id, which decides between
        // update and copy at the end.
        if (canUpdate) {
            Table table = realm.g0(StockItem.class);
            // Finds the row by primary key. A result of -1 means no row has this id, and the
            // method then falls back to inserting a copy.
            long objKey = table.f(columnInfo.idIndex, object.getId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is constructed because B2 reads its
                    // state from BaseRealm.x. The call to a() in the finally block runs even if
                    // construction throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new MatrixItemRealmProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // object during this operation returns it.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update hands back realmObjectCopy itself, while copy returns a newly created proxy.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all 17 values of newObject and returns a proxy over it. If
     * newObject is already in cache, the cached proxy is returned and nothing is written.
     */
    public static StockItem copy(Realm realm, MatrixItemColumnInfo columnInfo, StockItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StockItem) cachedRealmObject;
        }
        Table table = realm.g0(StockItem.class);
        // Values are queued into the builder by column key, including the id; l0 below yields the
        // Row that the new proxy wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
        // Strings are passed to k0 as they come from the getters, null included.
        builder.k0(columnInfo.barcodeIndex, newObject.getBarcode4());
        builder.k0(columnInfo.outletIndex, newObject.getOutlet3());
        builder.k0(columnInfo.instoreOutletIndex, newObject.getInstoreOutlet());
        builder.k0(columnInfo.xIndex, newObject.getX());
        builder.k0(columnInfo.yIndex, newObject.getY());
        builder.Y(columnInfo.quantityIndex, newObject.getQuantity());
        builder.Y(columnInfo.costIndex, newObject.getCost());
        builder.Y(columnInfo.suggestedPriceIndex, newObject.getSuggestedPrice());
        builder.Y(columnInfo.salesPriceIndex, newObject.getSalesPrice());
        builder.Y(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
        builder.Y(columnInfo.wholesalesPriceIndex, newObject.getWholesalesPrice());
        builder.Y(columnInfo.customPriceIndex, newObject.getCustomPrice());
        builder.Y(columnInfo.webPriceIndex, newObject.getWebPrice());
        builder.Y(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
        // The boolean column goes through V, the doubles through Y, the longs through c0 and the
        // strings through k0.
        builder.V(columnInfo.deletedIndex, newObject.getDeleted());
        // newProxyInstance fills the BaseRealm.x context for this Row before constructing the
        // proxy.
        MatrixItemRealmProxy managedCopy = newProxyInstance(realm, builder.l0());
        // Caching the result keeps a second reference to newObject from creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object to the table through native calls and returns its object key, without creating
     * a proxy. A managed object from a realm at the same path returns its existing key and writes
     * nothing. Otherwise the row with the same id is reused, or created if none exists, and all 16
     * other columns are overwritten. Example: id 42 is not found, so the lookup gives -1, a row
     * with primary key 42 is created, and its new key is returned.
     */
    public static long insertOrUpdate(Realm realm, StockItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                return proxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(StockItem.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's stored column info for StockItem, cast to
        // MatrixItemColumnInfo, rather than from the static schema.
        MatrixItemColumnInfo columnInfo = (MatrixItemColumnInfo) realm.q().f(StockItem.class);
        long pkColumnKey = columnInfo.idIndex;
        long objKey;
        if (Long.valueOf(object.getId()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            // The id is set when the row is created, so the setters below never write the id
            // column.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(object.getId()));
        }
        // The key is cached under the source object before its fields are written.
        cache.put(object, objKey);
        // Every native setter here passes false as its last argument, whereas the table-level
        // writes in the proxy setters pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.getItemId(), false);
        // A null string is written with nativeSetNull; any other string, an empty one included, is
        // written with nativeSetString.
        String barcodeValue = object.getBarcode4();
        if (barcodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, barcodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
        }
        String outletValue = object.getOutlet3();
        if (outletValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outletValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
        }
        String instoreOutletValue = object.getInstoreOutlet();
        if (instoreOutletValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instoreOutletIndex, objKey, instoreOutletValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instoreOutletIndex, objKey, false);
        }
        String xValue = object.getX();
        if (xValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xIndex, objKey, xValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xIndex, objKey, false);
        }
        String yValue = object.getY();
        if (yValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yIndex, objKey, yValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yIndex, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, objKey, object.getQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, objKey, object.getCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.suggestedPriceIndex, objKey, object.getSuggestedPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.salesPriceIndex, objKey, object.getSalesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, objKey, object.getEmployeePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalesPriceIndex, objKey, object.getWholesalesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, objKey, object.getCustomPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, objKey, object.getWebPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, objKey, object.getWebDealerPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.getDeleted(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The table, column info and primary-key column are resolved
     * once, then each object is written as in the single-object form. Objects already in cache are
     * skipped, so an object listed twice, or written earlier with the same cache, is stored once.
     * Each element is cast to StockItem, so any other RealmModel type in the iterator throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(StockItem.class);
        long tableNativePtr = table.getNativePtr();
        MatrixItemColumnInfo columnInfo = (MatrixItemColumnInfo) realm.q().f(StockItem.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            StockItem object = (StockItem) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.Z2().e() != null && proxy.Z2().e().getPath().equals(realm.getPath())) {
                    // A managed object from the same path only has its existing key recorded; its
                    // columns are not rewritten.
                    cache.put(object, proxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            long objKey;
            if (Long.valueOf(object.getId()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                // Here the id is passed as a primitive long, while the single-object form passes a
                // boxed Long.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, objKey, object.getItemId(), false);
            String barcodeValue = object.getBarcode4();
            if (barcodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, objKey, barcodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, objKey, false);
            }
            String outletValue = object.getOutlet3();
            if (outletValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outletValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
            }
            String instoreOutletValue = object.getInstoreOutlet();
            if (instoreOutletValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instoreOutletIndex, objKey, instoreOutletValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instoreOutletIndex, objKey, false);
            }
            String xValue = object.getX();
            if (xValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xIndex, objKey, xValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xIndex, objKey, false);
            }
            String yValue = object.getY();
            if (yValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yIndex, objKey, yValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, objKey, object.getQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, objKey, object.getCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.suggestedPriceIndex, objKey, object.getSuggestedPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.salesPriceIndex, objKey, object.getSalesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.employeePriceIndex, objKey, object.getEmployeePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.wholesalesPriceIndex, objKey, object.getWholesalesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.customPriceIndex, objKey, object.getCustomPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webPriceIndex, objKey, object.getWebPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.webDealerPriceIndex, objKey, object.getWebDealerPrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.getDeleted(), false);
        }
    }

    /**
     * Copies a managed StockItem into a new unmanaged StockItem, field by field through the
     * setters. Returns null for a null input or when currentDepth exceeds maxDepth: with maxDepth
     * 0, depth 0 copies and depth 1 returns null. The cache maps each source object to a CacheData
     * built from the depth and the copy.
     */
    public static StockItem createDetachedCopy(StockItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cacheData = cache.get(realmObject);
        StockItem unmanagedObject;
        if (cacheData == null) {
            unmanagedObject = new StockItem();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached entry's a is not above currentDepth, its b is returned as is: cached a
            // 1 with depth 2 returns the stored copy without copying again. A shallower request,
            // say a 2 with depth 1, reuses the same object, sets a to 1 and copies every field
            // into it again.
            if (currentDepth >= cacheData.a) {
                return (StockItem) cacheData.b;
            }
            unmanagedObject = (StockItem) cacheData.b;
            cacheData.a = currentDepth;
        }
        // realmObject is cast to RealmObjectProxy here, so a StockItem that is not a proxy fails
        // with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // Deep copy of id
        unmanagedObject.setId(realmObject.getId());
        // Deep copy of itemId
        unmanagedObject.setItemId(realmObject.getItemId());
        // Deep copy of barcode
        unmanagedObject.setBarcode3(realmObject.getBarcode4());
        // Deep copy of outlet
        unmanagedObject.setOutlet3(realmObject.getOutlet3());
        // Deep copy of instoreOutlet
        unmanagedObject.setInstoreOutlet(realmObject.getInstoreOutlet());
        // Deep copy of x
        unmanagedObject.setX(realmObject.getX());
        // Deep copy of y
        unmanagedObject.setY(realmObject.getY());
        // Deep copy of quantity
        unmanagedObject.setQuantity(realmObject.getQuantity());
        // Deep copy of cost
        unmanagedObject.setCost3(realmObject.getCost());
        // Deep copy of suggestedPrice
        unmanagedObject.setSuggestedPrice(realmObject.getSuggestedPrice());
        // Deep copy of salesPrice
        unmanagedObject.setSalesPrice(realmObject.getSalesPrice());
        // Deep copy of employeePrice
        unmanagedObject.setEmployeePrice(realmObject.getEmployeePrice());
        // Deep copy of wholesalesPrice
        unmanagedObject.setWholesalesPrice(realmObject.getWholesalesPrice());
        // Deep copy of customPrice
        unmanagedObject.setCustomPrice(realmObject.getCustomPrice());
        // Deep copy of webPrice
        unmanagedObject.setWebPrice(realmObject.getWebPrice());
        // Deep copy of webDealerPrice
        unmanagedObject.setWebDealerPrice(realmObject.getWebDealerPrice());
        // Deep copy of deleted
        unmanagedObject.setDeleted(realmObject.getDeleted());
        return unmanagedObject;
    }

    /**
     * Wraps an existing Row in a new proxy. The context is filled with otherRealm, the row and
     * otherRealm's column info for StockItem before construction, because B2 takes them from
     * BaseRealm.x; a() is called once the proxy exists.
     */
    static MatrixItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(otherRealm, row, otherRealm.q().f(StockItem.class), false, Collections.emptyList());
        MatrixItemRealmProxy obj = new MatrixItemRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with all 17 values from newObject, and returns
     * realmObject itself rather than a new proxy. The builder finishes with n0 here, while copy
     * finishes with l0 and takes a Row from it.
     */
    static StockItem update(Realm realm, MatrixItemColumnInfo columnInfo, StockItem realmObject, StockItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(StockItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written as well; it is the same id that copyOrUpdate used to find this row.
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
        builder.k0(columnInfo.barcodeIndex, newObject.getBarcode4());
        builder.k0(columnInfo.outletIndex, newObject.getOutlet3());
        builder.k0(columnInfo.instoreOutletIndex, newObject.getInstoreOutlet());
        builder.k0(columnInfo.xIndex, newObject.getX());
        builder.k0(columnInfo.yIndex, newObject.getY());
        builder.Y(columnInfo.quantityIndex, newObject.getQuantity());
        builder.Y(columnInfo.costIndex, newObject.getCost());
        builder.Y(columnInfo.suggestedPriceIndex, newObject.getSuggestedPrice());
        builder.Y(columnInfo.salesPriceIndex, newObject.getSalesPrice());
        builder.Y(columnInfo.employeePriceIndex, newObject.getEmployeePrice());
        builder.Y(columnInfo.wholesalesPriceIndex, newObject.getWholesalesPrice());
        builder.Y(columnInfo.customPriceIndex, newObject.getCustomPrice());
        builder.Y(columnInfo.webPriceIndex, newObject.getWebPrice());
        builder.Y(columnInfo.webDealerPriceIndex, newObject.getWebDealerPrice());
        builder.V(columnInfo.deletedIndex, newObject.getDeleted());
        builder.n0();
        return realmObject;
    }

    /**
     * Exposes the proxy state. copyOrUpdate and insertOrUpdate call this on other proxies to
     * compare realm paths and read object keys.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name from r() and the object key. equals compares all
     * three, so equal proxies share a hash. Starting from 17, each step multiplies by 31 and adds
     * the next hash, and a null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half onto its low half: key 5 gives
        // 5, and key 4294967296 (2 to the 32nd) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are MatrixItemRealmProxy and they agree on realm path,
     * u(), the getVersionID() reached through each realm's r field, table name and object key. An
     * unmanaged StockItem never equals a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MatrixItemRealmProxy aMatrixItem = (MatrixItemRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aMatrixItem.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, and a null path never equals a non-null one; the
        // table-name check below works the same way.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.u() != otherRealm.u()) return false;
        // Proxies for the same row are treated as different when their realms' r fields give
        // different version IDs.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aMatrixItem.proxyState.f().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, as primitive longs with ==.
        return proxyState.f().getObjectKey() == aMatrixItem.proxyState.f().getObjectKey();
    }

}
