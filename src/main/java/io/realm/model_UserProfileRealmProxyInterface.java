/*
 * Declares the read and write methods that a Realm model and its proxy implement for a user
 * profile record. Each realmGet$ has a realmSet$ with the same name after the $ and the same type,
 * declared in no particular order.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Realm model model.UserProfile over String, Date, boolean, long and double
 * values: one getter or setter a stored field.
 */
public interface model_UserProfileRealmProxyInterface {

    String realmGet$subtitle();

    /**
     * createdAt is the only Date field. Changing the returned Date object calls no setter, so
     * store a changed date through realmSet$createdAt.
     */
    Date realmGet$createdAt();

    void realmSet$displayName(String value);

    void realmSet$url(String value);

    void realmSet$subtitle(String value);

    String realmGet$phone();

    String realmGet$name();

    /**
     * active, verified and dirty are the boolean fields; they are primitive, so they always read
     * as true or false.
     */
    boolean realmGet$active();

    String realmGet$color();

    void realmSet$code(String value);

    String realmGet$icon();

    String realmGet$middleName();

    void realmSet$key(String value);

    String realmGet$note();

    void realmSet$region(String value);

    void realmSet$active(boolean value);

    void realmSet$middleName(String value);

    String realmGet$key();

    void realmSet$createdAt(Date value);

    String realmGet$url();

    void realmSet$verified(boolean value);

    String realmGet$code();

    String realmGet$signature();

    void realmSet$sessionKey(String value);

    String realmGet$path();

    String realmGet$password();

    void realmSet$tag(String value);

    String realmGet$title();

    void realmSet$refreshToken(String value);

    void realmSet$note(String value);

    void realmSet$title(String value);

    boolean realmGet$verified();

    String realmGet$owner();

    /**
     * version and lastSyncTime are primitive longs, so they can never be null.
     */
    long realmGet$version();

    void realmSet$prefix(String value);

    void realmSet$avatar(String value);

    void realmSet$version(long value);

    String realmGet$sessionKey();

    String realmGet$city();

    void realmSet$signature(String value);

    void realmSet$country(String value);

    String realmGet$displayName();

    String realmGet$region();

    void realmSet$dirty(boolean value);

    void realmSet$owner(String value);

    String realmGet$locale();

    boolean realmGet$dirty();

    /**
     * firstName, middleName, surname, nickname and displayName are five separate String fields,
     * each with its own getter and setter.
     */
    String realmGet$firstName();

    void realmSet$platform(String value);

    void realmSet$language(String value);

    String realmGet$refreshToken();

    String realmGet$postalCode();

    String realmGet$language();

    void realmSet$password(String value);

    void realmSet$timezone(String value);

    String realmGet$prefix();

    void realmSet$deviceId(String value);

    void realmSet$city(String value);

    String realmGet$deviceId();

    String realmGet$nickname();

    String realmGet$country();

    String realmGet$platform();

    void realmSet$nickname(String value);

    void realmSet$lastSyncTime(long value);

    void realmSet$balance(double value);

    String realmGet$avatar();

    long realmGet$lastSyncTime();

    void realmSet$path(String value);

    void realmSet$postalCode(String value);

    String realmGet$timezone();

    /**
     * balance is the only double field. Double holds binary fractions, so a decimal amount like
     * 0.1 is not stored exactly.
     */
    double realmGet$balance();

    void realmSet$firstName(String value);

    void realmSet$surname(String value);

    void realmSet$icon(String value);

    String realmGet$surname();

    void realmSet$locale(String value);

    void realmSet$address(String value);

    void realmSet$secondaryPhone(String value);

    /**
     * address here is a plain String, unlike the AddressInfo link used by the shipment accessors.
     */
    String realmGet$address();

    String realmGet$secondaryPhone();

    void realmSet$phone(String value);

    void realmSet$name(String value);

    String realmGet$tag();

    void realmSet$color(String value);
}
