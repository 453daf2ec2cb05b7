/*
 * Read-only storage entry contract, implemented by SimpleStock and tested by StockChecks.
 */
package app.feed.api;

/** A storage entry for an item: the storage sku, its label and the quantity held there. */
public interface Stock {
    String getSku();
    String getLabel();
    long getQuantity();
}
