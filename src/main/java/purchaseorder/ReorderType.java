package purchaseorder;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * Realm-persisted per-item type row, keyed in ReorderDao by itemId and outletId. Rows are not
 * removed directly: applyDeleted(true) marks them, and ReorderDao.deleteMarkedTypes removes marked
 * rows later.
 */
public class ReorderType implements RealmModel {
    @PrimaryKey
    @RealmField(name = "id")
    private long localId;
    private long itemId;
    private String code;
    private String name;
    private String title;
    private String description;
    private String outletId;
    private double sellPrice;
    private double buyPrice;
    private double markup;
    private double discount;
    private boolean taxable;
    private boolean active;
    private double tax;
    private boolean deleted;


    public ReorderType() {

    }

    public void applyItemId(long itemId) {
        this.itemId = itemId;
    }

    public void applyName(String name) {
        this.name = name;
    }

    public void applyTitle(String title) {
        this.title = title;
    }

    public void applyDescription(String description) {
        this.description = description;
    }

    public void applyTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void applyBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double readSellPrice() {
        return sellPrice;
    }

    public double readDiscount() {
        return discount;
    }

    public void applyCode(String code) {
        this.code = code;
    }

    public void applyActive(boolean active) {
        this.active = active;
    }

    public void applySellPrice(double price) {
        this.sellPrice = price;
    }

    public void applyMarkup(double markup) {
        this.markup = markup;
    }

    public void applyTax(double tax) {
        this.tax = tax;
    }

    public void applyDiscount(double discount) {
        this.discount = discount;
    }

    public void applyOutletId(String outletId) {
        this.outletId = outletId;
    }

    /**
     * Only marks the row; it stays stored and findType still returns it until a cleanup deletes
     * every row with deleted == true.
     */
    public void applyDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * localId is set only here; nothing in this class assigns it automatically.
     */
    public void applyLocalId(long id) {
        this.localId = id;
    }

    // ---- the reorder point columns under the names the order screens read ----
    // The fields hold the outlet's reorder point in column order: discount = pack quantity,
    // tax = minimum quantity.

    /** The pack quantity: order quantities go in multiples of it. */
    public double getPackSize() {
        return discount;
    }

    /** Same as getPackSize: the step an order quantity moves in. */
    public double getQuantityStep() {
        return discount;
    }

    /** The minimum order quantity. */
    public double getMinQuantity() {
        return tax;
    }

    /**
     * The reorder point: the stock level the order screens top the outlet up to (ordered quantity =
     * this minus stock on hand). Held in sellPrice (decimalReorderPoint column).
     */
    public double getTargetQuantity() {
        return sellPrice;
    }
}
