/*
 * Holds a receiving session as a Realm object with its item lines, item ids and attachments, keyed
 * by a random UUID in uid. ReceivingItem finds its session by that uid and reads the status
 * through getSafeStatus as the storage type that decides how quantities are kept. applyStorageType
 * applies the same rule to the session's own count, notes and contact. The sum methods add line
 * prices over all items or split them by item status 0 and 1, and deleteWithItems removes the
 * lines before the session.
 */
package app.stocktake.data;

import app.feed.api.Stock;
import g9.LogTags;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class ReceivingSession implements RealmModel {

    private static final String CLASS_NAME = LogTags.makeTag("ReceivingSession");

    // Held as a raw list by getItems and setItems; the sums cast it to RealmList<ReceivingItem>,
    // so only ReceivingItem lists belong here.
    private RealmList<ReceivingItem> items;
    private RealmList<Long> itemIds;

    private RealmList<Ingredient> attachments;
    // Stored in column issueDate.
    @RealmField(name = "issueDate")
    private Date createdAt;

    private String sessionNumber;
    private String description;
    // Stored in column outletId.
    @RealmField(name = "outletId")
    private String code;
    private String vendor;
    // Read as the storage type through getSafeStatus, which maps negatives to 0.
    private int status;
    // Written by applyStorageType: the positive quantity for type 0, -1 for a labelled type 1
    // stock, 0 otherwise.
    private long receivedCount;
    private String location;

    // Primary key; ReceivingItem.getSessionStorageType queries on this column.
    @PrimaryKey
    private String uid;
    private long localId;
    private String contact;
    private String notes;

    // Adds getTotalPrice of every line, whatever its status; an empty list gives 0, but items must
    // be non-null.
    public double sumAllPrice() {
        double ret = 0;
        for (ReceivingItem i : (RealmList<ReceivingItem>) this.getItems()) {
            ret += i.getTotalPrice();
        }
        return ret;
    }

    // Example: lines priced 2.5 with status 0, 4 with status 1 and 1 with status 3 give 4 here,
    // 2.5 from sumTypeZeroPrice and 7.5 from sumAllPrice.
    public double sumTypeOnePrice() {
        double ret = 0;
        for (ReceivingItem i : (RealmList<ReceivingItem>) this.getItems()) {
            if (i.getItemStatusValue() == 1) {
                ret += i.getTotalPrice();
            }
        }
        return ret;
    }

    public double sumTypeZeroPrice() {
        double ret = 0;
        for (ReceivingItem i : (RealmList<ReceivingItem>) this.getItems()) {
            if (i.getItemStatusValue() == 0) {
                ret += i.getTotalPrice();
            }
        }
        return ret;
    }

    // Storage type 0 keeps a positive quantity, type 1 keeps a non-blank label
    public void applyStorageType(Stock q) {
        switch (this.getSafeStatus()) {
            case 0 -> {
                if (q == null || q.getQuantity() <= 0) {
                    this.setReceivedCount(0L);
                    this.setNotes(null);
                    this.setContact(null);
                } else {
                    this.setReceivedCount(q.getQuantity());
                    this.setNotes(q.getLabel());
                    this.setContact(q.getSku());
                }
            }
            case 1 -> {
                if (q == null || q.getLabel() == null || q.getLabel().trim().isEmpty()) {
                    this.setReceivedCount(0L);
                    this.setNotes(null);
                    this.setContact(null);
                } else {
                    this.setReceivedCount(-1L);
                    this.setNotes(q.getLabel());
                    this.setContact(q.getSku());
                }
            }
            // Any status above 1 throws; negative ones already became 0.
            default -> throw new IllegalStateException("Unsupported storage type");
        }
    }

    // Items go first: after deleteFromRealm this session is invalid and its list can no longer be
    // read. Both calls need a write transaction.
    public void deleteWithItems() {
        this.getItems().deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    // Sets a random UUID as primary key and an empty attachment list; items and itemIds stay null,
    // so the sums fail until setItems or updateItems supplies a list.
    public ReceivingSession(long localId) {
        setUuid(java.util.UUID.randomUUID().toString());
        setLocalId(localId);
        setAttachments(new RealmList<Ingredient>());
    }

    public ReceivingSession(
        int status,
        String code,
        String description,
        String sessionNumber,
        Date createdAt,
        String vendor,
        RealmList<ReceivingItem> items) {
        setUuid(java.util.UUID.randomUUID().toString());
        setStatus(status);
        setCode(code);
        setDescription(description);
        setSessionNumber(sessionNumber);
        setCreatedAt(createdAt);
        setVendor(vendor);
        // The passed items are kept. A null argument starts the session with an empty list.
        setItems(items != null ? items : new RealmList<ReceivingItem>());
        setItemIds(new RealmList<Long>());
        setAttachments(new RealmList<Ingredient>());
    }

    // Realm builds managed instances through a no-argument constructor.
    @Deprecated
    public ReceivingSession() {
    }

    public void updateVendor(String newValue) {
        this.setVendor(newValue);
    }

    public void updateCreatedAt(Date createdAt) {
        this.setCreatedAt(createdAt);
    }

    public void updateSessionNumber(String sessionNum) {
        this.setSessionNumber(sessionNum);
    }

    public void updateItems(RealmList<ReceivingItem> items) {
        setItems(items);
    }

    public void updateDescription(String newValue) {
        this.setDescription(newValue);
    }

    public void updateItemIds(RealmList<Long> items) {
        setItemIds(items);
    }

    public void updateLocation(String newValue) {
        this.setLocation(newValue);
    }

    public long getReceivedCount() {
        return receivedCount;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public void setUuid(String uuid) {
        this.uid = uuid;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public RealmList getItems() {
        return items;
    }

    public void setSessionNumber(String sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public String getContact() {
        return contact;
    }

    public void setItemIds(RealmList itemIds) {
        this.itemIds = itemIds;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setAttachments(RealmList attachments) {
        this.attachments = attachments;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    // Negative stored values fall back to storage type 0
    public int getSafeStatus() {
        // Example: status -3 reads as 0, status 1 stays 1, and status 5 stays 5, which then hits
        // the throwing branch of applyStorageType and applyQuantity.
        return this.getStatus() < 0 ? 0 : this.getStatus();
    }

    public String getSessionNumber() {
        return sessionNumber;
    }

    // Typed view of the raw items list, returned as is.
    public RealmList<ReceivingItem> getItemList() {
        return getItems();
    }

    public Date getCreatedTime() {
        return this.getCreatedAt();
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public RealmList getItemIds() {
        return itemIds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCodeValue() {
        return this.getCode();
    }

    public String getSessionNumberValue() {
        return this.getSessionNumber();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVendorName() {
        return this.getVendor();
    }

    public String getLocationName() {
        return this.getLocation();
    }

    public String getNotesText() {
        return this.getNotes();
    }

    public void setReceivedCount(long receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getLocalId() {
        return localId;
    }

    public String getUuidText() {
        return this.getUuid();
    }

    public String getDescriptionText() {
        return this.getDescription();
    }

    public RealmList getAttachments() {
        return attachments;
    }

    public String getVendor() {
        return vendor;
    }

    public int getStatus() {
        return this.status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getReceivedCountValue() {
        return this.getReceivedCount();
    }

    public long getLocalIdValue() {
        return this.getLocalId();
    }

    public String getUuid() {
        return uid;
    }

    public String getCode() {
        return code;
    }

    public String getContactText() {
        return this.getContact();
    }

    public RealmList<Ingredient> getAttachmentsList() {
        return getAttachments();
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public RealmList<Long> getItemIdList() {
        return getItemIds();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /** The session's remarks, shown and edited as the vendor (remarks) text: setVendor. */
    public void setRemarks(String remarks) {
        setVendor(remarks);
    }
}
