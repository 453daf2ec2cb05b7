/*
 * Represents one price-plan entry: a name, a code, a price quantity and the list of ChargeInfo
 * charges under it, all filled through setters. ProductCatalog nests a list of these.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PricePlanItem {
    @SerializedName("pin")
    private String planItemName;
    @SerializedName("pic")
    private String planItemCode;
    @SerializedName("ppq")
    private Double planPriceQuantity;
    /**
     * The setter stores the list reference as passed, so later changes the caller makes to that
     * list show through this object.
     */
    @SerializedName("pci")
    private List<ChargeInfo> planChargeItems;

    public void setPlanChargeItems(List<ChargeInfo> value) {
        this.planChargeItems = value;
    }

    public void setPlanItemCode(String value) {
        this.planItemCode = value;
    }

    public void setPlanItemName(String value) {
        this.planItemName = value;
    }

    public void setPlanPriceQuantity(Double value) {
        this.planPriceQuantity = value;
    }
}
