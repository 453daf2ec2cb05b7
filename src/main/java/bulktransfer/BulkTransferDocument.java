/*
 * Models one document entry stored by Realm and keyed by uid, carrying a seq number, an offset and
 * size pair, and a path. Instances come from the five-argument constructor, either directly or
 * through DocumentBuilder. BulkTransferSession keeps them in its documents list, and deleteCascade
 * removes them together with the session.
 */
package bulktransfer;

import g9.LogTags;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class BulkTransferDocument implements RealmModel {
    private final static String TAG = LogTags.makeTag("BulkTransferReceiveDocument");

    @PrimaryKey
    private String uid;
    private Long seq;
    private long offset;
    private long size;
    private String path;
    private Date createDate;
    private Date updateDate;

    /**
     * Realm needs a public no-argument constructor to create managed instances; every field keeps
     * its default here.
     */
    public BulkTransferDocument() {
    }

    public BulkTransferDocument(String uid, Long seq, long offset, long size, String path) {
        this.uid = uid;
        this.seq = seq;
        this.offset = offset;
        this.size = size;
        this.path = path;
        this.createDate = new Date();
        // updateDate reuses the createDate object, so both hold the same instant until one is
        // replaced.
        this.updateDate = this.createDate;
    }

    public Long getSeq() {
        return seq;
    }

    public long getOffset() {
        return offset;
    }

    public long getSize() {
        return size;
    }

    /**
     * Fields left unset reach build as a null seq and path and a zero offset and size.
     */
    public static class DocumentBuilder {
        private Long seq;
        private long offset;
        private long size;
        private String uid;
        private String path;
        private Date createDate;
        private Date updateDate;

        public DocumentBuilder(String uid) {
            this.uid = uid;
            this.createDate = new Date();
            this.updateDate = this.createDate;
        }

        public BulkTransferDocument build()
        {
            return new BulkTransferDocument(uid, seq, offset, size, path);
        }

        public DocumentBuilder withSize(long size) {
            this.size = size;
            return this;
        }

        public DocumentBuilder withSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public DocumentBuilder withPath(String path) {
            this.path = path;
            return this;
        }

        public DocumentBuilder withOffset(long offset) {
            this.offset = offset;
            return this;
        }
    }
}
