package app.model7;

import java.util.List;

/**
 * Summary variant whose saleId is a String, unlike the Long saleId in SalesRecord.
 */
public class SalesSummary {
    @k7.c_2("trd")
    private Double totalRounding;
    @k7.c_2("gtt")
    private Double grandTotal;
    @k7.c_2("chg")
    private Double chargeAmount;
    @k7.c_2("clt")
    private List<Object> customerList;
    @k7.c_2("ccd")
    private String customerCode;
    @k7.c_2("rnm")
    private String recipientName;
    @k7.c_2("cnm")
    private String customerName;
    @k7.c_2("ca1")
    private String customerAddress1;
    @k7.c_2("ca2")
    private String customerAddress2;
    @k7.c_2("ca3")
    private String customerAddress3;
    @k7.c_2("ca4")
    private String customerAddress4;
    @k7.c_2("sps")
    private String salePaymentSpecial;
    @k7.c_2("sid")
    private String saleId;
    @k7.c_2("eri")
    private String eventRecordId;
    @k7.c_2("sst")
    private String saleStatus;
    @k7.c_2("pst")
    private String paymentStatus;
    @k7.c_2("sdt")
    private String saleDate;
    /**
     * Return items and refund items are kept in two separate lists.
     */
    @k7.c_2("rim")
    private List<LineItem> returnItems;
    @k7.c_2("rri")
    private List<LineItem> refundItems;
    @k7.c_2("tsub")
    private Double totalSubtotal;
    @k7.c_2("istsub")
    private Double itemSubtotal;
    @k7.c_2("ristsub")
    private Double returnItemSubtotal;
    @k7.c_2("tdc")
    private Double totalDiscountCharge;
    /**
     * Key tdr is the discount rate, the same key LineItem uses for totalDiscountRate.
     */
    @k7.c_2("tdr")
    private Double totalDiscountRate;
    @k7.c_2("scrg")
    private Double salesCharge;
    @k7.c_2("scrgr")
    private Double salesChargeRate;
    @k7.c_2("stx")
    private Double salesTax;
    @k7.c_2("stxr")
    private Double salesTaxRate;
    @k7.c_2("ttx")
    private Double totalTax;
    @k7.c_2("tt")
    private Double totalAmount;
}
