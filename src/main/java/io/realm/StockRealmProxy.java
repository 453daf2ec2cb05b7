/*
 * Maps the Stock model onto a stored table. StockColumnInfo looks up a column key by name for each
 * of the 24 stored fields, and each proxy instance reads and writes one row through those keys via
 * its ProxyState. A proxy gets that state in B2 from the context returned by BaseRealm.x.get().
 * createRealmObject and copyOrUpdate fill that context with g(...) right before calling the
 * constructor and call a() after it. The static helpers move Stock graphs in and out: copyOrUpdate
 * chooses update or copy by looking up the id, insertOrUpdate and insertOrUpdateList write columns
 * through the table's native pointer, and createDetachedCopy builds unmanaged copies down to a
 * chosen depth; each takes a cache keyed by source object so earlier results are reused.
 */
package io.realm;

import data.Item;
import app.data.Stock;
import data.StockCheck;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every overridden getter and setter goes to the backing row through proxyState rather than
 * through the superclass, so instances can stand wherever a Stock is expected.
 */
public class StockRealmProxy extends Stock
    implements RealmObjectProxy {

    /**
     * Holds one column key per stored Stock field, resolved by name from the schema. Every
     * accessor, copy and insert path in the outer class passes these keys to Row, Table,
     * OsObjectBuilder or the native setters, so a field added here also needs a line in c(...) and
     * an entry in the schema builder.
     */
    static final class StockColumnInfo extends ColumnInfo {
        long idIndex;
        long outletIdIndex;
        long outletIndex;
        long itemIdIndex;
        long instoreOutletIndex;
        long availableQuantityIndex;
        long onHandQuantityIndex;
        long vendorCodeIndex;
        long deletedIndex;
        long allowSalesReturnIndex;
        long allowToPurchaseIndex;
        long allowToSellIndex;
        long allowToTransferIndex;
        long allowToIssueIndex;
        long allowToReceiveIndex;
        long allowInterCompanyIndex;
        /**
         * Bound to the stored column named isActive, not active; the Java field name and the
         * stored name differ here and in createExpectedObjectSchemaInfo.
         */
        long activeIndex;
        /**
         * Likewise bound to the stored column isReturnable rather than returnable.
         */
        long returnableIndex;
        long allowToRequestIndex;
        long allowToAdjustmentIndex;
        long allowToWastageIndex;
        long restrictedQuantityIndex;
        long averageCostIndex;
        /**
         * Key of the list column holding links to StockCheck rows, read through getModelList
         * rather than through a scalar getter.
         */
        long stockChecksIndex;

        StockColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 is the number of addColumnDetails calls that follow and the same count given to
            // the schema builder; all three have to change together when a field is added or
            // removed.
            super(24);
            // Looks the class up by the name Stock, the same name the schema builder declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Stock");
            // Each call passes the same string twice, as Java name and as stored name, and the
            // returned key stays in the matching field until c(...) copies other keys over it.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.outletIndex = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.instoreOutletIndex = addColumnDetails("instoreOutlet", "instoreOutlet", objectSchemaInfo);
            this.availableQuantityIndex = addColumnDetails("availableQuantity", "availableQuantity", objectSchemaInfo);
            this.onHandQuantityIndex = addColumnDetails("onHandQuantity", "onHandQuantity", objectSchemaInfo);
            this.vendorCodeIndex = addColumnDetails("vendorCode", "vendorCode", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.allowSalesReturnIndex = addColumnDetails("allowSalesReturn", "allowSalesReturn", objectSchemaInfo);
            this.allowToPurchaseIndex = addColumnDetails("allowToPurchase", "allowToPurchase", objectSchemaInfo);
            this.allowToSellIndex = addColumnDetails("allowToSell", "allowToSell", objectSchemaInfo);
            this.allowToTransferIndex = addColumnDetails("allowToTransfer", "allowToTransfer", objectSchemaInfo);
            this.allowToIssueIndex = addColumnDetails("allowToIssue", "allowToIssue", objectSchemaInfo);
            this.allowToReceiveIndex = addColumnDetails("allowToReceive", "allowToReceive", objectSchemaInfo);
            this.allowInterCompanyIndex = addColumnDetails("allowInterCompany", "allowInterCompany", objectSchemaInfo);
            this.activeIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.returnableIndex = addColumnDetails("isReturnable", "isReturnable", objectSchemaInfo);
            this.allowToRequestIndex = addColumnDetails("allowToRequest", "allowToRequest", objectSchemaInfo);
            this.allowToAdjustmentIndex = addColumnDetails("allowToAdjustment", "allowToAdjustment", objectSchemaInfo);
            this.allowToWastageIndex = addColumnDetails("allowToWastage", "allowToWastage", objectSchemaInfo);
            this.restrictedQuantityIndex = addColumnDetails("restrictedQuantity", "restrictedQuantity", objectSchemaInfo);
            this.averageCostIndex = addColumnDetails("averageCost", "averageCost", objectSchemaInfo);
            this.stockChecksIndex = addColumnDetails("stockChecks", "stockChecks", objectSchemaInfo);
            // Registers parents with the same three strings the schema builder uses for its one
            // computed property, the Item class and its stocks field, which getParents also
            // queries.
            a(schemaInfo, "parents", "Item", "stocks");
        }

        /**
         * Copies all 24 keys from one instance to another. Both arguments are cast to
         * StockColumnInfo, so any other ColumnInfo subclass throws ClassCastException, and a key
         * field left out here would keep its previous value in the destination.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final StockColumnInfo src_ = (StockColumnInfo) src;
            final StockColumnInfo dst_ = (StockColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.outletIdIndex = src_.outletIdIndex;
            dst_.outletIndex = src_.outletIndex;
            dst_.itemIdIndex = src_.itemIdIndex;
            dst_.instoreOutletIndex = src_.instoreOutletIndex;
            dst_.availableQuantityIndex = src_.availableQuantityIndex;
            dst_.onHandQuantityIndex = src_.onHandQuantityIndex;
            dst_.vendorCodeIndex = src_.vendorCodeIndex;
            dst_.deletedIndex = src_.deletedIndex;
            dst_.allowSalesReturnIndex = src_.allowSalesReturnIndex;
            dst_.allowToPurchaseIndex = src_.allowToPurchaseIndex;
            dst_.allowToSellIndex = src_.allowToSellIndex;
            dst_.allowToTransferIndex = src_.allowToTransferIndex;
            dst_.allowToIssueIndex = src_.allowToIssueIndex;
            dst_.allowToReceiveIndex = src_.allowToReceiveIndex;
            dst_.allowInterCompanyIndex = src_.allowInterCompanyIndex;
            dst_.activeIndex = src_.activeIndex;
            dst_.returnableIndex = src_.returnableIndex;
            dst_.allowToRequestIndex = src_.allowToRequestIndex;
            dst_.allowToAdjustmentIndex = src_.allowToAdjustmentIndex;
            dst_.allowToWastageIndex = src_.allowToWastageIndex;
            dst_.restrictedQuantityIndex = src_.restrictedQuantityIndex;
            dst_.averageCostIndex = src_.averageCostIndex;
            dst_.stockChecksIndex = src_.stockChecksIndex;
        }
    }

    /**
     * Column keys for this instance, taken from the context in B2 and used by every accessor.
     */
    private StockColumnInfo columnInfo;
    /**
     * Stays null until B2 runs; B2 uses that null to tell whether it has already run.
     */
    private ProxyState<Stock> proxyState;
    /**
     * Built by the first getParents call and returned unchanged on every later call.
     */
    private RealmResults<Item> stocksCache;
    /**
     * Built by the first getStockChecks call; setStockChecks writes through the row's list column
     * and never assigns this field.
     */
    private RealmList<StockCheck> stockChecksCache;
    /**
     * Built once when the class loads and handed out as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    StockRealmProxy() {
        proxyState.k();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it takes columnInfo and four further values from the context of BaseRealm.x.get().
     * createRealmObject and copyOrUpdate set that context with g(...) just before constructing a
     * proxy, so the proxy picks up the realm, row and column info that were handed to g(...) at
     * that moment.
     */
    @Override
    public void B2() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (StockColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Every getter in this class has the same two steps: call d() on the BaseRealm from
     * proxyState.e(), then read the Row from proxyState.f() at the key held in columnInfo. The
     * typed read matches the schema type, getLong here for the INTEGER id column.
     */
    @Override
    public long getId() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.idIndex);
    }

    /**
     * Never writes anything. When g() is true the call returns with no effect whatever the value;
     * when it is false, d() runs and a RealmException is always thrown, so the id of an existing
     * row cannot be changed through a proxy and the argument is never read.
     */
    @Override
    public void setId(long value) {
        if (!proxyState.g()) {
            proxyState.e().d();
            // Primary Key value cannot be changed after object was created.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getOutletId() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIdIndex);
    }

    /**
     * The setters share this shape. If g() is true, nothing is written when c() is false;
     * otherwise the value goes to the Table by column key and the row's object key, with a
     * trailing true. If g() is false, d() runs first and the Row is written directly. Strings take
     * a separate null branch on both paths, calling L or setNull instead of M or setString.
     */
    @Override
    public void setOutletId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The Row is fetched once so that getTable and getObjectKey both refer to the same
            // row.
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.outletIdIndex);
            return;
        }
        proxyState.f().setString(columnInfo.outletIdIndex, value);
    }

    @Override
    public String getOutlet() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIndex);
    }

    /**
     * Same two-path shape as setOutletId, for the outlet column.
     */
    @Override
    public void setOutlet(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.outletIndex);
            return;
        }
        proxyState.f().setString(columnInfo.outletIndex, value);
    }

    @Override
    public long getItemId() {
        proxyState.e().d();
        return proxyState.f().getLong(columnInfo.itemIdIndex);
    }

    /**
     * The long setter has no null branch: it calls K with the value on the g() path and setLong
     * otherwise.
     */
    @Override
    public void setItemId(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.itemIdIndex, value);
    }

    @Override
    public String getInstoreOutlet() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.instoreOutletIndex);
    }

    /**
     * Same shape as the other string setters; a null value reaches L or setNull rather than being
     * turned into an empty string.
     */
    @Override
    public void setInstoreOutlet(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.instoreOutletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.instoreOutletIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.instoreOutletIndex);
            return;
        }
        proxyState.f().setString(columnInfo.instoreOutletIndex, value);
    }

    /**
     * Read with getDouble from the DOUBLE column declared in createExpectedObjectSchemaInfo.
     */
    @Override
    public double getAvailableQuantity() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.availableQuantityIndex);
    }

    @Override
    public void setAvailableQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.availableQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.availableQuantityIndex, value);
    }

    @Override
    public double getOnHandQuantity() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.onHandQuantityIndex);
    }

    /**
     * Stored separately from availableQuantity; neither setter changes the other column, so
     * keeping the two consistent is up to the caller.
     */
    @Override
    public void setOnHandQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.onHandQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.onHandQuantityIndex, value);
    }

    @Override
    public String getVendorCode() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.vendorCodeIndex);
    }

    @Override
    public void setVendorCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.vendorCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.vendorCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.vendorCodeIndex);
            return;
        }
        proxyState.f().setString(columnInfo.vendorCodeIndex, value);
    }

    @Override
    public boolean getDeleted() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Boolean setters call G on the g() path and setBoolean otherwise. The flag is an ordinary
     * column: writing true changes only that column and leaves the row in the table.
     */
    @Override
    public void setDeleted(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * The allow flags below are independent columns; no getter derives one from another and each
     * setter writes only its own column.
     */
    @Override
    public boolean getAllowSalesReturn() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowSalesReturnIndex);
    }

    @Override
    public boolean getAllowToPurchase() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToPurchaseIndex);
    }

    @Override
    public boolean getAllowToSell() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToSellIndex);
    }

    @Override
    public boolean getAllowToTransfer() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToTransferIndex);
    }

    @Override
    public boolean getAllowToIssue() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToIssueIndex);
    }

    @Override
    public boolean getAllowToReceive() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToReceiveIndex);
    }

    @Override
    public boolean getAllowInterCompany() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowInterCompanyIndex);
    }

    /**
     * Reads activeIndex, which StockColumnInfo bound to the stored column isActive.
     */
    @Override
    public boolean getActive() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Reads returnableIndex, which is stored under isReturnable.
     */
    @Override
    public boolean getReturnable() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.returnableIndex);
    }

    @Override
    public boolean getAllowToRequest() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToRequestIndex);
    }

    @Override
    public boolean getAllowToWastage() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToWastageIndex);
    }

    /**
     * Read on its own; nothing in this class computes it from availableQuantity or onHandQuantity.
     */
    @Override
    public double getRestrictedQuantity() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.restrictedQuantityIndex);
    }

    /**
     * A stored double like the quantities; it is not recomputed from them here.
     */
    @Override
    public double getAverageCost() {
        proxyState.e().d();
        return proxyState.f().getDouble(columnInfo.averageCostIndex);
    }

    @Override
    public void setAllowSalesReturn(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowSalesReturnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowSalesReturnIndex, value);
    }

    @Override
    public void setAllowToPurchase(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToPurchaseIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToPurchaseIndex, value);
    }

    @Override
    public void setAllowToSell(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToSellIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToSellIndex, value);
    }

    @Override
    public void setAllowToTransfer(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToTransferIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToTransferIndex, value);
    }

    @Override
    public void setAllowToIssue(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToIssueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToIssueIndex, value);
    }

    @Override
    public void setAllowToReceive(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToReceiveIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToReceiveIndex, value);
    }

    @Override
    public void setAllowInterCompany(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowInterCompanyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowInterCompanyIndex, value);
    }

    /**
     * Writes the isActive column through activeIndex, the same key getActive reads.
     */
    @Override
    public void setActive(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.activeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.activeIndex, value);
    }

    /**
     * Writes the isReturnable column through returnableIndex.
     */
    @Override
    public void setReturnable(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.returnableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.returnableIndex, value);
    }

    @Override
    public void setAllowToRequest(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToRequestIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToRequestIndex, value);
    }

    /**
     * Its getter follows right below rather than with the other getters; the order of methods has
     * no effect.
     */
    @Override
    public void setAllowToAdjustment(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToAdjustmentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToAdjustmentIndex, value);
    }

    @Override
    public boolean getAllowToAdjustment() {
        proxyState.e().d();
        return proxyState.f().getBoolean(columnInfo.allowToAdjustmentIndex);
    }

    @Override
    public void setAllowToWastage(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.allowToWastageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.allowToWastageIndex, value);
    }

    /**
     * No range check is made here: any double, negative or larger than availableQuantity, is
     * passed on unchanged.
     */
    @Override
    public void setRestrictedQuantity(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.restrictedQuantityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.restrictedQuantityIndex, value);
    }

    /**
     * Likewise passed on unchanged; no rounding or sign check happens in this class.
     */
    @Override
    public void setAverageCost(double value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.averageCostIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.averageCostIndex, value);
    }

    /**
     * Hands out proxyState; copyOrUpdate, insertOrUpdate, insertOrUpdateList and setStockChecks
     * call it on other proxies to reach their BaseRealm through e() and their Row through f().
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    /**
     * d() and checkIfAttached run before the cache check, so they run on every call, not only the
     * first. The results are built once by RealmResults.I from this row, the Item class and the
     * field name stocks, then reused; the same class and field are declared as the computed
     * property parents in the schema.
     */
    @Override
    public RealmResults<Item> getParents() {
        BaseRealm realm = proxyState.e();
        realm.d();
        proxyState.f().checkIfAttached();
        // Items that link to this stock through their "stocks" list
        if (stocksCache == null) {
            stocksCache = RealmResults.I(realm, proxyState.f(), Item.class, "stocks");
        }
        return stocksCache;
    }

    /**
     * The first call wraps the row's list column, fetched with getModelList, in a RealmList bound
     * to StockCheck and the realm; later calls return that same instance, so copy and every other
     * caller share one object.
     */
    @Override
    public RealmList<StockCheck> getStockChecks() {
        proxyState.e().d();
        // use the cached value if available
        if (stockChecksCache != null) {
            return stockChecksCache;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.stockChecksIndex);
            stockChecksCache = new RealmList<StockCheck>(StockCheck.class, osList, proxyState.e());
            return stockChecksCache;
        }
    }

    /**
     * When g() is true the method may return early or rewrite the incoming list, then falls
     * through to the same write as the other case. The write compares sizes: three new links over
     * three stored ones give Z at positions 0, 1 and 2; two links over three stored ones give N()
     * and then two l() calls in order; null gives N() and stops.
     */
    @Override
    public void setStockChecks(RealmList<StockCheck> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Returns without writing when the list from d() contains the field name stockChecks.
            if (proxyState.d().contains("stockChecks")) {
                return;
            }
            // A non-null list for which v() is false is replaced by a new RealmList with the same
            // elements in the same order; the caller's list object itself is not modified.
            if (value != null && !value.v()) {
                // The cast requires proxyState.e() to be a Realm here; any other BaseRealm subtype
                // throws ClassCastException.
                final Realm realm = (Realm) this.proxyState.e();
                RealmList<StockCheck> original = value;
                value = new RealmList<StockCheck>();
                for (StockCheck item : original) {
                    // Null elements and elements for which RealmObject.d returns true are kept as
                    // they are; every other element is replaced by the result of realm.T.
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        // Both branches join here; d() runs before the row's list column is fetched.
        proxyState.e().d();
        OsList links = proxyState.f().getModelList(columnInfo.stockChecksIndex);
        // A null value counts as zero elements, but the null check on the next line still sends it
        // to the rebuild branch even when the stored list has no elements.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == links.c0()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                StockCheck linkedObject = value.get(i);
                // proxyState.b is called on each element before its key is read, and the element
                // must be a RealmObjectProxy or the cast on the next line throws.
                proxyState.b(linkedObject);
                links.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // N() runs before the null check, so a null value still reaches it before the method
            // returns.
            links.N();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                StockCheck linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * Starts at 17 and folds in, with multiplier 31, the realm path, the table name from r() and
     * the object key, so it agrees with equals: proxies that equals accepts share all three. The
     * 64-bit key is reduced by XOR of its halves; a key of 5 contributes 5, and a key of
     * 4294967297 (2^32 + 1) gives 2^32, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long objectKey = proxyState.f().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the runtime class, realm path, the result of u(),
     * the version ID from each realm's r field, the table name and the object key. Two proxies for
     * the same row therefore compare unequal when their realms report different version IDs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain Stock is never equal to a proxy,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        StockRealmProxy aStock = (StockRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aStock.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as equal; exactly one null path makes the objects unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName1 = proxyState.f().getTable().r();
        String tableName2 = aStock.proxyState.f().getTable().r();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.f().getObjectKey() != aStock.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds fresh column keys for the given schema; the constructor looks the class up under the
     * name Stock.
     */
    public static StockColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StockColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared instance built when the class loaded, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Declares the 24 stored properties in the order StockColumnInfo registers them, then one
     * computed property; 24 and 1 in the Builder call are those two counts. id is the only entry
     * whose first boolean is true, and the rest of the class looks rows up by id. The last boolean
     * is false only for the four STRING fields, which are also the only setters with a null
     * branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Stock", false, 24, 1);
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "instoreOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "availableQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "onHandQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "vendorCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowSalesReturn", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToPurchase", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToSell", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToTransfer", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToIssue", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToReceive", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowInterCompany", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isReturnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToAdjustment", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "allowToWastage", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "restrictedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "averageCost", RealmFieldType.DOUBLE, false, false, true);
        // stockChecks is the one LIST property and is declared with b rather than c, naming
        // StockCheck as its target class.
        builder.b("", "stockChecks", RealmFieldType.LIST, "StockCheck");
        // Uses the same three strings as the a(...) call in StockColumnInfo and the RealmResults
        // query in getParents.
        builder.a("parents", "Item", "stocks");
        return builder.e();
    }

    /**
     * Returns the object itself when it is a proxy whose realm has the same path, and throws
     * IllegalArgumentException when that realm's o differs from this realm's o. Otherwise an
     * earlier result in the cache is returned. With update true the id is looked up: a found row
     * gets a proxy and goes through update; a miss, such as id 42 with no such row, sets canUpdate
     * false and goes to copy, which still receives the original update flag for nested
     * StockChecks.
     */
    public static Stock copyOrUpdate(Realm realm, StockColumnInfo columnInfo, Stock object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.c returns false take these checks; anything else goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose e() is null falls through and is copied like an unmanaged object.
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no row is created
                // and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Stock) cachedRealmObject;
        }

        StockRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.g0(Stock.class);
            long pkColumnKey = columnInfo.idIndex;
            // -1 is treated as "no row with this id", the same sentinel insertOrUpdate checks.
            long rowKey = table.f(pkColumnKey, object.getId());
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                // g(...) sets the context with the found row before the constructor runs, and
                // finally makes a() run afterwards even if constructing or caching throws.
                try {
                    objectContext.g(realm, table.u(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new StockRealmProxy();
                    // Cached before update runs, so nested copyOrUpdate calls that meet this same
                    // source object get this proxy instead of copying it again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update is chosen only when it was requested and a row with the id was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar field of newObject through one OsObjectBuilder, creates the row and its
     * proxy, then fills stockChecks. A cache hit at the start returns the earlier proxy instead of
     * creating a second row.
     */
    public static Stock copy(Realm realm, StockColumnInfo columnInfo, Stock newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Stock) cachedRealmObject;
        }

        Table table = realm.g0(Stock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder call follows the field's Java type: c0 for long, k0 for String, Y for
        // double, V for boolean.
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.k0(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.k0(columnInfo.outletIndex, newObject.getOutlet());
        builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
        builder.k0(columnInfo.instoreOutletIndex, newObject.getInstoreOutlet());
        builder.Y(columnInfo.availableQuantityIndex, newObject.getAvailableQuantity());
        builder.Y(columnInfo.onHandQuantityIndex, newObject.getOnHandQuantity());
        builder.k0(columnInfo.vendorCodeIndex, newObject.getVendorCode());
        builder.V(columnInfo.deletedIndex, newObject.getDeleted());
        builder.V(columnInfo.allowSalesReturnIndex, newObject.getAllowSalesReturn());
        builder.V(columnInfo.allowToPurchaseIndex, newObject.getAllowToPurchase());
        builder.V(columnInfo.allowToSellIndex, newObject.getAllowToSell());
        builder.V(columnInfo.allowToTransferIndex, newObject.getAllowToTransfer());
        builder.V(columnInfo.allowToIssueIndex, newObject.getAllowToIssue());
        builder.V(columnInfo.allowToReceiveIndex, newObject.getAllowToReceive());
        builder.V(columnInfo.allowInterCompanyIndex, newObject.getAllowInterCompany());
        builder.V(columnInfo.activeIndex, newObject.getActive());
        builder.V(columnInfo.returnableIndex, newObject.getReturnable());
        builder.V(columnInfo.allowToRequestIndex, newObject.getAllowToRequest());
        builder.V(columnInfo.allowToAdjustmentIndex, newObject.getAllowToAdjustment());
        builder.V(columnInfo.allowToWastageIndex, newObject.getAllowToWastage());
        builder.Y(columnInfo.restrictedQuantityIndex, newObject.getRestrictedQuantity());
        builder.Y(columnInfo.averageCostIndex, newObject.getAverageCost());

        // l0 yields the Row the proxy is built on; no builder call follows it, so every scalar
        // field has to be set before this line.
        StockRealmProxy realmObjectCopy = createRealmObject(realm, builder.l0());
        // Cached before the list is filled, so any nested copy that looks newObject up finds this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // The loop runs only for a non-null source list; a null list leaves the new row's list as
        // it was created.
        RealmList<StockCheck> stockChecksList = newObject.getStockChecks();
        if (stockChecksList != null) {
            RealmList<StockCheck> stockChecksRealmList = realmObjectCopy.getStockChecks();
            // Cleared first so the result holds exactly the source elements in source order.
            stockChecksRealmList.clear();
            for (int i = 0; i < stockChecksList.size(); i++) {
                StockCheck stockChecksItem = stockChecksList.get(i);
                // An element converted earlier in this call is reused; any other is converted by
                // StockCheckRealmProxy.copyOrUpdate with the StockCheck column info from
                // realm.q(), the same update flag and the same cache.
                StockCheck cachestockChecks = (StockCheck) cache.get(stockChecksItem);
                if (cachestockChecks != null) {
                    stockChecksRealmList.add(cachestockChecks);
                } else {
                    stockChecksRealmList.add(StockCheckRealmProxy.copyOrUpdate(realm, (StockCheckRealmProxy.StockCheckColumnInfo) realm.q().f(StockCheck.class), stockChecksItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a proxy on an existing row: g(...) places the realm, the row and the Stock column
     * info from realm.q() in the context so that B2 can read them for the new proxy, and a()
     * follows once it is built.
     */
    static StockRealmProxy createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(Stock.class), false, Collections.<String> emptyList());
        StockRealmProxy obj = new StockRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes one Stock straight to the table with native setters and returns its row key. A proxy
     * already in a realm with the same path is not written; its own key is returned. Otherwise the
     * row with the same id is reused if present, or created with that id, and every column is
     * overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, Stock object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objProxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(Stock.class);
        long tableNativePtr = table.getNativePtr();
        StockColumnInfo columnInfo = (StockColumnInfo) realm.q().f(Stock.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowKey = -1L;
        // getId returns a primitive long, so the boxed value is never null and the id lookup
        // always runs.
        Object primaryKeyValue = (Object) object.getId();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
        }
        if (rowKey == -1L) {
            // -1 from the lookup means no row has this id, so a new row is created with the id as
            // its key value.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
        }
        // Cached before the stockChecks list is written, so any nested insert that looks this
        // Stock up in the cache gets this row key.
        cache.put(object, rowKey);
        String realmGet$outletId = object.getOutletId();
        // A null string goes to nativeSetNull, so a null in the source replaces whatever the
        // reused row held in that column.
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowKey, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowKey, false);
        }
        String realmGet$outlet = object.getOutlet();
        if (realmGet$outlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, rowKey, realmGet$outlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, rowKey, false);
        }
        // Primitive columns have no null case and are written unconditionally, each with the
        // trailing false every native setter here receives.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowKey, object.getItemId(), false);
        String realmGet$instoreOutlet = object.getInstoreOutlet();
        if (realmGet$instoreOutlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, realmGet$instoreOutlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableQuantityIndex, rowKey, object.getAvailableQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityIndex, rowKey, object.getOnHandQuantity(), false);
        String realmGet$vendorCode = object.getVendorCode();
        if (realmGet$vendorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowKey, realmGet$vendorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowKey, object.getDeleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSalesReturnIndex, rowKey, object.getAllowSalesReturn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToPurchaseIndex, rowKey, object.getAllowToPurchase(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToSellIndex, rowKey, object.getAllowToSell(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToTransferIndex, rowKey, object.getAllowToTransfer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToIssueIndex, rowKey, object.getAllowToIssue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToReceiveIndex, rowKey, object.getAllowToReceive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowInterCompanyIndex, rowKey, object.getAllowInterCompany(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowKey, object.getActive(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.returnableIndex, rowKey, object.getReturnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToRequestIndex, rowKey, object.getAllowToRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToAdjustmentIndex, rowKey, object.getAllowToAdjustment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToWastageIndex, rowKey, object.getAllowToWastage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityIndex, rowKey, object.getRestrictedQuantity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, rowKey, object.getAverageCost(), false);

        // The row's list is opened through a new OsList on table.u(rowKey); the same equal-size
        // rule as setStockChecks decides between writing by position with Z and rebuilding with
        // N() and l().
        OsList stockChecksOsList = new OsList(table.u(rowKey), columnInfo.stockChecksIndex);
        RealmList<StockCheck> stockChecksList = object.getStockChecks();
        if (stockChecksList != null && stockChecksList.size() == stockChecksOsList.c0()) {
            int objectCount = stockChecksList.size();
            for (int i = 0; i < objectCount; i++) {
                StockCheck stockChecksItem = stockChecksList.get(i);
                // An element already in the cache reuses its row key; any other is inserted by
                // StockCheckRealmProxy.insertOrUpdate, which receives the same cache.
                Long cacheItemIndexstockChecks = cache.get(stockChecksItem);
                if (cacheItemIndexstockChecks == null) {
                    cacheItemIndexstockChecks = StockCheckRealmProxy.insertOrUpdate(realm, stockChecksItem, cache);
                }
                stockChecksOsList.Z(i, cacheItemIndexstockChecks);
            }
        } else {
            // N() runs whenever the sizes differ or the source list is null; with a null source
            // nothing follows it.
            stockChecksOsList.N();
            if (stockChecksList != null) {
                for (StockCheck stockChecksItem : stockChecksList) {
                    Long cacheItemIndexstockChecks = cache.get(stockChecksItem);
                    if (cacheItemIndexstockChecks == null) {
                        cacheItemIndexstockChecks = StockCheckRealmProxy.insertOrUpdate(realm, stockChecksItem, cache);
                    }
                    stockChecksOsList.l(cacheItemIndexstockChecks);
                }
            }
        }

        return rowKey;
    }

    /**
     * Same per-object writes as insertOrUpdate, with the table, native pointer and column info
     * looked up once before the loop, and nothing returned. Objects already in the cache are
     * skipped, so for objects a, b, a the third step hits containsKey and continues. A proxy from
     * a realm with the same path is only recorded in the cache under its own key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(Stock.class);
        long tableNativePtr = table.getNativePtr();
        StockColumnInfo columnInfo = (StockColumnInfo) realm.q().f(Stock.class);
        long pkColumnKey = columnInfo.idIndex;
        Stock object;
        while (objects.hasNext()) {
            object = (Stock) objects.next();
            // The check also skips objects that an earlier nested insert already recorded.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                    // Recording the key lets later cache lookups find this object without its row
                    // being written again.
                    cache.put(object, objProxy.Z2().f().getObjectKey());
                    continue;
                }
            }
            long rowKey = -1L;
            Object primaryKeyValue = (Object) object.getId();
            // As in insertOrUpdate, the boxed primitive id is never null, so the lookup always
            // runs.
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            cache.put(object, rowKey);
            String realmGet$outletId = object.getOutletId();
            if (realmGet$outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, rowKey, realmGet$outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, rowKey, false);
            }
            String realmGet$outlet = object.getOutlet();
            if (realmGet$outlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, rowKey, realmGet$outlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, rowKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowKey, object.getItemId(), false);
            String realmGet$instoreOutlet = object.getInstoreOutlet();
            if (realmGet$instoreOutlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, realmGet$instoreOutlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instoreOutletIndex, rowKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableQuantityIndex, rowKey, object.getAvailableQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.onHandQuantityIndex, rowKey, object.getOnHandQuantity(), false);
            String realmGet$vendorCode = object.getVendorCode();
            if (realmGet$vendorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorCodeIndex, rowKey, realmGet$vendorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorCodeIndex, rowKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowKey, object.getDeleted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowSalesReturnIndex, rowKey, object.getAllowSalesReturn(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToPurchaseIndex, rowKey, object.getAllowToPurchase(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToSellIndex, rowKey, object.getAllowToSell(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToTransferIndex, rowKey, object.getAllowToTransfer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToIssueIndex, rowKey, object.getAllowToIssue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToReceiveIndex, rowKey, object.getAllowToReceive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowInterCompanyIndex, rowKey, object.getAllowInterCompany(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowKey, object.getActive(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.returnableIndex, rowKey, object.getReturnable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToRequestIndex, rowKey, object.getAllowToRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToAdjustmentIndex, rowKey, object.getAllowToAdjustment(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowToWastageIndex, rowKey, object.getAllowToWastage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.restrictedQuantityIndex, rowKey, object.getRestrictedQuantity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageCostIndex, rowKey, object.getAverageCost(), false);

            OsList stockChecksOsList = new OsList(table.u(rowKey), columnInfo.stockChecksIndex);
            RealmList<StockCheck> stockChecksList = object.getStockChecks();
            // Same list handling as insertOrUpdate, repeated for each object in the iterator.
            if (stockChecksList != null && stockChecksList.size() == stockChecksOsList.c0()) {
                int objectCount = stockChecksList.size();
                for (int i = 0; i < objectCount; i++) {
                    StockCheck stockChecksItem = stockChecksList.get(i);
                    Long cacheItemIndexstockChecks = cache.get(stockChecksItem);
                    if (cacheItemIndexstockChecks == null) {
                        cacheItemIndexstockChecks = StockCheckRealmProxy.insertOrUpdate(realm, stockChecksItem, cache);
                    }
                    stockChecksOsList.Z(i, cacheItemIndexstockChecks);
                }
            } else {
                stockChecksOsList.N();
                if (stockChecksList != null) {
                    for (StockCheck stockChecksItem : stockChecksList) {
                        Long cacheItemIndexstockChecks = cache.get(stockChecksItem);
                        if (cacheItemIndexstockChecks == null) {
                            cacheItemIndexstockChecks = StockCheckRealmProxy.insertOrUpdate(realm, stockChecksItem, cache);
                        }
                        stockChecksOsList.l(cacheItemIndexstockChecks);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Stock from a managed one, copying every scalar field through the setters
     * and the stockChecks list down to maxDepth. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to the depth it was copied at and
     * its copy, so one source yields one copy shared by every reference to it.
     */
    public static Stock createDetachedCopy(Stock realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared with the nested StockCheck copies, so a Stock reached again through
        // them is looked up here.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Stock unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Stock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A source met again at the same or a deeper depth returns its existing copy
                // unchanged.
                return (Stock) cachedObject.b;
            } else {
                // The existing copy is refilled at the shallower depth; for example a source first
                // copied at depth 2 with maxDepth 2 and met again at depth 1 keeps the same
                // object, and its list now reaches one level further.
                unmanagedObject = (Stock) cachedObject.b;
                // Reset the cached object to the lower depth
                cachedObject.a = currentDepth;
            }
        }
        // The source is cast to RealmObjectProxy and its realm to Realm, so the argument has to be
        // a managed proxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

        // Scalars are copied in full at every depth, including maxDepth; only the list depends on
        // depth.
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setOutlet(realmObject.getOutlet());
        unmanagedObject.setItemId(realmObject.getItemId());
        unmanagedObject.setInstoreOutlet(realmObject.getInstoreOutlet());
        unmanagedObject.setAvailableQuantity(realmObject.getAvailableQuantity());
        unmanagedObject.setOnHandQuantity(realmObject.getOnHandQuantity());
        unmanagedObject.setVendorCode(realmObject.getVendorCode());
        unmanagedObject.setDeleted(realmObject.getDeleted());
        unmanagedObject.setAllowSalesReturn(realmObject.getAllowSalesReturn());
        unmanagedObject.setAllowToPurchase(realmObject.getAllowToPurchase());
        unmanagedObject.setAllowToSell(realmObject.getAllowToSell());
        unmanagedObject.setAllowToTransfer(realmObject.getAllowToTransfer());
        unmanagedObject.setAllowToIssue(realmObject.getAllowToIssue());
        unmanagedObject.setAllowToReceive(realmObject.getAllowToReceive());
        unmanagedObject.setAllowInterCompany(realmObject.getAllowInterCompany());
        unmanagedObject.setActive(realmObject.getActive());
        unmanagedObject.setReturnable(realmObject.getReturnable());
        unmanagedObject.setAllowToRequest(realmObject.getAllowToRequest());
        unmanagedObject.setAllowToAdjustment(realmObject.getAllowToAdjustment());
        unmanagedObject.setAllowToWastage(realmObject.getAllowToWastage());
        unmanagedObject.setRestrictedQuantity(realmObject.getRestrictedQuantity());
        unmanagedObject.setAverageCost(realmObject.getAverageCost());

        // Deep copy of stockChecks
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list; with maxDepth 0
            // the result has every scalar field and a null stockChecks.
            unmanagedObject.setStockChecks(null);
        } else {
            RealmList<StockCheck> managedstockChecksList = realmObject.getStockChecks();
            RealmList<StockCheck> unmanagedstockChecksList = new RealmList<StockCheck>();
            unmanagedObject.setStockChecks(unmanagedstockChecksList);
            int nextDepth = currentDepth + 1;
            int size = managedstockChecksList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper with the shared cache; currentDepth is
                // below maxDepth here, so nextDepth never exceeds it and an entry is null only
                // when its source element is null.
                StockCheck item = StockCheckRealmProxy.createDetachedCopy(managedstockChecksList.get(i), nextDepth, maxDepth, cache);
                unmanagedstockChecksList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row of realmObject with every value from newObject in one OsObjectBuilder
     * pass and returns realmObject itself, not a new proxy. The list is rebuilt from the source:
     * each element comes from the cache or from StockCheckRealmProxy.copyOrUpdate with update
     * passed as true.
     */
    static Stock update(Realm realm, StockColumnInfo columnInfo, Stock realmObject, Stock newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(Stock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written again with the same value the row was found by in copyOrUpdate.
        builder.c0(columnInfo.idIndex, newObject.getId());
        builder.k0(columnInfo.outletIdIndex, newObject.getOutletId());
        builder.k0(columnInfo.outletIndex, newObject.getOutlet());
        builder.c0(columnInfo.itemIdIndex, newObject.getItemId());
        builder.k0(columnInfo.instoreOutletIndex, newObject.getInstoreOutlet());
        builder.Y(columnInfo.availableQuantityIndex, newObject.getAvailableQuantity());
        builder.Y(columnInfo.onHandQuantityIndex, newObject.getOnHandQuantity());
        builder.k0(columnInfo.vendorCodeIndex, newObject.getVendorCode());
        builder.V(columnInfo.deletedIndex, newObject.getDeleted());
        builder.V(columnInfo.allowSalesReturnIndex, newObject.getAllowSalesReturn());
        builder.V(columnInfo.allowToPurchaseIndex, newObject.getAllowToPurchase());
        builder.V(columnInfo.allowToSellIndex, newObject.getAllowToSell());
        builder.V(columnInfo.allowToTransferIndex, newObject.getAllowToTransfer());
        builder.V(columnInfo.allowToIssueIndex, newObject.getAllowToIssue());
        builder.V(columnInfo.allowToReceiveIndex, newObject.getAllowToReceive());
        builder.V(columnInfo.allowInterCompanyIndex, newObject.getAllowInterCompany());
        builder.V(columnInfo.activeIndex, newObject.getActive());
        builder.V(columnInfo.returnableIndex, newObject.getReturnable());
        builder.V(columnInfo.allowToRequestIndex, newObject.getAllowToRequest());
        builder.V(columnInfo.allowToAdjustmentIndex, newObject.getAllowToAdjustment());
        builder.V(columnInfo.allowToWastageIndex, newObject.getAllowToWastage());
        builder.Y(columnInfo.restrictedQuantityIndex, newObject.getRestrictedQuantity());
        builder.Y(columnInfo.averageCostIndex, newObject.getAverageCost());

        RealmList<StockCheck> stockChecksList = newObject.getStockChecks();
        if (stockChecksList != null) {
            RealmList<StockCheck> stockChecksManagedList = new RealmList<>();
            for (int i = 0; i < stockChecksList.size(); i++) {
                StockCheck stockChecksItem = stockChecksList.get(i);
                StockCheck cachestockChecks = (StockCheck) cache.get(stockChecksItem);
                if (cachestockChecks != null) {
                    stockChecksManagedList.add(cachestockChecks);
                } else {
                    stockChecksManagedList.add(StockCheckRealmProxy.copyOrUpdate(realm, (StockCheckRealmProxy.StockCheckColumnInfo) realm.q().f(StockCheck.class), stockChecksItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.stockChecksIndex, stockChecksManagedList);
        } else {
            // A null source list still sends a list to the builder, an empty one, so the column
            // receives a value on both branches.
            builder.i0(columnInfo.stockChecksIndex, new RealmList<StockCheck>());
        }

        // n0 is called once, after all columns including stockChecks have been given to the
        // builder; nothing goes through the builder after it.
        builder.n0();
        return realmObject;
    }
}
