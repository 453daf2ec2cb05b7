/*
 * Gson-mapped assignment of a profile, by profileId, to one outlet given as an outletId string,
 * with its own id and deleted flag; each record covers a single outlet.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class ProfileLocation {

    @SerializedName("id")
    private long id;

    @SerializedName("profileId")
    private long profileId;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("deleted")
    private boolean deleted;

    public long getId() {
        return id;
    }

    public String getOutletId() {
        return outletId;
    }

    public long getProfileId() {
        return profileId;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
