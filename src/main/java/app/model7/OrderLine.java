/*
 * Collects one printed stock request line into a flat record that Gson reads and writes under the
 * short keys of its SerializedName annotations. A line is built either all at once through the
 * full constructor, or empty and then filled through setters. endDate, date and state can be set
 * only through setters, and lineRemark, lineNoteCode and reference only through the full
 * constructor. Only seven fields can be read back through getters.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a printed stock request, copied field by field from the request's item. The remark
 * and the note code are carried twice, once for the item and once for the printed line; the item
 * type goes as a number (1 normal, 2 matrix, 3 serial, 4 bundle, 5 postpack, 6 prepack,
 * 7 service, 8 weighted, 9 voucher, 0 anything else). Dates are already formatted.
 */
public class OrderLine {
    /**
     * Each key is the JSON name Gson uses for the field below it. Renaming a Java field leaves the
     * JSON unchanged, but changing a key changes the JSON produced and expected. Keys must stay
     * unique within this class, because Gson rejects two fields serialized under one name.
     */
    @SerializedName("ii")
    private long itemId;
    @SerializedName("in")
    private String itemName;
    /**
     * An int code rather than a StockType, so any number is stored as given. Nothing here checks
     * it against the 0 to 9 table.
     */
    @SerializedName("st")
    private int stockType;
    @SerializedName("ic")
    private String itemCode;
    @SerializedName("bc")
    private String barcode;
    @SerializedName("ds")
    private String description;
    /**
     * A primitive boolean, so an empty record stays inactive until setActive(true) is called.
     */
    @SerializedName("ac")
    private boolean active;
    @SerializedName("mc")
    private String matrixCode;
    @SerializedName("cl")
    private String color;
    @SerializedName("sz")
    private String size;
    @SerializedName("cu")
    private String currency;
    @SerializedName("cc")
    private String countryCode;
    @SerializedName("hs")
    private String hsCode;
    @SerializedName("oc")
    private String originCode;
    /**
     * Weights, prices, rates and factors are primitive doubles that default to 0.0. A value never
     * set is still written as 0.0, not left out of the JSON.
     */
    @SerializedName("gw")
    private double grossWeight;
    @SerializedName("nw")
    private double netWeight;
    @SerializedName("rm")
    private String remark;
    /**
     * Only remark has a setter. This field is filled solely through the full constructor, and
     * stays null in a record built empty.
     */
    @SerializedName("lr")
    private String lineRemark;
    @SerializedName("nc")
    private String noteCode;
    /**
     * Like lineRemark, this field has no setter; setNoteCode changes only noteCode.
     */
    @SerializedName("ln")
    private String lineNoteCode;
    @SerializedName("un")
    private String unit;
    /**
     * No setter; only the full constructor fills this field.
     */
    @SerializedName("rf")
    private String reference;
    @SerializedName("cn")
    private String consignee;
    @SerializedName("tc")
    private String tariffCode;
    /**
     * Defaults to 0 in an empty record until setSequence is called.
     */
    @SerializedName("sq")
    private long sequence;
    @SerializedName("tx")
    private String tax;
    @SerializedName("qf")
    private double quantityFactor;
    @SerializedName("ad")
    private double adjustment;
    /**
     * A boxed Long, unlike quantity, so it can hold null as well as 0. The constructor and
     * setCount both accept null.
     */
    @SerializedName("ct")
    private Long count;
    @SerializedName("su")
    private String supplier;
    @SerializedName("up")
    private double unitPrice;
    @SerializedName("dr")
    private double dutyRate;
    /**
     * Also a nullable Long, like count, and independent of it.
     */
    @SerializedName("pc")
    private Long pieces;
    /**
     * A primitive long, so a fractional quantity cannot be stored. For example, 2.5 must be turned
     * into a whole number before setQuantity.
     */
    @SerializedName("qt")
    private long quantity;
    @SerializedName("vl")
    private double value;
    @SerializedName("wt")
    private double weight;
    @SerializedName("og")
    private String origin;
    @SerializedName("ex")
    private double extra;
    /**
     * endDate, date and state are not constructor parameters, so they stay null until their
     * setters run.
     */
    @SerializedName("ed")
    private String endDate;
    @SerializedName("dt")
    private String date;
    @SerializedName("sa")
    private String state;

    /** An empty record, filled through the setters. */
    public OrderLine() {
    }

    /**
     * Assigns each argument to the field of the same name, in field order. Neighbouring parameters
     * often share a type: remark, lineRemark, noteCode and lineNoteCode are all String, and
     * unitPrice and dutyRate are both double. Swapping two of them still compiles but stores each
     * value under the other's key.
     */
    public OrderLine(long itemId,
            String itemName,
            int stockType,
            String itemCode,
            String barcode,
            String description,
            boolean active,
            String matrixCode,
            String color,
            String size,
            String currency,
            String countryCode,
            String hsCode,
            String originCode,
            double grossWeight,
            double netWeight,
            String remark,
            String lineRemark,
            String noteCode,
            String lineNoteCode,
            String unit,
            String reference,
            String consignee,
            String tariffCode,
            long sequence,
            String tax,
            double quantityFactor,
            double adjustment,
            Long count,
            String supplier,
            double unitPrice,
            double dutyRate,
            Long pieces,
            long quantity,
            double value,
            double weight,
            String origin,
            double extra) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.stockType = stockType;
        this.itemCode = itemCode;
        this.barcode = barcode;
        this.description = description;
        this.active = active;
        this.matrixCode = matrixCode;
        this.color = color;
        this.size = size;
        this.currency = currency;
        this.countryCode = countryCode;
        this.hsCode = hsCode;
        this.originCode = originCode;
        this.grossWeight = grossWeight;
        this.netWeight = netWeight;
        this.remark = remark;
        this.lineRemark = lineRemark;
        this.noteCode = noteCode;
        this.lineNoteCode = lineNoteCode;
        this.unit = unit;
        this.reference = reference;
        this.consignee = consignee;
        this.tariffCode = tariffCode;
        this.sequence = sequence;
        this.tax = tax;
        this.quantityFactor = quantityFactor;
        this.adjustment = adjustment;
        this.count = count;
        this.supplier = supplier;
        this.unitPrice = unitPrice;
        this.dutyRate = dutyRate;
        this.pieces = pieces;
        this.quantity = quantity;
        this.value = value;
        this.weight = weight;
        this.origin = origin;
        this.extra = extra;
    }

    /**
     * Every setter overwrites one field without any check. Object fields accept null as given.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setMatrixCode(String matrixCode) {
        this.matrixCode = matrixCode;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNoteCode(String noteCode) {
        this.noteCode = noteCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setTariffCode(String tariffCode) {
        this.tariffCode = tariffCode;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setQuantityFactor(double quantityFactor) {
        this.quantityFactor = quantityFactor;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setDutyRate(double dutyRate) {
        this.dutyRate = dutyRate;
    }

    public void setPieces(Long pieces) {
        this.pieces = pieces;
    }

    /**
     * Changes only quantity. count, pieces, quantityFactor and value are separate fields and are
     * never recalculated from it.
     */
    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setExtra(double extra) {
        this.extra = extra;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * These getters cover only itemName, itemCode, barcode, quantity, unitPrice, grossWeight and
     * value. Every other field can be read only through the serialized form.
     */
    public String getItemName() {
        return itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getBarcode() {
        return barcode;
    }

    public long getQuantity() {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    /**
     * Returns value as stored; it is not derived. Quantity 3 with unitPrice 2.5 does not make
     * value 7.5 unless setValue(7.5) is called.
     */
    public double getValue() {
        return value;
    }
}
