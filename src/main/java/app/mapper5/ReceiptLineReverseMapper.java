package app.mapper5;

import bulktransfer.BulkTransferDocument;

import com.obtevia.xilnex.api.logic.v2.model.SessionReference2;

import java.util.ArrayList;
import java.util.List;

public class ReceiptLineReverseMapper {

    /**
     * Returns null for null input; only the three reference fields are copied back.
     */
    public SessionReference2 toModelLine(BulkTransferDocument source) {

        if (source == null) {
            return null;
        }

        SessionReference2 target = new SessionReference2();

        target.setRefId(source.getSize());
        target.setRecordId(source.getSeq());
        target.setSessionId(source.getOffset());

        return target;
    }

    public List<SessionReference2> toModelLines(List<BulkTransferDocument> source) {

        // Null input gives an empty list, never null.
        if (source == null) {
            return new ArrayList<SessionReference2>();
        }

        List<SessionReference2> target = new ArrayList<SessionReference2>();

        for (BulkTransferDocument targetItem : source) {
            SessionReference2 converted = toModelLine(targetItem);
            target.add(converted);
        }

        return target;
    }
}
