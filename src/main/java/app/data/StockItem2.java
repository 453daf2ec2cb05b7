/*
 * Holds one stock row as a Realm object and adds totals worked out over every stored row that
 * shares its product id and SKU. Most Java field names differ from the stored column names given
 * in @RealmField: for example, salePrice is stored as onHandQuantity and costPrice as
 * availableQuantity, and the sums in this class name the stored columns. The totals need a managed
 * instance, because each call finds the object's Realm, asks StockRepository for matching rows and
 * then adds those rows' child Stock lists. The readable getters and setters go through the
 * realmGet$/realmSet$ pair, which a managed Realm proxy overrides.
 */
package app.data;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.app_data_StockItem2RealmProxyInterface;

/**
 * Realm model for one stock item. Each field has a realmGet$/realmSet$ accessor pair from
 * app_data_StockItem2RealmProxyInterface and a readable wrapper, and the wrappers only delegate to
 * that pair.
 */
public class StockItem2 implements RealmModel, app_data_StockItem2RealmProxyInterface {

    /**
     * Primary key, stored as column id, so two stored rows cannot share it and callers must set
     * it, for example through the one-argument constructor.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private long localId;
    private boolean synced;
    /**
     * Stored under its own name; isAllowReturn reads this flag as well.
     */
    private boolean dirty;
    /**
     * Stored as itemId; together with sku it is what getTotalOnHand and the other totals pass to
     * findStocks.
     */
    @RealmField(name = "itemId")
    private long productId;
    /**
     * Stored as outletId, even though the totals use it as the SKU in their lookup.
     */
    @RealmField(name = "outletId")
    private String sku;
    /**
     * Stored as outlet, and name below is stored as instoreOutlet; the barcode and name accessors
     * read and write those columns.
     */
    @RealmField(name = "outlet")
    private String barcode;
    @RealmField(name = "instoreOutlet")
    private String name;

    /**
     * Stored as availableQuantity, the column getTotalAvailable adds up, so writing costPrice
     * changes that total.
     */
    @RealmField(name = "availableQuantity")
    private double costPrice;
    /**
     * Stored as onHandQuantity; getTotalOnHand sums this column, and getQuantity returns it for
     * this row alone.
     */
    @RealmField(name = "onHandQuantity")
    private double salePrice;
    private String category;
    /**
     * Stored in a column named deleted, while the field named deleted below is stored as
     * allowToIssue, so column names cannot be read off the field names.
     */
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
    /**
     * Stored as isActive, a separate column from the active field above, which keeps its own name.
     */
    @RealmField(name = "isActive")
    private boolean archived;

    /**
     * Backlink that Realm fills with every ProductPricing whose discountList holds this item;
     * Realm needs it final and null in code, and it stays null on an unmanaged instance.
     */
    @LinkingObjects("discountList")
    @RealmField(name = "parents")
    private final RealmResults<ProductPricing> linksField = null;
    /**
     * Stored as restrictedQuantity; getTotalRestricted sums this column, and getRestrictedQuantity
     * returns it for this row.
     */
    @RealmField(name = "restrictedQuantity")
    private double availableQty;
    /**
     * Stored as stockChecks; it can be null on a new object until getChildren or resetChildren
     * assigns a list.
     */
    @RealmField(name = "stockChecks")
    private RealmList<Stock> children;
    /**
     * Stored as averageCost and read by getRestrictedQty, which returns a different value from
     * getRestrictedQuantity.
     */
    @RealmField(name = "averageCost")
    private double restrictedQty;

    /**
     * Creates an empty list on first use so that the totals and other callers can call size or sum
     * without a null check; on an unmanaged object the new list is unmanaged too.
     */
    public RealmList<Stock> getChildren() {
        if (realmGet$children() == null) {
            realmSet$children(new RealmList<Stock>());
        }
        return realmGet$children();
    }


    /**
     * Replaces the whole child list rather than adding to it; a null argument becomes an empty
     * list, so this method never leaves the field null.
     */
    public void resetChildren(RealmList<Stock> stocks) {

        if(stocks == null){
            stocks = new RealmList<Stock>();
        }

        realmSet$children(stocks);
    }


    // Sums the quantity over all matching stock rows plus their child stocks.
    public double getTotalOnHand(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        // The lookup uses the product id and the SKU. This needs a managed
        // object, because getRealm gives no Realm for an unmanaged instance.
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(realmGet$productId(),realmGet$sku(),false,true);
        // No match, or a null result, gives 0 before any sum is taken.
        if(stockItems==null || stockItems.size()==0){
            return 0;
        }
        double onHand = 0;

        // The first sum adds the onHandQuantity column of all matching rows at once; the loop
        // below then adds each row's children, which the row sum does not include.
        onHand = onHand + stockItems.sum("onHandQuantity").doubleValue();

        // Rows without children add nothing. Example: matching rows with 5 and 3 on hand, where
        // the first row has children holding 2 and 1, give 8 + 3 = 11.
        for(StockItem2 stockItem2:stockItems){
            if(stockItem2.getChildren().size()>0){
                onHand = onHand + stockItem2.getChildren().sum(("onHandQuantity")).doubleValue();
            }
        }

        return onHand;
    }

    /**
     * Takes the same steps as getTotalOnHand over the restrictedQuantity column, the one
     * availableQty is stored as, and it likewise needs a managed instance. Example: rows with 1
     * and 2 and one child with 4 give 7.
     */
    public double getTotalRestricted(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(realmGet$productId(),realmGet$sku(),false,true);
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
     * Takes the same steps over the availableQuantity column, the one costPrice is stored as.
     * Example: rows with 10 and 0 and children with 2 and 3 give 15.
     */
    public double getTotalAvailable(){
        Realm realm = RealmObject.getRealm(this);
        StockRepository stockRepository = new StockRepository(realm);
        RealmResults<StockItem2> stockItems = stockRepository.findStocks(realmGet$productId(),realmGet$sku(),false,true);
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

    /**
     * Realm creates objects through this public no-argument constructor; every field starts at its
     * Java default of 0, false or null.
     */
    public StockItem2() {
    }

    /**
     * Goes through realmSet$localId rather than setting the field directly, so it uses the same write path as
     * every other setter.
     */
    public StockItem2(long localId) {
        this.realmSet$localId(localId);
    }

    @Override
    public boolean realmGet$serialized() {
        return serialized;
    }

    /**
     * Writes the allowToIssue column, the one the deleted field is stored as.
     */
    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    @Override
    public void realmSet$children(RealmList children) {
        this.children = children;
    }

    public void setTracked(boolean tracked) {
        realmSet$tracked(tracked);
    }

    @Override
    public void realmSet$locked(boolean locked) {
        this.locked = locked;
    }

    public void setFavourite(boolean favourite) {
        realmSet$favourite(favourite);
    }

    @Override
    public void realmSet$favourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setLocked(boolean locked) {
        realmSet$locked(locked);
    }

    @Override
    public void realmSet$printable(boolean printable) {
        this.printable = printable;
    }

    public void setDiscounted(boolean discounted) {
        realmSet$discounted(discounted);
    }

    @Override
    public void realmSet$discounted(boolean discounted) {
        this.discounted = discounted;
    }

    public void setHidden(boolean hidden) {
        realmSet$hidden(hidden);
    }

    public void setPrintable(boolean printable) {
        realmSet$printable(printable);
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    /**
     * Writes the availableQuantity column, so the value feeds getTotalAvailable.
     */
    public void setCostPrice(double costPrice) {
        realmSet$costPrice(costPrice);
    }

    @Override
    public void realmSet$availableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    /**
     * Writes the averageCost column; it does not touch the restrictedQuantity column that
     * getTotalRestricted sums.
     */
    public void setRestrictedQty(double restrictedQty) {
        realmSet$restrictedQty(restrictedQty);
    }

    @Override
    public void realmSet$localId(long localId) {
        this.localId = localId;
    }

    /**
     * Writes the column named deleted, the one taxable is stored as.
     */
    public void setTaxable(boolean taxable) {
        realmSet$taxable(taxable);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setProductId(long productId) {
        realmSet$productId(productId);
    }

    @Override
    public long realmGet$productId() {
        return productId;
    }

    /**
     * Writes the onHandQuantity column, which getQuantity and getTotalOnHand read.
     */
    public void setSalePrice(double salePrice) {
        realmSet$salePrice(salePrice);
    }

    @Override
    public void realmSet$salePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void realmSet$productId(long productId) {
        this.productId = productId;
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    @Override
    public void realmSet$taxable(boolean taxable) {
        this.taxable = taxable;
    }

    @Override
    public boolean realmGet$taxable() {
        return taxable;
    }

    public void setSku(String sku) {
        realmSet$sku(sku);
    }

    @Override
    public void realmSet$sku(String sku) {
        this.sku = sku;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    /**
     * Writes the restrictedQuantity column, which getRestrictedQuantity and getTotalRestricted
     * read.
     */
    public void setAvailableQty(double availableQty) {
        realmSet$availableQty(availableQty);
    }

    @Override
    public boolean realmGet$dirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        realmSet$dirty(dirty);
    }

    @Override
    public void realmSet$dirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public double realmGet$costPrice() {
        return costPrice;
    }

    @Override
    public void realmSet$synced(boolean synced) {
        this.synced = synced;
    }

    @Override
    public void realmSet$costPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public void realmSet$serialized(boolean serialized) {
        this.serialized = serialized;
    }

    @Override
    public void realmSet$restrictedQty(double restrictedQty) {
        this.restrictedQty = restrictedQty;
    }

    @Override
    public boolean realmGet$discounted() {
        return discounted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Writes the isActive column, while setActive writes the separate active column.
     */
    public void setArchived(boolean archived) {
        realmSet$archived(archived);
    }

    @Override
    public boolean realmGet$synced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        realmSet$synced(synced);
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    @Override
    public void realmSet$tracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setSerialized(boolean serialized) {
        realmSet$serialized(serialized);
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public boolean realmGet$favourite() {
        return favourite;
    }

    @Override
    public boolean realmGet$locked() {
        return locked;
    }

    @Override
    public double realmGet$availableQty() {
        return availableQty;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public boolean realmGet$tracked() {
        return tracked;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public RealmList realmGet$children() {
        return children;
    }

    @Override
    public double realmGet$restrictedQty() {
        return restrictedQty;
    }

    @Override
    public long realmGet$localId() {
        return localId;
    }

    @Override
    public double realmGet$salePrice() {
        return salePrice;
    }

    /**
     * Returns the backlink results without a type argument; the result is null while the object is
     * unmanaged.
     */
    public RealmResults getLinks() {
        return linksField;
    }

    @Override
    public boolean realmGet$archived() {
        return archived;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public long getProductId() {
        return realmGet$productId();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSku() {
        return realmGet$sku();
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public double getRestrictedQty() {
        return realmGet$restrictedQty();
    }

    /**
     * Typed view of getLinks, so it is also null on an unmanaged instance.
     */
    public RealmResults<ProductPricing> getLinkItems() {
        return getLinks();
    }

    public boolean isArchived() {
        return realmGet$archived();
    }

    public boolean isSynced() {
        return realmGet$synced();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public boolean isSerialized() {
        return realmGet$serialized();
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public boolean isTracked() {
        return realmGet$tracked();
    }

    public boolean isDiscounted() {
        return realmGet$discounted();
    }

    public boolean isHidden() {
        return realmGet$hidden();
    }

    public boolean isFavourite() {
        return realmGet$favourite();
    }

    public boolean isTaxable() {
        return realmGet$taxable();
    }

    public boolean isPrintable() {
        return realmGet$printable();
    }

    public boolean isLocked() {
        return realmGet$locked();
    }

    public boolean isDirty() {
        return realmGet$dirty();
    }


    @Override
    public boolean realmGet$printable() {
        return printable;
    }

    /**
     * Joins the values with commas in a fixed order, from localId to the children list, reading
     * the fields directly rather than through the realmGet$ methods; restrictedQty and the
     * backlinks are not included.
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
        // Reads the same locked flag as isAllowRequest, so the two always agree.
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

    /**
     * Returns dirty, so a call to setDirty also changes what this reports.
     */
    public boolean isAllowReturn() {
        return isDirty();
    }

    /** The on-hand quantity of this stock row (its onHandQuantity). */
    public double getQuantity() { return realmGet$salePrice(); }

    /** The restricted quantity of this stock row (its restrictedQuantity). */
    public double getRestrictedQuantity() { return realmGet$availableQty(); }

    // Names the stock adjustment screens read: the on-hand, available and restricted (reserved)
    // totals of the item's stock, the on-hand total as the base stock of a new line, and an item
    // sellable here is one this outlet allows to adjust (the same check the older screen made).
    public double getOnHandQuantity() { return getTotalOnHand(); }

    /**
     * Each of these totals runs a new repository query on every call, so reading several of them
     * repeats the lookup, and all of them need a managed instance.
     */
    public double getAvailableQuantity() { return getTotalAvailable(); }

    public double getReservedQuantity() { return getTotalRestricted(); }

    /**
     * Returns the same sum as getOnHandQuantity and getStock.
     */
    public double getBaseQuantity() { return getTotalOnHand(); }

    public double getStock() { return getTotalOnHand(); }

    /**
     * Reads the serialized field through isAllowAdjustment.
     */
    public boolean isSellable() { return isAllowAdjustment(); }
}
