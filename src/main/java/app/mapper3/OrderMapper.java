/*
 * Converts StockTransfer orders from the remote API into Declaration objects, reusing the order's
 * own id as the builder identifier. mapOrder turns the transfer status and approval status enums
 * into fixed strings. It hands the order's request items to a fresh ItemMapper, so each mapped
 * declaration carries its converted item list.
 */
package app.mapper3;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import declaration.Declaration;

import java.util.ArrayList;
import java.util.List;

public class OrderMapper {

    /**
     * Output order and size match the input; null orders become null entries, and a null list
     * throws NullPointerException.
     */
    public List<Declaration> mapOrders (final List<StockTransfer> orders) {
        final List<Declaration> ret = new ArrayList< Declaration > ();

        for (StockTransfer order : orders) {
            ret.add (mapOrder (order));
        }

        return ret;
    }

    public Declaration mapOrder (final StockTransfer pOrder) {
        if (pOrder == null) {
            return null;
        }

        // SAVED, CONFIRMED and CANCELLED keep their names in upper case; any other status, null
        // included, becomes "OPEN".
        String state = StockTransfer.TransferStatus.SAVED == pOrder.getStatus () ? "SAVED" :
                StockTransfer.TransferStatus.CONFIRMED == pOrder.getStatus () ? "CONFIRMED" :
                        StockTransfer.TransferStatus.CANCELLED == pOrder.getStatus () ? "CANCELLED" :
                                "OPEN";

        // Approval statuses map to capitalised words such as "Approved"; an unmatched or null
        // approval status yields null.
        String status = ApprovalRequest.ApprovalStatus.APPROVED == pOrder.getApprovalStatus () ? "Approved" :
                ApprovalRequest.ApprovalStatus.CANCELLED == pOrder.getApprovalStatus () ? "Cancelled" :
                        ApprovalRequest.ApprovalStatus.PENDING == pOrder.getApprovalStatus () ? "Pending" :
                                ApprovalRequest.ApprovalStatus.REJECTED == pOrder.getApprovalStatus () ? "Rejected" :
                                        null;

        // A null request item list gives a new empty list, so on this path the declaration's items
        // are always a list object, never null.
        return new Declaration.DeclarationBuilder (pOrder.getId ())
                .withVersion (pOrder.getApproveDocumentId ())
                .withCode (status)
                .withNote (pOrder.getCancelledBy ())
                .withValidUntil (pOrder.getCancelledDate ())
                .withReference (pOrder.getCancelledRemark ())
                .withPending (pOrder.isDeleted ())
                .withEndDate (pOrder.getEtaDate ())
                .withCustomsOffice (pOrder.getFromLocation ())
                .withTotal (pOrder.getGrantTotal ())
                .withRegime (pOrder.getIssueBy ())
                .withDate (pOrder.getIssueDate ())
                .withNumber (pOrder.getRemark ())
                .withItems (pOrder.getRequestItems () == null ? new ArrayList<> () :
                        new ItemMapper ().mapItems (pOrder.getRequestItems ()))
                .withState (state)
                .withStatus (pOrder.getToLocation ())
                .build ();
    }
}
