/*
 * Declares the accessors of a payment record: id, amount, discount, date, currency code,
 * description, reference and a paid flag. The setter's method name, not its parameter name,
 * decides which field is written, so realmSet$paid writes the paid flag.
 */
package io.realm;

import java.util.Date;

/** Accessors of the Realm model app.data.Payment: one getter or setter a stored field. */
public interface app_data_PaymentRealmProxyInterface {
    double realmGet$discount();
    void realmSet$discount(double pcnt);
    Date realmGet$date();
    void realmSet$amount(double amntDue);
    void realmSet$date(Date paymentDate);
    void realmSet$currencyCode(String currCode);
    double realmGet$amount();
    String realmGet$currencyCode();
    long realmGet$id();
    void realmSet$id(long id);
    void realmSet$paid(boolean isDeleted);
    boolean realmGet$paid();
    String realmGet$description();
    void realmSet$reference(String transactionRef);
    String realmGet$reference();
    void realmSet$description(String description);
}
