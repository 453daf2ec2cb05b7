/*
 * Gson-mapped line of a package, linking a main item by mainItemId to one component given by both
 * subItemId and subItemCode, with its quantity, unit and a yield percentage. Each line carries
 * packageCode and packageName itself rather than pointing to a separate package record, and a line
 * flagged deleted is decoded like any other.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class PackageItem {

    @SerializedName("id")
    private long id;

    @SerializedName("mainItemId")
    private long mainItemId;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("subItemCode")
    private String subItemCode;

    @SerializedName("subItemId")
    private long subItemId;

    @SerializedName("packageCode")
    private String packageCode;

    /**
     * Quantity is a double so fractional component amounts survive decoding; its unit is the
     * separate uom string.
     */
    @SerializedName("quantity")
    private double quantity;

    @SerializedName("totalPrice")
    private double totalPrice;

    @SerializedName("uom")
    private String uom;

    @SerializedName("yieldPercentage")
    private double yieldPercentage;

    @SerializedName("deleted")
    private boolean deleted;

    public long getId() {
        return id;
    }

    public long getMainItemId() {
        return mainItemId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getSubItemCode() {
        return subItemCode;
    }

    public long getSubItemId() {
        return subItemId;
    }

    public String getUom() {
        return uom;
    }

    public double getYieldPercentage() {
        return yieldPercentage;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
