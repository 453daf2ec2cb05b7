/*
 * Gathers a shipment's header (id, date, title, type, status, remark and party), its origin, its
 * pickup and delivery dates, carrier and recipient, its consignee contact and four address lines,
 * and a list of LineItem entries as dimensions.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Read-only shipment model with no accessors shown; fields are filled only through the SerializedName
 * keys.
 */
public class ShipmentRecord {
    @SerializedName("sid")
    private Long shipmentId;
    @SerializedName("sdt")
    private String shipmentDate;
    @SerializedName("sti")
    private String shipmentTitle;
    @SerializedName("sty")
    private String shipmentType;
    @SerializedName("sst")
    private String shipmentStatus;
    @SerializedName("sps")
    private String shipmentSpecial;
    @SerializedName("srm")
    private String shipmentRemark;
    @SerializedName("px")
    private Long partyId;
    @SerializedName("ot")
    private String originTerminal;
    @SerializedName("on")
    private String originName;
    @SerializedName("pdt")
    private String pickupDate;
    @SerializedName("ddt")
    private String deliveryDate;
    /**
     * The keys ccd and rnm also appear on SalesSummary, where they map to customerCode and
     * recipientName.
     */
    @SerializedName("ccd")
    private String carrierCode;
    @SerializedName("rnm")
    private String recipientName;
    @SerializedName("ccn")
    private String consigneeNumber;
    @SerializedName("cnm")
    private String consigneeName;
    /**
     * Only this shipment class carries a consignee e-mail, under cem; ShipmentSummary has no
     * matching field.
     */
    @SerializedName("cem")
    private String consigneeEmail;
    @SerializedName("ca1")
    private String consigneeAddress1;
    @SerializedName("ca2")
    private String consigneeAddress2;
    @SerializedName("ca3")
    private String consigneeAddress3;
    @SerializedName("ca4")
    private String consigneeAddress4;
    /**
     * The dimensions reuse LineItem, so each entry has the full item field set, including its own
     * nested md list.
     */
    @SerializedName("dim")
    private List<LineItem> dimensions;
}
