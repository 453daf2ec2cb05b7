/*
 * Models a sale for Gson: customer identity and address, item and return-item lists, sale
 * metadata, origin, pickup and delivery dates, then subtotal, discount, charge, tax, rounding and
 * grand total with the amount tendered. It declares no constructor or methods, so within this
 * class its fields are reached only through Gson binding.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesRecord {
    @SerializedName("chg")
    private Double chargeAmount;
    @SerializedName("dcrg")
    private Double discountCharge;
    @SerializedName("cid")
    private String customerId;
    @SerializedName("cnm")
    private String customerName;
    @SerializedName("ccn")
    private String customerNumber;
    @SerializedName("ca1")
    private String customerAddress1;
    @SerializedName("ca2")
    private String customerAddress2;
    @SerializedName("ca3")
    private String customerAddress3;
    @SerializedName("ca4")
    private String customerAddress4;
    /**
     * Sold items and returned items are separate LineItem lists under sit and srit, and nothing in
     * this class combines them.
     */
    @SerializedName("sit")
    private List<LineItem> salesItems;
    @SerializedName("srit")
    private List<LineItem> salesReturnItems;
    /**
     * Because the element type is Object, Gson turns incoming elements into its generic forms:
     * JSON objects become maps and numbers become Double.
     */
    @SerializedName("clt")
    private List<Object> customerList;
    /**
     * Here the sale id is a Long, while SalesSummary keeps it as a String under the same sid key.
     */
    @SerializedName("sid")
    private Long saleId;
    @SerializedName("sdt")
    private String saleDate;
    @SerializedName("sti")
    private String saleTitle;
    @SerializedName("sty")
    private String saleType;
    @SerializedName("sst")
    private String saleStatus;
    @SerializedName("sps")
    private String saleSpecial;
    @SerializedName("srm")
    private String saleRemark;
    @SerializedName("px")
    private Long partyId;
    /**
     * The keys ot and on match those used by ShipmentRecord and ShipmentSummary for their origin
     * fields.
     */
    @SerializedName("ot")
    private String originTerminal;
    @SerializedName("on")
    private String originName;
    @SerializedName("pdt")
    private String pickupDate;
    @SerializedName("ddt")
    private String deliveryDate;
    @SerializedName("tiq")
    private Double totalItemQuantity;
    @SerializedName("tsub")
    private Double totalSubtotal;
    /**
     * Several amounts are paired with a rate under a key ending in r: tdc/tdcr, scrg/scrgr and
     * stx/stxr. This class only stores both values and computes neither from the other.
     */
    @SerializedName("tdc")
    private Double totalDiscountCharge;
    @SerializedName("tdcr")
    private Double totalDiscountChargeRate;
    @SerializedName("scrg")
    private Double salesCharge;
    @SerializedName("scrgr")
    private Double salesChargeRate;
    @SerializedName("stx")
    private Double salesTax;
    @SerializedName("stxr")
    private Double salesTaxRate;
    @SerializedName("ttx")
    private Double totalTax;
    @SerializedName("tt")
    private Double totalAmount;
    @SerializedName("trd")
    private Double totalRounding;
    @SerializedName("gtt")
    private Double grandTotal;
    @SerializedName("pmmt")
    private String paymentMethod;
    @SerializedName("atnd")
    private Double amountTendered;
}
