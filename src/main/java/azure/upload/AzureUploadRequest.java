/*
 * Describes a batch of file uploads to one storage account and passes it between Android
 * components as a Parcelable. A request comes from UploadRequestBuilder. addUpload then checks the
 * container name, fixes up the directory and file name, and files an UploadItem under the matching
 * UploadContainer, creating that container on first use. UploadContainer and UploadItem are
 * parcelled in the same nested, field-by-field way.
 */
package azure.upload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AzureUploadRequest implements Parcelable {

    private String accountName;
    private String accountKey;
    private boolean useHttps;

    private List<UploadContainer> uploadContainers;

    /**
     * Whenever the account key is set it prints as ***, so logging a request does not show the
     * key.
     */
    @Override
    public String toString() {
        return "AzureUploadRequest{" +
                ", accountName='" + accountName +
                ", accountKey='" + (accountKey == null ? null : "***") + '\'' +
                ", useHttps=" + useHttps +
                "', uploadContainers=" + uploadContainers +
                '}';
    }

    private AzureUploadRequest(String accountName, String accountKey, boolean useHttps,
                               List<UploadContainer> uploadContainers) {
        this.accountName = accountName;
        this.accountKey = accountKey;
        this.useHttps = useHttps;
        this.uploadContainers = uploadContainers;
    }

    public static class UploadRequestBuilder {

        private String accountName;
        private String accountKey;
        private boolean useHttps;
        private List<UploadContainer> uploadContainers;

        /**
         * HTTPS defaults to true and the container list starts empty.
         */
        public UploadRequestBuilder(String accountName, String accountKey) {
            this.accountName = accountName;
            this.accountKey = accountKey;
            this.useHttps = true;
            this.uploadContainers = new ArrayList<>();
        }

        public AzureUploadRequest build() {
            return new AzureUploadRequest(accountName, accountKey, useHttps, uploadContainers);
        }

        public UploadRequestBuilder setUseHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }
    }

    public boolean addUpload(String containerName, String uploadDirectoryName,
                             String remoteFileName, String localPathName,
                             UploadItem.CollisionPolicy collisionPolicy) {
        // Needs at least two characters of lowercase letters, digits or hyphens, with no hyphen at
        // either end. For example "photos-2" passes, while "Photos", "-x" and "a" return false
        // with nothing added.
        if (!containerName.matches("^[a-z0-9][-a-z0-9]*[a-z0-9]$")) {
            return false;
        }
        // A trailing slash lets UploadItem.getRemotePath join directory and file by plain
        // concatenation, e.g. "docs" becomes "docs/". A null directory stays null.
        if (null != uploadDirectoryName &&
                '/' != uploadDirectoryName.charAt(uploadDirectoryName.length() - 1)) {
            uploadDirectoryName += "/";
        }
        // If not remote filename specified, add filename of the file to be uploaded
        if (null == remoteFileName) {
            // "/sdcard/a/b.jpg" gives "b.jpg". With no slash, lastIndexOf returns -1, so the whole
            // path is used.
            remoteFileName = localPathName.substring(localPathName.lastIndexOf("/") + 1);
        }

        // Only the file name is percent-encoded, e.g. "my file.jpg" becomes "my%20file.jpg". The
        // directory is kept as given.
        remoteFileName = Uri.encode(remoteFileName);
        UploadItem uploadItem = new UploadItem(uploadDirectoryName, remoteFileName, localPathName,
                collisionPolicy);
        UploadContainer uploadContainer = null;
        // Reusing a matching container keeps each name at most once in the list.
        for (UploadContainer container : uploadContainers) {
            if (containerName.equals(container.getContainerName())) {
                uploadContainer = container;
                break;
            }
        }
        if (null == uploadContainer) {
            uploadContainer = new UploadContainer(containerName);
            uploadContainers.add(uploadContainer);
        }
        uploadContainer.addUploadItem(uploadItem);

        return true;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    public List<UploadContainer> getUploadContainers() {
        return uploadContainers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match the Parcel constructor: name, key, HTTPS flag as 1 or 0, containers.
        parcel.writeString(accountName);
        parcel.writeString(accountKey);
        parcel.writeInt(useHttps ? 1 : 0);
        parcel.writeTypedList(uploadContainers);
    }

    protected AzureUploadRequest(Parcel parcel) {
        // A null name or key read from the parcel throws NullPointerException.
        accountName = Objects.requireNonNull(parcel.readString());
        accountKey = Objects.requireNonNull(parcel.readString());
        useHttps = 1 == parcel.readInt();
        uploadContainers = new ArrayList<UploadContainer>();
        parcel.readTypedList(uploadContainers, UploadContainer.CREATOR);
    }

    public static final Parcelable.Creator<AzureUploadRequest> CREATOR =
            new Parcelable.Creator<AzureUploadRequest>() {
                @Override
                public AzureUploadRequest createFromParcel(Parcel parcel) {
                    return new AzureUploadRequest(parcel);
                }

                @Override
                public AzureUploadRequest[] newArray(int i) {
                    return new AzureUploadRequest[i];
                }
            };
}
