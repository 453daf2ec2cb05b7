/*
 * Converts a local receiving session back into a server stock issue. Receiving items that describe
 * the same stock line are merged into one StockItem2, with each entry's value added to the normal
 * or restricted quantity by its item status. Attachments become invalid items, and the session's
 * location name becomes the issue status. This undoes the split and naming done by OrderMapper.
 */
package app.mapping;

import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;

import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.api.logic.v2.model.StockItem2;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderToModelMapper {
    public StockIssue mapOne(ReceivingSession item) {
        if (item == null) {
            return null;
        }

        // Item ids are compared with ==. For boxed ids that means
        // the same reference, not equal values.
        StockIssue out = new StockIssue(item.getLocalIdValue());
        out.setIssueBy(item.getSessionNumberValue());
        out.setIssueDate(item.getCreatedTime());
        out.setOutlet(item.getDescriptionText());
        out.setRemark(item.getVendorName());

        // Set inside the loop and read after the inner search, to tell whether the receiving item
        // was merged or needs a new line.
        boolean isAdded;
        List<StockItem2> items = new ArrayList<>();
        // The search over the lines built so far is linear, so n receiving items cost up to about
        // n²/2 comparisons.
        for (ReceivingItem orderItem : item.getItemList()) {
            isAdded = false;
            for (StockItem2 oItem : items) {
                // merge into an existing line when item, shelf, serial, matrix barcode and batch match (null matches null)
                if (orderItem.getItemId() == oItem.getItemId() &&
                        !((orderItem.getLabel() != null || oItem.getShelfNo() != null) && (orderItem.getLabel() == null || oItem.getShelfNo() == null || !orderItem.getLabel().equals(oItem.getShelfNo()))) &&
                        !((orderItem.getTitle() != null || oItem.getSerialNo() != null) && (orderItem.getTitle() == null || oItem.getSerialNo() == null || !orderItem.getTitle().equals(oItem.getSerialNo()))) &&
                        !((orderItem.getVendorName() != null || oItem.getMatrixBarcode() != null) && (orderItem.getVendorName() == null || oItem.getMatrixBarcode() == null || !orderItem.getVendorName().equals(oItem.getMatrixBarcode()))) &&
                        !((orderItem.getCode() != null || oItem.getBatchNo() != null) && (orderItem.getCode() == null || oItem.getBatchNo() == null || !orderItem.getCode().equals(oItem.getBatchNo()))) &&
                        Objects.equals(orderItem.getExpiration(), oItem.batchExpiryDate)) {
                    // Status 1 marks a restricted entry, matching OrderMapper. For example, a
                    // status 0 entry with value 3 merged into a line adds 3 to its quantity, and a
                    // status 1 entry with value 2 adds 2 to its restricted quantity.
                    if (orderItem.getItemStatusValue() == 1) {
                        oItem.setRestrictedQuantity(oItem.getRestrictedQuantity() + orderItem.getTotalPrice());
                    } else {
                        oItem.setQuantity(oItem.getQuantity() + orderItem.getTotalPrice());
                    }
                    isAdded = true;
                    break;
                }
            }
            // The first receiving item for a key is converted by ItemMapper, and it is the line
            // that later matches add into.
            if (!isAdded) {
                StockItem2 orderItemModel = new ItemMapper().toItemModel(orderItem);
                items.add(orderItemModel);
            }
        }
        out.setSegmentItems(items);

        // Invalid items are set only when there is at least one attachment, and are otherwise left
        // as the StockIssue constructor made them.
        if (item.getAttachmentsList() != null && item.getAttachmentsList().size() > 0) {
            List<StockTakeItem> attachments = new CategoryToModelMapper().mapAll(item.getAttachmentsList());
            out.setInvalidItems(attachments);
        }

        // Location names are matched ignoring case. Any other name, or null, leaves the status
        // unset.
        if ("Saved".equalsIgnoreCase(item.getLocationName())) {
            out.setStatus(StockIssue.StockIssueStatus.SAVED);
        } else if ("Confirmed".equalsIgnoreCase(item.getLocationName())) {
            out.setStatus(StockIssue.StockIssueStatus.CONFIRMED);
        } else if ("Cancelled".equalsIgnoreCase(item.getLocationName())) {
            out.setStatus(StockIssue.StockIssueStatus.CANCELLED);
        }
        return out;
    }
}
