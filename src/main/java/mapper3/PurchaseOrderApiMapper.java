/*
 * Converts a local PurchaseOrder into the API PurchaseOrder model, the reverse of
 * PurchaseOrderMapper. The version number and the approval text turn into the API's status enums,
 * the other values are copied into fixed setters, and the item list goes through ProductApiMapper.
 */
package mapper3;

import purchaseorder.PurchaseOrder;

public class PurchaseOrderApiMapper {

    public com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder toApiOrder(PurchaseOrder purchaseOrder) {
        if (purchaseOrder == null) {
            return null;
        }

        // getLastModified is the only value passed through the API order's constructor; everything
        // else is set afterwards.
        com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder purchaseOrder1 = new com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder(purchaseOrder.getLastModified());

        // The version holds the status code PurchaseOrderMapper writes: 1 SAVED, 2 CONFIRMED, 3
        // COMPLETED, 4 CANCELLED and 5 PARTIALLY_RECEIVED. Any other number, including the 0 that
        // PurchaseOrderMapper writes for an unknown status, leaves setStatus uncalled.
        if (1 == purchaseOrder.getVersion()){
            purchaseOrder1.setStatus(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.SAVED);
        } else if (2 == purchaseOrder.getVersion()){
            purchaseOrder1.setStatus(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.CONFIRMED);
        } else if (3 == purchaseOrder.getVersion()){
            purchaseOrder1.setStatus(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.COMPLETED);
        } else if (4 == purchaseOrder.getVersion()){
            purchaseOrder1.setStatus(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.CANCELLED);
        } else if (5 == purchaseOrder.getVersion()){
            purchaseOrder1.setStatus(com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED);
        }

        // The local id goes out as the approve document id, and PurchaseOrderMapper reads
        // getApproveDocumentId back into setLocalId.
        purchaseOrder1.setApproveDocumentId(purchaseOrder.getLocalId());

        // The approval status travels as text in the warehouse field. Matching ignores case, so
        // "approved" also gives APPROVED, while null or any other text leaves setApprovalStatus
        // uncalled.
        if ("Approved".equalsIgnoreCase(purchaseOrder.getWarehouse())) {
            purchaseOrder1.setApprovalStatus(com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.APPROVED);
        } else if ("Cancelled".equalsIgnoreCase(purchaseOrder.getWarehouse())){
            purchaseOrder1.setApprovalStatus(com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.CANCELLED);
        }else if ("Pending".equalsIgnoreCase(purchaseOrder.getWarehouse())){
            purchaseOrder1.setApprovalStatus(com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.PENDING);
        }else if ("Rejected".equalsIgnoreCase(purchaseOrder.getWarehouse())){
            purchaseOrder1.setApprovalStatus(com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest.ApprovalStatus.REJECTED);
        }

        // From here on each value goes to one fixed setter whatever the names suggest; for
        // example, getContactEmail fills setRemarks and getDiscount fills setServiceCharge.
        purchaseOrder1.setIssueBy(purchaseOrder.getSupplierCode());
        purchaseOrder1.setSubmitterOutlet(purchaseOrder.getCreatedBy());
        purchaseOrder1.setProducerOutlet(purchaseOrder.getUpdatedBy());
        purchaseOrder1.setIssueDate(purchaseOrder.getOrderDate());
        purchaseOrder1.setLastReceivedBy(purchaseOrder.getSourceName());
        purchaseOrder1.setLastReceivedDate(purchaseOrder.getUpdatedDate());
        purchaseOrder1.setRemarks(purchaseOrder.getContactEmail());
        purchaseOrder1.setVendorSalesOrder(purchaseOrder.getPhone());
        purchaseOrder1.setServiceCharge(purchaseOrder.getDiscount());
        purchaseOrder1.setExchangeRate(purchaseOrder.getTotalWeight());
        purchaseOrder1.setReferencePONo(purchaseOrder.getNotes());
        purchaseOrder1.setPoExpiryDate(purchaseOrder.getReceivedDate());
        purchaseOrder1.setLastReceivedNo(purchaseOrder.getContactName());
        purchaseOrder1.setDepartment(purchaseOrder.getCurrency());
        purchaseOrder1.setCancelDate(purchaseOrder.getCreatedDate());
        purchaseOrder1.setCurrencyCode(purchaseOrder.getReference());
        purchaseOrder1.setTerms(purchaseOrder.getStatus());
        purchaseOrder1.setPoCurrentDateTime(purchaseOrder.getIssueDate());
        purchaseOrder1.setVendorId(purchaseOrder.getDeliveryNote());
        purchaseOrder1.setVendorCode(purchaseOrder.getSubmitterOutlet());
        purchaseOrder1.setVendorName(purchaseOrder.getSupplier());
        purchaseOrder1.setExpectedDateOfArrival(purchaseOrder.getDeliveryDate());
        purchaseOrder1.setDiscountRate(purchaseOrder.getSubtotal());
        purchaseOrder1.setTermsRemark(purchaseOrder.getAddress());
        purchaseOrder1.setLocalAmountExcrate(purchaseOrder.getTaxRate());
        purchaseOrder1.setForeignAmountExcrate(purchaseOrder.getShippingCost());
        purchaseOrder1.setTransferTo(purchaseOrder.getOutletCode());
        purchaseOrder1.setMgstTaxAmount(purchaseOrder.getGrossTotal());
        purchaseOrder1.setForeignGrandTotal(purchaseOrder.getNetTotal());
        purchaseOrder1.setTaxFreeAmount(purchaseOrder.getTax());
        purchaseOrder1.setIsInclusive(purchaseOrder.isFlagged());
        purchaseOrder1.setCancelRemark(purchaseOrder.getRemarks());
        purchaseOrder1.setCancelOutlet(purchaseOrder.getApprovedBy());
        purchaseOrder1.setCompleteRemark(purchaseOrder.getLocation());
        // Items go through ProductApiMapper.toApiProducts, so a null item list gives null poItems
        // rather than an empty list.
        purchaseOrder1.setPoItems(new ProductApiMapper().toApiProducts(purchaseOrder.getItems()));

        return purchaseOrder1;
    }
}
