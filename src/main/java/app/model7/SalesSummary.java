/*
 * Holds a sale summary for Gson: customer code and address, recipient, sale and payment status,
 * return and refund LineItem lists, and subtotals, discount, charge and tax figures with their
 * rates and totals. It has no constructor or methods, so within this class only Gson binding fills
 * the fields.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesSummary {
    @SerializedName("trd")
    private Double totalRounding;
    @SerializedName("gtt")
    private Double grandTotal;
    @SerializedName("chg")
    private Double chargeAmount;
    /**
     * The element type is Object, so Gson yields maps for JSON objects and Double for numbers,
     * with no typed customer model.
     */
    @SerializedName("clt")
    private List<Object> customerList;
    @SerializedName("ccd")
    private String customerCode;
    @SerializedName("rnm")
    private String recipientName;
    @SerializedName("cnm")
    private String customerName;
    @SerializedName("ca1")
    private String customerAddress1;
    @SerializedName("ca2")
    private String customerAddress2;
    @SerializedName("ca3")
    private String customerAddress3;
    @SerializedName("ca4")
    private String customerAddress4;
    @SerializedName("sps")
    private String salePaymentSpecial;
    /**
     * The sid key is a String here but a Long in SalesRecord, so the same JSON value is read
     * differently depending on the target class.
     */
    @SerializedName("sid")
    private String saleId;
    @SerializedName("eri")
    private String eventRecordId;
    @SerializedName("sst")
    private String saleStatus;
    @SerializedName("pst")
    private String paymentStatus;
    @SerializedName("sdt")
    private String saleDate;
    /**
     * Returned items and refunded items are separate lists under rim and rri, with matching
     * subtotals under istsub and ristsub.
     */
    @SerializedName("rim")
    private List<LineItem> returnItems;
    @SerializedName("rri")
    private List<LineItem> refundItems;
    @SerializedName("tsub")
    private Double totalSubtotal;
    @SerializedName("istsub")
    private Double itemSubtotal;
    @SerializedName("ristsub")
    private Double returnItemSubtotal;
    @SerializedName("tdc")
    private Double totalDiscountCharge;
    /**
     * The discount rate uses the key tdr here, whereas SalesRecord uses tdcr for its discount
     * charge rate.
     */
    @SerializedName("tdr")
    private Double totalDiscountRate;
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
}
