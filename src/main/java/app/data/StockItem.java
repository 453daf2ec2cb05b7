/*
 * Stores one stock row in Realm, with two ids, barcode, label, code, outlet, name, a soft-delete
 * flag and nine double columns. Two sets of public names reach the same columns: general names
 * such as setTax, setCode and setOutlet, and the matrix aliases at the end. A value written under
 * one name is therefore read back under the other. StockItemStore looks rows up by the barcode and
 * outlet columns and purges those flagged deleted.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.app_data_StockItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a stock entry; the public getters and setters delegate to the
 * app_data_StockItemRealmProxyInterface accessor methods so that a managed proxy subclass can
 * override those accessors and route reads and writes to the database instead of the plain fields.
 */
public class StockItem implements RealmModel, app_data_StockItemRealmProxyInterface {

    /**
     * Primary key; Realm refuses to change it on a managed object, so setLocalId and its alias
     * setId are for instances not yet in the Realm.
     */
    @PrimaryKey
    private long localId;
    /**
     * serverId is a separate column with no uniqueness rule; setItemId writes it too.
     */
    private long serverId;
    private String barcode;
    private String label;
    private String code;
    private String outlet;
    private String name;
    private double total;
    private double cost;
    private double tax;
    private double rating;
    private double amount;
    /**
     * Soft-delete flag, false by default; rows set to true stay visible to the barcode lookups
     * until the store's cleanup deletes them.
     */
    private boolean deleted;
    private double discount;
    private double volume;
    private double margin;
    private double weight;

    public StockItem() {
        // A managed proxy binds itself to its Realm context here, before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setLocalId(long localId) {
        realmSet$localId(localId);
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public String getOutlet() {
        return realmGet$outlet();
    }

    public void setOutlet(String outlet) {
        realmSet$outlet(outlet);
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * label has only a setter here; it is read through realmGet$label, for example by toString.
     */
    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Writes the column getY reads.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public long realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(long i) {
        localId = i;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public void realmSet$serverId(long i) {
        serverId = i;
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public void realmSet$barcode(String s) {
        barcode = s;
    }

    @Override
    public String realmGet$outlet() {
        return outlet;
    }

    @Override
    public void realmSet$outlet(String s) {
        outlet = s;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean b) {
        deleted = b;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String s) {
        label = s;
    }

    @Override
    public String toString() {
        // Joins eight id and text values with commas and leaves out every double, so prices and
        // quantity never show; e.g. localId 3, serverId 90, barcode "A1", label null, code "S2",
        // outlet "Red", name "M" and not deleted give "3,90,A1,null,S2,Red,M,false".
        return realmGet$localId() + "," + realmGet$serverId() + "," + realmGet$barcode() + "," + realmGet$label() +
                "," + realmGet$code() +
                "," + realmGet$outlet() + "," + realmGet$name() + "," + realmGet$deleted();
    }

    /**
     * Shares its column with setInstoreOutlet.
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    public double getCost() {
        return realmGet$cost();
    }

    public void setCost(double cost) {
        realmSet$cost(cost);
    }

    /**
     * Writes the same column setQuantity writes, so setTax(4) followed by getQuantity() returns
     * 4.0.
     */
    public void setTax(double tax) {
        realmSet$tax(tax);
    }

    public double getRating() {
        return realmGet$rating();
    }

    public void setRating(double rating) {
        realmSet$rating(rating);
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public void setDiscount(double discount) {
        realmSet$discount(discount);
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$total(double total) {
        this.total = total;
    }

    @Override
    public double realmGet$total() {
        return this.total;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    @Override
    public double realmGet$cost() {
        return this.cost;
    }

    @Override
    public void realmSet$tax(double tax) {
        this.tax = tax;
    }

    @Override
    public double realmGet$tax() {
        return this.tax;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public double realmGet$rating() {
        return this.rating;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public double realmGet$amount() {
        return this.amount;
    }

    @Override
    public void realmSet$discount(double discount) {
        this.discount = discount;
    }

    @Override
    public double realmGet$discount() {
        return this.discount;
    }

    /**
     * Weight and volume have setters here but no public getters; they are read only through
     * realmGet$weight() and realmGet$volume().
     */
    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    public void setVolume(double volume) {
        realmSet$volume(volume);
    }

    /**
     * Reads the total column, which no matrix alias uses.
     */
    public double getTotal() {
        return realmGet$total();
    }

    public void setTotal(double total) {
        realmSet$total(total);
    }

    public void setMargin(double margin) {
        realmSet$margin(margin);
    }

    @Override
    public void realmSet$margin(double d) {
        this.margin = d;
    }

    @Override
    public double realmGet$margin() {
        return this.margin;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(double d) {
        this.weight = d;
    }

    @Override
    public double realmGet$volume() {
        return volume;
    }

    @Override
    public void realmSet$volume(double d) {
        this.volume = d;
    }

    public double getTax() {
        return realmGet$tax();
    }

    public double getDiscount() {
        return realmGet$discount();
    }

    // The matrix item columns as the Realm proxy reads and writes them, each on the field
    // ProductMatrixSyncTask fills for it (matrix X in outlet, Y in name, the quantity in tax, the
    // in-store outlet in code, the prices in weight/discount/rating/margin/amount/volume/cost).
    public long getId() { return realmGet$localId(); }
    /**
     * Changes the primary key, the same column as setLocalId.
     */
    public void setId(long value) { realmSet$localId(value); }
    public long getItemId() { return realmGet$serverId(); }
    public void setItemId(long value) { realmSet$serverId(value); }
    public String getInstoreOutlet() { return realmGet$code(); }
    public void setInstoreOutlet(String value) { realmSet$code(value); }
    /**
     * getX and getOutlet return the same value, so findByBarcodeAndOutlet in the store filters on
     * X.
     */
    public String getX() { return realmGet$outlet(); }
    public void setX(String value) { realmSet$outlet(value); }
    public String getY() { return realmGet$name(); }
    public void setY(String value) { realmSet$name(value); }
    /**
     * Because the column is a double, a whole quantity of 3 reads back as 3.0.
     */
    public double getQuantity() { return realmGet$tax(); }
    public void setQuantity(double value) { realmSet$tax(value); }
    /**
     * Reads weight, so setWeight(12.5) is later seen here as a suggested price of 12.5.
     */
    public double getSuggestedPrice() { return realmGet$weight(); }
    public void setSuggestedPrice(double value) { realmSet$weight(value); }
    /**
     * Shares the discount column with setDiscount and getDiscount.
     */
    public double getSalesPrice() { return realmGet$discount(); }
    public void setSalesPrice(double value) { realmSet$discount(value); }
    public double getEmployeePrice() { return realmGet$rating(); }
    public void setEmployeePrice(double value) { realmSet$rating(value); }
    /**
     * Reads margin, the same value setMargin writes.
     */
    public double getWholesalesPrice() { return realmGet$margin(); }
    public void setWholesalesPrice(double value) { realmSet$margin(value); }
    /**
     * setAmount writes this column, and this alias is its only public reader.
     */
    public double getCustomPrice() { return realmGet$amount(); }
    public void setCustomPrice(double value) { realmSet$amount(value); }
    /**
     * Reads volume; setVolume and setWebPrice overwrite each other.
     */
    public double getWebPrice() { return realmGet$volume(); }
    public void setWebPrice(double value) { realmSet$volume(value); }
    /**
     * Reads cost, the same value getCost returns.
     */
    public double getWebDealerPrice() { return realmGet$cost(); }
    public void setWebDealerPrice(double value) { realmSet$cost(value); }
    /**
     * The only public reader of the deleted flag; it is named getDeleted, not isDeleted.
     */
    public boolean getDeleted() { return realmGet$deleted(); }
}
