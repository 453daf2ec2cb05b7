/*
 * Holds one ingredient row as a Realm model: a random UUID, an optional local id, and name, brand,
 * category, amount, unit and note text. Each constructor first injects the Realm object context
 * when the instance is a proxy, then writes its values through the realmSet$ accessors, and every
 * public getter and setter forwards to the matching accessor. create builds an unmanaged row,
 * copies it into the given Realm and sets category, amount and unit on the managed copy that it
 * returns.
 */
package app.stocktake.data;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.app_stocktake_data_IngredientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for one ingredient row. Every field is reached through the realmGet$/realmSet$
 * accessors, so the public getters and setters below route through them rather than touching fields
 * directly.
 */
public class Ingredient implements RealmModel, app_stocktake_data_IngredientRealmProxyInterface {
    /**
     * Realm을 위한 기본생성자
     */
    public Ingredient() {
        // Only a Realm proxy instance passes this check; its object context is injected before the
        // realmSet$ call below writes the uuid.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every default-built ingredient gets a fresh random UUID string, so two rows with equal
        // values still differ by uuid.
        realmSet$uuid(UUID.randomUUID().toString());
    }

    /**
     * Same as the default constructor but also records the caller's local id; name, category and
     * the other text fields stay null.
     */
    public Ingredient(long localId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$localId(localId);
        this.realmSet$uuid(UUID.randomUUID().toString());
    }

    /**
     * Leaves name, brand and note null and localId at 0; only uuid and the three given values are
     * set.
     */
    public Ingredient(String category, double amount, String unit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$uuid(UUID.randomUUID().toString());
        this.realmSet$category(category);
        this.realmSet$amount(amount);
        this.realmSet$unit(unit);
    }

    /**
     * The caller must already be inside a write transaction on realm, since copyToRealm writes
     * there; label becomes the name, not the category.
     */
    public static Ingredient create(Realm realm, String label, String category, double amount, String unit) {
        Ingredient ingredient = new Ingredient();
        ingredient.realmSet$uuid(UUID.randomUUID().toString());
        ingredient.realmSet$name(label);
        // From here on only the managed copy returned by copyToRealm is changed, so category,
        // amount and unit land in the stored row; the local ingredient object keeps only uuid and
        // name.
        Ingredient ingredientRow = realm.copyToRealm(ingredient);
        ingredientRow.setCategory(category);
        ingredientRow.setAmount(amount);
        ingredientRow.setUnit(unit);
        return ingredientRow;
    }

    /**
     * Stays 0 unless Ingredient(long) sets it.
     */
    private long localId;

    @Override
    public long realmGet$localId() {
        return this.localId;
    }

    @Override
    public void realmSet$localId(long localId) {
        this.localId = localId;
    }

    private String uuid;

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    private String name;
    private String brand;
    private String category;
    private double amount;
    private String unit;
    private String note;

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$unit() {
        return this.unit;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public double realmGet$amount() {
        return this.amount;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public String getNote() {
        return realmGet$note();
    }

    @Override
    public String realmGet$note() {
        return this.note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public String getUnit() {
        return realmGet$unit();
    }


    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    // A stock take remark (a search text that found no item) as StockTakeActivity reads it: the
    // text is the category, the count the amount and the storage name the unit, in the order
    // Ingredient(String, double, String) and create(...) take them.
    public String getText() { return getCategory(); }
    public double getQuantity() { return getAmount(); }
    public String getStorageName() { return getUnit(); }
}
