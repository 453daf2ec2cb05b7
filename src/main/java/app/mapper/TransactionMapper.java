/*
 * Assembles StockAdjustment domain objects from one of two sources: a StockTake of the xilnex API
 * model or a locally stored StockAdjustmentSession. Each path turns an enum or number into a type
 * string, a status string and an approval prefix, then copies the remaining fields through the
 * StockAdjustment builder. Adjustment lines go through InventoryModelConverter and item moves
 * through ItemMapper. A new converter and mapper are created on each call, and the class holds no
 * state of its own.
 */
package app.mapper;

import app.domain.StockAdjustment;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import stockadjustment.StockAdjustmentSession;

import java.util.Date;

public class TransactionMapper {
    /**
     * documentNumber becomes the adjustment's key. It is also passed to toLineModels with the
     * adjust items and used as the memo of every move, which ties each child back to this
     * adjustment. A null StockTake returns null.
     */
    public StockAdjustment toTransaction(String documentNumber, StockTake model){
        if(model == null) {
            return null;
        }

        String type = null;

        // An unlisted or null stock take type leaves type null, so the built adjustment carries no
        // type string.
        if(StockTake.StockTakeType.STOCK_ADJUSTMENT == model.getStockTakeType()){
            type = "Stock Adjustment";
        } else if(StockTake.StockTakeType.STOCK_REVALUATION == model.getStockTakeType()) {
            type = "Stock Revaluation";
        } else if(StockTake.StockTakeType.STOCK_TAKE == model.getStockTakeType()) {
            type = "Stock Take";
        }

        // Status starts as "NEW", so here a null or unlisted status maps to "NEW".
        // fromTransactionRow, by contrast, gives null for a number it does not list.
        String status = "NEW";

        if(StockTake.StockTakeStatus.CANCELLED == model.getStatus()) {
            status = "CANCELLED";
        } else if(StockTake.StockTakeStatus.CONFIRMED == model.getStatus()) {
            status = "CONFIRMED";
        } else if(StockTake.StockTakeStatus.COMPLETED == model.getStatus()) {
            status = "COMPLETED";
        } else if(StockTake.StockTakeStatus.PENDING == model.getStatus()) {
            status = "PENDING";
        } else if(StockTake.StockTakeStatus.POSTED == model.getStatus()) {
            status = "POSTED";
        } else if(StockTake.StockTakeStatus.SAVED == model.getStatus()) {
            status = "SAVED";
        }

        String prefix = null;

        // The approval status enum becomes a capitalized word; with no approval status the prefix
        // stays null.
        if(ApprovalRequest.ApprovalStatus.APPROVED == model.getApprovalStatus()){
            prefix = "Approved";
        } else if(ApprovalRequest.ApprovalStatus.CANCELLED == model.getApprovalStatus()) {
            prefix = "Cancelled";
        } else if(ApprovalRequest.ApprovalStatus.PENDING == model.getApprovalStatus()) {
            prefix = "Pending";
        } else if(ApprovalRequest.ApprovalStatus.REJECTED == model.getApprovalStatus()) {
            prefix = "Rejected";
        }

        // Lines and moves become null, not empty lists, when the stock take has none. A null
        // wastage Boolean is turned into false before it reaches setApproved. lastUpdated records
        // when this mapping ran, not a time taken from the stock take.
        return new StockAdjustment.Builder(documentNumber)
                .setLines(model.getAdjustItems() != null ? new InventoryModelConverter().toLineModels(model.getAdjustItems(), documentNumber) : null)
                .setSequenceNo(model.getApproveDocumentId())
                .setPrefix(prefix)
                .setReference(model.getCategory())
                .setSegment(model.getConfirmedBy())
                .setDeliveryDate(model.getConfirmedDate())
                .setLastUpdated(new Date())
                .setDocumentDate(model.getDateTime())
                .setTitle(model.getDescription())
                .setBranch(model.getExternalRefId())
                .setVersion(model.getId())
                .setVendor(model.getIntegrationCustomField1())
                .setProject(model.getIntegrationCustomField2())
                .setDepartment(model.getIntegrationCustomField3())
                .setCostCentre(model.getIntegrationCustomField4())
                .setRegion(model.getIntegrationCustomField5())
                .setApprover(model.getIntegrationCustomField6())
                .setAuditor(model.getIntegrationCustomField7())
                .setCurrency(model.getIntegrationCustomField8())
                .setChannel(model.getIntegrationCustomField9())
                .setTag(model.getIntegrationCustomField10())
                .setComment(model.getIssueBy())
                .setPostedDate(model.getIssueDateTime())
                .setApproved(model.getWastage() != null ? model.getWastage() : false)
                .setRemark(model.getLastUpdateOnhandQuantity())
                .setTotal(model.getMgstTaxAmount())
                .setOperatorName(model.getOutlet())
                .setOperatorCode(model.getOutletId())
                .setOwner(model.getProgress())
                .setToLocation(model.getReason())
                .setMoves(model.getRecordItems() != null ? new ItemMapper().toItems(model.getRecordItems(), documentNumber) : null)
                .setFromLocation(model.getRemarks())
                .setType(type)
                .setStatus(status)
                .setReason(model.getType())
                .setWarehouseCode(model.getVerifiedBy())
                .setTransactionDate(model.getVerifiedDate())
                .setWarehouseCode(model.getVerifiedBy())
            .build();
    }

    /**
     * Reads a saved session whose session key becomes the adjustment's key. No memo is supplied
     * for the moves, because fromItemRow takes each move's memo from the row's reason code. A null
     * session returns null.
     */
    public StockAdjustment fromTransactionRow(StockAdjustmentSession session){
        if(session == null) {
            return null;
        }

        String type = null;

        // The completed items count is read as a type code: 1 gives Stock Adjustment, 2 gives
        // Stock Revaluation and 0 gives Stock Take. Any other count, such as 5, leaves type null.
        if(1 == session.getCompletedItems()) {
            type = "Stock Adjustment";
        } else if(2 == session.getCompletedItems()) {
            type = "Stock Revaluation";
        } else if(session.getCompletedItems() == 0) {
            type = "Stock Take";
        }

        String status = null;

        // Total items is read as a status code. For example, 6 gives "PENDING" and 0 gives "NEW",
        // while 7 or a negative value leaves status null.
        if(4 == session.getTotalItems()) {
            status = "CANCELLED";
        } else if(2 == session.getTotalItems()) {
            status = "CONFIRMED";
        } else if(3 == session.getTotalItems()) {
            status = "COMPLETED";
        } else if(6 == session.getTotalItems()) {
            status = "PENDING";
        } else if(5 == session.getTotalItems()) {
            status = "POSTED";
        } else if(1 == session.getTotalItems()) {
            status = "SAVED";
        } else if(session.getTotalItems() == 0) {
            status = "NEW";
        }

        String prefix = null;

        // The device code is compared ignoring case, but the prefix is stored in one fixed
        // spelling, so "APPROVED" and "approved" both give "Approved". A null or unlisted code
        // leaves the prefix null.
        if("Approved".equalsIgnoreCase(session.getDeviceCode())){
            prefix = "Approved";
        } else if("Cancelled".equalsIgnoreCase(session.getDeviceCode())) {
            prefix = "Cancelled";
        } else if("Pending".equalsIgnoreCase(session.getDeviceCode())) {
            prefix = "Pending";
        } else if("Rejected".equalsIgnoreCase(session.getDeviceCode())) {
            prefix = "Rejected";
        }

        // The results of ensureAdjustmentLines and ensureAdjustmentItems are handed to the
        // converters as returned. lastUpdated again takes the current time, and the approved flag
        // comes straight from isLocked.
        return new StockAdjustment.Builder(session.getSessionKey())
                .setLines(new InventoryModelConverter().fromRecords(session.ensureAdjustmentLines()))
                .setSequenceNo(session.getRecordCount())
                .setPrefix(prefix)
                .setReference(session.getSessionRef())
                .setSegment(session.getExportFormat())
                .setDeliveryDate(session.getExportDate())
                .setLastUpdated(new Date())
                .setDocumentDate(session.getSyncDate())
                .setTitle(session.getSyncStatus())
                .setBranch(session.getReportTitle())
                .setVersion(session.getSessionSequence())
                .setVendor(session.getReviewNote())
                .setProject(session.getReviewedBy())
                .setDepartment(session.getAuditTrail())
                .setCostCentre(session.getSiteCode())
                .setRegion(session.getStoreCode())
                .setApprover(session.getOperatorName())
                .setAuditor(session.getApproverName())
                .setCurrency(session.getCountedBy())
                .setChannel(session.getClosedBy())
                .setTag(session.getStartedBy())
                .setComment(session.getDeviceLabel())
                .setPostedDate(session.getStartDate())
                .setApproved(session.isLocked())
                .setRemark(session.getSessionType())
                .setTotal(session.getVarianceTotal())
                .setOperatorName(session.getSessionTitle())
                .setOperatorCode(session.getSessionLabel())
                .setOwner(session.getWarehouse())
                .setToLocation(session.getZone())
                .setMoves(new ItemMapper().fromItemRows(session.ensureAdjustmentItems()))
                .setFromLocation(session.getShift())
                .setType(type)
                .setStatus(status)
                .setReason(session.getReasonCode())
                .setWarehouseCode(session.getApprovalNote())
                .setTransactionDate(session.getEndDate())
                .setWarehouseCode(session.getApprovalNote())
            .build();
    }
}
