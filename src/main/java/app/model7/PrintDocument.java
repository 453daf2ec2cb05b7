/*
 * Collects one printed stock take segment into a flat record that Gson writes under short
 * SerializedName keys. Each screen fills only its own field set through setters. The other set
 * keeps its defaults: null strings, lists and dates, zero numbers and false flags. There is no
 * constructor argument or getter, so the serialized form is the only way data leaves this class.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A printed stock take segment: its header, the counted lines split by item status (lines and
 * type zero items for status 0, secondary lines and type one items for status 1) and, when costs
 * are printed, the totals of each list. The two stock take screens fill it under their own field
 * names (number/date/time/note/vendor/... and id/createdAt/sessionNumber/description/vendorName/...),
 * and each set is printed under its own keys.
 */
public class PrintDocument {
    /**
     * Keys must stay unique within this class, because Gson rejects two fields with one serialized
     * name. "dt", "tx", "ln", "ct", "ds" and "ic" also appear in OrderLine with other meanings,
     * which is allowed because they sit in different classes.
     */
    @SerializedName("no")
    private long number;
    @SerializedName("stt")
    private String status;
    @SerializedName("dt")
    private String date;
    @SerializedName("tm")
    private String time;
    @SerializedName("loc")
    private String location;
    @SerializedName("nt")
    private String note;
    @SerializedName("vd")
    private String vendor;
    /**
     * Doubles default to 0.0, so a total the screen never sets is written as zero rather than
     * omitted.
     */
    @SerializedName("tt")
    private double total;
    @SerializedName("tx")
    private double tax;
    @SerializedName("ln")
    private List<PrintLine> lines;
    @SerializedName("sln")
    private List<PrintLine> secondaryLines;
    @SerializedName("ptt")
    private double primaryTotal;
    @SerializedName("sct")
    private double secondaryTotal;
    @SerializedName("sc")
    private boolean showCosts;
    @SerializedName("id")
    private long id;
    /**
     * The only Date field, so Gson formats it with its own date handling. date, time and
     * createdText hold text the caller formats.
     */
    @SerializedName("ca")
    private Date createdAt;
    @SerializedName("ct")
    private String createdText;
    @SerializedName("sn")
    private String sessionNumber;
    @SerializedName("ds")
    private String description;
    @SerializedName("vn")
    private String vendorName;
    /**
     * Separate from typeZeroTotal and typeOneTotal. Setting one pair leaves the other at 0.0.
     */
    @SerializedName("zpt")
    private double zeroPriceTotal;
    @SerializedName("opt")
    private double onePriceTotal;
    @SerializedName("tzi")
    private List<PrintLine> typeZeroItems;
    @SerializedName("toi")
    private List<PrintLine> typeOneItems;
    @SerializedName("tzt")
    private double typeZeroTotal;
    @SerializedName("tot")
    private double typeOneTotal;
    @SerializedName("ic")
    private boolean includeCost;

    public void setNumber(long number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    /**
     * Keeps the caller's list itself, not a copy. Items added to that list later still appear when
     * the document is serialized.
     */
    public void setLines(List<PrintLine> lines) {
        this.lines = lines;
    }

    public void setSecondaryLines(List<PrintLine> secondaryLines) {
        this.secondaryLines = secondaryLines;
    }

    /**
     * Totals are never computed from their lists. Lines costing 2.0 and 3.5 leave primaryTotal at
     * 0.0 until setPrimaryTotal(5.5) is called.
     */
    public void setPrimaryTotal(double primaryTotal) {
        this.primaryTotal = primaryTotal;
    }

    public void setSecondaryTotal(double secondaryTotal) {
        this.secondaryTotal = secondaryTotal;
    }

    /**
     * Only stored. Nothing in this class clears the totals when the flag is false.
     */
    public void setShowCosts(boolean showCosts) {
        this.showCosts = showCosts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedText(String createdText) {
        this.createdText = createdText;
    }

    public void setSessionNumber(String sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setZeroPriceTotal(double zeroPriceTotal) {
        this.zeroPriceTotal = zeroPriceTotal;
    }

    public void setOnePriceTotal(double onePriceTotal) {
        this.onePriceTotal = onePriceTotal;
    }

    public void setTypeZeroItems(List<PrintLine> typeZeroItems) {
        this.typeZeroItems = typeZeroItems;
    }

    public void setTypeOneItems(List<PrintLine> typeOneItems) {
        this.typeOneItems = typeOneItems;
    }

    public void setTypeZeroTotal(double typeZeroTotal) {
        this.typeZeroTotal = typeZeroTotal;
    }

    public void setTypeOneTotal(double typeOneTotal) {
        this.typeOneTotal = typeOneTotal;
    }

    /**
     * Like showCosts, only stored; it has no effect on typeZeroTotal or typeOneTotal here.
     */
    public void setIncludeCost(boolean includeCost) {
        this.includeCost = includeCost;
    }
}
