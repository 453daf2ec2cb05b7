/*
 * Wraps a NORMAL pricing record and adds nothing to ItemBase. create throws IllegalStateException
 * naming the record id when getStockType gives any other kind.
 */
package app.inventory.data;

import app.data.ProductPricing;

import app.feed.api.StockType;

public class NormalItem
    extends ItemBase
{
    static NormalItem create(ItemView session, ProductPricing record, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.NORMAL)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        return new NormalItem(session, record, label);
    }

    protected NormalItem(ItemView session, ProductPricing record, String label)
    {
        super(session, record, label);
    }
}
