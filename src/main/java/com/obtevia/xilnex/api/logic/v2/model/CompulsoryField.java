/*
 * Describes one configurable field rule read from JSON: its module, the field name, a default
 * value, and compulsory and deleted flags. The nested Module enum ties each constant to its wire
 * text in two ways: through Gson annotations, and through two hand-written lookups that convert in
 * either direction. getName and isRequired are aliases over getField and isCompulsory.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CompulsoryField {

    @SerializedName("id")
    private long id;
    @SerializedName("module")
    private Module module;
    @SerializedName("field")
    private String field;
    @SerializedName("defaultValue")
    private String defaultValue;
    /**
     * The JSON key isCompulsory maps to the field compulsory. Like deleted below, it reads false
     * when the key is absent.
     */
    @SerializedName("isCompulsory")
    private boolean compulsory;
    /**
     * Only reported through isDeleted; nothing in this class filters on it.
     */
    @SerializedName("deleted")
    private boolean deleted;

    public CompulsoryField() {
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getField() {
        return field;
    }

    public long getId() {
        return id;
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public static enum Module {
        @SerializedName("Client")
        CLIENT,
        @SerializedName("Item")
        ITEM,
        @SerializedName("PurchaseReturn")
        PURCHASE_RETURN,
        @SerializedName("Receive")
        RECEIVE,
        @SerializedName("SalesReturn")
        SALES_RETURN,
        @SerializedName("Shipment")
        SHIPMENT,
        @SerializedName("StockAdjustment")
        STOCK_ADJUSTMENT,
        @SerializedName("TourGuide")
        TOUR_GUIDE,
        @SerializedName("TransferNote")
        TRANSFER_NOTE,
        @SerializedName("Vendor")
        VENDOR,
        @SerializedName("StockTakeBySegment")
        STOCK_TAKE_BY_SEGMENT;


        public static String getDisplayText(Module module){
            if(CLIENT == module){
                return "Client";
            }else if(ITEM == module){
                return "Item";
            }else if(PURCHASE_RETURN == module){
                return "PurchaseReturn";
            }else if(RECEIVE == module){
                return "Receive";
            }else if(SALES_RETURN == module){
                return "SalesReturn";
            }else if(SHIPMENT == module){
                return "Shipment";
            }else if(STOCK_ADJUSTMENT == module){
                return "StockAdjustment";
            }else if(TOUR_GUIDE == module){
                return "TourGuide";
            }else if(TRANSFER_NOTE == module){
                return "TransferNote";
            }else if(VENDOR == module){
                return "Vendor";
            }else if(STOCK_TAKE_BY_SEGMENT == module){
                return "StockTakeBySegment";
            }
            return null;
        }

        /**
         * Inverse of getDisplayText but case-insensitive: for example transfernote and
         * TRANSFERNOTE both yield TRANSFER_NOTE. A null or unknown text returns null, because
         * equalsIgnoreCase on a literal is false for null.
         */
        public static Module getEnumFromText(String moduleText) {

            if ("Client".equalsIgnoreCase(moduleText)) {
                return CLIENT;
            } else if ("Item".equalsIgnoreCase(moduleText)) {
                return ITEM;
            } else if ("PurchaseReturn".equalsIgnoreCase(moduleText)) {
                return PURCHASE_RETURN;
            } else if ("Receive".equalsIgnoreCase(moduleText)) {
                return RECEIVE;
            } else if ("SalesReturn".equalsIgnoreCase(moduleText)) {
                return SALES_RETURN;
            } else if ("Shipment".equalsIgnoreCase(moduleText)) {
                return SHIPMENT;
            } else if ("StockAdjustment".equalsIgnoreCase(moduleText)) {
                return STOCK_ADJUSTMENT;
            } else if ("TourGuide".equalsIgnoreCase(moduleText)) {
                return TOUR_GUIDE;
            } else if ("TransferNote".equalsIgnoreCase(moduleText)) {
                return TRANSFER_NOTE;
            } else if ("Vendor".equalsIgnoreCase(moduleText)) {
                return VENDOR;
            } else if ("StockTakeBySegment".equalsIgnoreCase(moduleText)) {
                return STOCK_TAKE_BY_SEGMENT;
            }
            return null;
        }
    }

    /** The field's name: the field. */
    public String getName() {
        return getField();
    }

    /** Whether the field must be filled: compulsory. */
    public boolean isRequired() {
        return isCompulsory();
    }
}
