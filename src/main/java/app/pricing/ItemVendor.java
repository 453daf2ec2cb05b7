/*
 * Gson-mapped link between an item and a vendor for one outlet, carrying the vendor's own code for
 * the item, a cost and the value of the fcExcludedTaxPercentage key. Its id, itemId and vendorId
 * are longs that stay 0 when absent, while outletId is a string, matching the outletId type on the
 * other records in this package.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class ItemVendor {

    @SerializedName("id")
    private long id;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("vendorId")
    private long vendorId;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("vendorItemCode")
    private String vendorItemCode;

    @SerializedName("cost")
    private double cost;

    @SerializedName("fcExcludedTaxPercentage")
    private double fcExcludedTaxPercentage;

    @SerializedName("deleted")
    private boolean deleted;

    public double getCost() {
        return cost;
    }

    public double getFcExcludedTaxPercentage() {
        return fcExcludedTaxPercentage;
    }

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getOutletId() {
        return outletId;
    }

    public long getVendorId() {
        return vendorId;
    }

    public String getVendorItemCode() {
        return vendorItemCode;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
