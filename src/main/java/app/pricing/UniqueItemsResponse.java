/*
 * Gson envelope whose uniqueItems key decodes into StockMovement objects, returned alongside the
 * lastTimestamp string exactly as parsed.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class UniqueItemsResponse {

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    @SerializedName("uniqueItems")
    private List<StockMovement> uniqueItems;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<StockMovement> getUniqueItems() {
        return uniqueItems;
    }
}
