package app.feed.api;

/** A PricedItem with the cost (or entered amount) it was picked with. */
public class CostedItem extends PricedItem implements Costed {
    private final double cost;

    public CostedItem(final ItemDetails details, final Stock stock, final double cost) {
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
}
