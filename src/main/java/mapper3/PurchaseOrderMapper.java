/*
 * Converts API PurchaseOrder objects into local PurchaseOrder objects, one at a time or as a list.
 * toPurchaseOrder builds the order around the server record id, turns the status enum into a
 * version number and the approval enum into warehouse text, copies the other values into fixed
 * setters and maps the item lines through ProductMapper. PurchaseOrderApiMapper does the opposite
 * conversion with the same status numbers and approval words, so both files must change together.
 */
package mapper3;

import purchaseorder.PurchaseOrder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderMapper {

    /**
     * Null in gives null out; apart from the two translated statuses, values pass unchanged.
     */
    public PurchaseOrder toPurchaseOrder(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder purchaseOrder) {
        if (purchaseOrder == null) {
            return null;
        }

        // The record id is passed to the constructor and, as text, to the uid set below; for
        // example, record 42 gives the uid "42".
        PurchaseOrder purchaseOrder1 = new PurchaseOrder(purchaseOrder.getRecordId());
        // The device copy's key: the server order's number, so saving it again replaces the same copy.
        purchaseOrder1.realmSet$uid(String.valueOf(purchaseOrder.getRecordId()));

        // Status codes run from 1 SAVED to 5 PARTIALLY_RECEIVED; a null or unlisted status becomes
        // 0, which PurchaseOrderApiMapper does not map back to any status.
        if (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.SAVED == purchaseOrder.getStatus()){
            purchaseOrder1.setVersion(1);
        } else if (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.CONFIRMED == purchaseOrder.getStatus()){
            purchaseOrder1.setVersion(2);
        } else if (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.COMPLETED == purchaseOrder.getStatus()){
            purchaseOrder1.setVersion(3);
        } else if (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.CANCELLED == purchaseOrder.getStatus()){
            purchaseOrder1.setVersion(4);
        } else if (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED == purchaseOrder.getStatus()){
            purchaseOrder1.setVersion(5);
        } else {
            purchaseOrder1.setVersion(0);
        }

        // setLocalId takes the approve document id, not the record id, and PurchaseOrderApiMapper
        // sends getLocalId back as the approve document id.
        purchaseOrder1.setLocalId(purchaseOrder.getApproveDocumentId());

        // The capitalised words written here are the ones PurchaseOrderApiMapper matches; a null
        // or unlisted approval status leaves the warehouse field unset.
        if (com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.APPROVED==purchaseOrder.getApprovalStatus()) {
            purchaseOrder1.setWarehouse("Approved");
        } else if (com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.CANCELLED == purchaseOrder.getApprovalStatus()) {
            purchaseOrder1.setWarehouse("Cancelled");
        }else if (com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.PENDING == purchaseOrder.getApprovalStatus()) {
            purchaseOrder1.setWarehouse("Pending");
        }else if (com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.REJECTED == purchaseOrder.getApprovalStatus()) {
            purchaseOrder1.setWarehouse("Rejected");
        }

        purchaseOrder1.setSupplierCode(purchaseOrder.getIssueBy());
        purchaseOrder1.setCreatedBy(purchaseOrder.getSubmitterOutlet());
        purchaseOrder1.setUpdatedBy(purchaseOrder.getProducerOutlet());
        purchaseOrder1.setOrderDate(purchaseOrder.getIssueDate());
        purchaseOrder1.setSourceName(purchaseOrder.getLastReceivedBy());
        purchaseOrder1.setUpdatedDate(purchaseOrder.getLastReceivedDate());
        purchaseOrder1.setContactEmail(purchaseOrder.getRemarks());
        purchaseOrder1.setPhone(purchaseOrder.getVendorSalesOrder());
        purchaseOrder1.setDiscount(purchaseOrder.getServiceCharge());
        purchaseOrder1.setTotalWeight(purchaseOrder.getExchangeRate());
        purchaseOrder1.setNotes(purchaseOrder.getReferencePONo());
        purchaseOrder1.setReceivedDate(purchaseOrder.getPoExpiryDate());
        purchaseOrder1.setContactName(purchaseOrder.getLastReceivedNo());
        purchaseOrder1.setCurrency(purchaseOrder.getDepartment());
        purchaseOrder1.setCreatedDate(purchaseOrder.getCancelDate());
        purchaseOrder1.setReference(purchaseOrder.getCurrencyCode());
        purchaseOrder1.setStatus(purchaseOrder.getTerms());
        purchaseOrder1.setIssueDate(purchaseOrder.getPoCurrentDateTime());
        purchaseOrder1.setDeliveryNote(purchaseOrder.getVendorId());
        purchaseOrder1.setSubmitterOutlet(purchaseOrder.getVendorCode());
        purchaseOrder1.setSupplier(purchaseOrder.getVendorName());
        purchaseOrder1.setDeliveryDate(purchaseOrder.getExpectedDateOfArrival());
        purchaseOrder1.setSubtotal(purchaseOrder.getDiscountRate());
        purchaseOrder1.setAddress(purchaseOrder.getTermsRemark());
        purchaseOrder1.setTaxRate(purchaseOrder.getLocalAmountExcrate());
        purchaseOrder1.setShippingCost(purchaseOrder.getForeignAmountExcrate());
        purchaseOrder1.setOutletCode(purchaseOrder.getTransferTo());
        purchaseOrder1.setGrossTotal(purchaseOrder.getMgstTaxAmount());
        purchaseOrder1.setNetTotal(purchaseOrder.getForeignGrandTotal());
        purchaseOrder1.setTax(purchaseOrder.getTaxFreeAmount());
        // getIsInclusive fills the flagged field, which PurchaseOrderApiMapper reads back through
        // isFlagged.
        purchaseOrder1.setFlagged(purchaseOrder.getIsInclusive());
        purchaseOrder1.setRemarks(purchaseOrder.getCancelRemark());
        purchaseOrder1.setApprovedBy(purchaseOrder.getCancelOutlet());
        purchaseOrder1.setLocation(purchaseOrder.getCompleteRemark());
        // Item lines go through ProductMapper.toProducts, so each item gets a fresh creation time,
        // and a null line list leaves the items null.
        purchaseOrder1.setItems(new ProductMapper().toProducts(purchaseOrder.getPoItems()));

        return purchaseOrder1;
    }

    /**
     * A null list gives null. Otherwise orders keep their input order, and a null element becomes
     * a null entry.
     */
    public List<PurchaseOrder> toPurchaseOrders(List<com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder> purchaseOrder) {
        if (purchaseOrder == null) {
            return null;
        }

        List<PurchaseOrder> purchaseOrder1 = new ArrayList<PurchaseOrder>();
        for (com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder purchaseOrder2: purchaseOrder) {
            purchaseOrder1.add(toPurchaseOrder(purchaseOrder2));
        }

        return purchaseOrder1;
    }
}
