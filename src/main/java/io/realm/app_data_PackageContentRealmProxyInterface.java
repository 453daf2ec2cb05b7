/*
 * Declares accessors for a package-content line that links a package id to a content item id, with
 * package and content names, content type, notes, quantity, unit price and a deleted flag. Both
 * ids are primitive long, so neither can be null.
 */
package io.realm;

/** Accessors of the Realm model app.data.PackageContent: one getter or setter a stored field. */
public interface app_data_PackageContentRealmProxyInterface {

    void realmSet$quantity(double value);

    void realmSet$contentName(String value);

    double realmGet$quantity();

    String realmGet$contentName();

    String realmGet$packageName();

    void realmSet$id(long value);

    double realmGet$unitPrice();

    void realmSet$contentType(String value);

    long realmGet$contentItemId();

    String realmGet$contentType();

    void realmSet$unitPrice(double value);

    void realmSet$packageName(String value);

    void realmSet$contentItemId(long value);

    long realmGet$id();

    long realmGet$packageId();

    void realmSet$packageId(long value);

    void realmSet$deleted(boolean value);

    boolean realmGet$deleted();

    String realmGet$notes();

    void realmSet$notes(String value);
}
