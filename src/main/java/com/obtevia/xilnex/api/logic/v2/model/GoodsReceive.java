/*
 * Represents a goods receive document exchanged with the API as JSON through Gson, covering header
 * data, vendor, currency, charges, totals, received item lines and references to source documents.
 * Seven dates are held as ISO strings, which are what Gson reads and writes, and are mirrored by
 * transient Date caches: each getter parses its string lazily through DateUtils.parseIsoDate, and
 * each setter stores the Date and formats the string through DateUtils.formatIsoDate, so both
 * sides stay in step. The two enums give the JSON names of the receive status and receive type,
 * and the last block of fields has setters only, leaving the object through serialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import g9.DateUtils;

/**
 * Field declarations are split: most JSON fields sit at the top, while the date caches, several
 * further fields and both enums follow the methods.
 */
public class GoodsReceive {


    /**
     * Dates are kept as the ISO strings that travel in the JSON; the Date views are reached only
     * through the paired getters and setters.
     */
    @SerializedName("cancelDate")
    private String cancelDate;

    @SerializedName("deliveryOrderDate")
    private String deliveryOrderDate;

    @SerializedName("deliveryOrderNumber")
    private String deliveryOrderNumber;

    @SerializedName("documentId")
    private String documentId;

    /**
     * The two forwarder slots are numbered 1 and 2, each with its own cost, invoice number and
     * invoice date.
     */
    @SerializedName("forwarderCost1")
    private double forwarderCost1;

    @SerializedName("forwarderCost2")
    private double forwarderCost2;

    @SerializedName("forwarderInvoiceDate1")
    private String forwarderInvoiceDate1;

    @SerializedName("forwarderInvoiceDate2")
    private String forwarderInvoiceDate2;

    @SerializedName("forwarderInvoiceNumber1")
    private String forwarderInvoiceNumber1;

    @SerializedName("forwarderInvoiceNumber2")
    private String forwarderInvoiceNumber2;

    @SerializedName("invoiceAmount")
    private double invoiceAmount;

    @SerializedName("invoiceDate")
    private String invoiceDate;

    @SerializedName("invoiceNo")
    private String invoiceNo;

    @SerializedName("postingDate")
    private String postingDate;

    @SerializedName("poNumber")
    private String poNumber;

    /**
     * Starts as an empty list, so an object built with either constructor serializes its items as
     * [] until setReceivedItems replaces the list; that setter stores null as given.
     */
    @SerializedName("receivedItems")
    private List<ReceivedNoteItemRequest> receivedItems = new ArrayList<>();

    @SerializedName("terms")
    private int terms;

    @SerializedName("termsRemark")
    private String termsRemark;

    @SerializedName("totalReceivedQuantity")
    private double totalReceivedQuantity;

    @SerializedName("type")
    private String type;

    /**
     * Variance and adjusted totals are boxed Doubles, so null means not set and, under Gson's
     * default settings, the key is left out of the JSON, whereas primitive amounts such as
     * forwarderCost1 are always written, as 0.0 when unset.
     */
    @SerializedName("varianceGrandTotal")
    private Double varianceGrandTotal;

    @SerializedName("varianceMGSTAmountGrandTotal")
    private Double varianceMGSTAmountGrandTotal;

    @SerializedName("varianceSubTotal")
    private Double varianceSubTotal;

    @SerializedName("vendorCode")
    private String vendorCode;

    @SerializedName("vendorName")
    private String vendorName;

    @SerializedName("adjustedGrandTotal")
    private Double adjustedGrandTotal;

    @SerializedName("adjustedMGSTAmountGrandTotal")
    private Double adjustedMGSTAmountGrandTotal;

    @SerializedName("adjustedSubTotal")
    private Double adjustedSubTotal;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Gson can build instances through this no-argument constructor as well, so receivedItems
     * starts empty before any JSON value overwrites it.
     */
    public GoodsReceive() {

    }

    public Date getPostingDate() {
        // A null cache means not yet parsed or a failed parse, so a missing or unparseable string
        // is parsed again on every call and keeps yielding null.
        if (parsedPostingDate == null) {
            try {
                parsedPostingDate = DateUtils.parseIsoDate(postingDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedPostingDate = null;
            }
        }
        return parsedPostingDate;
    }

    public Date getReceiveDate() {
        if (parsedReceiveDate == null) {
            try {
                parsedReceiveDate = DateUtils.parseIsoDate(receiveDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedReceiveDate = null;
            }
        }
        return parsedReceiveDate;
    }

    /**
     * Stores the Date first and then derives the string, so a later getCancelDate returns this
     * same Date object without parsing.
     */
    public void setCancelDate(Date parsedCancelDate) {
        this.parsedCancelDate = parsedCancelDate;
        // Null clears the string too; the getter then hands null to the parser and returns
        // whatever it gives, or null if it throws one of the two caught exceptions.
        if (parsedCancelDate == null) {
            this.cancelDate = null;
        } else {
            this.cancelDate = DateUtils.formatIsoDate(parsedCancelDate);
        }
    }

    /**
     * Same pattern as setCancelDate: cache and string are replaced together.
     */
    public void setDeliveryOrderDate(Date parsedDeliveryOrderDate) {
        this.parsedDeliveryOrderDate = parsedDeliveryOrderDate;
        if (parsedDeliveryOrderDate == null) {
            this.deliveryOrderDate = null;
        } else {
            this.deliveryOrderDate = DateUtils.formatIsoDate(parsedDeliveryOrderDate);
        }
    }

    public Date getCancelDate() {
        if (parsedCancelDate == null) {
            try {
                parsedCancelDate = DateUtils.parseIsoDate(cancelDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedCancelDate = null;
            }
        }
        return parsedCancelDate;
    }

    /**
     * For example, passing a Date d stores d in the cache and its formatted ISO text in
     * forwarderInvoiceDate1; getForwarderInvoiceDate1 then returns d itself.
     */
    public void setForwarderInvoiceDate1(Date parsedForwarderInvoiceDate1) {
        this.parsedForwarderInvoiceDate1 = parsedForwarderInvoiceDate1;
        if (parsedForwarderInvoiceDate1 == null) {
            this.forwarderInvoiceDate1 = null;
        } else {
            this.forwarderInvoiceDate1 = DateUtils.formatIsoDate(parsedForwarderInvoiceDate1);
        }
    }

    /**
     * Delivery order, invoice and forwarder date getters repeat the cancel date logic: lazy parse,
     * cache on success, null on either caught exception.
     */
    public Date getDeliveryOrderDate() {
        if (parsedDeliveryOrderDate == null) {
            try {
                parsedDeliveryOrderDate = DateUtils.parseIsoDate(deliveryOrderDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedDeliveryOrderDate = null;
            }
        }
        return parsedDeliveryOrderDate;
    }

    public void setForwarderInvoiceDate2(Date parsedForwarderInvoiceDate2) {
        this.parsedForwarderInvoiceDate2 = parsedForwarderInvoiceDate2;
        if (parsedForwarderInvoiceDate2 == null) {
            this.forwarderInvoiceDate2 = null;
        } else {
            this.forwarderInvoiceDate2 = DateUtils.formatIsoDate(parsedForwarderInvoiceDate2);
        }
    }

    /**
     * setInvoiceDate(null) sets both invoiceDate and its cache to null, so the invoice date key is
     * dropped from default Gson output.
     */
    public void setInvoiceDate(Date parsedInvoiceDate) {
        this.parsedInvoiceDate = parsedInvoiceDate;
        if (parsedInvoiceDate == null) {
            this.invoiceDate = null;
        } else {
            this.invoiceDate = DateUtils.formatIsoDate(parsedInvoiceDate);
        }
    }

    public Date getForwarderInvoiceDate1() {
        if (parsedForwarderInvoiceDate1 == null) {
            try {
                parsedForwarderInvoiceDate1 = DateUtils.parseIsoDate(forwarderInvoiceDate1);
            } catch (ParseException | IllegalArgumentException e) {
                parsedForwarderInvoiceDate1 = null;
            }
        }
        return parsedForwarderInvoiceDate1;
    }

    public Date getForwarderInvoiceDate2() {
        if (parsedForwarderInvoiceDate2 == null) {
            try {
                parsedForwarderInvoiceDate2 = DateUtils.parseIsoDate(forwarderInvoiceDate2);
            } catch (ParseException | IllegalArgumentException e) {
                parsedForwarderInvoiceDate2 = null;
            }
        }
        return parsedForwarderInvoiceDate2;
    }

    /**
     * Posting and receive dates follow the same write-through rule; Gson sees only the string.
     */
    public void setPostingDate(Date parsedPostingDate) {
        this.parsedPostingDate = parsedPostingDate;
        if (parsedPostingDate == null) {
            this.postingDate = null;
        } else {
            this.postingDate = DateUtils.formatIsoDate(parsedPostingDate);
        }
    }

    /**
     * After setReceiveDate(d), getReceiveDate returns d without parsing, because the cache is
     * already filled.
     */
    public void setReceiveDate(Date parsedReceiveDate) {
        this.parsedReceiveDate = parsedReceiveDate;
        if (parsedReceiveDate == null) {
            this.receiveDate = null;
        } else {
            this.receiveDate = DateUtils.formatIsoDate(parsedReceiveDate);
        }
    }

    public Date getInvoiceDate() {
        if (parsedInvoiceDate == null) {
            try {
                parsedInvoiceDate = DateUtils.parseIsoDate(invoiceDate);
            } catch (ParseException | IllegalArgumentException e) {
                parsedInvoiceDate = null;
            }
        }
        return parsedInvoiceDate;
    }

    /**
     * Creates a record carrying only an id, with every other field at its default and
     * receivedItems empty.
     */
    public GoodsReceive(Long id) {
        // The id is boxed, so a record from the no-argument constructor has a null id and getId
        // returns null rather than 0.
        this.id = id;
    }

    public String getPoNumber() {
        return poNumber;
    }

    /**
     * Set by the caller; it is not recomputed from receivedItems.
     */
    public void setTotalReceivedQuantity(double totalReceivedQuantity) {
        this.totalReceivedQuantity = totalReceivedQuantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Variance totals are set separately from the adjusted and grand totals; nothing here computes
     * one from another.
     */
    public void setVarianceGrandTotal(Double varianceGrandTotal) {
        this.varianceGrandTotal = varianceGrandTotal;
    }

    /*  Getters & Setters  */

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setVarianceMGSTAmountGrandTotal(Double varianceMGSTAmountGrandTotal) {
        this.varianceMGSTAmountGrandTotal = varianceMGSTAmountGrandTotal;
    }

    /**
     * One of the four ReceivedStatus constants, or null when never set.
     */
    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setVarianceSubTotal(Double varianceSubTotal) {
        this.varianceSubTotal = varianceSubTotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    /**
     * serviceCharge is a primitive and reads 0.0 when unset, while getSubTotal returns a Double
     * that can be null.
     */
    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public int getTerms() {
        return terms;
    }

    public String getTermsRemark() {
        return termsRemark;
    }

    public double getTotalReceivedQuantity() {
        return totalReceivedQuantity;
    }

    public String getType() {
        return type;
    }

    public Double getVarianceGrandTotal() {
        return varianceGrandTotal;
    }

    public Double getVarianceMGSTAmountGrandTotal() {
        return varianceMGSTAmountGrandTotal;
    }

    public Double getVarianceSubTotal() {
        return varianceSubTotal;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setAdjustedGrandTotal(Double adjustedGrandTotal) {
        this.adjustedGrandTotal = adjustedGrandTotal;
    }

    public void setAdjustedMGSTAmountGrandTotal(Double adjustedMGSTAmountGrandTotal) {
        this.adjustedMGSTAmountGrandTotal = adjustedMGSTAmountGrandTotal;
    }

    public void setAdjustedSubTotal(Double adjustedSubTotal) {
        this.adjustedSubTotal = adjustedSubTotal;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeliveryOrderNumber(String deliveryOrderNumber) {
        this.deliveryOrderNumber = deliveryOrderNumber;
    }

    /**
     * discount is a double while discountRate is an int and discountPercentage, set further down,
     * is a Double; the three are independent fields and none is derived from another.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public Double getAdjustedGrandTotal() {
        return adjustedGrandTotal;
    }

    /**
     * Chooses one of the ReceiveType constants, which Gson writes under its annotated JSON name.
     */
    public void setReceiveType(ReceiveType receiveType) {
        this.receiveType = receiveType;
    }

    public Double getAdjustedMGSTAmountGrandTotal() {
        return adjustedMGSTAmountGrandTotal;
    }

    /**
     * exchangeRate is stored as given; nothing in this class applies it to the amounts.
     */
    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Double getAdjustedSubTotal() {
        return adjustedSubTotal;
    }

    public void setForwarderCost1(double forwarderCost1) {
        this.forwarderCost1 = forwarderCost1;
    }

    public void setForwarderCost2(double forwarderCost2) {
        this.forwarderCost2 = forwarderCost2;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDeliveryOrderNumber() {
        return deliveryOrderNumber;
    }

    public void setForwarderInvoiceNumber1(String forwarderInvoiceNumber1) {
        this.forwarderInvoiceNumber1 = forwarderInvoiceNumber1;
    }

    public double getDiscount() {
        return discount;
    }

    public void setForwarderInvoiceNumber2(String forwarderInvoiceNumber2) {
        this.forwarderInvoiceNumber2 = forwarderInvoiceNumber2;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    /**
     * Grand totals take boxed Doubles, so passing null unsets them.
     */
    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setGrandTotalMGSTAmount(Double grandTotalMGSTAmount) {
        this.grandTotalMGSTAmount = grandTotalMGSTAmount;
    }

    public ReceiveType getReceiveType() {
        return receiveType;
    }

    /**
     * invoiceAmount is a primitive, unlike the boxed grand and sub totals.
     */
    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public double getForwarderCost1() {
        return forwarderCost1;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public double getForwarderCost2() {
        return forwarderCost2;
    }

    /**
     * Replaces the whole list, including the default empty one; the list passed in is kept by
     * reference, not copied.
     */
    public void setReceivedItems(List<ReceivedNoteItemRequest> receivedItems) {
        this.receivedItems = receivedItems;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    /**
     * The purchase order number is a free string, separate from the numeric ids in refId.
     */
    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getForwarderInvoiceNumber1() {
        return forwarderInvoiceNumber1;
    }

    public String getForwarderInvoiceNumber2() {
        return forwarderInvoiceNumber2;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }

    public Double getGrandTotalMGSTAmount() {
        return grandTotalMGSTAmount;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes an ArrayList rather than any List, matching the field type.
     */
    public void setRefId(ArrayList<Long> refId) {
        this.refId = refId;
    }

    /** Ids of the purchase orders or transfer notes received. */
    public ArrayList<Long> getRefId() {
        // Returns the stored list itself, so changes made by the caller show up in the next
        // serialization.
        return refId;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Returns the live list; adding to it changes what is serialized.
     */
    public List<ReceivedNoteItemRequest> getReceivedItems() {
        return receivedItems;
    }

    public void setTerms(int terms) {
        this.terms = terms;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setTermsRemark(String termsRemark) {
        this.termsRemark = termsRemark;
    }

    /**
     * Transient caches of the parsed dates: Gson neither writes nor reads them, so after
     * deserialization they are null until the first getter call.
     */
    private transient Date parsedReceiveDate;
    private transient Date parsedDeliveryOrderDate;
    private transient Date parsedInvoiceDate;
    private transient Date parsedPostingDate;
    private transient Date parsedForwarderInvoiceDate1;
    private transient Date parsedForwarderInvoiceDate2;
    private transient Date parsedCancelDate;

    /**
     * These fields sit after the methods; Gson matches them to JSON keys by their annotated names
     * regardless of position.
     */
    @SerializedName("receivedStatus")
    private ReceivedStatus receivedStatus;

    @SerializedName("receiveDate")
    private String receiveDate;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("receiveType")
    private ReceiveType receiveType;

    @SerializedName("receivedBy")
    private String receivedBy;

    /**
     * discount and discountRate are primitives, so they are serialized as zero even when never
     * set.
     */
    @SerializedName("discount")
    private double discount;

    @SerializedName("discountRate")
    private int discountRate;

    @SerializedName("remark")
    private String remark;

    /**
     * Serialized as a JSON array of numbers; null when never set.
     */
    @SerializedName("refId")
    private ArrayList<Long> refId;

    /**
     * exchangeRate and serviceCharge likewise default to 0.0 and are always present in the output.
     */
    @SerializedName("exchangeRate")
    private double exchangeRate;

    @SerializedName("serviceCharge")
    private double serviceCharge;

    /**
     * Boxed Long so a record can exist without an id; the one-argument constructor sets it.
     */
    @SerializedName("id")
    private Long id;
    /**
     * Grand total, its MGST amount and the subtotal are boxed Doubles that stay null until set.
     */
    @SerializedName("grandTotal")

    private Double grandTotal;
    @SerializedName("grandTotalMGSTAmount")

    private Double grandTotalMGSTAmount;
    @SerializedName("subTotal")

    private Double subTotal;


    /**
     * Gson writes and reads these constants under the capitalized names in the annotations, for
     * example COMPLETED as "Completed".
     */
    public enum ReceivedStatus {
        @SerializedName("New")
        NEW,
        @SerializedName("Saved")
        SAVED,
        @SerializedName("Completed")
        COMPLETED,
        @SerializedName("Cancelled")
        CANCELLED
    }

    /**
     * Each constant maps to the API's name for a receive type, for example RETURN_TO_VENDOR to
     * "ReturntoVendor" and TRANSFER_RECEIVE_INTERNAL_PURCHASE to
     * "TransferReceiveInternalPurchase".
     */
    public enum ReceiveType {
        @SerializedName("ReturntoVendor")
        RETURN_TO_VENDOR,
        @SerializedName("TransferReceive")
        TRANSFER_RECEIVE,
        @SerializedName("Receive")
        RECEIVE,
        @SerializedName("PurchaseOrder")
        PURCHASE_ORDER,
        @SerializedName("InternalSales")
        INTERNAL_SALES,
        @SerializedName("InternalPurchaseReturn")
        INTERNAL_PURCHASE_RETURN,
        @SerializedName("DeliveryOrderReceive")
        DELIVERY_ORDER_RECEIVE,
        @SerializedName("TransferReceiveInternalPurchase")
        TRANSFER_RECEIVE_INTERNAL_PURCHASE,
        @SerializedName("TransferPurchaseReturn")
        TRANSFER_PURCHASE_RETURN,
        @SerializedName("Consignment")
        CONSIGNMENT,
        @SerializedName("ConsignmentReturn")
        CONSIGNMENT_RETURN
    }

    // Further fields of a goods receive sent when a received note is saved.
    @SerializedName("approvedBy")
    private String approvedBy;
    /**
     * Monetary figures in this block are boxed Doubles and stay null, and out of the default JSON,
     * until their setter is called.
     */
    @SerializedName("chargeAmount")
    private Double chargeAmount;
    @SerializedName("companyId")
    private Integer companyId;
    @SerializedName("discountPercentage")
    private Double discountPercentage;
    @SerializedName("fromOutletId")
    private String fromOutletId;
    @SerializedName("fromOutletName")
    private String fromOutletName;
    @SerializedName("fromWarehouseId")
    private String fromWarehouseId;
    @SerializedName("handlingCharge")
    private Double handlingCharge;
    @SerializedName("internalRemark")
    private String internalRemark;
    @SerializedName("purchaseId")
    private String purchaseId;
    /**
     * orderTime is passed as a string exactly as given, with no ISO formatting, unlike
     * expectedDate.
     */
    @SerializedName("orderTime")
    private String orderTime;
    @SerializedName("outletId")
    private String outletId;
    @SerializedName("roundingAmount")
    private Double roundingAmount;
    @SerializedName("shippingAddress")
    private String shippingAddress;
    /**
     * supplierId is a Long and companyId an Integer, both boxed, while the outlet and warehouse
     * ids are strings.
     */
    @SerializedName("supplierId")
    private Long supplierId;
    @SerializedName("taxAmount")
    private Double taxAmount;
    @SerializedName("taxCharge")
    private Double taxCharge;
    @SerializedName("transportCharge")
    private Double transportCharge;
    @SerializedName("otherCharge")
    private Double otherCharge;
    @SerializedName("verificationCode")
    private String verificationCode;
    @SerializedName("verificationNote")
    private String verificationNote;
    /**
     * Stored only as a string; unlike the seven dates above there is no transient Date cache and
     * no getter.
     */
    @SerializedName("expectedDate")
    private String expectedDate;

    /**
     * Each setter in this block assigns its argument as is, with no validation or formatting.
     */
    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setChargeAmount(Double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setFromOutletId(String fromOutletId) {
        this.fromOutletId = fromOutletId;
    }

    public void setFromOutletName(String fromOutletName) {
        this.fromOutletName = fromOutletName;
    }

    public void setFromWarehouseId(String fromWarehouseId) {
        this.fromWarehouseId = fromWarehouseId;
    }

    public void setHandlingCharge(Double handlingCharge) {
        this.handlingCharge = handlingCharge;
    }

    public void setInternalRemark(String internalRemark) {
        this.internalRemark = internalRemark;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setRoundingAmount(Double roundingAmount) {
        this.roundingAmount = roundingAmount;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxCharge(Double taxCharge) {
        this.taxCharge = taxCharge;
    }

    public void setTransportCharge(Double transportCharge) {
        this.transportCharge = transportCharge;
    }

    public void setOtherCharge(Double otherCharge) {
        this.otherCharge = otherCharge;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setVerificationNote(String verificationNote) {
        this.verificationNote = verificationNote;
    }

    /**
     * Sent as an ISO date like the other dates; null clears it.
     */
    public void setExpectedDate(Date expectedDate) {
        // A given Date is formatted through DateUtils.formatIsoDate once here; the Date object
        // itself is not kept.
        this.expectedDate = expectedDate == null ? null : DateUtils.formatIsoDate(expectedDate);
    }
}
