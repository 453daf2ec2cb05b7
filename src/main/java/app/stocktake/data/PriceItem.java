/*
 * Stores a price together with a stock entry's quantity, label and SKU, and can be passed wherever
 * a Stock is expected. The copying constructor puts the Stock's quantity in localId, its label in
 * name and its SKU in label. getQuantity, getLabel and getSku read those same fields back, so the
 * Stock values round-trip. Every field goes through its realmGet$/realmSet$ pair, and both
 * constructors assign a fresh random UUID.
 */
package app.stocktake.data;

import io.realm.RealmModel;
import io.realm.app_stocktake_data_PriceItemRealmProxyInterface;
import io.realm.annotations.RealmField;

import java.util.UUID;

import app.feed.api.Stock;

/**
 * Realm model that also serves as a Stock. Its Stock getters read the same fields the realmSet$
 * accessors write, so values copied in from another Stock read back unchanged.
 */
public class PriceItem implements RealmModel, Stock, app_stocktake_data_PriceItemRealmProxyInterface {
    /**
     * Both constructors fill this with a random UUID; nothing in this class marks it as a primary
     * key.
     */
    private String uuid;

    @Override public String realmGet$uuid() {
        return uuid;
    }

    @Override public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Persisted under the column name storageName; it holds the Stock's label.
     */
    @RealmField(name = "storageName")
    private String name;
    private String label;
    private long localId;
    private double amount;
    /**
     * Persisted under the column name isFromSegment; the constructor's defaults argument sets it
     * and isActive reads it.
     */
    @RealmField(name = "isFromSegment")
    private boolean active;

    public PriceItem() {
        realmSet$uuid(UUID.randomUUID().toString());
    }

    /**
     * amount comes from the price argument, not from stock. For example, a stock of quantity 5
     * with price 2.5 gives getQuantity 5 and getAmount 2.5.
     */
    public PriceItem(Stock stock, double price, boolean defaults) {
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$localId(stock.getQuantity());
        realmSet$name(stock.getLabel());
        realmSet$label(stock.getSku());
        realmSet$amount(price);
        realmSet$active(defaults);
    }

    @Override public long realmGet$localId() {
        return localId;
    }

    @Override public void realmSet$localId(long q) {
        localId = q;
    }

    @Override public String realmGet$name() {
        return name;
    }

    @Override public void realmSet$name(String u) {
        name = u;
    }

    @Override public String realmGet$label() {
        return label;
    }

    @Override public void realmSet$label(String sku) {
        this.label = sku;
    }

    @Override public String getLabel() {
        return realmGet$name();
    }

    @Override public String getSku() {
        return realmGet$label();
    }

    @Override public long getQuantity() {
        return realmGet$localId();
    }

    @Override public double realmGet$amount() {
        return amount;
    }

    @Override public void realmSet$amount(double p) {
        amount = p;
    }

    @Override public boolean realmGet$active() {
        return active;
    }

    @Override public void realmSet$active(boolean active) {
        this.active = active;
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double p) {
        realmSet$amount(p);
    }

    public boolean isActive() {
        return realmGet$active();
    }
}
