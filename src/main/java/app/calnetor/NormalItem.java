/*
 * Models one persisted child line stored under a PrepackItem, holding pricing, measurement and
 * bookkeeping fields and exposing part of them through the Item interface. createItem builds a
 * local instance, copies it into the given Realm, and then fills the identity fields from a
 * PricedItem on the managed copy, so the caller must already be inside a write transaction. The
 * reference field serves as the Item barcode, and label serves as the Item name. Supplier and
 * category are always null, the price type is always NORMAL, and the item is never taxable.
 */
package app.calnetor;

import app.feed.api.Item;
import app.feed.api.StockType;
import app.feed.api.PricedItem;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class NormalItem implements RealmModel, Item {

    /**
     * Primary key filled with a random UUID by the constructor, so two separately created children
     * do not collide on copyToRealm.
     */
    @PrimaryKey
    private String uid;
    private long rowId;
    private long itemId;
    private String code;
    private String reference;
    private String label;
    private double price;
    private double margin;
    private double tax;
    private double cost;
    private String unit;
    private long count;
    private long batchId;
    private double basePrice;
    private double lineTotal;
    private double quantity;
    private long position;
    /**
     * Summed by PrepackItem.getTotalSurcharge, which feeds Calnetor.getTotalWeight.
     */
    private double surcharge;
    /**
     * Summed by PrepackItem.getTotalLength, which feeds Calnetor.getTotalQuantity.
     */
    private double length;
    /**
     * Summed by PrepackItem.getTotalWeight, which feeds Calnetor.getTotalItemWeight.
     */
    private double weight;
    private double volume;
    private String description;
    private double discount;
    private boolean selected;
    private double depth;

    public NormalItem(){
        this.uid = UUID.randomUUID().toString();
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getDepth() {
        return depth;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public long getRowId() {
        return rowId;
    }

    public double getDiscount() {
        return discount;
    }

    public double getSurcharge() {
        return surcharge;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getCount() {
        return count;
    }

    public long getBatchId() {
        return batchId;
    }

    public long getPosition() {
        return position;
    }

    public double getPrice() {
        return price;
    }

    public String getUid() {
        return uid;
    }

    public double getTax() {
        return tax;
    }

    public double getWeight() {
        return weight;
    }

    public double getCost() {
        return cost;
    }

    public double getVolume() {
        return volume;
    }

    public double getLineTotal() {
        return lineTotal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Returns reference, which copyFromItem fills from the source Item's getBarcode, so the
     * barcode passes through unchanged.
     */
    @Override
    public String getBarcode() {
        return reference;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setLineTotal(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getSupplier() {
        return null;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * copyToRealm returns the managed copy, and the later setters must act on that copy rather
     * than on the discarded local object, which is why normalItem is reassigned. Realm only allows
     * copyToRealm inside a write transaction. A null pricedItem leaves itemId, reference and label
     * at their defaults.
     */
    public static NormalItem createItem(Realm realm, String description, String code, PricedItem pricedItem) {
        NormalItem normalItem = new NormalItem();
        normalItem.uid = UUID.randomUUID().toString();
        normalItem.description = description;
        normalItem.code = code;
        normalItem = realm.copyToRealm(normalItem);
        if(pricedItem != null) {
            normalItem.copyFromItem(pricedItem);
        }
        return normalItem;
    }

    /**
     * Copies only the id, barcode and name. Price, cost and the measurement fields are not
     * touched, so they keep whatever values were set before.
     */
    public void copyFromItem(Item item)
    {
        setItemId(item.getItemId());
        setReference(item.getBarcode());
        setLabel(item.getName());
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Always NORMAL, whatever source item was passed to copyFromItem.
     */
    @Override
    public StockType getPriceType() {
        return StockType.NORMAL;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public boolean isTaxable() {
        return false;
    }

    @Override
    public String getCategory() {
        return null;
    }

    /**
     * Backed by label, so an item whose copyFromItem was never called has a null name.
     */
    @Override
    public String getName() {
        return label;
    }

    /**
     * The item name shown in lists: the same as getName.
     */
    public String getItemName() {
        return getName();
    }

    /**
     * The line total shown in lists: the same as getLineTotal.
     */
    public double getTotal() {
        return getLineTotal();
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    /**
     * The uid of the prepack line this child belongs to (set by createItem).
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The uid of the calnetor document this child belongs to (set by createItem).
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
