package app.feed.api;

public final class StockChecks {
    /** A storage entry counts when it is present and holds a positive quantity. */
    public static boolean isInStock(final Stock stock) {
        return stock != null && stock.getQuantity() > 0;
    }
}
