/*
 * Describes a product for Gson: its code, id, label, sub-brand, fallback setting, sub-status,
 * remark and four quantity or amount totals. It also holds a list of PricePlanItem, each of which
 * holds ChargeInfo entries, giving a three-level tree of catalog, plan items and charges. Every
 * field is filled by its own setter, and none of the setters checks or derives a value from
 * another.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCatalog {
    @SerializedName("pcd")
    private String productCode;
    @SerializedName("pcid")
    private Long productId;
    @SerializedName("pcl")
    private String productLabel;
    @SerializedName("isb")
    private String itemSubBrand;
    @SerializedName("cfb")
    private String configFallback;
    /**
     * The key ss is also used by ReceiptRecord and ReferencedReceipt, where it maps to
     * settlementStatus.
     */
    @SerializedName("ss")
    private String subStatus;
    @SerializedName("rmk")
    private String remark;
    /**
     * The four totals are boxed Doubles set independently. Nothing here checks them against each
     * other or against the price-plan entries.
     */
    @SerializedName("tpq")
    private Double totalPurchaseQuantity;
    @SerializedName("taq")
    private Double totalAllowedQuantity;
    @SerializedName("tw")
    private Double totalWeight;
    @SerializedName("tna")
    private Double totalNetAmount;
    @SerializedName("ppi")
    private List<PricePlanItem> pricePlanItems;

    public void setConfigFallback(String value) {
        this.configFallback = value;
    }

    public void setItemSubBrand(String value) {
        this.itemSubBrand = value;
    }

    /**
     * The list reference is kept as passed, so the caller and this object share the same list.
     */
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
