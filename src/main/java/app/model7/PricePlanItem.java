package app.model7;

import java.util.List;

/**
 * Plan item grouping charge entries under the pci key.
 */
public class PricePlanItem {
    @k7.c_2("pin")
    private String planItemName;
    @k7.c_2("pic")
    private String planItemCode;
    @k7.c_2("ppq")
    private Double planPriceQuantity;
    /**
     * List is stored as passed in, so later changes to that list show through here.
     */
    @k7.c_2("pci")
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
