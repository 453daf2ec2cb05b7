/*
 * Wraps a PREPACK pricing record and adds nothing to ItemBase. create throws IllegalStateException
 * naming the record id when getStockType gives any other kind.
 */
package app.inventory.data;

import app.data.ProductPricing;

import app.feed.api.StockType;

public class PrepackItem
    extends ItemBase
{
    static PrepackItem create(ItemView session, ProductPricing record, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.PREPACK)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        return new PrepackItem(session, record, label);
    }

    protected PrepackItem(ItemView session, ProductPricing record, String label)
    {
        super(session, record, label);
    }
}
