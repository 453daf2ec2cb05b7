package app.feed.api;

/**
 * The core of a stock item: what every line, search result and stored item can tell about itself.
 */
public interface Item {
    long getItemId();
    String getName();
    String getBarcode();
    String getCategory();
    StockType getPriceType();
    boolean isTaxable();
    String getSupplier();
}
