/*
 * Converts an API purchase order into an Order, writing the status as its constant's name into the
 * reference field and copying header fields one to one. Its line items come from
 * OrderMapper.mapOrders, so each purchase line goes through the same per-line mapping, price
 * scheme included.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import app.model2.Order;

public class PurchaseOrderMapper {

    /**
     * Expects a non-null order whose item list is also non-null, since mapOrders iterates that
     * list without a check.
     */
    public Order mapPurchaseOrder(PurchaseOrder item) {
        Order record = new Order();
        record.setId(item.getRecordId());
        // Only the five listed statuses set the reference; for example, CONFIRMED gives the string
        // "CONFIRMED". A null or any other status skips setReference, leaving whatever value the
        // new Order starts with.
        if (PurchaseOrder.PurchaseOrderStatus.SAVED == item.getStatus()) {
            record.setReference("SAVED");
        } else if (PurchaseOrder.PurchaseOrderStatus.CONFIRMED == item.getStatus()) {
            record.setReference("CONFIRMED");
        } else if (PurchaseOrder.PurchaseOrderStatus.COMPLETED == item.getStatus()) {
            record.setReference("COMPLETED");
        } else if (PurchaseOrder.PurchaseOrderStatus.CANCELLED == item.getStatus()) {
            record.setReference("CANCELLED");
        } else if (PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED == item.getStatus()) {
            record.setReference("PARTIALLY_RECEIVED");
        }
        record.setOrderDate(item.getIssueDate());
        record.setContact(item.getIssueBy());
        record.setPhone(item.getReferencePONo());
        record.setStreet(item.getVendorId());
        record.setCity(item.getVendorCode());
        record.setState(item.getVendorName());
        record.setPostalCode(item.getVendorSalesOrder());
        record.setCreatedDate(item.getExpectedDateOfArrival());
        record.setUpdatedDate(item.getPoCurrentDateTime());
        record.setShippedDate(item.getPoExpiryDate());
        record.setNotes(item.getLastReceivedNo());
        record.setCouponCode(item.getTransferTo());
        record.setPaymentMethod(item.getDepartment());
        record.setSubtotal(item.getDiscountRate());
        record.setPaid(item.getIsInclusive());
        record.setDiscount(item.getExchangeRate());
        record.setCurrency(item.getCurrencyCode());
        record.setTotal(item.getTerms());
        record.setTrackingNumber(item.getTermsRemark());
        record.setCarrier(item.getRemarks());
        // A new OrderMapper builds a fresh list here, with one OrderLine per purchase line in the
        // same order.
        record.setItems(new OrderMapper().mapOrders(item.getPoItems()));
        record.setCancelledDate(item.getCancelDate());
        record.setChannel(item.getLastReceivedBy());
        record.setReturnDate(item.getLastReceivedDate());
        record.setFulfillmentStatus(item.getSubmitterOutlet());
        record.setMemo(item.getProducerOutlet());
        record.setShippingCost(item.getServiceCharge());
        record.setHandlingFee(item.getMgstTaxAmount());
        record.setGiftCardAmount(item.getTaxFreeAmount());
        record.setTax(item.getLocalAmountExcrate());
        record.setRefundAmount(item.getForeignAmountExcrate());
        record.setBalanceDue(item.getForeignGrandTotal());
        return record;
    }

}
