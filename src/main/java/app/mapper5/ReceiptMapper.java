/*
 * Converts a StockSession into a BulkTransferSession, turning status and document type into fixed
 * label strings and mapping nested documents and items through ReceiptLineMapper and ItemMapper
 * with the same session uid. When no uid is given a random one is made first, so the session and
 * all its children share it.
 */
package app.mapper5;

import android.text.TextUtils;

import bulktransfer.BulkTransferSession;

import com.obtevia.xilnex.api.logic.v2.model.StockSession;

import java.util.UUID;

public class ReceiptMapper {

    public BulkTransferSession toReceipt(StockSession source, String uid) {

        if (source == null) {
            return null;
        }



        // CANCEL, CONFIRM, COMPLETE and SAVE map to their labels; any other status, including
        // null, becomes "NEW", and the label ends up in withOutletId.
        String statusUid = StockSession.SessionStatus.CANCEL == source.getStatus() ? "CANCELLED" : StockSession.SessionStatus.CONFIRM == source.getStatus() ? "CONFIRMED" : StockSession.SessionStatus.COMPLETE == source.getStatus() ? "COMPLETED" : StockSession.SessionStatus.SAVE == source.getStatus() ? "SAVED" : "NEW";
        // Any document type outside the three listed, including null, is stored as "Direct
        // Receive" in the vendor slot.
        String vendorValue = StockSession.ReceiveDocumentType.RECEIVE_PURCHASE_ORDER == source.getDocumentType() ? "Receive Purchase Order" : StockSession.ReceiveDocumentType.RECEIVE_TRANSFER_NOTE == source.getDocumentType() ? "Receive Transfer Note" : StockSession.ReceiveDocumentType.BULK_TRANSFER_RECEIVE == source.getDocumentType() ? "Bulk Transfer Receive" : "Direct Receive";
        // Covers both null and empty uid, and runs before the child mappers so they receive the
        // generated value.
        if (TextUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString();
        }

        return new BulkTransferSession.SessionBuilder(uid)
                .withNotes(source.getConfirmedBy())
                .withEndDate(source.getConfirmDateValue())
                .withReference(source.getCreatedBy())
                .withStartDate(source.getCreateDateValue())
                .withDocuments(source.getSessionDocuments() == null ? null : new ReceiptLineMapper().toReceiptLines(source.getSessionDocuments(), uid))
                .withVendor(vendorValue)
                .withSeq(source.getId())
                .withItems(source.getSessionDetails() != null ? new ItemMapper().toItems(source.getSessionDetails(), uid) : null)
                .withDriverName(source.getOutlet())
                .withVehicle(source.getRemark())
                .withType(source.getOutletId())
                .withOutletId(statusUid)
                .build();
    }
}
