/*
 * Extends the feed Item with an item name and a label.
 */
package app.inventory.data;

import app.feed.api.Item;

public interface StockItem
    extends Item
{
    String getItemName();

    String getLabel();
}
