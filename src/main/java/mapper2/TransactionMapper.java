/*
 * Converts a StockTakeProfile into an entity Document. It copies id, profile name, date, creator,
 * outlet id, and the default and deleted flags, and turns the document type enum into a fixed
 * string; null input yields null.
 */
package mapper2;

import app.pricing.StockTakeProfile;

import entity.Document;

public class TransactionMapper {

    public Document map (StockTakeProfile stockTakeProfile) {
        if (stockTakeProfile == null) {
            return null;
        }

        final Document item = new Document();
        item.setId(stockTakeProfile.getId());
        item.setProfileName(stockTakeProfile.getProfileName());
        item.setDate(stockTakeProfile.getDate());
        item.setCreateBy(stockTakeProfile.getCreateBy());
        item.setOutletId(stockTakeProfile.getOutletId());
        item.setDefaultProfile(stockTakeProfile.isDefaultProfile());

        // Guards the switch, which would throw NullPointerException on a null enum. A null or
        // unlisted type is stored as "Unknown", so the Document never gets a null document type.
        if (stockTakeProfile.getDocumentType() != null) {
            switch (stockTakeProfile.getDocumentType()) {
                case STOCK_TAKE_BY_SEGMENT:
                    item.setDocumentType("StockTakeBySegment");
                    break;
                case CALNETOR:
                    item.setDocumentType("Calnetor");
                    break;
                case PURCHASE_ORDER:
                    item.setDocumentType("PurchaseOrder");
                    break;
                case TRANSFER_NOTE:
                    item.setDocumentType("TransferNote");
                    break;
                case WASTAGE_ADJUSTMENT:
                    item.setDocumentType("WastageAdjustment");
                    break;
                default:
                    item.setDocumentType("Unknown");
                    break;
            }
        } else {
            item.setDocumentType("Unknown");
        }

        item.setDeleted(stockTakeProfile.isDeleted());

        return item;
    }

}
