/*
 * Adapts one inventory record to the TrackableItem and StockItem interfaces; the constructor sets
 * every field and no method reassigns them. getTrackedEntries chooses serial or batch entries from
 * the tracking kind and stock flag, getPriceType maps the tracking kind to a StockType by name,
 * and several interface methods return fixed null or false.
 */
package app.inventory;

import com.obtevia.xilnex.api.logic.v2.model.BatchInfo;
import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.SerialInfo;

import java.util.List;

import app.feed.api.StockType;

import app.inventory.data.StockItem;

import app.item.TrackableItem;

public class InventoryItem implements TrackableItem, StockItem {
    private long itemId;
    private String name;
    private String code;
    private Item.ItemKind trackingType;
    private boolean hasStock;
    private double weight;
    private List<SerialInfo> serialNumbers;
    private List<BatchInfo> subItems;

    public InventoryItem(long itemId, String name, String code, Item.ItemKind trackingType, boolean hasStock, double weight, List<SerialInfo> serialNumbers, List<BatchInfo> subItems) {
        this.itemId = itemId;
        this.name = name;
        this.code = code;
        this.trackingType = trackingType;
        this.hasStock = hasStock;
        this.weight = weight;
        this.serialNumbers = serialNumbers;
        this.subItems = subItems;
    }

    @Override
    public List<?> getTrackedEntries() {
        // Serial tracking wins: a SERIAL item returns its serial list even when it has stock;
        // otherwise the batch list comes back only when hasStock is true, and null when it is
        // false.
        if (trackingType == Item.ItemKind.SERIAL) {
            return serialNumbers;
        } else if (isTaxable()) {
            return subItems;
        }
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBarcode() {
        return code;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }

    public List<BatchInfo> getSubItems() {
        return subItems;
    }

    public double getWeight() {
        return weight;
    }

    public List<SerialInfo> getSerialNumbers() {
        return serialNumbers;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getItemName() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean isTaxable() {
        return hasStock;
    }

    @Override
    public StockType getPriceType() {
        // Matches by constant name, so the ItemKind name must exist in StockType or valueOf throws
        // IllegalArgumentException; a null kind becomes the text null and fails the same way.
        return StockType.valueOf(String.valueOf(trackingType));
    }

    @Override
    public String getSupplier() {
        return null;
    }
}
