/*
 * Read-only contract for a stock item's core fields; implementers supply the seven getters and get
 * the alias defaults, e.g. an item whose isTaxable is true answers true to hasBatch, isBatch and
 * isBatchTracked.
 */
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

    // Read under other names: the item code is the barcode, and a taxable item is one tracked by
    // batch.
    default String getItemCode() { return getBarcode(); }
    default boolean hasBatch() { return isTaxable(); }
    default boolean isBatch() { return isTaxable(); }
    default boolean isBatchTracked() { return isTaxable(); }
}
