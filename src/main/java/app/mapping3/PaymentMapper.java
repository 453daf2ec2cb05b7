/*
 * Builds a StockTransfer from a Declaration by copying its fields onto the transfer's setters, one
 * field at a time. Two text codes are turned into enum values, and the item list is mapped through
 * SaleItemMapper, so each declaration item becomes one transfer item. A null declaration yields
 * null.
 */
package app.mapping3;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import declaration.Declaration;

public class PaymentMapper {
    public StockTransfer mapPayment(Declaration payment) {
        if (payment == null) {
            return null;
        }

        StockTransfer entity = new StockTransfer();

        entity.setApproveDocumentId(payment.getVersion());

        // The match ignores case, so "approved" also maps to APPROVED; any other code, including
        // null, leaves the approval status unset.
        if ("Approved".equalsIgnoreCase(payment.getCode()))
            entity.setApprovalStatus(ApprovalRequest.ApprovalStatus.APPROVED);
        else if ("Cancelled".equalsIgnoreCase(payment.getCode()))
            entity.setApprovalStatus(ApprovalRequest.ApprovalStatus.CANCELLED);
        else if ("Pending".equalsIgnoreCase(payment.getCode()))
            entity.setApprovalStatus(ApprovalRequest.ApprovalStatus.PENDING);
        else if ("Rejected".equalsIgnoreCase(payment.getCode()))
            entity.setApprovalStatus(ApprovalRequest.ApprovalStatus.REJECTED);

        entity.setCancelledBy(payment.getNote());
        entity.setCancelledDate(payment.getValidUntil());
        entity.setCancelledRemark(payment.getReference());
        entity.setDeleted(payment.getPending());
        entity.setEtaDate(payment.getEndDate());
        entity.setFromLocation(payment.getCustomsOffice());
        entity.setGrantTotal(payment.getTotal());
        entity.setId(payment.getId());
        entity.setIssueBy(payment.getRegime());
        entity.setIssueDate(payment.getDate());
        entity.setRemark(payment.getNumber());
        // mapItems loops over the list directly, so a declaration whose item list is null throws a
        // NullPointerException here.
        entity.setRequestItems(new SaleItemMapper().mapItems(payment.getItems()));
        entity.setToLocation(payment.getStatus());

        // A switch on a String throws a NullPointerException when the state is null. Matching here
        // is case-sensitive, so "saved" matches no case, and any value other than the three listed
        // leaves the status unset.
        switch (payment.getState()) {
            case "CANCELLED":
                entity.setStatus(StockTransfer.TransferStatus.CANCELLED);
                break;
            case "SAVED":
                entity.setStatus(StockTransfer.TransferStatus.SAVED);
                break;
            case "CONFIRMED":
                entity.setStatus(StockTransfer.TransferStatus.CONFIRMED);
        }

        return entity;
    }
}
