/*
 * Describes one item line for Gson: its identity, names, brand, serial and batch numbers,
 * quantity, prices, costs, unit of measure, discounts, expiry date and a nested list of further
 * LineItem objects. Setters fill the values, and the getters expose only those that other code
 * reads. ReceiptRecord and ReferencedReceipt walk lists of these items and sum getTotalCost and
 * getQuantity across them.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LineItem {
    @SerializedName("id")
    private Long itemId;
    /**
     * A primitive int, so when the st key is absent the status reads as 0 rather than null.
     */
    @SerializedName("st")
    private int status;
    @SerializedName("in")
    private String itemName;
    @SerializedName("ic")
    private String itemCode;
    @SerializedName("ir")
    private String itemRemark;
    @SerializedName("al")
    private String itemAlias;
    @SerializedName("bn")
    private String batchNumber;
    @SerializedName("mb")
    private String itemBrand;
    @SerializedName("mx")
    private String itemMaxValue;
    @SerializedName("my")
    private String itemMeasure;
    @SerializedName("sn")
    private String serialNumber;
    /**
     * Quantity, prices and costs are boxed Doubles and stay null when absent. The sum methods in
     * ReceiptRecord and ReferencedReceipt test for null before adding, so a null value never
     * reaches unboxing there.
     */
    @SerializedName("q")
    private Double quantity;
    @SerializedName("up")
    private Double unitPrice;
    @SerializedName("tp")
    private Double totalPrice;
    @SerializedName("uc")
    private Double unitCost;
    /**
     * This is the only key in the class that equals its field name; every other field uses a short
     * code.
     */
    @SerializedName("totalCost")
    private Double totalCost;
    @SerializedName("uom")
    private String unitOfMeasure;
    @SerializedName("uomF")
    private Double unitOfMeasureFactor;
    @SerializedName("td")
    private Double totalDiscount;
    @SerializedName("tdr")
    private Double totalDiscountRate;
    @SerializedName("bd")
    private String billingDescription;
    @SerializedName("it")
    private String itemType;
    /**
     * Gson reads and writes this java.util.Date using whatever date format the Gson instance is
     * configured with, which this class does not fix.
     */
    @SerializedName("ueon")
    private Date expiryDate;
    /**
     * A recursive list of the same type, so a line item can hold material lines that hold their
     * own; depth is limited only by the input.
     */
    @SerializedName("md")
    private List<LineItem> materialDetails;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public Double getUnitCost() {
        return unitCost;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setItemCode(String value) {
        itemCode = value;
    }
    public void setItemId(Long value) {
        itemId = value;
    }
    public void setItemName(String value) {
        itemName = value;
    }
    public void setItemRemark(String value) {
        itemRemark = value;
    }
    public void setItemBrand(String value) {
        itemBrand = value;
    }
    public void setQuantity(Double value) {
        quantity = value;
    }
    public void setSerialNumber(String value) {
        serialNumber = value;
    }
    public void setStatus(int value) {
        status = value;
    }
    public void setTotalCost(Double value) {
        totalCost = value;
    }
    public void setTotalPrice(Double value) {
        totalPrice = value;
    }
    public void setUnitCost(Double value) {
        unitCost = value;
    }
    public void setUnitOfMeasure(String value) {
        unitOfMeasure = value;
    }
    public void setUnitOfMeasureFactor(Double value) {
        unitOfMeasureFactor = value;
    }
    public void setExpiryDate(Date value) {
        expiryDate = value;
    }

    /**
     * This field has no SerializedName, so Gson binds it under its own field name,
     * shippedQuantity.
     */
    private Double shippedQuantity;

    /**
     * The parameter is a primitive double that is boxed on assignment, so this setter can never
     * store null; the field is null only until it is first set.
     */
    public void setShippedQuantity(double shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
    }

    /**
     * The same pattern as shippedQuantity: the JSON key is receivedQuantity, and the field is
     * non-null once this setter has run.
     */
    private Double receivedQuantity;

    public void setReceivedQuantity(double receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }
}
