package app.model7;

import java.util.List;

/**
 * Close to ShipmentRecord but adds chr and cid keys and drops ccd, rnm and cem.
 */
public class ShipmentSummary {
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
    @k7.c_2("chr")
    private String chargeReference;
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
    @k7.c_2("cid")
    private String consigneeId;
    @k7.c_2("cnm")
    private String consigneeName;
    @k7.c_2("ccn")
    private String consigneeNumber;
    @k7.c_2("ca1")
    private String consigneeAddress1;
    @k7.c_2("ca2")
    private String consigneeAddress2;
    @k7.c_2("ca3")
    private String consigneeAddress3;
    @k7.c_2("ca4")
    private String consigneeAddress4;
    /**
     * Goods cargo items are LineItem entries under the gci key.
     */
    @k7.c_2("gci")
    private List<LineItem> goodsCargoItems;
}
