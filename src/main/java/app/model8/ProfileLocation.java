package app.model8;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

/**
 * LineRepository queries the "deleted" and "outletId" fields by string, so renaming either field
 * breaks those queries.
 */
@RealmClass
public class ProfileLocation implements RealmModel {
    // Stored as the profile realm's "ProfileLocation" table: id (primary key), outletId, deleted,
    // profileId; localId is the row id and timestamp the profile (entity.Document) the outlet uses.
    @PrimaryKey
    @RealmField(name = "id")
    private long localId;

    private String outletId;

    private boolean deleted;

    @RealmField(name = "profileId")
    private long timestamp;

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    /**
     * Returns the value stored by setTimestamp.
     */
    public long getSyncTime() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeleted(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    /** The row id (same value setLocalId stores). */
    public long getId() {
        return localId;
    }

    /** The profile (entity.Document id) assigned to the outlet: the value setTimestamp stores. */
    public long getProfileId() {
        return timestamp;
    }

    /** Same as getProfileId: the pickers collect these to find the outlet's profiles. */
    public long getLocationId() {
        return timestamp;
    }

    public String getOutletId() {
        return outletId;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
