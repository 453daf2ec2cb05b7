/*
 * Each realmGet$ has a realmSet$ of the same name and type, so an implementing class reads and
 * writes amount, active, uuid, localId, label and name one value at a time.
 */
package io.realm;

// Field accessors shared by a Realm model class and its generated proxy.
public interface app_stocktake_data_PriceItemRealmProxyInterface {
    /**
     * Parameters are primitives or String; only the String ones can carry null.
     */
    void realmSet$amount(double value);

    double realmGet$amount();

    /**
     * active is a primitive boolean, so it always holds true or false.
     */
    void realmSet$active(boolean value);

    boolean realmGet$active();

    void realmSet$uuid(String value);

    String realmGet$uuid();

    void realmSet$localId(long value);

    void realmSet$label(String value);

    void realmSet$name(String value);

    String realmGet$label();

    long realmGet$localId();

    String realmGet$name();
}
