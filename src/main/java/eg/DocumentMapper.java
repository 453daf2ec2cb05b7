/*
 * Converts an API stock take into a SalesOrder by copying each field into a domain setter, many
 * with unrelated names, so the setter names do not describe the data they hold. Three enums become
 * plain values: approval status becomes a text delivery note, stock take type becomes an external
 * ref name, and status becomes a version number. A null stock take gives null.
 */
package eg;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import app.stocktake.data.SalesOrder;

/**
 * Maps an API stock take to a domain document.
 */
public class DocumentMapper {
    public SalesOrder toDomainDocument(StockTake stockTake) {
        if (stockTake == null) {
            return null;
        }
        // The stock take id becomes the order's id.
        SalesOrder doc = new SalesOrder(stockTake.getId());
        // The approval document id is stored as the total amount.
        doc.setTotalAmount(stockTake.getApproveDocumentId());
        // Only the four listed statuses set a note; any other status, null included, leaves the
        // delivery note unset.
        if (ApprovalRequest.ApprovalStatus.APPROVED == stockTake.getApprovalStatus()) {
            doc.setDeliveryNote("Approved");
        } else if (ApprovalRequest.ApprovalStatus.CANCELLED == stockTake.getApprovalStatus()) {
            doc.setDeliveryNote("Cancelled");
        } else if (ApprovalRequest.ApprovalStatus.PENDING == stockTake.getApprovalStatus()) {
            doc.setDeliveryNote("Pending");
        } else if (ApprovalRequest.ApprovalStatus.REJECTED == stockTake.getApprovalStatus()) {
            doc.setDeliveryNote("Rejected");
        }
        doc.setInternalNote(stockTake.getDescription());
        doc.setCreatedDate(stockTake.getDateTime());
        doc.setClosedDate(stockTake.getIssueDateTime());
        doc.setShippingMethod(stockTake.getIssueBy());
        doc.setShipTo(stockTake.getVerifiedBy());
        // Remarks go to the memo; below, the three known stock take types map to fixed names, and
        // any other type, null included, sets the external ref to null.
        doc.setMemo(stockTake.getRemarks());
        if(stockTake.getStockTakeType()==StockTake.StockTakeType.STOCK_TAKE)
            doc.setExternalRef("StockTake");
        else if(stockTake.getStockTakeType()== StockTake.StockTakeType.STOCK_REVALUATION)
            doc.setExternalRef("StockRevaluation");
        else if(stockTake.getStockTakeType()== StockTake.StockTakeType.STOCK_ADJUSTMENT)
            doc.setExternalRef("StockAdjustment");
        else
            doc.setExternalRef(null);
        doc.setApprovalCode(stockTake.getType());
        doc.setContactPhone(stockTake.getCategory());
        doc.setCustomerName(stockTake.getReason());
        doc.setNotes(stockTake.getProgress());
        doc.setWarehouse(stockTake.getOutlet());
        doc.setReference(stockTake.getOutletId());
        // SAVED maps to 2, CONFIRMED to 3, COMPLETED to 4, CANCELLED to 5 and POSTED to 6; any
        // other status, null included, maps to 1.
        if(StockTake.StockTakeStatus.SAVED==stockTake.getStatus())
            doc.setVersion(2);
        else if(StockTake.StockTakeStatus.CONFIRMED==stockTake.getStatus())
            doc.setVersion(3);
        else if(StockTake.StockTakeStatus.COMPLETED==stockTake.getStatus())
            doc.setVersion(4);
        else if(StockTake.StockTakeStatus.CANCELLED==stockTake.getStatus())
            doc.setVersion(5);
        else if(StockTake.StockTakeStatus.POSTED==stockTake.getStatus())
            doc.setVersion(6);
        else
            doc.setVersion(1);
        // The last on-hand quantity update value is kept in the title.
        doc.setTitle(stockTake.getLastUpdateOnhandQuantity());
        doc.setOrderDate(stockTake.getVerifiedDate());
        doc.setCustomerId(stockTake.getExternalRefId());
        doc.setPriority(stockTake.getConfirmedBy());
        doc.setDueDate(stockTake.getConfirmedDate());
        return doc;
    }
}
