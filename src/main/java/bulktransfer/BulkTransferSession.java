/*
 * Represents one bulk transfer session in Realm, keyed by uid, holding lists of items and
 * documents with transport details and dates. SessionBuilder gathers the values and its build
 * passes them to the full constructor. BulkTransferSessionDao reads, stores and deletes sessions.
 * The filtering and weight methods walk the items list and treat an item as a pack label when its
 * label equals "Pack Label" in any letter case, and as an ordinary item otherwise, a null label
 * included.
 */
package bulktransfer;

import g9.LogTags;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class BulkTransferSession implements RealmModel {
    private final static String TAG = LogTags.makeTag("BulkTransferReceiveSession");

    @PrimaryKey
    private String  uid;
    private Long seq;
    private String outletId;
    private String vendor;
    private String type;
    private String driverName;
    private String vehicle;
    /**
     * The session owns these lists: deleteCascade deletes their members from the realm, not only
     * the links.
     */
    private RealmList<BulkTransferItem> items;
    private RealmList<BulkTransferDocument> documents;
    private String reference;
    private String notes;
    private Date startDate;
    private Date endDate;
    private Date createDate;
    private Date updateDate;

    public BulkTransferSession() {
    }

    public BulkTransferSession(String uid, Long seq, String outletId, String vendor, String type, String driverName, String vehicle, RealmList<BulkTransferItem> items, RealmList<BulkTransferDocument> documents, String reference, String notes, Date startDate, Date endDate) {
        this.uid = uid;
        this.seq = seq;
        this.outletId = outletId;
        this.vendor = vendor;
        this.type = type;
        this.driverName = driverName;
        this.vehicle = vehicle;
        // Null lists become new empty unmanaged RealmLists, so objects built through this
        // constructor never expose a null list to the loops below.
        this.items = (items == null) ? new RealmList<>() : items;
        this.documents = (documents == null) ? new RealmList<>() : documents;
        this.reference = reference;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.createDate = new Date();
        this.updateDate = this.createDate;
    }

    /**
     * Returns a new unmanaged RealmList that references the same item objects, so adding to or
     * removing from it leaves the session unchanged. A null label lands here, since
     * equalsIgnoreCase returns false for null.
     */
    public RealmList<BulkTransferItem> getItemsExcludingPackLabels() {
        final RealmList<BulkTransferItem> retVal = new RealmList<>();
        for(BulkTransferItem item: this.items) {
            if (!"Pack Label".equalsIgnoreCase(item.getLabelCopy())) retVal.add(item);
        }

        return retVal;
    }

    /**
     * Uses the same test as getItemsExcludingPackLabels, so each entry of items appears in exactly
     * one of the two results.
     */
    public RealmList<BulkTransferItem> getPackLabelItems() {
        final RealmList<BulkTransferItem> retVal = new RealmList<>();
        for(BulkTransferItem item: this.items) {
            if ("Pack Label".equalsIgnoreCase(item.getLabelCopy())) retVal.add(item);
        }

        return retVal;
    }

    public double getPackLabelWeight() {
        // Plain double sum over pack-label items, giving 0 for an empty list. For example, a pack
        // label weighing 2.5 and an item weighing 1.0 give 2.5 here and 3.5 from getTotalWeight.
        double weight = 0;
        for(BulkTransferItem item: this.items) {
            if ("Pack Label".equalsIgnoreCase(item.getLabelCopy())) weight += item.getWeightValue();
        }

        return weight;
    }

    public double getTotalWeight() {
        // Counts every item regardless of label, so the result is getPackLabelWeight plus the
        // other items' weights, up to floating-point rounding.
        double weight = 0;
        for(BulkTransferItem item: this.items) {
            weight += item.getWeightValue();
        }

        return weight;
    }

    /**
     * The list calls run before the session itself is passed to RealmObject.deleteFromRealm. A list that is null or no
     * longer valid is skipped. BulkTransferSessionDao.deleteByUid calls this inside an open
     * transaction.
     */
    public void deleteCascade() {
        // deleteAllFromRealm deletes the member objects themselves, so an item or document also
        // listed in another session disappears from that session too.
        if (this.items != null && this.items.isValid()) this.items.deleteAllFromRealm();
        if (this.documents != null && this.documents.isValid()) this.documents.deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /// *** Bindings *** ///
    public void setStartDateAlias(Date date) {
        // Writing this on a managed session needs an open write transaction.
        this.startDate = date;
    }

    public Date getStartDateAlias() {
        return startDate;
    }

    public Date getEndDateAlias() {
        return endDate;
    }

    public String getNotesAlias() {
        return notes;
    }

    public String getReferenceCopy() {
        return reference;
    }

    public String getVendorCopy() {
        return vendor;
    }

    public String getTypeAlias() {
        return type;
    }

    public String getDriverNameAlias() {
        return driverName;
    }

    public String getVehicleAlias() {
        return vehicle;
    }

    public RealmList<BulkTransferDocument> getDocumentsAlias() {
        return documents;
    }

    public String getOutletIdAlias() {
        return outletId;
    }

    public String getUidAlias() {
        return uid;
    }

    public Long getSeqAlias() {
        return seq;
    }

    public RealmList<BulkTransferItem> getItemsAlias() {
        return items;
    }

    /// *** Builder *** ///
    public static class SessionBuilder {
        /**
         * Starts with empty item and document lists, so build never passes null. The constructor's
         * uid becomes the primary key, and outletId stays null until withOutletId or withUid sets
         * it.
         */
        private String uid;
        private Long seq;
        private String outletId;
        private String vendor;
        private String type;
        private String driverName;
        private String vehicle;
        private RealmList<BulkTransferItem> items;
        private RealmList<BulkTransferDocument> documents;
        private String reference;
        private String notes;
        private Date startDate;
        private Date endDate;
        private Date updateDate;
        private Date createDate;

        public SessionBuilder(String uid) {
            this.uid = uid;
            this.createDate = new Date();
            this.updateDate = this.createDate;
            this.documents = new RealmList<>();
            this.items = new RealmList<>();
        }

        public BulkTransferSession build()
        {
            // Argument order must match the constructor. The lists are handed over by reference,
            // so the built session and this builder share the same list objects.
            return new BulkTransferSession(uid, seq, outletId, vendor, type, driverName, vehicle, items, documents, reference, notes, startDate, endDate);
        }

        public SessionBuilder withEndDate(Date sessionEnd) {
            this.endDate = sessionEnd;
            return this;
        }

        public SessionBuilder withDocuments(RealmList<BulkTransferDocument> documents) {
            // A null argument gives a fresh empty list rather than keeping the one made in the
            // constructor.
            this.documents = (documents == null) ? new RealmList<>() : documents;
            return this;
        }


        public SessionBuilder withItems(RealmList<BulkTransferItem> items) {
            this.items = (items == null) ? new RealmList<>() : items;
            return this;
        }

        public SessionBuilder withNotes(String body) {
            this.notes = body;
            return this;
        }


        public SessionBuilder withStartDate(Date sessionStart) {
            this.startDate = sessionStart;
            return this;
        }

        public SessionBuilder withCreateDate(Date createDate) {
            this.createDate = createDate;
            return this;
        }

        public SessionBuilder withReference(String reference) {
            this.reference = reference;
            return this;
        }

        public SessionBuilder withVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public SessionBuilder withSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public SessionBuilder withUpdateDate(Date updateDate) {
            this.updateDate = updateDate;
            return this;
        }

        public SessionBuilder withType(String type) {
            this.type = type;
            return this;
        }

        public SessionBuilder withDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public SessionBuilder withVehicle(String vehicle) {
            this.vehicle = vehicle;
            return this;
        }

        public SessionBuilder withOutletId(String outletId) {
            this.outletId = outletId;
            return this;
        }

        /**
         * The session's status key ("NEW", "SAVED", "CONFIRMED", "COMPLETED", "CANCELLED"). The
         * session keeps its status in the outletId slot (app.mapper5.ReceiptMapper writes it there
         * and ReceiptReverseMapper reads it back from getOutletIdAlias()), so a later
         * withOutletId call replaces it. The uid given to the constructor stays the session's key.
         */
        public SessionBuilder withUid(String statusUid) {
            this.outletId = statusUid;
            return this;
        }
    }
}
