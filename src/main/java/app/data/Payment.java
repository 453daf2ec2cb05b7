package app.data;

import io.realm.RealmModel;
import io.realm.k3_2;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Realm-managed payment row; fields are reached only through the generated accessors.
 */
public class Payment implements RealmModel, k3_2 {

    @PrimaryKey
    private long id;
    private String reference;
    private Date date;
    private double amount;
    private String currencyCode;
    private String description;
    private double discount;
    @RealmField(name = "deleted")
    private boolean paid;


    public Payment() {
    }

    /**
     * Uses the accessor setters so the same path works for unmanaged and managed objects.
     */
    public Payment(long id, String reference, Date date, double amount, String currencyCode, String description, double discount, boolean paid) {
        this.b(id);
        this.r0(reference);
        this.G(date);
        this.F(amount);
        this.H(currencyCode);
        this.u0(description);
        this.D(discount);
        this.g(paid);
    }

    @Override public double C() {
        return this.discount;
    }

    @Override public void D(double pcnt) {
        this.discount = pcnt;
    }

    @Override public Date E() {
        return this.date;
    }

    @Override public void F(double amntDue) {
        this.amount = amntDue;
    }

    @Override public void G(Date paymentDate) {
        this.date = paymentDate;
    }

    @Override public void H(String currCode) {
        this.currencyCode = currCode;
    }

    @Override public double I() {
        return this.amount;
    }

    @Override public String J() {
        return this.currencyCode;
    }

    @Override
    public String n0() {
        return this.description;
    }

    @Override
    public long a() {
        return this.id;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    /**
     * Despite the parameter name, this sets the paid flag; the shared accessor pair g/h carries
     * paid here.
     */
    @Override
    public void g(boolean isDeleted) {
        this.paid = isDeleted;
    }

    @Override
    public boolean h() {
        return this.paid;
    }

    @Override
    public void r0(String transactionRef) {
        this.reference = transactionRef;
    }

    @Override
    public String s0() {
        return this.reference;
    }

    @Override
    public void u0(String description) {
        this.description = description;
    }

    /**
     * Comma-separated: id, reference, date, amount, currency, description, discount, paid.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a());
        stringBuilder.append(",");
        stringBuilder.append(this.s0());
        stringBuilder.append(",");
        stringBuilder.append(this.E());
        stringBuilder.append(",");
        stringBuilder.append(this.I());
        stringBuilder.append(",");
        stringBuilder.append(this.J());
        stringBuilder.append(",");
        stringBuilder.append(this.n0());
        stringBuilder.append(",");
        stringBuilder.append(this.C());
        stringBuilder.append(",");
        stringBuilder.append(this.h());
        return stringBuilder.toString();
    }
}
