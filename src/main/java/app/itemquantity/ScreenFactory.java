/*
 * Builds an ExplicitItemResolverDialog from one Item by testing which optional interfaces it also
 * implements, passing the same object once for each match and null for each interface it lacks.
 */
package app.itemquantity;

import app.feed.api.Coupon;
import app.feed.api.Costed;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

/**
 * Creates the item resolver dialog, passing the item once more for each optional type it implements.
 */
public class ScreenFactory {

    public ExplicitItemResolverDialog create(ExplicitItemResolverDialog.ResolverConfig config, Item item) {
        // For example, an item that is a Vendor and Costed but nothing else arrives as item,
        // vendor and price (all the same object), with title, coupon and stock null.
        return createWith(config
                , item
                , item instanceof Vendor ? (Vendor) item : null
                , item instanceof TitledItem ? (TitledItem) item : null
                , item instanceof Coupon ? (Coupon) item : null
                , item instanceof Stock ? (Stock) item : null
                , item instanceof Costed ? (Costed) item : null);
    }

    public ExplicitItemResolverDialog createWith(ExplicitItemResolverDialog.ResolverConfig config, Item item, Vendor vendor, TitledItem title, Coupon coupon, Stock stock, Costed price) {
        return ExplicitItemResolverDialog.newInstance(config, item, vendor, title, coupon, stock, price);
    }

}
