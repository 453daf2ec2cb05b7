package app.model7;

import java.util.List;

/**
 * Read-only shipment model with no accessors shown; fields are filled only through the k7.c_2
 * keys.
 */
public class ShipmentRecord {
    @k7.c_2("sid")
    private Long shipmentId;
    @k7.c_2("sdt")
    private String shipmentDate;
    @k7.c_2("sti")
    private String shipmentTitle;
    @k7.c_2("sty")
    private String shipmentType;
    @k7.c_2("sst")
    private String shipmentStatus;
    @k7.c_2("sps")
    private String shipmentSpecial;
    @k7.c_2("srm")
    private String shipmentRemark;
    @k7.c_2("px")
    private Long partyId;
    @k7.c_2("ot")
    private String originTerminal;
    @k7.c_2("on")
    private String originName;
    @k7.c_2("pdt")
    private String pickupDate;
    @k7.c_2("ddt")
    private String deliveryDate;
    @k7.c_2("ccd")
    private String carrierCode;
    @k7.c_2("rnm")
    private String recipientName;
    @k7.c_2("ccn")
    private String consigneeNumber;
    @k7.c_2("cnm")
    private String consigneeName;
    @k7.c_2("cem")
    private String consigneeEmail;
    @k7.c_2("ca1")
    private String consigneeAddress1;
    @k7.c_2("ca2")
    private String consigneeAddress2;
    @k7.c_2("ca3")
    private String consigneeAddress3;
    @k7.c_2("ca4")
    private String consigneeAddress4;
    /**
     * Dimensions reuse LineItem, so each entry carries the full item field set.
     */
    @k7.c_2("dim")
    private List<LineItem> dimensions;
}
