/*
 * Adds a final cost and three mutable, optional fields to the values PricedItem copies from the
 * parts; unlike those, brand, department and manufacture date can be set after construction.
 */
package app.feed.api;

/** A PricedItem with the cost (or entered amount) it was picked with. */
public class CostedItem extends PricedItem implements Costed {
    private final double cost;

    public CostedItem(final ItemDetails details, final Stock stock, final double cost) {
        // Passes one ItemDetails as item, title, vendor and coupon, so all copied fields come from
        // that one object.
        this(details, details, details, details, stock, cost);
    }

    public CostedItem(final Item item, final TitledItem titled, final Vendor vendor, final Coupon coupon,
                      final Stock stock, final double cost) {
        super(item, titled, vendor, coupon, stock);
        this.cost = cost;
    }

    @Override public double getCost() { return cost; }

    /** The counted quantity the item was picked with: the entered amount. */
    public Double getPhysicalQuantity() { return getCost(); }

    // The item's brand, department and batch manufacture date, which the stock adjustment lines
    // carry; the item details hold none of them, so they are null unless set.
    private String brand;
    private String department;
    private java.util.Date manufactureDate;

    public String getBrand() { return brand; }

    public void setBrand(String brand) { this.brand = brand; }

    public String getDepartment() { return department; }

    public void setDepartment(String department) { this.department = department; }

    public java.util.Date getManufactureDate() { return manufactureDate; }

    /**
     * Stores the given Date reference as is, so changing that Date later changes what
     * getManufactureDate returns.
     */
    public void setManufactureDate(java.util.Date manufactureDate) { this.manufactureDate = manufactureDate; }

    /** The name of the item's stock type (e.g. "NORMAL"), or null when it has none. */
    public String getPriceTypeName() {
        StockType type = getPriceType();
        return type == null ? null : type.name();
    }
}
