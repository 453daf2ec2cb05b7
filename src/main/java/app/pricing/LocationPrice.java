/*
 * Gson-mapped per-outlet pricing settings for one item: a price scheme, a markdown count and a
 * minimum profit margin. The scheme is decoded into the external PriceScheme model type, so the
 * wire values it accepts are whatever that type declares.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;

public class LocationPrice {

    @SerializedName("id")
    private long id;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("markDownCount")
    private int markDownCount;

    /**
     * Key and field keep the spelling minimunProfitMargin; the field can be renamed freely, but
     * the annotation must keep matching the key as sent.
     */
    @SerializedName("minimunProfitMargin")
    private double minimunProfitMargin;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("priceScheme")
    private PriceScheme priceScheme;

    @SerializedName("deleted")
    private boolean deleted;

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public int getMarkDownCount() {
        return markDownCount;
    }

    public double getMinimunProfitMargin() {
        return minimunProfitMargin;
    }

    public String getOutletId() {
        return outletId;
    }

    public PriceScheme getPriceScheme() {
        return priceScheme;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
