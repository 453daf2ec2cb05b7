package app.model6;

import app.json.JsonField;

import java.util.List;

@Deprecated
public class ItemStockResponse {
    @JsonField("stockInfo")
    private List<StockInfo> stockInfo;
    @JsonField("itemInfo")
    private ItemInfo itemInfo;

    /**
     * Returns the deserialized list as held, which may be null when the key was absent.
     */
    public List<StockInfo> getStockInfo() {
        return stockInfo;
    }
}
