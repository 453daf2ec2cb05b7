/*
 * Gson envelope for a list of Item records and the lastTimestamp string sent with them; either
 * getter returns null if its key is missing.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ItemsResponse {

    @SerializedName("items")
    private List<Item> items;

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    public List<Item> getItems() {
        return items;
    }

    public String getLastTimestamp() {
        return lastTimestamp;
    }
}
