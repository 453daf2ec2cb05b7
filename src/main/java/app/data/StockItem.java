package app.data;

import io.realm.RealmModel;
import io.realm.a3_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a stock entry; the public getters and setters delegate to the a3_2 accessor
 * methods so that a managed proxy subclass can override those accessors and route reads and writes
 * to the database instead of the plain fields.
 */
public class StockItem implements RealmModel, a3_2 {

    @PrimaryKey
    private long localId;
    private long serverId;
    private String barcode;
    private String label;
    private String code;
    private String outlet;
    private String name;
    private double total;
    private double cost;
    private double tax;
    private double rating;
    private double amount;
    /**
     * Rows with deleted set to true are removed in bulk by
     * StockItemStore.cleanupWithoutBeginCommitTransaction.
     */
    private boolean deleted;
    private double discount;
    private double volume;
    private double margin;
    private double weight;

    public StockItem() {
        // Only a proxy subclass runs B2; a plain unmanaged instance skips it and just uses the
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setLocalId(long localId) {
        // Goes through the accessor rather than assigning the field, so a managed proxy persists
        // the value.
        b(localId);
    }

    public long getServerId() {
        return e();
    }

    public void setServerId(long serverId) {
        f(serverId);
    }

    public String getBarcode() {
        return i0();
    }

    public void setBarcode(String barcode) {
        l0(barcode);
    }

    public String getOutlet() {
        return s();
    }

    public void setOutlet(String outlet) {
        t(outlet);
    }

    public void setDeleted(boolean deleted) {
        g(deleted);
    }

    public void setLabel(String label) {
        l(label);
    }

    public String getName() {
        return u();
    }

    public void setName(String name) {
        A(name);
    }

    @Override
    public long a() {
        return localId;
    }

    @Override
    public void b(long i) {
        localId = i;
    }

    @Override
    public long e() {
        return serverId;
    }

    @Override
    public void f(long i) {
        serverId = i;
    }

    @Override
    public String i0() {
        return barcode;
    }

    @Override
    public void l0(String s) {
        barcode = s;
    }

    @Override
    public String s() {
        return outlet;
    }

    @Override
    public void t(String s) {
        outlet = s;
    }

    @Override
    public boolean h() {
        return deleted;
    }

    @Override
    public void g(boolean b) {
        deleted = b;
    }

    @Override
    public String k() {
        return label;
    }

    @Override
    public void l(String s) {
        label = s;
    }

    @Override
    public String toString() {
        // Comma-joined dump of local id, server id, barcode, label, code, outlet, name and deleted
        // flag; values containing commas make the output ambiguous to split.
        return a() + "," + e() + "," + i0() + "," + k() +
                "," + o() +
                "," + s() + "," + u() + "," + h();
    }

    public void setCode(String code) {
        r(code);
    }

    public double getCost() {
        return I();
    }

    public void setCost(double cost) {
        J(cost);
    }

    public void setTax(double tax) {
        i1(tax);
    }

    public double getRating() {
        return h1();
    }

    public void setRating(double rating) {
        z1(rating);
    }

    public void setAmount(double amount) {
        B(amount);
    }

    public void setDiscount(double discount) {
        y1(discount);
    }

    @Override
    public void r(String code) {
        this.code = code;
    }

    @Override
    public String o() {
        return this.code;
    }

    @Override
    public void A(String name) {
        this.name = name;
    }

    @Override
    public String u() {
        return this.name;
    }

    @Override
    public void C(double total) {
        this.total = total;
    }

    @Override
    public double D() {
        return this.total;
    }

    @Override
    public void J(double cost) {
        this.cost = cost;
    }

    @Override
    public double I() {
        return this.cost;
    }

    @Override
    public void i1(double tax) {
        this.tax = tax;
    }

    @Override
    public double d1() {
        return this.tax;
    }

    @Override
    public void z1(double rating) {
        this.rating = rating;
    }

    @Override
    public double h1() {
        return this.rating;
    }

    @Override
    public void B(double amount) {
        this.amount = amount;
    }

    @Override
    public double z() {
        return this.amount;
    }

    @Override
    public void y1(double discount) {
        this.discount = discount;
    }

    @Override
    public double V0() {
        return this.discount;
    }

    /**
     * Weight and volume have setters here but no public getters; they are read only through y()
     * and F().
     */
    public void setWeight(double weight) {
        E(weight);
    }

    public void setVolume(double volume) {
        v(volume);
    }

    public double getTotal() {
        return D();
    }

    public void setTotal(double total) {
        C(total);
    }

    public void setMargin(double margin) {
        x(margin);
    }

    @Override
    public void x(double d) {
        this.margin = d;
    }

    @Override
    public double w() {
        return this.margin;
    }

    @Override
    public double y() {
        return weight;
    }

    @Override
    public void E(double d) {
        this.weight = d;
    }

    @Override
    public double F() {
        return volume;
    }

    @Override
    public void v(double d) {
        this.volume = d;
    }

    public double getTax() {
        return d1();
    }

    public double getDiscount() {
        return V0();
    }

    // The matrix item columns as the Realm proxy reads and writes them, each on the field
    // ProductMatrixSyncTask fills for it (matrix X in outlet, Y in name, the quantity in tax, the
    // in-store outlet in code, the prices in weight/discount/rating/margin/amount/volume/cost).
    public long getId() { return a(); }
    public void setId(long value) { b(value); }
    public long getItemId() { return e(); }
    public void setItemId(long value) { f(value); }
    public String getInstoreOutlet() { return o(); }
    public void setInstoreOutlet(String value) { r(value); }
    public String getX() { return s(); }
    public void setX(String value) { t(value); }
    public String getY() { return u(); }
    public void setY(String value) { A(value); }
    public double getQuantity() { return d1(); }
    public void setQuantity(double value) { i1(value); }
    public double getSuggestedPrice() { return y(); }
    public void setSuggestedPrice(double value) { E(value); }
    public double getSalesPrice() { return V0(); }
    public void setSalesPrice(double value) { y1(value); }
    public double getEmployeePrice() { return h1(); }
    public void setEmployeePrice(double value) { z1(value); }
    public double getWholesalesPrice() { return w(); }
    public void setWholesalesPrice(double value) { x(value); }
    public double getCustomPrice() { return z(); }
    public void setCustomPrice(double value) { B(value); }
    public double getWebPrice() { return F(); }
    public void setWebPrice(double value) { v(value); }
    public double getWebDealerPrice() { return I(); }
    public void setWebDealerPrice(double value) { J(value); }
    public boolean getDeleted() { return h(); }
}
