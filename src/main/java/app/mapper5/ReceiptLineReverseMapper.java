package app.mapper5;

import bulktransfer.BulkTransferDocument;

import com.obtevia.xilnex.api.logic.v2.model.SessionReference;

import java.util.ArrayList;
import java.util.List;

public class ReceiptLineReverseMapper {

    /**
     * Returns null for null input; only the three reference fields are copied back.
     */
    public SessionReference toModelLine(BulkTransferDocument source) {

        if (source == null) {
            return null;
        }

        SessionReference target = new SessionReference();

        target.setRefId(source.getSizeValue());
        target.setRecordId(source.getSeqValue());
        target.setSessionId(source.getOffsetValue());

        return target;
    }

    public List<SessionReference> toModelLines(List<BulkTransferDocument> source) {

        // Null input gives an empty list, never null.
        if (source == null) {
            return new ArrayList<SessionReference>();
        }

        List<SessionReference> target = new ArrayList<SessionReference>();

        for (BulkTransferDocument targetItem : source) {
            SessionReference converted = toModelLine(targetItem);
            target.add(converted);
        }

        return target;
    }
}
