/*
 * Holds one upload: an optional remote directory, a remote file name, a local path and a
 * CollisionPolicy, parcelled field by field in a fixed order.
 */
package azure.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class UploadItem implements Parcelable {

    /**
     * Parcelled by ordinal, so reordering or inserting constants changes how already written
     * parcels are read back.
     */
    public enum CollisionPolicy {
        REPLACE,
        RENAME,
        DROP
    };

    private String remoteDirectory;
    private String remoteFilename;
    private String localPath;
    private CollisionPolicy collisionPolicy;

    @Override
    public String toString() {
        return "UploadItem{" +
                "remoteDirectory='" + remoteDirectory + '\'' +
                ", remoteFilename='" + remoteFilename + '\'' +
                ", localPath='" + localPath + '\'' +
                ", collisionPolicy=" + collisionPolicy +
                '}';
    }

    public UploadItem(String remoteDirectory, String remoteFilename, String localPath,
                      CollisionPolicy collisionPolicy) {
        this.remoteDirectory = remoteDirectory;
        this.remoteFilename = remoteFilename;
        this.localPath = localPath;
        this.collisionPolicy = collisionPolicy;
    }

    public String getRemoteDirectory() {
        return remoteDirectory;
    }

    public String getRemoteFilename() {
        return remoteFilename;
    }

    /**
     * The remote file name is the only field that can change after construction.
     */
    public void setRemoteFilename(String remoteFilename) {
        this.remoteFilename = remoteFilename;
    }

    public String getRemotePath() {
        // With a null directory the path is just the file name. Otherwise "docs/" + "b.jpg" gives
        // "docs/b.jpg", which relies on the directory already ending in a slash, as addUpload
        // ensures.
        return remoteDirectory == null ? remoteFilename : remoteDirectory + remoteFilename;
    }

    public String getLocalPath() {
        return localPath;
    }

    public CollisionPolicy getCollisionPolicy() {
        return collisionPolicy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(remoteDirectory);
        parcel.writeString(remoteFilename);
        parcel.writeString(localPath);
        // collisionPolicy must be non-null here, since ordinal() is called on it.
        parcel.writeInt(collisionPolicy.ordinal());
    }

    protected UploadItem(Parcel parcel) {
        remoteDirectory = parcel.readString(); // may be null
        // Unlike the directory, the file name and local path must be present or
        // NullPointerException is thrown.
        remoteFilename = Objects.requireNonNull(parcel.readString());
        localPath = Objects.requireNonNull(parcel.readString());
        // An int outside the range of values() throws ArrayIndexOutOfBoundsException.
        collisionPolicy = CollisionPolicy.values()[parcel.readInt()];
    }

    public static final Parcelable.Creator<UploadItem> CREATOR =
            new Creator<UploadItem>() {
                @Override
                public UploadItem createFromParcel(Parcel parcel) {
                    return new UploadItem(parcel);
                }

                @Override
                public UploadItem[] newArray(int i) {
                    return new UploadItem[i];
                }
            };
}
