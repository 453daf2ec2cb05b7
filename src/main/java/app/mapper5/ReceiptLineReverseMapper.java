/*
 * Rebuilds SessionDocument models from stored BulkTransferDocument records by copying back three
 * values, and maps lists in order, giving an empty list for null input.
 */
package app.mapper5;

import bulktransfer.BulkTransferDocument;

import com.obtevia.xilnex.api.logic.v2.model.SessionDocument;

import java.util.ArrayList;
import java.util.List;

public class ReceiptLineReverseMapper {

    public SessionDocument toModelLine(BulkTransferDocument source) {

        if (source == null) {
            return null;
        }

        SessionDocument target = new SessionDocument();

        // Only the ref id, record id and session id are set; the record's key and path are not
        // read.
        target.setRefId(source.getSize());
        target.setRecordId(source.getSeq());
        target.setSessionId(source.getOffset());

        return target;
    }

    public List<SessionDocument> toModelLines(List<BulkTransferDocument> source) {

        // A null list becomes an empty list rather than null, so callers can iterate the result
        // directly.
        if (source == null) {
            return new ArrayList<SessionDocument>();
        }

        List<SessionDocument> target = new ArrayList<SessionDocument>();

        for (BulkTransferDocument targetItem : source) {
            SessionDocument converted = toModelLine(targetItem);
            target.add(converted);
        }

        return target;
    }
}
