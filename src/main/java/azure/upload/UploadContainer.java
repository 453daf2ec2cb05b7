/*
 * Groups the upload items for one container name and parcels them as the name followed by a typed
 * list of UploadItem.
 */
package azure.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UploadContainer implements Parcelable {
    private String containerName;
    private List<UploadItem> uploadItems;

    public UploadContainer(String containerName) {
        this.containerName = containerName;
        // Starts empty; AzureUploadRequest.addUpload fills it through addUploadItem.
        this.uploadItems = new ArrayList<UploadItem>();
    }

    public void addUploadItem(UploadItem uploadItem) {
        // Nothing checks for duplicates, so the same item can be added twice.
        this.uploadItems.add(uploadItem);
    }

    public String getContainerName() {
        return containerName;
    }

    public List<UploadItem> getUploadItems() {
        // Returns the internal list itself, so changes through it affect this container.
        return uploadItems;
    }

    @Override
    public String toString() {
        return "UploadContainer{" +
                "containerName='" + containerName + '\'' +
                ", uploadPathNames=" + uploadItems +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads the name then the items in this same order, and throws
        // NullPointerException if the name is null.
        parcel.writeString(containerName);
        parcel.writeTypedList(uploadItems);
    }

    protected UploadContainer(Parcel parcel) {
        containerName = Objects.requireNonNull(parcel.readString());
        uploadItems = new ArrayList<UploadItem>();
        parcel.readTypedList(uploadItems, UploadItem.CREATOR);
    }

    public static final Parcelable.Creator<UploadContainer> CREATOR = new Parcelable.Creator<UploadContainer>() {
        @Override
        public UploadContainer createFromParcel(Parcel parcel) {
            return new UploadContainer(parcel);
        }

        @Override
        public UploadContainer[] newArray(int i) {
            return new UploadContainer[i];
        }
    };
}
