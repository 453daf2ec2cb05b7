/*
 * A service-type product item: the static factory throws IllegalStateException naming the record
 * id unless ItemFactory reports the record's stock type as SERVICE, and otherwise builds the item
 * through ItemBase with the visitor and search term.
 */
package app.inventory.data;

import app.data.ProductPricing;
import app.feed.api.StockType;

public class ServiceItem extends ItemBase
{
    static ServiceItem createService(final ItemView visitor, final ProductPricing record,
                                     final String searchTerm)
    {
        if (ItemFactory.getStockType(record) != StockType.SERVICE)
        {
            throw new IllegalStateException(
                    String.format("Cannot create instance '%s' due to its stockType",
                            record.getId()));
        }

        return new ServiceItem(visitor, record, searchTerm);
    }

    protected ServiceItem(ItemView visitor, ProductPricing record, String searchTerm)
    {
        super(visitor, record, searchTerm);
    }
}
