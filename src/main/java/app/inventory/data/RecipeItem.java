/*
 * A recipe-type product item: the static factory accepts only records whose stock type ItemFactory
 * reports as RECIPE and throws IllegalStateException naming the record id otherwise, and the
 * protected constructor passes the visitor, record and search term to ItemBase.
 */
package app.inventory.data;

import app.data.ProductPricing;
import app.feed.api.StockType;

public class RecipeItem extends ItemBase
{
    static RecipeItem createRecipe(final ItemView visitor,
                                   final ProductPricing record,
                                   final String searchTerm)
    {
        if (ItemFactory.getStockType(record) != StockType.RECIPE)
        {
            throw new IllegalStateException(
                    String.format("Cannot create instance '%s' due to its stockType",
                            record.getId()));
        }

        return new RecipeItem(visitor, record, searchTerm);
    }

    protected RecipeItem(ItemView visitor, ProductPricing record, String searchTerm)
    {
        super(visitor, record, searchTerm);
    }
}
