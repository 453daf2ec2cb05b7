/*
 * Holds one printable stock-list line as plain fields that are set one by one. Gson turns it into
 * JSON under the short keys in the SerializedName annotations, not under the field names.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

/**
 * One item line of a printed stock list (a stock take segment or an outlet's stock balance):
 * the item, its quantity and, when costs are printed, its price and value. total and value stay
 * null until they are set, so a line without them prints no amount.
 */
public class PrintLine {
    /**
     * Renaming a field leaves the output as it is, but changing an annotation key changes the JSON
     * produced.
     */
    @SerializedName("ii")
    private long itemId;
    @SerializedName("nm")
    private String name;
    @SerializedName("in")
    private String itemName;
    @SerializedName("qt")
    private double quantity;
    @SerializedName("av")
    private double available;
    @SerializedName("tp")
    private double totalPrice;
    @SerializedName("up")
    private double unitPrice;
    @SerializedName("cs")
    private double cost;
    @SerializedName("am")
    private double amount;
    /**
     * Boxed, so an unset total stays null and Gson leaves the key out by default; a primitive
     * double would print 0.0.
     */
    @SerializedName("tt")
    private Double total;
    @SerializedName("vl")
    private Double value;

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Double getTotal() {
        return total;
    }

    /**
     * Takes a primitive, so once a total is set it cannot be put back to null through this class.
     */
    public void setTotal(double total) {
        this.total = total;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
