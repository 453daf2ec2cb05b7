package app.inventory.ui;

/**
 * A list section that can narrow its rows to those matching a query.
 */
public interface FilterableItem {

    /**
     * Keeps only the rows matching the query; an empty or null query shows every row again.
     */
    void filter(String query);
}
