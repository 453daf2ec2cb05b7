/*
 * Decides whether a storage entry counts as in stock.
 */
package app.feed.api;

public final class StockChecks {
    /**
     * A storage entry counts when it is present and holds a positive quantity, or names a label (a
     * shelf typed or kept by label has no count: -1, as Recipe and ReceivingItem store it).
     */
    public static boolean isInStock(final Stock stock) {
        // Quantity 0 with label "A1" passes, but label "  " fails once trimmed. A null stock fails
        // before any getter runs.
        return stock != null && (stock.getQuantity() > 0 || stock.getLabel() != null && !stock.getLabel().trim().isEmpty());
    }
}
