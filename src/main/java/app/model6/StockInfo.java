package app.model6;

import app.json.JsonField;

public class StockInfo {
    @JsonField( "locationId")
    private String locationId;
    @JsonField( "locationName")
    private String locationName;
    /**
     * Quantities are doubles, so fractional amounts survive parsing, and a missing key leaves 0.0.
     */
    @JsonField( "availableQty")
    private double availableQty;
    @JsonField( "onHandQty")
    private double onHandQty;
    /**
     * The key is spelled "salesOrderOty", so JSON sent with "salesOrderQty" will not fill this
     * field.
     */
    @JsonField( "salesOrderOty")
    private double salesOrderQty;
    @JsonField( "netQty")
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
