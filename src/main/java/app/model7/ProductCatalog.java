package app.model7;

import java.util.List;

/**
 * Catalog entry whose price plans hold nested charge lists, two levels deep.
 */
public class ProductCatalog {
    @k7.c_2("pcd")
    private String productCode;
    @k7.c_2("pcid")
    private Long productId;
    @k7.c_2("pcl")
    private String productLabel;
    @k7.c_2("isb")
    private String itemSubBrand;
    @k7.c_2("cfb")
    private String configFallback;
    /**
     * Key ss here is a sub status; in receipt models the same key means settlement status.
     */
    @k7.c_2("ss")
    private String subStatus;
    @k7.c_2("rmk")
    private String remark;
    @k7.c_2("tpq")
    private Double totalPurchaseQuantity;
    @k7.c_2("taq")
    private Double totalAllowedQuantity;
    @k7.c_2("tw")
    private Double totalWeight;
    @k7.c_2("tna")
    private Double totalNetAmount;
    /**
     * Each plan item carries its own list of ChargeInfo entries.
     */
    @k7.c_2("ppi")
    private List<PricePlanItem> pricePlanItems;

    public void setConfigFallback(String value) {
        this.configFallback = value;
    }

    public void setItemSubBrand(String value) {
        this.itemSubBrand = value;
    }

    public void setPricePlanItems(List<PricePlanItem> value) {
        this.pricePlanItems = value;
    }

    public void setProductLabel(String value) {
        this.productLabel = value;
    }

    public void setProductCode(String value) {
        this.productCode = value;
    }

    public void setProductId(Long value) {
        this.productId = value;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public void setSubStatus(String value) {
        this.subStatus = value;
    }

    public void setTotalAllowedQuantity(Double value) {
        this.totalAllowedQuantity = value;
    }

    public void setTotalNetAmount(Double value) {
        this.totalNetAmount = value;
    }

    public void setTotalPurchaseQuantity(Double value) {
        this.totalPurchaseQuantity = value;
    }

    public void setTotalWeight(Double value) {
        this.totalWeight = value;
    }
}
