/*
 * Gson-mapped shipment document made of an id read from "id", a document id, a document type of
 * Transfer or Sales, and a list of ShipmentItem entries.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShipmentDocument {
    @SerializedName("id")
    private long shipmentId;

    @SerializedName("documentId")
    private String documentId;

    @SerializedName("documentType")
    private ShipmentDocumentType documentType;

    @SerializedName("shipmentItems")
    private List<ShipmentItem> shipmentItems;

    /**
     * Replaces a null item list with an empty ArrayList, so an object made here never returns null
     * from getShipmentItems. This default lives only in the constructor, so an instance created by
     * reflection during JSON reading is not covered by it.
     */
    public ShipmentDocument(long shipmentId, String documentId, ShipmentDocumentType documentType, List<ShipmentItem> shipmentItems) {
        this.shipmentId = shipmentId;
        this.documentId = documentId;
        this.documentType = documentType;
        this.shipmentItems = shipmentItems == null ? new ArrayList<ShipmentItem>() : shipmentItems;
    }

    public String getDocumentId() {
        return documentId;
    }

    public ShipmentDocumentType getDocumentType() {
        return documentType;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public List<ShipmentItem> getShipmentItems() {
        return shipmentItems;
    }

    public enum ShipmentDocumentType {
        @SerializedName("Transfer")
        TRANSFER,
        @SerializedName("Sales")
        SALES
    }
}
