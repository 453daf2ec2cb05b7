/*
 * Gson envelope pairing a list of LocationPrice records with a lastTimestamp string; both are
 * returned as decoded and are null when absent.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class LocationPricesResponse {

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    @SerializedName("locationPrices")
    private List<LocationPrice> locationPrices;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<LocationPrice> getLocationPrices() {
        return locationPrices;
    }
}
