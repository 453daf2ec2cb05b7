/*
 * Gson envelope for a list of PackageItem lines and the accompanying lastTimestamp string, each
 * returned unchanged and null if missing.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class PackageItemsResponse {

    @SerializedName("packageItems")
    private List<PackageItem> packageItems;

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<PackageItem> getPackageItems() {
        return packageItems;
    }
}
