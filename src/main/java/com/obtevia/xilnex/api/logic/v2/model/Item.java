/*
 * Describes one product that Gson exchanges as JSON: codes, names, many price and cost figures,
 * sizes, flags, fifteen numbered custom text fields and stock figures, each bound to its JSON key
 * by annotation. Gson fills instances by writing fields directly. The class offers getters for
 * only part of the fields and has no setters. The nested ItemKind enum converts between its
 * constants and the text names of item kinds in both directions, ignoring case when it reads text.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Fields without a getter, such as itemCode, barcode, category and the custom fields, are still
 * read and written by Gson, but no method of this class exposes them.
 */
public class Item {

    @SerializedName("id")
    private long id;
    @SerializedName("itemCode")
    private String itemCode;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Every price, cost and size figure is a primitive double, so a key missing from the JSON
     * leaves 0.0, and a missing price looks the same as a zero price.
     */
    @SerializedName("sellingPrice")
    private double sellingPrice;
    @SerializedName("suggestedPrice")
    private double suggestedPrice;
    @SerializedName("cost")
    private double cost;
    @SerializedName("customPrice")
    private double customPrice;
    @SerializedName("wholesalesPrice")
    private double wholesalesPrice;
    @SerializedName("employeePrice")
    private double employeePrice;
    @SerializedName("height")
    private double height;
    @SerializedName("weight")
    private double weight;
    @SerializedName("webPrice")
    private double webPrice;
    /**
     * Unlike the other rates and prices, this is kept as text, and no code here turns it into a
     * number.
     */
    @SerializedName("discountRate")
    private String discountRate;
    @SerializedName("gstPurchaseCode")
    private String gstPurchaseCode;
    @SerializedName("gstSupplyCode")
    private String gstSupplyCode;
    @SerializedName("isReturnable")
    private boolean isReturnable;
    @SerializedName("isDisable")
    private boolean isDisable;
    @SerializedName("vendorCode")
    private String vendorCode;
    @SerializedName("webDealerPrice")
    private double webDealerPrice;
    @SerializedName("gstRate")
    private double gstRate;
    @SerializedName("salesPrice")
    private double salesPrice;
    @SerializedName("unitOfMeasurement")
    private String unitOfMeasurement;
    @SerializedName("itemModel")
    private String itemModel;
    @SerializedName("division")
    private String division;

    @SerializedName("description")
    private String description;
    @SerializedName("brand")
    private String brand;
    @SerializedName("attribute")
    private String attribute;
    @SerializedName("matrixYGroup")
    private String matrixYGroup;
    /**
     * The item kind is kept as raw text; ItemKind.fromApiString can turn such text into a
     * constant, but nothing in this class applies it to this field.
     */
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("stockType")
    private String stockType;
    @SerializedName("category")
    private String category;
    @SerializedName("size")
    private String size;
    @SerializedName("length")
    private double length;
    @SerializedName("alternateLookup")
    private String alternateLookup;
    @SerializedName("width")
    private double width;
    @SerializedName("color")
    private String color;
    @SerializedName("image")
    private String image;

    /**
     * With Object as the element type, Gson fills these lists with its generic forms: maps for
     * JSON objects, lists for arrays, strings, Double for every number, and booleans. A caller
     * must check each element's type before using it.
     */
    @SerializedName("listProductMatrix")
    private List<Object> listProductMatrix;
    @SerializedName("listPackage")
    private List<Object> listPackage;
    @SerializedName("listUniqueItems")
    private List<Object> listUniqueItems;

    @SerializedName("groupName")
    private String groupName;
    @SerializedName("matrixXGroup")
    private String matrixXGroup;
    @SerializedName("promotionGroup")
    private String promotionGroup;
    @SerializedName("packQuantity")
    private double packQuantity;
    @SerializedName("batchControl")
    private boolean batchControl;
    @SerializedName("isFoc")
    private boolean isFoc;
    @SerializedName("allowSellingWithoutStock")
    private boolean allowSellingWithoutStock;
    @SerializedName("isOpenPrice")
    private boolean isOpenPrice;
    @SerializedName("excludeServiceCharge")
    private boolean excludeServiceCharge;
    /**
     * deleted and isDisable come from separate keys, and no code here combines them.
     */
    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("goGlobal")
    private boolean goGlobal;


    @SerializedName("departmentCode")
    private String departmentCode;
    @SerializedName("departmentName")
    private String departmentName;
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

    @SerializedName("articleNumber")
    private String articleNumber;

    // Stock and price figures the item detail screen shows.
    @SerializedName("sku")
    private String sku;
    @SerializedName("supplier")
    private String supplier;
    /**
     * The four quantities are stored just as they arrive; quantityAvailable is not worked out here
     * from on-hand, reserved or on-order figures.
     */
    @SerializedName("quantityOnHand")
    private double quantityOnHand;
    @SerializedName("quantityReserved")
    private double quantityReserved;
    @SerializedName("quantityAvailable")
    private double quantityAvailable;
    @SerializedName("quantityOnOrder")
    private double quantityOnOrder;
    @SerializedName("avgCost")
    private double avgCost;
    @SerializedName("lastCost")
    private double lastCost;
    /**
     * price, retailPrice and price2 to price4 sit alongside sellingPrice, salesPrice, webPrice and
     * the other price fields, and no code here chooses between them.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("retailPrice")
    private double retailPrice;
    @SerializedName("price2")
    private double price2;
    @SerializedName("price3")
    private double price3;
    @SerializedName("price4")
    private double price4;

    /**
     * Gson needs this no-argument constructor to create instances before it assigns fields.
     */
    public Item() {
    }

    public double getHeight() {
        return this.height;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public double getCost() {
        return this.cost;
    }

    public double getLength() {
        return this.length;
    }

    public double getCustomPrice() {
        return this.customPrice;
    }

    public double getEmployeePrice() {
        return this.employeePrice;
    }

    public String getSize() {
        return this.size;
    }

    public double getSalesPrice() {
        return this.salesPrice;
    }

    public double getSuggestedPrice() {
        return this.suggestedPrice;
    }

    public double getWebPrice() {
        return this.webPrice;
    }

    public double getWholesalesPrice() {
        return this.wholesalesPrice;
    }

    public double getWidth() {
        return this.width;
    }

    public double getWeight() {
        return this.weight;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }

    public double getWebDealerPrice() {
        return this.webDealerPrice;
    }


    /**
     * Eleven constants; UNKNOWN has no text name and stands for null or unrecognized text, so
     * every text value maps to some constant.
     */
    public enum ItemKind {
        NORMAL, MATRIX, BUNDLE, POSTPACK, PREPACK, SERVICE, SERIAL, WEIGHTED, VOUCHER, RECIPE, UNKNOWN;

        /**
         * Package-private, so only code in this package can call it. Each constant except UNKNOWN
         * maps to its capitalized name, and UNKNOWN or a null argument fall through to null.
         * Worked round trip: toApiString(UNKNOWN) gives null, and fromApiString(null) gives
         * UNKNOWN, so fromApiString(toApiString(k)) returns k for every constant.
         */
        static String toApiString(final ItemKind type) {

            if (type == ItemKind.NORMAL) {
                return "Normal";
            } else if (type == ItemKind.MATRIX) {
                return "Matrix";
            } else if (type == ItemKind.BUNDLE) {
                return "Bundle";
            } else if (type == ItemKind.POSTPACK) {
                return "Postpack";
            } else if (type == ItemKind.PREPACK) {
                return "Prepack";
            } else if (type == ItemKind.SERVICE) {
                return "Service";
            } else if (type == ItemKind.SERIAL) {
                return "Serial";
            } else if (type == ItemKind.WEIGHTED) {
                return "Weighted";
            } else if (type == ItemKind.VOUCHER) {
                return "Voucher";
            } else if (type == ItemKind.RECIPE) {
                return "Recipe";
            } else {
                // fromApiString maps this null back to UNKNOWN, which keeps the round trip closed.
                return null;
            }
        }

        /**
         * Matching ignores case: "SERIAL", "serial" and "Serial" all give SERIAL, and
         * toApiString(SERIAL) then gives "Serial", so a round trip through both methods evens out
         * the case. Text that matches no name, such as "Kit", gives UNKNOWN instead of throwing.
         */
        static ItemKind fromApiString(final String type) {

            // The null check has to run before any equalsIgnoreCase call, which would otherwise be
            // made on a null reference and throw.
            if (type == null) {
                return ItemKind.UNKNOWN;
            } else if (type.equalsIgnoreCase("Normal")) {
                return ItemKind.NORMAL;
            } else if (type.equalsIgnoreCase("Matrix")) {
                return ItemKind.MATRIX;
            } else if (type.equalsIgnoreCase("Bundle")) {
                return ItemKind.BUNDLE;
            } else if (type.equalsIgnoreCase("Postpack")) {
                return ItemKind.POSTPACK;
            } else if (type.equalsIgnoreCase("Prepack")) {
                return ItemKind.PREPACK;
            } else if (type.equalsIgnoreCase("Service")) {
                return ItemKind.SERVICE;
            } else if (type.equalsIgnoreCase("Serial")) {
                return ItemKind.SERIAL;
            } else if (type.equalsIgnoreCase("Weighted")) {
                return ItemKind.WEIGHTED;
            } else if (type.equalsIgnoreCase("Voucher")) {
                return ItemKind.VOUCHER;
            } else if (type.equalsIgnoreCase("Recipe")) {
                return ItemKind.RECIPE;
            } else {
                return ItemKind.UNKNOWN;
            }
        }
    }

    public String getItemName() {
        return itemName;
    }

    public String getSku() {
        return sku;
    }

    public String getSupplier() {
        return supplier;
    }

    public double getQuantityOnHand() {
        return quantityOnHand;
    }

    public double getQuantityReserved() {
        return quantityReserved;
    }

    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    public double getQuantityOnOrder() {
        return quantityOnOrder;
    }

    public double getAvgCost() {
        return avgCost;
    }

    public double getLastCost() {
        return lastCost;
    }

    public double getPrice() {
        return price;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getPrice2() {
        return price2;
    }

    public double getPrice3() {
        return price3;
    }

    public double getPrice4() {
        return price4;
    }
}
