package app.item;

/**
 * An item whose stock is tracked entry by entry (serial numbers or batches).
 */
public interface TrackableItem {

    /**
     * The tracked entries (serials or batches) of this item, or null when it has none.
     */
    java.util.List<?> getTrackedEntries();

    /**
     * Whether the item is flagged for attention.
     */
    boolean isFlagged();
}
