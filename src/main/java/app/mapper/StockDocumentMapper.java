/*
 * Builds a StockTake document from the Xilnex library out of a StockAdjustment payload. Three text
 * fields are matched, ignoring case, to the document status, approval status and document type.
 * The StockTake is then created from the payload's version and filled one field at a time. The
 * payload's lines go through InventoryLineMapper.toLines and its moves through
 * ItemApiMapper.toApiItems, with both mappers created fresh on each call.
 */
package app.mapper;

import app.domain.StockAdjustment;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

public class StockDocumentMapper {

    /**
     * A null payload gives null before any nested mapper is created.
     */
    public StockTake toDocument(StockAdjustment payload) {
        if (payload == null) {
            return null;
        }
        StockTake stockTake = null;
        StockTake.StockTakeStatus status = null;
        ApprovalRequest.ApprovalStatus approvalStatus = null;
        StockTake.StockTakeType type = null;

        // "NEW" is recognised but sets nothing, so a new payload ends up with the same null status
        // as an unmatched or null one. The other six labels each set their matching constant.
        if ("CANCELLED".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.CANCELLED;

        } else if ("COMPLETED".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.COMPLETED;

        } else if ("CONFIRMED".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.CONFIRMED;

        } else if ("NEW".equalsIgnoreCase(payload.getStatus())) {

        } else if ("PENDING".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.PENDING;

        } else if ("POSTED".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.POSTED;

        } else if ("SAVED".equalsIgnoreCase(payload.getStatus())) {
            status = StockTake.StockTakeStatus.SAVED;
        }

        // The approval status is read from the payload's prefix. Four labels are recognised,
        // ignoring case, and anything else leaves it null.
        if ("Approved".equalsIgnoreCase(payload.getPrefix())) {
            approvalStatus = ApprovalRequest.ApprovalStatus.APPROVED;

        } else if ("Cancelled".equalsIgnoreCase(payload.getPrefix())) {
            approvalStatus = ApprovalRequest.ApprovalStatus.CANCELLED;

        } else if ("Pending".equalsIgnoreCase(payload.getPrefix())) {
            approvalStatus = ApprovalRequest.ApprovalStatus.PENDING;
        } else if ("Rejected".equalsIgnoreCase(payload.getPrefix())) {
            approvalStatus = ApprovalRequest.ApprovalStatus.REJECTED;
        }

        // Three document types are recognised; any other type text, or null, leaves the type null.
        if ("Stock Adjustment".equalsIgnoreCase(payload.getType())) {
            type = StockTake.StockTakeType.STOCK_ADJUSTMENT;

        } else if ("Stock Revaluation".equalsIgnoreCase(payload.getType())) {
            type = StockTake.StockTakeType.STOCK_REVALUATION;

        } else if ("Stock Take".equalsIgnoreCase(payload.getType())) {
            type = StockTake.StockTakeType.STOCK_TAKE;
        }
        // The payload version passed to the constructor gives the document its identity; the
        // setters below do not change it.
        stockTake = new StockTake(payload.getVersion());

        // Each line goes through InventoryLineMapper.toLine, with nulls kept as null entries. A
        // null lines list throws NullPointerException inside toLines.
        stockTake.setAdjustItems(new InventoryLineMapper().toLines(payload.getLines()));
        stockTake.setApproveDocumentId(payload.getSequenceNo());
        stockTake.setApprovalStatus(approvalStatus);
        stockTake.setCategory(payload.getReference());
        stockTake.setConfirmedBy(payload.getSegment());
        stockTake.setConfirmedDate(payload.getDeliveryDate());
        stockTake.setDateTime(payload.getDocumentDate());
        stockTake.setDescription(payload.getTitle());
        stockTake.setExternalRefId(payload.getBranch());
        stockTake.setIntegrationCustomField1(payload.getVendor());
        stockTake.setIntegrationCustomField2(payload.getProject());
        stockTake.setIntegrationCustomField3(payload.getDepartment());
        stockTake.setIntegrationCustomField4(payload.getCostCentre());
        stockTake.setIntegrationCustomField5(payload.getRegion());
        stockTake.setIntegrationCustomField6(payload.getApprover());
        stockTake.setIntegrationCustomField7(payload.getAuditor());
        stockTake.setIntegrationCustomField8(payload.getCurrency());
        stockTake.setIntegrationCustomField9(payload.getChannel());
        stockTake.setIntegrationCustomField10(payload.getTag());
        stockTake.setIssueBy(payload.getComment());
        stockTake.setIssueDateTime(payload.getPostedDate());
        // The payload's approved flag is written to the document's wastage flag.
        stockTake.setWastage(payload.isApproved());
        stockTake.setLastUpdateOnhandQuantity(payload.getRemark());
        stockTake.setMgstTaxAmount(payload.getTotal());
        stockTake.setOutlet(payload.getOperatorName());
        stockTake.setOutletId(payload.getOperatorCode());
        stockTake.setProgress(payload.getOwner());
        stockTake.setReason(payload.getToLocation());
        // The moves list is handed over to ItemApiMapper as it is, with no null check here.
        stockTake.setRecordItems(new ItemApiMapper().toApiItems(payload.getMoves()));
        stockTake.setRemarks(payload.getFromLocation());
        // Status, approval status and type may each be null here when their text did not match.
        stockTake.setStatus(status);
        stockTake.setStockTakeType(type);
        stockTake.setType(payload.getReason());
        stockTake.setVerifiedBy(payload.getWarehouseCode());
        stockTake.setVerifiedDate(payload.getTransactionDate());
        return stockTake;
    }
}
