/*
 * Converts server stock issues into local receiving sessions. Header fields are copied, and the
 * issue status becomes a location name. Each stock line is expanded into one or two receiving
 * items through OrderLineMapper, tagged with an item status and a local stock type. Invalid lines
 * are copied into the session's attachments through CategoryMapper. OrderToModelMapper reverses
 * this, merging the split entries back together and reading the location name back as a status.
 */
package app.mapping;

import app.feed.api.StockType;
import app.stocktake.data.Ingredient;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;

import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.api.logic.v2.model.StockItem2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class OrderMapper {

    /**
     * Maps each server stock type to the local StockType of the same name. Null, and any value
     * without a branch, gives UNKNOWN.
     */
    private StockType toTypeEnum(StockItem2.StockType stockItemType) {
        if (stockItemType == StockItem2.StockType.NORMAL) {
            return StockType.NORMAL;
        } else if (stockItemType == StockItem2.StockType.MATRIX) {
            return StockType.MATRIX;
        } else if (stockItemType == StockItem2.StockType.SERIAL) {
            return StockType.SERIAL;
        } else if (stockItemType == StockItem2.StockType.BUNDLE) {
            return StockType.BUNDLE;
        } else if (stockItemType == StockItem2.StockType.POSTPACK) {
            return StockType.POSTPACK;
        } else if (stockItemType == StockItem2.StockType.PREPACK) {
            return StockType.PREPACK;
        } else if (stockItemType == StockItem2.StockType.SERVICE) {
            return StockType.SERVICE;
        } else if (stockItemType == StockItem2.StockType.WEIGHTED) {
            return StockType.WEIGHTED;
        } else if (stockItemType == StockItem2.StockType.VOUCHER) {
            return StockType.VOUCHER;
        } else if (stockItemType == StockItem2.StockType.RECIPE) {
            return StockType.RECIPE;
        } else {
            return StockType.UNKNOWN;
        }
    }

    public ReceivingSession mapOne(StockIssue item) {
        if (item == null) {
            return null;
        }

        // The session number is filled from the issuer and the description from the outlet.
        ReceivingSession out = new ReceivingSession(item.getId());
        out.updateDescription(item.getOutlet());
        out.updateSessionNumber(item.getIssueBy());
        out.updateCreatedAt(item.getIssueDate());
        // These three strings are the ones OrderToModelMapper matches, ignoring case, to restore
        // the status. Any status other than cancelled or confirmed is stored as "Saved".
        if (StockIssue.StockIssueStatus.CANCELLED == item.getStatus()) {
            out.updateLocation("Cancelled");
        } else if (StockIssue.StockIssueStatus.CONFIRMED == item.getStatus()) {
            out.updateLocation("Confirmed");
        } else {
            out.updateLocation("Saved");
        }
        out.updateVendor(item.getRemark());

        // each line is split into a normal entry (status 0) and a restricted entry (status 1)
        ManagedItems:
        {
        }
        RealmList<ReceivingItem> items = new RealmList<>();
        for (StockItem2 orderItem : item.getSegmentItems()) {
            // A normal entry is made when the quantity is positive, or when both quantities are 0,
            // so an empty line still appears once. For example, quantity 3 with restricted 2 gives
            // two entries, quantity 0 with restricted 2 gives only the restricted entry, and 0
            // with 0 gives one normal entry with value 0. A negative quantity with restricted 0
            // gives no entry.
            if (orderItem.getQuantity() > 0 || (orderItem.getQuantity() == 0 && orderItem.getRestrictedQuantity() == 0)) {
                ReceivingItem orderItemModel = new OrderLineMapper().mapOne(orderItem);
                orderItemModel.updateItemStatus(0);
                // The quantity is stored through the price slot, and OrderToModelMapper reads it
                // back from getTotalPrice.
                orderItemModel.updatePrice(orderItem.getQuantity());
                orderItemModel.setStorageTypeEnum(toTypeEnum(orderItem.getStockType()));
                items.add(orderItemModel);
            }

            // Checked on its own rather than as an else, so one line can yield both entries.
            if (orderItem.getRestrictedQuantity() > 0) {
                ReceivingItem orderItemModel = new OrderLineMapper().mapOne(orderItem);
                orderItemModel.updateItemStatus(1);
                orderItemModel.updatePrice(orderItem.getRestrictedQuantity());
                orderItemModel.setStorageTypeEnum(toTypeEnum(orderItem.getStockType()));
                items.add(orderItemModel);
            }
        }

        out.updateItems(items);

        // Attachments are added only when there is at least one invalid item, which leaves the
        // session's existing attachment list as it is otherwise.
        if (item.getInvalidItems() != null && item.getInvalidItems().size() > 0) {
            RealmList<Ingredient> attachments = new CategoryMapper().mapAll(item.getInvalidItems());
            if (attachments != null) {
                out.getAttachmentsList().addAll(attachments);
            }
        }

        return out;
    }

    /**
     * A null list gives null. Each issue is mapped in order, and a null issue gives a null entry.
     */
    public List<ReceivingSession> mapAll(List<StockIssue> list) {
        if (list == null) {
            return null;
        }

        List<ReceivingSession> out = new ArrayList<>();
        for (StockIssue item : list) {
            ReceivingSession saleItem = mapOne(item);
            out.add(saleItem);
        }

        return out;
    }
}
