package app.model7;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a printed stock request, copied field by field from the request's item. The remark
 * and the note code are carried twice, once for the item and once for the printed line; the item
 * type goes as a number (1 normal, 2 matrix, 3 serial, 4 bundle, 5 postpack, 6 prepack,
 * 7 service, 8 weighted, 9 voucher, 0 anything else).
 */
public class OrderLine {
    @SerializedName("ii")
    private long itemId;
    @SerializedName("in")
    private String itemName;
    @SerializedName("st")
    private int stockType;
    @SerializedName("ic")
    private String itemCode;
    @SerializedName("bc")
    private String barcode;
    @SerializedName("ds")
    private String description;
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
    @SerializedName("gw")
    private double grossWeight;
    @SerializedName("nw")
    private double netWeight;
    @SerializedName("rm")
    private String remark;
    @SerializedName("lr")
    private String lineRemark;
    @SerializedName("nc")
    private String noteCode;
    @SerializedName("ln")
    private String lineNoteCode;
    @SerializedName("un")
    private String unit;
    @SerializedName("rf")
    private String reference;
    @SerializedName("cn")
    private String consignee;
    @SerializedName("tc")
    private String tariffCode;
    @SerializedName("sq")
    private long sequence;
    @SerializedName("tx")
    private String tax;
    @SerializedName("qf")
    private double quantityFactor;
    @SerializedName("ad")
    private double adjustment;
    @SerializedName("ct")
    private Long count;
    @SerializedName("su")
    private String supplier;
    @SerializedName("up")
    private double unitPrice;
    @SerializedName("dr")
    private double dutyRate;
    @SerializedName("pc")
    private Long pieces;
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
}
