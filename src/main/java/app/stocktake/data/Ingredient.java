package app.stocktake.data;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.e6_2;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Realm model for one ingredient row. Every field is reached through the short-named interface
 * methods, so the public getters and setters below route through them rather than touching fields
 * directly.
 */
public class Ingredient implements RealmModel, e6_2 {
    /**
     * Realm을 위한 기본생성자
     */
    public Ingredient() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance gets a random UUID, so two ingredients built the same way still differ
        // in uuid.
        c(UUID.randomUUID().toString());
    }

    public Ingredient(long localId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.b(localId);
        this.c(UUID.randomUUID().toString());
    }

    /**
     * Leaves name, brand and note unset; only category, amount and unit are filled here.
     */
    public Ingredient(String category, double amount, String unit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.c(UUID.randomUUID().toString());
        this.l(category);
        this.C(amount);
        this.d1(unit);
    }

    /**
     * Builds a detached ingredient with uuid and name, copies it into the realm, then sets the
     * rest on the returned managed row. Later writes must go to the returned row, because the
     * detached instance is not updated. The call needs an open write transaction on the given
     * realm.
     */
    public static Ingredient create(Realm realm, String label, String category, double amount, String unit) {
        Ingredient ingredient = new Ingredient();
        // The no-arg constructor already assigned a UUID; this replaces it with a fresh one before
        // the copy.
        ingredient.c(UUID.randomUUID().toString());
        ingredient.g(label);
        Ingredient ingredientRow = realm.copyToRealm(ingredient);
        ingredientRow.setCategory(category);
        ingredientRow.setAmount(amount);
        ingredientRow.setUnit(unit);
        return ingredientRow;
    }

    private long localId;

    @Override
    public long a() {
        return this.localId;
    }

    @Override
    public void b(long localId) {
        this.localId = localId;
    }

    private String uuid;

    @Override
    public String d() {
        return this.uuid;
    }

    @Override
    public void c(String uuid) {
        this.uuid = uuid;
    }

    private String name;
    private String brand;
    private String category;
    private double amount;
    private String unit;
    private String note;

    @Override
    public String h() {
        return this.name;
    }

    @Override
    public void g(String name) {
        this.name = name;
    }

    @Override
    public String a1() {
        return this.unit;
    }

    @Override
    public void d1(String unit) {
        this.unit = unit;
    }

    @Override
    public String f() {
        return this.brand;
    }

    @Override
    public void e(String brand) {
        this.brand = brand;
    }

    @Override
    public String k() {
        return this.category;
    }

    @Override
    public void l(String category) {
        this.category = category;
    }

    @Override
    public double D() {
        return this.amount;
    }

    @Override
    public void C(double amount) {
        this.amount = amount;
    }

    public long getLocalId() {
        return a();
    }

    public String getCategory() {
        return k();
    }

    public String getNote() {
        return n();
    }

    @Override
    public String n() {
        return this.note;
    }

    @Override
    public void m(String note) {
        this.note = note;
    }

    public double getAmount() {
        return D();
    }

    public String getBrand() {
        return f();
    }

    public String getUnit() {
        return a1();
    }


    public void setCategory(String category) {
        l(category);
    }

    public void setAmount(double amount) {
        C(amount);
    }

    public void setNote(String note) {
        m(note);
    }

    public void setBrand(String brand) {
        e(brand);
    }

    public void setUnit(String unit) {
        d1(unit);
    }

    // A stock take remark (a search text that found no item) as StockTakeActivity reads it: the
    // text is the category, the count the amount and the storage name the unit, in the order
    // Ingredient(String, double, String) and create(...) take them.
    public String getText() { return getCategory(); }
    public double getQuantity() { return getAmount(); }
    public String getStorageName() { return getUnit(); }
}
