/*
 * Declares accessors of a stock line: server and local ids, name, label, code, barcode and outlet
 * text, amount, total, cost, tax, discount, margin, weight, volume and rating values, and a
 * deleted flag.
 */
package io.realm;

/**
 * Mostly doubles; the primitive types mean these fields can never hold null, unlike boxed ones.
 */
public interface app_data_StockItemRealmProxyInterface {
    void realmSet$name(String value);

    void realmSet$amount(double value);

    /**
     * total is written directly through its own setter; nothing in this contract derives it from
     * amount, cost, tax or discount.
     */
    void realmSet$total(double value);

    double realmGet$total();

    void realmSet$weight(double value);

    double realmGet$volume();

    double realmGet$cost();

    void realmSet$cost(double value);

    double realmGet$discount();

    long realmGet$localId();

    void realmSet$localId(long value);

    double realmGet$tax();

    /**
     * serverId and localId are separate longs, and nothing here derives one from the other.
     */
    long realmGet$serverId();

    void realmSet$serverId(long value);

    void realmSet$deleted(boolean value);

    boolean realmGet$deleted();

    double realmGet$rating();

    String realmGet$barcode();

    void realmSet$tax(double value);

    String realmGet$label();

    void realmSet$label(String value);

    void realmSet$barcode(String value);

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$outlet();

    void realmSet$outlet(String value);

    String realmGet$name();

    void realmSet$volume(double value);

    double realmGet$margin();

    void realmSet$margin(double value);

    double realmGet$weight();

    void realmSet$discount(double value);

    double realmGet$amount();

    void realmSet$rating(double value);
}
