/*
 * Rebuilds an API StockTake from a local SalesOrder row, reading back the slots that
 * DocumentMapper fills and applying the same field pairing in reverse. Text codes for approval
 * status and stock-take type are matched case-insensitively, the numeric version becomes a
 * stock-take status, and attachments are converted back into invalid items.
 */
package app.mapping;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import app.stocktake.data.SalesOrder;

public class ReverseDocumentMapper {

    public StockTake toDocumentModel(SalesOrder object) {
        StockTake newObject = null;
        if (object != null) {
            // The row's local id becomes the stock-take's id; null input yields null.
            newObject = new StockTake(object.getLocalId());
            newObject.setApproveDocumentId(object.getTotalAmount());
            // A note matching none of the four words, null included, leaves the approval status
            // unset.
            if("Approved".equalsIgnoreCase(object.getDeliveryNote())){
                newObject.setApprovalStatus(ApprovalRequest.ApprovalStatus.APPROVED);
            }else if("Cancelled".equalsIgnoreCase(object.getDeliveryNote())){
                newObject.setApprovalStatus(ApprovalRequest.ApprovalStatus.CANCELLED);
            }else if("Pending".equalsIgnoreCase(object.getDeliveryNote())){
                newObject.setApprovalStatus(ApprovalRequest.ApprovalStatus.PENDING);
            }else if("Rejected".equalsIgnoreCase(object.getDeliveryNote())){
                newObject.setApprovalStatus(ApprovalRequest.ApprovalStatus.REJECTED);
            }
            newObject.setDescription(object.getInternalNote());
            newObject.setDateTime(object.getCreatedDate());
            newObject.setIssueDateTime(object.getClosedDate());
            newObject.setIssueBy(object.getShippingMethod());
            newObject.setVerifiedBy(object.getShipTo());
            newObject.setRemarks(object.getMemo());
            // A null reference leaves the type unset, while an unrecognised non-null one sets it
            // to null explicitly; for example "stockadjustment" still gives STOCK_ADJUSTMENT.
            if(object.getExternalRef() != null) {
                if(object.getExternalRef().equalsIgnoreCase("StockTake")){
                    newObject.setStockTakeType(StockTake.StockTakeType.STOCK_TAKE);
                }else if(object.getExternalRef().equalsIgnoreCase("StockRevaluation")){
                    newObject.setStockTakeType(StockTake.StockTakeType.STOCK_REVALUATION);
                }else if(object.getExternalRef().equalsIgnoreCase("StockAdjustment")){
                    newObject.setStockTakeType(StockTake.StockTakeType.STOCK_ADJUSTMENT);
                }else{
                    newObject.setStockTakeType(null);
                }
            }
            // Type, category, reason, progress and outlet come from the approval code, contact
            // phone, customer name, notes and warehouse slots respectively.
            newObject.setType(object.getApprovalCode());
            newObject.setCategory(object.getContactPhone());
            newObject.setReason(object.getCustomerName());
            newObject.setProgress(object.getNotes());
            newObject.setOutlet(object.getWarehouse());
            newObject.setOutletId(object.getReference());
            // Local status codes: 2 saved, 3 confirmed, 4 completed, 5 cancelled, 6 posted, anything else pending
            if(2 == object.getVersion()){
                newObject.setStatus(StockTake.StockTakeStatus.SAVED);
            }else if(3 == object.getVersion()){
                newObject.setStatus(StockTake.StockTakeStatus.CONFIRMED);
            }else if(4 == object.getVersion()){
                newObject.setStatus(StockTake.StockTakeStatus.COMPLETED);
            }else if(5 == object.getVersion()){
                newObject.setStatus(StockTake.StockTakeStatus.CANCELLED);
            }else if(6 == object.getVersion()){
                newObject.setStatus(StockTake.StockTakeStatus.POSTED);
            }else{
                newObject.setStatus(StockTake.StockTakeStatus.PENDING);
            }
            newObject.setLastUpdateOnhandQuantity(object.getTitle());
            newObject.setVerifiedDate(object.getOrderDate());
            newObject.setExternalRefId(object.getCustomerId());
            newObject.setConfirmedBy(object.getPriority());
            newObject.setConfirmedDate(object.getDueDate());
            // Invalid items are set only when attachments are present and non-empty, mirroring the
            // check in DocumentMapper.
            if(object.getAttachments() != null && object.getAttachments().size() > 0) {
                newObject.setInvalidItems(new CategoryToModelMapper().mapAll(object.getAttachments()));
            }
        }
        return newObject;
    }


}
