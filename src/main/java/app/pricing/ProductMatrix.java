/*
 * Gson-mapped variant row of an item, identified by itemId plus the matrixX and matrixY values,
 * each with its own barcode, quantity, cost and seven price fields. The price fields use the same
 * names as the matching fields on Item, so each row holds a complete price set of its own. A row
 * refers to both an outletId and an instoreOutlet string; nothing here relates the two.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class ProductMatrix {

    @SerializedName("id")
    private long id;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("instoreOutlet")
    private String instoreOutlet;

    /**
     * matrixX and matrixY are free strings; pairing them with the item's matrixXGroup and
     * matrixYGroup is left to callers.
     */
    @SerializedName("matrixX")
    private String matrixX;

    @SerializedName("matrixY")
    private String matrixY;

    @SerializedName("quantity")
    private double quantity;

    @SerializedName("cost")
    private double cost;

    /**
     * suggestedPrice matches by name PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE, while the
     * other price fields follow the enum names more directly; no code here chooses a field from a
     * PriceType.
     */
    @SerializedName("suggestedPrice")
    private double suggestedPrice;

    @SerializedName("salesPrice")
    private double salesPrice;

    @SerializedName("employeePrice")
    private double employeePrice;

    @SerializedName("wholesalesPrice")
    private double wholesalesPrice;

    @SerializedName("customPrice")
    private double customPrice;

    @SerializedName("webPrice")
    private double webPrice;

    @SerializedName("webDealerPrice")
    private double webDealerPrice;

    @SerializedName("deleted")
    private boolean deleted;

    public String getBarcode() {
        return barcode;
    }

    public double getCost() {
        return cost;
    }

    public double getCustomPrice() {
        return customPrice;
    }

    public double getEmployeePrice() {
        return employeePrice;
    }

    public long getId() {
        return id;
    }

    public String getInstoreOutlet() {
        return instoreOutlet;
    }

    public long getItemId() {
        return itemId;
    }

    public String getMatrixX() {
        return matrixX;
    }

    public String getMatrixY() {
        return matrixY;
    }

    public String getOutletId() {
        return outletId;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public double getSuggestedPrice() {
        return suggestedPrice;
    }

    public double getWebDealerPrice() {
        return webDealerPrice;
    }

    public double getWebPrice() {
        return webPrice;
    }

    public double getWholesalesPrice() {
        return wholesalesPrice;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
