/*
 * A weighted-type product item: the static factory throws IllegalStateException naming the record
 * id unless ItemFactory reports the record's stock type as WEIGHTED, and otherwise builds the item
 * through ItemBase with the visitor, record and search term.
 */
package app.inventory.data;

import app.data.ProductPricing;
import app.feed.api.StockType;

public class WeightedItem extends ItemBase
{
    static WeightedItem createWeighted(final ItemView visitor,
                                       final ProductPricing record,
                                       final String searchTerm)
    {
        if (ItemFactory.getStockType(record) != StockType.WEIGHTED)
        {
            throw new IllegalStateException(
                    String.format("Cannot create instance '%s' due to its stockType",
                            record.getId()));
        }

        return new WeightedItem(visitor, record, searchTerm);
    }

    protected WeightedItem(ItemView visitor, ProductPricing record, String searchTerm)
    {
        super(visitor, record, searchTerm);
    }
}
