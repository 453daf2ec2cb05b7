/*
 * Turns StockTransfer2 transfer documents into Order objects together with their nested data. map
 * translates four API enums into Order enums, copies the scalar getters straight into the builder,
 * and hands nested lists to other mappers. Shipments go through TransferMapper, which in turn uses
 * ItemMapper for shipment items, and transfer items go through StockDocumentMapper. A fresh nested
 * mapper is created for each document; none of these mappers hold fields, so nothing is shared
 * between calls.
 */
package app.mapper4;

import app.delivery.Order;

import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;

import java.util.ArrayList;
import java.util.List;

public class LineItemMapper {
    /**
     * Expects a non-null list, because the for-each throws on null; each element, null included,
     * produces exactly one entry in the same position.
     */
    public List<Order> mapAll(List<StockTransfer2> posDocuments) {
        List<Order> result = new ArrayList<>();
        for (StockTransfer2 posDocument : posDocuments) {
            result.add(map(posDocument));
        }
        return result;
    }

    public Order map(StockTransfer2 posDocument) {
        // A null document maps to null rather than throwing, which is also what mapAll stores for
        // null elements.
        if (posDocument == null) return null;
        // Unlike the stock type mapping in the other mappers, no enum translation here has a
        // fallback constant: a null or unlisted bill status leaves billingStatus null, and the
        // builder receives that null. For example BILLED becomes Order.BillingStatus.BILLED, while
        // a missing status stays null.
        final Order.BillingStatus billingStatus =
                StockTransfer2.BillStatus.BILLED == posDocument.getBillStatus() ? Order.BillingStatus.BILLED :
                        StockTransfer2.BillStatus.NON_BILLABLE == posDocument.getBillStatus() ? Order.BillingStatus.NON_BILLABLE :
                                StockTransfer2.BillStatus.UNBILLED == posDocument.getBillStatus() ? Order.BillingStatus.UNBILLED : null;

        // Eight price schemes map one to one by name; anything else, including null, yields a null
        // price type.
        final Order.PriceType priceType =
                StockTransfer2.PriceScheme.CUSTOM_COST == posDocument.getPriceScheme() ? Order.PriceType.CUSTOM_COST :
                        StockTransfer2.PriceScheme.CUSTOM_PRICE == posDocument.getPriceScheme() ? Order.PriceType.CUSTOM_PRICE :
                                StockTransfer2.PriceScheme.EMPLOYEE_PRICE == posDocument.getPriceScheme() ? Order.PriceType.EMPLOYEE_PRICE :
                                        StockTransfer2.PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == posDocument.getPriceScheme() ? Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE :
                                                StockTransfer2.PriceScheme.SALE_PRICE == posDocument.getPriceScheme() ? Order.PriceType.SALE_PRICE :
                                                        StockTransfer2.PriceScheme.WEB_DEALER_PRICE == posDocument.getPriceScheme() ? Order.PriceType.WEB_DEALER_PRICE :
                                                                StockTransfer2.PriceScheme.WEB_PRICE == posDocument.getPriceScheme() ? Order.PriceType.WEB_PRICE :
                                                                        StockTransfer2.PriceScheme.WHOLESALE_PRICE == posDocument.getPriceScheme() ? Order.PriceType.WHOLESALE_PRICE : null;

        // Seven transfer statuses are recognised; CANCELLED maps to Order.OrderStatus.CANCELLED,
        // and an unmatched or null status gives null.
        final Order.OrderStatus status =
                StockTransfer2.TransferStatus.CANCELLED == posDocument.getStatus() ? Order.OrderStatus.CANCELLED :
                        StockTransfer2.TransferStatus.COMPLETED == posDocument.getStatus() ? Order.OrderStatus.COMPLETED :
                                StockTransfer2.TransferStatus.CONFIRMED == posDocument.getStatus() ? Order.OrderStatus.CONFIRMED :
                                        StockTransfer2.TransferStatus.SAVED == posDocument.getStatus() ? Order.OrderStatus.SAVED :
                                                StockTransfer2.TransferStatus.SHIPPED == posDocument.getStatus() ? Order.OrderStatus.SHIPPED :
                                                        StockTransfer2.TransferStatus.RECEIVED == posDocument.getStatus() ? Order.OrderStatus.RECEIVED :
                                                                StockTransfer2.TransferStatus.PARTIALLY_SHIPPED == posDocument.getStatus() ? Order.OrderStatus.PARTIALLY_SHIPPED : null;

        // Only REQUEST and TRANSFER are recognised; any other type value produces a null order
        // type.
        final Order.OrderType type =
                StockTransfer2.TransferType.REQUEST == posDocument.getType() ? Order.OrderType.REQUEST :
                        StockTransfer2.TransferType.TRANSFER == posDocument.getType() ? Order.OrderType.TRANSFER : null;

        // The document id seeds the builder, and the other getters are copied without conversion
        // or checks, so nulls pass straight through. Nested lists are mapped only when present: a
        // null shipments or transfer items list becomes a null field rather than an empty list,
        // while a present list is converted element by element.
        return new Order.OrderBuilder(posDocument.getId())
                .setBillingStatus(billingStatus)
                .setCustomerRef(posDocument.getBranchId())
                .setCreatedDate(posDocument.getCancelDate())
                .setDueDate(posDocument.getEtaDate())
                .setNotes(posDocument.getFrReceived())
                .setReferenceNumber(posDocument.getFromCompany())
                .setShippingMethod(posDocument.getIntegrationCustomField1())
                .setContactPhone(posDocument.getIntegrationCustomField2())
                .setContactEmail(posDocument.getIntegrationCustomField3())
                .setAddressLine1(posDocument.getIntegrationCustomField4())
                .setAddressLine2(posDocument.getIntegrationCustomField5())
                .setCity(posDocument.getIntegrationCustomField6())
                .setRegion(posDocument.getIntegrationCustomField7())
                .setPostalCode(posDocument.getIntegrationCustomField8())
                .setCountry(posDocument.getIntegrationCustomField9())
                .setContactName(posDocument.getIntegrationCustomField10())
                .setShipDate(posDocument.getLastUpdateDateTime())
                .setPriceType(priceType)
                .setCopies(posDocument.getPriceSchemeIndex())
                .setComments(posDocument.getReceiveBy())
                .setDeliveryDate(posDocument.getReceiveDate())
                .setPaymentTerms(posDocument.getReceiverTransferId())
                .setTrackingNumber(posDocument.getRemarks())
                .setBatchId(posDocument.getSalesId())
                .setBatchCode(posDocument.getSenderTransferId())
                .setStatusHistory(posDocument.getShipments() == null ? null : new TransferMapper().mapAll(posDocument.getShipments()))
                .setSalesperson(posDocument.getSiteId())
                .setOrderStatus(status)
                .setChannel(posDocument.getToCompany())
                .setSubtotal(posDocument.getTotalPrice())
                .setTotal(posDocument.getTotalQuantity())
                .setInternalNote(posDocument.getTransferBy())
                .setCompletedDate(posDocument.getTransferDate())
                .setShippingNote(posDocument.getTransferFrom())
                .setPickupNote(posDocument.getTransferFromAddress())
                .setItems(posDocument.getTransferItems() != null ? new StockDocumentMapper().mapAll(posDocument.getTransferItems()) : null)
                .setRefundReason(posDocument.getTransferNoteVersion())
                .setVoidReason(posDocument.getTransferTo())
                .setCancelReason(posDocument.getTransferToAddress())
                .setCloseNote(posDocument.getTransferType())
                .setOrderType(type)
                .build();
    }
}
