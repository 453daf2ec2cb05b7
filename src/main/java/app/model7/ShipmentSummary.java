/*
 * Holds a shorter shipment view for Gson: the same header, origin and date keys as ShipmentRecord,
 * plus a charge reference, a consignee id, and goods lines as LineItem. It declares no methods, so
 * within this class only Gson binding fills it.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentSummary {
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
    /**
     * The chr key exists only on this summary, not on ShipmentRecord.
     */
    @SerializedName("chr")
    private String chargeReference;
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
     * The consignee id is a String under cid, the same key SalesRecord uses for customerId.
     */
    @SerializedName("cid")
    private String consigneeId;
    @SerializedName("cnm")
    private String consigneeName;
    @SerializedName("ccn")
    private String consigneeNumber;
    @SerializedName("ca1")
    private String consigneeAddress1;
    @SerializedName("ca2")
    private String consigneeAddress2;
    @SerializedName("ca3")
    private String consigneeAddress3;
    @SerializedName("ca4")
    private String consigneeAddress4;
    /**
     * The goods lines sit under gci, where ShipmentRecord uses dim for its LineItem list.
     */
    @SerializedName("gci")
    private List<LineItem> goodsCargoItems;
}
