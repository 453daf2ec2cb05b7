/*
 * Gson-mapped reply holding ItemVendor records plus a lastTimestamp string, both returned as
 * decoded, so getItemVendors yields null when the itemVendors key is absent.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ItemVendorsResponse {

    @SerializedName("itemVendor")
    private ItemVendor itemVendor;

    @SerializedName("itemVendors")
    private List<ItemVendor> itemVendors;

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    public List<ItemVendor> getItemVendors() {
        return itemVendors;
    }

    public String getLastTimestamp() {
        return lastTimestamp;
    }
}
