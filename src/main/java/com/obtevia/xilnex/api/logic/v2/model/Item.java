package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import k7.c_2;

/**
 * Item record. Only part of the fields have getters; the rest are not readable through this class.
 */
public class Item {

    @c_2("id")
    private long id;
    @c_2("itemCode")
    private String itemCode;
    @c_2("itemName")
    private String itemName;
    @c_2("sellingPrice")
    private double sellingPrice;
    @c_2("suggestedPrice")
    private double suggestedPrice;
    @c_2("cost")
    private double cost;
    @c_2("customPrice")
    private double customPrice;
    @c_2("wholesalesPrice")
    private double wholesalesPrice;
    @c_2("employeePrice")
    private double employeePrice;
    @c_2("height")
    private double height;
    @c_2("weight")
    private double weight;
    @c_2("webPrice")
    private double webPrice;
    @c_2("discountRate")
    private String discountRate;
    @c_2("gstPurchaseCode")
    private String gstPurchaseCode;
    @c_2("gstSupplyCode")
    private String gstSupplyCode;
    @c_2("isReturnable")
    private boolean isReturnable;
    @c_2("isDisable")
    private boolean isDisable;
    @c_2("vendorCode")
    private String vendorCode;
    @c_2("webDealerPrice")
    private double webDealerPrice;
    @c_2("gstRate")
    private double gstRate;
    @c_2("salesPrice")
    private double salesPrice;
    @c_2("unitOfMeasurement")
    private String unitOfMeasurement;
    @c_2("itemModel")
    private String itemModel;
    @c_2("division")
    private String division;

    @c_2("description")
    private String description;
    @c_2("brand")
    private String brand;
    @c_2("attribute")
    private String attribute;
    @c_2("matrixYGroup")
    private String matrixYGroup;
    @c_2("itemType")
    private String itemType;
    @c_2("stockType")
    private String stockType;
    @c_2("category")
    private String category;
    @c_2("size")
    private String size;
    @c_2("length")
    private double length;
    @c_2("alternateLookup")
    private String alternateLookup;
    @c_2("width")
    private double width;
    @c_2("color")
    private String color;
    @c_2("image")
    private String image;

    /**
     * Element types are left as Object, so callers must check types before casting the contents of
     * these lists.
     */
    @c_2("listProductMatrix")
    private List<Object> listProductMatrix;
    @c_2("listPackage")
    private List<Object> listPackage;
    @c_2("listUniqueItems")
    private List<Object> listUniqueItems;

    @c_2("groupName")
    private String groupName;
    @c_2("matrixXGroup")
    private String matrixXGroup;
    @c_2("promotionGroup")
    private String promotionGroup;
    @c_2("packQuantity")
    private double packQuantity;
    @c_2("batchControl")
    private boolean batchControl;
    @c_2("isFoc")
    private boolean isFoc;
    @c_2("allowSellingWithoutStock")
    private boolean allowSellingWithoutStock;
    @c_2("isOpenPrice")
    private boolean isOpenPrice;
    @c_2("excludeServiceCharge")
    private boolean excludeServiceCharge;
    @c_2("deleted")
    private boolean deleted;
    @c_2("barcode")
    private String barcode;
    @c_2("goGlobal")
    private boolean goGlobal;


    @c_2("departmentCode")
    private String departmentCode;
    @c_2("departmentName")
    private String departmentName;
    @c_2("customField1")
    private String customField1;
    @c_2("customField2")
    private String customField2;
    @c_2("customField3")
    private String customField3;
    @c_2("customField4")
    private String customField4;
    @c_2("customField5")
    private String customField5;
    @c_2("customField6")
    private String customField6;
    @c_2("customField7")
    private String customField7;
    @c_2("customField8")
    private String customField8;
    @c_2("customField9")
    private String customField9;
    @c_2("customField10")
    private String customField10;
    @c_2("customField11")
    private String customField11;
    @c_2("customField12")
    private String customField12;
    @c_2("customField13")
    private String customField13;
    @c_2("customField14")
    private String customField14;
    @c_2("customField15")
    private String customField15;

    @c_2("articleNumber")
    private String articleNumber;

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


    public enum ItemKind {
        NORMAL, MATRIX, BUNDLE, POSTPACK, PREPACK, SERVICE, SERIAL, WEIGHTED, VOUCHER, RECIPE, UNKNOWN;

        /**
         * Maps a kind to its API string. UNKNOWN and a null argument both fall through to the
         * final branch and return null. Callers must handle null before sending the value.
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
                return null;
            }
        }

        /**
         * Inverse of toApiString, matched case-insensitively, so "matrix" and "MATRIX" both give
         * MATRIX. A null or unrecognised string gives UNKNOWN rather than throwing. UNKNOWN does
         * not round-trip, because toApiString(UNKNOWN) returns null.
         */
        static ItemKind fromApiString(final String type) {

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
}
