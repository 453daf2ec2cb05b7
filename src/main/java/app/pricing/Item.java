/*
 * Gson-mapped record of one item as received in JSON, with each field bound to its key through
 * @SerializedName. Fields are filled by deserialization and read back through getters; nothing in
 * this class changes a field after parsing. The nested PriceType enum decodes the activePrice key
 * from its string codes, and getIntFromEnum turns the decoded constant back into the same number
 * for callers that want an int. A key missing from the JSON leaves its field at the Java default:
 * 0, 0.0, false or null.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class Item {

    /**
     * A missing id key leaves this at 0, and callers cannot tell that apart from a real id of 0.
     */
    @SerializedName("id")
    private long  id;

    @SerializedName("itemCode")
    private String itemCode;

    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("itemModel")
    private String itemModel;

    @SerializedName("alternateLookup")
    private String alternateLookup;

    @SerializedName("description")
    private String description;

    @SerializedName("brand")
    private String brand;

    @SerializedName("category")
    private String category;

    @SerializedName("departmentCode")
    private String departmentCode;

    @SerializedName("departmentName")
    private String departmentName;

    @SerializedName("vendorCode")
    private String vendorCode;

    @SerializedName("attribute")
    private String attribute;

    @SerializedName("size")
    private String size;

    @SerializedName("stockType")
    private String stockType;

    /**
     * matrixXGroup and matrixYGroup are plain strings; ProductMatrix records carry matrixX and
     * matrixY values plus an itemId, and pairing the two sides is left to callers.
     */
    @SerializedName("matrixXGroup")
    private String matrixXGroup;

    @SerializedName("matrixYGroup")
    private String matrixYGroup;

    @SerializedName("groupName")
    private String groupName;

    @SerializedName("promotionGroup")
    private String promotionGroup;

    /**
     * Fifteen free-text custom fields are carried as strings; ProfileItem.ProfileField declares
     * wire names ItemCustomField1 to ItemCustomField6 that share this numbering.
     */
    @SerializedName("customField1")
    private String customField1;

    @SerializedName("customField2")
    private String customField2;

    @SerializedName("customField3")
    private String customField3;

    @SerializedName("customField4")
    private String customField4;

    @SerializedName("customField5")
    private String customField5;

    @SerializedName("customField6")
    private String customField6;

    @SerializedName("customField7")
    private String customField7;

    @SerializedName("customField8")
    private String customField8;

    @SerializedName("customField9")
    private String customField9;

    @SerializedName("customField10")
    private String customField10;

    @SerializedName("customField11")
    private String customField11;

    @SerializedName("customField12")
    private String customField12;

    @SerializedName("customField13")
    private String customField13;

    @SerializedName("customField14")
    private String customField14;

    @SerializedName("customField15")
    private String customField15;

    @SerializedName("gstSupplyCode")
    private String gstSupplyCode;

    @SerializedName("gstPurchaseCode")
    private String gstPurchaseCode;

    @SerializedName("image")
    private String image;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("articleNumber")
    private String articleNumber;

    @SerializedName("color")
    private String color;

    @SerializedName("division")
    private String division;

    /**
     * Dimension and quantity fields are doubles, so a JSON integer such as 12 arrives as 12.0 and
     * a missing key as 0.0.
     */
    @SerializedName("weight")
    private double weight;

    @SerializedName("height")
    private double height;

    @SerializedName("length")
    private double length;

    @SerializedName("width")
    private double width;

    @SerializedName("packQuantity")
    private double packQuantity;

    @SerializedName("unitOfMeasurement")
    private String unitOfMeasurement;

    @SerializedName("uomFactor")
    private double uomFactor;

    @SerializedName("tariffCode")
    private String tariffCode;

    @SerializedName("tariffDescription")
    private String tariffDescription;

    /**
     * Held as the raw JSON text rather than a number, so any arithmetic on it needs an explicit
     * parse.
     */
    @SerializedName("discountRate")
    private String discountRate;

    /**
     * Decoded by Gson from the string codes declared on PriceType, so "3" becomes CUSTOM_PRICE; a
     * code outside "0" to "8", or an absent key, leaves this null.
     */
    @SerializedName("activePrice")
    private PriceType activePrice;

    /**
     * Boolean fields named with an is prefix keep that prefix in both the JSON key and the field
     * name; their getters do not repeat it, e.g. isFoc() returns the field isFoc.
     */
    @SerializedName("isOpenPrice")
    private boolean isOpenPrice;

    @SerializedName("isLocalPrice")
    private boolean isLocalPrice;

    @SerializedName("isFoc")
    private boolean isFoc;

    @SerializedName("isReturnable")
    private boolean isReturnable;

    @SerializedName("isBranchAssortment")
    private boolean isBranchAssortment;

    @SerializedName("isDisable")
    private boolean isDisable;

    @SerializedName("batchControl")
    private boolean batchControl;

    @SerializedName("allowSellingWithoutStock")
    private boolean allowSellingWithoutStock;

    @SerializedName("goGlobal")
    private boolean goGlobal;

    @SerializedName("excludeServiceCharge")
    private boolean excludeServiceCharge;

    /**
     * Deleted records are decoded like any other; nothing in this class filters on the flag, so
     * callers must check isDeleted() themselves.
     */
    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("gstRate")
    private double gstRate;

    @SerializedName("sellingPrice")
    private double sellingPrice;

    @SerializedName("cost")
    private double cost;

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

    @SerializedName("expiryCalculation")
    private int expiryCalculation;

    @SerializedName("dayBeforeExpiry")
    private int dayBeforeExpiry;

    @SerializedName("shelfLifeInDays")
    private int shelfLifeInDays;

    @SerializedName("averageCost")
    private double averageCost;

    @SerializedName("purchaseUnavailableRemark")
    private String purchaseUnavailableRemark;

    /**
     * Getters below return stored values unchanged, so reference-typed ones are null whenever the
     * key was absent or sent as JSON null.
     */
    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDescription() {
        return description;
    }

    public String getDivision() {
        return division;
    }

    public double getEmployeePrice() {
        return employeePrice;
    }

    public int getExpiryCalculation() {
        return expiryCalculation;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGstPurchaseCode() {
        return gstPurchaseCode;
    }

    public String getGstSupplyCode() {
        return gstSupplyCode;
    }

    public double getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Reports the active price as an int by passing the decoded enum through
     * PriceType.getIntFromEnum; WEB_PRICE yields 5, and a null activePrice (absent or unrecognized
     * code) yields 0, the same as SALE_PRICE.
     */
    public int getActivePriceCode() {
        return PriceType.getIntFromEnum(activePrice);
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemModel() {
        return itemModel;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public double getLength() {
        return length;
    }

    public String getMatrixXGroup() {
        return matrixXGroup;
    }

    public String getMatrixYGroup() {
        return matrixYGroup;
    }

    public double getPackQuantity() {
        return packQuantity;
    }

    public String getPromotionGroup() {
        return promotionGroup;
    }

    public String getPurchaseUnavailableRemark() {
        return purchaseUnavailableRemark;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    public int getShelfLifeInDays() {
        return shelfLifeInDays;
    }

    public String getSize() {
        return size;
    }

    public String getAlternateLookup() {
        return alternateLookup;
    }

    public String getStockType() {
        return stockType;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public double getSuggestedPrice() {
        return suggestedPrice;
    }

    public String getAttribute() {
        return attribute;
    }

    public String getTariffCode() {
        return tariffCode;
    }

    public double getAverageCost() {
        return averageCost;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public String getBrand() {
        return brand;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public String getCategory() {
        return category;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getColor() {
        return color;
    }

    public double getWebDealerPrice() {
        return webDealerPrice;
    }

    public double getCost() {
        return cost;
    }

    public double getWebPrice() {
        return webPrice;
    }

    public String getCustomField1() {
        return customField1;
    }

    public double getWeight() {
        return weight;
    }

    public String getCustomField10() {
        return customField10;
    }

    public double getWholesalesPrice() {
        return wholesalesPrice;
    }

    public String getCustomField11() {
        return customField11;
    }

    public double getWidth() {
        return width;
    }

    public String getCustomField12() {
        return customField12;
    }

    public boolean isAllowSellingWithoutStock() {
        return allowSellingWithoutStock;
    }

    public String getCustomField13() {
        return customField13;
    }

    public boolean isBatchControl() {
        return batchControl;
    }

    public String getCustomField14() {
        return customField14;
    }

    public boolean isBranchAssortment() {
        return isBranchAssortment;
    }

    public String getCustomField15() {
        return customField15;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getCustomField2() {
        return customField2;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public String getCustomField3() {
        return customField3;
    }

    public boolean isExcludeServiceCharge() {
        return excludeServiceCharge;
    }

    public String getCustomField4() {
        return customField4;
    }

    public boolean isFoc() {
        return isFoc;
    }

    public String getCustomField5() {
        return customField5;
    }

    public boolean isGoGlobal() {
        return goGlobal;
    }

    public String getCustomField6() {
        return customField6;
    }

    public boolean isLocalPrice() {
        return isLocalPrice;
    }

    public String getCustomField7() {
        return customField7;
    }

    public boolean isOpenPrice() {
        return isOpenPrice;
    }

    public String getCustomField8() {
        return customField8;
    }

    public boolean isReturnable() {
        return isReturnable;
    }

    public String getCustomField9() {
        return customField9;
    }

    public double getCustomPrice() {
        return customPrice;
    }

    public int getDayBeforeExpiry() {
        return dayBeforeExpiry;
    }

    /**
     * Price kinds an item can use as its active price. Each constant's wire code is its position
     * written as a string, "0" for SALE_PRICE up to "8" for AVG_COST, and getIntFromEnum returns
     * the same number, so the annotations and that method must change together if a constant is
     * added, removed or reordered.
     */
    public enum PriceType {
        @SerializedName("0")
        SALE_PRICE,
        @SerializedName("1")
        EMPLOYEE_PRICE,
        @SerializedName("2")
        WHOLESALE_PRICE,
        @SerializedName("3")
        CUSTOM_PRICE,
        @SerializedName("4")
        MANUFACTURER_SUGGESTED_RETAIL_PRICE,
        @SerializedName("5")
        WEB_PRICE,
        @SerializedName("6")
        WEB_DEALER_PRICE,
        @SerializedName("7")
        CUSTOM_COST,
        @SerializedName("8")
        AVG_COST;

        /**
         * Maps each constant to its code by explicit comparison rather than ordinal(), so
         * reordering the constants alone does not change the numbers returned. Reference equality
         * suffices for enum constants, and a null argument matches none of the branches without
         * throwing.
         */
        public static int getIntFromEnum(PriceType type) {
            if (SALE_PRICE == type)
                return  0;
            else if (EMPLOYEE_PRICE == type)
                return 1;
            else if (WHOLESALE_PRICE == type)
                return 2;
            else if (CUSTOM_PRICE == type)
                return 3;
            else if (MANUFACTURER_SUGGESTED_RETAIL_PRICE == type)
                return 4;
            else if (WEB_PRICE == type)
                return 5;
            else if (WEB_DEALER_PRICE == type)
                return 6;
            else if (CUSTOM_COST == type)
                return 7;
            else if (AVG_COST == type)
                return 8;
            // Reached only when type is null, since all nine constants are matched above; null
            // therefore maps to 0, indistinguishable from SALE_PRICE.
            return 0;
        }
    }
}
