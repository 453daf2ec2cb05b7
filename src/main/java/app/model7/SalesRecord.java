package app.model7;

import java.util.List;

/**
 * Sales model with separate lists for sold items and returned items.
 */
public class SalesRecord {
    @k7.c_2("chg")
    private Double chargeAmount;
    @k7.c_2("dcrg")
    private Double discountCharge;
    @k7.c_2("cid")
    private String customerId;
    @k7.c_2("cnm")
    private String customerName;
    @k7.c_2("ccn")
    private String customerNumber;
    @k7.c_2("ca1")
    private String customerAddress1;
    @k7.c_2("ca2")
    private String customerAddress2;
    @k7.c_2("ca3")
    private String customerAddress3;
    @k7.c_2("ca4")
    private String customerAddress4;
    @k7.c_2("sit")
    private List<LineItem> salesItems;
    @k7.c_2("srit")
    private List<LineItem> salesReturnItems;
    /**
     * Customer list entries are untyped objects, so callers must cast each one.
     */
    @k7.c_2("clt")
    private List<Object> customerList;
    @k7.c_2("sid")
    private Long saleId;
    @k7.c_2("sdt")
    private String saleDate;
    @k7.c_2("sti")
    private String saleTitle;
    @k7.c_2("sty")
    private String saleType;
    @k7.c_2("sst")
    private String saleStatus;
    @k7.c_2("sps")
    private String saleSpecial;
    @k7.c_2("srm")
    private String saleRemark;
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
    @k7.c_2("tiq")
    private Double totalItemQuantity;
    @k7.c_2("tsub")
    private Double totalSubtotal;
    @k7.c_2("tdc")
    private Double totalDiscountCharge;
    @k7.c_2("tdcr")
    private Double totalDiscountChargeRate;
    @k7.c_2("scrg")
    private Double salesCharge;
    @k7.c_2("scrgr")
    private Double salesChargeRate;
    @k7.c_2("stx")
    private Double salesTax;
    @k7.c_2("stxr")
    private Double salesTaxRate;
    /**
     * Total tax uses key ttx in sales models.
     */
    @k7.c_2("ttx")
    private Double totalTax;
    /**
     * Key tt here binds totalAmount, while in TransactionRecord tt binds totalTax.
     */
    @k7.c_2("tt")
    private Double totalAmount;
    @k7.c_2("trd")
    private Double totalRounding;
    @k7.c_2("gtt")
    private Double grandTotal;
    @k7.c_2("pmmt")
    private String paymentMethod;
    @k7.c_2("atnd")
    private Double amountTendered;
}
