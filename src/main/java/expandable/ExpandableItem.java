package expandable;

import java.util.List;

/**
 * A group row of an {@link ExpandableAdapter}; its tracked entries are the child rows shown while
 * the group is expanded.
 */
public interface ExpandableItem {

    /**
     * The child rows, or null when the group has none.
     */
    List<?> getTrackedEntries();
}
