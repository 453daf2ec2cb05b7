/*
 * Realm stores this model in the Profile table keyed by id. The plain getters and setters hold the
 * profile fields, and the alias accessors further down read and write those same fields under
 * other names. Because the aliases share fields, a write through any alias changes every accessor
 * over that field: setTitle, for example, changes getName, getProfileName and getReference alike.
 */
package entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Cached stock-take profile (the profile realm's "Profile" table), filled from the server's
 * StockTakeProfile by mapper2.TransactionMapper; the document type is kept as its text label.
 */
@RealmClass(name = "Profile")
public class Document implements RealmModel {

    /**
     * Primary key: Realm keeps one row per id. getUid and getLineIds return this same value, and
     * setUid writes it.
     */
    @PrimaryKey
    private long id;
    /**
     * Also read and written as name, title and reference.
     */
    private String profileName;
    /**
     * Also read and written as documentDate.
     */
    private String date;
    /**
     * Also read and written as documentNo and description.
     */
    private String createBy;
    /**
     * Also read and written as remark and siteName. A picker that fills both slots leaves
     * whichever it set last.
     */
    private String outletId;
    /**
     * Backs five getters (isDefaultProfile, isSelected, isDefaultSelected, getStatus, getNote) and
     * their setters. A picker writing status or note therefore also changes whether the profile
     * starts checked.
     */
    private boolean isDefaultProfile;
    /**
     * Also read and written as locationId.
     */
    private String documentType;
    /**
     * The only field with no alias.
     */
    private boolean deleted;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getOutletId() {
        return outletId;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public boolean isDefaultProfile() {
        return isDefaultProfile;
    }

    public void setDefaultProfile(boolean defaultProfile) {
        this.isDefaultProfile = defaultProfile;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    // Names the selection lists and the profile pickers read the profile by (add-only aliases over
    // the fields above). A picker copies seven fields of each stored profile into a detached
    // Document; each screen names the slots its own way:
    // app/calnetor/ui/ItemSelectFragment: reference, documentDate, documentNo, remark, status,
    // locationId; app/documents/ui/DocumentSelectionFragment: uid, title, siteName, description,
    // note. The list adapters show getName()/getTitle() and pre-check isSelected()/isDefaultSelected().

    /** The profile's name, as the selection lists show it. */
    public String getName() {
        return profileName;
    }

    public void setName(String name) {
        // Writes the stored profileName itself, not a separate display copy.
        this.profileName = name;
    }

    /** Same as getName. */
    public String getTitle() {
        return profileName;
    }

    public void setTitle(String title) {
        this.profileName = title;
    }

    /** A default profile starts checked in the selection lists. */
    public boolean isSelected() {
        return isDefaultProfile;
    }

    public void setSelected(boolean selected) {
        this.isDefaultProfile = selected;
    }

    /** Same as isSelected. */
    public boolean isDefaultSelected() {
        return isDefaultProfile;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.isDefaultProfile = defaultSelected;
    }

    /** Same as getId. */
    public long getUid() {
        return id;
    }

    /**
     * Changes the primary key field, the same as setId.
     */
    public void setUid(long uid) {
        this.id = uid;
    }

    /** Same as getProfileName. */
    public String getReference() {
        return profileName;
    }

    public void setReference(String reference) {
        this.profileName = reference;
    }

    /** Same as getDate. */
    public String getDocumentDate() {
        return date;
    }

    public void setDocumentDate(String documentDate) {
        this.date = documentDate;
    }

    /** Same as getCreateBy. */
    public String getDocumentNo() {
        return createBy;
    }

    public void setDocumentNo(String documentNo) {
        this.createBy = documentNo;
    }

    /** Same as getOutletId. */
    public String getRemark() {
        return outletId;
    }

    public void setRemark(String remark) {
        this.outletId = remark;
    }

    /** Same as getOutletId. */
    public String getSiteName() {
        return outletId;
    }

    public void setSiteName(String siteName) {
        this.outletId = siteName;
    }

    /** Same as isDefaultProfile. */
    public boolean getStatus() {
        return isDefaultProfile;
    }

    public void setStatus(boolean status) {
        // Writes isDefaultProfile, so getNote and isSelected return this value too.
        this.isDefaultProfile = status;
    }

    /** Same as isDefaultProfile. */
    public boolean getNote() {
        return isDefaultProfile;
    }

    public void setNote(boolean note) {
        this.isDefaultProfile = note;
    }

    /** Same as getCreateBy. */
    public String getDescription() {
        return createBy;
    }

    public void setDescription(String description) {
        this.createBy = description;
    }

    /** Same as getDocumentType. */
    public String getLocationId() {
        return documentType;
    }

    public void setLocationId(String locationId) {
        this.documentType = locationId;
    }

    /** The id its criteria lines (entity.ProfileItem.profileId) refer to: same as getId. */
    public long getLineIds() {
        // This alias has no setter; set the id through setId or setUid.
        return id;
    }
}
