/*
 * Wraps a pricing record whose kind is BUNDLE. The create method throws IllegalStateException for
 * any other kind.
 */
package app.inventory.data;

import app.data.ProductPricing;

import app.feed.api.StockType;

public class BundleItem
    extends ItemBase
{
    static BundleItem create(ItemView session, ProductPricing record, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.BUNDLE)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        return new BundleItem(session, record, label);
    }

    protected BundleItem(ItemView session, ProductPricing record, String label)
    {
        super(session, record, label);
    }

    @Override
    public boolean isTaxable()
    {
        return false;
    }
}
