package app.item;

import expandable.ExpandableItem;

/**
 * An item whose stock is tracked entry by entry (serial numbers or batches); the entries are the
 * rows shown under it in an expandable list.
 */
public interface TrackableItem extends ExpandableItem {

    /**
     * The tracked entries (serials or batches) of this item, or null when it has none.
     */
    @Override
    java.util.List<?> getTrackedEntries();

    /**
     * Whether the item is flagged for attention.
     */
    boolean isFlagged();
}
