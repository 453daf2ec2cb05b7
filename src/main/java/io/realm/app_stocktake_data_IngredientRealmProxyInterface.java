/*
 * Declares the read and write accessors a proxy implements for an ingredient record. Each
 * realmGet$ is paired with a realmSet$ of the same name and value type.
 */
package io.realm;

/** Accessors of one Realm model (Ingredient): one getter or setter a stored field. */
public interface app_stocktake_data_IngredientRealmProxyInterface {
    /**
     * amount is a primitive double and localId a primitive long, so neither can be set to null;
     * the String fields can.
     */
    public void realmSet$amount(double value);
    public double realmGet$amount();
    public long realmGet$localId();
    public java.lang.String realmGet$unit();
    public void realmSet$localId(long value);
    public void realmSet$uuid(java.lang.String value);
    public java.lang.String realmGet$uuid();
    public void realmSet$unit(java.lang.String value);
    public void realmSet$brand(java.lang.String value);
    public java.lang.String realmGet$brand();
    public void realmSet$name(java.lang.String value);
    public java.lang.String realmGet$name();
    public java.lang.String realmGet$category();
    public void realmSet$category(java.lang.String value);
    public void realmSet$note(java.lang.String value);
    public java.lang.String realmGet$note();
}
