package app.stocktake.data;

import io.realm.RealmModel;
import io.realm.o6_2;
import io.realm.annotations.RealmField;

import java.util.UUID;

import app.feed.api.Stock;

/**
 * Realm model that also serves as a Stock. Its Stock getters read the same fields the short
 * accessors write, so values copied in from another Stock read back unchanged.
 */
public class PriceItem implements RealmModel, Stock, o6_2 {
    private String uuid;

    @Override public String d() {
        return uuid;
    }

    @Override public void c(String uuid) {
        this.uuid = uuid;
    }

    @RealmField(name = "storageName")
    private String name;
    private String label;
    private long localId;
    private double amount;
    @RealmField(name = "isFromSegment")
    private boolean active;

    /**
     * Every instance gets a random uuid, including those Realm creates when loading.
     */
    public PriceItem() {
        c(UUID.randomUUID().toString());
    }

    /**
     * Copies quantity, label and sku from the given stock, which must not be null, then sets the
     * price and the active flag from defaults.
     */
    public PriceItem(Stock stock, double price, boolean defaults) {
        c(UUID.randomUUID().toString());
        g(stock.getQuantity());
        v(stock.getLabel());
        h(stock.getSku());
        C(price);
        a(defaults);
    }

    @Override public long x() {
        return localId;
    }

    /**
     * The Stock quantity is stored in the field named localId.
     */
    @Override public void g(long q) {
        localId = q;
    }

    @Override public String y() {
        return name;
    }

    @Override public void v(String u) {
        name = u;
    }

    @Override public String w() {
        return label;
    }

    /**
     * The sku is stored in the field named label, while the Stock label lives in name.
     */
    @Override public void h(String sku) {
        this.label = sku;
    }

    @Override public String getLabel() {
        return y();
    }

    @Override public String getSku() {
        return w();
    }

    @Override public long getQuantity() {
        return x();
    }

    @Override public double D() {
        return amount;
    }

    @Override public void C(double p) {
        amount = p;
    }

    @Override public boolean b() {
        return active;
    }

    @Override public void a(boolean active) {
        this.active = active;
    }

    public double getAmount() {
        return D();
    }

    public void setAmount(double p) {
        C(p);
    }

    public boolean isActive() {
        return b();
    }
}
