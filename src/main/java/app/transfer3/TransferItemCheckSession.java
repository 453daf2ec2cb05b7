/*
 * Stores one check session as a Realm object keyed by uid, holding its items in a RealmList and an
 * outlet, staff and shop description. A session is created with a uid-only constructor, a full
 * positional constructor or Builder. build() runs the full constructor and then overwrites its
 * timestamps. fillDefaults completes a session before use by filling missing status and dates and
 * copying the current account's details. TransferItemCheckDao saves, finds and filters these
 * objects, ordering by modifyDateTime.
 */
package app.transfer3;

import app.settings.SessionManager;
import app.settings.UserProfile;

import g9.DateUtils;
import g9.LogTags;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.app_transfer3_TransferItemCheckSessionRealmProxyInterface;

import java.util.Date;

public class TransferItemCheckSession implements RealmModel,
        app_transfer3_TransferItemCheckSessionRealmProxyInterface {

    private static final String TAG = LogTags.makeTag("TransferItemCheckSession");

    /**
     * Primary key. findSessionByUid, deleteSessionByUid and saveSession's replace all match on it.
     */
    @PrimaryKey
    private String uid;

    private long localId;
    /**
     * fillDefaults sets this from DateUtils.truncateToDay applied to the current time, when it is
     * missing.
     */
    private Date sessionDate;
    private Date dateTime;
    /**
     * The no-argument constructor leaves this null. getOrCreateItems and getTotalScore rely on it
     * being set.
     */
    private RealmList<TransferItemCheckItem> items;

    /**
     * queryByOutletAndDate matches sessions on this field, and fillDefaults overwrites it from the
     * current account.
     */
    private String outletId;
    private String staffName;
    private String status;
    private String shopName;
    private String reference;
    private String notes;
    private String remark;
    /**
     * queryByOutletAndDate sorts on this field, newest first.
     */
    private Date modifyDateTime;

    /**
     * Realm needs this constructor. Status, items and all dates stay null here.
     */
    public TransferItemCheckSession() {
    }

    /**
     * Sets status to "NEW" and an empty item list. Dates stay null until fillDefaults or a setter
     * fills them.
     */
    public TransferItemCheckSession(String uid) {

        this.realmSet$uid(uid);
        this.realmSet$status("NEW");
        this.realmSet$items(new RealmList<TransferItemCheckItem>());

    }

    public TransferItemCheckSession(String uid, long localId, Date sessionDate, RealmList<TransferItemCheckItem> items,
                                    String outletId,
                                    String staffName, String status, String shopName,
                                    String reference, String notes, String remark) {
        this.realmSet$uid(uid);
        this.realmSet$localId(localId);
        this.realmSet$sessionDate(sessionDate);
        // A null list is replaced by an empty one, so getTotalScore can iterate right after
        // construction.
        if (items == null) {
            this.realmSet$items(new RealmList<TransferItemCheckItem>());
        } else
            this.realmSet$items(items);
        this.realmSet$outletId(outletId);
        this.realmSet$staffName(staffName);
        this.realmSet$status(status);
        this.realmSet$shopName(shopName);
        this.realmSet$reference(reference);
        this.realmSet$notes(notes);
        this.realmSet$remark(remark);
        // Stamps the current time; modifyDateTime then takes the same Date instance.
        this.realmSet$dateTime(new Date());
        this.realmSet$modifyDateTime(this.realmGet$dateTime());
    }

    /**
     * Defaults status to "NEW". build() applies dateTime and modifyDateTime to the session; unless
     * set, both default to the time the builder was created.
     */
    public static class Builder {

        private String uid;
        private long localId;
        private Date sessionDate;
        private RealmList<TransferItemCheckItem> items;

        private String outletId;
        private String staffName;
        private String status;
        private String shopName;
        private String reference;
        private String notes;
        private String remark;

        private Date dateTime;
        private Date modifyDateTime;

        public Builder(String uid) {
            this.uid = uid;
            this.status = "NEW";
            this.modifyDateTime = this.dateTime = new Date();
        }

        /**
         * A null argument becomes an empty list. If setItems is never called, the constructor
         * makes an empty list itself.
         */
        public Builder setItems(RealmList<TransferItemCheckItem> items) {
            if (items == null) {
                this.items = new RealmList<>();
            }
            else this.items = items;
            return this;
        }

        public Builder setModifyDateTime(Date modifyDateTime) {
            this.modifyDateTime = modifyDateTime;
            return this;
        }

        public Builder setSessionDate(Date sessionDate) {
            this.sessionDate = sessionDate;
            return this;
        }

        public Builder setDateTime(Date dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder setOutletId(String outletId) {
            this.outletId = outletId;
            return this;
        }

        public Builder setStaffName(String staffName) {
            this.staffName = staffName;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        public TransferItemCheckSession build() {
            TransferItemCheckSession session = new TransferItemCheckSession(uid, localId, sessionDate, items,
                    outletId,
                    staffName, status, shopName,
                    reference, notes, remark);
            // Runs after the constructor's own stamping, so the builder's dates replace the
            // construction time.
            session.setDateTime(dateTime);
            session.setModifyDateTime(modifyDateTime);
            return session;
        }
    }

    public String getUid() {
        return realmGet$uid();
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public Date getDateTime() {
        return realmGet$dateTime();
    }

    public Date getSessionDate() {
        return realmGet$sessionDate();
    }

    public String getOutletId() {
        return realmGet$outletId();
    }

    public String getStaffName() {
        return realmGet$staffName();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getShopName() {
        return realmGet$shopName();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    public Date getModifyDateTime() {
        return realmGet$modifyDateTime();
    }

    // Sets missing status and dates, then copies the current account's details
    public void fillDefaults() {

        if (this.getStatus() == null) {
            this.setStatus("NEW");
        }

        // One Date is read once, so dateTime, modifyDateTime and the sessionDate derived from it
        // agree when all three were missing.
        Date date = new Date();
        Date sessionDate = DateUtils.truncateToDay(date);
        if (this.getSessionDate() == null) {
            this.setSessionDate(sessionDate);
        }
        if (this.getDateTime() == null) {
            this.setDateTime(date);
        }
        if (this.getModifyDateTime() == null) {
            this.setModifyDateTime(date);
        }

        UserProfile accountProfile = SessionManager.getInstance().getCurrentAccount();

        // Unlike the null checks above, these three fields are overwritten whenever an account is
        // present. With no account they keep their values.
        if (accountProfile != null) {
            this.setOutletId(accountProfile.getCopyDetail().getId());
            this.setStaffName(accountProfile.getCopyDetail().getName());
            // Java string concatenation turns a null name part into the text "null". For example,
            // first name Ann and a null last name gives "Ann null".
            this.setShopName(accountProfile.getExperience().getFirstName() + " "
                    + accountProfile.getExperience().getLastName());
        }

    }

    /**
     * Returns the same list instance on later calls. Items added to it belong to this session.
     */
    public RealmList<TransferItemCheckItem> getOrCreateItems() {

        if (this.realmGet$items() == null) {
            this.realmSet$items(new RealmList<TransferItemCheckItem>());
        }

        return this.realmGet$items();
    }

    /**
     * Adds up each item's score; for example items scoring 2.0 and 1.5 give 3.5, and an empty list
     * gives 0. The cast is needed because realmGet$items returns a raw RealmList.
     */
    public double getTotalScore() {
        double score = 0;
        for (TransferItemCheckItem item : (RealmList<TransferItemCheckItem>) this.realmGet$items()) {
            score += item.getScore();
        }
        return score;
    }

    public void setDateTime(Date dateTime) {
        this.realmSet$dateTime(dateTime);
    }

    public void setSessionDate(Date sessionDate) {
        this.realmSet$sessionDate(sessionDate);
    }

    public void setModifyDateTime(Date modifyDateTime) {
        this.realmSet$modifyDateTime(modifyDateTime);
    }

    public void setOutletId(String outletId) {
        this.realmSet$outletId(outletId);
    }

    public void setStaffName(String staffName) {
        this.realmSet$staffName(staffName);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public void setShopName(String shopName) {
        this.realmSet$shopName(shopName);
    }

    public void setReference(String reference) {
        this.realmSet$reference(reference);
    }

    public void setNotes(String notes) {
        this.realmSet$notes(notes);
    }

    public void setRemark(String remark) {
        this.realmSet$remark(remark);
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$localId(long localId) {
        this.localId = localId;
    }

    @Override
    public long realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$dateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public Date realmGet$dateTime() {
        return dateTime;
    }

    @Override
    public void realmSet$sessionDate(Date sessionDate) {
        this.sessionDate = sessionDate;
    }

    @Override
    public Date realmGet$sessionDate() {
        return sessionDate;
    }

    /**
     * Takes a raw RealmList because the proxy interface declares it that way; callers pass lists
     * of TransferItemCheckItem.
     */
    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public RealmList realmGet$items() {
        return this.items;
    }

    @Override
    public void realmSet$outletId(String outletId) {
        this.outletId = outletId;
    }

    @Override
    public String realmGet$outletId() {
        return outletId;
    }

    @Override
    public void realmSet$staffName(String staffName) {
        this.staffName = staffName;
    }

    @Override
    public String realmGet$staffName() {
        return staffName;
    }

    @Override
    public void realmSet$shopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String realmGet$shopName() {
        return shopName;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$modifyDateTime(Date modifyDateTime) {
        this.modifyDateTime = modifyDateTime;
    }

    @Override
    public Date realmGet$modifyDateTime() {
        return modifyDateTime;
    }
}
