/*
 * Gson envelope for a list of ProductMatrix records with its lastTimestamp string; the getters
 * hand back the decoded list and string directly.
 */
package app.pricing;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ProductMatricesResponse {

    @SerializedName("productMatrices")
    private List<ProductMatrix> productMatrices;

    @SerializedName("lastTimestamp")
    private String lastTimestamp;

    public String getLastTimestamp() {
        return lastTimestamp;
    }

    public List<ProductMatrix> getProductMatrices() {
        return productMatrices;
    }
}
