/*
 * Rebuilds a StockSession from a stored BulkTransferSession, turning the stored vendor and outlet
 * id labels back into document type and status, and rebuilding nested documents and items with
 * ReceiptLineReverseMapper and ItemReverseMapper. Missing nested lists come back as empty lists.
 */
package app.mapper5;

import bulktransfer.BulkTransferSession;

import com.obtevia.xilnex.api.logic.v2.model.ScanItem;
import com.obtevia.xilnex.api.logic.v2.model.SessionDocument;
import com.obtevia.xilnex.api.logic.v2.model.StockSession;

import java.util.ArrayList;

public class ReceiptReverseMapper {

    public StockSession toModelReceipt(BulkTransferSession source) {

        if (source == null) {
            return null;
        }

        // Defaults to RECEIVE_DIRECT, which covers the stored "Direct Receive" label as well as
        // null or unknown text.
        StockSession.ReceiveDocumentType documentType = StockSession.ReceiveDocumentType.RECEIVE_DIRECT;

        if ("Receive Purchase Order".equalsIgnoreCase(source.getVendorCopy())) {
            documentType = StockSession.ReceiveDocumentType.RECEIVE_PURCHASE_ORDER;
        } else if ("Receive Transfer Note".equalsIgnoreCase(source.getVendorCopy())) {
            documentType = StockSession.ReceiveDocumentType.RECEIVE_TRANSFER_NOTE;
        } else if ("Bulk Transfer Receive".equalsIgnoreCase(source.getVendorCopy())) {
            documentType = StockSession.ReceiveDocumentType.BULK_TRANSFER_RECEIVE;
        }

        // Defaults to SAVE, so both "SAVED" and "NEW" labels, and null, come back as SAVE.
        StockSession.SessionStatus status = StockSession.SessionStatus.SAVE;

        // The status label is the one ReceiptMapper stores in the outlet id field.
        if ("CANCELLED".equalsIgnoreCase(source.getOutletIdAlias())) {
            status = StockSession.SessionStatus.CANCEL;
        } else if ("CONFIRMED".equalsIgnoreCase(source.getOutletIdAlias())) {
            status = StockSession.SessionStatus.CONFIRM;
        } else if ("COMPLETED".equalsIgnoreCase(source.getOutletIdAlias())) {
            status = StockSession.SessionStatus.COMPLETE;
        }

        StockSession target = new StockSession();
        target.setCreatedBy(source.getReferenceCopy());
        target.setCreateDateValue(source.getStartDateAlias());
        target.setConfirmedBy(source.getNotesAlias());
        target.setConfirmDateValue(source.getEndDateAlias());
        // A null documents list becomes an empty list here, while ReceiptMapper stores null for a
        // missing list.
        target.setSessionDocuments(source.getDocumentsAlias() == null ? new ArrayList<SessionDocument>() : new ReceiptLineReverseMapper().toModelLines(source.getDocumentsAlias()));
        target.setDocumentType(documentType);
        target.setSessionDetails(source.getItemsAlias() == null ? new ArrayList<ScanItem>() : new ItemReverseMapper().toModelItems(source.getItemsAlias()));
        target.setOutlet(source.getDriverNameAlias());
        // The outlet id is read from the type slot because ReceiptMapper writes it with withType.
        target.setOutletId(source.getTypeAlias());
        target.setRemark(source.getVehicleAlias());
        target.setStatus(status);

        return target;
    }
}
