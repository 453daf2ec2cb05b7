/*
 * Gson-mapped price record tying a price to an item, outlet and vendor, with its effective window
 * kept as the raw JSON strings. The two date getters turn those strings into Date objects on first
 * use and cache them in transient fields, so later calls return the same Date instance and a
 * change made to it is seen by every later caller.
 */
package app.pricing;

import java.text.ParseException;
import java.util.Date;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class ItemPrice {

    @SerializedName("id")
    private long id;

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("vendorId")
    private long vendorId;

    @SerializedName("price")
    private double price;

    @SerializedName("active")
    private boolean active;

    @SerializedName("effectiveDateFrom")
    private String effectiveDateFrom;

    @SerializedName("effectiveDateTo")
    private String effectiveDateTo;

    @SerializedName("remark")
    private String remark;

    @SerializedName("deleted")
    private boolean deleted;

    // Parsed lazily from the string dates; not serialized
    private transient Date parsedEffectiveDateFrom;
    private transient Date parsedEffectiveDateTo;

    /**
     * Parses effectiveDateFrom only while the cache is null; because a failed parse also stores
     * null, an unparseable value is parsed again on every call instead of being remembered as bad.
     */
    public Date getEffectiveDateFrom() {
        if (parsedEffectiveDateFrom == null) {
            try {
                parsedEffectiveDateFrom = DateUtils.parseIsoDate(effectiveDateFrom);
            } catch (ParseException | IllegalArgumentException e) {
                parsedEffectiveDateFrom = null;
            }
        }
        return parsedEffectiveDateFrom;
    }

    /**
     * Same lazy, retry-while-null scheme as getEffectiveDateFrom, applied to the end of the
     * window.
     */
    public Date getEffectiveDateTo() {
        if (parsedEffectiveDateTo == null) {
            try {
                parsedEffectiveDateTo = DateUtils.parseIsoDate(effectiveDateTo);
            } catch (ParseException | IllegalArgumentException e) {
                parsedEffectiveDateTo = null;
            }
        }
        return parsedEffectiveDateTo;
    }

    public boolean isDeleted() {
        return deleted;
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

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public long getVendorId() {
        return vendorId;
    }

    public boolean isActive() {
        return active;
    }
}
