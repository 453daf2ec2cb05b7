/*
 * Realm model for one locally stored operation, holding a sync flag, a creation sequence, ids, a
 * payload and a retry count. The constructor assigns a generated local id, the other fields are
 * read through accessors, and markSynced is the only setter shown.
 */
package syncrecord;

import app.AppContext;

import io.realm.RealmModel;

import java.util.Date;
import java.util.UUID;

import util.DeviceInfo;

/**
 * A locally stored operation record kept in Realm.
 */
public class SyncRecord implements RealmModel {

    private Date creationDate;
    /**
     * SyncRecordDao filters on this field by its name string "isSync", so renaming it breaks that
     * query.
     */
    private boolean isSync;
    /**
     * SyncRecordDao sorts unsynced records by this value in ascending order.
     */
    private long creationDateSequence;
    private boolean modified;

    private String localId;
    private String reference;
    private String remoteId;
    private String deviceId;
    private String payload;
    private int retryCount;

    public SyncRecord() {
        // Builds an id from device info and a random UUID, keeping at most the last 45 characters
        final String uuid = UUID.randomUUID().toString().replace("-", "");
        String localId = DeviceInfo.getDeviceId(AppContext.getContext()) + "-" + DeviceInfo.getAppVersion(AppContext.getContext()) + "-" + uuid;
        // Example: a 20-character device id and a 5-character version give 20+1+5+1+32 = 59
        // characters, so the first 14 are dropped. The 32 hex characters of the UUID always
        // survive because 45 is greater than 32.
        localId = localId.length() >= 45 ? localId.substring(localId.length() - 45) : localId;
        this.localId = localId;
    }

    public String referenceText() {
        return reference;
    }

    public boolean isModifiedState() {
        return modified;
    }

    public void markSynced(final boolean value) {
        this.isSync = value;
    }

    public long sequence() {
        return creationDateSequence;
    }

    public String remoteIdValue() {
        return remoteId;
    }

    public String deviceIdValue() {
        return deviceId;
    }

    public int retryCountValue() {
        return retryCount;
    }

    public String payloadValue() {
        return payload;
    }

    public String localIdValue() {
        return localId;
    }

}
