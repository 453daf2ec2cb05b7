/*
 * Converts each session document into a BulkTransferDocument with its own random key, carrying the
 * ref id, record id and session id and tagging it with the owning session's uid through withPath.
 * toReceiptLines maps a list in order; a null list throws on iteration.
 */
package app.mapper5;

import bulktransfer.BulkTransferDocument;

import com.obtevia.xilnex.api.logic.v2.model.SessionDocument;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

public class ReceiptLineMapper {

    public BulkTransferDocument toReceiptLine(SessionDocument source, String uid) {

        if (source == null) {
            return null;
        }

        String seqUid = UUID.randomUUID().toString();

        return new BulkTransferDocument.DocumentBuilder(seqUid)
                .withSize(source.getRefId())
                .withSeq(source.getRecordId())
                .withPath(uid)
                .withOffset(source.getSessionId())
                .build();
    }

    public RealmList<BulkTransferDocument> toReceiptLines(List<SessionDocument> source, String uid) {
        RealmList<BulkTransferDocument> target = new RealmList<>();

        for (SessionDocument sourceItem : source) {
            BulkTransferDocument targetItem = toReceiptLine(sourceItem, uid);
            target.add(targetItem);
        }

        return target;
    }
}
