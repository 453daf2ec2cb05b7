/*
 * Declares the Realm accessors of a record holding a server id and a separate local id, a sequence
 * number, a weight, code and description text, hidden and deleted flags, and creation and update
 * times.
 */
package io.realm;

/**
 * Accessor contract for a small model of long, double, Date, String and boolean fields. Each
 * getter has a matching setter of the same type.
 */
public interface app_data_ItemRecordRealmProxyInterface {
    public void realmSet$weight(double value);
    public double realmGet$weight();
    public void realmSet$updatedAt(java.util.Date value);
    /**
     * createdAt and updatedAt each have their own setter, and nothing in these signatures ties one
     * to the other.
     */
    public java.util.Date realmGet$createdAt();
    public java.util.Date realmGet$updatedAt();
    public void realmSet$createdAt(java.util.Date value);
    public long realmGet$localId();
    public void realmSet$localId(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public void realmSet$deleted(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$code(java.lang.String value);
    public java.lang.String realmGet$code();
    public void realmSet$description(java.lang.String value);
    public java.lang.String realmGet$description();
    public boolean realmGet$hidden();
    public void realmSet$hidden(boolean value);
    public long realmGet$sequence();
    public void realmSet$sequence(long value);
}
