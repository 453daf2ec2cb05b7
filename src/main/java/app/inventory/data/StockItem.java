package app.inventory.data;

import catalog.Item;

/**
 * An item that also exposes an item name and the label it was created with.
 */
public interface StockItem
    extends Item
{
    String getItemName();

    String getLabel();
}
