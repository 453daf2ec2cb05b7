/*
 * Models one stock adjustment session as a Realm object keyed by sessionKey. It holds header
 * fields for people, places, dates, counts, and sync and export state, plus two Realm lists:
 * adjustmentItems of StockAdjustmentRecordItem and adjustmentLines of StockAdjustmentItem. As with
 * the record item, public getters and the few public setters route through realmGet$/realmSet$ so
 * managed proxies reach the database. The long constructor assigns every field and stamps
 * createdAt and updatedAt with the current time. The nested Builder gathers a subset of values,
 * calls that constructor, then overwrites whichever timestamp it was given, and the ensure methods
 * supply an empty list when one is missing.
 */
package stockadjustment;

import g9.LogTags;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.internal.RealmObjectProxy;
import io.realm.stockadjustment_StockAdjustmentSessionRealmProxyInterface;

import java.util.Date;

public class StockAdjustmentSession implements RealmModel, stockadjustment_StockAdjustmentSessionRealmProxyInterface {

    private static final String TAG = LogTags.makeTag("StockAdjustmentSession");

    /**
     * Header strings such as this are free-form and may be null; none is required or checked by
     * any method here.
     */
    private String siteCode;
    private String storeCode;
    private String operatorName;
    private String approverName;
    private String countedBy;
    private String closedBy;
    private String startedBy;
    private String deviceLabel;
    @RealmField(name = "issueDateTime")
    private Date startDate;
    private long sessionSequence;
    private String sessionType;
    /**
     * Stored as given; nothing here sums it from the adjustment items.
     */
    private double varianceTotal;
    private String sessionTitle;
    @RealmField(name = "outletId")
    private String sessionLabel;
    private String warehouse;
    private String zone;
    /**
     * Null on a session made with the no-argument constructor or built without a list;
     * ensureAdjustmentItems covers that case.
     */
    private RealmList<StockAdjustmentRecordItem> adjustmentItems;
    private String shift;
    /**
     * Set independently of the lists: nothing keeps it equal to a list size, and completedItems
     * may exceed it.
     */
    private int totalItems;
    /**
     * Another renamed column; the int is not range-checked against totalItems.
     */
    @RealmField(name = "stockTakeType")
    private int completedItems;
    private String reasonCode;
    private String approvalNote;
    private Date endDate;
    /**
     * A stored flag only; no method here consults it before changing other fields.
     */
    private boolean locked;
    private Date createdAt;
    /**
     * Not refreshed by any public setter in this class; it moves only through realmSet$updatedAt,
     * the full constructor or the Builder.
     */
    @RealmField(name = "modifyDateTime")
    private Date updatedAt;
    @RealmField(name = "isWastageMode")
    private boolean finalized;
    /**
     * The primary key, stored in a column named differently from the field. Realm keeps it unique
     * per class, and the Builder passes it through without checking for null or empty.
     */
    @PrimaryKey
    @RealmField(name = "uid")
    private String sessionKey;
    /**
     * Holds StockAdjustmentItem objects, a different element type from adjustmentItems; the two
     * lists are unrelated here and may hold different counts.
     */
    private RealmList<StockAdjustmentItem> adjustmentLines;
    /**
     * A long count stored as set, not derived from either list.
     */
    private long recordCount;
    private String deviceCode;
    private String sessionRef;
    private String exportFormat;
    private Date exportDate;
    private Date syncDate;
    private String syncStatus;
    private String reportTitle;
    private String reviewNote;
    private String reviewedBy;
    private String auditTrail;

    /**
     * Realm needs a public no-argument constructor. This one leaves the lists, createdAt and
     * updatedAt null, unlike the full constructor.
     */
    public StockAdjustmentSession() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Lazily installs an empty unmanaged list the first time none is present, then returns what
     * realmGet$ gives back. On an unmanaged session the caller therefore never receives null, and
     * repeated calls return the same list.
     */
    public RealmList<StockAdjustmentRecordItem> ensureAdjustmentItems() {
        if (realmGet$adjustmentItems() == null) {
            realmSet$adjustmentItems(new RealmList<>());
        }
        return realmGet$adjustmentItems();
    }

    /**
     * The same lazy pattern for adjustmentLines. It is independent of ensureAdjustmentItems, so
     * calling one leaves the other list possibly null.
     */
    public RealmList<StockAdjustmentItem> ensureAdjustmentLines() {
        if (realmGet$adjustmentLines() == null) {
            realmSet$adjustmentLines(new RealmList<>());
        }
        return realmGet$adjustmentLines();
    }

    /**
     * Takes all fields positionally, in an order unlike the field declarations. Many neighbouring
     * parameters share type String or Date, so swapping two compiles silently and stores values in
     * the wrong fields. Null lists are stored as null here, unlike in the Builder's list methods.
     */
    public StockAdjustmentSession(String sessionKey, RealmList<StockAdjustmentItem> adjustmentLines, long recordCount, String deviceCode, String sessionRef, String exportFormat, Date exportDate, Date syncDate, String syncStatus, String reportTitle, String reviewNote, String reviewedBy, String auditTrail, String siteCode, String storeCode, String operatorName, String approverName, String countedBy, String closedBy, String startedBy, String deviceLabel, Date startDate, long sessionSequence, String sessionType, double varianceTotal, String sessionTitle, String sessionLabel, String warehouse, String zone, RealmList<StockAdjustmentRecordItem> adjustmentItems, String shift, int totalItems, int completedItems, String reasonCode, String approvalNote, Date endDate, boolean locked, boolean finalized) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sessionKey(sessionKey);
        realmSet$adjustmentLines(adjustmentLines);
        realmSet$recordCount(recordCount);
        realmSet$deviceCode(deviceCode);
        realmSet$sessionRef(sessionRef);
        realmSet$exportFormat(exportFormat);
        realmSet$exportDate(exportDate);
        realmSet$syncDate(syncDate);
        realmSet$syncStatus(syncStatus);
        realmSet$reportTitle(reportTitle);
        realmSet$reviewNote(reviewNote);
        realmSet$reviewedBy(reviewedBy);
        realmSet$auditTrail(auditTrail);
        realmSet$siteCode(siteCode);
        realmSet$storeCode(storeCode);
        realmSet$operatorName(operatorName);
        realmSet$approverName(approverName);
        realmSet$countedBy(countedBy);
        realmSet$closedBy(closedBy);
        realmSet$startedBy(startedBy);
        realmSet$deviceLabel(deviceLabel);
        realmSet$startDate(startDate);
        realmSet$sessionSequence(sessionSequence);
        realmSet$sessionType(sessionType);
        realmSet$varianceTotal(varianceTotal);
        realmSet$sessionTitle(sessionTitle);
        realmSet$sessionLabel(sessionLabel);
        realmSet$warehouse(warehouse);
        realmSet$zone(zone);
        realmSet$adjustmentItems(adjustmentItems);
        realmSet$shift(shift);
        realmSet$totalItems(totalItems);
        realmSet$completedItems(completedItems);
        realmSet$reasonCode(reasonCode);
        realmSet$approvalNote(approvalNote);
        realmSet$endDate(endDate);
        // A new session starts with identical creation and update times.
        realmSet$createdAt(new Date());
        // Reads back the createdAt just stored instead of calling new Date() again, so both hold
        // the same instant, and on an unmanaged session the same Date object; Builder.build may
        // then overwrite either.
        realmSet$updatedAt(realmGet$createdAt());
        realmSet$locked(locked);
        realmSet$finalized(finalized);
    }

    @Override
    public String realmGet$reasonCode() {
        return reasonCode;
    }

    @Override
    public double realmGet$varianceTotal() {
        return varianceTotal;
    }

    @Override
    public String realmGet$sessionType() {
        return sessionType;
    }

    @Override
    public void realmSet$locked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void realmSet$reasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public void realmSet$approverName(String approverName) {
        this.approverName = approverName;
    }

    @Override
    public Date realmGet$syncDate() {
        return syncDate;
    }

    @Override
    public boolean realmGet$locked() {
        return locked;
    }

    @Override
    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public String realmGet$auditTrail() {
        return auditTrail;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$deviceLabel(String deviceLabel) {
        this.deviceLabel = deviceLabel;
    }

    /**
     * May be null; code that appends should use ensureAdjustmentItems instead.
     */
    @Override
    public RealmList<StockAdjustmentRecordItem> realmGet$adjustmentItems() {
        return adjustmentItems;
    }

    @Override
    public void realmSet$countedBy(String countedBy) {
        this.countedBy = countedBy;
    }

    @Override
    public String realmGet$approvalNote() {
        return approvalNote;
    }

    /**
     * A long, independent of recordCount and of the key; nothing here increments it.
     */
    public long getSessionSequence() {
        return realmGet$sessionSequence();
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$deviceCode() {
        return deviceCode;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$deviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public void realmSet$syncDate(Date syncDate) {
        this.syncDate = syncDate;
    }

    public String getReviewNote() {
        return realmGet$reviewNote();
    }

    @Override
    public int realmGet$completedItems() {
        return completedItems;
    }

    public String getStartedBy() {
        return realmGet$startedBy();
    }

    @Override
    public void realmSet$approvalNote(String approvalNote) {
        this.approvalNote = approvalNote;
    }

    @Override
    public long realmGet$recordCount() {
        return recordCount;
    }

    @Override
    public String realmGet$sessionRef() {
        return sessionRef;
    }

    public String getReviewedBy() {
        return realmGet$reviewedBy();
    }

    @Override
    public void realmSet$zone(String zone) {
        this.zone = zone;
    }

    public String getAuditTrail() {
        return realmGet$auditTrail();
    }

    @Override
    public void realmSet$adjustmentItems(RealmList<StockAdjustmentRecordItem> adjustmentItems) {
        this.adjustmentItems = adjustmentItems;
    }

    @Override
    public void realmSet$recordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    @Override
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSiteCode() {
        return realmGet$siteCode();
    }

    @Override
    public void realmSet$sessionRef(String sessionRef) {
        this.sessionRef = sessionRef;
    }

    public String getStoreCode() {
        return realmGet$storeCode();
    }

    public String getReportTitle() {
        return realmGet$reportTitle();
    }

    public String getOperatorName() {
        return realmGet$operatorName();
    }

    @Override
    public String realmGet$exportFormat() {
        return exportFormat;
    }

    public String getApproverName() {
        return realmGet$approverName();
    }

    @Override
    public void realmSet$exportDate(Date exportDate) {
        this.exportDate = exportDate;
    }

    public String getCountedBy() {
        return realmGet$countedBy();
    }

    @Override
    public void realmSet$warehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getClosedBy() {
        return realmGet$closedBy();
    }

    @Override
    public Date realmGet$exportDate() {
        return exportDate;
    }

    public String getDeviceLabel() {
        return realmGet$deviceLabel();
    }

    @Override
    public void realmSet$exportFormat(String exportFormat) {
        this.exportFormat = exportFormat;
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    public String getSessionType() {
        return realmGet$sessionType();
    }

    @Override
    public String realmGet$zone() {
        return zone;
    }

    public double getVarianceTotal() {
        return realmGet$varianceTotal();
    }

    @Override
    public long realmGet$sessionSequence() {
        return sessionSequence;
    }

    @Override
    public RealmList<StockAdjustmentItem> realmGet$adjustmentLines() {
        return adjustmentLines;
    }

    public String getSessionTitle() {
        return realmGet$sessionTitle();
    }

    @Override
    public void realmSet$sessionSequence(long sessionSequence) {
        this.sessionSequence = sessionSequence;
    }

    /**
     * Set to the construction time by the full constructor; null after the no-argument constructor
     * until realmSet$createdAt is called.
     */
    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    public String getSessionLabel() {
        return realmGet$sessionLabel();
    }

    /**
     * Realm refuses to change a primary key on an object it already manages, so the key must be
     * set before the session is copied into Realm.
     */
    @Override
    public void realmSet$sessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public String realmGet$reviewedBy() {
        return reviewedBy;
    }

    public String getWarehouse() {
        return realmGet$warehouse();
    }

    @Override
    public String realmGet$sessionKey() {
        return sessionKey;
    }

    @Override
    public void realmSet$storeCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getZone() {
        return realmGet$zone();
    }

    @Override
    public void realmSet$sessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String realmGet$reviewNote() {
        return reviewNote;
    }

    @Override
    public void realmSet$completedItems(int completedItems) {
        this.completedItems = completedItems;
    }

    public String getShift() {
        return realmGet$shift();
    }

    public String getDeviceCode() {
        return realmGet$deviceCode();
    }

    @Override
    public void realmSet$operatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getTotalItems() {
        return realmGet$totalItems();
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$closedBy() {
        return closedBy;
    }

    public int getCompletedItems() {
        return realmGet$completedItems();
    }

    @Override
    public void realmSet$sessionLabel(String sessionLabel) {
        this.sessionLabel = sessionLabel;
    }

    @Override
    public String realmGet$startedBy() {
        return startedBy;
    }

    public String getReasonCode() {
        return realmGet$reasonCode();
    }

    @Override
    public String realmGet$sessionLabel() {
        return sessionLabel;
    }

    @Override
    public void realmSet$auditTrail(String auditTrail) {
        this.auditTrail = auditTrail;
    }

    /**
     * Returns null on a session from the no-argument constructor until a key is set.
     */
    public String getSessionKey() {
        return realmGet$sessionKey();
    }

    @Override
    public String realmGet$sessionTitle() {
        return sessionTitle;
    }

    @Override
    public void realmSet$startedBy(String startedBy) {
        this.startedBy = startedBy;
    }

    public String getApprovalNote() {
        return realmGet$approvalNote();
    }

    @Override
    public void realmSet$sessionTitle(String sessionTitle) {
        this.sessionTitle = sessionTitle;
    }

    @Override
    public void realmSet$siteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public Date getEndDate() {
        return realmGet$endDate();
    }

    @Override
    public String realmGet$shift() {
        return shift;
    }

    @Override
    public String realmGet$countedBy() {
        return countedBy;
    }

    public boolean isLocked() {
        return realmGet$locked();
    }

    @Override
    public void realmSet$shift(String shift) {
        this.shift = shift;
    }

    @Override
    public void realmSet$finalized(boolean finalized) {
        this.finalized = finalized;
    }

    public boolean isFinalized() {
        return realmGet$finalized();
    }

    @Override
    public void realmSet$totalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    @Override
    public void realmSet$closedBy(String closedBy) {
        this.closedBy = closedBy;
    }

    /**
     * None of the public setters, this one included, touch updatedAt; callers that track
     * modification time must set it themselves.
     */
    public void setSessionRef(String sessionRef) {
        realmSet$sessionRef(sessionRef);
    }

    @Override
    public String realmGet$reportTitle() {
        return reportTitle;
    }

    @Override
    public String realmGet$approverName() {
        return approverName;
    }

    /**
     * Writes only the status string; syncDate has no public setter and is left as it was.
     */
    public void setSyncStatus(String syncStatus) {
        realmSet$syncStatus(syncStatus);
    }

    @Override
    public void realmSet$reportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    @Override
    public String realmGet$storeCode() {
        return storeCode;
    }

    /**
     * Changes the field backed by the issueDateTime column, not createdAt.
     */
    public void setStartDate(Date startDate) {
        realmSet$startDate(startDate);
    }

    public long getRecordCount() {
        return realmGet$recordCount();
    }

    @Override
    public void realmSet$syncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setWarehouse(String warehouse) {
        realmSet$warehouse(warehouse);
    }

    /**
     * Distinct from sessionKey; the primary key and this reference string are stored and read
     * separately.
     */
    public String getSessionRef() {
        return realmGet$sessionRef();
    }

    @Override
    public String realmGet$syncStatus() {
        return syncStatus;
    }

    public void setZone(String zone) {
        realmSet$zone(zone);
    }

    @Override
    public void realmSet$adjustmentLines(RealmList<StockAdjustmentItem> adjustmentLines) {
        this.adjustmentLines = adjustmentLines;
    }

    @Override
    public void realmSet$reviewNote(String reviewNote) {
        this.reviewNote = reviewNote;
    }

    public void setShift(String shift) {
        realmSet$shift(shift);
    }

    @Override
    public int realmGet$totalItems() {
        return totalItems;
    }

    @Override
    public void realmSet$reviewedBy(String reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public void setReasonCode(String reasonCode) {
        realmSet$reasonCode(reasonCode);
    }

    public String getExportFormat() {
        return realmGet$exportFormat();
    }

    @Override
    public String realmGet$operatorName() {
        return operatorName;
    }

    public void setApprovalNote(String approvalNote) {
        realmSet$approvalNote(approvalNote);
    }

    public Date getExportDate() {
        return realmGet$exportDate();
    }

    @Override
    public void realmSet$varianceTotal(double varianceTotal) {
        this.varianceTotal = varianceTotal;
    }

    /**
     * No ordering check against startDate; either date may be null, and endDate may precede
     * startDate.
     */
    public void setEndDate(Date endDate) {
        realmSet$endDate(endDate);
    }

    /**
     * Assigned by the constructor from the Builder's syncDate or later through realmSet$syncDate;
     * setSyncStatus does not change it.
     */
    public Date getSyncDate() {
        return realmGet$syncDate();
    }

    @Override
    public boolean realmGet$finalized() {
        return finalized;
    }

    /**
     * Returns whatever string was last stored; no fixed set of status values is enforced.
     */
    public String getSyncStatus() {
        return realmGet$syncStatus();
    }

    @Override
    public String realmGet$deviceLabel() {
        return deviceLabel;
    }

    @Override
    public String realmGet$warehouse() {
        return warehouse;
    }

    @Override
    public String realmGet$siteCode() {
        return siteCode;
    }

    /**
     * Collects a subset of the session's fields. Any field with no method here reaches the
     * constructor as null, 0 or false, and some of those can be filled afterwards through the
     * session's public setters such as setWarehouse or setShift.
     */
    public static class Builder {
        private String sessionLabel;
        private String warehouse;
        private String zone;
        private RealmList<StockAdjustmentRecordItem> adjustmentItems;
        private String shift;
        private int totalItems;
        private int completedItems;
        private String reasonCode;
        private String approvalNote;
        private Date endDate;
        private boolean locked;
        private Date createdAt;
        private Date updatedAt;
        private boolean finalized;
        private RealmList<StockAdjustmentItem> adjustmentLines;
        private long recordCount;
        private String deviceCode;
        private String sessionRef;
        private String exportFormat;
        private Date exportDate;
        private Date syncDate;
        private String syncStatus;
        private String reportTitle;
        private String reviewNote;
        private String reviewedBy;
        private String auditTrail;
        private String siteCode;
        private String storeCode;
        private String operatorName;
        private String approverName;
        private String countedBy;
        private String closedBy;
        private String startedBy;
        private String deviceLabel;
        private Date startDate;
        private long sessionSequence;
        private String sessionType;
        private double varianceTotal;
        private String sessionTitle;
        private String sessionKey;

        /**
         * The key is the only required value; it is stored as given.
         */
        public Builder(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        public Builder adjustmentLines(RealmList<StockAdjustmentItem> adjustmentLines) {
            // Null becomes a fresh empty list. Calling this with null therefore differs from never
            // calling it, which leaves the field null for build.
            this.adjustmentLines = adjustmentLines == null ? new RealmList<>() : adjustmentLines;
            return this;
        }

        public Builder adjustmentItems(RealmList<StockAdjustmentRecordItem> adjustmentItems) {
            // Same null handling as adjustmentLines, applied to the record-item list.
            this.adjustmentItems = adjustmentItems == null ? new RealmList<>() : adjustmentItems;
            return this;
        }

        /**
         * Builds through the full constructor, which always stamps createdAt and updatedAt with
         * the current time, then replaces whichever of them was supplied. Example: with only
         * createdAt(d) set, the session gets createdAt d and updatedAt now. With only
         * updatedAt(d), createdAt is now and updatedAt is d, possibly earlier. Each call makes a
         * new session from the builder's current values.
         */
        public StockAdjustmentSession build() {
            StockAdjustmentSession session = new StockAdjustmentSession(sessionKey, adjustmentLines, recordCount, deviceCode, sessionRef,
                    exportFormat, exportDate, syncDate, syncStatus, reportTitle, reviewNote, reviewedBy, auditTrail,
                    siteCode, storeCode, operatorName, approverName, countedBy, closedBy, startedBy, deviceLabel,
                    startDate, sessionSequence, sessionType, varianceTotal, sessionTitle, sessionLabel, warehouse,
                    zone, adjustmentItems, shift, totalItems, completedItems, reasonCode, approvalNote, endDate,
                    locked, finalized);
            // Null means keep the constructor's timestamp rather than clearing it, so a builder
            // cannot produce a null createdAt.
            if (createdAt != null) {
                session.realmSet$createdAt(createdAt);
            }
            if (updatedAt != null) {
                session.realmSet$updatedAt(updatedAt);
            }
            return session;
        }

        public Builder deviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
            return this;
        }

        public Builder recordCount(long recordCount) {
            this.recordCount = recordCount;
            return this;
        }

        /**
         * Passing null is the same as not calling this method.
         */
        public Builder createdAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder syncDate(Date syncDate) {
            this.syncDate = syncDate;
            return this;
        }

        public Builder locked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder finalized(boolean finalized) {
            this.finalized = finalized;
            return this;
        }

        public Builder deviceLabel(String deviceLabel) {
            this.deviceLabel = deviceLabel;
            return this;
        }

        /**
         * Unlike createdAt, no default is supplied: leaving it out gives a null startDate.
         */
        public Builder startDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder updatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder sessionTitle(String sessionTitle) {
            this.sessionTitle = sessionTitle;
            return this;
        }

        public Builder sessionLabel(String sessionLabel) {
            this.sessionLabel = sessionLabel;
            return this;
        }

        /**
         * Not compared with the size of any list given to adjustmentItems.
         */
        public Builder totalItems(int totalItems) {
            this.totalItems = totalItems;
            return this;
        }

        /**
         * Stored in the completedItems field; build does not check it against totalItems, so 5
         * completed of 3 total is accepted.
         */
        public Builder completedItems(int completedItems) {
            this.completedItems = completedItems;
            return this;
        }
    }
}
