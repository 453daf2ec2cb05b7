/*
 * Gson envelope for a list of ProfileItem rows and the lastTimestamp string, returned exactly as
 * decoded and null when absent.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ProfileItemsResponse {

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    @SerializedName("profileItems")
    private List<ProfileItem> profileItems;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<ProfileItem> getProfileItems() {
        return profileItems;
    }
}
