/*
 * Gson data holder for one location's stock figures, an id and a name plus four quantities, all
 * exposed through read-only getters.
 */
package app.model6;

import com.google.gson.annotations.SerializedName;

public class StockInfo {
    @SerializedName( "locationId")
    private String locationId;
    @SerializedName( "locationName")
    private String locationName;
    /**
     * Quantities are doubles, so fractional amounts parse as they are; a key missing from the JSON
     * leaves its field at 0.0.
     */
    @SerializedName( "availableQty")
    private double availableQty;
    @SerializedName( "onHandQty")
    private double onHandQty;
    @SerializedName( "salesOrderOty")
    private double salesOrderQty;
    @SerializedName( "netQty")
    private double netQty;

    public double getAvailableQty() {
        return availableQty;
    }
    public String getLocationId() {
        return locationId;
    }
    public String getLocationName() {
        return locationName;
    }
    public double getNetQty() {
        return netQty;
    }
    public double getOnHandQty() {
        return onHandQty;
    }
    public double getSalesOrderQty() {
        return salesOrderQty;
    }
}
