/*
 * Models one persisted row of a Calnetor document that owns a list of NormalItem children and
 * exposes its identity through the Item interface. createPrepackItem copies a new row into the
 * Realm, fills the id, barcode and name from a PricedItem, and stores that item's cost in tax.
 * Three of the total getters sum a field across the children, and Calnetor's document totals in
 * turn sum those. deleteWithItems removes the children before the row, and each creation or
 * deletion step needs an open write transaction.
 */
package app.calnetor;

import app.feed.api.Costed;
import app.feed.api.Item;
import app.feed.api.StockType;
import app.feed.api.PricedItem;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted row of a Calnetor. It is exposed through Item with a fixed PREPACK price type.
 */
public class PrepackItem implements RealmModel, Item {

    /**
     * Primary key set to a random UUID in the constructor and again in createPrepackItem, so each
     * created row gets a distinct key.
     */
    @PrimaryKey
    private String uid;
    private long rowId;
    private long serialNumber;
    private String code;
    private long itemId;
    private String reference;
    private String name;
    private double count;
    private double price;
    private String unit;
    private double total;
    private double discount;
    /**
     * Holds the Costed cost copied in createPrepackItem, not a computed tax;
     * Calnetor.getTotalDiscount sums this field.
     */
    private double tax;
    private String note;
    private String description;
    private double basePrice;
    private double length;
    private double volume;
    private double weight;
    private double height;
    /**
     * Child lines. The constructor starts this list empty, and createPrepackItem sets an empty
     * list on the managed row, so a row made there begins with no children.
     */
    private RealmList<NormalItem> items;
    private Date dueDate;
    private boolean selected;

    /**
     * Unlike Calnetor's no-arg constructor, this one starts items as an empty list, so the
     * totals are 0.0 rather than failing.
     */
    public PrepackItem(){
        this.uid = UUID.randomUUID().toString();
        this.items = new RealmList<>();
    }

    /**
     * When pricedItem is not null, it must also implement Costed, or the cast throws
     * ClassCastException. Its cost is stored in the tax field, which Calnetor.getTotalDiscount
     * later adds up. The uid is set again after the constructor, and items is replaced with a new
     * list after realm.copyToRealm on the returned instance.
     */
    public static PrepackItem createPrepackItem(Realm realm, String description, PricedItem pricedItem) {
        PrepackItem prepackItem = new PrepackItem();
        prepackItem.uid = UUID.randomUUID().toString();
        prepackItem.description = description;
        prepackItem = realm.copyToRealm(prepackItem);
        if(pricedItem != null) {
            prepackItem.copyFromItem(pricedItem);
            prepackItem.setTax(((Costed)pricedItem).getCost());
        }
        // Runs whether or not pricedItem is null, so the returned managed row always carries an
        // empty child list.
        prepackItem.setItems(new RealmList<>());
        return prepackItem;
    }

    /**
     * Handles the NormalItem list before this row, so the list is still reached through this row.
     * Calnetor.deleteWithItems also calls deleteAllFromRealm() on that same list before its own steps.
     */
    public void deleteWithItems() {
        getItems().deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Adds each child's length; children with lengths 1.2 and 0.8 give 2.0, and an empty list
     * gives 0.0.
     */
    public double getTotalLength() {
        double totalLength = 0.0D;
        for(NormalItem item : items) {
            totalLength += item.getLength();
        }
        return totalLength;
    }

    /**
     * Despite the local variable's name, this adds up each child's surcharge, not its length.
     */
    public double getTotalSurcharge() {
        double totalLength = 0.0D;
        for(NormalItem item : items) {
            totalLength += item.getSurcharge();
        }
        return totalLength;
    }

    /**
     * Sums child weights only; the row's own weight field is not included.
     */
    public double getTotalWeight() {
        double totalWeight = 0.0D;
        for(NormalItem item : items) {
            totalWeight += item.getWeight();
        }
        return totalWeight;
    }

    /**
     * Same three-field copy as NormalItem.copyFromItem, except that the name goes into name rather
     * than label.
     */
    public void copyFromItem(Item item)
    {
        setItemId(item.getItemId());
        setReference(item.getBarcode());
        setName(item.getName());
    }

    public double getBasePrice() {
        return this.basePrice;

    }
    public String getCode() {
        return code;
    }

    /**
     * Returns a Double boxed from the primitive field, so the result is never null, even when the
     * price was never set.
     */
    public Double getPrice() {
        return this.price;
    }

    public long getRowId() {
        return rowId;
    }
    public double getCount() {
        return this.count;
    }

    public double getLength() {
        return length;
    }
    public double getVolume() {
        return volume;
    }
    public double getWeight() {
        return weight;
    }
    public double getHeight() {
        return height;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTax() {
        return tax;
    }

    public String getUnit() {
        return unit;
    }
    public String getNote() {
        return note;
    }

    public double getTotal() {
        return total;
    }


    public String getDescription() {
        return description;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public RealmList<NormalItem> getItems() {
        return items;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    public boolean isSelected() {
        return selected;
    }
    public String getUid() {
        return uid;
    }


    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItems(RealmList<NormalItem> items) {
        this.items = items;
    }

    @Override
    public String getSupplier() {
        return null;
    }

    /**
     * Always PREPACK, which sets these rows apart from their NormalItem children, which report
     * NORMAL.
     */
    @Override
    public StockType getPriceType() {
        return StockType.PREPACK;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public boolean isTaxable() {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns reference, which copyFromItem fills from the source's getBarcode.
     */
    @Override
    public String getBarcode() {
        return reference;
    }

    /**
     * The item name shown in lists: the same as getName.
     */
    public String getItemName() {
        return getName();
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
