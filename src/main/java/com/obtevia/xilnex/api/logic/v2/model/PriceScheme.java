/*
 * Holds eight doubles, filled either by Gson from JSON or by the constructor, and exposes each
 * through up to three getters without storing anything twice. Gson sets the fields by reflection,
 * so it does not use the constructor. The purchase-line names cover only six of the eight:
 * webPrice and wholesalePrice have no purchase-line alias.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * The eight prices the API sends for an item. Callers read them under three sets of names: by
 * scheme (custom cost ... wholesale price), as price levels 1 to 8 in that same order, and, for
 * purchase lines, as list/retail/discount/dealer/VIP/cost prices (each the matching scheme price).
 */
public class PriceScheme {

    /**
     * A field absent from the JSON keeps 0.0, so a zero price cannot be told apart from a missing
     * one.
     */
    @SerializedName("customCost")
    private double customCost;
    @SerializedName("customPrice")
    private double customPrice;
    @SerializedName("employeePrice")
    private double employeePrice;
    @SerializedName("manufacturerSuggestedRetailPrice")
    private double manufacturerSuggestedRetailPrice;
    @SerializedName("salePrice")
    private double salePrice;
    @SerializedName("webDealerPrice")
    private double webDealerPrice;
    @SerializedName("webPrice")
    private double webPrice;
    @SerializedName("wholesalePrice")
    private double wholesalePrice;

    /**
     * Arguments must follow the field order above; all eight are doubles, so swapping two still
     * compiles and files the prices under the wrong names.
     */
    public PriceScheme(double customCost, double customPrice, double employeePrice, double manufacturerSuggestedRetailPrice,
                       double salePrice, double webDealerPrice, double webPrice, double wholesalePrice) {
        this.customCost = customCost;
        this.customPrice = customPrice;
        this.employeePrice = employeePrice;
        this.manufacturerSuggestedRetailPrice = manufacturerSuggestedRetailPrice;
        this.salePrice = salePrice;
        this.webDealerPrice = webDealerPrice;
        this.webPrice = webPrice;
        this.wholesalePrice = wholesalePrice;
    }

    public double getCustomCost() { return customCost; }

    public double getCustomPrice() { return customPrice; }

    public double getEmployeePrice() { return employeePrice; }

    public double getManufacturerSuggestedRetailPrice() { return manufacturerSuggestedRetailPrice; }

    public double getSalePrice() { return salePrice; }

    public double getWebDealerPrice() { return webDealerPrice; }

    public double getWebPrice() { return webPrice; }

    public double getWholesalePrice() { return wholesalePrice; }

    // Price levels 1 to 8, in the order of the constructor's arguments.
    public double getPriceLevel1() { return customCost; }

    /**
     * Example: new PriceScheme(1, 2, 3, 4, 5, 6, 7, 8) gives getPriceLevel2() == 2.0, the
     * customPrice argument, which getVipPrice() also returns.
     */
    public double getPriceLevel2() { return customPrice; }

    public double getPriceLevel3() { return employeePrice; }

    public double getPriceLevel4() { return manufacturerSuggestedRetailPrice; }

    public double getPriceLevel5() { return salePrice; }

    public double getPriceLevel6() { return webDealerPrice; }

    public double getPriceLevel7() { return webPrice; }

    public double getPriceLevel8() { return wholesalePrice; }

    // The names a purchase line reads the same prices by.
    public double getListPrice() { return manufacturerSuggestedRetailPrice; }

    /**
     * The purchase-line aliases do not follow level order: getListPrice reads level 4,
     * getRetailPrice level 5, getDiscountPrice level 3, getDealerPrice level 6, getVipPrice level
     * 2 and getCostPrice level 1.
     */
    public double getRetailPrice() { return salePrice; }

    public double getDiscountPrice() { return employeePrice; }

    public double getDealerPrice() { return webDealerPrice; }

    public double getVipPrice() { return customPrice; }

    public double getCostPrice() { return customCost; }
}
