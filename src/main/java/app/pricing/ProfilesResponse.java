/*
 * Gson envelope whose profiles key decodes into StockTakeProfile objects, returned with the
 * lastTimestamp string as parsed.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ProfilesResponse {

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    @SerializedName("profiles")
    private List<StockTakeProfile> profiles;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<StockTakeProfile> getProfiles() {
        return profiles;
    }

}
