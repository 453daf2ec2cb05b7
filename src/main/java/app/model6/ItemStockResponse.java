/*
 * Gson data holder that pairs one ItemInfo with a list of StockInfo entries; only the stock list
 * has a getter.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class ItemStockResponse {
    @SerializedName("stockInfo")
    private List<StockInfo> stockInfo;
    @SerializedName("itemInfo")
    private ItemInfo itemInfo;

    public List<StockInfo> getStockInfo() {
        return stockInfo;
    }
}
