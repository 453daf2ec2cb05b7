/*
 * Gson envelope pairing a list of ProfileLocation records with the lastTimestamp string sent
 * alongside them, each null if its key is missing.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ProfileLocationsResponse {

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    @SerializedName("profileLocations")
    private List<ProfileLocation> profileLocations;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<ProfileLocation> getProfileLocations() {
        return profileLocations;
    }
}
