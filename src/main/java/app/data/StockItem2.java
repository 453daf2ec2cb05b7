package app.data;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.i3_2;

/**
 * Realm model for one stock item. Each field has a short accessor pair from i3_2 and a readable
 * wrapper, and the wrappers only delegate to the short pair.
 */
public class StockItem2 implements RealmModel, i3_2 {

    @PrimaryKey
    @RealmField(name = "id")
    private long localId;
    private boolean synced;
    private boolean dirty;
    @RealmField(name = "itemId")
    private long productId;
    @RealmField(name = "outletId")
    private String sku;
    @RealmField(name = "outlet")
    private String barcode;
    @RealmField(name = "instoreOutlet")
    private String name;

    @RealmField(name = "availableQuantity")
    private double costPrice;
    @RealmField(name = "onHandQuantity")
    private double salePrice;
    private String category;
    @RealmField(name = "deleted")
    private boolean taxable;
    private boolean active;
    private boolean tracked;
    private boolean discounted;
    private boolean hidden;
    @RealmField(name = "allowToIssue")
    private boolean deleted;
    private boolean favourite;
    private boolean locked;
    private boolean serialized;
    private boolean printable;
    @RealmField(name = "isActive")
    private boolean archived;

    /**
     * Always null because it is final and never assigned here, so getLinks and getLinkItems return
     * null unless Realm fills the field in.
     */
    @LinkingObjects("discountList")
    @RealmField(name = "parents")
    private final RealmResults<ProductPricing> linksField = null;
    @RealmField(name = "restrictedQuantity")
    private double availableQty;
    @RealmField(name = "stockChecks")
    private RealmList<Stock> children;
    @RealmField(name = "averageCost")
    private double restrictedQty;

    /**
     * Lazily creates an empty list, so callers never get null. On a managed object the B call has
     * to happen inside a write transaction.
     */
    public RealmList<Stock> getChildren() {
        if (F() == null) {
            B(new RealmList<Stock>());
        }
        return F();
    }


    /**
     * A null argument is swapped for an empty list, so children is never null after this call.
     */
    public void resetChildren(RealmList<Stock> stocks) {

        if(stocks == null){
            stocks = new RealmList<Stock>();
        }

        B(stocks);
    }


    // Sums the quantity over all matching stock rows plus their child stocks.
    public double getTotalOnHand(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        // The lookup uses the product id from e() and the SKU from j(). This needs a managed
        // object, because getRealm gives no Realm for an unmanaged instance.
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(e(),j(),false,true);
        if(stockItems==null || stockItems.size()==0){
            return 0;
        }
        double onHand = 0;

        // z sums the whole result set in one step. For example, two rows with 3 and 4 on hand give
        // 7 here, before any child stock is added.
        onHand = onHand + stockItems.sum("onHandQuantity").doubleValue();

        for(StockItem2 stockItem2:stockItems){
            if(stockItem2.getChildren().size()>0){
                // Each row's child sum is added on top, so with children holding 2 and 1 the total
                // becomes 7 + 3 = 10.
                onHand = onHand + stockItem2.getChildren().sum(("onHandQuantity")).doubleValue();
            }
        }

        return onHand;
    }

    /**
     * Same lookup and summing order as getTotalOnHand, applied to the restricted quantity field.
     */
    public double getTotalRestricted(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(e(),j(),false,true);
        if(stockItems==null || stockItems.size()==0){
            return 0;
        }
        double restricted = 0;

        restricted = restricted + stockItems.sum("restrictedQuantity").doubleValue();

        for(StockItem2 stockItem2:stockItems){
            if(stockItem2.getChildren().size()>0){
                restricted = restricted + stockItem2.getChildren().sum(("restrictedQuantity")).doubleValue();
            }
        }

        return restricted;
    }

    /**
     * Same lookup and summing order as getTotalOnHand, applied to the available quantity field.
     */
    public double getTotalAvailable(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(e(),j(),false,true);
        if(stockItems==null || stockItems.size()==0){
            return 0;
        }
        double available = 0;

        available = available + stockItems.sum("availableQuantity").doubleValue();

        for(StockItem2 stockItem2:stockItems){
            if(stockItem2.getChildren().size()>0){
                available = available + stockItem2.getChildren().sum(("availableQuantity")).doubleValue();
            }
        }

        return available;
    }

    public StockItem2() {
    }

    /**
     * Goes through b() rather than setting the field directly, so it uses the same write path as
     * every other setter.
     */
    public StockItem2(long localId) {
        this.b(localId);
    }

    @Override
    public boolean A() {
        return serialized;
    }

    public void setDeleted(boolean deleted) {
        v(deleted);
    }

    @Override
    public void B(RealmList children) {
        this.children = children;
    }

    public void setTracked(boolean tracked) {
        z(tracked);
    }

    @Override
    public void C(boolean locked) {
        this.locked = locked;
    }

    public void setFavourite(boolean favourite) {
        E(favourite);
    }

    @Override
    public void E(boolean favourite) {
        this.favourite = favourite;
    }

    public void setLocked(boolean locked) {
        C(locked);
    }

    @Override
    public void D(boolean printable) {
        this.printable = printable;
    }

    public void setDiscounted(boolean discounted) {
        G(discounted);
    }

    @Override
    public void G(boolean discounted) {
        this.discounted = discounted;
    }

    public void setHidden(boolean hidden) {
        w(hidden);
    }

    public void setPrintable(boolean printable) {
        D(printable);
    }

    @Override
    public void P(boolean active) {
        this.active = active;
    }

    public void setCostPrice(double costPrice) {
        s0(costPrice);
    }

    @Override
    public void a0(double availableQty) {
        this.availableQty = availableQty;
    }

    public void setRestrictedQty(double restrictedQty) {
        t0(restrictedQty);
    }

    @Override
    public void b(long localId) {
        this.localId = localId;
    }

    public void setTaxable(boolean taxable) {
        g(taxable);
    }

    public void setName(String name) {
        r(name);
    }

    public void setProductId(long productId) {
        f(productId);
    }

    @Override
    public long e() {
        return productId;
    }

    public void setSalePrice(double salePrice) {
        e0(salePrice);
    }

    @Override
    public void e0(double salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void f(long productId) {
        this.productId = productId;
    }

    public void setBarcode(String barcode) {
        l(barcode);
    }

    @Override
    public void g(boolean taxable) {
        this.taxable = taxable;
    }

    @Override
    public boolean h() {
        return taxable;
    }

    public void setSku(String sku) {
        i(sku);
    }

    @Override
    public void i(String sku) {
        this.sku = sku;
    }

    @Override
    public String j() {
        return sku;
    }

    @Override
    public void l(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String k() {
        return barcode;
    }

    public void setAvailableQty(double availableQty) {
        a0(availableQty);
    }

    @Override
    public boolean m() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        n(dirty);
    }

    @Override
    public void n(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public String o() {
        return name;
    }

    @Override
    public void r(String name) {
        this.name = name;
    }

    @Override
    public double r0() {
        return costPrice;
    }

    @Override
    public void s(boolean synced) {
        this.synced = synced;
    }

    @Override
    public void s0(double costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public void t(boolean serialized) {
        this.serialized = serialized;
    }

    @Override
    public void t0(double restrictedQty) {
        this.restrictedQty = restrictedQty;
    }

    @Override
    public boolean u() {
        return discounted;
    }

    @Override
    public void v(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void w(boolean hidden) {
        this.hidden = hidden;
    }

    public void setArchived(boolean archived) {
        q(archived);
    }

    @Override
    public boolean x() {
        return synced;
    }

    public void setSynced(boolean synced) {
        s(synced);
    }

    @Override
    public boolean y() {
        return hidden;
    }

    public void setActive(boolean active) {
        P(active);
    }

    @Override
    public void z(boolean tracked) {
        this.tracked = tracked;
    }

    public void setSerialized(boolean serialized) {
        t(serialized);
    }

    @Override
    public boolean H() {
        return deleted;
    }

    @Override
    public boolean J() {
        return favourite;
    }

    @Override
    public boolean K() {
        return locked;
    }

    @Override
    public double L() {
        return availableQty;
    }

    @Override
    public boolean M() {
        return active;
    }

    @Override
    public boolean N() {
        return tracked;
    }

    @Override
    public String O() {
        return category;
    }

    @Override
    public void m0(String category) {
        this.category = category;
    }

    @Override
    public RealmList F() {
        return children;
    }

    @Override
    public double n0() {
        return restrictedQty;
    }

    @Override
    public long a() {
        return localId;
    }

    @Override
    public double f0() {
        return salePrice;
    }

    public RealmResults getLinks() {
        return linksField;
    }

    @Override
    public boolean p() {
        return archived;
    }

    @Override
    public void q(boolean archived) {
        this.archived = archived;
    }

    public long getLocalId() {
        return a();
    }

    public long getProductId() {
        return e();
    }

    public String getName() {
        return o();
    }

    public String getSku() {
        return j();
    }

    public String getBarcode() {
        return k();
    }

    public double getRestrictedQty() {
        return n0();
    }

    public RealmResults<ProductPricing> getLinkItems() {
        return getLinks();
    }

    public boolean isArchived() {
        return p();
    }

    public boolean isSynced() {
        return x();
    }

    public boolean isActive() {
        return M();
    }

    public boolean isSerialized() {
        return A();
    }

    public boolean isDeleted() {
        return H();
    }

    public boolean isTracked() {
        return N();
    }

    public boolean isDiscounted() {
        return u();
    }

    public boolean isHidden() {
        return y();
    }

    public boolean isFavourite() {
        return J();
    }

    public boolean isTaxable() {
        return h();
    }

    public boolean isPrintable() {
        return I();
    }

    public boolean isLocked() {
        return K();
    }

    public boolean isDirty() {
        return m();
    }


    @Override
    public boolean I() {
        return printable;
    }

    /**
     * Comma-joined dump for logs. The field order is fixed and restrictedQty is left out, so a
     * value containing a comma makes the line ambiguous.
     */
    @Override
    public String toString() {
        return localId + "," + sku + "," + barcode + "," + productId + "," + name + "," + costPrice +
                "," + salePrice + "," + category + "," +
                taxable + "," + active + "," + tracked + "," +
                discounted + "," + hidden + "," + deleted + "," +
                favourite + "," + synced + "," + serialized + "," +
                printable + "," + archived + "," + dirty + "," +
                locked + "," + availableQty + "," + children ;
    }

    // The outlet stock permissions under the names the stock checks read (ItemStockValidator,
    // the stock request screen), as StockSync stores them: allowToRequest in locked,
    // allowToPurchase in tracked, allowToTransfer in hidden, allowToReceive in favourite,
    // allowToAdjustment in serialized, allowToWastage in printable and returnable in dirty.
    public boolean isStockRequestAllowed() {
        return isLocked();
    }

    public boolean isAllowRequest() {
        return isLocked();
    }

    public boolean isAllowPurchase() {
        return isTracked();
    }

    public boolean isAllowTransfer() {
        return isHidden();
    }

    public boolean isAllowReceive() {
        return isFavourite();
    }

    public boolean isAllowAdjustment() {
        return isSerialized();
    }

    public boolean isAllowWastageAdjustment() {
        return isPrintable();
    }

    public boolean isAllowReturn() {
        return isDirty();
    }

    /** The on-hand quantity of this stock row (its onHandQuantity). */
    public double getQuantity() { return f0(); }

    /** The restricted quantity of this stock row (its restrictedQuantity). */
    public double getRestrictedQuantity() { return L(); }

    // Names the stock adjustment screens read: the on-hand, available and restricted (reserved)
    // totals of the item's stock, the on-hand total as the base stock of a new line, and an item
    // sellable here is one this outlet allows to adjust (the same check the older screen made).
    public double getOnHandQuantity() { return getTotalOnHand(); }

    public double getAvailableQuantity() { return getTotalAvailable(); }

    public double getReservedQuantity() { return getTotalRestricted(); }

    public double getBaseQuantity() { return getTotalOnHand(); }

    public double getStock() { return getTotalOnHand(); }

    public boolean isSellable() { return isAllowAdjustment(); }
}
