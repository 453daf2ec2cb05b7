/*
 * Realm entity for a payment: an id key, a reference, a date, an amount with its currency code, a
 * description, a discount and a paid flag. The full constructor routes every value through its
 * realmSet$ method, and toString reads them back through the realmGet$ methods, so both act on the
 * stored row when used on a managed proxy. There are no plain getters or setters, so callers use
 * the realmGet$/realmSet$ methods directly.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.app_data_PaymentRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Payment implements RealmModel, app_data_PaymentRealmProxyInterface {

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
     * Arguments follow field order. Amount and discount are both double, so swapping them still
     * compiles.
     */
    public Payment(long id, String reference, Date date, double amount, String currencyCode, String description, double discount, boolean paid) {
        this.realmSet$id(id);
        this.realmSet$reference(reference);
        this.realmSet$date(date);
        this.realmSet$amount(amount);
        this.realmSet$currencyCode(currencyCode);
        this.realmSet$description(description);
        this.realmSet$discount(discount);
        this.realmSet$paid(paid);
    }

    @Override public double realmGet$discount() {
        return this.discount;
    }

    @Override public void realmSet$discount(double pcnt) {
        this.discount = pcnt;
    }

    @Override public Date realmGet$date() {
        return this.date;
    }

    @Override public void realmSet$amount(double amntDue) {
        this.amount = amntDue;
    }

    @Override public void realmSet$date(Date paymentDate) {
        this.date = paymentDate;
    }

    @Override public void realmSet$currencyCode(String currCode) {
        this.currencyCode = currCode;
    }

    @Override public double realmGet$amount() {
        return this.amount;
    }

    @Override public String realmGet$currencyCode() {
        return this.currencyCode;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * Despite the parameter name, this sets the paid flag, which is stored as the deleted column.
     */
    @Override
    public void realmSet$paid(boolean isDeleted) {
        this.paid = isDeleted;
    }

    @Override
    public boolean realmGet$paid() {
        return this.paid;
    }

    @Override
    public void realmSet$reference(String transactionRef) {
        this.reference = transactionRef;
    }

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    /**
     * Comma-joins all eight values in field order; the date prints in Date.toString form, and a
     * null date or string prints as null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$reference());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$date());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$amount());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$currencyCode());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$description());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$discount());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$paid());
        return stringBuilder.toString();
    }
}
