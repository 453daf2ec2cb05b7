/*
 * Holds one user record as 43 private fields. 42 are plain values behind realmGet$ and realmSet$
 * accessors that only assign or return, and one is a query result of MediaTrack outside that
 * interface. Construction first lets a RealmObjectProxy subclass inject its context, then resets
 * the query-result field. toString joins the 42 plain values through their getters into one comma
 * line whose order is its own. For example, version is declared fourth but prints first.
 */
package model;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.model_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model whose accessors come from the model_UserProfileRealmProxyInterface interface. The
 * getters and setters only read and write the plain fields, and the toString order defines a
 * comma-separated dump.
 */
public class UserProfile implements RealmModel, model_UserProfileRealmProxyInterface {
    /**
     * Column 20 of toString; a primitive, so it starts false and cannot hold null.
     */
    private boolean verified;
    private String signature;
    private String platform;
    /**
     * Declared fourth but printed as column 1, so the dump of a fresh instance starts with its
     * default 0.
     */
    private long version;
    /**
     * Column 16; printed through Double.toString, so 10 prints as "10.0" and 0.1 as "0.1".
     */
    private double balance;
    private String password;
    private String path;
    private String displayName;
    private boolean active;
    private String postalCode;
    private String surname;
    private String deviceId;
    private String phone;
    private String color;
    private String code;
    private String region;
    private String icon;
    private String secondaryPhone;
    /**
     * The last toString column, 42; within this class only realmSet$dirty changes it.
     */
    private boolean dirty;
    private String prefix;
    /**
     * Column 18. It holds the Date passed to realmSet$createdAt itself, so later changes to that
     * object show through realmGet$createdAt.
     */
    private Date createdAt;
    private String middleName;
    private String name;
    private String city;
    private String refreshToken;
    private String timezone;
    private String avatar;
    private String owner;
    private String address;
    private String key;
    private String firstName;
    private String sessionKey;
    private String subtitle;
    private String country;
    private String tag;
    private String title;
    private String locale;
    /**
     * Column 17, right after balance; a long printed as plain digits.
     */
    private long lastSyncTime;
    private String note;
    /**
     * Not set by any model_UserProfileRealmProxyInterface accessor. It is cleared in the constructor
     * and only changed through setRealmState.
     */
    private RealmResults<MediaTrack> backlinks;
    private String nickname;
    private String language;
    private String url;

    public UserProfile() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // backlinks is already null as a Java default, so the stored value stays the same. The
        // call goes through the public setter, so a subclass override of setRealmState also runs
        // here.
        setRealmState(null);
    }

    /**
     * Stores the reference as passed, and null is accepted. This setter is not part of
     * model_UserProfileRealmProxyInterface and is excluded from toString.
     */
    public void setRealmState(RealmResults<MediaTrack> state) {
        this.backlinks = state;
    }

    /**
     * The setters run no checks and store the argument, null strings included, so each getter
     * returns exactly the last value set.
     */
    @Override
    public void realmSet$verified(boolean b) {
        this.verified = b;
    }

    @Override
    public void realmSet$signature(String s) {
        this.signature = s;
    }

    @Override
    public void realmSet$platform(String s) {
        this.platform = s;
    }

    @Override
    public void realmSet$version(long l) {
        this.version = l;
    }

    @Override
    public void realmSet$balance(double v) {
        this.balance = v;
    }

    @Override
    public void realmSet$password(String s) {
        this.password = s;
    }

    @Override
    public void realmSet$displayName(String s) {
        this.displayName = s;
    }

    @Override
    public void realmSet$active(boolean b) {
        this.active = b;
    }

    @Override
    public void realmSet$postalCode(String s) {
        this.postalCode = s;
    }

    @Override
    public void realmSet$surname(String s) {
        this.surname = s;
    }

    @Override
    public void realmSet$deviceId(String s) {
        this.deviceId = s;
    }

    @Override
    public void realmSet$phone(String s) {
        this.phone = s;
    }

    @Override
    public void realmSet$color(String s) {
        this.color = s;
    }

    @Override
    public void realmSet$code(String s) {
        this.code = s;
    }

    @Override
    public void realmSet$region(String s) {
        this.region = s;
    }

    @Override
    public void realmSet$icon(String s) {
        this.icon = s;
    }

    @Override
    public void realmSet$secondaryPhone(String s) {
        this.secondaryPhone = s;
    }

    @Override
    public void realmSet$dirty(boolean b) {
        this.dirty = b;
    }

    @Override
    public void realmSet$prefix(String s) {
        this.prefix = s;
    }

    /**
     * Passing null clears the date, and realmGet$createdAt then returns null.
     */
    @Override
    public void realmSet$createdAt(Date date) {
        this.createdAt = date;
    }

    @Override
    public void realmSet$middleName(String s) {
        this.middleName = s;
    }

    @Override
    public void realmSet$city(String s) {
        this.city = s;
    }

    @Override
    public void realmSet$refreshToken(String s) {
        this.refreshToken = s;
    }

    @Override
    public void realmSet$timezone(String s) {
        this.timezone = s;
    }

    @Override
    public void realmSet$avatar(String s) {
        this.avatar = s;
    }

    @Override
    public void realmSet$owner(String s) {
        this.owner = s;
    }

    @Override
    public void realmSet$address(String s) {
        this.address = s;
    }

    @Override
    public void realmSet$key(String s) {
        this.key = s;
    }

    @Override
    public void realmSet$firstName(String s) {
        this.firstName = s;
    }

    @Override
    public void realmSet$sessionKey(String s) {
        this.sessionKey = s;
    }

    @Override
    public void realmSet$subtitle(String s) {
        this.subtitle = s;
    }

    @Override
    public void realmSet$country(String s) {
        this.country = s;
    }

    @Override
    public void realmSet$tag(String s) {
        this.tag = s;
    }

    @Override
    public void realmSet$title(String s) {
        this.title = s;
    }

    @Override
    public void realmSet$locale(String s) {
        this.locale = s;
    }

    /**
     * Any long is kept, 0 and negative values included.
     */
    @Override
    public void realmSet$lastSyncTime(long l) {
        this.lastSyncTime = l;
    }

    @Override
    public void realmSet$note(String s) {
        this.note = s;
    }

    @Override
    public void realmSet$nickname(String s) {
        this.nickname = s;
    }

    @Override
    public void realmSet$language(String s) {
        this.language = s;
    }

    @Override
    public void realmSet$url(String s) {
        this.url = s;
    }


    /**
     * The path and name setters sit after url in this file but still feed toString columns 24 and
     * 6.
     */
    @Override
    public void realmSet$path(String s) {
        this.path = s;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    /**
     * Each getter returns its field directly, and toString relies on them, so overriding one
     * changes its column in the dump.
     */
    @Override
    public boolean realmGet$verified() {
        return verified;
    }
    @Override
    public String realmGet$signature() {
        return signature;
    }
    @Override
    public String realmGet$platform() {
        return platform;
    }
    @Override
    public long realmGet$version() {
        return version;
    }
    @Override
    public double realmGet$balance() {
        return balance;
    }
    @Override
    public String realmGet$password() {
        return password;
    }
    @Override
    public String realmGet$path() {
        return path;
    }
    @Override
    public String realmGet$displayName() {
        return displayName;
    }
    @Override
    public boolean realmGet$active() {
        return active;
    }
    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }
    @Override
    public String realmGet$surname() {
        return surname;
    }
    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }
    @Override
    public String realmGet$phone() {
        return phone;
    }
    @Override
    public String realmGet$color() {
        return color;
    }
    @Override
    public String realmGet$code() {
        return code;
    }
    @Override
    public String realmGet$region() {
        return region;
    }
    @Override
    public String realmGet$icon() {
        return icon;
    }
    @Override
    public String realmGet$secondaryPhone() {
        return secondaryPhone;
    }
    @Override
    public boolean realmGet$dirty() {
        return dirty;
    }
    @Override
    public String realmGet$prefix() {
        return prefix;
    }
    /**
     * Returns the stored Date object, not a copy.
     */
    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }
    @Override
    public String realmGet$middleName() {
        return middleName;
    }
    @Override
    public String realmGet$name() {
        return name;
    }
    @Override
    public String realmGet$city() {
        return city;
    }
    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }
    @Override
    public String realmGet$timezone() {
        return timezone;
    }
    @Override
    public String realmGet$avatar() {
        return avatar;
    }
    @Override
    public String realmGet$owner() {
        return owner;
    }
    @Override
    public String realmGet$address() {
        return address;
    }
    @Override
    public String realmGet$key() {
        return key;
    }
    @Override
    public String realmGet$firstName() {
        return firstName;
    }
    @Override
    public String realmGet$sessionKey() {
        return sessionKey;
    }
    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }
    @Override
    public String realmGet$country() {
        return country;
    }
    @Override
    public String realmGet$tag() {
        return tag;
    }
    @Override
    public String realmGet$title() {
        return title;
    }
    @Override
    public String realmGet$locale() {
        return locale;
    }
    @Override
    public long realmGet$lastSyncTime() {
        return lastSyncTime;
    }
    @Override
    public String realmGet$note() {
        return note;
    }
    @Override
    public String realmGet$nickname() {
        return nickname;
    }
    @Override
    public String realmGet$language() {
        return language;
    }
    /**
     * Column 7 of toString, between name and sessionKey.
     */
    @Override
    public String realmGet$url() {
        return url;
    }

/**      @noinspection ALL*/
    @Override
    public String toString() {
        // Builds 42 columns separated by 41 commas. A fresh instance starts "0,null,false,null,…",
        // has "0.0,0,null,null,false" in columns 16 to 20, and ends "null,false". A comma inside
        // any string adds a piece when splitting; for example, name "A,B" gives 43 pieces and
        // pushes url from column 7 to 8.
        return realmGet$version() +","+realmGet$key() +","+realmGet$active() +","+realmGet$deviceId() +","+realmGet$platform() +","+realmGet$name() +","+realmGet$url() +","+realmGet$sessionKey() +","+realmGet$refreshToken() +","+realmGet$password() +","+realmGet$displayName()+","+realmGet$owner() +","
                + realmGet$title() +","+realmGet$region() +","+realmGet$firstName() +","+realmGet$balance() +","+realmGet$lastSyncTime() +","+realmGet$createdAt() +","+realmGet$country() +","+realmGet$verified() +","+realmGet$avatar() +","+realmGet$secondaryPhone() +","+realmGet$code() +","+
                realmGet$path() +","+realmGet$address() +","+realmGet$surname() +","+realmGet$city() +","+realmGet$language() +","+realmGet$timezone() +","+realmGet$locale() +","+realmGet$middleName() +","+realmGet$nickname() +","+
                realmGet$icon() +","+realmGet$prefix() +","+realmGet$color() +","+realmGet$note() +","+realmGet$signature() +","+realmGet$phone() +","+realmGet$tag()+","+realmGet$subtitle()+","+realmGet$postalCode()+","+realmGet$dirty();
    }
}
