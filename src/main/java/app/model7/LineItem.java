package app.model7;

import java.util.Date;
import java.util.List;

/**
 * Shared item model; numeric amounts are boxed, so an absent value stays null, not zero.
 */
public class LineItem {
    @k7.c_2("id")
    private Long itemId;
    /**
     * Status is a primitive int, so a missing key reads as zero.
     */
    @k7.c_2("st")
    private int status;
    @k7.c_2("in")
    private String itemName;
    @k7.c_2("ic")
    private String itemCode;
    @k7.c_2("ir")
    private String itemRemark;
    @k7.c_2("al")
    private String itemAlias;
    @k7.c_2("bn")
    private String batchNumber;
    @k7.c_2("mb")
    private String itemBrand;
    @k7.c_2("mx")
    private String itemMaxValue;
    @k7.c_2("my")
    private String itemMeasure;
    @k7.c_2("sn")
    private String serialNumber;
    @k7.c_2("q")
    private Double quantity;
    @k7.c_2("up")
    private Double unitPrice;
    @k7.c_2("tp")
    private Double totalPrice;
    @k7.c_2("uc")
    private Double unitCost;
    /**
     * Unlike the other short keys, this field binds to the full name totalCost; renaming the key
     * changes the wire format.
     */
    @k7.c_2("totalCost")
    private Double totalCost;
    @k7.c_2("uom")
    private String unitOfMeasure;
    @k7.c_2("uomF")
    private Double unitOfMeasureFactor;
    @k7.c_2("td")
    private Double totalDiscount;
    @k7.c_2("tdr")
    private Double totalDiscountRate;
    @k7.c_2("bd")
    private String billingDescription;
    @k7.c_2("it")
    private String itemType;
    /**
     * Expiry is held as a Date under the key ueon, unlike the string dates elsewhere.
     */
    @k7.c_2("ueon")
    private Date expiryDate;
    /**
     * Items can nest: material details are themselves LineItem lists, of any depth.
     */
    @k7.c_2("md")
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

    /**
     * May return null; the receipt sum methods skip null costs instead of unboxing them.
     */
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
}
