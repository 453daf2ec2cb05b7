package app.model8;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * LineRepository queries the "deleted" and "outletId" fields by string, so renaming either field
 * breaks those queries.
 */
@RealmClass
public class ProfileLocation implements RealmModel {
    private long localId;

    private String outletId;

    private boolean deleted;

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
}
