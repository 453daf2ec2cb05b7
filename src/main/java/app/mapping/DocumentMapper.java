/*
 * Converts stock-take records from the remote API model into local SalesOrder rows, using the
 * order's fields as storage slots for the stock-take's values. Most fields are copied by a fixed
 * pairing, while approval status, stock-take type and stock-take status become text or numeric
 * codes, and nested item lists go through their own list mappers. ReverseDocumentMapper reads the
 * same slots back, so any pairing changed here must change there too.
 */
package app.mapping;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import app.stocktake.data.SalesOrder;

import java.util.ArrayList;
import java.util.List;

public class DocumentMapper {

    public List<SalesOrder> toDocumentRecords(List<StockTake> objects) {
        List<SalesOrder> newObjects = null;
        if (objects != null) {
            newObjects = new ArrayList<SalesOrder>();
            for (StockTake object : objects) {
                newObjects.add(toDocumentRecord(object));
            }
        }
        return newObjects;
    }

    public SalesOrder toDocumentRecord(StockTake object) {
        SalesOrder newObject = null;
        if (object != null) {
            newObject = new SalesOrder(object.getId());
            newObject.setTotalAmount(object.getApproveDocumentId());
            // A null or unlisted approval status leaves the delivery note untouched; the reverse
            // mapper matches these four words case-insensitively, so the spellings must stay in
            // step.
            if(ApprovalRequest.ApprovalStatus.APPROVED == object.getApprovalStatus()){
                newObject.setDeliveryNote("Approved");
            }else if(ApprovalRequest.ApprovalStatus.CANCELLED == object.getApprovalStatus()){
                newObject.setDeliveryNote("Cancelled");
            }else if(ApprovalRequest.ApprovalStatus.PENDING == object.getApprovalStatus()){
                newObject.setDeliveryNote("Pending");
            }else if(ApprovalRequest.ApprovalStatus.REJECTED == object.getApprovalStatus()){
                newObject.setDeliveryNote("Rejected");
            }
            newObject.setInternalNote(object.getDescription());
            newObject.setCreatedDate(object.getDateTime());
            newObject.setClosedDate(object.getIssueDateTime());
            newObject.setShippingMethod(object.getIssueBy());
            newObject.setShipTo(object.getVerifiedBy());
            newObject.setMemo(object.getRemarks());
            // The type name is stored as text, and any other value, null included, stores null,
            // which the reverse mapper then skips.
            if(object.getStockTakeType() == StockTake.StockTakeType.STOCK_TAKE){
                newObject.setExternalRef("StockTake");
            }else if(object.getStockTakeType() == StockTake.StockTakeType.STOCK_REVALUATION){
                newObject.setExternalRef("StockRevaluation");
            }else if(object.getStockTakeType() == StockTake.StockTakeType.STOCK_ADJUSTMENT){
                newObject.setExternalRef("StockAdjustment");
            }else{
                newObject.setExternalRef(null);
            }
            newObject.setApprovalCode(object.getType());
            newObject.setContactPhone(object.getCategory());
            newObject.setCustomerName(object.getReason());
            newObject.setNotes(object.getProgress());
            newObject.setWarehouse(object.getOutlet());
            newObject.setReference(object.getOutletId());
            // Local status codes: 1 pending, 2 saved, 3 confirmed, 4 completed, 5 cancelled, 6 posted
            if(StockTake.StockTakeStatus.SAVED == object.getStatus()){
                newObject.setVersion(2);
            }else if(StockTake.StockTakeStatus.CONFIRMED == object.getStatus()){
                newObject.setVersion(3);
            }else if(StockTake.StockTakeStatus.COMPLETED == object.getStatus()){
                newObject.setVersion(4);
            }else if(StockTake.StockTakeStatus.CANCELLED == object.getStatus()){
                newObject.setVersion(5);
            }else if(StockTake.StockTakeStatus.POSTED == object.getStatus()){
                newObject.setVersion(6);
            }else{
                newObject.setVersion(1);
            }
            newObject.setTitle(object.getLastUpdateOnhandQuantity());
            newObject.setOrderDate(object.getVerifiedDate());
            newObject.setCustomerId(object.getExternalRefId());
            newObject.setPriority(object.getConfirmedBy());
            newObject.setDueDate(object.getConfirmedDate());
            // Adjust items go into the payments slot and record items into the items slot, each
            // through a fresh mapper instance.
            newObject.setPayments(new StockAdjustmentMapper().mapAll(object.getAdjustItems()));
            newObject.setItems(new ProductMapper().mapAll(object.getRecordItems()));
            // A null or empty invalid-item list leaves attachments unset instead of storing an
            // empty list.
            if(object.getInvalidItems() != null && object.getInvalidItems().size() > 0) {
                newObject.setAttachments(new CategoryMapper().mapAll(object.getInvalidItems()));
            }
        }
        return newObject;
    }

}
